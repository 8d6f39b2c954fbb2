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
     * The click sound plays before super.onBackPressed closes the screen.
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
        // 2131165191 is backButton's id. It goes through onBackPressed so the click sound and
        // closing match the back key.
        case 2131165191: 
            onBackPressed();
            break;
        }
    }

    protected void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);
        setContentView(0x7f030006);
        backButton = (ImageButton)findViewById(0x7f070007);
        backButton.setOnClickListener(this);
        bodyText = (TextView)findViewById(0x7f07002d);
        headerText = (TextView)findViewById(0x7f07002c);
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/blambotcustom.ttf");
        bodyText.setTypeface(typeface);
        headerText.setTypeface(typeface);
        // Adds 5 pixels between lines. The 1.0 multiplier keeps the normal line height.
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
        // The Flurry session opened here is closed in onStop, keeping start and end paired.
        FlurryAgent.onStartSession(this, AppConfig.flurryApiKey);
    }

    protected void onStop()
    {
        super.onStop();
        FlurryAgent.onEndSession(this);
    }
}
