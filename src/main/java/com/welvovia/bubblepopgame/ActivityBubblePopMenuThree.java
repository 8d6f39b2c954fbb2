/*
 * Pause menu that reports the player's choice through its result code: 5 to resume, 1 to restart
 * and 2 to go back to the menu. Each choice plays a click sound before finishing, and the menu
 * choice also shows an ad. Sound playback pauses and resumes with the activity, and an analytics
 * session spans onStart to onStop.
 */
package com.welvovia.bubblepopgame;

import Taldavan.AdManager;
import Taldavan.AppConfig;
import Taldavan.SoundManager;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;

import com.flurry.android.FlurryAgent;

public class ActivityBubblePopMenuThree extends Activity
    implements android.view.View.OnClickListener
{

    private Button menuButton;
    private ImageButton backButton;
    private Button resumeButton;
    private Button restartButton;

    public ActivityBubblePopMenuThree()
    {
    }

    /**
     * The back key counts as resume: it logs the event and returns 5, which the game handles by
     * resuming its view and sound.
     */
    public void onBackPressed()
    {
        FlurryAgent.logEvent("Resume");
        SoundManager.getInstance(this).playClick();
        setResult(5);
        finish();
    }

    public void onClick(View view)
    {
        switch (view.getId())
        {
        // backButton and resumeButton return 5, restartButton returns 1, and menuButton returns 2.
        case R.id.back: 
        case R.id.resume: 
            onBackPressed();
            break;

        case R.id.restart: 
            SoundManager.getInstance(this).playClick();
            // Result 1 makes the game stop, clear its data and return 1 itself.
            setResult(1);
            finish();
            break;

        case R.id.menu: 
            SoundManager.getInstance(this).playClick();
            // Result 2 makes the game stop, clear its data and also return 2, which closes the
            // mode menu under it as well.
            setResult(2);
            AdManager.getInstance(this).showAd();
            finish();
            break;
        }
    }

    protected void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);
        setContentView(R.layout.pause_menu);
        backButton = findViewById(R.id.back);
        resumeButton = findViewById(R.id.resume);
        restartButton = findViewById(R.id.restart);
        menuButton = findViewById(R.id.menu);
        backButton.setOnClickListener(this);
        resumeButton.setOnClickListener(this);
        restartButton.setOnClickListener(this);
        menuButton.setOnClickListener(this);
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
