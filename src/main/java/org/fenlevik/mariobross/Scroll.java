/*
 * Drag scrolling: value follows horizontal touch movement in steps of 40 and never goes above 0.
 */
package org.fenlevik.mariobross;

import com.badlogic.gdx.Gdx;

public class Scroll {

	public static float value=0;
	private static float lastx=0;
	
	public static void Update(){
		
		// Stores the touch point minus the current value, so a new drag goes on from where the
		// last stopped: value -80 touched at 300 gives lastx 380, and dragging to 250 gives -130,
		// snapped to -120.
		if(Gdx.input.justTouched()) lastx=-value+Core.getX();
		if(Gdx.input.isTouched()) value=Core.getX()-lastx;
		
		value=Math.round(value/40)*40;
		 
		if(value>0) value=0;
		
	}

}
