/*
 * A TextView that sets its typeface from the pt-sans.regular asset and its text color from
 * Constants.COLOR_CODE, unless that is null or empty or Constants.TEMPLATE is "3". Each
 * constructor runs setFont then setColor after TextView applies the layout attributes, so both
 * override XML values. Constants is read once per instance, so later changes to it do not recolor
 * existing views.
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

public class Pt_sans_color extends TextView {



        public Pt_sans_color(Context context) {
            super(context);
            setFont();
            setColor();
        }

        public Pt_sans_color(Context context, AttributeSet attributeSet) {
            super(context, attributeSet);
            setFont();
            setColor();
        }

        public Pt_sans_color(Context context, AttributeSet attributeSet, int defStyleAttr) {
            super(context, attributeSet, defStyleAttr);
            setFont();
            setColor();
        }

        @TargetApi(21)
        public Pt_sans_color(Context context, AttributeSet attributeSet, int defStyleAttr, int defStyleRes) {
            super(context, attributeSet, defStyleAttr, defStyleRes);
            setFont();
            setColor();
        }

        /**
         * Fetches the typeface by asset path from TypefaceCache; getContext() is available because
         * super has already run.
         */
        private void setFont() {
            Typeface font = TypefaceCache.get(getContext().getAssets(), "fonts/pt-sans.regular.ttf");
            setTypeface(font);

        }

    /**
     * Null COLOR_CODE, empty COLOR_CODE and TEMPLATE "3" all lead to the same fixed #753A7E; only
     * a non-empty code with another TEMPLATE is parsed.
     */
    private void setColor() {

        if (Constants.COLOR_CODE != null) {

            if (Constants.COLOR_CODE.equals("")) {
                setTextColor(Color.parseColor("#753A7E"));
            } else {

                // TEMPLATE must be non-null here, since it is dereferenced whenever COLOR_CODE is
                // non-empty.
                if (Constants.TEMPLATE.equals("3")) {

                    setTextColor(Color.parseColor("#753A7E"));


                } else {
                    // For example COLOR_CODE "#000000" with TEMPLATE "1" gives black text; an
                    // unreadable string makes Color.parseColor throw IllegalArgumentException
                    // during construction.
                    int mycol = Color.parseColor(Constants.COLOR_CODE);
                    setTextColor(mycol);

                }
            }
        } else {
            setTextColor(Color.parseColor("#753A7E"));
        }


    }

        /**
         * Adds nothing to TextView drawing.
         */
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);
        }
    }
