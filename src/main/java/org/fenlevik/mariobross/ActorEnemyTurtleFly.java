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
     * Stores its current position in screen space by subtracting the scroll.
     */
    public ActorEnemyTurtleFly(float x,float y,String textureName) 
    {
        super(x,y,textureName);
        
        xactual = x-Scroll.value;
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
        // Moves by speed per frame, not scaled by dt. The x and y checks are made against fields
        // that this class never changes itself.
        if ((x!=xdestino))
        {
            xactual += (speed)*dir;
        }
        
        if ((y!=ydestino))
        {
            yactual += (speed)*ydir;
        }
        
        
        // Turns around past the destination plus scroll, or when below its own x.
        if (xactual>xdestino+Scroll.value)
        {
            dir = -1;
        }
        else if (xactual<x)
        {
            dir = 1;
        }
        
        // ydir reverses past ydestino, or when below its own y.
        if (yactual>ydestino) 
        {
            ydir=-1;
        }
        else if (yactual<y)
        {
            ydir = 1;
        }
        
        
        actual += frames * Core.dt;
        if ((int)actual > anim.size()-1) actual = 0;
        texture = anim.get((int) actual); 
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
