/*
 * Maps short texture keys to pairs of asset path strings, and loads images from the internal
 * "data/" folder into a cache of libGDX sprites. Load must run first: it builds the
 * key-to-TextureDef table and an empty sprite cache, and every other method uses one of those two
 * maps. Callers either pass a path straight to createTexture, or pass a key to
 * createAndroidTexture, which resolves the key through getAndroid and then takes the same route.
 * LoadTexture reads each path it finds from disk once per cache. createTexture then hands out a
 * fresh Sprite copied from the cached one.
 */
package org.fenlevik.mariobross;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.Texture.TextureFilter;
import com.badlogic.gdx.graphics.g2d.Sprite;

import java.util.HashMap;

/**
 * Every field and method is static, so all callers share one definition table and one sprite
 * cache. Constructing a libGDX Texture needs the GL context, so texture requests belong on the
 * rendering thread.
 */
public class Textures {

    /**
     * Key-to-definition table, filled only by Load. Each TextureDef is built from two strings: an
     * extension-less path relative to the asset folders, and a second path under "images/" that
     * carries the file extension. The table is null until Load runs. A key that was never
     * registered makes HashMap.get return null, and the getter call on that null throws
     * NullPointerException.
     */
    private static HashMap<String,TextureDef> TEXTURE_DEFINITION;
    
    /**
     * Sprite cache keyed by the exact string given to LoadTexture, a path such as
     * "World/blocks/brick" without "data/" or an extension, not by the short keys of
     * TEXTURE_DEFINITION. The cached sprites serve only as templates for copies and are never
     * returned directly.
     */
    private static HashMap<String, Sprite> textures;
    
    /**
     * Folder prefix placed in front of every path that LoadTexture probes. It is resolved through
     * Gdx.files.internal, so it is relative to the internal asset root. Changing it moves the
     * lookup for every texture at once.
     */
    private static String url = "data/";
    
    /**
     * Loads the image for a path into the cache if it is not there yet, trying "data/" + path +
     * ".png" first and ".jpg" second. Example: "World/backgrounds/sky" probes
     * "data/World/backgrounds/sky.png"; if that file is absent and the .jpg exists, the jpg is
     * loaded and cached under "World/backgrounds/sky". When both files exist the png is used. When
     * neither exists the method returns without caching anything, so the next call probes the disk
     * again.
     */
    private static void LoadTexture(String texture) 
    {
        // The containsKey guard stops repeated requests from creating a second Texture for the
        // same path. It needs the map created by Load; before that it throws.
        if (!textures.containsKey(texture)) 
        {
            //Tratamos de identificar la extensión del fichero
            if (Gdx.files.internal(url + texture + ".png").exists()) 
            {
                // The cache key is the bare path, so later requests find the entry whichever
                // extension was found on disk.
                textures.put(texture, new Sprite(new Texture(Gdx.files.internal(url + texture + ".png"))));
                // The filter is set on the shared Texture, so every Sprite copied from this entry
                // draws with linear filtering for both minification and magnification. Scaled
                // images are smoothed instead of showing hard pixel edges.
                textures.get(texture).getTexture().setFilter(TextureFilter.Linear, TextureFilter.Linear);
            }
            else if (Gdx.files.internal(url + texture + ".jpg").exists()) 
            {
                // Same steps as the png branch, reached only when no png exists for this path.
                textures.put(texture, new Sprite(new Texture(Gdx.files.internal(url + texture + ".jpg"))));
                textures.get(texture).getTexture().setFilter(TextureFilter.Linear, TextureFilter.Linear);
            }
        }
    }

    /**
     * Returns a new Sprite for a path, loading the image on first use. The argument is the
     * extension-less form LoadTexture expects, such as "Actors/player/mario-stand", not a short
     * key like "mario-stand". Each call returns a separate Sprite object that draws the cached
     * Texture. Position, size or color set on one result therefore leave other results and the
     * cache unchanged, while the image data is loaded once.
     */
    public static Sprite createTexture(String texture) 
    {
        // Must come before the lookup on the next line so the entry is present. If no png or jpg
        // exists for the path, the lookup returns null, so the path must name an existing image
        // file under "data/".
        LoadTexture(texture);
        // Returning a copy keeps callers from altering the template that later copies start from.
        return new Sprite(textures.get(texture));
    }
    
    /**
     * Resolves a short key through getAndroid and loads whatever path that returns. Example: for
     * "mario-stand", if the stored string is "Actors/player/mario-stand", createTexture looks for
     * "data/Actors/player/mario-stand.png". The resolved string must therefore lack both an
     * extension and the "data/" prefix, or LoadTexture builds a file name that does not exist.
     */
    public static Sprite createAndroidTexture(String texture)
    {
        // The cache is keyed by the resolved path, so two keys that resolve to the same path share
        // one cached Texture.
        return createTexture(getAndroid(texture));
    }
    
    /**
     * Returns the result of the TextureDef's getAndroid for a registered key. Load must have run
     * and the key must be one it registered; otherwise this ends in a NullPointerException.
     */
    public static String getAndroid(String texture)
    {
        return TEXTURE_DEFINITION.get(texture).getAndroid();
    }
    
    /**
     * Same lookup as getAndroid but returns the TextureDef's getDesktop string. No method here
     * passes that value to createTexture.
     */
    public static String getDesktop(String texture)
    {
        return TEXTURE_DEFINITION.get(texture).getDesktop();
    }
    
    /**
     * Creates both maps and registers every key, so it must run before any other method of this
     * class. Image files are read later, on first request, by LoadTexture. Calling it again
     * replaces both maps, so previously cached sprites leave the cache and the next request reads
     * from disk again.
     */
    public static void Load()
    {
        // A fresh table on each call; entries from an earlier Load are discarded, not merged.
        TEXTURE_DEFINITION = new HashMap<String, TextureDef>();
        
        // Resetting the cache here ties its lifetime to the table: sprites cached before this call
        // are no longer reachable through the class.
        textures = new HashMap<String, Sprite>();
        
        // Each entry pairs a key with two strings, for example "Actors/player/mario-doom" and
        // "images/Actors/player/mario-doom.png": the path without an extension, and the same path
        // with "images/" in front and an extension at the end. Keys must be unique, because
        // putting an existing key again silently replaces its earlier TextureDef.
        TEXTURE_DEFINITION.put("mario-doom", new TextureDef("Actors/player/mario-doom", "images/Actors/player/mario-doom.png"));
        TEXTURE_DEFINITION.put("mario-down",new TextureDef("Actors/player/mario-down", "images/Actors/player/mario-down.png"));
        TEXTURE_DEFINITION.put("mario-flag1",new TextureDef("Actors/player/mario-flag1", "images/Actors/player/mario-flag1.png"));
        TEXTURE_DEFINITION.put("mario-flag2",new TextureDef("Actors/player/mario-flag2", "images/Actors/player/mario-flag2.png"));
        TEXTURE_DEFINITION.put("mario-jump",new TextureDef("Actors/player/mario-jump", "images/Actors/player/mario-jump.png"));
        TEXTURE_DEFINITION.put("mario-slide",new TextureDef("Actors/player/mario-slide", "images/Actors/player/mario-slide.png"));
        TEXTURE_DEFINITION.put("mario-small-doom",new TextureDef("Actors/player/mario-small-doom", "images/Actors/player/mario-small-doom.png"));
        TEXTURE_DEFINITION.put("mario-small-flag1",new TextureDef("Actors/player/mario-small-flag1", "images/Actors/player/mario-small-flag1.png"));
        TEXTURE_DEFINITION.put("mario-small-flag2",new TextureDef("Actors/player/mario-small-flag2", "images/Actors/player/mario-small-flag2.png"));
        TEXTURE_DEFINITION.put("mario-small-jump",new TextureDef("Actors/player/mario-small-jump", "images/Actors/player/mario-small-jump.png"));
        TEXTURE_DEFINITION.put("mario-small-slide",new TextureDef("Actors/player/mario-small-slide", "images/Actors/player/mario-small-slide.png"));
        // These two keys drop the hyphen before the number while both paths keep it, so
        // "mario-small-stair1" resolves to files named "mario-small-stair-1". Callers must use the
        // key spelling, not the file name.
        TEXTURE_DEFINITION.put("mario-small-stair1",new TextureDef("Actors/player/mario-small-stair-1", "images/Actors/player/mario-small-stair-1.png"));
        TEXTURE_DEFINITION.put("mario-small-stair2",new TextureDef("Actors/player/mario-small-stair-2", "images/Actors/player/mario-small-stair-2.png"));
        TEXTURE_DEFINITION.put("mario-small-stand",new TextureDef("Actors/player/mario-small-stand", "images/Actors/player/mario-small-stand.png"));
        TEXTURE_DEFINITION.put("mario-small-stand1",new TextureDef("Actors/player/mario-small-stand1", "images/Actors/player/mario-small-stand1.png"));
        TEXTURE_DEFINITION.put("mario-small-stand2",new TextureDef("Actors/player/mario-small-stand2", "images/Actors/player/mario-small-stand2.png"));
        TEXTURE_DEFINITION.put("mario-small-stand3",new TextureDef("Actors/player/mario-small-stand3", "images/Actors/player/mario-small-stand3.png"));
        // In this numbered group the key and the file name match exactly; the next two groups do
        // not.
        TEXTURE_DEFINITION.put("mario_pelo1",new TextureDef("Actors/player/mario_pelo1", "images/Actors/player/mario_pelo1.png"));
        TEXTURE_DEFINITION.put("mario_pelo2",new TextureDef("Actors/player/mario_pelo2", "images/Actors/player/mario_pelo2.png"));
        TEXTURE_DEFINITION.put("mario_pelo3",new TextureDef("Actors/player/mario_pelo3", "images/Actors/player/mario_pelo3.png"));
        TEXTURE_DEFINITION.put("mario_pelo4",new TextureDef("Actors/player/mario_pelo4", "images/Actors/player/mario_pelo4.png"));
        TEXTURE_DEFINITION.put("mario_pelo5",new TextureDef("Actors/player/mario_pelo5", "images/Actors/player/mario_pelo5.png"));
        // For these five keys the two stored strings name different files. The extension-less one
        // ends in "mario_pelo1amarillo", while the "images/" one ends in
        // "mario_peloamarillo1.png", so the key matches only the second.
        TEXTURE_DEFINITION.put("mario_peloamarillo1",new TextureDef("Actors/player/mario_pelo1amarillo", "images/Actors/player/mario_peloamarillo1.png"));
        TEXTURE_DEFINITION.put("mario_peloamarillo2",new TextureDef("Actors/player/mario_pelo2amarillo", "images/Actors/player/mario_peloamarillo2.png"));
        TEXTURE_DEFINITION.put("mario_peloamarillo3",new TextureDef("Actors/player/mario_pelo3amarillo", "images/Actors/player/mario_peloamarillo3.png"));
        TEXTURE_DEFINITION.put("mario_peloamarillo4",new TextureDef("Actors/player/mario_pelo4amarillo", "images/Actors/player/mario_peloamarillo4.png"));
        TEXTURE_DEFINITION.put("mario_peloamarillo5",new TextureDef("Actors/player/mario_pelo5amarillo", "images/Actors/player/mario_peloamarillo5.png"));
        // Here the key puts the number last ("mario_pelopeque1") while both paths put it right
        // after "pelo" ("mario_pelo1peque"), so the key cannot be derived from the file name.
        TEXTURE_DEFINITION.put("mario_pelopeque1",new TextureDef("Actors/player/mario_pelo1peque", "images/Actors/player/mario_pelo1peque.png"));
        TEXTURE_DEFINITION.put("mario_pelopeque2",new TextureDef("Actors/player/mario_pelo2peque", "images/Actors/player/mario_pelo2peque.png"));
        TEXTURE_DEFINITION.put("mario_pelopeque3",new TextureDef("Actors/player/mario_pelo3peque", "images/Actors/player/mario_pelo3peque.png"));
        TEXTURE_DEFINITION.put("mario_pelopeque4",new TextureDef("Actors/player/mario_pelo4peque", "images/Actors/player/mario_pelo4peque.png"));
        TEXTURE_DEFINITION.put("mario_pelopeque5",new TextureDef("Actors/player/mario_pelo5peque", "images/Actors/player/mario_pelo5peque.png"));
        // Seven numbered keys per set. The next two groups repeat the numbering 1 to 7 with
        // "amarillo" and "peque" added, and in all three sets keys match file names.
        TEXTURE_DEFINITION.put("mario-espera1",new TextureDef("Actors/player/mario-espera1", "images/Actors/player/mario-espera1.png"));
        TEXTURE_DEFINITION.put("mario-espera2",new TextureDef("Actors/player/mario-espera2", "images/Actors/player/mario-espera2.png"));
        TEXTURE_DEFINITION.put("mario-espera3",new TextureDef("Actors/player/mario-espera3", "images/Actors/player/mario-espera3.png"));
        TEXTURE_DEFINITION.put("mario-espera4",new TextureDef("Actors/player/mario-espera4", "images/Actors/player/mario-espera4.png"));
        TEXTURE_DEFINITION.put("mario-espera5",new TextureDef("Actors/player/mario-espera5", "images/Actors/player/mario-espera5.png"));
        TEXTURE_DEFINITION.put("mario-espera6",new TextureDef("Actors/player/mario-espera6", "images/Actors/player/mario-espera6.png"));
        TEXTURE_DEFINITION.put("mario-espera7",new TextureDef("Actors/player/mario-espera7", "images/Actors/player/mario-espera7.png"));
        TEXTURE_DEFINITION.put("mario-esperaamarillo1",new TextureDef("Actors/player/mario-esperaamarillo1", "images/Actors/player/mario-esperaamarillo1.png"));
        TEXTURE_DEFINITION.put("mario-esperaamarillo2",new TextureDef("Actors/player/mario-esperaamarillo2", "images/Actors/player/mario-esperaamarillo2.png"));
        TEXTURE_DEFINITION.put("mario-esperaamarillo3",new TextureDef("Actors/player/mario-esperaamarillo3", "images/Actors/player/mario-esperaamarillo3.png"));
        TEXTURE_DEFINITION.put("mario-esperaamarillo4",new TextureDef("Actors/player/mario-esperaamarillo4", "images/Actors/player/mario-esperaamarillo4.png"));
        TEXTURE_DEFINITION.put("mario-esperaamarillo5",new TextureDef("Actors/player/mario-esperaamarillo5", "images/Actors/player/mario-esperaamarillo5.png"));
        TEXTURE_DEFINITION.put("mario-esperaamarillo6",new TextureDef("Actors/player/mario-esperaamarillo6", "images/Actors/player/mario-esperaamarillo6.png"));
        TEXTURE_DEFINITION.put("mario-esperaamarillo7",new TextureDef("Actors/player/mario-esperaamarillo7", "images/Actors/player/mario-esperaamarillo7.png"));
        TEXTURE_DEFINITION.put("mario-esperapeque1",new TextureDef("Actors/player/mario-esperapeque1", "images/Actors/player/mario-esperapeque1.png"));
        TEXTURE_DEFINITION.put("mario-esperapeque2",new TextureDef("Actors/player/mario-esperapeque2", "images/Actors/player/mario-esperapeque2.png"));
        TEXTURE_DEFINITION.put("mario-esperapeque3",new TextureDef("Actors/player/mario-esperapeque3", "images/Actors/player/mario-esperapeque3.png"));
        TEXTURE_DEFINITION.put("mario-esperapeque4",new TextureDef("Actors/player/mario-esperapeque4", "images/Actors/player/mario-esperapeque4.png"));
        TEXTURE_DEFINITION.put("mario-esperapeque5",new TextureDef("Actors/player/mario-esperapeque5", "images/Actors/player/mario-esperapeque5.png"));
        TEXTURE_DEFINITION.put("mario-esperapeque6",new TextureDef("Actors/player/mario-esperapeque6", "images/Actors/player/mario-esperapeque6.png"));
        TEXTURE_DEFINITION.put("mario-esperapeque7",new TextureDef("Actors/player/mario-esperapeque7", "images/Actors/player/mario-esperapeque7.png"));
        // The small walk keys run 1 to 5, as do the mario-walk and mario-star-walk groups further
        // down.
        TEXTURE_DEFINITION.put("mario-small-up",new TextureDef("Actors/player/mario-small-up", "images/Actors/player/mario-small-up.png"));
        TEXTURE_DEFINITION.put("mario-small-walk1",new TextureDef("Actors/player/mario-small-walk1", "images/Actors/player/mario-small-walk1.png"));
        TEXTURE_DEFINITION.put("mario-small-walk2",new TextureDef("Actors/player/mario-small-walk2", "images/Actors/player/mario-small-walk2.png"));
        TEXTURE_DEFINITION.put("mario-small-walk3",new TextureDef("Actors/player/mario-small-walk3", "images/Actors/player/mario-small-walk3.png"));
        TEXTURE_DEFINITION.put("mario-small-walk4",new TextureDef("Actors/player/mario-small-walk4", "images/Actors/player/mario-small-walk4.png"));
        TEXTURE_DEFINITION.put("mario-small-walk5",new TextureDef("Actors/player/mario-small-walk5", "images/Actors/player/mario-small-walk5.png"));
        TEXTURE_DEFINITION.put("mario-stair-1",new TextureDef("Actors/player/mario-stair-1", "images/Actors/player/mario-stair-1.png"));
        TEXTURE_DEFINITION.put("mario-stair-2",new TextureDef("Actors/player/mario-stair-2", "images/Actors/player/mario-stair-2.png"));
        TEXTURE_DEFINITION.put("mario-stand",new TextureDef("Actors/player/mario-stand", "images/Actors/player/mario-stand.png"));
        TEXTURE_DEFINITION.put("mario-stand1",new TextureDef("Actors/player/mario-stand1", "images/Actors/player/mario-stand1.png"));
        TEXTURE_DEFINITION.put("mario-stand2",new TextureDef("Actors/player/mario-stand2", "images/Actors/player/mario-stand2.png"));
        TEXTURE_DEFINITION.put("mario-stand3",new TextureDef("Actors/player/mario-stand3", "images/Actors/player/mario-stand3.png"));
        // The star group mirrors the plain mario keys one for one with "star-" inserted, and adds
        // mario-star-fire, which has no plain counterpart.
        TEXTURE_DEFINITION.put("mario-star-doom",new TextureDef("Actors/player/mario-star-doom", "images/Actors/player/mario-star-doom.png"));
        TEXTURE_DEFINITION.put("mario-star-down",new TextureDef("Actors/player/mario-star-down", "images/Actors/player/mario-star-down.png"));
        TEXTURE_DEFINITION.put("mario-star-fire",new TextureDef("Actors/player/mario-star-fire", "images/Actors/player/mario-star-fire.png"));
        TEXTURE_DEFINITION.put("mario-star-flag1",new TextureDef("Actors/player/mario-star-flag1", "images/Actors/player/mario-star-flag1.png"));
        TEXTURE_DEFINITION.put("mario-star-flag2",new TextureDef("Actors/player/mario-star-flag2", "images/Actors/player/mario-star-flag2.png"));
        TEXTURE_DEFINITION.put("mario-star-jump",new TextureDef("Actors/player/mario-star-jump", "images/Actors/player/mario-star-jump.png"));
        TEXTURE_DEFINITION.put("mario-star-slide",new TextureDef("Actors/player/mario-star-slide", "images/Actors/player/mario-star-slide.png"));
        TEXTURE_DEFINITION.put("mario-star-stair-1",new TextureDef("Actors/player/mario-star-stair-1", "images/Actors/player/mario-star-stair-1.png"));
        TEXTURE_DEFINITION.put("mario-star-stair-2",new TextureDef("Actors/player/mario-star-stair-2", "images/Actors/player/mario-star-stair-2.png"));
        TEXTURE_DEFINITION.put("mario-star-stand",new TextureDef("Actors/player/mario-star-stand", "images/Actors/player/mario-star-stand.png"));
        TEXTURE_DEFINITION.put("mario-star-stand1",new TextureDef("Actors/player/mario-star-stand1", "images/Actors/player/mario-star-stand1.png"));
        TEXTURE_DEFINITION.put("mario-star-stand2",new TextureDef("Actors/player/mario-star-stand2", "images/Actors/player/mario-star-stand2.png"));
        TEXTURE_DEFINITION.put("mario-star-stand3",new TextureDef("Actors/player/mario-star-stand3", "images/Actors/player/mario-star-stand3.png"));
        TEXTURE_DEFINITION.put("mario-star-up",new TextureDef("Actors/player/mario-star-up", "images/Actors/player/mario-star-up.png"));
        TEXTURE_DEFINITION.put("mario-star-walk1",new TextureDef("Actors/player/mario-star-walk1", "images/Actors/player/mario-star-walk1.png"));
        TEXTURE_DEFINITION.put("mario-star-walk2",new TextureDef("Actors/player/mario-star-walk2", "images/Actors/player/mario-star-walk2.png"));
        TEXTURE_DEFINITION.put("mario-star-walk3",new TextureDef("Actors/player/mario-star-walk3", "images/Actors/player/mario-star-walk3.png"));
        TEXTURE_DEFINITION.put("mario-star-walk4",new TextureDef("Actors/player/mario-star-walk4", "images/Actors/player/mario-star-walk4.png"));
        TEXTURE_DEFINITION.put("mario-star-walk5",new TextureDef("Actors/player/mario-star-walk5", "images/Actors/player/mario-star-walk5.png"));
        TEXTURE_DEFINITION.put("mario-up",new TextureDef("Actors/player/mario-up", "images/Actors/player/mario-up.png"));
        TEXTURE_DEFINITION.put("mario-walk1",new TextureDef("Actors/player/mario-walk1", "images/Actors/player/mario-walk1.png"));
        TEXTURE_DEFINITION.put("mario-walk2",new TextureDef("Actors/player/mario-walk2", "images/Actors/player/mario-walk2.png"));
        TEXTURE_DEFINITION.put("mario-walk3",new TextureDef("Actors/player/mario-walk3", "images/Actors/player/mario-walk3.png"));
        TEXTURE_DEFINITION.put("mario-walk4",new TextureDef("Actors/player/mario-walk4", "images/Actors/player/mario-walk4.png"));
        TEXTURE_DEFINITION.put("mario-walk5",new TextureDef("Actors/player/mario-walk5", "images/Actors/player/mario-walk5.png"));
        
        
        // Non-player entries follow, one folder per group under Actors. Numbered keys count up
        // from 1 within a group, and "-doom" keys sit in the same folder as the numbered ones.
        TEXTURE_DEFINITION.put("black-1",new TextureDef("Actors/black/black-1", "images/Actors/black/black-1.png"));
        TEXTURE_DEFINITION.put("black-2",new TextureDef("Actors/black/black-2", "images/Actors/black/black-2.png"));
        TEXTURE_DEFINITION.put("black-3",new TextureDef("Actors/black/black-3", "images/Actors/black/black-3.png"));
        TEXTURE_DEFINITION.put("black-doom",new TextureDef("Actors/black/black-doom", "images/Actors/black/black-doom.png"));
        
        TEXTURE_DEFINITION.put("coco-1",new TextureDef("Actors/coco/coco-1", "images/Actors/coco/coco-1.png"));
        TEXTURE_DEFINITION.put("coco-2",new TextureDef("Actors/coco/coco-2", "images/Actors/coco/coco-2.png"));
        TEXTURE_DEFINITION.put("coco-3",new TextureDef("Actors/coco/coco-3", "images/Actors/coco/coco-3.png"));
        
        // Only two numbered keys in this group.
        TEXTURE_DEFINITION.put("fish-1",new TextureDef("Actors/fish/fish-1", "images/Actors/fish/fish-1.png"));
        TEXTURE_DEFINITION.put("fish-2",new TextureDef("Actors/fish/fish-2", "images/Actors/fish/fish-2.png"));
        
        // These keys live in Actors/lava; the lava-1 to lava-3 keys further down are separate
        // entries in World/blocks.
        TEXTURE_DEFINITION.put("lava-ball",new TextureDef("Actors/lava/lava-ball", "images/Actors/lava/lava-ball.png"));
        TEXTURE_DEFINITION.put("lava-flying-ball",new TextureDef("Actors/lava/lava-flying-ball", "images/Actors/lava/lava-flying-ball.png"));
        
        // The Actors/mush folder uses the "emush" key prefix, which keeps these entries apart from
        // the "mush-1" to "mush-3" keys registered under World/items.
        TEXTURE_DEFINITION.put("emush-1",new TextureDef("Actors/mush/emush-1", "images/Actors/mush/emush-1.png"));
        TEXTURE_DEFINITION.put("emush-2",new TextureDef("Actors/mush/emush-2", "images/Actors/mush/emush-2.png"));
        TEXTURE_DEFINITION.put("emush-doom",new TextureDef("Actors/mush/emush-doom", "images/Actors/mush/emush-doom.png"));
        
        TEXTURE_DEFINITION.put("spike-1",new TextureDef("Actors/spike/spike-1", "images/Actors/spike/spike-1.png"));
        TEXTURE_DEFINITION.put("spike-2",new TextureDef("Actors/spike/spike-2", "images/Actors/spike/spike-2.png"));
        TEXTURE_DEFINITION.put("spike-3",new TextureDef("Actors/spike/spike-3", "images/Actors/spike/spike-3.png"));
        // The bare "spike" key points into a different folder, "Actors/static spike", than the
        // numbered spike keys above it. The space is part of the folder name and must match the
        // files on disk.
        TEXTURE_DEFINITION.put("spike",new TextureDef("Actors/static spike/spike", "images/Actors/static spike/spike.png"));
        
        // The green, red and nowing turtle groups each have three numbered keys plus a "-doom"
        // key. The wing group below has two sets of three and no "-doom" key.
        TEXTURE_DEFINITION.put("turtle-green-1",new TextureDef("Actors/turtle/turtle-green-1", "images/Actors/turtle/turtle-green-1.png"));
        TEXTURE_DEFINITION.put("turtle-green-2",new TextureDef("Actors/turtle/turtle-green-2", "images/Actors/turtle/turtle-green-2.png"));
        TEXTURE_DEFINITION.put("turtle-green-3",new TextureDef("Actors/turtle/turtle-green-3", "images/Actors/turtle/turtle-green-3.png"));
        TEXTURE_DEFINITION.put("turtle-green-doom",new TextureDef("Actors/turtle/turtle-green-doom", "images/Actors/turtle/turtle-green-doom.png"));
        
        // The folder "turtle fly" holds keys that start with turtle-wing, so folder and key prefix
        // differ for this group.
        TEXTURE_DEFINITION.put("turtle-wing-1",new TextureDef("Actors/turtle fly/turtle-wing-1", "images/Actors/turtle fly/turtle-wing-1.png"));
        TEXTURE_DEFINITION.put("turtle-wing-2",new TextureDef("Actors/turtle fly/turtle-wing-2", "images/Actors/turtle fly/turtle-wing-2.png"));
        TEXTURE_DEFINITION.put("turtle-wing-3",new TextureDef("Actors/turtle fly/turtle-wing-3", "images/Actors/turtle fly/turtle-wing-3.png"));
        TEXTURE_DEFINITION.put("turtle-wing-fly-1",new TextureDef("Actors/turtle fly/turtle-wing-fly-1", "images/Actors/turtle fly/turtle-wing-fly-1.png"));
        TEXTURE_DEFINITION.put("turtle-wing-fly-2",new TextureDef("Actors/turtle fly/turtle-wing-fly-2", "images/Actors/turtle fly/turtle-wing-fly-2.png"));
        TEXTURE_DEFINITION.put("turtle-wing-fly-3",new TextureDef("Actors/turtle fly/turtle-wing-fly-3", "images/Actors/turtle fly/turtle-wing-fly-3.png"));
        
        TEXTURE_DEFINITION.put("turtle-red-1",new TextureDef("Actors/turtle red/turtle-red-1", "images/Actors/turtle red/turtle-red-1.png"));
        TEXTURE_DEFINITION.put("turtle-red-2",new TextureDef("Actors/turtle red/turtle-red-2", "images/Actors/turtle red/turtle-red-2.png"));
        TEXTURE_DEFINITION.put("turtle-red-3",new TextureDef("Actors/turtle red/turtle-red-3", "images/Actors/turtle red/turtle-red-3.png"));
        TEXTURE_DEFINITION.put("turtle-red-doom",new TextureDef("Actors/turtle red/turtle-red-doom", "images/Actors/turtle red/turtle-red-doom.png"));
        
        // The turtle-nowing keys live in the folder "turtle violet"; as with the wing group, the
        // key does not reveal the folder.
        TEXTURE_DEFINITION.put("turtle-nowing-1",new TextureDef("Actors/turtle violet/turtle-nowing-1", "images/Actors/turtle violet/turtle-nowing-1.png"));
        TEXTURE_DEFINITION.put("turtle-nowing-2",new TextureDef("Actors/turtle violet/turtle-nowing-2", "images/Actors/turtle violet/turtle-nowing-2.png"));
        TEXTURE_DEFINITION.put("turtle-nowing-3",new TextureDef("Actors/turtle violet/turtle-nowing-3", "images/Actors/turtle violet/turtle-nowing-3.png"));
        TEXTURE_DEFINITION.put("turtle-nowing-doom",new TextureDef("Actors/turtle violet/turtle-nowing-doom", "images/Actors/turtle violet/turtle-nowing-doom.png"));
        
        // This entry sits directly in Actors, with no subfolder.
        TEXTURE_DEFINITION.put("fire",new TextureDef("Actors/fire", "images/Actors/fire.png"));

        // These two background entries are the only ones whose "images/" string ends in ".jpg".
        // When LoadTexture gets their extension-less path and finds no png beside it, it falls
        // through to the jpg branch and loads, for example, "data/World/backgrounds/sky.jpg".
        TEXTURE_DEFINITION.put("fondo-sky",new TextureDef("World/backgrounds/sky", "images/World/backgrounds/sky.jpg"));
        TEXTURE_DEFINITION.put("fondo-underworld",new TextureDef("World/backgrounds/underworld", "images/World/backgrounds/underworld.jpg"));
        
        // Every key in this group equals its file name in World/blocks exactly, so callers must
        // reproduce each spelling as written here.
        TEXTURE_DEFINITION.put("brick-underworld", new TextureDef("World/blocks/brick-underworld", "images/World/blocks/brick-underworld.png"));
        TEXTURE_DEFINITION.put("brick", new TextureDef("World/blocks/brick", "images/World/blocks/brick.png"));
        TEXTURE_DEFINITION.put("bridge-1", new TextureDef("World/blocks/bridge-1", "images/World/blocks/bridge-1.png"));
        TEXTURE_DEFINITION.put("bridge-2", new TextureDef("World/blocks/bridge-2", "images/World/blocks/bridge-2.png"));
        TEXTURE_DEFINITION.put("floor-2-left", new TextureDef("World/blocks/floor-2-left", "images/World/blocks/floor-2-left.png"));
        TEXTURE_DEFINITION.put("floor-2-right", new TextureDef("World/blocks/floor-2-right", "images/World/blocks/floor-2-right.png"));
        TEXTURE_DEFINITION.put("floor-2-single", new TextureDef("World/blocks/floor-2-single", "images/World/blocks/floor-2-single.png"));
        TEXTURE_DEFINITION.put("floor-2", new TextureDef("World/blocks/floor-2", "images/World/blocks/floor-2.png"));
        TEXTURE_DEFINITION.put("floor-3-left", new TextureDef("World/blocks/floor-3-left", "images/World/blocks/floor-3-left.png"));
        TEXTURE_DEFINITION.put("floor-3-right", new TextureDef("World/blocks/floor-3-right", "images/World/blocks/floor-3-right.png"));
        TEXTURE_DEFINITION.put("floor-3-single", new TextureDef("World/blocks/floor-3-single", "images/World/blocks/floor-3-single.png"));
        TEXTURE_DEFINITION.put("floor-3", new TextureDef("World/blocks/floor-3", "images/World/blocks/floor-3.png"));
        TEXTURE_DEFINITION.put("floor-left", new TextureDef("World/blocks/floor-left", "images/World/blocks/floor-left.png"));
        TEXTURE_DEFINITION.put("floor-right", new TextureDef("World/blocks/floor-right", "images/World/blocks/floor-right.png"));
        TEXTURE_DEFINITION.put("floor-single", new TextureDef("World/blocks/floor-single", "images/World/blocks/floor-single.png"));
        TEXTURE_DEFINITION.put("floor", new TextureDef("World/blocks/floor", "images/World/blocks/floor.png"));
        TEXTURE_DEFINITION.put("lava-1", new TextureDef("World/blocks/lava-1", "images/World/blocks/lava-1.png"));
        TEXTURE_DEFINITION.put("lava-2", new TextureDef("World/blocks/lava-2", "images/World/blocks/lava-2.png"));
        TEXTURE_DEFINITION.put("lava-3", new TextureDef("World/blocks/lava-3", "images/World/blocks/lava-3.png"));
        TEXTURE_DEFINITION.put("mush-bg-1", new TextureDef("World/blocks/mush-bg-1", "images/World/blocks/mush-bg-1.png"));
        TEXTURE_DEFINITION.put("orange-block-underworld", new TextureDef("World/blocks/orange-block-underworld", "images/World/blocks/orange-block-underworld.png"));
        TEXTURE_DEFINITION.put("orange-block", new TextureDef("World/blocks/orange-block", "images/World/blocks/orange-block.png"));
        TEXTURE_DEFINITION.put("pietro-block", new TextureDef("World/blocks/pietro-block", "images/World/blocks/pietro-block.png"));
        TEXTURE_DEFINITION.put("plataform-underworld", new TextureDef("World/blocks/plataform-underworld", "images/World/blocks/plataform-underworld.png"));
        TEXTURE_DEFINITION.put("plataform", new TextureDef("World/blocks/plataform", "images/World/blocks/plataform.png"));
        TEXTURE_DEFINITION.put("stair", new TextureDef("World/blocks/stair", "images/World/blocks/stair.png"));
        TEXTURE_DEFINITION.put("tree-body", new TextureDef("World/blocks/tree-body", "images/World/blocks/tree-body.png"));
        TEXTURE_DEFINITION.put("tree-center", new TextureDef("World/blocks/tree-center", "images/World/blocks/tree-center.png"));
        TEXTURE_DEFINITION.put("tree-left", new TextureDef("World/blocks/tree-left", "images/World/blocks/tree-left.png"));
        TEXTURE_DEFINITION.put("tree-plus", new TextureDef("World/blocks/tree-plus", "images/World/blocks/tree-plus.png"));
        TEXTURE_DEFINITION.put("tree-right", new TextureDef("World/blocks/tree-right", "images/World/blocks/tree-right.png"));
        TEXTURE_DEFINITION.put("woodenFence", new TextureDef("World/blocks/woodenFence", "images/World/blocks/woodenFence.png"));
        
        // Cloud sets 1 to 3 each have a plain key plus "-a" and "-b" keys; sets 4 and 5 have only
        // the plain key.
        TEXTURE_DEFINITION.put("cloud-1-a",new TextureDef("World/cloud/cloud-1-a", "images/World/cloud/cloud-1-a.png"));
        TEXTURE_DEFINITION.put("cloud-1-b",new TextureDef("World/cloud/cloud-1-b", "images/World/cloud/cloud-1-b.png"));
        TEXTURE_DEFINITION.put("cloud-1",new TextureDef("World/cloud/cloud-1", "images/World/cloud/cloud-1.png"));
        TEXTURE_DEFINITION.put("cloud-2-a",new TextureDef("World/cloud/cloud-2-a", "images/World/cloud/cloud-2-a.png"));
        TEXTURE_DEFINITION.put("cloud-2-b",new TextureDef("World/cloud/cloud-2-b", "images/World/cloud/cloud-2-b.png"));
        TEXTURE_DEFINITION.put("cloud-2",new TextureDef("World/cloud/cloud-2", "images/World/cloud/cloud-2.png"));
        TEXTURE_DEFINITION.put("cloud-3-a",new TextureDef("World/cloud/cloud-3-a", "images/World/cloud/cloud-3-a.png"));
        TEXTURE_DEFINITION.put("cloud-3-b",new TextureDef("World/cloud/cloud-3-b", "images/World/cloud/cloud-3-b.png"));
        TEXTURE_DEFINITION.put("cloud-3",new TextureDef("World/cloud/cloud-3", "images/World/cloud/cloud-3.png"));
        TEXTURE_DEFINITION.put("cloud-4",new TextureDef("World/cloud/cloud-4", "images/World/cloud/cloud-4.png"));
        TEXTURE_DEFINITION.put("cloud-5",new TextureDef("World/cloud/cloud-5", "images/World/cloud/cloud-5.png"));

        // Four coin keys, numbered 1 to 4, all in World/coin.
        TEXTURE_DEFINITION.put("coin-1",new TextureDef("World/coin/coin-1", "images/World/coin/coin-1.png"));
        TEXTURE_DEFINITION.put("coin-2",new TextureDef("World/coin/coin-2", "images/World/coin/coin-2.png"));
        TEXTURE_DEFINITION.put("coin-3",new TextureDef("World/coin/coin-3", "images/World/coin/coin-3.png"));
        TEXTURE_DEFINITION.put("coin-4",new TextureDef("World/coin/coin-4", "images/World/coin/coin-4.png"));

        // Decor entries in World/decor; keys match file names.
        TEXTURE_DEFINITION.put("check", new TextureDef("World/decor/check", "images/World/decor/check.png"));
        TEXTURE_DEFINITION.put("cocarda", new TextureDef("World/decor/cocarda", "images/World/decor/cocarda.png"));
        TEXTURE_DEFINITION.put("rock-bg-1", new TextureDef("World/decor/rock-bg-1", "images/World/decor/rock-bg-1.png"));
        TEXTURE_DEFINITION.put("rock-bg-2", new TextureDef("World/decor/rock-bg-2", "images/World/decor/rock-bg-2.png"));
        TEXTURE_DEFINITION.put("sign-big", new TextureDef("World/decor/sign-big", "images/World/decor/sign-big.png"));
        TEXTURE_DEFINITION.put("sign-close", new TextureDef("World/decor/sign-close", "images/World/decor/sign-close.png"));
        TEXTURE_DEFINITION.put("sign", new TextureDef("World/decor/sign", "images/World/decor/sign.png"));
        TEXTURE_DEFINITION.put("tree-bg-1", new TextureDef("World/decor/tree-bg-1", "images/World/decor/tree-bg-1.png"));
        TEXTURE_DEFINITION.put("tree-bg-2", new TextureDef("World/decor/tree-bg-2", "images/World/decor/tree-bg-2.png"));

        // flag-base, flag-body and flag-top share World/endgame with the castle and with the flag1
        // to flag3 keys registered just below.
        TEXTURE_DEFINITION.put("castle",new TextureDef("World/endgame/castle", "images/World/endgame/castle.png"));
        TEXTURE_DEFINITION.put("flag-base",new TextureDef("World/endgame/flag-base", "images/World/endgame/flag-base.png"));
        TEXTURE_DEFINITION.put("flag-body",new TextureDef("World/endgame/flag-body", "images/World/endgame/flag-body.png"));
        TEXTURE_DEFINITION.put("flag-top",new TextureDef("World/endgame/flag-top", "images/World/endgame/flag-top.png"));
        
        TEXTURE_DEFINITION.put("flag1",new TextureDef("World/endgame/flag1", "images/World/endgame/flag1.png"));
        TEXTURE_DEFINITION.put("flag2",new TextureDef("World/endgame/flag2", "images/World/endgame/flag2.png"));
        TEXTURE_DEFINITION.put("flag3",new TextureDef("World/endgame/flag3", "images/World/endgame/flag3.png"));

        // Gold blocks come as five numbered keys plus five "-empty-" keys with the same numbers,
        // all in World/gold.
        TEXTURE_DEFINITION.put("gold-block-1",new TextureDef("World/gold/gold-block-1", "images/World/gold/gold-block-1.png"));
        TEXTURE_DEFINITION.put("gold-block-2",new TextureDef("World/gold/gold-block-2", "images/World/gold/gold-block-2.png"));
        TEXTURE_DEFINITION.put("gold-block-3",new TextureDef("World/gold/gold-block-3", "images/World/gold/gold-block-3.png"));
        TEXTURE_DEFINITION.put("gold-block-4",new TextureDef("World/gold/gold-block-4", "images/World/gold/gold-block-4.png"));
        TEXTURE_DEFINITION.put("gold-block-5",new TextureDef("World/gold/gold-block-5", "images/World/gold/gold-block-5.png"));
        TEXTURE_DEFINITION.put("gold-block-empty-1",new TextureDef("World/gold/gold-block-empty-1", "images/World/gold/gold-block-empty-1.png"));
        TEXTURE_DEFINITION.put("gold-block-empty-2",new TextureDef("World/gold/gold-block-empty-2", "images/World/gold/gold-block-empty-2.png"));
        TEXTURE_DEFINITION.put("gold-block-empty-3",new TextureDef("World/gold/gold-block-empty-3", "images/World/gold/gold-block-empty-3.png"));
        TEXTURE_DEFINITION.put("gold-block-empty-4",new TextureDef("World/gold/gold-block-empty-4", "images/World/gold/gold-block-empty-4.png"));
        TEXTURE_DEFINITION.put("gold-block-empty-5",new TextureDef("World/gold/gold-block-empty-5", "images/World/gold/gold-block-empty-5.png"));
        
        // Same ten-key scheme as the gold group, with "underworld" added to both the keys and the
        // folder name "gold underworld".
        TEXTURE_DEFINITION.put("gold-block-underworld-1",new TextureDef("World/gold underworld/gold-block-underworld-1", "images/World/gold underworld/gold-block-underworld-1.png"));
        TEXTURE_DEFINITION.put("gold-block-underworld-2",new TextureDef("World/gold underworld/gold-block-underworld-2", "images/World/gold underworld/gold-block-underworld-2.png"));
        TEXTURE_DEFINITION.put("gold-block-underworld-3",new TextureDef("World/gold underworld/gold-block-underworld-3", "images/World/gold underworld/gold-block-underworld-3.png"));
        TEXTURE_DEFINITION.put("gold-block-underworld-4",new TextureDef("World/gold underworld/gold-block-underworld-4", "images/World/gold underworld/gold-block-underworld-4.png"));
        TEXTURE_DEFINITION.put("gold-block-underworld-5",new TextureDef("World/gold underworld/gold-block-underworld-5", "images/World/gold underworld/gold-block-underworld-5.png"));
        TEXTURE_DEFINITION.put("gold-block-underworld-empty-1",new TextureDef("World/gold underworld/gold-block-underworld-empty-1", "images/World/gold underworld/gold-block-underworld-empty-1.png"));
        TEXTURE_DEFINITION.put("gold-block-underworld-empty-2",new TextureDef("World/gold underworld/gold-block-underworld-empty-2", "images/World/gold underworld/gold-block-underworld-empty-2.png"));
        TEXTURE_DEFINITION.put("gold-block-underworld-empty-3",new TextureDef("World/gold underworld/gold-block-underworld-empty-3", "images/World/gold underworld/gold-block-underworld-empty-3.png"));
        TEXTURE_DEFINITION.put("gold-block-underworld-empty-4",new TextureDef("World/gold underworld/gold-block-underworld-empty-4", "images/World/gold underworld/gold-block-underworld-empty-4.png"));
        TEXTURE_DEFINITION.put("gold-block-underworld-empty-5",new TextureDef("World/gold underworld/gold-block-underworld-empty-5", "images/World/gold underworld/gold-block-underworld-empty-5.png"));   
        
        // Item entries in World/items; keys match file names.
        TEXTURE_DEFINITION.put("flower",new TextureDef("World/items/flower", "images/World/items/flower.png"));
        TEXTURE_DEFINITION.put("mush-1",new TextureDef("World/items/mush-1", "images/World/items/mush-1.png"));
        TEXTURE_DEFINITION.put("mush-2",new TextureDef("World/items/mush-2", "images/World/items/mush-2.png"));
        TEXTURE_DEFINITION.put("mush-3",new TextureDef("World/items/mush-3", "images/World/items/mush-3.png"));
        TEXTURE_DEFINITION.put("star",new TextureDef("World/items/star", "images/World/items/star.png"));
        
        // The two jump keys share the World/jump folder.
        TEXTURE_DEFINITION.put("jump-off",new TextureDef("World/jump/jump-off", "images/World/jump/jump-off.png"));
        TEXTURE_DEFINITION.put("jump-on",new TextureDef("World/jump/jump-on", "images/World/jump/jump-on.png"));
        
        // Two numbered mountain keys in World/mountain.
        TEXTURE_DEFINITION.put("bg-mont-1",new TextureDef("World/mountain/bg-mont-1", "images/World/mountain/bg-mont-1.png"));
        TEXTURE_DEFINITION.put("bg-mont-2",new TextureDef("World/mountain/bg-mont-2", "images/World/mountain/bg-mont-2.png"));
        
        // Pipe pieces come in a plain and an "-underworld" version, for both the body and the top.
        TEXTURE_DEFINITION.put("body-pipe-underworld",new TextureDef("World/pipe/body-pipe-underworld", "images/World/pipe/body-pipe-underworld.png"));
        TEXTURE_DEFINITION.put("body-pipe",new TextureDef("World/pipe/body-pipe", "images/World/pipe/body-pipe.png"));
        TEXTURE_DEFINITION.put("top-pipe-underworld",new TextureDef("World/pipe/top-pipe-underworld", "images/World/pipe/top-pipe-underworld.png"));
        TEXTURE_DEFINITION.put("top-pipe",new TextureDef("World/pipe/top-pipe", "images/World/pipe/top-pipe.png"));
        
        // water-surface runs 1 to 5, while water-2 and water-3-rap have no numbered siblings.
        TEXTURE_DEFINITION.put("water-2",new TextureDef("World/water/water-2", "images/World/water/water-2.png"));
        TEXTURE_DEFINITION.put("water-3-rap",new TextureDef("World/water/water-3-rap", "images/World/water/water-3-rap.png"));
        TEXTURE_DEFINITION.put("water-surface-1",new TextureDef("World/water/water-surface-1", "images/World/water/water-surface-1.png"));
        TEXTURE_DEFINITION.put("water-surface-2",new TextureDef("World/water/water-surface-2", "images/World/water/water-surface-2.png"));
        TEXTURE_DEFINITION.put("water-surface-3",new TextureDef("World/water/water-surface-3", "images/World/water/water-surface-3.png"));
        TEXTURE_DEFINITION.put("water-surface-4",new TextureDef("World/water/water-surface-4", "images/World/water/water-surface-4.png"));
        // Last registration. A new texture is added by putting one more entry in this method under
        // an unused key; createAndroidTexture can resolve it once Load has run again.
        TEXTURE_DEFINITION.put("water-surface-5",new TextureDef("World/water/water-surface-5", "images/World/water/water-surface-5.png"));        
    }
}
