package org.fenlevik.mariobross;

/**
 * Hazard that circles its spawn point at radius amp while spinning its sprite by 50 degrees every
 * update.
 */
public class ActorEnemyLavaRoll extends ActorMoving
{
    float rotation = 50;
    float amp = 0;
    float ang = 0;
    float xo,yo;
    
    public ActorEnemyLavaRoll(float x,float y,String textureName,float amp) 
    {
        super(x,y,textureName);
        xo = x;
        yo = y;
        
        texture = Textures.createAndroidTexture(textureName);
        
        fisica = false;
        solid = true;
        
        die_on_touch = true;
        
        z = 0;
        this.amp = amp;
        speed = 50;
        isenemy = true;
    }
    
    
    @Override
    public void onUpdate()
    {
        rect.width = texture.getWidth();
        rect.height = texture.getHeight();
        
        //Giramos la bola
        texture.rotate(rotation);
        
        //Movimiento circular alrededor del punto de origen
        ang += (speed*Core.dt);
        // ang is in degrees and rises 50 per second, so one lap takes 7.2 s. At ang 90, x = xo and
        // y = yo + amp.
        x = xo + (float)Math.cos(ang*Math.PI/180.0f)*amp;
        y = yo + (float)Math.sin(ang*Math.PI/180.0f)*amp;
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
