/*
 * A TextView whose constructors apply the CHANCERY.TTF asset as its typeface after TextView has
 * handled the layout attributes, so the asset font replaces any typeface set in XML. No
 * constructor changes the text color, so it comes from the layout, the style or later setTextColor
 * calls.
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

public class Chancerytextvie extends TextView {

    public Chancerytextvie(Context context) {
        super(context);
        setFont();
    }

    public Chancerytextvie(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        setFont();
    }

    public Chancerytextvie(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        setFont();
    }

    @TargetApi(21)
    public Chancerytextvie(Context context, AttributeSet attributeSet, int defStyleAttr, int defStyleRes) {
        super(context, attributeSet, defStyleAttr, defStyleRes);
        setFont();
    }

    /**
     * The typeface is fetched from TypefaceCache by asset path using this view's AssetManager;
     * getContext() is usable only once the super constructor has run, which is why each
     * constructor calls this after super.
     */
    private void setFont() {
        Typeface font = TypefaceCache.get(getContext().getAssets(), "fonts/CHANCERY.TTF");
        setTypeface(font);

    }

    private void setColor() {

        if (Constants.COLOR_CODE != null) {

            if (Constants.COLOR_CODE.equals("")) {
                setTextColor(Color.parseColor("#9F1127"));
            } else {

                if (Constants.TEMPLATE.equals("3")) {

                    setTextColor(Color.parseColor("#9F1127"));


                } else {
                    int mycol = Color.parseColor(Constants.COLOR_CODE);
                    setTextColor(mycol);

                }
            }
        } else {
            setTextColor(Color.parseColor("#9F1127"));
        }


    }

    /**
     * Adds no painting of its own, so the text is drawn by TextView with the typeface chosen at
     * construction.
     */
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }
}
