/*
 * Drives the mode menu and game screen under Robolectric and checks GameData's numbers as they
 * show in the labels and in the bonus intent. Where an exact outcome matters the board is set by
 * hand from a checkerboard, and GameData.setInstanceNull gives a fresh game with 60 seconds.
 */
package com.welvovia.bubblepopgame;

import static com.welvovia.bubblepopgame.Screens.answer;
import static com.welvovia.bubblepopgame.Screens.bannerIn;
import static com.welvovia.bubblepopgame.Screens.checkerboard;
import static com.welvovia.bubblepopgame.Screens.next;
import static com.welvovia.bubblepopgame.Screens.startGame;
import static com.welvovia.bubblepopgame.Screens.tap;
import static com.welvovia.bubblepopgame.Screens.text;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import Taldavan.ListenerRegistry;

import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class GameTest
{

    private ActivityBubblePopMenuTwo modes;

    @Before
    public void openModeMenu()
    {
        modes = Robolectric.buildActivity(ActivityBubblePopMenuTwo.class).setup().get();
    }

    @Test
    public void eachModeStartsItsTypeWithItsBudget()
    {
        // banner is the tag showBanner gives its view, and each game screen must show the same
        // kind.
        assertEquals("banner", bannerIn(modes, R.id.banner));
        int buttons[] = { R.id.classic, R.id.tap_limit, R.id.time_limit };
        // The budgets follow setGameType and the 60-second start: type 0 gets 50 taps and type 1
        // gets 20.
        String left[] = { "Taps: 50", "Taps: 20", "Time: 60" };
        for (int i = 0; i < 3; i++)
        {
            ActivityGame game = startGame(modes, buttons[i]);
            assertEquals(i, GameData.getInstance().getGameType());
            assertEquals(left[i], text(game, R.id.remaining));
            assertEquals("banner", bannerIn(game, R.id.game_banner));
        }
    }

    @Test
    public void aTapOnAGroupUpdatesScoreAndTapsLeft()
    {
        ActivityGame game = startGame(modes, R.id.tap_limit);
        int board[][] = checkerboard();
        // The column 0 pair is the group to tap. The column 7 pair remains afterwards, so the game
        // is not over.
        board[8][0] = board[9][0] = 3;
        board[8][7] = board[9][7] = 4;
        tap(game.findViewById(R.id.game_view), 9, 0);
        // Two bubbles score 2 * 2 = 4 and spend one of the 20 taps.
        assertEquals("Score: 4", text(game, R.id.score));
        assertEquals("Taps: 19", text(game, R.id.remaining));
    }

    @Test
    public void clockStandsStillWhilePausedAndItsEndStartsTheBonusScreen()
    {
        ActivityGame game = startGame(modes, R.id.time_limit);
        // 3100 ms holds three one-second ticks, so 60 becomes 57.
        ShadowLooper.idleMainLooper(3100, TimeUnit.MILLISECONDS);
        assertEquals("Time: 57", text(game, R.id.remaining));
        game.findViewById(R.id.pause).performClick();
        ActivityBubblePopMenuThree pause = next(game, ActivityBubblePopMenuThree.class);
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        assertEquals(57, GameData.getInstance().getTimeRemaining());
        pause.findViewById(R.id.resume).performClick();
        answer(game, pause);
        // 58 seconds covers the 57 left. With no bubble popped, the bonus is 0 and the score with
        // bonus is 0.
        ShadowLooper.idleMainLooper(58, TimeUnit.SECONDS);
        Intent bonus = next(game, ActivityBonusPoints.class).getIntent();
        assertArrayEquals(new int[] { 0, 0, 10, 8 }, new int[] { bonus.getIntExtra("bonus", -1), bonus.getIntExtra("score", -1), bonus.getIntExtra("row", -1), bonus.getIntExtra("col", -1) });
    }

    @Test
    public void aRecreatedGameRunsOneClockAndADestroyedOneTakesNoScoreUpdates()
    {
        GameData.setInstanceNull();
        modes.findViewById(R.id.time_limit).performClick();
        ActivityController<ActivityGame> controller = Robolectric.buildActivity(ActivityGame.class, shadowOf(modes).getNextStartedActivity()).setup();
        // After recreate the old view is detached and only the new one's clock ticks; two clocks
        // on the shared GameData would show less than 57.
        controller.recreate();
        ShadowLooper.idleMainLooper(3100, TimeUnit.MILLISECONDS);
        assertEquals("Time: 57", text(controller.get(), R.id.remaining));
        controller.get().scoreText.setText("");
        // The empty text stays empty only if the destroyed game no longer gets updateScoreboard
        // calls.
        controller.pause().stop().destroy();
        ListenerRegistry.getInstance().notifyListener();
        assertEquals("", text(controller.get(), R.id.score));
    }

    @Test
    public void backKeyBackButtonAndPauseLabelOpenThePauseMenuWhoseResultsResumeOrEnd()
    {
        int buttons[] = { R.id.resume, R.id.restart, R.id.menu };
        // Resume answers 5 and keeps the game open; Restart's 1 and Menu's 2 finish the game,
        // which passes the same code on.
        int results[] = { 5, 1, 2 };
        for (int i = 0; i < 3; i++)
        {
            ActivityGame game = startGame(modes, R.id.classic);
            // The back key, the back button and the pause label each open the same pause menu.
            if (i == 0)
                game.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            else
                game.findViewById(i == 1 ? R.id.back : R.id.pause).performClick();
            ActivityBubblePopMenuThree pause = next(game, ActivityBubblePopMenuThree.class);
            pause.findViewById(buttons[i]).performClick();
            assertEquals(results[i], shadowOf(pause).getResultCode());
            answer(game, pause);
            assertEquals(i > 0, game.isFinishing());
            if (i > 0)
                assertEquals(results[i], shadowOf(game).getResultCode());
        }
    }

    @Test
    public void boardIsSavedWithTheInstanceState()
    {
        ActivityGame game = startGame(modes, R.id.classic);
        Bundle bundle = new Bundle();
        game.onSaveInstanceState(bundle);
        assertArrayEquals(GameData.getInstance().getDataMatrix()[9], bundle.getIntArray("dataArr[9]"));
    }

    @Test
    public void groupsPopAndRefillLoneBubblesCostNothingAndNoGroupEndsTheGame()
    {
        GameData.setInstanceNull();
        GameData data = GameData.getInstance();
        data.setGameType(1);
        int board[][] = checkerboard();
        // A fresh checkerboard has no same-coloured neighbours, so the game is over with all 20
        // taps left, worth 200.
        assertTrue(data.isGameOver());
        assertEquals(200, data.getBonus());
        // Popping a lone bubble fails and costs no tap.
        assertFalse(data.pop(5, 5));
        assertEquals(20, data.getTapRemains());
        // Three cells of colour 3 make one group of 3, worth 9.
        board[8][3] = board[9][3] = board[9][4] = 3;
        assertTrue(data.pop(9, 3));
        assertEquals(9, data.getScore());
        assertEquals(19, data.getTapRemains());
        // In column 3, rows 8 and 9 went, so row 7 moved to 9 and row 0 to 2. In column 4, row 8
        // moved to 9.
        assertArrayEquals(new int[] { 2, 1, 1 }, new int[] { board[2][3], board[9][3], board[9][4] });
        // Rows 0 and 1 of column 3 were refilled with new colours from 1 to 4.
        for (int row = 0; row < 2; row++)
            assertTrue(board[row][3] >= 1 && board[row][3] <= 4);
    }
}
