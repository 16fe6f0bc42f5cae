package org.fenlevik.mariobross;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EditorSelectTest {

	/** Puts the cursor on (x, y) with a long press, which places nothing. */
	private static GameRun point(GameRun run, float x, float y) {
		return run.down(x, y).frames(10).up(x, y);
	}

	private static GameRun press(GameRun run, int keyCode, int times) {
		for (int i = 0; i < times; i++) run.key(keyCode);
		return run;
	}

	@Test
	public void dragScrollsSelectionMovesAndXAZDelEdit() {
		GameRun run = new GameRun().enterLevel().key(KeyEvent.KEYCODE_P);
		run.pick("Brick");

		// A drag scrolls in steps of 40, never past the start; a tap then places shifted by it.
		run.down(400, 300).move(350, 300).move(300, 300).up(300, 300);
		assertEquals(-80, Scroll.value, 0);
		// 200 to the right from -80 would pass the start; it stops at 0.
		run.down(300, 300).move(500, 300).up(500, 300);
		assertEquals(0, Scroll.value, 0);
		// With scroll -120, a tap at x 205 places the brick at 200 + 120 = 320.
		run.down(400, 300).move(280, 300).up(280, 300).tap(205, 230);
		assertEquals(-120, Scroll.value, 0);
		Actor brick = World.getLast();
		assertEquals(320, brick.x, 0);
		assertEquals(160, brick.y, 0);

		// SPACE selects the actor under the cursor; the arrows move it a cell, within the screen.
		point(run, 205, 230).key(KeyEvent.KEYCODE_SPACE);
		assertSame(brick, GameEditor.ACTOR_SELECTED);
		// From y 160, five steps down would reach -40 and stop at 0; twelve up would reach 480 and
		// stop at 440.
		press(run, KeyEvent.KEYCODE_DPAD_DOWN, 5);
		assertEquals(0, brick.y, 0);
		press(run, KeyEvent.KEYCODE_DPAD_UP, 12);
		assertEquals(440, brick.y, 0);
		// One step right takes x from 320 to 360; ten left would reach -40 and stop at 0.
		press(run, KeyEvent.KEYCODE_DPAD_RIGHT, 1);
		assertEquals(360, brick.x, 0);
		press(run, KeyEvent.KEYCODE_DPAD_LEFT, 10);
		assertEquals(0, brick.x, 0);

		// A lava roll's origin follows it.
		run.pick("Enemy Lava Roll");
		run.tap(405, 230);
		// x 405 with scroll -120 is the roll at 520; one step right moves it to 560, and xo must
		// follow.
		point(run, 405, 230).key(KeyEvent.KEYCODE_SPACE).key(KeyEvent.KEYCODE_DPAD_RIGHT);
		ActorEnemyLavaRoll roll = (ActorEnemyLavaRoll) GameEditor.ACTOR_SELECTED;
		assertEquals(560, roll.x, 0);
		assertEquals(roll.x, roll.xo, 0);

		// A and Z raise and lower z, never below 0; X deletes everything under the cursor.
		point(run, 445, 230).key(KeyEvent.KEYCODE_A).key(KeyEvent.KEYCODE_A).key(KeyEvent.KEYCODE_Z);
		assertEquals(1, roll.z);
		// At 520 the cursor covers every other lava roll; Z there must keep each at 0, and X then
		// removes them all.
		point(run, 405, 230).key(KeyEvent.KEYCODE_Z).key(KeyEvent.KEYCODE_Z);
		int rolls = GameRun.count(ActorEnemyLavaRoll.class);
		assertEquals(4, rolls);
		for (int i = 0; i < World.size(); i++) {
			if (World.get(i) instanceof ActorEnemyLavaRoll && World.get(i) != roll) assertEquals(0, World.get(i).z);
		}
		run.key(KeyEvent.KEYCODE_X).frames(1);
		assertEquals(1, GameRun.count(ActorEnemyLavaRoll.class));
		assertTrue(World.contains(roll));

		// DEL empties the world.
		run.key(KeyEvent.KEYCODE_DEL);
		assertEquals(0, World.size());
		assertFalse(World.contains(brick));
	}
}
