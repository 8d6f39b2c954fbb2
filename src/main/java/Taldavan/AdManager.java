/*
 * Hands out one shared instance whatever context is passed. Each showAd call writes one info line
 * under the AdManager log tag and shows nothing.
 */
package Taldavan;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the ad network's interstitial ads, which cannot be had here: a request is logged.
 */
public class AdManager
{

    private static final AdManager instance = new AdManager();

    public static AdManager getInstance(Context context)
    {
        return instance;
    }

    public void showAd()
    {
        Log.i("AdManager", "interstitial ad requested");
    }
}
