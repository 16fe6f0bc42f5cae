package org.fenlevik.mariobross;

import com.badlogic.gdx.graphics.g2d.Sprite;

import java.util.ArrayList;

/**
 * Walking enemy that moves sideways at 70 units per second while alternating two walk frames. A
 * hit shows its single death frame, sets muere and sets jumpimpulse_onevent to 400.
 */
public class ActorEnemyMush extends ActorMoving
{
    private ArrayList <Sprite> camina = new ArrayList();
    private ArrayList <Sprite> muereanim = new ArrayList();
    
    private ArrayList <Sprite> anim = null;
    
    float frames = 10;
    float actual = 0;
    
    public ActorEnemyMush(float x,float y,String textureName) 
    {
        super(x,y,textureName);
        camina.add(Textures.createAndroidTexture("emush-1"));
        camina.add(Textures.createAndroidTexture("emush-2"));
        
        muereanim.add(Textures.createAndroidTexture("emush-doom"));
        
        anim = camina;
        
        speed = 70;
        isenemy = true;
    }
    
    
    @Override
    public void onUpdate()
    {
        nextX += (speed*Core.dt)*dir;
        
        actual += frames * Core.dt;
        // With two frames, (int)actual goes 0, 1, then wraps to 0, each frame lasting 0.1 s at 10
        // frames per second.
        if ((int)actual > anim.size()-1) actual = 0;
        texture = anim.get((int) actual); 
    }

    @Override
    public void onHit()
    {
        anim = muereanim;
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
