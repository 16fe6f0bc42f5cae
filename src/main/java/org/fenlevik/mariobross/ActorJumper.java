package org.fenlevik.mariobross;

/**
 * Springboard that shows jump-on and plays a sound when hit. After 0.5 s Update returns it to
 * jump-off. Load must run first so texture and textureName are set before Draw.
 */
public class ActorJumper extends Actor
{
    float jtime = 0;
    
    public ActorJumper(float x,float y) 
    {
        this.x  = x;
        this.y  = y;
    }
    
    @Override
    public void Load()
    {
        ChangeTexture(false);        
    }

    @Override
    public void Update()
    {
        jtime -= Core.dt;
        
        if (jtime<0)
        {
            // The == comparison works because textureName is only ever assigned the same string
            // literals in ChangeTexture, and Java interns literals.
            if (textureName=="jump-on")
            {
                ChangeTexture(false);
            }
        }
    }

    @Override
    public void Draw()
    {
        texture.draw(Core.b);
    }

    @Override
    public void onHit()
    {
        jtime = 0.5f;
        ChangeTexture(true);
        
        
    }

    /**
     * Each call builds a new sprite through Textures.createAndroidTexture, and only switching on
     * plays the jump sound.
     */
    public void ChangeTexture(boolean on)
    {
        if (on)
        {
            textureName = "jump-on";
            texture = Textures.createAndroidTexture("jump-on");
            
            Sounds.Play("jump");
        }
        else
        {
            textureName = "jump-off";
            texture = Textures.createAndroidTexture("jump-off");
        }
        
        
    }

    @Override
    public void onDie()
    {
        
    }

}
