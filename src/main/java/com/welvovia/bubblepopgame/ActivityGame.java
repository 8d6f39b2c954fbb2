/*
 * Hosts the game board view and its scoreboard, and turns pause-menu results into stop, resume or
 * replay results for the caller. The game type and counters come from the shared GameData
 * singleton, which must be set before launch. The screen registers itself as a ScoreUpdateListener
 * with ListenerRegistry in onCreate and unregisters in onDestroy. The back key and the back button
 * both pause the view and sound, then open the pause menu with request code 0. Each result that
 * ends the game stops the view and clears the GameData instance before finishing.
 */
package com.welvovia.bubblepopgame;

import Taldavan.AdBannerHelper;
import Taldavan.AppConfig;
import Taldavan.ClickHandler;
import Taldavan.ListenerRegistry;
import Taldavan.PreferenceStore;
import Taldavan.ScoreUpdateListener;
import Taldavan.SoundManager;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageButton;

import com.flurry.android.FlurryAgent;
import com.welvovia.bubblepopgame.view.GameView;

public class ActivityGame extends Activity
    implements ScoreUpdateListener, android.view.View.OnClickListener
{

    private ImageButton backButton;
    BorderTextView remainingText;
    BorderTextView scoreText;
    public BorderTextView pauseButton;
    private GameView gameView;
    /**
     * Taken from GameData.getInstance() in onCreate and used for all later reads of type, score
     * and counters.
     */
    GameData gameData;
    String scoreLabel;
    String timeLabel;
    String tapLabel;

    public ActivityGame()
    {
    }

    private void pauseGame()
    {
        gameView.pause();
    }

    private void stopGame()
    {
        gameView.stop();
    }

    /**
     * Request code 0 is the pause menu. For example, a restart there arrives as 1 and is returned
     * as 1, which the mode menu does not act on, so the mode menu stays open.
     */
    protected void onActivityResult(int requestCode, int resultCode, Intent intent)
    {
        super.onActivityResult(requestCode, resultCode, intent);
        if (requestCode == 0)
        {
            switch (resultCode)
            {
            // 0 is also Activity.RESULT_CANCELED, so a pause menu that closes without setting a
            // result ends the game the same way the menu choice does.
            case 0: 
                stopGame();
                gameData.setInstanceNull();
                setResult(2);
                finish();
                break;

            case 1: 
                stopGame();
                gameData.setInstanceNull();
                setResult(1);
                finish();
                break;

            case 2: 
                stopGame();
                gameData.setInstanceNull();
                setResult(2);
                finish();
                break;

            // Only this case keeps the activity open; sound is resumed before the view.
            case 5: 
                SoundManager.getInstance(this).resume();
                gameView.resume();
                break;

            // The game type is read before setInstanceNull and sent back in the "gameType" extra,
            // so the mode menu can relaunch the same type; the "classic" count is raised by one
            // here with no cap.
            case 6: 
                stopGame();
                int k = gameData.getGameType();
                PreferenceStore.getInstance(this).putInt("classic", 1 + PreferenceStore.getInstance(this).getInt("classic"));
                gameData.setInstanceNull();
                setResult(6, (new Intent()).putExtra("gameType", k));
                finish();
                break;
            }
        }
        // This is checked for any request code, outside the switch. Result 7 finishes without
        // setting a result, so the mode menu receives 0 and closes as well.
        if (resultCode == 7)
        {
            stopGame();
            gameData.setInstanceNull();
            finish();
        }
    }

    public void onBackPressed()
    {
        super.onBackPressed();
    }

    public void onClick(View view)
    {
        switch (view.getId())
        {
        default:
            return;

        // Like the back key, the back button pauses the view and sound before
        // opening the pause menu with request code 0.
        case R.id.back: 
            pauseGame();
            SoundManager.getInstance(this).pause();
            SoundManager.getInstance(this).playClick();
            startActivityForResult(new Intent(getApplicationContext(), ActivityBubblePopMenuThree.class), 0);
            break;
        }
    }

    protected void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);
        setContentView(R.layout.game);
        scoreLabel = getResources().getString(R.string.score_label);
        timeLabel = getResources().getString(R.string.time_label);
        tapLabel = getResources().getString(R.string.tap_label);
        backButton = findViewById(R.id.back);
        backButton.setOnClickListener(this);
        gameView = findViewById(R.id.game_view);
        scoreText = findViewById(R.id.score);
        remainingText = findViewById(R.id.remaining);
        pauseButton = findViewById(R.id.pause);
        pauseButton.setOnClickListener(new ClickHandler(this));
        ListenerRegistry.getInstance().register(this);
        gameData = GameData.getInstance();
    }

    protected void onDestroy()
    {
        super.onDestroy();
        ListenerRegistry.getInstance().unregister(this);
    }

    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        // Returning true consumes the back key, so back opens the pause menu instead of leaving the
        // game.
        if (keyCode == KeyEvent.KEYCODE_BACK)
        {
            pauseGame();
            SoundManager.getInstance(this).pause();
            SoundManager.getInstance(this).playClick();
            startActivityForResult(new Intent(getApplicationContext(), ActivityBubblePopMenuThree.class), 0);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    protected void onPause()
    {
        super.onPause();
        SoundManager.getInstance(this).pause();
    }

    /**
     * Sound is resumed before super.onResume, and the banner is placed into R.id.game_banner on
     * each resume.
     */
    protected void onResume()
    {
        SoundManager.getInstance(this).resume();
        super.onResume();
        AdBannerHelper.getInstance(this).showBanner(this, findViewById(R.id.game_banner));
    }

    /**
     * Any exception while saving is caught and printed, so a failed board snapshot does not stop
     * the rest of the save. For example, a 3-row matrix adds the keys dataArr[0], dataArr[1] and
     * dataArr[2].
     */
    protected void onSaveInstanceState(Bundle bundle)
    {
        try
        {
            super.onSaveInstanceState(bundle);
            // Each board row is stored under its own key
            int ai[][] = gameData.getDataMatrix();
            for (int i = 0; i < ai.length; i++)
                bundle.putIntArray("dataArr[" + i + "]", ai[i]);
        }
        catch (Exception exception)
        {
            exception.printStackTrace();
        }
    }

    /**
     * Types 0 and 1 both show taps remaining, and type 2 shows time remaining, each after its
     * label and a colon.
     */
    protected void onStart()
    {
        super.onStart();
        FlurryAgent.onStartSession(this, AppConfig.flurryApiKey);
        if (gameData.getGameType() == 2)
            remainingText.setText(timeLabel + ": " + gameData.getTimeRemaining());
        scoreText.setText(scoreLabel + ": " + gameData.getScore());
        if (gameData.getGameType() == 1)
            remainingText.setText(tapLabel + ": " + gameData.getTapRemains());
        if (gameData.getGameType() == 0)
            remainingText.setText(tapLabel + ": " + gameData.getTapRemains());
    }

    protected void onStop()
    {
        super.onStop();
        FlurryAgent.onEndSession(this);
    }

    /**
     * Any type other than 2 shows taps; invalidate asks the remaining-count view to redraw.
     */
    @Override
    public void updateScoreboard()
    {
        scoreText.setText(scoreLabel + ": " + gameData.getScore());
        if (gameData.getGameType() != 2)
            remainingText.setText(tapLabel + ": " + gameData.getTapRemains());
        else
            remainingText.setText(timeLabel + ": " + gameData.getTimeRemaining());
        remainingText.invalidate();
    }
}
