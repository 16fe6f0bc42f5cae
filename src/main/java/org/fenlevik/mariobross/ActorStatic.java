/*
 * A block or platform actor that shows either one sprite or a looping list of frames. When hit, it
 * reveals itself, releases any actor it contains and switches to its hit frames. Once its travel
 * range is defined, it shuttles back and forth between an origin and a destination. Load turns the
 * texture names given to a constructor into sprites, and Update advances the animation and the
 * movement. Draw renders the block, and in edit mode it also draws a faint copy at the platform's
 * destination. The origin is taken from the current position on the first Update of a platform.
 */
package org.fenlevik.mariobross;

import com.badlogic.gdx.graphics.g2d.Sprite;

import java.util.ArrayList;

public class ActorStatic extends Actor {

    public boolean isPlatform = false;
    public boolean PlatformDefined = false;
    /**
     * -1 means not yet captured; the first Update of a platform copies the current x and y here.
     */
    private float pxorigen = -1;
    private float pyorigen = -1;
    /**
     * Travel end point. Update swaps origin and destination as needed so that origin is never
     * greater than destination.
     */
    public float pxdestino = -1;
    public float pydestino = -1;
    /**
     * Current travel direction on each axis, +1 or -1, flipped by Update at the range ends.
     */
    public int pdx = 1;
    public int pdy = 1;
    public float PlatformSpeed = 50;

    public String[] textureNames = null;
    public String[] textureNamesHit = null;
    public ArrayList<Sprite> anim = null;
    public ArrayList<Sprite> textures = null;
    public ArrayList<Sprite> texturesonhit = null;
    /**
     * Fractional frame index, advanced by speed frames per second. At speed 10 and dt 1/60 it
     * grows by 1/6 per update, so the frame changes every 6 updates.
     */
    public float actual = 0;
    public float speed = 10;

    private Sprite shadowPlatform = null;


    public ActorStatic(float x, float y, String textura) {
        this.x = x;
        this.y = y;
        this.textureName = textura;
    }

    public ActorStatic(float x, float y, String[] textura) {
        this.x = x;
        this.y = y;
        textureName = textura[0];
        textureNames = textura;
    }

    public ActorStatic(float x, float y, String[] textura, String[] texturasonhit) {
        this.x = x;
        this.y = y;
        textureName = textura[0];
        textureNames = textura;
        textureNamesHit = texturasonhit;
    }

    @Override
    public void onHit() {

        // The bump only happens on hitable blocks, but the block becomes visible on any hit, so
        // hidden blocks appear.
        if (hitable) altura_effect = 10;
        visible = true;

        if (contains != null && contains_release == false) {

            // Places the released actor one pixel above the block's top edge.
            contains.y = y + texture.getHeight() + 1;

            World.add(contains);

            // A contained actor whose texture name includes "coin" is cast to ActorItem here.
            if (contains.textureName.contains("coin")) {

                ((ActorItem) contains).suma_monedas = 5;
            }

            // Moving actors are launched upward with an impulse of 1000; any other actor only gets
            // the bump effect.
            if (contains instanceof ActorMoving) ((ActorMoving) contains).jumpimpulse_onevent = 1000;
            else contains.altura_effect = 10;

            contains_release = true;
            // Clearing contains means a second hit releases nothing.
            contains = null;
        }

        if (texturesonhit != null) {

            // The frame index is reset only on the first switch, so repeated hits don't restart
            // the hit animation.
            if (anim != texturesonhit) {
                anim = texturesonhit;
                actual = 0;
            }

        }


    }


    @Override
    public void onDie() {

    }

    @Override
    public void Load() {

        int i = 0;

        if (textureNames != null) {

            textures = new ArrayList<Sprite>();

            for (i = 0; i < textureNames.length; i++) {

                textures.add(Textures.createAndroidTexture(textureNames[i]));

            }

            // From here on, Update overwrites texture from anim on every frame.
            anim = textures;

            if (textureNamesHit != null) {

                texturesonhit = new ArrayList<Sprite>();

                for (i = 0; i < textureNamesHit.length; i++) {

                    texturesonhit.add(Textures.createAndroidTexture(textureNamesHit[i]));

                }

            }

        } else {

            texture = Textures.createAndroidTexture(textureName);

        }


    }

    @Override
    public void Update() {

        if (isPlatform) {
            if (pxorigen == -1) pxorigen = x;
            if (pyorigen == -1) pyorigen = y;
        }

        // Swaps the ends only when they differ after rounding. For example, origin 300 and
        // destination 100 become 100 and 300.
        if (Math.round(pxorigen) != Math.round(pxdestino))
            if (pxorigen > pxdestino) {
                float aux = pxorigen;
                pxorigen = pxdestino;
                pxdestino = aux;
            }


        if (Math.round(pyorigen) != Math.round(pydestino))
            if (pyorigen > pydestino) {
                float aux = pyorigen;
                pyorigen = pydestino;
                pydestino = aux;
            }


        if (anim != null) {

            actual += Core.dt * speed;
            // Wraps around after the last frame. With 4 frames, an index of 4.1 goes back to 0.
            if ((int) actual > anim.size() - 1) actual = 0;
            texture = anim.get((int) actual);

        }


        // Platforms move only during play, not while the level is being edited.
        if (GameEditor.EDIT_MODE == false && PlatformDefined) {

            // The direction flips only after the position has passed a bound, so it can overshoot
            // by up to one step.
            if (x > pxdestino) pdx = -1;
            if (x < pxorigen) pdx = 1;
            if (y > pydestino) pdy = -1;
            if (y < pyorigen) pdy = 1;


            // An axis whose ends are equal stays still. At 50 px/s and dt 1/60, each step is about
            // 0.83 px.
            if (pxdestino != pxorigen) x += (PlatformSpeed * Core.dt) * pdx;
            if (pydestino != pyorigen) y += (PlatformSpeed * Core.dt) * pdy;


        }

    }

    @Override
    public void Draw() {

        if (GameEditor.EDIT_MODE && isPlatform) {

            // The shadow copy is made once, from whatever texture is current at the first
            // edit-mode draw.
            if (shadowPlatform == null) shadowPlatform = new Sprite(texture);

            shadowPlatform.setPosition(pxdestino + Scroll.value, pydestino);
            shadowPlatform.draw(Core.b, 0.5f);


        }
        // Hidden blocks are drawn only in the editor, at half opacity.
        if (visible) texture.draw(Core.b);
        else if (GameEditor.EDIT_MODE) texture.draw(Core.b, 0.5f);

    }


}
