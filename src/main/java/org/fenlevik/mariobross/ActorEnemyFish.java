package org.fenlevik.mariobross;

/**
 * Enemy that leaps from its spawn height. While espera is negative, gravity takes grav * dt off
 * jump each frame and jump is added to y. Once y falls below the spawn height it pauses 2 s and
 * relaunches. It flips upside down while falling and always faces the player.
 */
public class ActorEnemyFish extends ActorMoving
{
    float lasty;
    
    public ActorEnemyFish(float x,float y,String textureName) 
    {
        super(x,y,textureName);
        yo = y;
        
        texture = Textures.createAndroidTexture(textureName);
        
        fisica = false;
        solid = true;
        
        z = 0;
        
        die_on_touch = true;
        isenemy = true;
    }
    
    private float yo = 0;
    float jump = 0;
    float grav = 10;
    float espera = 0;
    
    @Override
    public void onUpdate()
    {
        espera -= Core.dt;
        if (espera<0)
        {
            jump -= (grav*Core.dt);
            y+= jump;
        }
        
        if (y<yo && espera<0)
        {
            espera = 2;
            // The impulse is per frame, not per second. At dt = 1/60, jump starts near 8.33 and
            // loses about 0.167 each frame, so it peaks after about 50 frames, roughly 208 units
            // up.
            jump = 500 * Core.dt;
        }
                
        //Rotamos el pez al caer
        if (lasty>y)
        {
            // lasty still holds the previous frame's y at this point, so falling means y went down
            // this frame.
            if (texture.isFlipY()==false) texture.flip(false, true);
        }
        else if (texture.isFlipY()) texture.flip(false, true);
        
        lasty=y;
  
        //Voltear sentido
        if (Juego.p!=null)
        {
            // Setting dir lets Actor.UpdateTexture mirror the sprite toward the player.
            if (Juego.p.x>x) dir=1; else dir=-1;
        }
    }

    @Override
    public void onDraw()
    {
        texture.draw(Core.b);
    }

    @Override
    public void onDie()
    {

    }

    @Override
    public void onHit()
    {
        
    }

}
