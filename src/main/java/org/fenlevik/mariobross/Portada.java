/*
 * Title screen: a tap opens SelectWorld. The first back press shows ads and the next closes the
 * app, each press counting once while the key is held.
 */
package org.fenlevik.mariobross;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.graphics.g2d.Sprite;

public class Portada extends SeccionJuego {

	private Sprite texture;
	/**
	 * True while back is up, so one held press counts only once.
	 */
	private boolean suelta=true;
	private boolean first_exit=true;
	
	@Override
	public void Load() {
		texture = Textures.createTexture("portada");	
	}

	@Override
	public void Update() {
		if(Gdx.input.justTouched() && !Pantalla.estaCambiandoPantalla()) {
			Pantalla.CambiarPantalla(new SelectWorld());
			Sounds.Play("menu");
		}
		if(Gdx.input.isKeyPressed(Keys.BACK)){
			if(suelta){
				suelta=false;
				if(first_exit){
					if(Inicio.i!=null) {
						Inicio.i.showAds();
					}
					first_exit=false;
				} else {
					if(Inicio.i!=null) {
						Inicio.i.kill();
					}
				}
			}
		} else {
			suelta=true;
		}
	}
	
	@Override
	public void Draw() {
		texture.setPosition(Core.cam.position.x-Core.cam.viewportWidth/2,Core.cam.position.y-Core.cam.viewportHeight/2);
		texture.draw(Core.b);
		
	}

	@Override
	public void onDelete() {
		
	}

}
