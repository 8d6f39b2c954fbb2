/*
 * The API key is ignored, and calls only log locally.
 */
package com.flurry.android;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the Flurry analytics SDK, which no registry here serves: it logs what it is given
 * and sends nothing.
 */
public class FlurryAgent
{

    public static void onStartSession(Context context, String apiKey)
    {
        Log.i("FlurryAgent", "session started: " + context.getClass().getSimpleName());
    }

    public static void onEndSession(Context context)
    {
        Log.i("FlurryAgent", "session ended: " + context.getClass().getSimpleName());
    }

    public static void logEvent(String event)
    {
        Log.i("FlurryAgent", "event: " + event);
    }
}
