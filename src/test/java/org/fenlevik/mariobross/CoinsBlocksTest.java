/*
 * Plays level 1 of world 1 through GameRun and checks coins and blocks. Walking to x 250 collects
 * one coin. A brick over the player only bounces for a small player and is removed, leaving
 * explosion pieces, for a big one. The level's gold block lets out its held item when hit from
 * below. Each step builds on the state the one before left.
 */
package org.fenlevik.mariobross;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CoinsBlocksTest {

	private static ActorStatic brickAbovePlayer() {
		// At the player's x and y 160, right above a player standing on the ground, so jumpToTop
		// meets it from below.
		ActorStatic brick = GameRun.place(new ActorStatic(Juego.p.x, 160, "brick"));
		brick.hitable = true;
		return brick;
	}

	@Test
	public void coinsAddUpBlocksReleaseTheirCoinAndBricksBreakForABigPlayer() {
		GameRun run = new GameRun().enterLevel();

		run.walkRightTo(250);
		assertEquals(1, Preferencias.monedas);
		assertEquals(1, GameRun.soundsPlayed(0.6f));

		// A brick only bounces for a small player, and breaks for a big one.
		ActorStatic brick = brickAbovePlayer();
		run.jumpToTop();
		assertTrue(brick.altura_effect > 0);
		// Waits out the bounce before checking that the brick is still in the world.
		run.frames(40);
		assertTrue(World.contains(brick));

		run.pickUp(new ActorMush(0, 0, "mush-1"));
		assertTrue(ActorPlayer.big);
		brick = brickAbovePlayer();
		run.jumpToTop();
		assertFalse(World.contains(brick));
		assertTrue(GameRun.count(Explosion.class) > 0);

		// The level's gold block holds a coin worth 5; hit from below it lets it out and goes empty.
		ActorStatic gold = null;
		// The whole world is scanned and the last actor with that texture is kept.
		for (int i = 0; i < World.size(); i++) if ("gold-block-1".equals(World.get(i).textureName)) gold = (ActorStatic) World.get(i);
		ActorItem held = (ActorItem) gold.contains;
		// Waits out the previous hit, then stands 20 units left of the block so the straight jump
		// meets its underside.
		run.frames(40).walkRightTo(gold.x - 20).jumpToTop();
		assertNull(gold.contains);
		assertSame(gold.texturesonhit, gold.anim);
		assertTrue(World.contains(held));
		assertEquals(5, held.suma_monedas);
		assertTrue(held.y > gold.y);

		run.key(KeyEvent.KEYCODE_BACK).settle();
		assertTrue(Pantalla.getPantalla() instanceof SelectMap);
		// Leaving the level stores the single coin counted earlier; -1 would mean the key was
		// never written.
		assertEquals(1, GameRun.saved().getInt("monedas", -1));
	}
}
