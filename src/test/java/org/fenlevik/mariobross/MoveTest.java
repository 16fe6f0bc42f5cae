/*
 * Drives the player with the on-screen pad. The camera stays centred on the player while it moves
 * right. A jump leaves the ground and lands back on y 41. Moving left stops at x 0, with the
 * camera held at 400.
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
public class MoveTest {

	@Test
	public void rightMovesWithTheCameraJumpLandsAndTheLeftEdgeStops() {
		GameRun run = new GameRun().enterLevel();
		ActorPlayer p = Juego.p;
		assertEquals(80, p.x, 0);
		assertEquals(41, p.y, 0);

		run.down(155, 48).frames(80).up(155, 48).frames(30);
		assertTrue(p.x > 450);
		assertEquals(p.x, Core.cam.position.x, 0);

		run.jumpToTop();
		assertTrue(p.y > 200);
		assertTrue(p.inair);
		run.frames(40);
		assertEquals(41, p.y, 0);
		assertFalse(p.inair);

		run.down(55, 48).frames(150).up(55, 48);
		assertEquals(0, p.x, 0);
		assertEquals(400, Core.cam.position.x, 0);
	}
}
