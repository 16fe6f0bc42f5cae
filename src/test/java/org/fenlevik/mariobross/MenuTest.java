/*
 * Checks the menu screen: Back kills the process, yet a later tap at the centre still opens world
 * select, since Robolectric only records the kill.
 */
package org.fenlevik.mariobross;

import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowProcess;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {

	@Test
	public void backExitsAndPlayOpensWorldSelect() {
		GameRun run = new GameRun().settle();
		Pantalla.CambiarPantalla(new Menu());
		run.settle();

		run.key(KeyEvent.KEYCODE_BACK);
		assertTrue(ShadowProcess.wasKilled(android.os.Process.myPid()));

		run.tap(400, 240).settle();
		assertTrue(Pantalla.getPantalla() instanceof SelectWorld);
	}
}
