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
public class EditorPlaceTest {

	/**
	 * Exact float match on position; null if no actor sits there.
	 */
	private static Actor at(float x, float y) {
		for (int i = 0; i < World.size(); i++) if (World.get(i).x == x && World.get(i).y == y) return World.get(i);
		return null;
	}

	@Test
	public void thePickerChoosesWhatATapOrCPlacesWithItsDestinationFlagsAndHolder() {
		// The picker starts on texturas[0], so one N gives index 1.
		GameRun run = new GameRun().enterLevel().key(KeyEvent.KEYCODE_P);

		// N and B step through the kinds, wrapping at both ends.
		run.key(KeyEvent.KEYCODE_N);
		assertSame(GameEditor.texturas[1], GameEditor.SELECTED);
		// Two B presses from index 1 go to 0, then wrap to the last index.
		run.key(KeyEvent.KEYCODE_B).key(KeyEvent.KEYCODE_B);
		assertSame(GameEditor.texturas[GameEditor.texturas.length - 1], GameEditor.SELECTED);

		// A teleport takes its destination from the next short tap.
		run.pick("Teleport");
		// Taps at y 230, 310 and 390 give cells at y 160, 240 and 320; x 405 gives 400.
		run.tap(405, 230);
		ActorTeleport teleport = (ActorTeleport) at(400, 160);
		assertTrue(GameEditor.MUST_DEFINE_LAST_PLATFORM);
		run.tap(605, 310);
		assertFalse(GameEditor.MUST_DEFINE_LAST_PLATFORM);
		assertEquals(600, teleport.xd, 0);
		assertEquals(240, teleport.yd, 0);

		// While a destination is owed, C adds nothing, whatever is picked.
		run.pick("Platform 1");
		run.tap(605, 390);
		ActorStatic platform = (ActorStatic) at(600, 320);
		int owed = World.size();
		run.pick("Enemy Black");
		// A long press moves the cursor without placing; held C would otherwise add an enemy here.
		run.down(685, 390).frames(10).up(685, 390).keyDown(KeyEvent.KEYCODE_C).frames(3).keyUp(KeyEvent.KEYCODE_C);
		assertEquals(owed, World.size());
		// This short tap sets the owed destination: x 685 lands on 680.
		run.tap(685, 390);
		assertTrue(platform.PlatformDefined);
		assertEquals(680, platform.pxdestino, 0);

		// Held, C places once per cell.
		run.pick("Brick");
		int actors = World.size();
		// Each cell is pointed at with a long press, then C is held five frames; two cells giving
		// two bricks shows no repeat within a cell.
		run.down(205, 230).frames(10).up(205, 230).keyDown(KeyEvent.KEYCODE_C).frames(5).keyUp(KeyEvent.KEYCODE_C);
		run.down(245, 230).frames(10).up(245, 230).keyDown(KeyEvent.KEYCODE_C).frames(5).keyUp(KeyEvent.KEYCODE_C);
		assertEquals(actors + 2, World.size());
		Actor brick = at(200, 160);
		assertEquals("brick", brick.textureName);
		assertEquals("brick", at(240, 160).textureName);

		// With INSIDE_ACTOR on, a coin goes inside the brick under the tap.
		run.key(KeyEvent.KEYCODE_1);
		run.pick("Coin");
		run.tap(205, 230).frames(1);
		assertTrue(brick.contains instanceof ActorItem);
		assertFalse(World.contains(brick.contains));
		assertEquals(actors + 2, World.size());
		// 1 again turns INSIDE_ACTOR off, so what follows goes into the world.
		run.key(KeyEvent.KEYCODE_1);

		// The other flags land on what is placed.
		run.key(KeyEvent.KEYCODE_2).key(KeyEvent.KEYCODE_3).key(KeyEvent.KEYCODE_4).key(KeyEvent.KEYCODE_5).key(KeyEvent.KEYCODE_6);
		run.pick("Brick");
		run.tap(405, 310);
		ActorStatic flagged = (ActorStatic) at(400, 240);
		assertFalse(flagged.visible);
		assertTrue(flagged.hitable);
		assertEquals(1, flagged.dir);
		assertFalse(flagged.destruible);
		assertFalse(flagged.solid);
	}
}
