/*
 * Runs an in-game level editor driven by keyboard and touch, switched on and off with P. Each
 * edit-mode frame, Update reads input to pick an entry of texturas, toggle placement flags,
 * select, move, delete or re-layer actors under the cursor, and snap the cursor to a 40-unit grid.
 * A short tap or a held C then calls addActors, which builds the matching actor in World at world
 * coordinates x - Scroll.value and applies the flags to it. All state is static and shared:
 * addActors and Draw read the x, y, texturename and texture that Update sets earlier in the same
 * frame. Platforms, clouds, Teleport and Enemy Turtle Fly leave MUST_DEFINE_LAST_PLATFORM set, so
 * the next short tap stores a destination on World's last actor instead of adding one.
 */
package org.fenlevik.mariobross;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.graphics.g2d.Sprite;

import java.util.Arrays;

/**
 * Holds only static members, so it works without an instance and its state lasts across the whole
 * run.
 */
public class GameEditor 
{
	/**
	 * Flipped only by P in Update; while false, Update does nothing after the P check and Draw
	 * draws nothing.
	 */
	public static boolean EDIT_MODE = false;
	/**
	 * Preview sprite, rebuilt from texturename on every edit-mode frame and drawn by Draw; it
	 * stays null until the first edit-mode frame.
	 */
	private static Sprite texture;
	/**
	 * Cursor cell in screen units, always a multiple of 40; addActors turns it into world units by
	 * subtracting Scroll.value.
	 */
	private static float x, y;
	/**
	 * Keeps its previous value if SELECTED matches no case, though each entry of texturas has one.
	 */
	private static String texturename;
	/**
	 * When true, addActors looks up the actor under the cursor before adding, and the new actor
	 * ends up in that actor's contains field.
	 */
	public static boolean INSIDE_ACTOR = false; // se utliza para definir si una actor sera insertado dentro de otro
	/**
	 * This and the next four flags are applied by addActors to the newly added actor; keys 2 to 6
	 * flip them.
	 */
	public static boolean INVISIBLE = false;
	public static boolean EFECTO_AL_GOLPEAR = false;
	public static boolean TEXTURA_HACIA_IZQUIERDA = true;
	public static boolean NO_SE_PUEDE_DESTRUIR = false;
	/**
	 * Copied into solid as the last flag step of addActors, so it decides solid for every kind
	 * placed.
	 */
	public static boolean IS_SOLID = true;
	/**
	 * Set by SPACE to the first actor under the cursor and moved by the arrow keys; nothing in
	 * this class sets it back to null.
	 */
	public static Actor ACTOR_SELECTED = null;
	

	// Texturas
	public static String SELECTED = "Player"; 
	/**
	 * Order here is the order N and B cycle through. Update and addActors compare SELECTED to
	 * string literals with ==, which matches only because Java interns equal literals, so SELECTED
	 * must always come from this array or an identical literal.
	 */
	public static String[] texturas = {
			"Player",
			"Brick", "Brick-Underworld", "Floor", "Floor-Left", "Floor-Right", "Floor-Single",
			"Floor-2", "Floor-2-Left", "Floor-2-Right", "Floor-2-Single", "Floor-3", "Floor-3-Left", "Floor-3-Right", "Floor-3-Single",
			"Tree Body", "Tree Center", "Tree Left", "Tree Right", "Tree Plus",
			"Orange Block", "Orange Block Underworld", "Pietro Block", "Lava 1", "Lava 2", "Lava 3", 
			"Pipe Body", "Pipe Top","Pipe Body Underworld", "Pipe Top Underworld", "Mountain 1", "Mountain 2", "Jumper",
			"Water", "Water 2", "Water 3", "Gold Block", "Gold Block Underworld","Coin", "Star", "Flower", "Mush Violet", "Mush Orange", "Mush Green",
			"Wooden Fence", "Tree 1", "Tree 2", "Rock 1", "Rock 2", "Mush BG", "Bridge 1", "Bridge 2", "Platform 1", "Platform 2",
			"Enemy Black", "Enemy Mush", "Enemy Turtle Green", "Enemy Turtle Red", "Enemy Turtle Nowing", "Enemy Coco", "Enemy Spike", "Enemy Static Spike", "Enemy Lava Ball", "Enemy Fish",
			"Enemy Lava Roll", "Cloud 1-a","Cloud 1-b", "Cloud 1", "Cloud 2-a", "Cloud 2-b", "Cloud 2", "Cloud 3-a", "Cloud 3-b", "Cloud 3", "Cloud 4", "Cloud 5", "Extra Enemy Block Direction", "Teleport", "Enemy Turtle Fly"
	};
	
	/**
	 * Seconds the current touch has lasted, reset to 0 on any frame without a touch; the short-tap
	 * test reads it.
	 */
	private static float timepressed = 0.0f;
	/**
	 * Scroll position saved when leaving edit mode and restored when entering it again.
	 */
	private static float lastScroll = 0.0f;


	/** Indica que falta definir el destino del ultimo actor agregado **/
	public static boolean MUST_DEFINE_LAST_PLATFORM = false;
	
	/** Actualiza nuestro mapeo **/
	public static void Update()
	{
		   // P toggles the mode; each press either saves the map and enters play, or resets the
		   // camera and reloads the map for editing.
		   if (Gdx.input.isKeyJustPressed(Keys.P))
		   {
			 if (EDIT_MODE)
			 {
				 EDIT_MODE = false;
				 // The editor's scroll is kept in lastScroll and play starts with Scroll.value at
				 // 0; for example, leaving at -400 stores -400, and the next P puts -400 back.
				 lastScroll = Scroll.value;
				 Scroll.value = 0;
				 // Guardamos nuestro mundo //
				 DiskManager.SaveMap();
			 }
			 else
			 {
				 Scroll.value = lastScroll;
				 EDIT_MODE = true;
				 // The camera's position is its centre, so half the viewport width puts the view's
				 // left edge at 0; the projection is then pushed to Core.b so edit-mode drawing
				 // uses it.
				 Core.cam.position.x = Core.cam.viewportWidth / 2;
				 Core.cam.update();
				 Core.b.setProjectionMatrix(Core.cam.combined);
				 
				 // Cargamos nuestro mapa //
				 Juego.p = null;
				 DiskManager.LoadMap("");
			 }
			 System.out.println("Play Mode: " + !EDIT_MODE);
		   }
		
		   // Editando el mapa //
		if (EDIT_MODE)
		{
			// Elegimos lo que se va a colocar: N avanza y B retrocede por texturas //
			if (Gdx.input.isKeyJustPressed(Keys.N) || Gdx.input.isKeyJustPressed(Keys.B))
			{
				// B adds length - 1, which after the modulo is one step back. With 79 entries, B
				// on "Player" (index 0) gives 78, "Enemy Turtle Fly", and N on index 78 gives 79 %
				// 79 = 0. If both keys are pressed in one frame, N wins.
				int i = Arrays.asList(texturas).indexOf(SELECTED);
				i += Gdx.input.isKeyJustPressed(Keys.N) ? 1 : texturas.length - 1;
				SELECTED = texturas[i % texturas.length];
				System.out.println("Seleccionado : " + SELECTED);
			}
			
			// Opciones del actor a colocar, teclas 1 a 6 //
			if (Gdx.input.isKeyJustPressed(Keys.NUM_1)){ INSIDE_ACTOR = !INSIDE_ACTOR; System.out.println("INSIDE_ACTOR : " + INSIDE_ACTOR);}
			if (Gdx.input.isKeyJustPressed(Keys.NUM_2)){ INVISIBLE = !INVISIBLE; System.out.println("INVISIBLE : " + INVISIBLE);}
			if (Gdx.input.isKeyJustPressed(Keys.NUM_3)){ EFECTO_AL_GOLPEAR = !EFECTO_AL_GOLPEAR; System.out.println("EFECTO_AL_GOLPEAR : " + EFECTO_AL_GOLPEAR);}
			if (Gdx.input.isKeyJustPressed(Keys.NUM_4)){ TEXTURA_HACIA_IZQUIERDA = !TEXTURA_HACIA_IZQUIERDA; System.out.println("TEXTURA_HACIA_IZQUIERDA : " + TEXTURA_HACIA_IZQUIERDA);}
			if (Gdx.input.isKeyJustPressed(Keys.NUM_5)){ NO_SE_PUEDE_DESTRUIR = !NO_SE_PUEDE_DESTRUIR; System.out.println("NO_SE_PUEDE_DESTRUIR : " + NO_SE_PUEDE_DESTRUIR);}
			if (Gdx.input.isKeyJustPressed(Keys.NUM_6)){ IS_SOLID = !IS_SOLID; System.out.println("IS_SOLID : " + IS_SOLID);}
			
			// Borramos el mundo completo //
			if (Gdx.input.isKeyJustPressed(Keys.DEL))
			{
				World.clear();
			}
	    

			// *** Movemos la textura seleccionada ***//
			if (ACTOR_SELECTED != null)
			{
				// Izquierda //
				if (Gdx.input.isKeyJustPressed(Keys.LEFT))
				{
					// Steps one cell left and undoes the step if x would go below 0; for example x
					// = 20 becomes -20 and returns to 20.
					ACTOR_SELECTED.x -= 40;
					if (ACTOR_SELECTED.x < 0)
					{
						ACTOR_SELECTED.x += 40;
					}
				}
	    	
				// Derecha //
				if (Gdx.input.isKeyJustPressed(Keys.RIGHT))
				{
					// Unlike the other three directions, moving right has no upper limit.
					ACTOR_SELECTED.x += 40;
				}
	    	
				// Arriba //
				if (Gdx.input.isKeyJustPressed(Keys.UP))
				{
					ACTOR_SELECTED.y += 40;
					// Keeps the actor one cell below the top of the viewport; with a height of 480
					// the highest y reached is 440.
					if (ACTOR_SELECTED.y > Core.cam.viewportHeight - 40)
					{
						ACTOR_SELECTED.y -= 40;
					}
				}
	    	
				// Abajo //
				if (Gdx.input.isKeyJustPressed(Keys.DOWN))
				{
					ACTOR_SELECTED.y -= 40;
					if (ACTOR_SELECTED.y < 0)
					{
						ACTOR_SELECTED.y += 40;
					}
				}
				
				
				// Runs on every frame while a Lava Roll is selected, not just after a move, so xo
				// and yo always follow its current position.
				if (ACTOR_SELECTED instanceof ActorEnemyLavaRoll)
				{
					((ActorEnemyLavaRoll)ACTOR_SELECTED).xo = ACTOR_SELECTED.x;
					((ActorEnemyLavaRoll)ACTOR_SELECTED).yo = ACTOR_SELECTED.y;
				}
			}
	    	
	    	
	    	
			// Seleccionar actor //
			if (Gdx.input.isKeyJustPressed(Keys.SPACE))
			{
				// Buscamos si se selecciona un actor
				for (int i = 0;i < World.size();i++)
				{
					// Selects only the first actor in World order whose sprite bounds contain the
					// cursor, taken 65 up as for placing.
					if (World.get(i).texture.getBoundingRectangle().contains(Core.getX(), Core.getY() - 65)) // si la textura contiene a x,y
					{
						ACTOR_SELECTED = World.get(i);
						break;
					}
				}	
	    	
			}
			Scroll.Update();
	    
			// Ubicamos sobre bloque totalmente
			x = Math.round(Core.getX() / 40) * 40;
			// Snaps the cursor to the 40-unit grid, using the same 65 offset on y as the hit
			// tests. A cursor at (90, 150) gives x = 80 and y = round(85 / 40) * 40 = 80.
			y = Math.round((Core.getY() - 65)  / 40) * 40;
	    
	    	
			// Unlike SPACE, X has no break, so every actor whose bounds contain the cursor is
			// queued in Juego.ACTOR_TO_DELETE.
			if (Gdx.input.isKeyJustPressed(Keys.X))
			{
				// Buscamos si se selecciona un actor
				for (int i = 0;i < World.size();i++)
				{
					if (World.get(i).texture.getBoundingRectangle().contains(Core.getX(), Core.getY() - 65)) // si la textura contiene a x,y
					{
						Juego.ACTOR_TO_DELETE.add(World.get(i));
					}
				}
			}
	    	
			// Editamos el eje Z del actor donde hicimos nuestro tap
			if (Gdx.input.isKeyJustPressed(Keys.A))
			{
				for (int i = 0;i < World.size();i++)
				{
					if (World.get(i).texture.getBoundingRectangle().contains(Core.getX(), Core.getY() - 65)) // si la textura contiene a x,y
					{
						// Raises z by one on every actor under the cursor, not only the topmost.
						World.get(i).z++;
						System.out.println("Z Buffer setado : " + World.get(i).z);
					}
				}
			}
			if (Gdx.input.isKeyJustPressed(Keys.Z))
			{
				for (int i = 0;i < World.size();i++)
				{
					if (World.get(i).texture.getBoundingRectangle().contains(Core.getX(), Core.getY() - 65)) // si la textura contiene a x,y
					{
						World.get(i).z--;
						// Lowers z but never below 0; an actor at z 0 goes to -1 and is set back
						// to 0.
						if (World.get(i).z < 0) World.get(i).z = 0;
						System.out.println("Z Buffer setado : " + World.get(i).z);
					}
				}
			}
	    
	    
			// Cargamos el archivo correspondiente //
			if (SELECTED == "Player"){ texturename = "mario-small-stand";}
			// At most one of these cases matches, so their order doesn't matter; each compares
			// references, as described for texturas.
			if (SELECTED == "Brick"){ texturename = "brick";}
			if (SELECTED == "Brick-Underworld"){ texturename = "brick-underworld";}
			if (SELECTED == "Floor"){ texturename = "floor";}
			if (SELECTED == "Floor-Left"){ texturename = "floor-left";}
			if (SELECTED == "Floor-Right"){ texturename = "floor-right";}
			if (SELECTED == "Floor-Single"){ texturename = "floor-single";}
			if (SELECTED == "Floor-2"){ texturename = "floor-2";}
			if (SELECTED == "Floor-2-Left"){ texturename = "floor-2-left";}
			if (SELECTED == "Floor-2-Right"){ texturename = "floor-2-right";}
			if (SELECTED == "Floor-2-Single"){ texturename = "floor-2-single";}
			if (SELECTED == "Floor-3"){ texturename = "floor-3";}
			if (SELECTED == "Floor-3-Left"){ texturename = "floor-3-left";}
			if (SELECTED == "Floor-3-Right"){ texturename = "floor-3-right";}
			if (SELECTED == "Floor-3-Single"){ texturename = "floor-3-single";}
			if (SELECTED == "Tree Body"){ texturename = "tree-body";}
			if (SELECTED == "Tree Center"){ texturename = "tree-center";}
			if (SELECTED == "Tree Left"){ texturename = "tree-left";}
			if (SELECTED == "Tree Right"){ texturename = "tree-right";}
			if (SELECTED == "Tree Plus"){ texturename = "tree-plus";}
			if (SELECTED == "Orange Block"){ texturename = "orange-block";}
			if (SELECTED == "Orange Block Underworld"){ texturename = "orange-block-underworld";}
			if (SELECTED == "Pietro Block"){ texturename = "pietro-block";}
			if (SELECTED == "Lava 1"){ texturename = "lava-1";}
			if (SELECTED == "Lava 2"){ texturename = "lava-2";}
			if (SELECTED == "Lava 3"){ texturename = "lava-3";}
			if (SELECTED == "Pipe Body Underworld"){ texturename = "body-pipe-underworld";}
			if (SELECTED == "Pipe Top Underworld"){ texturename = "top-pipe-underworld";}
			if (SELECTED == "Pipe Body"){ texturename = "body-pipe";}
			if (SELECTED == "Pipe Top"){ texturename = "top-pipe";}
			if (SELECTED == "Mountain 1"){ texturename = "bg-mont-1";}
			if (SELECTED == "Mountain 2"){ texturename = "bg-mont-2";}
			if (SELECTED == "Jumper"){ texturename = "jump-on";}
			if (SELECTED == "Water"){ texturename = "water-surface-1";}
			if (SELECTED == "Water 2"){ texturename = "water-2";}
			if (SELECTED == "Water 3"){ texturename = "water-3-rap";}
			if (SELECTED == "Gold Block"){ texturename = "gold-block-1";}
			if (SELECTED == "Gold Block Underworld"){ texturename = "gold-block-underworld-1";}
			if (SELECTED == "Coin"){ texturename = "coin-1";}
			if (SELECTED == "Tree 1"){ texturename = "tree-bg-1";}
			if (SELECTED == "Tree 2"){ texturename = "tree-bg-2";}
			if (SELECTED == "Rock 1"){ texturename = "rock-bg-1";}
			if (SELECTED == "Rock 2"){ texturename = "rock-bg-2";}
			if (SELECTED == "Star"){ texturename = "star";}
			if (SELECTED == "Flower"){ texturename = "flower";}
			if (SELECTED == "Mush Violet"){ texturename = "mush-1";}
			if (SELECTED == "Mush Orange"){ texturename = "mush-2";}
			if (SELECTED == "Mush Green"){ texturename = "mush-3";}
			if (SELECTED == "Wooden Fence"){ texturename = "woodenFence";}
			if (SELECTED == "Mush BG"){ texturename = "mush-bg-1";}
			if (SELECTED == "Bridge 1"){ texturename = "bridge-1";}
			if (SELECTED == "Bridge 2"){ texturename = "bridge-2";}
			if (SELECTED == "Platform 1"){ texturename = "plataform";}
			if (SELECTED == "Platform 2"){ texturename = "plataform-underworld";}
			if (SELECTED == "Enemy Black"){ texturename = "black-1";}
			if (SELECTED == "Enemy Mush"){ texturename = "emush-1";}
			if (SELECTED == "Enemy Turtle Green"){ texturename = "turtle-green-1";}
			if (SELECTED == "Enemy Turtle Red"){ texturename = "turtle-red-1";}
			if (SELECTED == "Enemy Turtle Nowing"){ texturename = "turtle-nowing-1";}
			if (SELECTED == "Enemy Coco"){ texturename = "coco-1";}
			if (SELECTED == "Enemy Spike"){ texturename = "spike-1";}	
			if (SELECTED == "Enemy Static Spike"){ texturename = "spike";}
			if (SELECTED == "Enemy Lava Ball"){ texturename = "lava-flying-ball";}
			if (SELECTED == "Enemy Fish"){ texturename = "fish-1";}
			if (SELECTED == "Enemy Lava Roll"){ texturename = "lava-ball";}
			if (SELECTED == "Cloud 1-a"){ texturename = "cloud-1-a";}
			if (SELECTED == "Cloud 1-b"){ texturename = "cloud-1-b";}
			if (SELECTED == "Cloud 1"){ texturename = "cloud-1";}
			if (SELECTED == "Cloud 2-a"){ texturename = "cloud-2-a";}
			if (SELECTED == "Cloud 2-b"){ texturename = "cloud-2-b";}
			if (SELECTED == "Cloud 2"){ texturename = "cloud-2";}
			if (SELECTED == "Cloud 3-a"){ texturename = "cloud-3-a";}
			if (SELECTED == "Cloud 3-b"){ texturename = "cloud-3-b";}
			if (SELECTED == "Cloud 3"){ texturename = "cloud-3";}
			if (SELECTED == "Cloud 4"){ texturename = "cloud-4";}
			if (SELECTED == "Cloud 5"){ texturename = "cloud-5";}
			if (SELECTED == "Extra Enemy Block Direction"){ texturename = "sign";}
			if (SELECTED == "Teleport"){ texturename = "flag1";}
			if (SELECTED == "Enemy Turtle Fly"){ texturename = "turtle-wing-1";}
	    	
	    	
			// Textura de vista previa
			texture = Textures.createAndroidTexture(texturename);

			// Tap corto //
			if (timepressed > 0 && timepressed < 0.1f && !Gdx.input.isTouched() )
			{
				// Definimos el lugar donde terminara la plataforma //
				if (MUST_DEFINE_LAST_PLATFORM)
				{
					// A destination is still owed, so this tap stores it on World.getLast() in
					// world units and clears the flag. Teleport and Enemy Turtle Fly have their
					// own fields; in every other case the flag was set for a platform or cloud,
					// both built as ActorStatic, which the cast in the else branch relies on.
					if (World.getLast() instanceof ActorTeleport)
					{
						((ActorTeleport)World.getLast()).xd = x - Scroll.value;
						((ActorTeleport)World.getLast()).yd = y;
						System.out.println("Transportador definido correctamente");
						MUST_DEFINE_LAST_PLATFORM = false;
					}
					else if (World.getLast() instanceof ActorEnemyTurtleFly)
					{
						((ActorEnemyTurtleFly)World.getLast()).xdestino = x - Scroll.value;
						((ActorEnemyTurtleFly)World.getLast()).ydestino = y;
						System.out.println("Transportador definido correctamente");
						MUST_DEFINE_LAST_PLATFORM = false;
					}
					else 
					{
						((ActorStatic)World.getLast()).pxdestino = x - Scroll.value;
						((ActorStatic)World.getLast()).pydestino = y;
						((ActorStatic)World.getLast()).PlatformDefined = true;
						System.out.println("Plataforma definida correctamente");
						MUST_DEFINE_LAST_PLATFORM = false;
					}
				}
				// Añadimos el actor seleccionado
				else 
				{
					// A short tap with no destination owed places the selected kind at the snapped
					// cell.
					addActors();
				}
			}
	
			// Agregar //
			if (Gdx.input.isKeyPressed(Keys.C) && !MUST_DEFINE_LAST_PLATFORM)
			{
				// C is checked while held, not just pressed, so it adds once per frame. An actor
				// is added only if no actor sits exactly at this world cell, so dragging while
				// holding C paints a line without stacking duplicates. While a destination is
				// owed, C adds nothing, as a tap doesn't, so World.getLast() stays the actor
				// that waits for it.
				boolean agregar = true;
				for (int i = 0;i < World.size();i++)
				{
					// Exact float match on world coordinates. With Scroll.value at -120 and the
					// cursor cell at x 200, the new actor's x would be 320, so any actor already
					// at (320, y) blocks the add.
					if (World.get(i).x == x - Scroll.value && World.get(i).y == y)
					{
						agregar = false;
					}
				}
				if (agregar) { addActors(); }
			}

	    
			// Temporizador //
			if (Gdx.input.isTouched())
			{
				// This timer update must come after the short-tap test. On the frame the finger
				// lifts, timepressed still holds how long the touch lasted: three frames of 0.016
				// s give 0.048, under 0.1, which counts as a tap. A touch held 0.2 s counts as
				// none. Running the reset first would leave 0 and no tap would ever register.
				timepressed += Core.dt;
			}
			else
			{
				timepressed = 0;
			}
		}
	}
	
	/**
	 * Adds the actor for SELECTED at the snapped cell (x - Scroll.value, y), then applies the
	 * flags to World.getLast(). Every flag step reads the last actor, so each branch must add its
	 * actor last.
	 */
	public static void addActors()
	{
		// The search for the container runs before anything is added, so the new actor can never
		// find itself as its own container.
		Actor inside = null;
		if (INSIDE_ACTOR)
		{
		// Buscamos si se selecciona un actor
			for (int i = 0;i < World.size();i++)
			{
				if (World.get(i).texture.getBoundingRectangle().contains(Core.getX(), Core.getY() - 65)) // si la textura contiene a x,y
				{
					inside = World.get(i);
					break;
				}
			}
		}
				

		
		// Seleccionamos al superhéroe //
		if (SELECTED == "Player")
		{
			// Placing another Player adds a further actor, and Juego.p then points to the newest
			// one.
			World.add(new ActorPlayer(x - Scroll.value,y,texturename));
			Juego.p = (ActorPlayer) World.getLast();
		}
		
		// Cloudes //
		if (SELECTED == "Cloud 1-a"){ World.add(new ActorStatic(x - Scroll.value,y,texturename)); }
		// Clouds are built as plain ActorStatic here; the shared cloud step further down turns
		// each one into a moving platform.
		if (SELECTED == "Cloud 1-b"){ World.add(new ActorStatic(x - Scroll.value,y,texturename)); }
		if (SELECTED == "Cloud 1"){ World.add(new ActorStatic(x - Scroll.value,y,texturename)); }
		if (SELECTED == "Cloud 2-a"){ World.add(new ActorStatic(x - Scroll.value,y,texturename)); }
		if (SELECTED == "Cloud 2-b"){ World.add(new ActorStatic(x - Scroll.value,y,texturename)); }
		if (SELECTED == "Cloud 2"){ World.add(new ActorStatic(x - Scroll.value,y,texturename)); }
		if (SELECTED == "Cloud 3-a"){ World.add(new ActorStatic(x - Scroll.value,y,texturename)); }
		if (SELECTED == "Cloud 3-b"){ World.add(new ActorStatic(x - Scroll.value,y,texturename)); }
		if (SELECTED == "Cloud 3"){ World.add(new ActorStatic(x - Scroll.value,y,texturename)); }
		if (SELECTED == "Cloud 4"){ World.add(new ActorStatic(x - Scroll.value,y,texturename)); }
		if (SELECTED == "Cloud 5"){ World.add(new ActorStatic(x - Scroll.value,y,texturename)); }

		// Simple BLoque //
		if (SELECTED == "Brick"){ World.add(new ActorStatic(x - Scroll.value,y,texturename)); }
		if (SELECTED == "Brick-Underworld"){ World.add(new ActorStatic(x - Scroll.value,y,texturename)); }
		
		// Suelos //
		if (SELECTED == "Floor"){ World.add(new ActorStatic(x - Scroll.value,y,texturename)); }
		if (SELECTED == "Floor-Left"){ World.add(new ActorStatic(x - Scroll.value,y,texturename)); }	
		if (SELECTED == "Floor-Right"){ World.add(new ActorStatic(x - Scroll.value,y,texturename)); }
		if (SELECTED == "Floor-Single"){ World.add(new ActorStatic(x - Scroll.value,y,texturename)); }
		if (SELECTED == "Floor-2"){ World.add(new ActorStatic(x - Scroll.value,y,texturename)); }
		if (SELECTED == "Floor-2-Left"){ World.add(new ActorStatic(x - Scroll.value,y,texturename)); }
		if (SELECTED == "Floor-2-Right"){ World.add(new ActorStatic(x - Scroll.value,y,texturename)); }
		if (SELECTED == "Floor-2-Single"){ World.add(new ActorStatic(x - Scroll.value,y,texturename)); }
		if (SELECTED == "Floor-3"){ World.add(new ActorStatic(x - Scroll.value,y,texturename)); }
		if (SELECTED == "Floor-3-Left"){ World.add(new ActorStatic(x - Scroll.value,y,texturename)); }
		if (SELECTED == "Floor-3-Right"){ World.add(new ActorStatic(x - Scroll.value,y,texturename)); }
		if (SELECTED == "Floor-3-Single"){ World.add(new ActorStatic(x - Scroll.value,y,texturename)); }
		
		// Arboles //
		if (SELECTED == "Tree Body"){ World.add(new ActorStatic(x - Scroll.value,y,texturename)); }
		if (SELECTED == "Tree Center"){ World.add(new ActorStatic(x - Scroll.value,y,texturename)); }
		if (SELECTED == "Tree Left"){ World.add(new ActorStatic(x - Scroll.value,y,texturename)); }
		if (SELECTED == "Tree Right"){ World.add(new ActorStatic(x - Scroll.value,y,texturename)); }
		if (SELECTED == "Tree Plus"){ World.add(new ActorStatic(x - Scroll.value,y,texturename)); }
		
		// Bloques //
		if (SELECTED == "Orange Block"){ World.add(new ActorStatic(x - Scroll.value,y,texturename)); }
		if (SELECTED == "Orange Block Underworld"){ World.add(new ActorStatic(x - Scroll.value,y,texturename)); }
		if (SELECTED == "Pietro Block"){ World.add(new ActorStatic(x - Scroll.value,y,texturename)); }

		

		
		// Mar de Lava //
		if (SELECTED == "Lava 1"){ World.add(new ActorStatic(x - Scroll.value,y,texturename)); World.getLast().fisica = false; World.getLast().solid = false;}
		if (SELECTED == "Lava 2"){ World.add(new ActorStatic(x - Scroll.value,y,texturename)); World.getLast().fisica = false; World.getLast().solid = false;}
		if (SELECTED == "Lava 3"){ World.add(new ActorStatic(x - Scroll.value,y,texturename)); World.getLast().fisica = false; World.getLast().solid = false;}
		
		// Tubos //
		if (SELECTED == "Pipe Body Underworld"){ World.add(new ActorStatic(x - Scroll.value,y,texturename)); World.getLast().correctX_enable = true; }
		if (SELECTED == "Pipe Top Underworld"){ World.add(new ActorStatic(x - Scroll.value,y,texturename)); World.getLast().correctX_enable = true; }
		if (SELECTED == "Pipe Body"){ World.add(new ActorStatic(x - Scroll.value,y,texturename)); World.getLast().correctX_enable = true;}
		if (SELECTED == "Pipe Top"){ World.add(new ActorStatic(x - Scroll.value,y,texturename)); World.getLast().correctX_enable = true;}

		// Montañas //
		if (SELECTED == "Mountain 1"){ World.add(new ActorStatic(x - Scroll.value,y,texturename)); World.getLast().fisica = false; World.getLast().correctX_enable = true;}
		if (SELECTED == "Mountain 2"){ World.add(new ActorStatic(x - Scroll.value,y,texturename)); World.getLast().fisica = false; World.getLast().correctX_enable = true;}

		// Saltador //
		if (SELECTED == "Jumper"){ World.add(new ActorJumper(x - Scroll.value,y)); }

		// Agua //
		if (SELECTED == "Water"){ World.add(new ActorStatic(x - Scroll.value,y,new String[] {"water-surface-1","water-surface-2","water-surface-3","water-surface-4","water-surface-5"})); World.getLast().fisica = false; }
		if (SELECTED == "Water 2"){ World.add(new ActorStatic(x - Scroll.value,y,texturename));  World.getLast().fisica = false;}
		if (SELECTED == "Water 3"){ World.add(new ActorStatic(x - Scroll.value,y,texturename));  World.getLast().fisica = false;}

		// Bloques dorados //
		if (SELECTED == "Gold Block")
		{
			World.add(new ActorStatic(x - Scroll.value,y,
					new String[] {"gold-block-1","gold-block-2","gold-block-3","gold-block-4","gold-block-5"},
					new String[] {"gold-block-empty-1","gold-block-empty-2","gold-block-empty-3","gold-block-empty-4","gold-block-empty-5"}));
		}
		if (SELECTED == "Gold Block Underworld")
		{
			World.add(new ActorStatic(x - Scroll.value,y,
					new String[] {"gold-block-underworld-1","gold-block-underworld-2","gold-block-underworld-3","gold-block-underworld-4","gold-block-underworld-5"},
					new String[] {"gold-block-underworld-empty-1","gold-block-underworld-empty-2","gold-block-underworld-empty-3","gold-block-underworld-empty-4","gold-block-underworld-empty-5"}));
		}
		
		if (SELECTED == "Coin"){ World.add(new ActorItem(x - Scroll.value,y,"coin-1")); World.getLast().correctX_enable = true; World.getLast().correctY_enable = true;}
		if (SELECTED == "Flower"){ World.add(new ActorItem(x - Scroll.value,y,"flower")); }		
		
		
		// Árboles - Bckgrnd //
		if (SELECTED == "Tree 1") {World.add(new ActorStatic(x - Scroll.value,y,texturename)); World.getLast().fisica = false; World.getLast().correctX_enable = true; }
		if (SELECTED == "Tree 2") {World.add(new ActorStatic(x - Scroll.value,y,texturename)); World.getLast().fisica = false; World.getLast().correctX_enable = true;}
		
		// Rocas (bckgrnd) //
		if (SELECTED == "Rock 1") {World.add(new ActorStatic(x - Scroll.value,y,texturename)); World.getLast().fisica = false; World.getLast().correctX_enable = true;}
		if (SELECTED == "Rock 2") {World.add(new ActorStatic(x - Scroll.value,y,texturename)); World.getLast().fisica = false; World.getLast().correctX_enable = true;}
		
		// Items //
		if (SELECTED == "Star"){ World.add(new ActorStar(x - Scroll.value,y,texturename)); World.getLast().correctX_enable = true; World.getLast().correctY_enable = true;}
		if (SELECTED == "Mush Violet"){ World.add(new ActorMush(x - Scroll.value,y,texturename)); }
		if (SELECTED == "Mush Orange"){ World.add(new ActorMush(x - Scroll.value,y,texturename)); }
		if (SELECTED == "Mush Green"){ World.add(new ActorMush(x - Scroll.value,y,texturename)); }
		
		
		// Woodenfence //
		if (SELECTED == "Wooden Fence") {World.add(new ActorStatic(x - Scroll.value,y,texturename)); World.getLast().fisica = false;}
		
		// Hongos del fondo del Bosque //
		if (SELECTED == "Mush BG") {World.add(new ActorStatic(x - Scroll.value,y,texturename)); World.getLast().fisica = false; World.getLast().correctX_enable = true;}
		
		// Puentes //
		if (SELECTED == "Bridge 1") {World.add(new ActorStatic(x - Scroll.value,y,texturename)); World.getLast().rect.height = 1;}
		if (SELECTED == "Bridge 2") {World.add(new ActorStatic(x - Scroll.value,y,texturename)); World.getLast().rect.height = 1;}
		
		// Plataformas //
		if (SELECTED == "Platform 1") 
		{
			// Platforms get a 12-unit tall rect and set the flag, so the next short tap defines
			// the destination. Meanwhile held C adds nothing, which keeps this platform as
			// World.getLast().
			World.add(new ActorStatic(x - Scroll.value,y,texturename)); 
			World.getLast().rect.height = 12;
			((ActorStatic)World.getLast()).isPlatform = true;
			MUST_DEFINE_LAST_PLATFORM = true;
			System.out.println("Ahora debes definir hasta donde ira la plataforma haciendo click en la pantalla");
		}
		if (SELECTED == "Platform 2") 
		{
			World.add(new ActorStatic(x - Scroll.value,y,texturename)); 
			World.getLast().rect.height = 12;
			((ActorStatic)World.getLast()).isPlatform = true;
			MUST_DEFINE_LAST_PLATFORM = true;
			System.out.println("Ahora debes definir hasta donde ira la plataforma haciendo click en la pantalla");
		}
		// Enemigos //
		if (SELECTED == "Enemy Black"){ World.add(new ActorEnemyBlack(x - Scroll.value,y, texturename)); }
		if (SELECTED == "Enemy Mush"){ World.add(new ActorEnemyMush(x - Scroll.value,y, texturename)); }
		// The three turtle kinds share one class and differ only in the last argument: 1, 2 or 3.
		if (SELECTED == "Enemy Turtle Green"){ World.add(new ActorEnemyTurtle(x - Scroll.value,y, texturename,1)); }
		if (SELECTED == "Enemy Turtle Red"){ World.add(new ActorEnemyTurtle(x - Scroll.value,y, texturename,2)); }
		if (SELECTED == "Enemy Turtle Nowing"){ World.add(new ActorEnemyTurtle(x - Scroll.value,y, texturename,3)); }
		if (SELECTED == "Enemy Coco"){ World.add(new ActorEnemyCoco(x - Scroll.value,y, texturename)); }
		if (SELECTED == "Enemy Spike"){ World.add(new ActorEnemySpike(x - Scroll.value,y, texturename)); }
		// Built as a plain ActorStatic, with die_on_touch set instead of a dedicated enemy class.
		if (SELECTED == "Enemy Static Spike"){ World.add(new ActorStatic(x - Scroll.value,y, texturename)); World.getLast().die_on_touch = true; }
		if (SELECTED == "Enemy Lava Ball"){ World.add(new ActorEnemyLavaBall(x - Scroll.value,y, texturename)); }
		if (SELECTED == "Enemy Fish"){ World.add(new ActorEnemyFish(x - Scroll.value,y, texturename)); }
		if (SELECTED == "Enemy Lava Roll")
		{ 
			// One placement adds four Lava Roll actors, with 0, 40, 80 and 120 as the last
			// argument. The flag steps at the end of addActors reach only World.getLast(), the
			// fourth actor. Each of the first three therefore sets dir, visible and hitable right
			// after it is added.
			World.add(new ActorEnemyLavaRoll(x - Scroll.value,y, texturename, 0)); if (TEXTURA_HACIA_IZQUIERDA) World.getLast().dir = -1; else {World.getLast().dir = 1;}  if (World.getLast() instanceof ActorStatic){if (INVISIBLE) {((ActorStatic)World.getLast()).visible = false;} if (EFECTO_AL_GOLPEAR) ((ActorStatic)World.getLast()).hitable = true;}
			World.add(new ActorEnemyLavaRoll(x - Scroll.value,y, texturename, 40)); if (TEXTURA_HACIA_IZQUIERDA) World.getLast().dir = -1; else {World.getLast().dir = 1;}  if (World.getLast() instanceof ActorStatic){if (INVISIBLE) {((ActorStatic)World.getLast()).visible = false;} if (EFECTO_AL_GOLPEAR) ((ActorStatic)World.getLast()).hitable = true;}
			World.add(new ActorEnemyLavaRoll(x - Scroll.value,y, texturename, 80)); if (TEXTURA_HACIA_IZQUIERDA) World.getLast().dir = -1; else {World.getLast().dir = 1;}  if (World.getLast() instanceof ActorStatic){if (INVISIBLE) {((ActorStatic)World.getLast()).visible = false;} if (EFECTO_AL_GOLPEAR) ((ActorStatic)World.getLast()).hitable = true;}
			World.add(new ActorEnemyLavaRoll(x - Scroll.value,y, texturename, 120)); 
		}
		if (SELECTED == "Extra Enemy Block Direction"){ World.add(new ActorEnemyBlock(x - Scroll.value,y, texturename)); }
		
		if (SELECTED == "Teleport") 
		{
			// Like platforms, a Teleport waits for its destination from the next short tap.
			World.add(new ActorTeleport(x - Scroll.value,y,texturename)); 
			System.out.println("Ahora debe definir hasta donde ira al transportarse");
			MUST_DEFINE_LAST_PLATFORM = true;
		}
		if (SELECTED == "Enemy Turtle Fly"){ World.add(new ActorEnemyTurtleFly(x - Scroll.value,y, texturename)); System.out.println("Ahora debe definir hasta donde ira la tortuga");MUST_DEFINE_LAST_PLATFORM = true;}

		
		// Only the eleven Cloud entries contain "Cloud". Each was built as ActorStatic above, so
		// it can be turned into a platform here and wait for a destination like Platform 1 and 2.
		if (SELECTED.contains("Cloud"))
		{
			World.getLast().fisica = false;
			World.getLast().solid = false;
			((ActorStatic)World.getLast()).isPlatform = true;
			MUST_DEFINE_LAST_PLATFORM = true;
			System.out.println("Ahora debes definir hasta donde ira la plataforma haciendo click en la pantalla");
		}
		
		// From here on the flags touch only World.getLast(); every kind adds one actor except Lava
		// Roll, handled above.
		if (NO_SE_PUEDE_DESTRUIR) World.getLast().destruible = false;
		// Every new actor gets dir set here from the flag, even kinds that never read it in this
		// class.
		if (TEXTURA_HACIA_IZQUIERDA) {
			World.getLast().dir = -1; 
		}
		else {
			World.getLast().dir = 1; 
		}

		if (EFECTO_AL_GOLPEAR) World.getLast().hitable = true;
		// Invisibility is applied only to ActorStatic actors; other kinds keep their default
		// visibility.
		if (World.getLast() instanceof ActorStatic) {if (INVISIBLE) {((ActorStatic)World.getLast()).visible = false;} }
		 
		// Runs after every branch, so solid always ends as IS_SOLID, whatever a branch above set,
		// including the solid = false set for lava and clouds.
		World.getLast().solid = IS_SOLID;
		

		// Cargamos todos los cambios //
		World.LoadAll();
		
		
		// The new actor becomes the container's contains and gets one Update call. It is then
		// queued in Juego.ACTOR_TO_DELETE, the same list X uses, while the container keeps its
		// reference.
		if (inside != null) // si el actor que vamos a crear estara dentro  de otro
		{
			inside.contains = World.getLast();
			inside.contains.Update();
			Juego.ACTOR_TO_DELETE.add(World.getLast());
		}
	}
	
	/**
	 * Draws the preview of the selected kind at the snapped screen cell at half opacity (the alpha
	 * argument of Sprite.draw). It relies on Update having run first in the frame to set texture,
	 * x and y.
	 */
	public static void Draw()
	{
		if (EDIT_MODE)
		{
			if (texture != null)
			{
				texture.setPosition(x, y);
				texture.draw(Core.b,0.5f);
			}
		}
	}
}
