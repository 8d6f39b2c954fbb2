/*
 * Instructions screen showing a header and body text in a custom asset font. The back button and
 * the back key both close it after a click sound. Sound playback pauses and resumes with the
 * activity, and an analytics session spans onStart to onStop.
 */
package com.welvovia.bubblepopgame;

import Taldavan.AppConfig;
import Taldavan.SoundManager;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.flurry.android.FlurryAgent;

public class ActivityInstructions extends Activity
    implements android.view.View.OnClickListener
{

    private ImageButton backButton;
    TextView bodyText;
    TextView headerText;

    public ActivityInstructions()
    {
    }

    /**
     * No result is set before super.onBackPressed finishes the activity, so the caller receives
     * RESULT_CANCELED.
     */
    public void onBackPressed()
    {
        SoundManager.getInstance(this).playClick();
        super.onBackPressed();
    }

    public void onClick(View view)
    {
        switch (view.getId())
        {
        // The back button goes through onBackPressed so the click sound and
        // closing match the back key.
        case R.id.back: 
            onBackPressed();
            break;
        }
    }

    protected void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);
        setContentView(R.layout.instructions);
        backButton = findViewById(R.id.back);
        backButton.setOnClickListener(this);
        bodyText = findViewById(R.id.body);
        headerText = findViewById(R.id.header);
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/blambotcustom.ttf");
        bodyText.setTypeface(typeface);
        headerText.setTypeface(typeface);
        // Adds 5 extra pixels between lines and keeps the 1.0 multiplier.
        bodyText.setLineSpacing(5F, 1.0F);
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
