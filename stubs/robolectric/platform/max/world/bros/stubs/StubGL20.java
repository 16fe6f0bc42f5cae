// Stand-in for the renderer, for Robolectric only: a GL20 that draws nothing. Shaders compile and
// link, glGen*/glCreate* hand out fresh names, every other glGet*iv writes 0, and the rest does
// nothing and answers 0, false or "".
package platform.max.world.bros.stubs;

import com.badlogic.gdx.graphics.GL20;

import java.lang.reflect.Proxy;
import java.nio.IntBuffer;

public class StubGL20 {

	public static GL20 create() {
		int[] names = {0};
		return (GL20) Proxy.newProxyInstance(GL20.class.getClassLoader(), new Class<?>[] {GL20.class}, (proxy, method, args) -> {
			String name = method.getName();
			Class<?> type = method.getReturnType();
			if (name.startsWith("glGen") || name.startsWith("glCreate")) {
				names[0]++;
				for (Object arg : args == null ? new Object[0] : args) {
					// Writes one name however many are asked for, unlike GL, which fills n names.
					if (arg instanceof IntBuffer) ((IntBuffer) arg).put(((IntBuffer) arg).position(), names[0]);
				}
				return type == int.class ? names[0] : null;
			}
			if (name.startsWith("glGet") && name.endsWith("iv")) {
				IntBuffer out = (IntBuffer) args[args.length - 1];
				boolean ok = (int) args[1] == GL20.GL_COMPILE_STATUS || (int) args[1] == GL20.GL_LINK_STATUS;
				out.put(out.position(), ok ? 1 : 0);
				return null;
			}
			if (name.equals("hashCode")) return System.identityHashCode(proxy);
			if (name.equals("equals")) return proxy == args[0];
			if (type == String.class) return "";
			if (type == boolean.class) return false;
			if (type == int.class) return 0;
			if (type == float.class) return 0f;
			return null;
		});
	}
}
