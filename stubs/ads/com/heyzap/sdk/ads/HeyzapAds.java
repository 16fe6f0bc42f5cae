// Stand-in for the Heyzap ad SDK, which no registry serves: only the call AndroidLauncher makes.
// It logs one line and shows nothing.
package com.heyzap.sdk.ads;

import android.app.Activity;
import android.util.Log;

public class HeyzapAds {

	public static void start(String publisherId, Activity activity) {
		Log.i("HeyzapAds", "start " + publisherId);
	}
}
