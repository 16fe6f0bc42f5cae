package org.fenlevik.mariobross;

import com.badlogic.gdx.graphics.g2d.Sprite;

import java.util.ArrayList;

/**
 * Walking enemy that kills on touch and moves at 100 units per second in dir through nextX,
 * cycling three frames. A hit keeps the same animation but sets muere and jumpimpulse_onevent.
 */
public class ActorEnemySpike extends ActorMoving
{
    private ArrayList <Sprite> anim = new ArrayList();
    
    float frames = 10;
    float actual = 0;
    
    public ActorEnemySpike(float x,float y,String textureName) 
    {
        super(x,y,textureName);
        anim.add(Textures.createAndroidTexture("spike-1"));
        anim.add(Textures.createAndroidTexture("spike-2"));
        anim.add(Textures.createAndroidTexture("spike-3"));
        
        speed = 100;
        die_on_touch = true;
        isenemy = true;
    }    
    
    @Override
    public void onUpdate()
    {
        nextX += (speed*Core.dt)*dir;
        
        actual += frames * Core.dt;
        // actual advances 10 per second and wraps after index 2, so a full three-frame cycle takes
        // 0.3 s.
        if ((int)actual > anim.size()-1) actual = 0;
        texture = anim.get((int) actual); 
    }

    @Override
    public void onHit()
    {
        actual = 0;
        muere = true;        
        jumpimpulse_onevent = 400;
    }

    @Override
    public void onDie()
    {
        
    }

    @Override
    public void onDraw() 
    {
        texture.draw(Core.b);
    }

}
