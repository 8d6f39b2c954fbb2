/*
 * Shows the score and best extras of its starting intent, with a missing extra showing as 0, and
 * closes on either button with a result code for the screen that started it. The music pauses and
 * resumes with the screen, and a Flurry session spans onStart to onStop.
 */
package com.welvovia.bubblepopgame;

import Taldavan.AppConfig;
import Taldavan.SoundManager;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.flurry.android.FlurryAgent;

/**
 * Score card after the bonus screen: the score and the best score. Play again answers 6 and Menu
 * answers 2, which the bonus screen hands on to the game.
 */
public class ActivityUserScoreCard extends Activity
    implements android.view.View.OnClickListener
{

    public void onClick(View view)
    {
        SoundManager.getInstance(this).playClick();
        // Any clicked view other than play_again answers 2, and finish hands the code back at
        // once.
        setResult(view.getId() == R.id.play_again ? 6 : 2);
        finish();
    }

    protected void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);
        setContentView(R.layout.score_card);
        ((TextView)findViewById(R.id.score)).setText(getString(R.string.score_label) + ": " + getIntent().getIntExtra("score", 0));
        ((TextView)findViewById(R.id.best)).setText("Best: " + getIntent().getIntExtra("best", 0));
        findViewById(R.id.play_again).setOnClickListener(this);
        findViewById(R.id.menu).setOnClickListener(this);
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
        // The session key comes from AppConfig; each onStart opens a session that the matching
        // onStop closes.
        FlurryAgent.onStartSession(this, AppConfig.flurryApiKey);
    }

    protected void onStop()
    {
        super.onStop();
        FlurryAgent.onEndSession(this);
    }
}
