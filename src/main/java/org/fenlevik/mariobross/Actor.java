/*
 * Base class for every game object. It holds a position in level coordinates, a collision rect and
 * flags that other game code reads. Subclasses supply Load, Update and Draw, plus the onHit and
 * onDie hooks. UpdateTexture turns the level position into a screen position by adding the shared
 * Scroll.value, flips the sprite to match dir, and moves rect to the same spot. Actors are removed
 * through the shared Juego.ACTOR_TO_DELETE list rather than directly.
 */
package org.fenlevik.mariobross;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.math.Rectangle;

public abstract class Actor
{
    public float x;
    public float y;

    public boolean onscreen = true;
    public boolean muere = false;
    public boolean visible = true;
    public boolean isenemy = false;
    public boolean die_on_touch = false;
    public boolean destruible = true;
    public boolean hitable = false;

    public int z = 1;    
    
    public String textureName;
    public Sprite texture;
    
    public boolean fisica = true;
    public boolean solid = true;

    public Rectangle rect = new Rectangle();
    
    public boolean agarrable = false;
    public float altura_effect = 0;
    public Actor contains = null;
    public boolean contains_release = false;
    
    
    public boolean correctX_enable = false;
    public boolean correctY_enable = false;
    
    public int dir=-1;
    

    
    
    /**
     * The collision rect starts as one 40 by 40 grid cell; the correctPos methods or subclasses
     * resize it later.
     */
    Actor()
    {
        rect.width = 40;
        rect.height = 40;
    }
    
    public abstract void Load();
    public abstract void Update();
    public abstract void Draw();
    
    
    public abstract void onHit();
    public abstract void onDie();
    
    public void UpdateTexture() 
    {
        if (correctX_enable) correctX = correctPosX();
        if (correctY_enable) correctY = correctPosY();
                
        // Only the screen position includes Scroll.value; x and y stay in level coordinates.
        // altura_effect lifts the sprite without moving rect.
        texture.setPosition(x+Scroll.value+correctX,y+altura_effect+correctY);

        // dir -1 keeps the sprite unflipped and any other value mirrors it. Checking isFlipX first
        // means repeated calls each frame don't toggle it back and forth.
        if (dir == -1)
        {
            if (texture.isFlipX()) texture.flip(true, false);
        }
        else
        {
            if (texture.isFlipX() == false) texture.flip(true, false);
        }
            
        rect.x        = x + Scroll.value;        
        rect.y        = y;        

    }
    
    private float correctX = 0;
    private float correctY = 0;
    
    private float correctPosX()
    {
        if (texture == null)
            texture = Textures.createAndroidTexture(textureName);
        
        rect.width = texture.getWidth();
        
        // Returns half the gap between the sprite width and the next whole multiple of 40, which
        // centres it within its cells. For width 50: ceil(1.25) = 2, and (2 - 1.25) * 40 / 2 = 15
        // px.
        return ((float)Math.ceil(texture.getWidth()/40.0f)-texture.getWidth()/40.0f)*40.0f/2.0f;
    }

    private float correctPosY()
    {
        if (texture == null)
            texture = Textures.createAndroidTexture(textureName);

        rect.height = texture.getHeight();

        return ((float)Math.ceil(texture.getHeight()/40.0f)-texture.getHeight()/40.0f)*40.0f/2.0f;
    }

    public void updateAltura()
    {
        //Altura del bloque settling, efecto de perder altura para que quede
        //a la altura correspondiente
        if (altura_effect>0)
        {
            // The raised block sinks at 50 units per second and is clamped so it stops exactly at
            // 0.
            altura_effect -= (Core.dt*50);
            if (altura_effect<0) altura_effect=0;
        }        
    }

    public void DeleteOnDie() 
    {
        //Si se cayó del nivel, morimos
        if (y<-texture.getHeight())
        {
            Juego.ACTOR_TO_DELETE.add(this);
        }               
    }

    public void setTexture(Sprite texture) {
        this.texture = texture;
    }
    
}
