package platform.max.world.bros;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.WindowManager;

import org.fenlevik.mariobross.GameRun;
import org.fenlevik.mariobross.Pantalla;
import org.fenlevik.mariobross.Portada;
import org.fenlevik.mariobross.Sounds;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowProcess;

@RunWith(RobolectricTestRunner.class)
public class AndroidLauncherTest {

	@Test
	public void launchShowsTitleWithMusicAndStartsTheAdSdks() {
		GameRun run = new GameRun().settle();

		assertTrue(Pantalla.getPantalla() instanceof Portada);
		assertFalse(Pantalla.estaCambiandoPantalla());
		assertTrue(Sounds.isPlayingMusica("ingame"));
		assertTrue((run.activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
		assertEquals(1, ShadowLog.getLogsForTag("Tapjoy").size());
		assertEquals(2, ShadowLog.getLogsForTag("MobileCore").size());
		assertEquals(2, ShadowLog.getLogsForTag("HeyzapAds").size());

		// Checking first proves that the true result below comes from kill() and not from launch.
		assertFalse(ShadowProcess.wasKilled(android.os.Process.myPid()));
		run.activity.kill();
		assertTrue(ShadowProcess.wasKilled(android.os.Process.myPid()));
	}
}
