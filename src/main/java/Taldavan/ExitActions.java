/*
 * share sends a plain-text message holding the app's store page address, built from its package
 * name, through the system chooser. rate opens the store's market scheme page for the same
 * package.
 */
package Taldavan;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

/**
 * The exit screen's share and rate buttons.
 */
public class ExitActions
{

    public static void share(Activity activity)
    {
        Intent intent = new Intent(Intent.ACTION_SEND).setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, "Pop bubbles with me: https://play.google.com/store/apps/details?id=" + activity.getPackageName());
        activity.startActivity(Intent.createChooser(intent, "Share"));
    }

    public static void rate(Activity activity)
    {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName())));
    }
}
