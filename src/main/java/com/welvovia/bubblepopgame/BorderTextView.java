/*
 * onDraw first strokes the text layout in black at 4 px wide, then lets TextView draw the normal
 * fill over it, which leaves a black rim around each glyph.
 */
package com.welvovia.bubblepopgame;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.Layout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A TextView whose text has a black outline, so it reads on any background.
 */
public class BorderTextView extends TextView
{

    public BorderTextView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    protected void onDraw(Canvas canvas)
    {
        Layout layout = getLayout();
        if (layout != null)
        {
            TextPaint paint = getPaint();
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(4F);
            paint.setColor(Color.BLACK);
            canvas.save();
            // Shifts the canvas to where the text sits inside the padding, so the outline lines up
            // with the fill drawn afterwards.
            canvas.translate(getCompoundPaddingLeft(), getExtendedPaddingTop());
            layout.draw(canvas);
            canvas.restore();
            // Sets the paint back to FILL before super.onDraw, which paints with this same paint.
            paint.setStyle(Paint.Style.FILL);
        }
        super.onDraw(canvas);
    }
}
