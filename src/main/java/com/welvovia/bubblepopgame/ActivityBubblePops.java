/*
 * Start screen that opens BubblePopMenuOne for a result when buttonClicked receives the play view,
 * and closes as soon as any result comes back.
 */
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

    public void buttonClicked(View view)
    {
        if (view.getId() == R.id.play)
            startActivityForResult(new Intent(this, BubblePopMenuOne.class), 0);
    }

    /**
     * The result code and data are ignored; any return from the menu ends this screen.
     */
    protected void onActivityResult(int requestCode, int resultCode, Intent intent)
    {
        super.onActivityResult(requestCode, resultCode, intent);
        finish();
    }

    protected void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);
        setContentView(R.layout.start);
        playButton = findViewById(R.id.play);
    }

    public boolean onCreateOptionsMenu(Menu menu)
    {
        getMenuInflater().inflate(R.menu.start, menu);
        return true;
    }

    protected void onResume()
    {
        super.onResume();
    }
}
