/*
 * A TextView that, after TextView applies its layout attributes, sets the CinzelDecorative-Bold
 * asset as its typeface and the fixed color #ffffff as its text color, overriding both from XML.
 * Its color ignores Constants entirely, unlike the views that read COLOR_CODE and TEMPLATE.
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

public class CinzelDecorativeBoldtextview extends TextView {

    public CinzelDecorativeBoldtextview(Context context) {
        super(context);
        setFont();
        setColor();
    }

    public CinzelDecorativeBoldtextview(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        setFont();
        setColor();
    }

    public CinzelDecorativeBoldtextview(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        setFont();
        setColor();
    }

    /**
     * The four-argument super constructor was added in API 21; the annotation does not stop a call
     * on older devices.
     */
    @TargetApi(21)
    public CinzelDecorativeBoldtextview(Context context, AttributeSet attributeSet, int defStyleAttr, int defStyleRes) {
        super(context, attributeSet, defStyleAttr, defStyleRes);
        setFont();
        setColor();
    }

    private void setFont() {
        Typeface font = TypefaceCache.get(getContext().getAssets(), "fonts/CinzelDecorative-Bold.ttf");
        setTypeface(font);

    }

    /**
     * Runs after setFont in every constructor; a later setTextColor call on the instance replaces
     * this fixed color.
     */
    private void setColor(){

      setTextColor(Color.parseColor("#ffffff"));
    }

    /**
     * Defers wholly to TextView drawing.
     */
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }
}
