/*
 * Writes level flags straight into Preferencias and calls checkWorlds to show that a world's flag
 * is set only once the previous world's levels are unlocked.
 */
package org.fenlevik.mariobross;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PreferenciasTest {

	private static void unlock(String... levels) {
		for (String level : levels) Preferencias.prefs.putBoolean(level, true);
		Preferencias.prefs.flush();
	}

	@Test
	public void aWorldUnlocksOnceAllFourLevelsOfThePreviousOneAre() {
		new GameRun().settle();

		// World 1 lacks w1l4 and world 2 lacks w2l1 and w2l3, so neither world 2 nor world 3 opens
		// yet.
		unlock("w1l2", "w1l3", "w2l2", "w2l4");
		Preferencias.checkWorlds();
		assertFalse(Preferencias.prefs.getBoolean("world2", false));
		assertFalse(Preferencias.prefs.getBoolean("world3", false));

		unlock("w1l4");
		Preferencias.checkWorlds();
		assertTrue(Preferencias.prefs.getBoolean("world2", false));
		assertFalse(Preferencias.prefs.getBoolean("world3", false));

		unlock("w2l1", "w2l3");
		Preferencias.checkWorlds();
		assertTrue(Preferencias.prefs.getBoolean("world3", false));
	}
}
