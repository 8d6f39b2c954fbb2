package com.welvovia.bubblepopgame;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.Button;

public class ActivityBubblePops extends Activity
{

    Button playButton;

    public ActivityBubblePops()
    {
    }

    /**
     * Only the play button's id starts the menu. Any other view passed here is ignored.
     */
    public void buttonClicked(View view)
    {
        if (view.getId() == 0x7f07001f)
            startActivityForResult(new Intent(this, BubblePopMenuOne.class), 0);
    }

    /**
     * Whatever result code the menu returns, this screen closes too.
     */
    protected void onActivityResult(int i, int j, Intent intent)
    {
        super.onActivityResult(i, j, intent);
        finish();
    }

    protected void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);
        setContentView(0x7f030003);
        playButton = (Button)findViewById(0x7f07001f);
    }

    public boolean onCreateOptionsMenu(Menu menu)
    {
        getMenuInflater().inflate(0x7f0c0000, menu);
        return true;
    }

    protected void onResume()
    {
        super.onResume();
    }
}
