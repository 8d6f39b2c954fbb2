/*
 * ListenerRegistry holds one implementation and calls updateScoreboard on it.
 */
package Taldavan;

/**
 * Told by the game whenever the score or what is left of the budget changes.
 */
public interface ScoreUpdateListener
{
    void updateScoreboard();
}
