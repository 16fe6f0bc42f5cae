/*
 * Two platform hooks that the game reaches through Inicio.i.
 */
package org.fenlevik.mariobross;

public interface Interfaz {

	public void kill() ;
	public void showAds() ;

}
