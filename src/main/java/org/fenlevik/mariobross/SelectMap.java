/*
 * Level selection for world Juego.MUNDO: four map buttons in a 2x2 grid. Each is enabled from its
 * "w{MUNDO}l{n}" preference, the first always, and a tap on an enabled button sets Juego.MAPA and
 * starts Juego. Update also restarts the in-game music unless the win music is playing.
 */
package org.fenlevik.mariobross;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Sprite;

import java.util.ArrayList;

public class SelectMap extends SeccionJuego {

	private Sprite background;
	private ArrayList <Button> buttons;
	
	@Override
	public void Load() {
		
		// Reads the coins again so they match what Juego saved.
		Preferencias.loadMonedas();
			
		background=Textures.createTexture("menu/Levelselect");
		
		buttons=new ArrayList<Button>();
		
		buttons.add(new Button(1,1,"menu/WorldSelectWorld"+Juego.MUNDO+"_1"));
		buttons.add(new Button(1,1,"menu/WorldSelectWorld"+Juego.MUNDO+"_2"));
		buttons.add(new Button(1,1,"menu/WorldSelectWorld"+Juego.MUNDO+"_3"));
		buttons.add(new Button(1,1,"menu/WorldSelectWorld"+Juego.MUNDO+"_4"));
		
		// Centres maps 1 and 2 at y 360 and maps 3 and 4 at y 120, at x 230 and 570.
		buttons.get(0).setXY(230-buttons.get(0).getWidth()/2,360-buttons.get(0).getHeight()/2);
		buttons.get(1).setXY(570-buttons.get(1).getWidth()/2,360-buttons.get(1).getHeight()/2);
		buttons.get(2).setXY(230-buttons.get(2).getWidth()/2,120-buttons.get(2).getHeight()/2);
		buttons.get(3).setXY(570-buttons.get(3).getWidth()/2,120-buttons.get(3).getHeight()/2);
		
	}

	@Override
	public void Update() {
		
		if(Sounds.isPlayingMusica("win")){
			Sounds.StopMusic("ingame");
		} else {
			if(!Sounds.isPlayingMusica("ingame")) Sounds.PlayMusic("ingame");
		}
		
		for(int i=0;i<4;i++){
			
			// Grey marks a locked map; only white buttons react to taps.
			if(Preferencias.prefs.getBoolean("w"+Juego.MUNDO+"l"+(i+1), false)){
				buttons.get(i).setColor(Color.WHITE);
			} else {
				buttons.get(i).setColor(Color.GRAY);
			}
			
			if(i==0){
				buttons.get(i).setColor(Color.WHITE);
			}

			if(buttons.get(i).getColor()==Color.WHITE){
				if(buttons.get(i).isOn() && !Pantalla.estaCambiandoPantalla()){
					// MAPA is read by the new Juego's Load to pick the map file.
					Juego.MAPA=(i+1);
					Pantalla.CambiarPantalla(new Juego());
					Sounds.Play("menu");
				}
			}
		}
		
		if(Gdx.input.isKeyPressed(Keys.BACK)) Pantalla.CambiarPantalla(new SelectWorld());

	}

	@Override
	public void Draw() {
		background.setPosition(Core.cam.position.x-Core.cam.viewportWidth/2,Core.cam.position.y-Core.cam.viewportHeight/2);
		background.draw(Core.b);
		for(int i=0;i<buttons.size();i++){
			buttons.get(i).Draw();
		}
	}

	@Override
	public void onDelete() {
	}

}
