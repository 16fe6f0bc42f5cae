package org.fenlevik.mariobross;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PowerUpTest {

	@Test
	public void mushroomFlowerFireAndStar() {
		GameRun run = new GameRun().enterLevel();

		run.pickUp(new ActorMush(0, 0, "mush-1"));
		assertTrue(ActorPlayer.big);

		// Reloaded, the level starts with a small player again; its coin is taken out of the
		// fireballs' way, and the player walks back.
		run.key(KeyEvent.KEYCODE_L).frames(2);
		assertFalse(ActorPlayer.big);
		// Walking to 300 takes the coin; 25 frames on the left button at (55, 48) bring the player
		// back.
		run.walkRightTo(300).down(55, 48).frames(25).up(55, 48).frames(20);
		run.pickUp(new ActorItem(0, 0, "flower"));
		assertTrue(ActorPlayer.big);
		assertFalse(ActorPlayer.star);
		// One flower gives big but not fire: shoot stays off until the second.
		assertFalse(Controls.shoot.active);
		run.pickUp(new ActorItem(0, 0, "flower"));
		assertTrue(ActorPlayer.star);
		assertTrue(Controls.shoot.active);

		// A fireball kills the enemy it meets from the side.
		ActorEnemyBlack enemy = GameRun.place(new ActorEnemyBlack(Juego.p.x + 200, 41, "black-1"));
		// (646, 48) is the fire button; 30 frames let the fireball reach the enemy 200 ahead and
		// vanish.
		run.tap(646, 48).frames(30);
		assertFalse(World.contains(enemy));
		assertEquals(0, GameRun.count(ActorPlayerFire.class));

		// Held, the fire button shoots 0.3 s apart and never more than three at once.
		List<Integer> shots = new ArrayList<Integer>();
		int alive = 0;
		run.down(646, 48);
		for (int frame = 0; frame < 150; frame++) {
			// A rise in the live count is a new shot, recorded with its frame.
			if (GameRun.count(ActorPlayerFire.class) > alive) shots.add(frame);
			alive = GameRun.count(ActorPlayerFire.class);
			run.frames(1);
		}
		run.up(646, 48);
		assertEquals(3, shots.size());
		// 18 frames is 0.3 s at 60 frames a second.
		assertTrue(shots.get(1) - shots.get(0) >= 18);
		assertTrue(shots.get(2) - shots.get(1) >= 18);

		// The star item: for 10 s an enemy's hit does nothing.
		ActorStar star = GameRun.place(new ActorStar(Juego.p.x - 45, 41, "star"));
		run.frames(5);
		assertFalse(World.contains(star));
		// Above 9 right after pickup: the 10 s have started.
		assertTrue(Juego.p.inmortal_time > 9);
		// 45 ahead, it reaches the player within the 60 frames.
		GameRun.place(new ActorEnemyBlack(Juego.p.x + 45, 41, "black-1"));
		run.frames(60);
		assertTrue(ActorPlayer.star);
		assertFalse(Juego.p.muere);
	}
}
