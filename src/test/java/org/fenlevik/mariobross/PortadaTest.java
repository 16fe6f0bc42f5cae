/*
 * Checks the title screen's Back handling and its tap. The first Back, held for 30 frames,
 * requests one more interstitial from each ad SDK and leaves the title up. A second press kills
 * the process. A tap plays one sound at full volume and leads to world select.
 */
package org.fenlevik.mariobross;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowProcess;

@RunWith(RobolectricTestRunner.class)
public class PortadaTest {

	@Test
	public void backShowsAdsOnceThenExitsAndATapOpensWorldSelect() {
		GameRun run = new GameRun().settle();

		// Held for half a second, the first Back counts once: one more interstitial from each SDK.
		run.keyDown(KeyEvent.KEYCODE_BACK).frames(30);
		// 2 counts the launch's request plus the one from Back, since the helper already drops one
		// log line.
		assertEquals(2, GameRun.interstitials());
		assertEquals(2, ShadowLog.getLogsForTag("HeyzapAds").size() - 1);
		assertFalse(ShadowProcess.wasKilled(android.os.Process.myPid()));
		assertTrue(Pantalla.getPantalla() instanceof Portada);

		run.keyUp(KeyEvent.KEYCODE_BACK).keyDown(KeyEvent.KEYCODE_BACK).keyUp(KeyEvent.KEYCODE_BACK);
		assertTrue(ShadowProcess.wasKilled(android.os.Process.myPid()));
		assertEquals(2, GameRun.interstitials());

		run.tap(400, 240);
		assertEquals(1, GameRun.soundsPlayed(1f));
		run.settle();
		assertTrue(Pantalla.getPantalla() instanceof SelectWorld);
	}
}
