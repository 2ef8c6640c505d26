/*
 * A TextView whose constructors set its typeface from the GreatVibes-Regular asset, the same file
 * GreatVibes loads, once TextView has applied its layout attributes. No constructor sets a text
 * color, so it stays as the layout or style gives it.
 */
package com.views.textviews;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

import com.utils.Constants;
import com.utils.TypefaceCache;

public class Gothictextview extends TextView {

    public Gothictextview(Context context) {
        super(context);
        setFont();
    }

    public Gothictextview(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        setFont();
    }

    public Gothictextview(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        setFont();
    }

    @TargetApi(21)
    public Gothictextview(Context context, AttributeSet attributeSet, int defStyleAttr, int defStyleRes) {
        super(context, attributeSet, defStyleAttr, defStyleRes);
        setFont();
    }

    /**
     * Reads the asset through TypefaceCache with the view's own AssetManager; getContext() works
     * here only because super has already run.
     */
    private void setFont() {
        Typeface font = TypefaceCache.get(getContext().getAssets(), "fonts/GreatVibes-Regular.ttf");
        setTypeface(font);

    }

    private void setColor() {

        if (Constants.COLOR_CODE != null) {

            if (Constants.COLOR_CODE.equals("")) {
                setTextColor(Color.parseColor("#753A7E"));
            } else {

                if (Constants.TEMPLATE.equals("3")) {

                    setTextColor(Color.parseColor("#753A7E"));


                } else {
                    int mycol = Color.parseColor(Constants.COLOR_CODE);
                    setTextColor(mycol);

                }
            }
        } else {
            setTextColor(Color.parseColor("#753A7E"));
        }


    }

    /**
     * Adds nothing to TextView drawing; the look of the text comes from the typeface set at
     * construction.
     */
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }
}
