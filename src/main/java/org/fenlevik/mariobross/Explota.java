package org.fenlevik.mariobross;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

/**
 * One-frame actor that splits an actor's texture into a grid of flying pieces, then removes itself
 * on its first update.
 */
public class Explota extends Actor {

	public static int piecesx = 0;
	public static int piecesy = 0;
	
	public Explota(Actor actor) {

		texture = actor.texture;
		
		// Divides by a random 1 to 10, so there are one to ten pieces per axis. A texture narrower
		// than the divisor gets pieces 1 wide, one per pixel.
		piecesx = Math.max(1, (int)(actor.texture.getWidth())/((int)(Math.random()*10)+1));
		piecesy = Math.max(1, (int)(actor.texture.getHeight())/((int)(Math.random()*10)+1));
		
		for(int xf = 0;xf< texture.getWidth() / piecesx;xf++)
		{
			for(int yf = 0;yf< texture.getHeight() / piecesy;yf++)
			{

				
				// Region rows count down from the top of the texture. The target y is flipped so
				// row 0 lands at the top of the actor.
				TextureRegion tr = new TextureRegion(texture.getTexture(), xf * piecesx, (yf * piecesy), piecesx, piecesy);
				Sprite sp = new Sprite(tr);

				World.add(new Explosion(sp, actor.x+(piecesx*xf), actor.y+actor.texture.getHeight()-piecesy-(piecesy*yf)));
			}
		}
		
		
	}
	

	@Override
	public void onDie() {

	}

	@Override
	public void onHit() {

	}
	
	@Override
	public void Load() {

		
	}

	@Override
	public void Update() {

		Juego.ACTOR_TO_DELETE.add(this);
	}
	
	

	@Override
	public void Draw() {

	}

}
