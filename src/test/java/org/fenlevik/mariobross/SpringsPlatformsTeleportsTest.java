/*
 * Drives one level frame by frame through GameRun, testing a spring, a moving platform and a
 * teleport on the shared player Juego.p. Each part places its actor relative to where the previous
 * part left the player, so the parts depend on their order.
 */
package org.fenlevik.mariobross;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class SpringsPlatformsTeleportsTest {

	@Test
	public void springThrowsPlatformCarriesTeleportMoves() {
		GameRun run = new GameRun().enterLevel();
		ActorPlayer p = Juego.p;

		// Landing on a spring throws the player far higher than a jump.
		run.jumpToTop();
		GameRun.place(new ActorJumper(p.x, 41));
		float top = 0;
		for (int i = 0; i < 60; i++) {
			run.frames(1);
			// Keeps the highest y over 60 frames; larger y is higher here.
			top = Math.max(top, p.y);
		}
		assertTrue(top > 350);
		run.walkRightTo(p.x + 100).frames(120);

		// A moving platform carries the player standing on it.
		run.jumpToTop();
		ActorStatic platform = new ActorStatic(p.x, 120, "plataform");
		platform.rect.height = 12;
		platform.isPlatform = true;
		platform.PlatformDefined = true;
		platform.pxdestino = p.x + 400;
		platform.pydestino = 120;
		GameRun.place(platform);
		run.frames(20);
		// The platform's top is 120 + 12 = 132, and the player is expected to stand at 133.
		assertEquals(133, p.y, 0);
		float x = p.x;
		run.frames(60);
		assertEquals(133, p.y, 0);
		assertEquals(x + 50, p.x, 2);

		// A teleport moves the player to its destination, with a flash.
		run.frames(60);
		ActorTeleport teleport = new ActorTeleport(p.x + 45, p.y, "flag1");
		teleport.xd = p.x + 300;
		teleport.yd = 300;
		GameRun.place(teleport);
		run.keyDown(KeyEvent.KEYCODE_DPAD_RIGHT);
		// Stops stepping once p.x reaches the teleport or after 30 frames. The assertion below
		// then finds the player near xd, 300 px beyond its start.
		for (int i = 0; i < 30 && p.x < teleport.x; i++) run.frames(1);
		assertEquals(teleport.xd, p.x, 6);
		assertTrue(p.y > 250);
		// alpha is a private static of Pantalla, so it is read by reflection.
		assertTrue((float) ReflectionHelpers.getStaticField(Pantalla.class, "alpha") > 0.9f);
	}
}
