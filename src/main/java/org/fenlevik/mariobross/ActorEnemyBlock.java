package org.fenlevik.mariobross;

/**
 * Fixed enemy sprite, 40 by 40, that swings back and forth about its bottom-centre origin. Its
 * collision rect is 12 high, and it draws only in edit mode, at half opacity.
 */
public class ActorEnemyBlock extends Actor
{
    float angle=0;
    float aux=0;
    
    public ActorEnemyBlock(float x,float y,String textureName) 
    {
        this.x  = x;
        this.y  = y;
        this.textureName = textureName;
        isenemy = true;
    }
    

    @Override
    public void onDie()
    {

    }

    @Override
    public void onHit()
    {
        
    }

    @Override
    public void Load()
    {
        texture = Textures.createAndroidTexture(textureName);
        texture.setSize(40,40);
        texture.setOrigin(texture.getWidth()/2, 0);
    }

    @Override
    public void Update()
    {
        // Overrides the 40-high rect from Actor on every update, so only a thin strip collides.
        rect.height = 12;
    }

    @Override
    public void Draw()
    {
        //Angulo para rotar el pincho
        aux += Core.dt*5;
        // aux rises 5 radians per second, and adding its cosine each frame makes the angle swing
        // to and fro instead of spinning.
        angle += (float)Math.cos(aux);
        
        texture.setRotation(angle);
        
        if (GameEditor.EDIT_MODE)
        {
            texture.draw(Core.b, 0.5f);
        }

    }
    
}
