/*
 * Fireball shot by the player: it flies at 500 per second, spins, bounces whenever it lands and
 * queues itself for removal after 4 seconds. The static time and shoots hold the shared cooldown
 * and the count of live fireballs.
 */
package org.fenlevik.mariobross;

public class ActorPlayerFire extends ActorMoving
{
	public static float time = 0.3f;
	public static int shoots=0;
	
	public float delete_time=4;
	float angle=0;
	
	public ActorPlayerFire(float x, float y, String file)
	{
		super(x, y, file);
		shoots++;
		speed = 500;
		agarrable = true;
		hitable = false;
		solid=false;
		rect.width=30;
		rect.height=30;		
		Sounds.Play("fireball");	
	}

	
	public void onUpdate()
	{		
		delete_time-=Core.dt;		
		if(delete_time<0)
					Juego.ACTOR_TO_DELETE.add(this);
		angle+=-1360*Core.dt*dir;
		
		nextX += speed * Core.dt * dir;
		
		texture.setRotation(angle);
		
		if (salta)
			jumpimpulse_onevent = 600;
	}
		
	public void onDraw()
	{			
		texture.draw(Core.b);
	}
		
	public void onDie()
	{
		shoots--;
	}
	
	public void onHit()
	{
	}  

	
}
