/*
 * One process-wide registry keeps a single listener reference for notifyListener to call; it does
 * nothing while none is set.
 */
package Taldavan;

/**
 * Holds the one ScoreUpdateListener of the running game; a new registration replaces the old one,
 * and a listener that goes away unregisters so that it is not kept.
 */
public class ListenerRegistry
{

    private static final ListenerRegistry instance = new ListenerRegistry();
    private ScoreUpdateListener listener;

    public static ListenerRegistry getInstance()
    {
        return instance;
    }

    public void register(ScoreUpdateListener listener)
    {
        this.listener = listener;
    }

    public void unregister(ScoreUpdateListener listener)
    {
        // Because this compares identity, an old listener that unregisters after its replacement
        // registered leaves the replacement in place.
        if (this.listener == listener)
            this.listener = null;
    }

    public void notifyListener()
    {
        if (listener != null)
            listener.updateScoreboard();
    }
}
