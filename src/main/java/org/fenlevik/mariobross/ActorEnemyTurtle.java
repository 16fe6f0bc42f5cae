package org.fenlevik.mariobross;

import com.badlogic.gdx.graphics.g2d.Sprite;

import java.util.ArrayList;

/**
 * Turtle enemy whose type picks a green, red or nowing sprite set. It walks at 170 units per
 * second until hit. The first hit sets dormida to 2, which switches to the shell frame. The shell
 * either counts down back to walking or, while desliza is true, slides at four times the speed
 * without counting down. A hit while dormida is positive sets muere and jumpimpulse_onevent.
 */
public class ActorEnemyTurtle extends ActorMoving
{
    private ArrayList <Sprite> camina = new ArrayList();
    private ArrayList <Sprite> muereanim = new ArrayList();
    
    private ArrayList <Sprite> anim = null;
    
    /**
     * 1, 2 and 3 select the sprite sets in the constructor switch. Other values add no sprites.
     */
    public int tipo = 1;
    
    float frames = 10;
    float actual = 0;
    
    public float dormida = 0;
    public boolean desliza = false;
    
    public ActorEnemyTurtle(float x,float y,String textureName,int type) 
    {
        super(x,y,textureName);
        tipo = type;
        
        switch (type)
        {
            case 1:
            {
                camina.add(Textures.createAndroidTexture("turtle-green-1"));
                camina.add(Textures.createAndroidTexture("turtle-green-2"));
                camina.add(Textures.createAndroidTexture("turtle-green-3"));
                muereanim.add(Textures.createAndroidTexture("turtle-green-doom"));
            }break;
            
            case 2:
            {
                camina.add(Textures.createAndroidTexture("turtle-red-1"));
                camina.add(Textures.createAndroidTexture("turtle-red-2"));
                camina.add(Textures.createAndroidTexture("turtle-red-3"));
                muereanim.add(Textures.createAndroidTexture("turtle-red-doom"));
            }break;

            case 3:
            {
                camina.add(Textures.createAndroidTexture("turtle-nowing-1"));
                camina.add(Textures.createAndroidTexture("turtle-nowing-2"));
                camina.add(Textures.createAndroidTexture("turtle-nowing-3"));
                muereanim.add(Textures.createAndroidTexture("turtle-nowing-doom"));
            }break;
                
                
        }
        
        
        anim = camina;
        
        speed = 170;
        isenemy = true;
    }
    
    
    @Override
    public void onUpdate()
    {
        if (dormida>0)
        {
            // Swapping lists resets actual so the frame index is valid for the new list; the shell
            // list has a single frame.
            if (anim!=muereanim)
            {
                anim = muereanim;
                actual = 0;
            }
            
            // The countdown runs only when not sliding, so a sliding shell stays in shell state
            // however long it slides.
            if (desliza==false)
            {
                dormida -= Core.dt;
            }
            else
            {
                // Slides at 170 * 4 = 680 units per second in the current dir.
                nextX += (speed*4*Core.dt)*dir;
            }
        }
        else
        {
            if (anim!=camina)
            {
                anim = camina;
                actual = 0;
            }

            // Walking pace is the base 170 units per second through nextX.
            nextX += (speed*Core.dt)*dir;
        }
        
        
        
        
        actual += frames * Core.dt;
        if ((int)actual > anim.size()-1) actual = 0;
        texture = anim.get((int) actual); 
    }

    @Override
    public void onHit()
    {
        // Two hits are needed. The first starts a 2-second sleep, and a second hit during that
        // time sets muere.
        if (dormida>0)
        {
            muere = true;        
            jumpimpulse_onevent = 400;
        }
        else
        {
            dormida = 2;
        }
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
