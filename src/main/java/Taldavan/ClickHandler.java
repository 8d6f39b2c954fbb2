/*
 * Routes a click on the view it is set on into the game activity's onKeyDown with a back-key down
 * event, so a click takes the same path as pressing back.
 */
package Taldavan;

import android.view.KeyEvent;
import android.view.View;

import com.welvovia.bubblepopgame.ActivityGame;

/**
 * The game's pause label: a click opens the pause menu the way the back key does.
 */
public class ClickHandler
    implements View.OnClickListener
{

    private final ActivityGame game;

    public ClickHandler(ActivityGame game)
    {
        this.game = game;
    }

    public void onClick(View view)
    {
        game.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
    }
}
