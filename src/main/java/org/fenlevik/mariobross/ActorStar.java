/*
 * Star pickup that moves right at 300 per second, hops again at each landing, and is queued for
 * deletion when hit.
 */
package org.fenlevik.mariobross;

public class ActorStar extends ActorMoving
{
	
	public ActorStar(float x, float y, String file)
	{
		super(x, y, file);
		speed = 300;
		agarrable = true;	
		dir=1;
	}

	public void onUpdate()
	{
		nextX += speed * Core.dt*dir;
		//Saltar siempre
		if(salta)
				{
			caida=jumpimpulse*Core.dt;
			salta=false;
				}
	}
		
	public void onDraw()
	{
		texture.draw(Core.b);
	}
	
	public void onHit()
	{	
		Juego.ACTOR_TO_DELETE.add(this);
	}
		
	public void onDie()
	{  
	}  
}
