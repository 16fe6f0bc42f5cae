/*
 * Loads every sound effect and music track once into static maps keyed by name and plays them by
 * name. The sound_enable flag gates playback and isPlayingMusica, while StopMusic runs regardless
 * of it.
 */
package org.fenlevik.mariobross;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;

import java.util.HashMap;

public class Sounds {
	public static boolean sound_enable = true;

	private static HashMap<String, Sound> sonidos;
	private static HashMap<String, Music> musicas;

	static {
		// sound_enable is set to true before this block runs, so the maps are always filled when
		// the class first loads; clearing the flag later only silences the calls below.
		if (sound_enable) {
			sonidos = new HashMap<String, Sound>();
			musicas = new HashMap<String, Music>();

			sonidos.put("coin1", Gdx.audio.newSound(Gdx.files.internal("data/sounds/coin.mp3")));

			sonidos.put("fireball", Gdx.audio.newSound(Gdx.files.internal("data/sounds/ffireball-2.mp3")));

			sonidos.put("kill", Gdx.audio.newSound(Gdx.files.internal("data/sounds/kill.mp3")));

			sonidos.put("jump", Gdx.audio.newSound(Gdx.files.internal("data/sounds/jumpsmall.mp3")));

			sonidos.put("hongo", Gdx.audio.newSound(Gdx.files.internal("data/sounds/power-up-1.mp3")));

			sonidos.put("menu", Gdx.audio.newSound(Gdx.files.internal("data/sounds/menu.mp3")));

			sonidos.put("brick", Gdx.audio.newSound(Gdx.files.internal("data/sounds/brick.mp3")));

			sonidos.put("unbrick", Gdx.audio.newSound(Gdx.files.internal("data/sounds/unbreakable.mp3")));

			sonidos.put("portal", Gdx.audio.newSound(Gdx.files.internal("data/sounds/portal.mp3")));

			musicas.put("ingame", Gdx.audio.newMusic(Gdx.files.internal("data/sounds/mario-ingame-nuevo.mp3")));
			musicas.put("win", Gdx.audio.newMusic(Gdx.files.internal("data/sounds/Mario-levelUp.mp3")));

		}
	}

	/**
	 * The name must be a key registered above; each Sound.play call starts a new instance, so
	 * overlapping effects stack.
	 */
	public static void Play(String sonido) {
		if (Sounds.sound_enable) {
			sonidos.get(sonido).play();		
		}
	}

	/**
	 * volumen is passed to Sound.play, where 0 is silent and 1 is full volume.
	 */
	public static void Play(String sonido, float volumen) {
		if (Sounds.sound_enable) {
			sonidos.get(sonido).play(volumen);			
		}
	}

	public static boolean isPlayingMusica(String musica) {
		if (!Sounds.sound_enable) {
			return false;
		}
		
		return musicas.get(musica).isPlaying();		
	}
	
	/**
	 * Looping is set on every call because the Music object is shared, so a track last started by
	 * PlayMusic would otherwise keep repeating.
	 */
	public static void PlayMusicNoLoop(String musica) {
		if (Sounds.sound_enable) {			
			musicas.get(musica).setLooping(false);
			musicas.get(musica).play();
		}
	}

	public static void PlayMusic(String musica) {
		if (Sounds.sound_enable) {
			musicas.get(musica).setLooping(true);
			musicas.get(musica).play();
		}
	}

	public static void StopMusic(String musica) {
		musicas.get(musica).stop();
	}
}
