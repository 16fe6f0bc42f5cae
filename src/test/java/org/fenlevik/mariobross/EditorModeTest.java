package org.fenlevik.mariobross;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.XmlReader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EditorModeTest {

	/**
	 * The bloque elements the editor wrote to mapa1.xml in external storage, in file order.
	 */
	private static Array<XmlReader.Element> saved() {
		return new XmlReader().parse(Gdx.files.external("mapa1.xml").readString()).getChildrenByName("bloque");
	}

	@Test
	public void pEditsTheLevelAndSavesItThenPlayGoesOnSAndLSaveAndReload() {
		// At 600 the camera has left its start, so the reset P does shows.
		GameRun run = new GameRun().enterLevel().walkRightTo(600);
		assertTrue(Core.cam.position.x > 500);

		// P reloads the level from its file, with the camera at its start.
		run.key(KeyEvent.KEYCODE_P);
		assertTrue(GameEditor.EDIT_MODE);
		assertEquals(400, Core.cam.position.x, 0);
		assertEquals(80, Juego.p.x, 0);
		assertEquals(35, World.size());

		// A brick placed; P again writes one bloque per actor, the held coin right after its block.
		run.key(KeyEvent.KEYCODE_N).tap(205, 230);
		assertEquals(36, World.size());
		run.key(KeyEvent.KEYCODE_P);
		assertFalse(GameEditor.EDIT_MODE);
		Array<XmlReader.Element> bloques = saved();
		// 37 elements for 36 actors: the coin the gold block holds is written as its own bloque
		// though it is not in the world.
		assertEquals(37, bloques.size);
		int brick = -1, gold = -1;
		String ends = null;
		for (int i = 0; i < bloques.size; i++) {
			if (bloques.get(i).getAttribute("textureName").equals("brick")) brick = i;
			if (bloques.get(i).getAttribute("textureName").equals("gold-block-1")) gold = i;
			// Read with a null default, so a teleport without the attribute fails the check below
			// instead of throwing.
			if (bloques.get(i).getAttribute("type").equals("teleport")) ends = bloques.get(i).getAttribute("final", null);
		}
		assertEquals("true", ends);
		assertEquals("200", bloques.get(brick).getAttribute("x"));
		assertEquals("160", bloques.get(brick).getAttribute("y"));
		assertEquals("false", bloques.get(gold).getAttribute("inside"));
		assertEquals("coin-1", bloques.get(gold + 1).getAttribute("textureName"));
		assertEquals("true", bloques.get(gold + 1).getAttribute("inside"));

		// Play goes on in the edited world.
		assertNotNull(Juego.p);
		run.walkRightTo(150);
		assertTrue(Juego.p.x >= 150);
		assertEquals(36, World.size());

		// S writes the world again, L reloads the level from its file.
		Gdx.files.external("mapa1.xml").delete();
		run.key(KeyEvent.KEYCODE_S);
		assertEquals(37, saved().size);
		run.key(KeyEvent.KEYCODE_L);
		// 35, not 36: the brick just saved is not in what L loads.
		assertEquals(35, World.size());
	}
}
