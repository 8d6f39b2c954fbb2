package Taldavan;

/**
 * Holds the one ScoreUpdateListener of the running game; a new registration replaces the old one.
 */
public class ListenerRegistry
{

    private static final ListenerRegistry instance = new ListenerRegistry();
    private ScoreUpdateListener listener;

    public static ListenerRegistry getInstance()
    {
        return instance;
    }

    public void register(ScoreUpdateListener scoreupdatelistener)
    {
        listener = scoreupdatelistener;
    }

    public void notifyListener()
    {
        if (listener != null)
            listener.updateScoreboard();
    }
}
