/*
 * Taps and clock ticks both end in changed, so redrawing, the listener notice and the game-over
 * check run the same way for every game type. The clock Runnable reposts itself each second only
 * while the view is attached, neither paused nor stopped, and the game is type 2. resume lifts a
 * pause, but a stop holds for good.
 */
package com.welvovia.bubblepopgame.view;

import Taldavan.ListenerRegistry;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.welvovia.bubblepopgame.ActivityBonusPoints;
import com.welvovia.bubblepopgame.GameData;

/**
 * The board of the game screen. A tap pops a group on GameData, the time limit game's clock ticks
 * once a second, and the registered ScoreUpdateListener is told after each. At game over the bonus
 * screen starts from the game activity with request code 0.
 */
public class GameView extends View
{

    /**
     * Indexed by cell value, so colours 1 to 4 map to red, green, a light blue and yellow.
     */
    private static final int COLOURS[] = { Color.BLACK, Color.RED, Color.GREEN, 0xFF40A0FF, Color.YELLOW };
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean paused;
    private boolean stopped;
    private final Runnable clock = new Runnable() {
        public void run()
        {
            GameData.getInstance().tick();
            changed();
            // changed runs first, so a tick that ends the game has already stopped the view, and
            // startClock posts nothing more.
            startClock();
        }
    };

    public GameView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    private void startClock()
    {
        // Removing first means repeated starts, such as resume after attach, never leave two
        // clocks posted.
        removeCallbacks(clock);
        if (!paused && !stopped && GameData.getInstance().getGameType() == 2)
            postDelayed(clock, 1000L);
    }

    private float cellSize()
    {
        // Taking the smaller fit keeps the whole 8 by 10 board on screen: 480 by 900 px gives
        // min(60, 90) = 60 px cells.
        return Math.min(getWidth() / (float)GameData.COLS, getHeight() / (float)GameData.ROWS);
    }

    private void changed()
    {
        invalidate();
        ListenerRegistry.getInstance().notifyListener();
        GameData gameData = GameData.getInstance();
        if (gameData.isGameOver())
        {
            stop();
            int bonus = gameData.getBonus();
            Intent intent = new Intent(getContext(), ActivityBonusPoints.class);
            intent.putExtra("bonus", bonus).putExtra("score", gameData.getScore() + bonus);
            intent.putExtra("row", GameData.ROWS).putExtra("col", GameData.COLS);
            ((Activity)getContext()).startActivityForResult(intent, 0);
        }
    }

    protected void onAttachedToWindow()
    {
        super.onAttachedToWindow();
        startClock();
    }

    protected void onDetachedFromWindow()
    {
        super.onDetachedFromWindow();
        // Without this, a view dropped by a recreated activity would keep ticking the shared
        // GameData alongside the new view.
        removeCallbacks(clock);
    }

    protected void onDraw(Canvas canvas)
    {
        float size = cellSize();
        int data[][] = GameData.getInstance().getDataMatrix();
        for (int i = 0; i < GameData.ROWS; i++)
            for (int j = 0; j < GameData.COLS; j++)
            {
                paint.setColor(COLOURS[data[i][j]]);
                canvas.drawCircle((j + 0.5F) * size, (i + 0.5F) * size, 0.45F * size, paint);
            }
    }

    public boolean onTouchEvent(MotionEvent event)
    {
        if (event.getAction() != MotionEvent.ACTION_DOWN || paused || stopped)
            return true;
        float size = cellSize();
        // Truncation picks the cell: y 130 with 60 px cells is row 2. Taps below or to the right
        // of the board find no cell.
        int row = (int)(event.getY() / size);
        int col = (int)(event.getX() / size);
        if (row < GameData.ROWS && col < GameData.COLS && GameData.getInstance().pop(row, col))
            changed();
        return true;
    }

    public void pause()
    {
        paused = true;
        removeCallbacks(clock);
    }

    public void resume()
    {
        paused = false;
        startClock();
    }

    /**
     * Ends the clock and the taps for good.
     */
    public void stop()
    {
        stopped = true;
        removeCallbacks(clock);
    }
}
