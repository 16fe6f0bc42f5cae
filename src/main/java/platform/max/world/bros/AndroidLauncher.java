/*
 * Android entry activity that starts the libGDX game in fullscreen immersive mode, connects three
 * ad SDKs and shows interstitials at once. It passes itself to the game as the Interfaz callback,
 * so the game can call showAds to request ads and kill to end the app.
 */
package platform.max.world.bros;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.heyzap.sdk.ads.HeyzapAds;
import com.heyzap.sdk.ads.InterstitialAd;
import com.ironsource.mobilcore.MobileCore;
import com.tapjoy.Tapjoy;

import java.util.Hashtable;

import org.fenlevik.mariobross.Inicio;
import org.fenlevik.mariobross.Interfaz;

public class AndroidLauncher extends AndroidApplication implements Interfaz {

    @SuppressLint("NewApi")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Keeps the screen awake during play; the decor-view flags hide the status and navigation
        // bars, and sticky immersion lets swiped-in bars hide again.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
        );
        AndroidApplicationConfiguration config = new AndroidApplicationConfiguration();
        config.hideStatusBar = true;
        config.useImmersiveMode = true;
        // Creates the libGDX view and starts the game with this activity as its platform callback.
        initialize(new Inicio(this), config);

        Hashtable<String, Object> connectFlags = new Hashtable<String, Object>();
        connectFlags.put("TJC_OPTION_ENABLE_LOGGING", "true");
        String tapjoySDKKey = "YOUR_TAPJOY_SDK_KEY";
        // The flags table turns on Tapjoy logging, and no connect listener is passed.
        Tapjoy.connect(getApplicationContext(), tapjoySDKKey, connectFlags, null);
        MobileCore.init(this, "YOUR_MOBILECORE_DEV_HASH", MobileCore.LOG_TYPE.PRODUCTION, MobileCore.AD_UNITS.INTERSTITIAL);
        HeyzapAds.start("YOUR_HEYZAP_PUBLISHER_ID", this);
        // Runs on every activity creation, so ads are requested at each launch.
        showAds();
    }

    @Override
    public void showAds() {
        // One call requests interstitials from both networks; null gives MobileCore no callback.
        MobileCore.showInterstitial(this, null);
        InterstitialAd.display(this);

    }


    @Override
    public void kill() {
        // Ends this process at once rather than finishing the activity through its normal
        // lifecycle.
        android.os.Process.killProcess(android.os.Process.myPid());

    }

}
