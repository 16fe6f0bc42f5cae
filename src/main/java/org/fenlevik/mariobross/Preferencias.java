/*
 * Keeps coins and unlock flags in libGDX Preferences. At class load, world 1 and its first level
 * are set as unlocked and the coins are read.
 */
package org.fenlevik.mariobross;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;

public class Preferencias {
	public static int monedas=0;
	public static Preferences prefs;
	
	static{
		prefs=Gdx.app.getPreferences("org.fenlevik.mariobross.android3");
		// Set but not flushed; the next flush saves them.
		prefs.putBoolean("world1", true);
		prefs.putBoolean("w1l1", true);
		loadMonedas();
	}
	
	public static void saveMonedas(){
		prefs.putInteger("monedas", monedas);
		prefs.flush();
	}
	
	public static void loadMonedas(){
		monedas=prefs.getInteger("monedas", 0);
	}
	
	public static void checkWorlds(){
		// World 2 opens once all four world 1 levels are set; a missing "w1l1" counts as set.
		if(	prefs.getBoolean("w1l1", true) &&
			prefs.getBoolean("w1l2", false) &&
			prefs.getBoolean("w1l3", false) &&
			prefs.getBoolean("w1l4", false)){
			prefs.putBoolean("world2", true);
			prefs.flush();
		}
		
		if(	prefs.getBoolean("w2l1", true) &&
			prefs.getBoolean("w2l2", false) &&
			prefs.getBoolean("w2l3", false) &&
			prefs.getBoolean("w2l4", false)){
			prefs.putBoolean("world3", true);
			prefs.flush();
		}
	}

	
}
