/*
 * Keeps every actor of the level in one static list and draws them by layer. OrdenarZBuffer
 * regroups actors into zbuffer lists by z, rebuilding only when the actor count changes or the
 * editor is on. Update runs each actor's per-frame steps and flags those near the camera. Draw
 * paints layers in ascending order, skips off-screen actors outside the editor and blinks the
 * selected actor while editing.
 */
package org.fenlevik.mariobross;

import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

import java.util.ArrayList;

public class World {
	private static Actor player, ultimo;
	private static ArrayList<Actor> actores;
	/**
	 * Layer lists in draw order; once empty layers are removed, an index here no longer equals an
	 * actor's z.
	 */
	public static ArrayList<ArrayList<Actor>> zbuffer;
	public static ArrayList<ArrayList<Actor>> zbuffers_to_delete;
	/**
	 * Actor count at the last rebuild, used to skip OrdenarZBuffer; LoadAll resets it to 0 to
	 * force a rebuild.
	 */
	public static int last_actor_size = 0;
	float time = 0.3f;
	int dirdraw = 1;

	static {
		actores = new ArrayList<Actor>();
		zbuffer = new ArrayList<ArrayList<Actor>>();
		zbuffers_to_delete = new ArrayList<ArrayList<Actor>>();
	}

	public static boolean contains(Actor actor) {
		return actores.contains(actor);
	}

	public static void remove(Actor actor) {
		actores.remove(actor);
	}

	public static void add(Actor a) {
		actores.add(a);
		ultimo = a;
	}

	public static void clear() {
		actores.clear();
	}

	public static void remove(int i) {
		actores.remove(i);
	}

	public static int size() {
		return actores.size();
	}

	public static Actor get(int i) {
		return actores.get(i);
	}

	public static void OrdenarZBuffer() {

		// Outside edit mode, a change that keeps the count, such as a new z on an existing actor,
		// is not picked up.
		if (last_actor_size == actores.size() && !GameEditor.EDIT_MODE) {
			return;
		}

		ArrayList<Actor> contains = new ArrayList<Actor>();
		ArrayList<Actor> nocontains = new ArrayList<Actor>();

		last_actor_size = actores.size();

		zbuffer.clear();

		int maxz = 0, i;

		for (i = 0; i < actores.size(); i++) {
			if (actores.get(i).contains != null) {
				contains.add(actores.get(i));
			} else {
				nocontains.add(actores.get(i));
			}

			if (actores.get(i).z > maxz) {
				maxz = actores.get(i).z;
			}

			if (actores.get(i) instanceof ActorPlayer) {
				player = actores.get(i);
			}

		}

		actores.clear();

		// Actors holding a contained actor go first, then the rest, and an ActorPlayer is moved to
		// the end so it is drawn last in its layer.
		for (i = 0; i < contains.size(); i++) {
			actores.add(contains.get(i));
		}

		for (i = 0; i < nocontains.size(); i++) {
			actores.add(nocontains.get(i));
		}

		if (player != null) {
			actores.remove(player);
			actores.add(player);
			player = null;
		}

		maxz += 1;

		// Each z is used as a list index and must be non-negative; with z values 0 and 2, lists 0
		// to 2 are made and the empty list 1 is then removed.
		for (i = 0; i < maxz; i++) {
			zbuffer.add(new ArrayList<Actor>());
		}

		for (i = 0; i < actores.size(); i++) {
			zbuffer.get(actores.get(i).z).add(actores.get(i));
		}

		RemoveZBuffer_Error();
	}

	public static void LoadAll() {
		for (int i = 0; i < actores.size(); i++) {
			actores.get(i).Load();
		}

		last_actor_size = 0;
		OrdenarZBuffer();
	}

	public void Update() {
		for (int i = 0; i < actores.size(); i++) {
			actores.get(i).updateAltura();
			actores.get(i).Update();

			actores.get(i).UpdateTexture();
			actores.get(i).DeleteOnDie();

			// An actor counts as on screen when its texture span overlaps camera x plus or minus
			// viewportWidth/1.5; with x 400 and width 800 that is about -133 to 933.
			if (actores.get(i).texture.getX() < Core.cam.position.x + (Core.cam.viewportWidth / 1.5f)) {
				if (actores.get(i).texture.getX() + actores.get(i).texture.getWidth() > Core.cam.position.x
						- (Core.cam.viewportWidth / 1.5f)) {
					actores.get(i).onscreen = true;
				} else {
					actores.get(i).onscreen = false;
				}
			} else {
				actores.get(i).onscreen = false;
			}
		}
	}

	public static Actor getLast() {
		return ultimo;
	}

	public void DisguiseSelected() {
		if (GameEditor.EDIT_MODE) {
			if (GameEditor.ACTOR_SELECTED != null) {
				time -= Core.dt;
				// Every 0.3 seconds the sign of dirdraw flips, and Draw hides the selected actor
				// while it is negative.
				if (time < 0) {
					// entonces vamos a hacer parpadear el actor seleccionado
					time = 0.3f;
					dirdraw *= -1;
				}
			}
		} else {
			dirdraw = 1;
			time = 0.3f;
		}
	}

	public static void RemoveZBuffer_Error() {
		zbuffers_to_delete.clear();

		int i;
		for (i = 0; i < zbuffer.size(); i++) {
			if (zbuffer.get(i).size() == 0) {
				zbuffers_to_delete.add(zbuffer.get(i));
			}
		}

		for (i = 0; i < zbuffers_to_delete.size(); i++) {
			zbuffer.remove(zbuffers_to_delete.get(i));
		}
	}

	public void Draw() {
		DisguiseSelected();
		OrdenarZBuffer();

		for (int z = 0; z < zbuffer.size(); z++) {
			for (int i = 0; i < zbuffer.get(z).size(); i++) {
				// Teleports are drawn even when off screen.
				if (GameEditor.EDIT_MODE || zbuffer.get(z).get(i).onscreen || zbuffer.get(z).get(i) instanceof ActorTeleport) {
					if (dirdraw > 0) {
						zbuffer.get(z).get(i).Draw();
					}else{
						// Le metemos dirdraw a este bicho
						if (GameEditor.ACTOR_SELECTED != null) {
							if (zbuffer.get(z).get(i) != GameEditor.ACTOR_SELECTED) {
								zbuffer.get(z).get(i).Draw();
							}
						}else{zbuffer.get(z).get(i).Draw();}
						
					}

					if (GameEditor.EDIT_MODE) {
						Core.font.draw(Core.b, String.valueOf(z), zbuffer.get(z).get(i).x + Scroll.value, zbuffer.get(z).get(i).y + zbuffer.get(z).get(i).texture.getHeight());

						// The contained actor is moved onto its holder, then updated and drawn
						// only in edit mode, so the editor shows what each block holds.
						if (zbuffer.get(z).get(i).contains != null) {
							zbuffer.get(z).get(i).contains.x = zbuffer.get(z).get(i).x;
							zbuffer.get(z).get(i).contains.y = zbuffer.get(z).get(i).y;

							zbuffer.get(z).get(i).contains.Update();
							zbuffer.get(z).get(i).contains.UpdateTexture();
							zbuffer.get(z).get(i).contains.Draw();
						}
					}
				}
			}
		}
	}
}
