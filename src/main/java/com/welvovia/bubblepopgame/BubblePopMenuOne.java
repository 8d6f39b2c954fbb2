/*
 * Starts the mode menu and the exit screen for a result, so their answers come back to
 * onActivityResult; the instructions start plainly and answer nothing. The music pauses and
 * resumes with the screen, and a Flurry session spans onStart to onStop.
 */
package com.welvovia.bubblepopgame;

import Taldavan.AppConfig;
import Taldavan.SoundManager;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.flurry.android.FlurryAgent;

/**
 * Main menu: Play opens the mode menu, Instructions the rules, and the back key the exit screen.
 */
public class BubblePopMenuOne extends Activity
    implements android.view.View.OnClickListener
{

    /**
     * Result 8 is the exit screen's yes and closes the menu, and with it the app. The mode menu's
     * results leave the menu open.
     */
    protected void onActivityResult(int requestCode, int resultCode, Intent intent)
    {
        super.onActivityResult(requestCode, resultCode, intent);
        // Every request code here is 0, so only the result code is looked at.
        if (resultCode == 8)
            finish();
    }

    public void onBackPressed()
    {
        SoundManager.getInstance(this).playClick();
        // The back key never closes the menu itself; only the exit screen's answer does.
        startActivityForResult(new Intent(this, ActivityExit.class), 0);
    }

    public void onClick(View view)
    {
        SoundManager.getInstance(this).playClick();
        // Any clicked view other than play opens the instructions.
        if (view.getId() == R.id.play)
            startActivityForResult(new Intent(this, ActivityBubblePopMenuTwo.class), 0);
        else
            startActivity(new Intent(this, ActivityInstructions.class));
    }

    protected void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);
        setContentView(R.layout.main_menu);
        findViewById(R.id.play).setOnClickListener(this);
        findViewById(R.id.instructions).setOnClickListener(this);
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
