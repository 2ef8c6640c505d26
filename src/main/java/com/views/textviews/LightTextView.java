/*
 * A TextView that, after TextView handles its layout attributes, sets the Roboto-Light asset as
 * its typeface and #753A7E as its text color, so both override values from XML. Its color is fixed
 * and does not read Constants.
 */
package com.views.textviews;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

import com.utils.TypefaceCache;

public class LightTextView extends TextView {

    public LightTextView(Context context) {
        super(context);
        setFont();
        setColor();
    }

    public LightTextView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        setFont();
        setColor();
    }

    public LightTextView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        setFont();
        setColor();
    }

    /**
     * This super constructor exists from API 21 only; the annotation merely silences lint.
     */
    @TargetApi(21)
    public LightTextView(Context context, AttributeSet attributeSet, int defStyleAttr, int defStyleRes) {
        super(context, attributeSet, defStyleAttr, defStyleRes);
        setFont();
        setColor();
    }

    private void setFont() {
        Typeface font = TypefaceCache.get(getContext().getAssets(), "fonts/Roboto-Light.ttf");
        setTypeface(font);

    }

    /**
     * Called after setFont in every constructor; calling setTextColor on the instance later
     * replaces this fixed color.
     */
    private void setColor(){

        setTextColor(Color.parseColor("#753A7E"));
    }

    /**
     * Leaves drawing entirely to TextView.
     */
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }
}
