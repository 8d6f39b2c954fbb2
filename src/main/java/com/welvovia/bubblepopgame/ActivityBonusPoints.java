/*
 * Screen that shows a bonus value with two animations and, on each resume, starts a background
 * save of the score, row and column passed in its intent. Any result from a child activity is
 * handed straight back to its caller and the screen closes. Sound playback pauses and resumes with
 * the activity, and an analytics session spans onStart to onStop.
 */
package com.welvovia.bubblepopgame;

import Taldavan.AppConfig;
import Taldavan.ScoreSaveTask;
import Taldavan.SoundManager;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.animation.AnimationUtils;

import com.flurry.android.FlurryAgent;

public class ActivityBonusPoints extends Activity
{

    BorderTextView bonusView;
    BorderTextView titleView;

    public ActivityBonusPoints()
    {
    }

    /**
     * Forwards the child's result code unchanged, so this screen passes results along without
     * changing them.
     */
    protected void onActivityResult(int requestCode, int resultCode, Intent intent)
    {
        super.onActivityResult(requestCode, resultCode, intent);
        setResult(resultCode);
        finish();
    }

    /**
     * The empty override swallows the back key, so this screen cannot be dismissed with it.
     */
    public void onBackPressed()
    {
    }

    protected void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);
        setContentView(R.layout.bonus_points);
        // A missing "bonus" extra shows as 0.
        int i = getIntent().getIntExtra("bonus", 0);
        titleView = findViewById(R.id.title);
        bonusView = findViewById(R.id.bonus);
        bonusView.setText(Integer.valueOf(i).toString());
        titleView.startAnimation(AnimationUtils.loadAnimation(getBaseContext(), R.anim.bonus_title));
        bonusView.startAnimation(AnimationUtils.loadAnimation(getBaseContext(), R.anim.bonus_figure));
    }

    protected void onPause()
    {
        super.onPause();
        SoundManager.getInstance(this).pause();
    }

    /**
     * This runs on each resume, not only the first, so coming back to this screen starts another
     * save thread.
     */
    protected void onResume()
    {
        super.onResume();
        Intent intent = getIntent();
        Intent intent1 = new Intent(getApplicationContext(), ActivityUserScoreCard.class);
        intent1.putExtra("score", intent.getIntExtra("score", 0));
        intent1.putExtra("row", intent.getIntExtra("row", 0));
        intent1.putExtra("col", intent.getIntExtra("col", 0));
        (new Thread(new ScoreSaveTask(this, intent1))).start();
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
