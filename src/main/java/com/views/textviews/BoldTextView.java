/*
 * A TextView that sets its typeface from the Roboto-Bold asset and picks its text color from the
 * shared Constants.COLOR_CODE and Constants.TEMPLATE values, once per instance. Each constructor
 * lets TextView apply the layout attributes first and only then calls setFont and setColor, so
 * both override any typeface or textColor given in XML.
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

public class BoldTextView extends TextView {

    public BoldTextView(Context context) {
        super(context);
        setFont();
        setColor();
    }

    public BoldTextView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        setFont();
        setColor();
    }

    public BoldTextView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        setFont();
        setColor();
    }

    /**
     * The four-argument TextView constructor exists only from API 21; the annotation quiets lint
     * but does not guard a call on older devices.
     */
    @TargetApi(21)
    public BoldTextView(Context context, AttributeSet attributeSet, int defStyleAttr, int defStyleRes) {
        super(context, attributeSet, defStyleAttr, defStyleRes);
        setFont();
        setColor();
    }

    private void setFont() {
        Typeface font = TypefaceCache.get(getContext().getAssets(), "fonts/Roboto-Bold.ttf");
        setTypeface(font);

    }

    /**
     * A null or empty COLOR_CODE, or TEMPLATE "3", gives a fixed color; otherwise COLOR_CODE is
     * parsed, so "#FF0000" with TEMPLATE "1" yields red text. Constants is read only here, so
     * later changes to it leave existing views unchanged.
     */
    private void setColor(){

        if (Constants.COLOR_CODE != null) {

            if (Constants.COLOR_CODE.equals("")) {
                setTextColor(Color.parseColor("#9F1127"));
            } else {

                // TEMPLATE is read only when COLOR_CODE is non-empty, and must then be non-null.
                if (Constants.TEMPLATE.equals("3")) {

                    setTextColor(Color.parseColor("#753A7E"));


                } else {
                    // Color.parseColor throws IllegalArgumentException on a string it cannot read,
                    // which would abort construction of the view.
                    int mycol = Color.parseColor(Constants.COLOR_CODE);
                    setTextColor(mycol);

                }
            }
        } else {
            setTextColor(Color.parseColor("#9F1127"));
        }


    }

    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }
}
