/*
 * A debris piece with no solidity or physics. It moves sideways at a random speed up to 200 px/s
 * and rotates as it goes. Its vertical motion is a per-update impulse that gravity reduces each
 * update, and it queues itself for deletion once y drops below 0.
 */
package org.fenlevik.mariobross;

import com.badlogic.gdx.graphics.g2d.Sprite;

public class Explosion extends Actor {

	private float gravedad = 70;
	float ang = 0;
	private float speed;
	private float impulso;
	
	public Explosion(Sprite texture,float x,float y) {
		this.solid = false;
		this.fisica = false;
		this.x = x;
		this.y = y;
		this.texture = texture;
		
		
		if((float)((Math.random()*100))>50.0f) this.dir = 1;
		else this.dir = -1;
		
		speed = (float) ((Math.random()*200));
		// This is pixels per update: up to 1000/60 ≈ 16.7 px. Gravity removes 70/60 ≈ 1.17 per
		// update, so the rise lasts at most about 14 updates.
		impulso = (float) ((Math.random()*1000)) * Core.dt;
		
		dir = -1;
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

		ang += (speed * Core.dt) * dir;
		// The sprite turns at twice the tracked angle.
		texture.setRotation(ang*2);
		
			impulso -=  gravedad*Core.dt;
		
			x += speed * Core.dt * dir;
			y += impulso;
		
		
			if(y < 0) Juego.ACTOR_TO_DELETE.add(this);
		
	}
	
	

	@Override
	public void Draw() {
		
	
		texture.draw(Core.b);

	}

}
