/*
 * Follows a game to its end through real screens. A time limit game run out by the looper opens
 * the bonus screen and score card, and their answers travel back through the bonus screen and the
 * game to the mode menu. The tests also check that the best score is kept per board size, and that
 * at 15 classic plays Play again starts no game and closes the mode menu.
 */
package com.welvovia.bubblepopgame;

import static com.welvovia.bubblepopgame.Screens.answer;
import static com.welvovia.bubblepopgame.Screens.next;
import static com.welvovia.bubblepopgame.Screens.scoreCard;
import static com.welvovia.bubblepopgame.Screens.startGame;
import static com.welvovia.bubblepopgame.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import Taldavan.PreferenceStore;

import android.content.Intent;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class EndOfGameTest
{

    @Test
    public void scoreCardPlaysTheSameTypeAgainOrReturnsToTheMainMenu() throws Exception
    {
        BubblePopMenuOne menu = Robolectric.buildActivity(BubblePopMenuOne.class).setup().get();
        menu.findViewById(R.id.play).performClick();
        ActivityBubblePopMenuTwo modes = next(menu, ActivityBubblePopMenuTwo.class);
        ActivityGame game = startGame(modes, R.id.time_limit);
        for (int button : new int[] { R.id.play_again, R.id.menu })
        {
            // 61 seconds covers the 60 ticks of the time limit game, so the bonus screen has been
            // started.
            ShadowLooper.idleMainLooper(61, TimeUnit.SECONDS);
            ActivityBonusPoints bonus = next(game, ActivityBonusPoints.class);
            ActivityUserScoreCard card = scoreCard(bonus);
            card.findViewById(button).performClick();
            // Each answer call passes a finished screen's result to the screen that started it,
            // from the card down to the mode menu.
            answer(bonus, card);
            answer(game, bonus);
            answer(modes, game);
            if (button == R.id.play_again)
            {
                // Play again's 6 reaches the mode menu, which starts a new game of the same type
                // 2.
                game = next(modes, ActivityGame.class);
                assertEquals(2, GameData.getInstance().getGameType());
            }
        }
        answer(menu, modes);
        // BubblePopMenuOne closes only on 8, so this result must leave it open.
        assertFalse(menu.isFinishing());
    }

    @Test
    public void onlyAHigherScoreReplacesTheBest() throws Exception
    {
        for (int score : new int[] { 40, 30 })
        {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActivityBonusPoints.class);
            // Row 10 and col 8 make ScoreSaveTask use the key best10x8, which is read at the end.
            intent.putExtra("score", score).putExtra("row", 10).putExtra("col", 8);
            ActivityUserScoreCard card = scoreCard(Robolectric.buildActivity(ActivityBonusPoints.class, intent).setup().get());
            assertEquals("Score: " + score, text(card, R.id.score));
            // The score 40 sets the best first; the 30 that follows keeps it at 40.
            assertEquals("Best: 40", text(card, R.id.best));
        }
        assertEquals(40, PreferenceStore.getInstance(RuntimeEnvironment.getApplication()).getInt("best10x8"));
    }

    @Test
    public void playAgainStartsNoGameAtFifteenClassicPlays()
    {
        for (int plays = 14; plays <= 15; plays++)
        {
            ActivityBubblePopMenuTwo modes = Robolectric.buildActivity(ActivityBubblePopMenuTwo.class).setup().get();
            modes.findViewById(R.id.classic).performClick();
            Intent game = shadowOf(modes).getNextStartedActivity();
            // The count is written after the game started and just before its Play again result
            // arrives with gameType 0.
            PreferenceStore.getInstance(modes).putInt("classic", plays);
            shadowOf(modes).receiveResult(game, 6, new Intent().putExtra("gameType", 0));
            assertEquals(plays == 14, shadowOf(modes).getNextStartedActivity() != null);
            assertEquals(plays == 15, modes.isFinishing());
        }
    }
}
