/*
 * Paints the same text in two passes with the view's shared text Paint, switching style and color
 * between them and putting the original color back at the end.
 */
package com.obvadex.integral.app.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A text view whose text is drawn with a dark outline under the fill, so it stays readable on
 * bright buttons.
 */
public class StrokeTextView extends AppCompatTextView {

    public StrokeTextView(Context context) {
        super(context);
    }

    public StrokeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Paint paint = getPaint();
        int fill = getCurrentTextColor();
        paint.setStyle(Paint.Style.STROKE);
        // Stroke width scales with text size: text 40 px high gets a 5 px outline.
        paint.setStrokeWidth(getTextSize() / 8f);
        // The color goes through setTextColor rather than paint.setColor because TextView sets the
        // paint color from its current text color when it draws.
        setTextColor(Color.parseColor("#B3401A"));
        super.onDraw(canvas);
        paint.setStyle(Paint.Style.FILL);
        // Restores the saved color so the second pass fills with it and getCurrentTextColor still
        // reports it on the next frame.
        setTextColor(fill);
        super.onDraw(canvas);
    }
}
