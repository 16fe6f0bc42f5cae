package org.fenlevik.mariobross;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EnemiesTest {

	@Test
	public void sideHitsShrinkThenKillStompsKillAndShellsSlide() {
		GameRun run = new GameRun().enterLevel();
		// Interstitials already shown by the time the level is entered; later counts are taken
		// from here.
		int ads = GameRun.interstitials();
		// The first flower makes the player big, the second a star.
		run.pickUp(new ActorItem(0, 0, "flower")).pickUp(new ActorItem(0, 0, "flower"));
		assertTrue(ActorPlayer.star);

		// Penned between the player and a block, an enemy keeps walking into the player: each hit
		// takes one step off, star -> big -> small -> dead, each at least 1.5 s after the last.
		ActorPlayer first = Juego.p;
		GameRun.place(new ActorStatic(first.x - 120, 41, "brick"));
		GameRun.place(new ActorEnemyBlack(first.x - 60, 41, "black-1"));
		List<Integer> hits = new ArrayList<Integer>();
		String state = "star";
		// Capped at 400 frames, so a player that never dies fails the asserts instead of looping
		// on.
		for (int frame = 0; frame < 400 && !first.muere; frame++) {
			run.frames(1);
			String now = ActorPlayer.star ? "star" : ActorPlayer.big ? "big" : first.muere ? "dead" : "small";
			if (!now.equals(state)) hits.add(frame);
			state = now;
		}
		assertEquals("dead", state);
		assertEquals(3, hits.size());
		// At 60 frames a second, 90 frames is the 1.5 s between hits.
		assertTrue(hits.get(1) - hits.get(0) >= 90);
		assertTrue(hits.get(2) - hits.get(1) >= 90);

		// Dead, the player falls out and the level reloads with the player at its start.
		run.frames(60);
		// A new ActorPlayer replaces the dead one.
		assertNotSame(first, Juego.p);
		assertEquals(80, Juego.p.x, 0);
		assertEquals(41, Juego.p.y, 0);

		// That was the second load; the fifth shows an interstitial.
		run.key(KeyEvent.KEYCODE_L).key(KeyEvent.KEYCODE_L);
		assertEquals(ads, GameRun.interstitials());
		run.key(KeyEvent.KEYCODE_L);
		assertEquals(ads + 1, GameRun.interstitials());

		// A flying turtle flies from where it was placed to its destination, on either side, then
		// turns back.
		ActorEnemyTurtleFly fly = GameRun.place(new ActorEnemyTurtleFly(600, 300, "turtle-wing-1"));
		// A destination 100 to the right at the same height; the second turtle mirrors it 100 to
		// the left.
		fly.xdestino = 700;
		fly.ydestino = 300;
		fly.dir = 1;
		ActorEnemyTurtleFly left = GameRun.place(new ActorEnemyTurtleFly(600, 380, "turtle-wing-1"));
		left.xdestino = 500;
		left.ydestino = 380;
		left.dir = -1;
		run.frames(30);
		// After 30 frames each is within 20 of its destination, and the texture follows rect.
		assertTrue(fly.rect.x > 680);
		assertTrue(left.rect.x < 520);
		assertEquals(fly.rect.x, fly.texture.getX(), 0);
		run.frames(30);
		assertTrue(fly.rect.x < 680);
		assertTrue(left.rect.x > 520);

		// Landing on a walking enemy kills it and bounces the player.
		ActorPlayer p = Juego.p;
		run.jumpToTop();
		// Placed just ahead while the player is at the top of the jump, so the fall lands on it.
		ActorEnemyBlack stomped = GameRun.place(new ActorEnemyBlack(p.x + 20, 41, "black-1"));
		run.frames(14);
		assertTrue(stomped.muere);
		assertTrue(p.caida > 0);

		// A shell stomped once stops; kicked, it slides and knocks over what it meets.
		run.frames(30).walkRightTo(300).jumpToTop();
		ActorEnemyTurtle shell = GameRun.place(new ActorEnemyTurtle(p.x + 25, 41, "turtle-green-1", 1));
		run.frames(14);
		assertTrue(shell.dormida > 0);
		// The shell must survive the player walking up to it; the victim waits 150 to its left,
		// the way it is then sent.
		run.walkRightTo(p.x + 80);
		float stopped = shell.x;
		assertFalse(shell.muere);
		ActorEnemyBlack victim = GameRun.place(new ActorEnemyBlack(shell.x - 150, 41, "black-1"));
		run.keyDown(KeyEvent.KEYCODE_DPAD_LEFT).frames(20).keyUp(KeyEvent.KEYCODE_DPAD_LEFT);
		assertTrue(shell.desliza);
		assertTrue(shell.x != stopped);
		run.frames(20);
		assertTrue(victim.muere);
	}
}
