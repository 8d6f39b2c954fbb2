/*
 * run keeps the best score and adds it to the intent as best. It then sleeps two seconds on the
 * thread it runs on and posts the activity start to the UI thread.
 */
package Taldavan;

import android.app.Activity;
import android.content.Intent;

/**
 * Keeps the best score of the board's size, then, once the bonus animations have had their two
 * seconds, starts the score card from the given activity with request code 0.
 */
public class ScoreSaveTask
    implements Runnable
{

    private final Activity activity;
    private final Intent intent;

    public ScoreSaveTask(Activity activity, Intent intent)
    {
        this.activity = activity;
        this.intent = intent;
    }

    public void run()
    {
        PreferenceStore store = PreferenceStore.getInstance(activity);
        // Keys follow the board size: row 10 and col 8 give best10x8.
        String key = "best" + intent.getIntExtra("row", 0) + "x" + intent.getIntExtra("col", 0);
        int score = intent.getIntExtra("score", 0);
        int best = store.getInt(key);
        // Only a higher score is written: 40 over a stored 30 saves 40, while 30 under a stored 40
        // keeps 40.
        if (score > best)
        {
            best = score;
            store.putInt(key, best);
        }
        intent.putExtra("best", best);
        try
        {
            Thread.sleep(2000);
        }
        catch (InterruptedException e)
        {
            // If the wait is interrupted the card is never started, but the best is already saved.
            return;
        }
        activity.runOnUiThread(new Runnable() {
            public void run()
            {
                if (!activity.isFinishing())
                    activity.startActivityForResult(intent, 0);
            }
        });
    }
}
