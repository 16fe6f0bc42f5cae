package org.fenlevik.mariobross;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;

import com.badlogic.gdx.audio.Music;

import java.util.HashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class HudTest {

	private static boolean playing(String music) {
		// The private music map read by reflection; a name not in it gives null and a
		// NullPointerException.
		HashMap<String, Music> musicas = ReflectionHelpers.getStaticField(Sounds.class, "musicas");
		return musicas.get(music).isPlaying();
	}

	@Test
	public void pauseAndSoundToggleOnceAPressAndEBlowsEverythingUpOnce() {
		GameRun run = new GameRun().enterLevel();
		ActorPlayer p = Juego.p;

		// Held for a while, the pause button toggles once; paused, the level stands still.
		run.down(445, 45).frames(20).up(445, 45);
		assertTrue(Juego.EN_PAUSA);
		// Right held 30 frames while paused must leave x at its start of 80.
		run.keyDown(KeyEvent.KEYCODE_DPAD_RIGHT).frames(30);
		assertEquals(80, p.x, 0);
		run.down(445, 45).frames(20).up(445, 45);
		assertFalse(Juego.EN_PAUSA);
		// 10 frames after unpausing, with Right still held, the player is past 100.
		run.frames(10).keyUp(KeyEvent.KEYCODE_DPAD_RIGHT);
		assertTrue(p.x > 100);

		// The sound button stops both musics, and pressed again restarts the in-game one.
		Sounds.PlayMusicNoLoop("win");
		run.down(265, 45).frames(20).up(265, 45);
		assertFalse(Sounds.sound_enable);
		assertFalse(playing("ingame"));
		assertFalse(playing("win"));
		// A short tap is enough to turn sound back on.
		run.tap(265, 45);
		assertTrue(Sounds.sound_enable);
		assertTrue(playing("ingame"));
		assertFalse(playing("win"));

		// E blows every actor into pieces, and not again while the pieces still fly.
		int actors = World.size();
		run.key(KeyEvent.KEYCODE_E);
		int pieces = GameRun.count(Explosion.class);
		assertTrue(pieces >= actors);
		run.key(KeyEvent.KEYCODE_E);
		// At most, not equal: pieces may already be gone, but none are added.
		assertTrue(GameRun.count(Explosion.class) <= pieces);
		assertEquals(0, GameRun.count(Explota.class));
	}
}
