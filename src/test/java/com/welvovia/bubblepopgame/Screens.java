/*
 * Test helpers for Robolectric activities. next takes the intent a screen started, checks its
 * target class and builds that activity from it; answer passes a finishing child's result code and
 * data to its parent. The other helpers set up or read game state: they wait for the bonus
 * screen's delayed start, launch a game, tap board cells and read views.
 */
package com.welvovia.bubblepopgame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.Robolectric;

/**
 * Moves between screens the way the system does: starts what a screen asked for and hands a
 * finished screen's result back to the screen that started it.
 */
final class Screens
{

    static <T extends Activity> T next(Activity from, Class<T> type)
    {
        // If the screen started nothing, the next line fails with a NullPointerException rather
        // than an assertion message.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    static void answer(Activity parent, Activity child)
    {
        assertTrue(child.isFinishing());
        // The request code is replaced by the child's own intent, which the shadow matches against
        // the intents the parent started.
        shadowOf(parent).receiveResult(child.getIntent(), shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
    }

    /**
     * The bonus screen starts the score card from its own thread after about two seconds.
     */
    static ActivityUserScoreCard scoreCard(ActivityBonusPoints bonus) throws InterruptedException
    {
        // Polls up to 50 times at 100 ms, about five seconds, and idles the main looper so that
        // posted work runs. The peek does not consume the intent, so next can still take it. If
        // nothing has started by then, next fails.
        for (int i = 0; i < 50 && shadowOf(bonus).peekNextStartedActivity() == null; i++)
        {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return next(bonus, ActivityUserScoreCard.class);
    }

    static ActivityGame startGame(ActivityBubblePopMenuTwo modes, int button)
    {
        // Runs before the click, so the game screen does not pick up GameData left by an earlier
        // test.
        GameData.setInstanceNull();
        modes.findViewById(button).performClick();
        return next(modes, ActivityGame.class);
    }

    static void tap(View board, int row, int col)
    {
        // The cell size assumes an 8-column by 10-row grid scaled to fit the tighter side. On a
        // 400×600 board the size is min(50, 60) = 50, so row 2, column 3 is touched at (175, 125),
        // the cell's centre.
        float size = Math.min(board.getWidth() / 8F, board.getHeight() / 10F);
        long now = SystemClock.uptimeMillis();
        board.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, (col + 0.5F) * size, (row + 0.5F) * size, 0));
    }

    /**
     * A board with no two neighbours of one colour.
     */
    static int[][] checkerboard()
    {
        int board[][] = GameData.getInstance().getDataMatrix();
        for (int i = 0; i < 10; i++)
            for (int j = 0; j < 8; j++)
                board[i][j] = 1 + (i + j) % 2;
        return board;
    }

    static String text(Activity screen, int id)
    {
        return ((TextView)screen.findViewById(id)).getText().toString();
    }

    static Object bannerIn(Activity screen, int id)
    {
        return ((ViewGroup)screen.findViewById(id)).getChildAt(0).getTag();
    }
}
