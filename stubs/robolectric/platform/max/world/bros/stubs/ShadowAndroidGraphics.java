// Stand-in for the device's EGL check, for Robolectric only: there is no GPU here, and EGL itself
// can't be shadowed, so AndroidGraphics.checkGL20 answers that OpenGL ES 2.0 is there.
package platform.max.world.bros.stubs;

import com.badlogic.gdx.backends.android.AndroidGraphics;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(AndroidGraphics.class)
public class ShadowAndroidGraphics {

	@Implementation
	protected boolean checkGL20() {
		return true;
	}
}
