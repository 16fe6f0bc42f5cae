/*
 * A HUD coin counter. Update cycles four coin frames at 10 frames per second, and Draw places the
 * current frame near the top-left of the camera view with the coin total beside it. Update must
 * run before the first Draw, because the current frame starts out null.
 */
package org.fenlevik.mariobross;

import com.badlogic.gdx.graphics.g2d.Sprite;

import java.util.ArrayList;

public class Coins {

	private Sprite texture = null;
	private float actual = 0;
	private float speed = 10;
	private ArrayList<Sprite> textures = new ArrayList<Sprite>();

	public Coins() {

		textures.add(Textures.createAndroidTexture("coin-1"));
		textures.add(Textures.createAndroidTexture("coin-2"));
		textures.add(Textures.createAndroidTexture("coin-3"));
		textures.add(Textures.createAndroidTexture("coin-4"));
	}
	
	public void Update()
	{
		actual += Core.dt*speed;
		
	    if ((int) actual > textures.size()-1) actual = 0;
	   
	    texture = textures.get((int)actual);
	}
	public void Draw(float alpha) {
		
		float x = (Core.cam.position.x) - ((Core.cam.viewportWidth) / 2) + 20;
		// Top of the view, minus the sprite's height, minus a 10 px margin.
		float y = (Core.cam.position.y) - ((Core.cam.viewportHeight) / 2)+Core.cam.viewportHeight-texture.getHeight()-10;
		texture.setPosition(x-texture.getWidth()/2,y);
		texture.draw(Core.b,alpha);

		// The number appears only at full opacity, so it is hidden while the HUD fades.
		if(alpha==1.0f)
			Core.font.draw(Core.b,String.valueOf(Preferencias.monedas),30+x,25+y);

	}

}
