/*
 * Gives moving actors their physics step: Update lets the subclass move nextX in onUpdate, turns
 * any pending event impulse and gravity into the vertical speed caida, then resolves X and Y
 * separately against the other on-screen solid actors in World. Each contact is queued in
 * Juego.COLISIONES. A move is kept only if no non-grabbable actor blocks it, and a landing snaps
 * the actor onto what it hit.
 */
package org.fenlevik.mariobross;

public abstract class ActorMoving extends Actor
{
	public float nextX;
	public float nextY;
	public float gravedad = 100;//Gravedad
	public float caida = 0;//Caida actual
	public float jumpimpulse = 1500;
	/**
	 * Impulse requested from outside the move, such as a bounce; Update turns it into caida on the
	 * next frame and clears it.
	 */
	public float jumpimpulse_onevent = 0;
	public float speed = 270;
	public boolean salta = true;
	public boolean inair = true;

	/**
	 * Counts the platforms touched this frame so that only the first one carries the actor.
	 */
	private int platforms_touched = 0;

	public ActorMoving(float x_, float y_, String file)
	{
		x = x_;
		y = y_;
		this.textureName = file;
	}

	
	public void Load()
	{
		texture = Textures.createAndroidTexture(textureName);
	}
	
	public void Update()
	{
		altura_effect = -2;
		nextX = x;

		if (!GameEditor.EDIT_MODE)
		{
			onUpdate();
			// Actors are kept at x >= 0, and non-player actors walking left turn around there.
			if (nextX < 0)
			{
				nextX = 0;
				if (dir == -1 && !(this instanceof ActorPlayer))
					dir = 1;
			}

			if (jumpimpulse_onevent!=0)
			{ 
				caida = jumpimpulse_onevent*Core.dt;
				jumpimpulse_onevent = 0;
				salta = false;				
			}
			
			if (onscreen)
			{
			platforms_touched = 0;
			nextY = y;

			// caida is a distance per frame: at dt = 1/60 gravity lowers it by about 1.67 each
			// frame, while a jump sets it to 1500/60 = 25.
			caida -= gravedad * Core.dt;
			nextY += caida;
			if (fisica && nextX != x)
				calculaX();
			if (fisica && nextY != y)
				calculaY();			
			}
		}

	}

	public void calculaX()
	{
		boolean limpio = true;
		rect.x = nextX+Scroll.value;
		rect.y = y;
		// Dead actors skip the loop, so limpio stays true and they fall through everything.
		if (!muere)
			for (int i = 0; i < World.size(); i++)
			{
				if(World.get(i)!=this)
				if(World.get(i).onscreen && World.get(i).solid && !World.get(i).muere )
					if ((World.get(i).rect.overlaps(rect)))
						if (!(this instanceof ActorPlayerFire && World.get(i) instanceof ActorPlayer))
							if (!(this instanceof ActorPlayer) && !(this instanceof ActorPlayerFire) && !agarrable && !(this instanceof ActorEnemyTurtle && ((ActorEnemyTurtle) this).dormida > 0) || !(World.get(i) instanceof ActorEnemyBlock))
							{
								Juego.COLISIONES.add(new Colision(this,World.get(i),caida,true));
								// Grabbable actors still produce a Colision but do not block
								// movement. The loop stops at the first hit that blocks, and
								// non-players bounce back from it.
								if (!(World.get(i).agarrable))
								{
									if (!(this instanceof ActorPlayer))
										dir *= -1;
									limpio = false;
									break;
								}
							}
			}

		if (limpio)
			x = nextX;
	}

	public void calculaY()
	{
		
		inair = true;
		rect.x = x+Scroll.value;
		rect.y = nextY;
		boolean limpio = true;
		if (!muere)
			for (int i = 0; i < World.size(); i++)
			{
				if(World.get(i)!=this)
				if(World.get(i).onscreen && World.get(i).solid && !World.get(i).muere  )
					if ((World.get(i).rect.overlaps(rect)))
				if (!(this instanceof ActorPlayerFire && World.get(i) instanceof ActorPlayer))
					if (!(this instanceof ActorPlayer) && !(this instanceof ActorPlayerFire) && !agarrable && !(this instanceof ActorEnemyTurtle && ((ActorEnemyTurtle) this).dormida > 0) || !(World.get(i) instanceof ActorEnemyBlock))
					{

					// Only a falling actor (caida < 0) is snapped to the top of what it hit plus 1
					// and may jump again; an enemy landing on the player kills it here directly,
					// without onHit, and bounces it with 800.
					if (!(World.get(i).agarrable))
						if (caida < 0)
						{
							if (this.isenemy)
								if (World.get(i) instanceof ActorPlayer)
								{
									World.get(i).muere = true;
									((ActorMoving)World.get(i)).jumpimpulse_onevent = 800;
								}
							
							nextY = World.get(i).y + World.get(i).rect.getHeight()+1;
							y = nextY;
							salta = true;
						}	
					//Si dejamos caer el enemigo sobre la plataforma desplazable
					if (World.get(i) instanceof ActorStatic)
						if (((ActorStatic) World.get(i)).isPlatform)
						{
							platforms_touched++;
							// The carry stops once the platform has reached pxdestino.
							if (platforms_touched < 2 &&((ActorStatic) World.get(i)).pxdestino != ((ActorStatic) World.get(i)).x)
							x += ((ActorStatic) World.get(i)).PlatformSpeed * Core.dt * ((ActorStatic) World.get(i)).pdx;
						}//end if
					
						if(!World.get(i).muere)
							Juego.COLISIONES.add(new Colision(this,World.get(i),caida,false));
						
						if (World.get(i) instanceof ActorJumper)
						{	
							World.get(i).onHit();
						
							// Applied by the next Update, so the launch follows the landing.
							jumpimpulse_onevent = 2250;						
						}
						
					inair = false;
					if (!(World.get(i).agarrable))
						limpio = false;
				}
			}
		// A blocked vertical move zeroes caida, which stops both a fall and a jump that hits
		// something above.
		if (limpio)
			y = nextY;
		else
			caida = 0;

	}


	@Override
	public void Draw()
	{
		onDraw();
	}

	public abstract void onUpdate();

	public abstract void onDraw();

	

}
