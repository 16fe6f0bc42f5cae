/*
 * Lifecycle of a screen used by Pantalla: Load on switch, Update and Draw each frame while
 * current, onDelete on becoming current.
 */
package org.fenlevik.mariobross;

public abstract class SeccionJuego {

	public abstract void Load();
	
	public abstract void Update();
	
	public abstract void Draw();
	
	public abstract void onDelete();
	
	
}
