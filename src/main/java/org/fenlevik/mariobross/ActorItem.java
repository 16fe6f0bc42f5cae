package org.fenlevik.mariobross;

/**
 * Collectable item. A coin cycles through four coin textures. The first hit credits coins or grows
 * the player and marks it taken. Draw then raises and fades the sprite, and queues it for deletion
 * once alpha reaches 0.
 */
public class ActorItem extends ActorStatic
{
    private boolean taken = false;
    private float alpha = 1;
    
    private float yt = 0;
    
    public int suma_monedas;

    
    public ActorItem(float x,float y,String textureName) 
    {
        super(x,y,textureName);
        agarrable = true;
        
        // == compares references, so contains does the real matching for any name that includes
        // coin-1.
        if (textureName=="coin-1" || textureName.contains("coin-1"))
        {
            textureNames = new String[]{"coin-1","coin-2","coin-3","coin-4"};
            
            suma_monedas = 1;
        }
        
    }
    
    @Override
    public void onHit()
    {
        // taken makes the pickup happen only once, even if hits keep arriving during the fade.
        if (taken==false)
        {
            if (textureName.contains("coin"))
            {
                Preferencias.monedas += suma_monedas;
                Sounds.Play("coin1",0.6f);
            }
            taken = true;
            
            alpha = 1;
            
            if (textureName.contains("flower"))
            {
                // A flower makes a small player big, and makes an already big player a star.
                if (ActorPlayer.big) {ActorPlayer.star=true;} else {ActorPlayer.big=true;}
                Sounds.Play("hongo");
            }
        }
    }

    @Override
    public void Draw()
    {
        if (taken)
        {
            altura_effect += Core.dt*5;
            yt += 200*Core.dt;
            
            // alpha drops 10 per second, so the fade lasts about 0.1 s while the item climbs 200
            // units per second.
            alpha -= Core.dt*10;
            
            if (alpha<0) 
            {
                alpha = 0;
                Juego.ACTOR_TO_DELETE.add(this);
            }
        }
        
        //Subimos el item mientras se desvanece
        texture.setY(texture.getY()+yt);
        // yt is added on top of the position set earlier that frame, so the offset keeps growing
        // while taken.
        texture.draw(Core.b,alpha);
    }

}
