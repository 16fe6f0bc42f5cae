/*
 * Holds a pair of texture path strings, one for Android and one for desktop, fixed at
 * construction.
 */
package org.fenlevik.mariobross;

public class TextureDef {
	private String android, desktop;

	public TextureDef(String android, String desktop) {
		this.android = android;
		this.desktop = desktop;
	}

	public String getAndroid() {
		return android;
	}

	public String getDesktop() {
		return desktop;
	}
}
