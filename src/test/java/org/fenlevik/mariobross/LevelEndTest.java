/*
 * Walks the player into a teleport marked as level end, then checks what follows in time. Win
 * music replaces the in-game loop. Only after a delay does the game save, unlock the next level,
 * show one interstitial and return to map select. A second run through level 4 checks that a
 * world's last level unlocks nothing.
 */
package org.fenlevik.mariobross;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LevelEndTest {

	private static void reachTheGoal(GameRun run) {
		ActorTeleport goal = new ActorTeleport(0, 0, "flag1");
		goal.xd = Juego.p.x + 200;
		goal.yd = 41;
		goal.endlevel = true;
		run.pickUp(goal);
	}

	@Test
	public void theGoalPlaysWinMusicThenSavesShowsAdsAndUnlocksTheNextLevelOnce() {
		// Unlocking w1l4 beforehand lets the level 4 button open later.
		GameRun.saved().edit().putBoolean("w1l4", true).commit();
		GameRun run = new GameRun().enterLevel().walkRightTo(300);
		int ads = GameRun.interstitials();

		reachTheGoal(run);
		assertTrue(Juego.END_LEVEL);
		assertTrue(Sounds.isPlayingMusica("win"));
		assertFalse(Sounds.isPlayingMusica("ingame"));
		assertTrue(Controls.alpha < 0.5f);

		// Four seconds after the goal, and only then, the level ends: once.
		run.frames(140);
		// 140 frames in, nothing has been saved or shown yet.
		assertEquals(ads, GameRun.interstitials());
		assertFalse(GameRun.saved().getBoolean("w1l2", false));
		run.frames(60).settle();
		assertTrue(Pantalla.getPantalla() instanceof SelectMap);
		assertEquals(ads + 1, GameRun.interstitials());
		assertTrue(GameRun.saved().getBoolean("w1l2", false));
		assertEquals(1, GameRun.saved().getInt("monedas", -1));
		assertTrue(Sounds.isPlayingMusica("win"));
		run.frames(300);
		assertEquals(ads + 1, GameRun.interstitials());

		// Level 4 is the last of its world: its end unlocks nothing.
		run.tap(570, 120).settle();
		assertEquals(4, Juego.MAPA);
		reachTheGoal(run);
		run.frames(300);
		assertTrue(Pantalla.getPantalla() instanceof SelectMap);
		assertFalse(GameRun.saved().contains("w1l5"));
	}
}
