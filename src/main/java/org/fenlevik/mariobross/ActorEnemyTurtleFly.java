package org.fenlevik.mariobross;

import com.badlogic.gdx.graphics.g2d.Sprite;

import java.util.ArrayList;

public class ActorEnemyTurtleFly extends ActorMoving
{
    private ArrayList <Sprite> camina = new ArrayList();
    private ArrayList <Sprite> vuela = new ArrayList();
    
    private ArrayList <Sprite> anim = null;
    
    public float xdestino = -1;
    public float ydestino = -1;
    private int ydir = 1;
    
    float frames = 10;
    float actual = 0;
    
    private float xactual;
    private float yactual;
    
    
    /**
     * Stores its current position in screen space by adding the scroll.
     */
    public ActorEnemyTurtleFly(float x,float y,String textureName) 
    {
        super(x,y,textureName);
        
        xactual = x+Scroll.value;
        yactual = y;
        
        camina.add(Textures.createAndroidTexture("turtle-wing-1"));
        camina.add(Textures.createAndroidTexture("turtle-wing-2"));
        camina.add(Textures.createAndroidTexture("turtle-wing-3"));
        
        vuela.add(Textures.createAndroidTexture("turtle-wing-fly-1"));
        vuela.add(Textures.createAndroidTexture("turtle-wing-fly-2"));
        vuela.add(Textures.createAndroidTexture("turtle-wing-fly-3"));
        
        anim = vuela;
        
        speed = 170;
        gravedad = 0;
        
        isenemy = true;
    }
    
    
    @Override
    public void onUpdate()
    {
        // Moves by speed per second. The x and y checks are made against fields that this class
        // never changes itself: x and y stay where the turtle was placed.
        if ((x!=xdestino))
        {
            xactual += (speed*Core.dt)*dir;
        }
        
        if ((y!=ydestino))
        {
            yactual += (speed*Core.dt)*ydir;
        }
        
        
        // Turns around past the right end of its flight plus scroll, or below the left end; the
        // destination may lie on either side of its own x.
        if (xactual>Math.max(xdestino,x)+Scroll.value)
        {
            dir = -1;
        }
        else if (xactual<Math.min(xdestino,x))
        {
            dir = 1;
        }
        
        // ydir reverses above the top of its flight, or below the bottom.
        if (yactual>Math.max(ydestino,y)) 
        {
            ydir=-1;
        }
        else if (yactual<Math.min(ydestino,y))
        {
            ydir = 1;
        }
        
        
        actual += frames * Core.dt;
        if ((int)actual > anim.size()-1) actual = 0;
        texture = anim.get((int) actual); 
    }

    /**
     * In play the sprite and the collision rect follow the flight, not the placed cell.
     */
    @Override
    public void UpdateTexture()
    {
        super.UpdateTexture();
        if (!GameEditor.EDIT_MODE)
        {
            texture.setPosition(xactual, yactual);
            rect.setPosition(xactual, yactual);
        }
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

    @Override
    public void Draw()
    {
        // Saves the sprite position so the editor preview at the destination doesn't move the real
        // sprite.
        float xt = texture.getX(), yt = texture.getY();
        
        //Dibujarla donde está
        texture.draw(Core.b);

        //Dibujarla donde debe volver
        if (GameEditor.EDIT_MODE)
        {
            texture.setPosition(xdestino+Scroll.value, ydestino);
            texture.draw(Core.b);
        }
        
        //Volvemos a ponerlo donde estaba
        texture.setPosition(xt, yt);
    }

    
    
}
