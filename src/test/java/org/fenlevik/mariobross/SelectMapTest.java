/*
 * Opens world 1's map select with only w1l3 saved and checks its level buttons: unlocked ones are
 * white and open their level, locked ones are grey and keep the screen. It also checks that win
 * music holds off the in-game loop here, and that Back twice from a level returns to world select,
 * from which level 1 opens.
 */
package org.fenlevik.mariobross;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;

import com.badlogic.gdx.graphics.Color;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class SelectMapTest {

	@Test
	public void unlockedLevelsOpenLockedOnesStayGreyAndWinMusicIsKept() {
		// Written before GameRun starts, so the launch reads it; level 1 is white without any
		// flag.
		GameRun.saved().edit().putBoolean("w1l3", true).commit();
		GameRun run = new GameRun().settle().tap(400, 240).settle().tap(230, 360).settle();
		assertTrue(Pantalla.getPantalla() instanceof SelectMap);
		ArrayList<Button> buttons = ReflectionHelpers.getField(Pantalla.getPantalla(), "buttons");
		assertSame(Color.WHITE, buttons.get(0).getColor());
		assertSame(Color.GRAY, buttons.get(1).getColor());
		assertSame(Color.WHITE, buttons.get(2).getColor());
		assertSame(Color.GRAY, buttons.get(3).getColor());

		// The second button, at (570, 360), is grey, so this tap leaves map select up.
		run.tap(570, 360).settle();
		assertTrue(Pantalla.getPantalla() instanceof SelectMap);

		// The win music is left playing and keeps the in-game loop off; once it ends the loop restarts.
		assertTrue(Sounds.isPlayingMusica("ingame"));
		Sounds.PlayMusicNoLoop("win");
		run.frames(2);
		assertTrue(Sounds.isPlayingMusica("win"));
		assertFalse(Sounds.isPlayingMusica("ingame"));
		Sounds.StopMusic("win");
		run.frames(2);
		assertTrue(Sounds.isPlayingMusica("ingame"));

		run.tap(230, 120).settle();
		assertTrue(Pantalla.getPantalla() instanceof Juego);
		assertEquals(3, Juego.MAPA);

		run.key(KeyEvent.KEYCODE_BACK).settle().key(KeyEvent.KEYCODE_BACK).settle();
		assertTrue(Pantalla.getPantalla() instanceof SelectWorld);
		run.tap(230, 360).settle().tap(230, 360).settle();
		assertTrue(Pantalla.getPantalla() instanceof Juego);
		assertEquals(1, Juego.MAPA);
	}
}
