package org.fenlevik.mariobross;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.media.SoundPool;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.android.AndroidGraphics;

import java.lang.reflect.Proxy;
import java.util.List;

import javax.microedition.khronos.opengles.GL10;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSoundPool;
import org.robolectric.util.ReflectionHelpers;

import platform.max.world.bros.AndroidLauncher;
import platform.max.world.bros.stubs.StubGL20;

/**
 * Starts AndroidLauncher under Robolectric and does the GL thread's part: the surface at 800x480,
 * then one onDrawFrame a frame. Input goes to libGDX's view as real MotionEvents and KeyEvents.
 * At 800x480 a view pixel is a game unit; game y counts up from the bottom.
 */
public class GameRun {

	public final AndroidLauncher activity;
	private final AndroidGraphics graphics;
	/**
	 * GL10 with every call a no-op returning null, enough for the surface and frame calls made
	 * here.
	 */
	private final GL10 gl10 = (GL10) Proxy.newProxyInstance(GL10.class.getClassLoader(), new Class<?>[] {GL10.class}, (p, m, a) -> null);

	public GameRun() {
		// Each music source reports 600000 ms (10 minutes) and no preparation delay; Robolectric's
		// MediaPlayer needs this info for a source before it can be prepared.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(600000, 0));
		activity = Robolectric.buildActivity(AndroidLauncher.class).setup().get();
		graphics = (AndroidGraphics) Gdx.graphics;
		// Installed before the surface and frame calls below, so they use it.
		graphics.setGL20(StubGL20.create());
		graphics.onSurfaceChanged(gl10, 800, 480);
	}

	/** The game's saved preferences, as an earlier run of the game would have left them. */
	public static SharedPreferences saved() {
		// The name the game's preferences are stored under; written before new GameRun(), it is
		// what the game loads.
		return RuntimeEnvironment.getApplication().getSharedPreferences("org.fenlevik.mariobross.android3", Context.MODE_PRIVATE);
	}

	/** How many sounds have been played so far, at the given volume. */
	public static int soundsPlayed(float volume) {
		// Private fields read by reflection: libGDX's SoundPool, then the plays Robolectric's
		// shadow of it records.
		SoundPool pool = ReflectionHelpers.getField(Gdx.audio, "soundPool");
		List<ShadowSoundPool.Playback> played = ReflectionHelpers.getField(shadowOf(pool), "playedSounds");
		// Exact float compare: the volume must be passed exactly as the game plays it.
		return (int) played.stream().filter(p -> p.leftVolume == volume).count();
	}

	/** From the title into level 1 of world 1, by taps. */
	public GameRun enterLevel() {
		// A title tap, then world 1 and level 1, both at (230, 360), each followed by waiting out
		// the fade.
		return settle().tap(400, 240).settle().tap(230, 360).settle().tap(230, 360).settle();
	}

	/** Places an actor in the running level, as the editor does. */
	public static <A extends Actor> A place(A actor) {
		World.add(actor);
		// Added before Load, so the actor is in the world while it loads.
		actor.Load();
		return actor;
	}

	/** Holds D-pad right until the player reaches x, then lets go. */
	public GameRun walkRightTo(float x) {
		view().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT));
		// At most 600 frames, so a blocked player cannot hang the test; the 30 frames after
		// release let it come to rest.
		for (int i = 0; i < 600 && Juego.p.x < x; i++) frames(1);
		return keyUp(KeyEvent.KEYCODE_DPAD_RIGHT).frames(30);
	}

	/** Places an item just ahead of the player and walks into it. */
	public GameRun pickUp(Actor item) {
		// 45 ahead at the player's height, then walking exactly that far ends on it.
		item.x = Juego.p.x + 45;
		item.y = Juego.p.y;
		place(item);
		return walkRightTo(Juego.p.x + 45);
	}

	/** A jump straight up, to its top. */
	public GameRun jumpToTop() {
		return keyDown(KeyEvent.KEYCODE_DPAD_UP).frames(13).keyUp(KeyEvent.KEYCODE_DPAD_UP);
	}

	/** In edit mode, steps the editor's picker with N until it holds the given kind. */
	public GameRun pick(String kind) {
		// Bounded by the number of kinds, so an unknown name stops after one full lap.
		for (int i = 0; i < GameEditor.texturas.length && !kind.equals(GameEditor.SELECTED); i++) key(KeyEvent.KEYCODE_N);
		return this;
	}

	/** Interstitials requested since the launch, from the MobileCore stand-in's log. */
	public static int interstitials() {
		// One line under this tag is not an interstitial, hence the minus 1.
		return ShadowLog.getLogsForTag("MobileCore").size() - 1;
	}

	public static int count(Class<?> kind) {
		int n = 0;
		for (int i = 0; i < World.size(); i++) if (kind.isInstance(World.get(i))) n++;
		return n;
	}

	public View view() {
		return graphics.getView();
	}

	public GameRun frames(int n) {
		for (int i = 0; i < n; i++) {
			// The game draws, then main-looper messages run, which Robolectric holds back until
			// idled.
			graphics.onDrawFrame(gl10);
			shadowOf(Looper.getMainLooper()).idle();
		}
		return this;
	}

	/** Frames until the fade to the next screen is over. */
	public GameRun settle() {
		return frames(70);
	}

	private void touch(int action, float x, float y) {
		long now = SystemClock.uptimeMillis();
		// Android y grows downward, so game y is flipped against the 480 height; the last 0 is the
		// meta state.
		MotionEvent e = MotionEvent.obtain(now, now, action, x, 480 - y, 0);
		view().dispatchTouchEvent(e);
		// The event goes back to Android's pool once dispatched.
		e.recycle();
	}

	public GameRun down(float x, float y) {
		touch(MotionEvent.ACTION_DOWN, x, y);
		// Each input is followed by a frame so the game sees it before the next one.
		return frames(1);
	}

	public GameRun move(float x, float y) {
		touch(MotionEvent.ACTION_MOVE, x, y);
		return frames(1);
	}

	public GameRun up(float x, float y) {
		touch(MotionEvent.ACTION_UP, x, y);
		return frames(1);
	}

	/** A tap at game point (x, y): pressed for one frame, then released. */
	public GameRun tap(float x, float y) {
		return down(x, y).up(x, y);
	}

	public GameRun keyDown(int keyCode) {
		view().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
		return frames(1);
	}

	public GameRun keyUp(int keyCode) {
		view().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, keyCode));
		return frames(1);
	}

	public GameRun key(int keyCode) {
		return keyDown(keyCode).keyUp(keyCode);
	}
}
