/*
 * Stores a colliding pair in a fixed role order. Player fire comes first as actor1. Otherwise the
 * player comes first, with player set to true. For two moving actors a turtle comes first,
 * preferring a sliding one, and enemigos is set. Otherwise a moving actor comes before a static
 * one. x and caida are stored as given. A pair where neither actor is the player, fire or moving
 * leaves actor1 and actor2 null.
 */
package org.fenlevik.mariobross;

public class Colision {
	
	public boolean enemigos = false;
	public boolean player = false;
	public boolean x = false;
	public float caida = 0;
	public boolean activa = true;
	
	public Actor actor1;
	public Actor actor2;
	
	public Colision(Actor a1,Actor a2,float caida,boolean x)
	{
		
		if(a1 instanceof ActorPlayerFire)
		{
			actor1 = a1;
			actor2 = a2;
		}
		else
		if(a2 instanceof ActorPlayerFire)
		{
			actor1 = a2;
			actor2 = a1;
		}
		else
		if(a2 instanceof ActorPlayer)
		{
			actor1 = a2;
			actor2 = a1;
			player = true;			
		}
		else
		if(a1 instanceof ActorPlayer)
		{
			actor1 = a1;
			actor2 = a2;
			player = true;
		}
		else		
		if(a1 instanceof ActorMoving && a2 instanceof ActorMoving)
		{	
			// If both are turtles, the sliding one comes first. If neither is sliding, the
			// argument order is kept.
			if(a1 instanceof ActorEnemyTurtle && a2 instanceof ActorEnemyTurtle)
			{
				if(((ActorEnemyTurtle) a1).desliza)
				{
					actor1 = a1;
					actor2 = a2;
				}
				else if(((ActorEnemyTurtle) a2).desliza)
				{
					actor1 = a2;
					actor2 = a1;					
				}
				else
				{
					actor1 = a1;
					actor2 = a2;
				}
			}
			else
			if(a2 instanceof ActorEnemyTurtle)
			{
				actor1 = a2;
				actor2 = a1;
			}
			else
			if(a1 instanceof ActorEnemyTurtle)
			{
				actor1 = a1;
				actor2 = a2;
			}
			else
			{
				actor1 = a1;
				actor2 = a2;	
			}

			enemigos = true;
			this.caida = caida;
		}
		else
		if(a1 instanceof ActorMoving && !(a2 instanceof ActorMoving))
		{
			actor1 = a1;
			actor2 = a2;
		}
		else
		if(!(a1 instanceof ActorMoving) && a2 instanceof ActorMoving)
		{
			actor1 = a2;
			actor2 = a1;			
			
		}
		
		this.x = x;
		this.caida = caida;
	}

}
