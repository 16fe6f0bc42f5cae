/*
 * Holds the current screen and switches screens behind a white fade. CambiarPantalla loads the new
 * section at once, but it takes over only when the fade reaches full; until then the old screen
 * keeps updating and drawing. Flash reuses the same overlay for a short white flash.
 */
package org.fenlevik.mariobross;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Sprite;

public class Pantalla {

	private static SeccionJuego nextPantalla, pantalla;
	private static Sprite texture;
	private static float alpha;

	public static void Flash(){
		alpha=1;
	}
	
	public static boolean estaCambiandoPantalla(){
		return nextPantalla!=null;
	}
	
	static {
		// A 1x1 white texture stretched to the viewport serves as the overlay; Core.cam has to
		// exist before this class is first used.
		Pixmap pm = new Pixmap(1, 1, Pixmap.Format.RGBA8888);
		pm.setColor(Color.WHITE);
		pm.drawPixel(0, 0);
		Texture t = new Texture(pm);
		t.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
		texture = new Sprite(t);
		texture.setSize(Core.cam.viewportWidth,Core.cam.viewportHeight);
		alpha=0;
	}
	
	public static void CambiarPantalla(SeccionJuego seccion){
		// Calls made while a change is pending are ignored, so the first request wins.
		if(!estaCambiandoPantalla()){
			Textures.Load();
			nextPantalla=seccion;
			nextPantalla.Load();
		}
	}
	
	public static void Update(){
		if(nextPantalla!=null) {
			// Rises by twice dt each frame, so with dt 0.016 the fade needs about 32 frames.
			alpha+=Core.dt*2;
			if(alpha>=1) {
				alpha=1;
				pantalla=nextPantalla;
				// onDelete is called on the screen that has just become current.
				nextPantalla.onDelete();
				nextPantalla=null;	
			}
		} else {
			if(alpha>0) alpha -= Core.dt*2;
			if(alpha<0) alpha=0;
		}
		if(pantalla!=null) pantalla.Update();
	}
	
	public static SeccionJuego getNextPantalla(){
		return nextPantalla;
	}
	
	public static SeccionJuego getPantalla(){
		return pantalla;
	}
	
	public static void Draw(){
		if(pantalla!=null) pantalla.Draw();
		texture.setPosition(Core.cam.position.x-texture.getWidth()/2,Core.cam.position.y-texture.getHeight()/2);
		texture.draw(Core.b,alpha);
	}
	
}
