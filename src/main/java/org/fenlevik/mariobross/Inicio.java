/*
 * The application entry point. create sets up back-key and input handling, loads textures, shows
 * Portada and starts the "ingame" music. render clears the screen, opens the batch, updates and
 * draws the current screen, overlays the coin counter only on SelectWorld, and then closes the
 * batch. The Interfaz given to the constructor is kept statically for other code.
 */
package org.fenlevik.mariobross;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputAdapter;

public class Inicio extends ApplicationAdapter {

	public static Coins coins;

	public static Interfaz i = null;

	public Inicio(Interfaz i) {

		Inicio.i = i;
	}

	@Override
	public void create() {

		Gdx.input.setCatchBackKey(true);
		// The Android backend only tracks isKeyJustPressed while an input processor is set.
		Gdx.input.setInputProcessor(new InputAdapter());
		
		Textures.Load();

		Pantalla.CambiarPantalla(new Portada());
		Sounds.PlayMusic("ingame");

		// A separate counter from Controls.coins, used only for the world-selection screen.
		coins = new Coins();
	}

	@Override
	public void render() {

		Core.Clear();

		Core.Begin();
		Pantalla.Update();
		Pantalla.Draw();

		if (Pantalla.getPantalla() instanceof SelectWorld) {
			coins.Update();
			coins.Draw(1.0f);
		}
		Core.End();

	}


}
