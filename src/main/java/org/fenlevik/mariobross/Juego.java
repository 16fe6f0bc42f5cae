/*
 * Runs one level: Load resets the level flags, builds the World and reads the map file for MUNDO
 * and MAPA, and Update moves the camera after the player, updates editor and world, then settles
 * this frame's COLISIONES. Draw paints the level and only then removes the actors queued in
 * ACTOR_TO_DELETE, so removals happen between frames. The static fields are shared with other
 * classes, and p is found again whenever it is null. When a teleport marked endlevel takes the
 * player, END_LEVEL starts a countdown that saves coins, unlocks the next map and returns to
 * SelectMap.
 */
package org.fenlevik.mariobross;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.graphics.g2d.Sprite;

import java.util.ArrayList;

public class Juego extends SeccionJuego {
	
	/**
	 * Actors to remove at the end of Draw, so that no actor is removed while World is being
	 * updated or collisions are being settled.
	 */
	public static ArrayList<Actor> ACTOR_TO_DELETE;
	/**
	 * Collisions for the current frame; COLISIONES_PROCESA reads them in order and then empties
	 * the list.
	 */
	public static ArrayList<Colision> COLISIONES;

	public static ActorPlayer p = null;
	public static boolean EN_PAUSA=false;
	private World w;
	public static int MUNDO=1, MAPA=2;
	private Sprite fondo;
	
	public static boolean END_LEVEL=false;
	/**
	 * Countdown, in Core.dt units, between reaching the end of the level and leaving it.
	 */
	public static float END_LEVEL_TIME=4;
	
	public static float ycamera=0;
	
	public void Load(){
		END_LEVEL_TIME=4;
		END_LEVEL=false;
		COLISIONES = new ArrayList<Colision>();
		ActorPlayerFire.shoots=0;
		w = new World();
		fondo=Textures.createAndroidTexture("fondo-sky");
		// In edit mode no map file is read, so the editor keeps what it has.
		if(!GameEditor.EDIT_MODE) DiskManager.LoadMap("data/Maps/world"+String.valueOf(MUNDO)+"/mapa"+String.valueOf(MAPA)+".xml");
		ACTOR_TO_DELETE=new ArrayList<Actor>();
	}
	
	public static void ExplotaTodo(){
		boolean puede=true;
		int i;
		for (i=0;i<World.size();i++){
			if(World.get(i) instanceof Explosion) puede=false;
		}
		// The size is read before any Explota is added, so the new effects are not themselves
		// exploded.
		int f=World.size();
		// Any Explosion already in the world cancels the call, so effects do not pile up.
		if(puede) for (i=0;i<f;i++){
			World.add(new Explota(World.get(i)));
		}
		else return;
	}
	
	public void Update(){
		if(!EN_PAUSA) {
			
			if(END_LEVEL){
				END_LEVEL_TIME-=Core.dt;
				if(END_LEVEL_TIME<0){
					Preferencias.saveMonedas();
					if(Inicio.i!=null) {
						Inicio.i.showAds();
						DiskManager.times_loaded=5;
					}
					if(MAPA<4){
						// Unlocks the next map, so world 1 map 2 sets "w1l3"; map 4 unlocks
						// nothing here.
						Preferencias.prefs.putBoolean("w"+MUNDO+"l"+(MAPA+1), true);
						Preferencias.prefs.flush();
					}
					Pantalla.CambiarPantalla(new SelectMap());
					// Set high so the countdown does not end again and save once more before the
					// screen changes.
					END_LEVEL_TIME=100;
				}
			}

			
			if(Gdx.input.isKeyJustPressed(Keys.E)){
				Juego.ExplotaTodo();
			}
			
			if(Gdx.input.isKeyPressed(Keys.BACK)){
				Preferencias.saveMonedas();
				Pantalla.CambiarPantalla(new SelectMap());
			}

			if(!GameEditor.EDIT_MODE){
				if(p==null){
					// Takes the last ActorPlayer in the world; the camera stays put until one
					// exists.
					for (int i=0;i<World.size();i++){
						if(World.get(i) instanceof ActorPlayer)  
							p=(ActorPlayer) World.get(i);
					}
				} else {
					
					// Keeps the camera centre at least half a viewport from x 0, so nothing left
					// of the level is shown.
					if(p.x<Core.cam.viewportWidth/2){ 
						Core.cam.position.x=Core.cam.viewportWidth/2;
					}
					else Core.cam.position.x=p.x;
					
					ycamera=p.y;
					
					// Eases y by a fifth of the gap each frame: camera at 100 and player at 200
					// gives 120, then 136.
					if( Core.cam.position.y < ycamera){ Core.cam.position.y+=Math.abs(Core.cam.position.y-ycamera)/5;}
					if( Core.cam.position.y > ycamera){ Core.cam.position.y-=Math.abs(Core.cam.position.y-ycamera)/5;}
					
					if(!END_LEVEL){
						// While playing, the camera never drops below half the viewport minus 65;
						// at the end of the level it is fixed at half the viewport.
						if(Core.cam.position.y< (Core.cam.viewportHeight/2-65)){Core.cam.position.y= (Core.cam.viewportHeight/2-65);}
					} else {
						Core.cam.position.y=Core.cam.viewportHeight/2;
					}
				
					Core.cam.update();
					Core.b.setProjectionMatrix(Core.cam.combined);
				
				}
			}
			
			GameEditor.Update();
			w.Update();
			
			COLISIONES_PROCESA();
	
		}
	}
	
	public static void COLISIONES_PROCESA(){	
		for (int i=0;i<COLISIONES.size();i++){
			
			Colision co=COLISIONES.get(i);
			
			if(co.activa) {
			
				/////TELETRANSPORT
				if(co.actor1 instanceof ActorTeleport || co.actor2 instanceof ActorTeleport){
					if(co.actor1 instanceof ActorTeleport) {
						// Moves the other actor to the teleport target, shifted by the current
						// Scroll offset.
						co.actor2.x=((ActorTeleport)co.actor1).xd+Scroll.value;
						co.actor2.y=((ActorTeleport)co.actor1).yd;
						if(((ActorTeleport)co.actor1).endlevel && co.actor2 instanceof ActorPlayer){
							END_LEVEL=true;
							Sounds.PlayMusicNoLoop("win");
							Sounds.StopMusic("ingame");
						}
					} else {
						co.actor1.x=((ActorTeleport)co.actor2).xd+Scroll.value;
						co.actor1.y=((ActorTeleport)co.actor2).yd;
						if(((ActorTeleport)co.actor2).endlevel && co.actor1 instanceof ActorPlayer){
							END_LEVEL=true;
							Sounds.PlayMusicNoLoop("win");
							Sounds.StopMusic("ingame");
						}
					}
					if(co.actor1 instanceof ActorPlayer || co.actor2 instanceof ActorPlayer){
						Pantalla.Flash();
						Sounds.Play("portal");
						// Shows the player's sprite on the teleport at full alpha.
						if(co.actor1 instanceof ActorPlayer){
							((ActorTeleport)co.actor2).alpha=1;
							((ActorTeleport)co.actor2).mario=new Sprite(p.texture);
						} else {
							((ActorTeleport)co.actor1).alpha=1;
							((ActorTeleport)co.actor1).mario=new Sprite(p.texture);
						}
					}
				}
				
				/////PLAYER
				if(co.player){ 
					// In a player collision actor2 is the other actor and p takes any damage.
					if(co.actor2.die_on_touch){
						p.onHit();
					}
					if(co.actor2.agarrable){
						co.actor2.onHit();
						if(co.actor2 instanceof ActorStar){
							p.inmortal_time=10;
						}
					}
					if(co.actor2.isenemy){
						if(!co.x){
							// Contact from above hurts an enemy only when caida is negative; the
							// player then gets a jump impulse of 800.
							if(co.caida<0){
								p.jumpimpulse_onevent=800;
								co.actor2.onHit();
								Sounds.Play("kill");
							} 
						}
						else {
							//Esta de lado
							if(co.actor2 instanceof ActorEnemyTurtle ){
								if(!((ActorEnemyTurtle)co.actor2).desliza){
									// A side touch on a turtle that is asleep and not sliding
									// sends it sliding in the direction of actor1.
									if(((ActorEnemyTurtle)co.actor2).dormida>0){
										((ActorEnemyTurtle)co.actor2).desliza=true;
										((ActorEnemyTurtle)co.actor2).dir=co.actor1.dir;
										// Turns off this frame's other collisions with the turtle,
										// so the same touch cannot also hurt the player.
										DESACTIVA_COLISION(co.actor2,i);
										Sounds.Play("kill");
									} else {
										p.onHit();
										Sounds.Play("kill");
									}
								} else {
									p.onHit();
									Sounds.Play("kill");
								}
							} else {
								p.onHit();
								Sounds.Play("kill");
							}
						}
					}
					if(co.actor2 instanceof ActorStatic){
						if(!co.x){
							// A hit on a static block from below, with caida positive; a big
							// player breaks a destructible block that is not a pickup, holds
							// nothing and is hitable.
							if(co.caida>0){
								co.actor2.onHit();
								if(co.actor2.hitable && !co.actor2.destruible && !co.actor2.agarrable)Sounds.Play("unbrick");
								if(!co.actor2.agarrable && co.actor2.contains==null && co.actor2.hitable){
									if(co.actor2.destruible && ActorPlayer.big) {
										ACTOR_TO_DELETE.add(co.actor2);
										World.add(new Explota(co.actor2));
										Sounds.Play("brick");
									}
								} 	
							}
						}
					}
				} else {
					///Fuego
					if(co.x){
						if(co.actor1 instanceof ActorPlayerFire){
							if(co.actor2 instanceof ActorStatic){
								if(co.actor2.destruible){
									ACTOR_TO_DELETE.add(co.actor2);
									World.add(new Explota(co.actor2));
									Sounds.Play("brick");
								}
							}
							if(co.actor2.isenemy){
								ACTOR_TO_DELETE.add(co.actor2);
								World.add(new Explota(co.actor2));
								Sounds.Play("kill");
							}
							// The shot is removed whatever it hits.
							ACTOR_TO_DELETE.add(co.actor1);
						}
						if(co.actor1 instanceof ActorEnemyTurtle){
							if(((ActorEnemyTurtle)co.actor1).desliza){
								if(co.actor2 instanceof ActorMoving ){
									// A sliding turtle makes a moving actor die with an upward
									// impulse of 400 and turns back.
									co.actor2.muere=true;
									((ActorMoving)co.actor2).jumpimpulse_onevent=400;
									co.actor1.dir*=-1;	
									Sounds.Play("kill");
								}
							}
						}
					}
				}
			}
		}
		
		COLISIONES.clear();
		
	}
	
	/**
	 * Marks as inactive every collision from Index on that includes actor, the current one too;
	 * earlier ones have been handled already.
	 */
	public static void DESACTIVA_COLISION(Actor actor, int Index){
		
		for(int i=Index;i<COLISIONES.size();i++){
			Colision co=COLISIONES.get(i);
			if(co.actor1==actor || co.actor2==actor)co.activa=false;
		}
	}
	
	@Override
	public void Draw() {
		// Puts the background at the lower left of the view so it covers the screen.
		fondo.setPosition(Core.cam.position.x-Core.cam.viewportWidth/2,Core.cam.position.y-Core.cam.viewportHeight/2);
		
		
		
		fondo.draw(Core.b);
		w.Draw();
		
		GameEditor.Draw();
		
		Controls.Draw();
		
		

		for (int i=0;i<ACTOR_TO_DELETE.size();i++){
			if(ACTOR_TO_DELETE.get(i) instanceof ActorPlayer){
				// Losing the player reloads the map and clears p, so Update looks for the new
				// player.
				if(!GameEditor.EDIT_MODE) DiskManager.LoadMap("data/Maps/world"+String.valueOf(MUNDO)+"/mapa"+String.valueOf(MAPA)+".xml");
				p=null;
			}
			ACTOR_TO_DELETE.get(i).onDie();
			World.remove(ACTOR_TO_DELETE.get(i));
		}
		ACTOR_TO_DELETE.clear();
		
		if(Gdx.input.isKeyJustPressed(Keys.S)) {
			DiskManager.SaveMap();
		}
		
		if(Gdx.input.isKeyJustPressed(Keys.L)){
			DiskManager.LoadMap("data/Maps/world"+String.valueOf(MUNDO)+"/mapa"+String.valueOf(MAPA)+".xml");
		}
		
	}

	@Override
	public void onDelete() {
		END_LEVEL=false;
	}

}
