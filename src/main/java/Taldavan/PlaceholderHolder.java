/*
 * Empty public class with a no-argument constructor and no state.
 */
package Taldavan;

public class PlaceholderHolder
{

    public PlaceholderHolder()
    {
    }
}
