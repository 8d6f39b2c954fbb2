/*
 * Gives every caller one shared helper, whatever context is passed, that fills a container with a
 * grey box reading Ad. Both public methods go through show, and they differ only in the tag string
 * attached to the view.
 */
package Taldavan;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Stand-in for the ad network's banners, which cannot be had here: a banner is a plain grey box
 * with the word Ad, put in the given container in place of what it held.
 */
public class AdBannerHelper
{

    private static final AdBannerHelper instance = new AdBannerHelper();

    public static AdBannerHelper getInstance(Context context)
    {
        return instance;
    }

    public void showBanner(Activity activity, RelativeLayout container)
    {
        show(activity, container, "banner");
    }

    public void showExitBanner(Activity activity, RelativeLayout container)
    {
        show(activity, container, "exit banner");
    }

    private void show(Activity activity, RelativeLayout container, String kind)
    {
        TextView banner = new TextView(activity);
        banner.setText("Ad");
        banner.setTag(kind);
        banner.setGravity(Gravity.CENTER);
        banner.setTextColor(Color.BLACK);
        banner.setBackgroundColor(Color.LTGRAY);
        container.removeAllViews();
        // Earlier children are cleared first, so repeated calls keep a single banner. The width of
        // -1 is MATCH_PARENT, and the height is 50 dp, which is 100 px at density 2.
        container.addView(banner, new RelativeLayout.LayoutParams(-1, (int)DisplayUtils.toPixels(50F, activity)));
    }
}
