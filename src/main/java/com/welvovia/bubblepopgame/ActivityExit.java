/*
 * Exit confirmation screen with confirm, share and rate buttons in a custom asset font. It is
 * shown fullscreen, and an exit banner ad is placed on each resume. Confirming returns result code
 * 8 and closes; share and rate hand off to ExitActions and leave this screen open.
 */
package com.welvovia.bubblepopgame;

import Taldavan.AdBannerHelper;
import Taldavan.DisplayUtils;
import Taldavan.ExitActions;
import Taldavan.SoundManager;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class ActivityExit extends Activity
    implements android.view.View.OnClickListener
{

    private Button rateButton;
    private RelativeLayout adContainer;
    private TextView messageView;
    private Button shareButton;
    private Button yesButton;

    public ActivityExit()
    {
    }

    public void onClick(View view)
    {
        // The click sound plays for any view routed here, before the switch picks an action.
        SoundManager.getInstance(this).playClick();
        switch (view.getId())
        {
        case R.id.yes: 
            setResult(8);
            finish();
            break;

        case R.id.share: 
            ExitActions.share(this);
            break;

        case R.id.rate: 
            ExitActions.rate(this);
            break;
        }
    }

    protected void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);
        setContentView(R.layout.exit);
        yesButton = findViewById(R.id.yes);
        shareButton = findViewById(R.id.share);
        rateButton = findViewById(R.id.rate);
        adContainer = findViewById(R.id.ad);
        messageView = findViewById(R.id.message);
        yesButton.setOnClickListener(this);
        shareButton.setOnClickListener(this);
        rateButton.setOnClickListener(this);
        // Loaded once per creation and shared by all four text views.
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/blambotcustom.ttf");
        yesButton.setTypeface(typeface);
        shareButton.setTypeface(typeface);
        rateButton.setTypeface(typeface);
        messageView.setTypeface(typeface);
        // The value 20 goes through DisplayUtils.toPixels before it is used as the text size.
        messageView.setTextSize(DisplayUtils.toPixels(20F, this));
        // Passing FLAG_FULLSCREEN as both value and mask changes only that bit.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    public boolean onCreateOptionsMenu(Menu menu)
    {
        getMenuInflater().inflate(R.menu.exit, menu);
        return true;
    }

    /**
     * The banner is placed into the R.id.ad container on each resume, not only the first.
     */
    protected void onResume()
    {
        super.onResume();
        AdBannerHelper.getInstance(this).showExitBanner(this, adContainer);
    }
}
