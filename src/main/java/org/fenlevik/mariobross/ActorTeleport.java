/*
 * A flag-style teleport, with all of its logic in Draw. Each frame it cycles three flag frames,
 * bobs the sprite up and down, and draws it. When a destination xd/yd is set, it draws a black
 * silhouette of the player sprite there that fades out, unless endlevel is set. In edit mode it
 * also draws a black marker at the destination. The alpha decays at 1 per second, so setting it to
 * 1 shows the silhouette for about a second.
 */
package org.fenlevik.mariobross;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Sprite;

import java.util.ArrayList;

public class ActorTeleport extends ActorStatic {

	public Sprite mario;
	/**
	 * -1 on either axis means no destination; Draw skips the destination drawing in that case.
	 */
	public float xd = -1;
	public float yd = -1;
	public boolean endlevel = false;
    private float actual = 0;
	
	public float alpha = 0;
	private float sen = 0;
	private ArrayList<Sprite> anim = new ArrayList<Sprite>();
	
	public ActorTeleport(float x, float y, String textura) {

		super(x, y, textura);
		anim.add(Textures.createAndroidTexture("flag1"));
		anim.add(Textures.createAndroidTexture("flag2"));
		anim.add(Textures.createAndroidTexture("flag3"));
		
	}
	

	@Override
	public void Draw() {
		
		// These flags are forced off on every draw, so outside code can't make the flag breakable
		// or grabbable.
		this.destruible = false;

		if (alpha > 0) alpha -= Core.dt;
		if (alpha < 0) alpha  = 0;

		this.agarrable = false;
		
		// Advances 20 frames per second, so the three frames cycle in 0.15 s.
		actual += Core.dt*20;
	    if ((int) actual > anim.size()-1) actual = 0;
	    texture = anim.get((int)actual);
		
		UpdateTexture();
		
		sen += Core.dt*10;
		// Adds a sine offset of up to ±3 px. The phase grows 10 rad/s, giving a bob period of
		// about 0.63 s.
		texture.setPosition(texture.getX(), texture.getY() + (float)Math.sin(sen) * 3.0f);
		
		texture.setColor(Color.WHITE);
		texture.setSize(40,60);
		texture.draw(Core.b);

		if(xd>-1&&yd>-1)
		{
			if (endlevel == false)
			{
				if (mario != null)
				{
					mario.setColor(Color.BLACK);
					mario.setPosition(xd + Scroll.value, yd);
					mario.draw(Core.b,alpha);
				}
			}
			
			if (GameEditor.EDIT_MODE)
			{
				texture.setColor(Color.BLACK);
				texture.setPosition(xd+ Scroll.value, yd);
				texture.draw(Core.b);
				texture.setColor(Color.WHITE);
			}
		}
		
		// Puts the sprite back at the actor's scrolled position after it may have been moved to
		// the destination marker.
		texture.setPosition(x + Scroll.value, y);
	}
	
	
	
}
