/*
 * Multiplies dips by the screen density: 50 dp at density 1.5 gives 75 px.
 */
package Taldavan;

import android.content.Context;

public class DisplayUtils
{

    public static float toPixels(float dips, Context context)
    {
        return dips * context.getResources().getDisplayMetrics().density;
    }
}
