package org.fenlevik.mariobross;

/**
 * Lava ball that arcs up and down from its spawn height. It moves, pauses 2 s below the start and
 * relaunches the same way the fish does. It flips vertically while falling, kills on touch and
 * ignores physics.
 */
public class ActorEnemyLavaBall extends ActorMoving
{
    float lasty;
    
    public ActorEnemyLavaBall(float x,float y,String textureName) 
    {
        super(x,y,textureName);
        yo = y;
        
        texture = Textures.createAndroidTexture(textureName);
        
        fisica = false;
        solid = true;
        
        die_on_touch = true;
        
        z = 0;
        isenemy = true;
    }
    
    private float yo = 0;
    float jump = 0;
    float grav = 10;
    float espera = 0;
    
    @Override
    public void onUpdate()
    {
        // Keeps the collision width equal to the current sprite width on every update.
        rect.width = texture.getWidth();
        
        espera -= Core.dt;
        if (espera<0)
        {
            jump -= (grav*Core.dt);
            y+= jump;
        }
        
        // y starts exactly at yo. The first update pulls jump negative, y dips just below yo, and
        // that starts the first 2-second wait before launch.
        if (y<yo && espera<0)
        {
            espera = 2;
            jump = 500 * Core.dt;
        }
                
        //Volteamos la bola al caer
        if (lasty>y)
        {
            if (texture.isFlipY()==false) texture.flip(false, true);
        }
        else if (texture.isFlipY()) texture.flip(false, true);
        
        lasty=y;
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
