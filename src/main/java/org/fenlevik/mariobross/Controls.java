/*
 * The in-game HUD, drawn by Draw each frame outside edit mode. Its opacity fades in at 1 per
 * second during play and out once Juego.END_LEVEL is set. Each frame it checks the pause and sound
 * buttons, then draws the coin counter, a dark mask, the button bar, the six buttons and, when
 * paused, the pause overlay. The two toggles react only on a new press.
 */
package org.fenlevik.mariobross;

import com.badlogic.gdx.graphics.g2d.Sprite;

public class Controls {

	public static Coins coins = new Coins();
	private static Sprite mascara = Textures.createTexture("MascaradaPantalla");
	private static Sprite background = Textures.createTexture("controls/barra-para-botones");
	private static Sprite paused = Textures.createTexture("paused");
	
	/**
	 * Positions are in the 800x480 virtual screen, measured from the bottom-left of the camera
	 * view.
	 */
	public static Button left = new Button(10, 3, "controls/btn-left", "controls/btn-left1");
	public static Button right = new Button(110, 3, "controls/btn-right", "controls/btn-right1");

	public static Button shoot = new Button(601, 3, "controls/btn-arm", "controls/btn-arm1");
	public static Button jump = new Button(701, 3, "controls/btn-up", "controls/btn-up1");
	/**
	 * The same texture is used for both states, so these buttons show no pressed look.
	 */
	private static Button sound = new Button(220, 0, "controls/sound_y_pausa","controls/sound_y_pausa");	
	private static Button pause = new Button(400, 0, "controls/sound_y_pausa","controls/sound_y_pausa");
	
	private static boolean sound_suelta = false;	
	private static boolean pause_suelta = false;
	
	static float sc = 0;
	
	public static float alpha = 0;
	
	public static void Draw()
	{
		if (GameEditor.EDIT_MODE == false)
		{
		
			if(Juego.END_LEVEL)
			{
				alpha -= Core.dt;
				if(alpha < 0) alpha = 0;
			}
			else
			 {
				alpha += Core.dt;
				if(alpha>1) alpha = 1;
			}
			
			if(pause.isOn())
			{
				// The *_suelta flag is set again only while the button is untouched. Holding the
				// button therefore toggles pause once, on the first touched frame, until it is
				// released.
				if(pause_suelta)
				{
					pause_suelta = false;
					if(Juego.EN_PAUSA) Juego.EN_PAUSA = false;
					else Juego.EN_PAUSA = true;
				}
			}
			else pause_suelta = true;
			
			if(sound.isOn())
			{
				if(sound_suelta)
				{
					sound_suelta = false;
					if(Sounds.sound_enable) 
					{
						Sounds.sound_enable = false;
						// Turning sound off stops both tracks, while turning it on restarts only
						// "ingame".
						Sounds.StopMusic("ingame");
						Sounds.StopMusic("win");
					}
					else 
					{
						Sounds.sound_enable = true;
						Sounds.PlayMusic("ingame");
					}
				}
			}
			else sound_suelta = true;
						
			
			coins.Update();
			coins.Draw(alpha);
			
			mascara.setPosition((Core.cam.position.x) - ((Core.cam.viewportWidth) / 2), (Core.cam.position.y) - ((Core.cam.viewportHeight) / 2));
			mascara.draw(Core.b,0.3f);
			
			background.setPosition((Core.cam.position.x) - ((Core.cam.viewportWidth) / 2), (Core.cam.position.y) - ((Core.cam.viewportHeight) / 2));
			background.draw(Core.b,alpha);
			
			left.Draw(alpha);
			right.Draw(alpha);
			jump.Draw(alpha);			
			shoot.Draw(alpha);
			sound.Draw(alpha);
			pause.Draw(alpha);
			
			if(Juego.EN_PAUSA)
			{
				paused.setPosition((Core.cam.position.x) - ((Core.cam.viewportWidth) / 2), (Core.cam.position.y) - ((Core.cam.viewportHeight) / 2));
				// The pause overlay ignores the fade alpha and always draws fully opaque.
				paused.draw(Core.b);				
			}

		}

	}
	
}
