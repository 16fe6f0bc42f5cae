package org.fenlevik.mariobross;

import com.badlogic.gdx.graphics.g2d.Sprite;

import java.util.ArrayList;

/**
 * Enemy that rises and sinks from a base height, pausing 2 s at each end. It cycles three frames
 * and swings its rotation. It ignores physics, kills on touch and draws at z 0.
 */
public class ActorEnemyCoco extends ActorMoving
{
    private ArrayList <Sprite> anim = new ArrayList();
    private float actual = 0;
    private float animspeed = 10;
    
    private float yo = 0;
    private float movimiento = 0;
    private float diry = 1;
    private float movimiento_speed = 70;
    
    private float espera = 0;
    
    
    public ActorEnemyCoco(float x,float y,String textureName) 
    {
        super(x,y,textureName);
        yo = y;
        
        anim.add(Textures.createAndroidTexture("coco-1"));
        anim.add(Textures.createAndroidTexture("coco-2"));
        anim.add(Textures.createAndroidTexture("coco-3"));
        
        actual = 0;
        
        fisica = false;
        solid = true;
        die_on_touch = true;
        
        // The base sits one first-frame height below the given y, and movement is measured from
        // there.
        yo -= anim.get(0).getHeight();
        
        z = 0;
        isenemy = true;
    }
    
    float angle=0;
    float aux=0;
    
    @Override
    public void onUpdate()
    {
        espera -= Core.dt;
        // espera counts down every frame, and movimiento only changes while it is negative.
        // Because espera starts at 0, motion begins on the first update.
        if (espera<0) movimiento += (movimiento_speed*Core.dt)*diry;
        y = yo + movimiento;
        
        // The turn points are one sprite height above the base and 10 below it. With a 40-high
        // frame, y travels between yo - 10 and yo + 40. Requiring espera < 0 stops a turn from
        // firing again during the pause.
        if (y> yo+texture.getHeight() && espera<0)
        {
            espera = 2;
            diry = -1;
        }
        
        if (y< yo-10 && espera<0)
        {
            espera = 2;
            diry = 1;
        }

        actual += animspeed * Core.dt;
        if ((int)actual > anim.size()-1) actual = 0;
        texture = anim.get((int) actual);
        
        // Each frame is a different Sprite, so origin and rotation must be set again after every
        // swap.
        texture.setOrigin(texture.getWidth()/2,  0);
        
        //Angulo para rotar el pincho
        aux += Core.dt*5;
        angle += (float)Math.cos(aux);
        
        texture.setRotation(angle);
    }

    @Override
    public void onHit()
    {
        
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
