/*
 * Shared rendering state: one font, sprite batch and camera with a fixed 800x480 virtual view. The
 * static block sets the projection and the ratios between physical and virtual size. getX/getY
 * convert touch positions to virtual units with y measured from the bottom. For example, on a
 * 1600x960 screen a touch at (400,240) becomes (200,360). Clear sets dt, and Begin/End bracket the
 * frame's drawing.
 */
package org.fenlevik.mariobross;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

public class Core {

	public static BitmapFont font = new BitmapFont(
			Gdx.files.internal("data/font.fnt"), false);
	public static float dt = 0;
	public static SpriteBatch b = new SpriteBatch();
	public static OrthographicCamera cam = new OrthographicCamera();
	private static float scx;
	private static float scy;

	static {
		cam.setToOrtho(false, 800, 480);
		cam.update();
		
		// Computed only once, when the class loads.
		scx = Gdx.graphics.getWidth() / cam.viewportWidth;
		scy = Gdx.graphics.getHeight() / cam.viewportHeight;
		
		b.setProjectionMatrix(cam.combined);
	}
	
	public static float getX(){

		
		return Gdx.input.getX() / scx;
	}
	public static float getY(){
		
		
		return (Gdx.graphics.getHeight() - Gdx.input.getY()) / scy;
	}
	
	public static float getX(int i){

		
		return Gdx.input.getX(i) / scx;
	}
	public static float getY(int i){
		
		
		return (Gdx.graphics.getHeight() - Gdx.input.getY(i)) / scy;
	}
	
	
	public static void Clear() {
		
		Gdx.gl20.glClear(GL20.GL_COLOR_BUFFER_BIT);
		Gdx.gl20.glClearColor(0f, 0f, 0f, 1f);
		// fixed step of 1/60 s
		dt = 1 / 60f;
	}

	public static void Begin() {

		b.begin();
	}

	public static void End() {

		b.end();
	}
}
