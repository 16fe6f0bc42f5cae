/*
 * Checks world select's buying rules with coins held in Preferencias. A world opens only after the
 * previous world's levels 2 to 4 are unlocked and 500 coins are paid. The payment happens once and
 * is saved with the world's flag and its first level's flag. World 4 never opens, and Back from
 * world select returns to the title.
 */
package org.fenlevik.mariobross;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SelectWorldTest {

	/**
	 * Tap points per world in game units, indexed by world minus 1: the upper row holds worlds 1
	 * and 2, the lower row 3 and 4.
	 */
	private static final float[][] WORLD = {{230, 360}, {570, 360}, {230, 120}, {570, 120}};

	private static GameRun tapWorld(GameRun run, int world) {
		return run.tap(WORLD[world - 1][0], WORLD[world - 1][1]).settle();
	}

	@Test
	public void onlyWorldOneOpensUntilTheNextWorldIsBought() {
		// 499 is one coin short of the 500 price, and w1l4 is left unset so the first tap fails
		// the level check as well.
		GameRun.saved().edit().putInt("monedas", 499).putBoolean("w1l2", true).putBoolean("w1l3", true).commit();
		GameRun run = new GameRun().settle().tap(400, 240).settle();
		assertTrue(Pantalla.getPantalla() instanceof SelectWorld);
		assertEquals(499, Preferencias.monedas);

		// One level of world 1 still locked, then one coin short: world 2 stays locked.
		tapWorld(run, 2);
		Preferencias.prefs.putBoolean("w1l4", true).flush();
		tapWorld(run, 2);
		tapWorld(run, 3);
		assertTrue(Pantalla.getPantalla() instanceof SelectWorld);
		assertEquals(499, Preferencias.monedas);
		assertFalse(Preferencias.prefs.getBoolean("world2", false));

		// With 500 coins it is bought once, and then opens.
		Preferencias.monedas = 500;
		tapWorld(run, 2);
		// 500 - 500 = 0; the buying tap stays on world select and only a second tap opens the map.
		assertEquals(0, Preferencias.monedas);
		assertEquals(0, GameRun.saved().getInt("monedas", -1));
		assertTrue(GameRun.saved().getBoolean("world2", false));
		assertTrue(GameRun.saved().getBoolean("w2l1", false));
		assertTrue(Pantalla.getPantalla() instanceof SelectWorld);
		tapWorld(run, 2);
		assertTrue(Pantalla.getPantalla() instanceof SelectMap);
		assertEquals(2, Juego.MUNDO);

		run.key(KeyEvent.KEYCODE_BACK).settle();
		assertTrue(Pantalla.getPantalla() instanceof SelectWorld);
		tapWorld(run, 1);
		assertTrue(Pantalla.getPantalla() instanceof SelectMap);
		assertEquals(1, Juego.MUNDO);
		run.key(KeyEvent.KEYCODE_BACK).settle();

		// World 3 is bought from world 2 likewise; world 4 never, whatever is unlocked.
		for (int w = 2; w <= 3; w++) {
			for (int l = 2; l <= 4; l++) Preferencias.prefs.putBoolean("w" + w + "l" + l, true).flush();
		}
		Preferencias.monedas = 1000;
		tapWorld(run, 3);
		// 1000 - 500 = 500 after buying world 3; the following tap on world 4 charges nothing.
		assertEquals(500, Preferencias.monedas);
		assertTrue(GameRun.saved().getBoolean("world3", false));
		tapWorld(run, 4);
		assertTrue(Pantalla.getPantalla() instanceof SelectWorld);
		assertEquals(500, Preferencias.monedas);
		assertFalse(Preferencias.prefs.getBoolean("world4", false));

		run.key(KeyEvent.KEYCODE_BACK).settle();
		assertTrue(Pantalla.getPantalla() instanceof Portada);
	}
}
