/*
 * Mode menu that records the chosen game type in the shared GameData singleton and launches the
 * game with request code 0. The game's result decides what follows: 2 is passed on and closes this
 * menu, 0 closes it, and 6 replays the same type. A stored "classic" counter, capped at 15 when
 * AppConfig.limitEnabled is set, is read and raised here and is also raised by the game. Once it
 * reaches 15, a replay closes this menu instead of starting the game. Sound and analytics sessions
 * follow the activity lifecycle.
 */
package com.welvovia.bubblepopgame;

import Taldavan.AdBannerHelper;
import Taldavan.AppConfig;
import Taldavan.PreferenceStore;
import Taldavan.SoundManager;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;

import com.flurry.android.FlurryAgent;

public class ActivityBubblePopMenuTwo extends Activity
    implements android.view.View.OnClickListener
{

    private Button classicButton;
    private ImageButton backButton;
    /**
     * Copy of the stored "classic" count; it is reloaded from PreferenceStore before each check
     * rather than kept between calls.
     */
    private int classicPlays;
    private Button tapLimitButton;
    private Button timeLimitButton;

    public ActivityBubblePopMenuTwo()
    {
        classicPlays = 0;
    }

    /**
     * The game type must be set on GameData before the activity starts, since the game reads it
     * from that singleton and not from the intent.
     */
    private void startGame(int i)
    {
        SoundManager.getInstance(this).playClick();
        Intent intent = new Intent(this, ActivityGame.class);
        GameData.getInstance().setGameType(i);
        startActivityForResult(intent, 0);
    }

    protected void onActivityResult(int requestCode, int resultCode, Intent intent)
    {
        super.onActivityResult(requestCode, resultCode, intent);
        // Only results from the game started by startGame are handled.
        if (requestCode != 0)
            return;
        // Result 2 is forwarded to this menu's caller before closing, so choosing the menu from
        // the pause screen also leaves this screen.
        if (resultCode == 2)
        {
            setResult(2);
            finish();
        }
        if (resultCode == 0)
            finish();
        // Result 6 comes from ActivityGame with a "gameType" extra and starts that game type
        // again, unless the limit of 15 classic plays is reached: then this menu closes instead.
        if (resultCode == 6)
        {
            // The game has already raised the count before returning 6. With the limit on, a
            // stored 14 becomes 15 and the game restarts; a stored 15 closes the menu without
            // starting it. With the limit off, the count is neither checked nor raised here.
            classicPlays = PreferenceStore.getInstance(this).getInt("classic");
            if (AppConfig.limitEnabled && classicPlays >= 15)
            {
                finish();
                return;
            }
            if (AppConfig.limitEnabled && classicPlays < 15)
                PreferenceStore.getInstance(this).putInt("classic", 1 + classicPlays);
            startGame(intent.getIntExtra("gameType", 0));
        }
    }

    public void onBackPressed()
    {
        SoundManager.getInstance(this).playClick();
        super.onBackPressed();
    }

    public void onClick(View view)
    {
        switch (view.getId())
        {
        // Back closes this menu. The classic, tap-limit and time-limit buttons start game types 0, 1
        // and 2.
        case R.id.back: 
            finish();
            break;

        case R.id.classic: 
            FlurryAgent.logEvent("Classic_Game");
            classicPlays = PreferenceStore.getInstance(this).getInt("classic");
            // A direct classic click is never blocked by the cap, unlike a replay; the check only
            // keeps the count from growing past 15.
            if (AppConfig.limitEnabled && classicPlays < 15)
                PreferenceStore.getInstance(this).putInt("classic", 1 + classicPlays);
            startGame(0);
            break;

        case R.id.tap_limit: 
            FlurryAgent.logEvent("Tap_Limit_Game");
            startGame(1);
            break;

        case R.id.time_limit: 
            FlurryAgent.logEvent("Time_Limit_Game");
            startGame(2);
            break;
        }
    }

    protected void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);
        setContentView(R.layout.mode_menu);
        backButton = findViewById(R.id.back);
        backButton.setOnClickListener(this);
        classicButton = findViewById(R.id.classic);
        tapLimitButton = findViewById(R.id.tap_limit);
        timeLimitButton = findViewById(R.id.time_limit);
        classicButton.setOnClickListener(this);
        tapLimitButton.setOnClickListener(this);
        timeLimitButton.setOnClickListener(this);
    }

    protected void onPause()
    {
        super.onPause();
        SoundManager.getInstance(this).pause();
    }

    protected void onResume()
    {
        super.onResume();
        SoundManager.getInstance(this).resume();
        // The banner is shown again on every resume, into the container R.id.banner.
        AdBannerHelper.getInstance(this).showBanner(this, findViewById(R.id.banner));
    }

    protected void onStart()
    {
        super.onStart();
        FlurryAgent.onStartSession(this, AppConfig.flurryApiKey);
    }

    protected void onStop()
    {
        super.onStop();
        FlurryAgent.onEndSession(this);
    }
}
