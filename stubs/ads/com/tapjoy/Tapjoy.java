// Stand-in for the Tapjoy ad SDK, which no registry serves: only the call AndroidLauncher makes.
// It logs one line and shows nothing.
package com.tapjoy;

import android.content.Context;
import android.util.Log;

import java.util.Hashtable;

public class Tapjoy {

	public static void connect(Context context, String sdkKey, Hashtable<String, Object> flags, Object listener) {
		// Never calls the listener, unlike Tapjoy, which reports the connect result to it.
		Log.i("Tapjoy", "connect " + sdkKey);
	}
}
