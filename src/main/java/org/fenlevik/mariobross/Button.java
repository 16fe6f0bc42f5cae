/*
 * An on-screen touch button whose x,y are offsets from the camera view's bottom-left corner. Draw
 * moves the sprite to that screen spot and renders it. isOn tests touch pointers 0 to 2 against
 * the sprite's bounds. A two-texture button swaps to its pressed sprite while touched. An inactive
 * button still draws, tinted gray, but never reports a touch. Draw(alpha) stores the alpha used by
 * every later draw.
 */
package org.fenlevik.mariobross;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Sprite;

public class Button {

	/**
	 * Non-null only for two-texture buttons; Draw uses this to choose its branch.
	 */
	private String texPress = null;
	private String texUnpress = null;
	public boolean active = true;

	private Sprite spritePress = null;
	private Sprite spriteUnpress = null;
	
	private float x, y;
	private Sprite texture;
	private Color color;
	/**
	 * Opacity used by Draw; 1 until Draw(alpha) sets it.
	 */
	float alpha = 1.0f;

	public Button(float x, float y, String texture) {

		this.x = x;
		this.y = y;
		// A single-texture button never changes sprite. Draw takes the plain branch for it.
		this.texture = Textures.createTexture(texture);
		color = Color.WHITE;
	}
	

	public Button(float x, float y, String textureUnpress, String texturePress) {

		setXY(x, y);
		texPress = texturePress;
		texUnpress = textureUnpress;
		spritePress = Textures.createTexture(texturePress);
		spriteUnpress = Textures.createTexture(textureUnpress);
		this.texture = spriteUnpress;
		color = Color.WHITE;
	}

	 public void setOriginCenter()
	 {
		 texture.setOriginCenter();
	 }
	/**
	 * Replaces only the current sprite. On a two-texture button, the next Draw puts the pressed or
	 * unpressed sprite back.
	 */
	public void setTexture(String texture) {

		this.texture = Textures.createTexture(texture);
	}
	
	/**
	 * Resizes only the current sprite; on a two-texture button the other state's sprite keeps its
	 * size.
	 */
	public void setSize(float w,float h)
	{
		texture.setSize(w,h);
	}

	public Color getColor() {
		return color;
	}

	public void setColor(Color color) {
		this.color = color;
	}

	public void setXY(float x, float y) {

		this.x = x;
		this.y = y;

	}

	public float getX() {
		return x;
	}

	public float getY() {
		return y;
	}

	public float getWidth() {
		return texture.getWidth();
	}

	public float getHeight() {
		return texture.getHeight();
	}

	public boolean isOn() {

		boolean on = false;

		if (active) {

			// Only the first three touch pointers count; any further finger is ignored.
			for (int i = 0; i < 3; i++) {

				if (Gdx.input.isTouched(i)) {

					// Uses the sprite's bounds as last drawn, so a button is only hit-tested
					// correctly after Draw has positioned it.
					if (texture.getBoundingRectangle().contains(
							Core.cam.position.x - ((Core.cam.viewportWidth) / 2) + Core.getX(i),
							Core.cam.position.y - ((Core.cam.viewportHeight) / 2) + Core.getY(i))) {
						on = true;
					}
				}

			}
		}
		return on;

	}

	public void Draw() {

		if (texPress != null) {

			// Calls isOn on every draw, so the pressed look follows the touch frame by frame.
			if (isOn()) {

				texture = spritePress;

				texture.setPosition(Core.cam.position.x
						- ((Core.cam.viewportWidth) / 2) + x,
						Core.cam.position.y
								- ((Core.cam.viewportHeight) / 2)
								+ y);
				texture.setColor(color);
				// Gray replaces the chosen color, so inactive buttons look the same whatever their
				// color.
				if (active == false) texture.setColor(Color.GRAY);
				texture.draw(Core.b,alpha);
				return;

			} else {

				texture = spriteUnpress;

				texture.setPosition(Core.cam.position.x
						- ((Core.cam.viewportWidth) / 2) + x,
						Core.cam.position.y
								- ((Core.cam.viewportHeight) / 2)
								+ y);
				texture.setColor(color);
				if (active == false) texture.setColor(Color.GRAY);
				texture.draw(Core.b,alpha);

			}

		} else {
			
			
			texture.setPosition((Core.cam.position.x)
					- ((Core.cam.viewportWidth) / 2) + x,
					Core.cam.position.y
							- ((Core.cam.viewportHeight) / 2)
							+ y);
			texture.setColor(color);
			if (active == false) texture.setColor(Color.GRAY);
			texture.draw(Core.b,alpha);

		}

	}

	/**
	 * The alpha is kept and reused by later calls to Draw().
	 */
	public void Draw(float alpha) {
	
		this.alpha = alpha;
		Draw();
		
	}
	
}
