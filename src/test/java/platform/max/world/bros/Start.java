package platform.max.world.bros;

import org.fenlevik.mariobross.GameRun;
import org.fenlevik.mariobross.Pantalla;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The README's start: runs AndroidLauncher under Robolectric through to the title screen and says
 * which screen it shows. Not part of the test suite.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

	@Test
	public void start() {
		// Runs startup until it settles, then prints which screen is current.
		new GameRun().settle();
		System.out.println("Screen: " + Pantalla.getPantalla().getClass().getSimpleName());
	}
}
