// Stand-in for the Heyzap interstitial, which no registry serves: only the call AndroidLauncher makes.
// It logs one line and shows nothing.
package com.heyzap.sdk.ads;

import android.app.Activity;
import android.util.Log;

public class InterstitialAd {

	public static void display(Activity activity) {
		Log.i("HeyzapAds", "InterstitialAd.display");
	}
}
