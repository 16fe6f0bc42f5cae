/*
 * Main menu with one centred play button that opens SelectWorld; back closes the app through
 * Inicio.i.
 */
package org.fenlevik.mariobross;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;

public class Menu extends SeccionJuego{

	Button play;

	@Override
	public void Load() {
		play = new Button(100,100,"menu/play");
		// Centres the button in the viewport.
		play.setXY(Core.cam.viewportWidth/2-play.getWidth()/2,Core.cam.viewportHeight/2-play.getHeight()/2);
	}

	@Override
	public void Update() {
		if(play.isOn()) Pantalla.CambiarPantalla(new SelectWorld());
		if(Gdx.input.isKeyPressed(Keys.BACK) && Inicio.i!=null) Inicio.i.kill();
	}

	@Override
	public void Draw() {
		play.Draw();
	}

	@Override
	public void onDelete() {
		
	}

}
