/*
 * Every getInstance builds a new wrapper over the same private preferences file named bubblepop,
 * so stores made at different times share their values.
 */
package Taldavan;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Whole numbers kept in the app's SharedPreferences.
 */
public class PreferenceStore
{

    private final SharedPreferences preferences;

    private PreferenceStore(Context context)
    {
        preferences = context.getSharedPreferences("bubblepop", Context.MODE_PRIVATE);
    }

    public static PreferenceStore getInstance(Context context)
    {
        return new PreferenceStore(context);
    }

    public int getInt(String key)
    {
        // A key that was never written reads as 0.
        return preferences.getInt(key, 0);
    }

    public void putInt(String key, int value)
    {
        preferences.edit().putInt(key, value).commit();
    }
}
