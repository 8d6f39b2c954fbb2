/*
 * Compile-time switches read elsewhere: whether classic plays are capped, and the key passed when
 * Flurry sessions start.
 */
package Taldavan;

public class AppConfig
{

    /**
     * Keeps the classic game to 15 plays.
     */
    public static final boolean limitEnabled = true;
    /**
     * Placeholder key for the analytics stand-in in stubs/.
     */
    public static final String flurryApiKey = "FLURRY_API_KEY";
}
