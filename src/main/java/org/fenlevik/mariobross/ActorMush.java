/*
 * A mushroom pickup that walks at 200 per second, turning at blocking actors, and when hit makes
 * the player big once before queueing its own removal.
 */
package org.fenlevik.mariobross;

public class ActorMush extends ActorMoving
{
	private boolean taken = false;
	
	public ActorMush(float x, float y, String file)
	{
		super(x, y, file);
		speed = 200;
		agarrable = true;
		dir = 1;
	}

	public void onUpdate()
	{
		nextX += speed * Core.dt * dir;
		
		
	}
	
	public void onDraw()
	{
		agarrable = true;
		texture.draw(Core.b);
	}
	
	public void onHit()
	{
		if (!taken)
		{
			Sounds.Play("hongo");
			ActorPlayer.big = true;					
			taken = true;			
			Juego.ACTOR_TO_DELETE.add(this);
		}		
	}
		
	public void onDie()
	{
		//No puede morir :)
	}   	
}
