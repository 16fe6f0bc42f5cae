// Stand-in for the MobileCore ad SDK, which no registry serves: only the calls AndroidLauncher makes.
// Each logs one line and shows nothing.
package com.ironsource.mobilcore;

import android.app.Activity;
import android.util.Log;

public class MobileCore {

	public enum LOG_TYPE { DEBUG, PRODUCTION }

	public enum AD_UNITS { INTERSTITIAL }

	public static void init(Activity activity, String devHash, LOG_TYPE logType, AD_UNITS... units) {
		Log.i("MobileCore", "init " + devHash);
	}

	public static void showInterstitial(Activity activity, Object listener) {
		Log.i("MobileCore", "showInterstitial");
	}
}
