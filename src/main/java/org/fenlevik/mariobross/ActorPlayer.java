/*
 * Player-controlled actor: onUpdate reads keys and on-screen Controls to set the jump, the
 * horizontal step and fireball shots, then picks an animation list and frame before ActorMoving
 * resolves collisions. Size and power-up live in the static flags big and star, which choose
 * between the small, big and star sets of frame lists and the hitbox height. onHit lowers them one
 * step before death. Invulnerability after a hit is timed in onDraw, which also makes the sprite
 * blink.
 */
package org.fenlevik.mariobross;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.graphics.g2d.Sprite;

import java.util.ArrayList;

public class ActorPlayer extends ActorMoving
{
	/**
	 * Shared power-up state, set by pickups and read by every ActorPlayer; the constructor resets
	 * both so a new player starts small.
	 */
	public static boolean star = false;
	public static boolean big = false;
	
	/**
	 * Frame lists by use: camina is shown while moving, quito while standing, jump while rising,
	 * doom once dead, and pelo or chicle as random idle extras, each with a big and a star
	 * version.
	 */
	private ArrayList<Sprite> camina = new ArrayList<Sprite>();
	private ArrayList<Sprite> quito = new ArrayList<Sprite>();
	private ArrayList<Sprite> jump = new ArrayList<Sprite>();
	private ArrayList<Sprite> doom = new ArrayList<Sprite>();
	private ArrayList<Sprite> pelo = new ArrayList<Sprite>();
	private ArrayList<Sprite> chicle = new ArrayList<Sprite>();

	//Big
	private ArrayList<Sprite> caminabig = new ArrayList<Sprite>();
	private ArrayList<Sprite> quitobig = new ArrayList<Sprite>();
	private ArrayList<Sprite> jumpbig = new ArrayList<Sprite>();
	private ArrayList<Sprite> doombig = new ArrayList<Sprite>();
	private ArrayList<Sprite> pelobig = new ArrayList<Sprite>();
	private ArrayList<Sprite> chiclebig = new ArrayList<Sprite>();

	//Star
	private ArrayList<Sprite> caminastar = new ArrayList<Sprite>();
	private ArrayList<Sprite> quitostar = new ArrayList<Sprite>();
	private ArrayList<Sprite> jumpstar = new ArrayList<Sprite>();
	private ArrayList<Sprite> doomstar = new ArrayList<Sprite>();
	private ArrayList<Sprite> pelostar = new ArrayList<Sprite>();
	private ArrayList<Sprite> chiclestar = new ArrayList<Sprite>();

	/**
	 * Current frame list; null until ChangeAnim first sets it.
	 */
	private ArrayList<Sprite> anim = null;
	/**
	 * actual is a fractional index into anim, advanced by fs entries per second; decor_time counts
	 * standing seconds before an idle extra may start.
	 */
	private float actual = 0;
	private float fs = 15;
	private float decor_time = 2;
	/**
	 * Horizontal step per frame: speed*dt while a direction is held, then decaying to zero.
	 */
	float avance = 0;
	/**
	 * Set when a jump press is taken and cleared only once jump is released, so holding the button
	 * gives a single jump.
	 */
	boolean soltar_para_saltar = false;
	/**
	 * dir_draw and interval drive the blink while inmortal_time is positive.
	 */
	int dir_draw = -1;
	float interval = 0.3f;
	public float inmortal_time = 0;
	
	public ActorPlayer(float x, float y, String file)
	{
		super(x, y, file);
		
		big = false;
		star = false;
		
		// Repeated entries hold a frame for several ticks; at fs = 15 the 11 entries of pelo last
		// about 0.73 s.
		pelo.add(Textures.createAndroidTexture("mario_pelopeque1"));
		pelo.add(Textures.createAndroidTexture("mario_pelopeque1"));
		pelo.add(Textures.createAndroidTexture("mario_pelopeque2"));
		pelo.add(Textures.createAndroidTexture("mario_pelopeque2"));
		pelo.add(Textures.createAndroidTexture("mario_pelopeque3"));
		pelo.add(Textures.createAndroidTexture("mario_pelopeque3"));
		pelo.add(Textures.createAndroidTexture("mario_pelopeque4"));
		pelo.add(Textures.createAndroidTexture("mario_pelopeque4"));
		pelo.add(Textures.createAndroidTexture("mario_pelopeque5"));
		pelo.add(Textures.createAndroidTexture("mario_pelopeque5"));
		pelo.add(Textures.createAndroidTexture("mario_pelopeque5"));

		pelobig.add(Textures.createAndroidTexture("mario_pelo1"));
		pelobig.add(Textures.createAndroidTexture("mario_pelo1"));
		pelobig.add(Textures.createAndroidTexture("mario_pelo2"));
		pelobig.add(Textures.createAndroidTexture("mario_pelo2"));
		pelobig.add(Textures.createAndroidTexture("mario_pelo3"));
		pelobig.add(Textures.createAndroidTexture("mario_pelo3"));
		pelobig.add(Textures.createAndroidTexture("mario_pelo4"));
		pelobig.add(Textures.createAndroidTexture("mario_pelo4"));
		pelobig.add(Textures.createAndroidTexture("mario_pelo5"));
		pelobig.add(Textures.createAndroidTexture("mario_pelo5"));
		pelobig.add(Textures.createAndroidTexture("mario_pelo5"));

		pelostar.add(Textures.createAndroidTexture("mario_peloamarillo1"));
		pelostar.add(Textures.createAndroidTexture("mario_peloamarillo1"));
		pelostar.add(Textures.createAndroidTexture("mario_peloamarillo2"));
		pelostar.add(Textures.createAndroidTexture("mario_peloamarillo2"));
		pelostar.add(Textures.createAndroidTexture("mario_peloamarillo3"));
		pelostar.add(Textures.createAndroidTexture("mario_peloamarillo3"));
		pelostar.add(Textures.createAndroidTexture("mario_peloamarillo4"));
		pelostar.add(Textures.createAndroidTexture("mario_peloamarillo4"));
		pelostar.add(Textures.createAndroidTexture("mario_peloamarillo5"));
		pelostar.add(Textures.createAndroidTexture("mario_peloamarillo5"));
		pelostar.add(Textures.createAndroidTexture("mario_peloamarillo5"));

		chicle.add(Textures.createAndroidTexture("mario-esperapeque1"));
		chicle.add(Textures.createAndroidTexture("mario-esperapeque2"));
		chicle.add(Textures.createAndroidTexture("mario-esperapeque3"));
		chicle.add(Textures.createAndroidTexture("mario-esperapeque4"));
		chicle.add(Textures.createAndroidTexture("mario-esperapeque5"));
		chicle.add(Textures.createAndroidTexture("mario-esperapeque6"));
		chicle.add(Textures.createAndroidTexture("mario-esperapeque7"));
		chicle.add(Textures.createAndroidTexture("mario-esperapeque7"));
		chicle.add(Textures.createAndroidTexture("mario-esperapeque7"));
		chicle.add(Textures.createAndroidTexture("mario-esperapeque7"));
		chicle.add(Textures.createAndroidTexture("mario-esperapeque1"));

		chiclebig.add(Textures.createAndroidTexture("mario-espera1"));
		chiclebig.add(Textures.createAndroidTexture("mario-espera2"));
		chiclebig.add(Textures.createAndroidTexture("mario-espera3"));
		chiclebig.add(Textures.createAndroidTexture("mario-espera4"));
		chiclebig.add(Textures.createAndroidTexture("mario-espera5"));
		chiclebig.add(Textures.createAndroidTexture("mario-espera6"));
		chiclebig.add(Textures.createAndroidTexture("mario-espera7"));
		chiclebig.add(Textures.createAndroidTexture("mario-espera7"));
		chiclebig.add(Textures.createAndroidTexture("mario-espera7"));
		chiclebig.add(Textures.createAndroidTexture("mario-espera7"));
		chiclebig.add(Textures.createAndroidTexture("mario-espera1"));

		chiclestar.add(Textures.createAndroidTexture("mario-esperaamarillo1"));
		chiclestar.add(Textures.createAndroidTexture("mario-esperaamarillo2"));
		chiclestar.add(Textures.createAndroidTexture("mario-esperaamarillo3"));
		chiclestar.add(Textures.createAndroidTexture("mario-esperaamarillo4"));
		chiclestar.add(Textures.createAndroidTexture("mario-esperaamarillo5"));
		chiclestar.add(Textures.createAndroidTexture("mario-esperaamarillo6"));
		chiclestar.add(Textures.createAndroidTexture("mario-esperaamarillo7"));
		chiclestar.add(Textures.createAndroidTexture("mario-esperaamarillo7"));
		chiclestar.add(Textures.createAndroidTexture("mario-esperaamarillo7"));
		chiclestar.add(Textures.createAndroidTexture("mario-esperaamarillo7"));
		chiclestar.add(Textures.createAndroidTexture("mario-esperaamarillo1"));

		camina.add(Textures.createAndroidTexture("mario-small-walk5"));
		camina.add(Textures.createAndroidTexture("mario-small-walk4"));
		camina.add(Textures.createAndroidTexture("mario-small-walk3"));
		camina.add(Textures.createAndroidTexture("mario-small-walk2"));
		camina.add(Textures.createAndroidTexture("mario-small-walk1"));
		quito.add(Textures.createAndroidTexture("mario-small-stand"));
		quito.add(Textures.createAndroidTexture("mario-small-stand"));
		quito.add(Textures.createAndroidTexture("mario-small-stand1"));
		quito.add(Textures.createAndroidTexture("mario-small-stand1"));
		quito.add(Textures.createAndroidTexture("mario-small-stand2"));
		quito.add(Textures.createAndroidTexture("mario-small-stand2"));
		quito.add(Textures.createAndroidTexture("mario-small-stand3"));
		quito.add(Textures.createAndroidTexture("mario-small-stand3"));

		jump.add(Textures.createAndroidTexture("mario-small-jump"));
		doom.add(Textures.createAndroidTexture("mario-small-doom"));

		caminabig.add(Textures.createAndroidTexture("mario-walk5"));
		caminabig.add(Textures.createAndroidTexture("mario-walk4"));
		caminabig.add(Textures.createAndroidTexture("mario-walk3"));
		caminabig.add(Textures.createAndroidTexture("mario-walk2"));
		caminabig.add(Textures.createAndroidTexture("mario-walk1"));
		quitobig.add(Textures.createAndroidTexture("mario-stand"));
		quitobig.add(Textures.createAndroidTexture("mario-stand"));
		quitobig.add(Textures.createAndroidTexture("mario-stand1"));
		quitobig.add(Textures.createAndroidTexture("mario-stand1"));
		quitobig.add(Textures.createAndroidTexture("mario-stand2"));
		quitobig.add(Textures.createAndroidTexture("mario-stand2"));
		quitobig.add(Textures.createAndroidTexture("mario-stand3"));
		quitobig.add(Textures.createAndroidTexture("mario-stand3"));

		jumpbig.add(Textures.createAndroidTexture("mario-jump"));
		doombig.add(Textures.createAndroidTexture("mario-doom"));

		//STAR
		caminastar.add(Textures.createAndroidTexture("mario-star-walk5"));
		caminastar.add(Textures.createAndroidTexture("mario-star-walk4"));
		caminastar.add(Textures.createAndroidTexture("mario-star-walk3"));
		caminastar.add(Textures.createAndroidTexture("mario-star-walk2"));
		caminastar.add(Textures.createAndroidTexture("mario-star-walk1"));
		quitostar.add(Textures.createAndroidTexture("mario-star-stand"));
		quitostar.add(Textures.createAndroidTexture("mario-star-stand"));
		quitostar.add(Textures.createAndroidTexture("mario-star-stand1"));
		quitostar.add(Textures.createAndroidTexture("mario-star-stand1"));
		quitostar.add(Textures.createAndroidTexture("mario-star-stand2"));
		quitostar.add(Textures.createAndroidTexture("mario-star-stand2"));
		quitostar.add(Textures.createAndroidTexture("mario-star-stand3"));
		quitostar.add(Textures.createAndroidTexture("mario-star-stand3"));

		jumpstar.add(Textures.createAndroidTexture("mario-star-jump"));
		doomstar.add(Textures.createAndroidTexture("mario-star-doom"));
		

		

		speed = 330;
	}
	
	/**
	 * Restarts at entry 0 only on a real switch, so calling this every frame with the same list
	 * keeps the animation running.
	 */
	public void ChangeAnim(ArrayList<Sprite> anim)
	{
		if (anim != this.anim)
		{
			this.anim = anim;
			actual = 0;
		}
	}
	
	public void setAnimTexture()
	{		
		// After each 2 s spent in a standing list, a coin flip switches to the chicle or pelo list
		// of the same size.
		if (anim == quito || anim == quitobig || anim == quitostar)
		{
			decor_time -= Core.dt;
			if (decor_time <= 0)
			{
				decor_time = 2;
				if ((float) Math.random() > 0.5f)
				{
					if (anim == quito)
						ChangeAnim(chicle);
					if (anim == quitobig)
						ChangeAnim(chiclebig);
					if (anim == quitostar)
						ChangeAnim(chiclestar);
				}

				else
				{
					if (anim == quito)
						ChangeAnim(pelo);
					if (anim == quitobig)
						ChangeAnim(pelobig);
					if (anim == quitostar)
						ChangeAnim(pelostar);
				}
			}
		}

		// Example: at dt = 1/60 actual grows by 0.25 per frame, so each entry shows for 4 frames.
		actual += fs * Core.dt;
		// Past the last entry, idle extras return to their standing list and every other list
		// loops from 0, so actual stays a valid index.
		if (anim != null) // Just in case
			if ((int) actual > anim.size() - 1)
			{
				if (anim == chicle || anim == pelo)
				{
					ChangeAnim(quito);
				}
				else
				{
					if (anim == chiclebig || anim == pelobig)
						ChangeAnim(quitobig);
					else if (anim == chiclestar || anim == pelostar)
					{
						ChangeAnim(quitostar);
					}
				}
				actual = 0;
			}
		

		// The list is chosen in priority order: dead, rising (caida > 0), moving (nextX already
		// holds this frame's step), else standing; the standing case leaves a running idle extra
		// alone.
		if (muere)
		{
			
			if (star)//Estrellas
				ChangeAnim(doomstar);
			else
				if(big)//Pelirrojo
					ChangeAnim(doombig);
				else//Normal
					ChangeAnim(doom);
		}
		else
			if (caida > 0)
		{
			
			if (star)
				ChangeAnim(jumpstar);
			else if (big)//Pelirrojo
				ChangeAnim(jumpbig);
			else//Normal
			ChangeAnim(jump);
		}
		else
			if (x != nextX)
		{
				
			if (star)
				ChangeAnim(caminastar);
			else
				if(big)//Pelírrojo
			ChangeAnim(caminabig);
			else//Normal
				ChangeAnim(camina);
		}
		else
		{
				
				if (star)
		{
			if (anim != pelostar && anim != chiclestar)			
				ChangeAnim(quitostar);
		}
				else
					if (big)
					{
						if (anim != pelobig && anim != chiclebig)
							ChangeAnim(quitobig);
					}
				else
			if (anim != pelo && anim != chicle)
				ChangeAnim(quito);
		}	
	}
	
	public void onUpdate()
	{		
		// Shared shot cooldown, counted down once per player update.
		ActorPlayerFire.time-=Core.dt;
		if(star)
		{
			Controls.shoot.active = true;
		}
		else
		{
			Controls.shoot.active = false;
		}
		// Hitbox height follows size while salta is true: 70 when big or star, else 40.
		if (salta)
		{
			if (big||star)
				rect.height = 70;			
			else
				rect.height = 40;
        } 
		// A jump needs ground contact from the last calculaY (inair false), a release since the
		// previous press, and salta; caida becomes 1500*dt, 25 at 60 fps.
		if ((Gdx.input.isKeyPressed(Keys.DPAD_UP) || Controls.jump.isOn()) && !inair)
		{
			if (!soltar_para_saltar)
			{
				soltar_para_saltar = true;
				if (salta)
				{
					Sounds.Play("jump", 0.7f);
					caida = jumpimpulse * Core.dt;
					salta = false;
				}
			}
		}
		else
			if (!Controls.jump.isOn() && !(Gdx.input.isKeyPressed(Keys.DPAD_UP)))
		{
			soltar_para_saltar = false;
		}
		
        // Example: speed 330 at dt = 1/60 gives a step of 5.5; once released it loses 60*dt, 1 per
        // frame, and stops after 6 frames.
        if (Gdx.input.isKeyPressed(Keys.DPAD_LEFT) || Controls.left.isOn())
        {
           dir = -1;
           avance = speed * Core.dt;
        }
        else           
            if (Gdx.input.isKeyPressed(Keys.DPAD_RIGHT) || Controls.right.isOn())
            {            	
           dir = 1;
           avance = speed * Core.dt;
        }       
        else
        {        	
			avance -= Core.dt * 60;
			if (avance < 0)
				avance = 0;
		}
		
		// A shot needs the star, the cooldown to be expired and fewer than 3 fireballs alive. The
		// fireball is created in screen space, offset by Scroll.value.
		if ((Gdx.input.isKeyJustPressed(Keys.SPACE) && star || Controls.shoot.isOn()) && ActorPlayerFire.time<0 && ActorPlayerFire.shoots<3)
		{
			World.add(new ActorPlayerFire(x + Scroll.value, y + 10, "fire"));
			World.getLast().Load();
			World.getLast().dir = dir;
			ActorPlayerFire.time = 0.3f;			
		}
		
		// nextX is only a proposal; ActorMoving.calculaX accepts or rejects it after onUpdate
		// returns.
		nextX += avance * dir;	
		
		//Texturas y animacion
        setAnimTexture();	
		// setAnimTexture leaves actual inside the chosen list, so this index is in range.
		texture = anim.get((int) actual);
	}
	
	
	public void Load()
	{
		// setAnimTexture runs again after Update because in edit mode Update skips onUpdate, and
		// anim would still be null when read below.
		updateAltura();				
		Update();		
		setAnimTexture();
		
		texture = anim.get((int) actual);
		UpdateTexture();
		DeleteOnDie();
	}
	
	public void onDraw()
	{
		// inmortal_time counts down here, once per draw.
		inmortal_time-=Core.dt;
		interval-=Core.dt;
		// interval first waits 0.3 s; it is then set to -3 and stays negative, so dir_draw flips
		// on every later draw and the sprite shows on alternate frames while inmortal_time > 0.
		if(interval<0)
		{
			dir_draw*=-1;
			interval=-3;
		}
		if(inmortal_time>0)
		{
			if(dir_draw>0)
			{	
				// Width follows the hitbox, while the height keeps the texture's own.
				texture.setSize(rect.width, texture.getHeight());
				texture.draw(Core.b);
			}
		}
		else
		{
			texture.setSize(rect.width, texture.getHeight());
			texture.draw(Core.b);
		}
	}
	 
	
	public void onHit()
	{
		// Ignored while invulnerable; a hit removes star if set, else big, and only a small player
		// dies. Each counted hit bounces with 800 and grants 1.5 s of invulnerability.
		if(inmortal_time<0)
		{
			jumpimpulse_onevent=800;
			if(star)
				{
				star=false;
				}
			else
			if(big)
				big=false;
			else
				onDie();
			inmortal_time=1.5f;		
		}
	}
	
	public void onDie()
	{
		// muere makes calculaX and calculaY skip collisions, so after this small bounce the player
		// falls through the level.
		muere=true;
		jumpimpulse_onevent=400;
	}

	
}
