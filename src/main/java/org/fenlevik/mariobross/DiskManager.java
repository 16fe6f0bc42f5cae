/*
 * Loads and saves level layouts as XML made of "bloque" elements, converting each element to an
 * actor object and back. LoadMap clears the shared static World list and builds one actor per
 * element from its "type" attribute. It then copies the type-specific and shared attributes onto
 * World.getLast() and moves any element flagged "inside" into the contains slot of the actor just
 * before it. Once every element is read it calls World.LoadAll. SaveMap walks World in the other
 * direction: SaveActor writes one element per actor, plus one for any contained actor, and the
 * text goes to external storage. A load counter also calls Inicio.i.showAds on every fifth load.
 */
package org.fenlevik.mariobross;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.utils.XmlReader;
import com.badlogic.gdx.utils.XmlWriter;

import java.io.IOException;
import java.io.StringWriter;

/**
 * Every member is static and works on global state held in World, Juego, ActorPlayerFire and
 * Preferencias, so each call changes what the rest of the game sees. The attribute names written
 * by SaveActor must match the ones LoadMap reads, or a saved map cannot be reloaded.
 */
public class DiskManager {
    /**
     * Rebuilds World from a map file. An empty map string selects the default level file for the
     * current Juego.MUNDO and Juego.MAPA; any other string is used as an internal asset path. If
     * the file cannot be parsed, the method returns early. An element missing a required attribute
     * throws out of the element loop instead, and World is left holding only the actors added
     * before it.
     */
    public static void LoadMap(String map) {
    	
    	// Counts down one step per load. Starting from 5, the fifth call brings the counter to 0,
    	// which shows ads and resets it to 5, so ads come every fifth load.
    	DiskManager.times_loaded--;
    	// While Inicio.i is null the counter keeps falling below zero, because the reset sits
    	// inside this branch. The first load after Inicio.i is set then shows ads at once.
    	if (DiskManager.times_loaded <= 0 && Inicio.i != null) {
    		Inicio.i.showAds();
    		
    		DiskManager.times_loaded = 5;
    	}
    	
    	// Coins are saved before anything is torn down, so the current total is stored even when
    	// the new map fails to load.
    	Preferencias.saveMonedas();
    	
    	ActorPlayerFire.shoots = 0;
    	// Juego.p is set again only when a "player" element appears, so a map with no player
    	// element finishes loading with Juego.p still null.
    	Juego.p = null;
    	System.out.println("Loading Map...");
        // World is cleared before the file is read, so a failed parse leaves an empty world
        // instead of the previous one.
        World.clear();
        XmlReader xml = new XmlReader();
        XmlReader.Element root;
        try {
        	// Example: with Juego.MUNDO 1 and Juego.MAPA 3, the default path is
        	// data/Maps/world1/mapa3.xml, read from internal (packaged) files.
        	if(map.length() == 0){
        		root = xml.parse(Gdx.files.internal("data/Maps/world"+Juego.MUNDO+"/mapa"+Juego.MAPA+".xml").readString());
        	}else{
        		root = xml.parse(Gdx.files.internal(map).readString());
        	}
        }catch(Exception e){
            // A missing or malformed file leaves the world already cleared and Juego.p null.
            System.out.println("Error to load map! "+e.toString());
            return;
        }
        
        
        
        // Elements are handled in document order, and that order matters: an "inside" element
        // attaches to whichever actor came just before it.
        for (XmlReader.Element e:root.getChildrenByName("bloque")) {
            // libGDX Element.getAttribute throws when an attribute is absent. This loop sits
            // outside the try above, so a missing x or y, or any other required attribute, ends
            // the load with an exception.
            float x = Float.parseFloat(e.getAttribute("x"));
            float y = Float.parseFloat(e.getAttribute("y"));
            String textureName = e.getAttribute("textureName");
            String type = e.getAttribute("type");

            // Each case adds exactly one actor. Every step after the switch reaches that new actor
            // through World.getLast(), so a new type needs a case here that also appends its
            // actor.
            switch (type) {
            	case "player":
            		World.add(new ActorPlayer(x, y,textureName));
            		// World.getLast() is the player just added, so the cast always matches.
            		// Juego.p gives the rest of the game direct access to the player.
            		Juego.p = ((ActorPlayer)World.getLast());
            		break;
            	case "mush":
            		World.add(new ActorMush(x,y,textureName));
            		break;
            	case "item":
            		World.add(new ActorItem(x,y,textureName));
            		break;
            	case "enemyturtle":
            		// Only turtle elements carry "tipoturtle". SaveActor writes it from the
            		// turtle's tipo field.
            		int tipo = Integer.parseInt(e.getAttribute("tipoturtle"));
            		World.add(new ActorEnemyTurtle(x,y,textureName, tipo));
            		break;
            	case "enemyblack":
            		World.add(new ActorEnemyBlack(x,y,textureName));
            		break;
            	case "enemyspike":
            		World.add(new ActorEnemySpike(x,y,textureName));
            		break;
            	case "jumper":
            		// The jumper is built from position alone. Its "textureName" attribute is read
            		// above but not passed on, even though SaveActor writes it.
            		World.add(new ActorJumper(x,y));
            		break;
            	case "teleport":
            		// Teleports need "xd" and "yd" in addition to the shared attributes. SaveActor
            		// writes these and x, y as floats, not truncated ints.
            		World.add(new ActorTeleport(x,y,textureName));
            		((ActorTeleport)World.getLast()).xd = Float.parseFloat(e.getAttribute("xd"));
            		((ActorTeleport)World.getLast()).yd = Float.parseFloat(e.getAttribute("yd"));
                    // The "final" attribute is optional. If getAttribute throws because it is
                    // absent, the exception is swallowed and endlevel keeps the value the
                    // constructor gave it.
                    try{
                        ((ActorTeleport) World.getLast()).endlevel = Boolean.parseBoolean(e.getAttribute("final"));
                    }catch(Exception exx){

                    }
            		break;
            	case "staticactor":
            		
            		// A substring match on the texture name picks animated frame lists for known
            		// block families. A name containing "gold-block-underworld-1" does not contain
            		// "gold-block-1", so the two gold branches never overlap. Any other name gives
            		// a single-texture static actor.
            		if(textureName.contains("water-surface-1")){
            			World.add(new ActorStatic(x,y,new String[] {"water-surface-1","water-surface-2","water-surface-3","water-surface-4","water-surface-5"}));		
            		}else if(textureName.contains("gold-block-1")){
            			// Gold blocks take a second array of "-empty-" frame names alongside the
            			// normal five frames.
            			World.add(new ActorStatic(x,y,new String[] {"gold-block-1","gold-block-2","gold-block-3","gold-block-4","gold-block-5"},new String[] {"gold-block-empty-1","gold-block-empty-2","gold-block-empty-3","gold-block-empty-4","gold-block-empty-5"} ));
            		}else if(textureName.contains("gold-block-underworld-1")){
            			World.add(new ActorStatic(x,y,new String[] {"gold-block-underworld-1","gold-block-underworld-2","gold-block-underworld-3","gold-block-underworld-4","gold-block-underworld-5"},new String[] {"gold-block-underworld-empty-1","gold-block-underworld-empty-2","gold-block-underworld-empty-3","gold-block-underworld-empty-4","gold-block-underworld-empty-5"} ));
            		}else{	
            			World.add(new ActorStatic(x,y,textureName));
            		}
            		((ActorStatic)World.getLast()).visible = Boolean.parseBoolean(e.getAttribute("visible"));
            		((ActorStatic)World.getLast()).isPlatform = Boolean.parseBoolean(e.getAttribute("isplatform"));
            		((ActorStatic)World.getLast()).pxdestino = Float.parseFloat(e.getAttribute("pxd"));
            		((ActorStatic)World.getLast()).pydestino = Float.parseFloat(e.getAttribute("pyd"));
            		// PlatformDefined is only ever switched on here, never off. A non-platform
            		// static actor keeps whatever value its constructor set.
            		if(((ActorStatic)World.getLast()).isPlatform){
            			((ActorStatic)World.getLast()).PlatformDefined = true;
            		}
            		break;
            	case "enemylavaroll":
            		// Lava rollers need amp, ang, xo and yo. Only amp goes to the constructor; the
            		// other three are assigned to the new actor just after it is added.
            		float amp = Float.parseFloat(e.getAttribute("amp"));
            		float ang = Float.parseFloat(e.getAttribute("ang"));
            		float xo = Float.parseFloat(e.getAttribute("xo"));
            		float yo = Float.parseFloat(e.getAttribute("yo"));
            		
            		World.add(new ActorEnemyLavaRoll(x,y,textureName,amp));
            		((ActorEnemyLavaRoll)World.getLast()).ang = ang;
            		((ActorEnemyLavaRoll)World.getLast()).xo = xo;
            		((ActorEnemyLavaRoll)World.getLast()).yo = yo;
            		break;
            	case "enemylavaball":
            		World.add(new ActorEnemyLavaBall(x,y,textureName));
            		break;
            	case "enemyfish":
            		World.add(new ActorEnemyFish(x,y,textureName));
            		break;
            	case "enemymush":
            		World.add(new ActorEnemyMush(x,y,textureName));
            		break;
            	case "enemycoco":
            		World.add(new ActorEnemyCoco(x,y,textureName));
            		break;
            	case "enemyblockdirection":
            		World.add(new ActorEnemyBlock(x,y,textureName));
            		break;
            	case "star":
            		World.add(new ActorStar(x,y,textureName));
            		break;
            }
            

            // Any actor that is an ActorMoving must have caida, inair, jumpimpulse and speed
            // attributes. SaveActor writes caida, jumpimpulse and speed as ints, which
            // Float.parseFloat reads back without trouble (for example "3" becomes 3.0).
            if(World.getLast() instanceof ActorMoving){
                float caida = Float.parseFloat(e.getAttribute("caida"));
                boolean inair = Boolean.parseBoolean(e.getAttribute("inair"));
                float jumpimpulse = Float.parseFloat(e.getAttribute("jumpimpulse"));
                float speed = Float.parseFloat(e.getAttribute("speed"));

                ((ActorMoving)World.getLast()).caida = caida;
                ((ActorMoving)World.getLast()).inair = inair;
                ((ActorMoving)World.getLast()).jumpimpulse = jumpimpulse;
                ((ActorMoving)World.getLast()).speed = speed;
            }


            //genericos
            int dir = Integer.parseInt(e.getAttribute("dir"));
            // These shared attributes are required on every element whatever its type, so each
            // branch of SaveActor has to write all of them.
            int zbuffer = Integer.parseInt(e.getAttribute("zbuffer"));
            boolean die_on_touch = Boolean.parseBoolean(e.getAttribute("die_on_touch"));
            boolean destruible = Boolean.parseBoolean(e.getAttribute("destruible"));
            boolean fisica = Boolean.parseBoolean(e.getAttribute("fisica"));
            boolean solid = Boolean.parseBoolean(e.getAttribute("solid"));
            float rx = Float.parseFloat(e.getAttribute("rectx"));
            float ry = Float.parseFloat(e.getAttribute("recty"));
            float rw = Float.parseFloat(e.getAttribute("rectwidth"));
            float rh = Float.parseFloat(e.getAttribute("rectheight"));
            boolean correctx = Boolean.parseBoolean(e.getAttribute("correctX"));
            boolean correcty = Boolean.parseBoolean(e.getAttribute("correctY"));
            boolean hitable = Boolean.parseBoolean(e.getAttribute("hitable"));



            //igualar datos
            World.getLast().destruible = destruible;
            // The values are assigned after construction, so the file's values replace whatever
            // each constructor set for these fields.
            World.getLast().hitable = hitable;
            World.getLast().dir = dir;
            World.getLast().z = zbuffer;
            World.getLast().die_on_touch = die_on_touch;
            World.getLast().fisica = fisica;
            // The collision rectangle is restored field by field from the file. For example, rectx
            // 16, recty 32, rectwidth 16 and rectheight 16 give a 16-by-16 rectangle at (16, 32),
            // independent of the actor's x and y.
            World.getLast().rect.x = rx;
            World.getLast().rect.y = ry;
            World.getLast().rect.width = rw;
            World.getLast().rect.height = rh;
            World.getLast().correctX_enable = correctx;
            World.getLast().correctY_enable = correcty;
            World.getLast().solid = solid;

            // An element flagged "inside" becomes the content of the actor just before it in
            // World. SaveMap writes a contained actor directly after its container to fit this
            // pairing. An "inside" element with no actor before it has no slot to go into.
            if(Boolean.parseBoolean(e.getAttribute("inside"))){
                // The contained actor is taken out of World before World.LoadAll runs, so it is
                // loaded and updated once here instead.
                World.getLast().Load();
                World.getLast().Update();
                // World.size()-2 is the actor added just before this one, because this element's
                // actor is still last at this point.
                World.get(World.size()-2).contains = World.getLast();
                World.remove(World.getLast());
            }
        }

        // This runs only after all elements are in place, so every actor remaining in World is
        // loaded together once the whole layout exists.
        World.LoadAll();


        System.out.println("Map loaded");
        // Signals the screen once the new map is in place; it is reached only when parsing
        // succeeded.
        Pantalla.Flash();

    }

    /**
     * Writes one "bloque" element for a single actor. The inside flag is stored so LoadMap knows
     * to attach the actor to the one written before it. Enemies, mushrooms, stars and the player
     * also write caida, inair, jumpimpulse and speed for LoadMap's ActorMoving step, with x, y,
     * caida, jumpimpulse and speed truncated to ints. For example, x of 47.8 is saved as 47.
     */
    private static void SaveActor(XmlWriter xml, Actor actor,boolean inside) throws IOException{
        // The checks from here down to ActorStar are separate if statements, and the
        // player-to-block checks form one else-if chain. Each matching check writes its own
        // element.
        if(actor instanceof ActorEnemyTurtle){
            ActorEnemyTurtle p = (ActorEnemyTurtle) actor;
            // Turtles add "tipoturtle" to the common attribute set so LoadMap can pass the turtle
            // kind to the constructor.
            xml.element("bloque")
                    .attribute("tipoturtle", p.tipo)
                    .attribute("type","enemyturtle")
                    .attribute("dir",p.dir)
                    .attribute("x", (int) p.x)
                    .attribute("y", (int) p.y)
                    .attribute("caida",(int) p.caida)
                    .attribute("fisica",p.fisica)
                    .attribute("inair", p.inair)
                    .attribute("jumpimpulse", (int) p.jumpimpulse)
                    .attribute("textureName",p.textureName)
                    .attribute("speed", (int)p.speed)
                    .attribute("inside", inside)
                    .attribute("rectx",p.rect.x)
                    .attribute("recty",p.rect.y)
                    .attribute("rectwidth",p.rect.width)
                    .attribute("rectheight",p.rect.height)
                    .attribute("correctX",p.correctX_enable)
                    .attribute("correctY",p.correctY_enable)
                    .attribute("solid",p.solid)
                    .attribute("die_on_touch",p.die_on_touch)
                    .attribute("zbuffer",p.z)
                    .attribute("hitable",p.hitable)
                    .attribute("destruible", p.destruible)
                    .pop();
        }
        if(actor instanceof ActorEnemySpike){
            ActorEnemySpike p = (ActorEnemySpike) actor;
            xml.element("bloque")
                    .attribute("type","enemyspike")
                    .attribute("dir",p.dir)
                    .attribute("x", (int) p.x)
                    .attribute("y", (int) p.y)
                    .attribute("caida",(int) p.caida)
                    .attribute("fisica",p.fisica)
                    .attribute("inair", p.inair)
                    .attribute("jumpimpulse", (int) p.jumpimpulse)
                    .attribute("textureName",p.textureName)
                    .attribute("speed", (int)p.speed)
                    .attribute("inside", inside)
                    .attribute("rectx",p.rect.x)
                    .attribute("recty",p.rect.y)
                    .attribute("rectwidth",p.rect.width)
                    .attribute("rectheight",p.rect.height)
                    .attribute("correctX",p.correctX_enable)
                    .attribute("correctY",p.correctY_enable)
                    .attribute("solid",p.solid)
                    .attribute("die_on_touch",p.die_on_touch)
                    .attribute("zbuffer",p.z)
                    .attribute("hitable",p.hitable)
                    .attribute("destruible", p.destruible)
                    .pop();
        }

        if(actor instanceof ActorEnemyCoco){
            ActorEnemyCoco p = (ActorEnemyCoco) actor;
            xml.element("bloque")
                    .attribute("type","enemycoco")
                    .attribute("dir",p.dir)
                    .attribute("x", (int) p.x)
                    .attribute("y", (int) p.y)
                    .attribute("caida",(int) p.caida)
                    .attribute("fisica",p.fisica)
                    .attribute("inair", p.inair)
                    .attribute("jumpimpulse", (int) p.jumpimpulse)
                    .attribute("textureName",p.textureName)
                    .attribute("speed", (int)p.speed)
                    .attribute("inside", inside)
                    .attribute("rectx",p.rect.x)
                    .attribute("recty",p.rect.y)
                    .attribute("rectwidth",p.rect.width)
                    .attribute("rectheight",p.rect.height)
                    .attribute("correctX",p.correctX_enable)
                    .attribute("correctY",p.correctY_enable)
                    .attribute("solid",p.solid)
                    .attribute("die_on_touch",p.die_on_touch)
                    .attribute("zbuffer",p.z)
                    .attribute("hitable",p.hitable)
                    .attribute("destruible", p.destruible)
                    .pop();
        }


        if(actor instanceof ActorEnemyMush){
            ActorEnemyMush p = (ActorEnemyMush) actor;
            xml.element("bloque")
                    .attribute("type","enemymush")
                    .attribute("dir",p.dir)
                    .attribute("x", (int) p.x)
                    .attribute("y", (int) p.y)
                    .attribute("caida",(int) p.caida)
                    .attribute("fisica",p.fisica)
                    .attribute("inair", p.inair)
                    .attribute("jumpimpulse", (int) p.jumpimpulse)
                    .attribute("textureName",p.textureName)
                    .attribute("speed", (int)p.speed)
                    .attribute("inside", inside)
                    .attribute("rectx",p.rect.x)
                    .attribute("recty",p.rect.y)
                    .attribute("rectwidth",p.rect.width)
                    .attribute("rectheight",p.rect.height)
                    .attribute("correctX",p.correctX_enable)
                    .attribute("correctY",p.correctY_enable)
                    .attribute("solid",p.solid)
                    .attribute("die_on_touch",p.die_on_touch)
                    .attribute("zbuffer",p.z)
                    .attribute("hitable",p.hitable)
                    .attribute("destruible", p.destruible)
                    .pop();
        }

        if(actor instanceof ActorEnemyBlack){
            ActorEnemyBlack p = (ActorEnemyBlack) actor;
            xml.element("bloque")
                    .attribute("type","enemyblack")
                    .attribute("dir",p.dir)
                    .attribute("x", (int) p.x)
                    .attribute("y", (int) p.y)
                    .attribute("caida",(int) p.caida)
                    .attribute("fisica",p.fisica)
                    .attribute("inair", p.inair)
                    .attribute("jumpimpulse", (int) p.jumpimpulse)
                    .attribute("textureName",p.textureName)
                    .attribute("speed", (int)p.speed)
                    .attribute("inside", inside)
                    .attribute("rectx",p.rect.x)
                    .attribute("recty",p.rect.y)
                    .attribute("rectwidth",p.rect.width)
                    .attribute("rectheight",p.rect.height)
                    .attribute("correctX",p.correctX_enable)
                    .attribute("correctY",p.correctY_enable)
                    .attribute("solid",p.solid)
                    .attribute("die_on_touch",p.die_on_touch)
                    .attribute("zbuffer",p.z)
                    .attribute("hitable",p.hitable)
                    .attribute("destruible", p.destruible)
                    .pop();
        }

        // Lava rollers also write amp, ang, xo and yo as floats. LoadMap requires all four to
        // rebuild the roller's motion state.
        if(actor instanceof ActorEnemyLavaRoll){
            ActorEnemyLavaRoll p = (ActorEnemyLavaRoll) actor;
            xml.element("bloque")
                    .attribute("type","enemylavaroll")
                    .attribute("dir",p.dir)
                    .attribute("x", (int) p.x)
                    .attribute("y", (int) p.y)
                    .attribute("caida",(int) p.caida)
                    .attribute("fisica",p.fisica)
                    .attribute("inair", p.inair)
                    .attribute("jumpimpulse", (int) p.jumpimpulse)
                    .attribute("textureName",p.textureName)
                    .attribute("speed", (int)p.speed)
                    .attribute("inside", inside)
                    .attribute("rectx",p.rect.x)
                    .attribute("recty",p.rect.y)
                    .attribute("rectwidth",p.rect.width)
                    .attribute("rectheight",p.rect.height)
                    .attribute("correctX",p.correctX_enable)
                    .attribute("correctY",p.correctY_enable)
                    .attribute("solid",p.solid)
                    .attribute("die_on_touch",p.die_on_touch)
                    .attribute("amp",p.amp)
                    .attribute("ang",p.ang)
                    .attribute("xo",p.xo)
                    .attribute("yo",p.yo)
                    .attribute("zbuffer",p.z)
                    .attribute("hitable",p.hitable)
                    .attribute("destruible", p.destruible)
                    .pop();
        }

        if(actor instanceof ActorEnemyLavaBall){
            ActorEnemyLavaBall p = (ActorEnemyLavaBall) actor;
            xml.element("bloque")
                    .attribute("type","enemylavaball")
                    .attribute("dir",p.dir)
                    .attribute("x", (int) p.x)
                    .attribute("y", (int) p.y)
                    .attribute("caida",(int) p.caida)
                    .attribute("fisica",p.fisica)
                    .attribute("inair", p.inair)
                    .attribute("jumpimpulse", (int) p.jumpimpulse)
                    .attribute("textureName",p.textureName)
                    .attribute("speed", (int)p.speed)
                    .attribute("inside", inside)
                    .attribute("rectx",p.rect.x)
                    .attribute("recty",p.rect.y)
                    .attribute("rectwidth",p.rect.width)
                    .attribute("rectheight",p.rect.height)
                    .attribute("correctX",p.correctX_enable)
                    .attribute("correctY",p.correctY_enable)
                    .attribute("solid",p.solid)
                    .attribute("die_on_touch",p.die_on_touch)
                    .attribute("zbuffer",p.z)
                    .attribute("hitable",p.hitable)
                    .attribute("destruible", p.destruible)
                    .pop();
        }


        if(actor instanceof ActorEnemyFish){
            ActorEnemyFish p = (ActorEnemyFish) actor;
            xml.element("bloque")
                    .attribute("type","enemyfish")
                    .attribute("dir",p.dir)
                    .attribute("x", (int) p.x)
                    .attribute("y", (int) p.y)
                    .attribute("caida",(int) p.caida)
                    .attribute("fisica",p.fisica)
                    .attribute("inair", p.inair)
                    .attribute("jumpimpulse", (int) p.jumpimpulse)
                    .attribute("textureName",p.textureName)
                    .attribute("speed", (int)p.speed)
                    .attribute("inside", inside)
                    .attribute("rectx",p.rect.x)
                    .attribute("recty",p.rect.y)
                    .attribute("rectwidth",p.rect.width)
                    .attribute("rectheight",p.rect.height)
                    .attribute("correctX",p.correctX_enable)
                    .attribute("correctY",p.correctY_enable)
                    .attribute("solid",p.solid)
                    .attribute("die_on_touch",p.die_on_touch)
                    .attribute("zbuffer",p.z)
                    .attribute("hitable",p.hitable)
                    .attribute("destruible", p.destruible)
                    .pop();
        }

        // The type "mush" must differ from the "enemymush" written above, because LoadMap builds
        // ActorMush and ActorEnemyMush from these two strings.
        if(actor instanceof ActorMush){
            ActorMush p = (ActorMush) actor;
            xml.element("bloque")
                    .attribute("type","mush")
                    .attribute("dir",p.dir)
                    .attribute("x", (int) p.x)
                    .attribute("y", (int) p.y)
                    .attribute("caida",(int) p.caida)
                    .attribute("fisica",p.fisica)
                    .attribute("inair", p.inair)
                    .attribute("jumpimpulse", (int) p.jumpimpulse)
                    .attribute("textureName",p.textureName)
                    .attribute("speed", (int)p.speed)
                    .attribute("inside", inside)
                    .attribute("rectx",p.rect.x)
                    .attribute("recty",p.rect.y)
                    .attribute("rectwidth",p.rect.width)
                    .attribute("rectheight",p.rect.height)
                    .attribute("correctX",p.correctX_enable)
                    .attribute("correctY",p.correctY_enable)
                    .attribute("solid",p.solid)
                    .attribute("die_on_touch",p.die_on_touch)
                    .attribute("zbuffer",p.z)
                    .attribute("hitable",p.hitable)
                    .attribute("destruible", p.destruible)
                    .pop();
        }

        if(actor instanceof ActorStar){
            ActorStar p = (ActorStar) actor;
            xml.element("bloque")
                    .attribute("type","star")
                    .attribute("dir",p.dir)
                    .attribute("x", (int) p.x)
                    .attribute("y", (int) p.y)
                    .attribute("caida",(int) p.caida)
                    .attribute("fisica",p.fisica)
                    .attribute("inair", p.inair)
                    .attribute("jumpimpulse", (int) p.jumpimpulse)
                    .attribute("textureName",p.textureName)
                    .attribute("speed", (int)p.speed)
                    .attribute("inside", inside)
                    .attribute("rectx",p.rect.x)
                    .attribute("recty",p.rect.y)
                    .attribute("rectwidth",p.rect.width)
                    .attribute("rectheight",p.rect.height)
                    .attribute("correctX",p.correctX_enable)
                    .attribute("correctY",p.correctY_enable)
                    .attribute("solid",p.solid)
                    .attribute("die_on_touch",p.die_on_touch)
                    .attribute("zbuffer",p.z)
                    .attribute("hitable",p.hitable)
                    .attribute("destruible", p.destruible)
                    .pop();
        }

        // The player element's type is "player", so on reload it becomes Juego.p again.
        if(actor instanceof ActorPlayer){
            ActorPlayer p = (ActorPlayer) actor;
            xml.element("bloque")
                    .attribute("type","player")
                    .attribute("dir",p.dir)
                    .attribute("x", (int) p.x)
                    .attribute("y", (int) p.y)
                    .attribute("caida",(int) p.caida)
                    .attribute("fisica",p.fisica)
                    .attribute("inair", p.inair)
                    .attribute("jumpimpulse", (int) p.jumpimpulse)
                    .attribute("textureName",p.textureName)
                    .attribute("speed", (int)p.speed)
                    .attribute("inside", inside)
                    .attribute("rectx",p.rect.x)
                    .attribute("recty",p.rect.y)
                    .attribute("rectwidth",p.rect.width)
                    .attribute("rectheight",p.rect.height)
                    .attribute("correctX",p.correctX_enable)
                    .attribute("correctY",p.correctY_enable)
                    .attribute("die_on_touch",p.die_on_touch)
                    .attribute("solid",p.solid)
                    .attribute("zbuffer",p.z)
                    .attribute("hitable",p.hitable)
                    .attribute("destruible", p.destruible)
                    .pop();
        }else if(actor instanceof ActorItem){
            // Items, teleports, static actors, jumpers and blocks do not write caida, inair,
            // jumpimpulse or speed. Reloading them works only as long as LoadMap's ActorMoving
            // step does not apply to them.
            ActorItem a = (ActorItem) actor;
            xml.element("bloque")
                    .attribute("type","item")
                    .attribute("dir",a.dir)
                    .attribute("x", (int) a.x)
                    .attribute("y", (int) a.y)
                    .attribute("fisica",a.fisica)
                    .attribute("textureName",a.textureName)
                    .attribute("inside", inside)
                    .attribute("rectx",a.rect.x)
                    .attribute("recty",a.rect.y)
                    .attribute("rectwidth",a.rect.width)
                    .attribute("rectheight",a.rect.height)
                    .attribute("correctX",a.correctX_enable)
                    .attribute("correctY",a.correctY_enable)
                    .attribute("solid",a.solid)
                    .attribute("die_on_touch",a.die_on_touch)
                    .attribute("zbuffer",a.z)
                    .attribute("hitable",a.hitable)
                    .attribute("destruible", a.destruible)
                    .pop();
        }else if (actor instanceof ActorTeleport){
            ActorTeleport a = (ActorTeleport) actor;
            // Unlike the other branches, x and y keep their float values here. "final" carries
            // endlevel, which LoadMap reads inside its own try.
            xml.element("bloque")
                    .attribute("type","teleport")
                    .attribute("dir",a.dir)
                    .attribute("x", a.x)
                    .attribute("y", a.y)
                    .attribute("xd", a.xd)
                    .attribute("yd", a.yd)
                    .attribute("final", a.endlevel)
                    .attribute("fisica",a.fisica)
                    .attribute("textureName",a.textureName)
                    .attribute("inside", inside)
                    .attribute("rectx",a.rect.x)
                    .attribute("recty",a.rect.y)
                    .attribute("rectwidth",a.rect.width)
                    .attribute("rectheight",a.rect.height)
                    .attribute("correctX",a.correctX_enable)
                    .attribute("correctY",a.correctY_enable)
                    .attribute("solid",a.solid)
                    .attribute("die_on_touch",a.die_on_touch)
                    .attribute("zbuffer",a.z)
                    .attribute("hitable",a.hitable)
                    .attribute("destruible", a.destruible)
                    .pop();
        }else if (actor instanceof ActorStatic){
            ActorStatic a = (ActorStatic) actor;
            // Static actors add visible, isplatform, pxd and pyd, all of which LoadMap requires
            // for "staticactor" elements. The textureName is saved as it is, and on reload the
            // substring checks choose the frame list again.
            xml.element("bloque")
                    .attribute("type","staticactor")
                    .attribute("dir",a.dir)
                    .attribute("x", (int) a.x)
                    .attribute("y", (int) a.y)
                    .attribute("fisica",a.fisica)
                    .attribute("textureName",a.textureName)
                    .attribute("visible", a.visible)
                    .attribute("inside", inside)
                    .attribute("rectx",a.rect.x)
                    .attribute("recty",a.rect.y)
                    .attribute("rectwidth",a.rect.width)
                    .attribute("rectheight",a.rect.height)
                    .attribute("isplatform",a.isPlatform)
                    .attribute("pxd",a.pxdestino)
                    .attribute("pyd",a.pydestino)
                    .attribute("correctX",a.correctX_enable)
                    .attribute("correctY",a.correctY_enable)
                    .attribute("solid",a.solid)
                    .attribute("die_on_touch",a.die_on_touch)
                    .attribute("zbuffer",a.z)
                    .attribute("hitable",a.hitable)
                    .attribute("destruible", a.destruible)
                    .pop();
        }else if (actor instanceof ActorJumper){
            ActorJumper a = (ActorJumper) actor;
            // textureName is written for jumpers even though LoadMap builds ActorJumper from
            // position alone.
            xml.element("bloque")
                    .attribute("type","jumper")
                    .attribute("dir",a.dir)
                    .attribute("x", (int) a.x)
                    .attribute("y", (int) a.y)
                    .attribute("fisica",a.fisica)
                    .attribute("textureName",a.textureName)
                    .attribute("inside", inside)
                    .attribute("rectx",a.rect.x)
                    .attribute("recty",a.rect.y)
                    .attribute("rectwidth",a.rect.width)
                    .attribute("rectheight",a.rect.height)
                    .attribute("correctX",a.correctX_enable)
                    .attribute("correctY",a.correctY_enable)
                    .attribute("solid",a.solid)
                    .attribute("die_on_touch",a.die_on_touch)
                    .attribute("zbuffer",a.z)
                    .attribute("hitable",a.hitable)
                    .attribute("destruible", a.destruible)
                    .pop();
        }else if (actor instanceof ActorEnemyBlock){
            ActorEnemyBlock a = (ActorEnemyBlock) actor;
            // The type string "enemyblockdirection" is the key LoadMap's switch uses to build
            // ActorEnemyBlock.
            xml.element("bloque")
                    .attribute("type","enemyblockdirection")
                    .attribute("dir",a.dir)
                    .attribute("x", (int) a.x)
                    .attribute("y", (int) a.y)
                    .attribute("fisica",a.fisica)
                    .attribute("textureName",a.textureName)
                    .attribute("inside", inside)
                    .attribute("rectx",a.rect.x)
                    .attribute("recty",a.rect.y)
                    .attribute("rectwidth",a.rect.width)
                    .attribute("rectheight",a.rect.height)
                    .attribute("correctX",a.correctX_enable)
                    .attribute("correctY",a.correctY_enable)
                    .attribute("solid",a.solid)
                    .attribute("die_on_touch",a.die_on_touch)
                    .attribute("zbuffer",a.z)
                    .attribute("hitable",a.hitable)
                    .attribute("destruible", a.destruible)
                    .pop();
        }

    }

    /**
     * Writes the current World to a map file on external storage. LoadMap reads with
     * Gdx.files.internal, so its default path does not pick up this file.
     */
    public static void SaveMap() {
        System.out.println("Saving Map");
        StringWriter writer = new StringWriter();

        XmlWriter xml = new XmlWriter(writer);
        try {
            // LoadMap looks only for "bloque" children and never checks the name of the root
            // element.
            xml.element("world");
            for(int i = 0; i < World.size();i++){
                // Each top-level actor is written with inside false, then its contained actor
                // follows with inside true. This adjacency is what LoadMap's size-2 pairing relies
                // on. Only one level is written, so a contained actor's own contains is not saved.
                SaveActor(xml, World.get(i),false);
                if(World.get(i).contains != null){
                    SaveActor(xml, World.get(i).contains,true);
                }
            }
            xml.pop();
            // The flush pushes buffered XML into the StringWriter before its text is taken in the
            // finally block.
            xml.flush();
        }catch(Exception e){
            System.out.println("Error to save map! "+e.toString());
        }finally{
            // This runs even after an exception, so a partly built document still replaces
            // mapa1.xml. The false argument overwrites the file instead of appending to it.
            Gdx.files.external("mapa1.xml").writeString(writer.toString(),false);
            System.out.println("Map saved!");
        }


    }

	/**
	 * Number of loads left before LoadMap next calls Inicio.i.showAds. LoadMap resets it to 5 each
	 * time ads are shown.
	 */
	public static int times_loaded = 5;
}
