package org.fenlevik.mariobross;

import com.badlogic.gdx.graphics.g2d.Sprite;

import java.util.ArrayList;

/**
 * Walking enemy that moves sideways through nextX at 100 units per second in dir while cycling
 * three walk frames. A hit swaps in a one-frame death animation, sets muere and sets
 * jumpimpulse_onevent to 400.
 */
public class ActorEnemyBlack extends ActorMoving
{
    private ArrayList <Sprite> camina = new ArrayList();
    private ArrayList <Sprite> muereanim = new ArrayList();
    
    private ArrayList <Sprite> anim = null;
    
    float frames = 10;
    float actual = 0;
    
    public ActorEnemyBlack(float x,float y,String textureName) 
    {
        super(x,y,textureName);
        camina.add(Textures.createAndroidTexture("black-1"));
        camina.add(Textures.createAndroidTexture("black-2"));
        camina.add(Textures.createAndroidTexture("black-3"));
        
        muereanim.add(Textures.createAndroidTexture("black-doom"));
        
        anim = camina;
        
        speed = 100;
        isenemy = true;
    }
    
    @Override
    public void onUpdate()
    {
        nextX += (speed*Core.dt)*dir;
        
        actual += frames * Core.dt;
        // actual grows by 10 per second, so each frame shows for 0.1 s. Once (int)actual passes
        // the last index it wraps to 0; with the one-frame death list it simply stays at 0.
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
