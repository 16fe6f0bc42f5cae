/*
 * Runs the world-selection menu: four world buttons in a 2x2 grid, tinted white when their world
 * preference is unlocked and gray otherwise. Touching a white button stores its 1-based number in
 * Juego.MUNDO and opens SelectMap. Touching a gray one may spend 500 saved coins to unlock it, and
 * gray buttons carry the coin sprite as their price. Load must run before Update and Draw, which
 * index the sprites and buttons it creates.
 */
package org.fenlevik.mariobross;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Sprite;

import java.util.ArrayList;

public class SelectWorld extends SeccionJuego {

	private Sprite background;
	private ArrayList<Button> buttons;
	private Sprite coins = null;

	@Override
	public void Load() {
		// Reads the saved coin count into Preferencias.monedas, which the unlock check compares
		// against.
		Preferencias.loadMonedas();
		coins = Textures.createTexture("500coins");
		background = Textures.createTexture("menu/worldselectFondo");
		buttons = new ArrayList<Button>();
		buttons.add(new Button(1, 1, "menu/WorldSelectWorld1"));
		buttons.add(new Button(1, 1, "menu/WorldSelectWorld2"));
		buttons.add(new Button(1, 1, "menu/WorldSelectWorld3"));
		buttons.add(new Button(1, 1, "menu/WorldSelectWorld4"));

		// Each button is centred on a fixed point by subtracting half its size: columns at x 230
		// and 570, rows at y 360 and 120, so index 0 is top-left and 3 bottom-right.
		buttons.get(0).setXY(230 - (buttons.get(0).getWidth() / 2), 360 - (buttons.get(0).getHeight() / 2));
		buttons.get(1).setXY(570 - (buttons.get(1).getWidth() / 2), 360 - (buttons.get(1).getHeight() / 2));
		buttons.get(2).setXY(230 - (buttons.get(2).getWidth() / 2), 120 - (buttons.get(2).getHeight() / 2));
		buttons.get(3).setXY(570 - (buttons.get(3).getWidth() / 2), 120 - (buttons.get(3).getHeight() / 2));
		
		buttons.get(3).setColor(Color.GRAY);
	}

	@Override
	public void Update() {


		// Colours are rebuilt from preferences every frame, so an unlock below shows on the next
		// frame; world 1 defaults to unlocked, the others to locked.
		if (Preferencias.prefs.getBoolean("world1", true)) {
			buttons.get(0).setColor(Color.WHITE);
		} else {
			buttons.get(0).setColor(Color.GRAY);
		}
		if (Preferencias.prefs.getBoolean("world2", false)) {
			buttons.get(1).setColor(Color.WHITE);
		} else {
			buttons.get(1).setColor(Color.GRAY);
		}
		if (Preferencias.prefs.getBoolean("world3", false)) {
			buttons.get(2).setColor(Color.WHITE);
		} else {
			buttons.get(2).setColor(Color.GRAY);
		}
		if (Preferencias.prefs.getBoolean("world4", false)) {
			buttons.get(3).setColor(Color.WHITE);
		} else {
			buttons.get(3).setColor(Color.GRAY);
		}
		
		
		for (int i = 0; i < 4; i++) {			
		if (buttons.get(i).getColor() == Color.WHITE) {
			if (buttons.get(i).isOn()) {
				// Checking estaCambiandoPantalla keeps a held touch from starting a second screen
				// change.
				if (!Pantalla.estaCambiandoPantalla()) {
					Juego.MUNDO = i + 1;
					Pantalla.CambiarPantalla(new SelectMap());
					Sounds.Play("menu");
				}
			}
		} else if (buttons.get(i).isOn() && !Pantalla.estaCambiandoPantalla()) {
			// Sistema de Desbloqueo
			if (i > 0 && buttons.get(i-1).getColor() == Color.WHITE && i+1 < 4) {
				
				// Only indices 1 and 2 pass the guard above, so worlds 2 and 3 can be bought here;
				// for i = 1 this needs w1l2, w1l3 and w1l4 true and at least 500 coins, then sets
				// world2 and w2l1.
				if (Preferencias.prefs.getBoolean("w" + i + "l2") && Preferencias.prefs.getBoolean("w" + i + "l3") && Preferencias.prefs.getBoolean("w" + i + "l4")
						&& Preferencias.monedas >= 500) {

					// The coin deduction is saved before the unlock flags are written, and each
					// flush writes the preference change to storage.
					Preferencias.monedas -= 500;
					Preferencias.saveMonedas();
					Sounds.Play("menu");
					Preferencias.prefs.putBoolean("world" + String.valueOf(i + 1), true);
					Preferencias.prefs.flush();
					
					Preferencias.prefs.putBoolean("w" + String.valueOf(i + 1) + "l1", true);
					Preferencias.prefs.flush();
				}
				
			}
		}
		
		}
		
		if (Gdx.input.isKeyPressed(Keys.BACK)) {
			Pantalla.CambiarPantalla(new Portada());
		}


	}

	@Override
	public void Draw() {
		background.setPosition(Core.cam.position.x - (Core.cam.viewportWidth / 2), Core.cam.position.y
				- (Core.cam.viewportHeight / 2));
		background.draw(Core.b);
		for (int i = 0; i < buttons.size(); i++) {
			buttons.get(i).Draw();
			if (buttons.get(i).getColor() == Color.GRAY) {
				coins.setColor(Color.YELLOW);
				// The price sprite sits at the button's corner, shifted from screen to world space
				// by the camera's bottom-left, the same offset used for the background.
				coins.setPosition(Core.cam.position.x - (Core.cam.viewportWidth / 2) + buttons.get(i).getX(), (Core.cam.position.y - (Core.cam.viewportHeight / 2)) + buttons.get(i).getY());
				coins.draw(Core.b);
			}
		}
	}

	@Override
	public void onDelete() {
	}

}
