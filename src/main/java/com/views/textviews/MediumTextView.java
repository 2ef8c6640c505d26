/*
 * A TextView that sets its typeface from the Roboto-Medium asset and picks its text color from
 * Constants.COLOR_CODE and Constants.TEMPLATE, once per instance. Each constructor calls setFont
 * then setColor after TextView has processed the layout attributes, so XML typeface and textColor
 * are overridden. Because Constants is read only at construction, views already created keep their
 * color if those values change.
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

public class MediumTextView extends TextView {

        public MediumTextView(Context context) {
            super(context);
            setFont();
            setColor();
        }

        public MediumTextView(Context context, AttributeSet attributeSet) {
            super(context, attributeSet);
            setFont();
            setColor();
        }

        public MediumTextView(Context context, AttributeSet attributeSet, int defStyleAttr) {
            super(context, attributeSet, defStyleAttr);
            setFont();
            setColor();
        }

        @TargetApi(21)
        public MediumTextView(Context context, AttributeSet attributeSet, int defStyleAttr, int defStyleRes) {
            super(context, attributeSet, defStyleAttr, defStyleRes);
            setFont();
            setColor();
        }

        /**
         * The typeface is fetched from TypefaceCache by asset path; getContext() is usable because
         * super has already run.
         */
        private void setFont() {
            Typeface font = TypefaceCache.get(getContext().getAssets(), "fonts/Roboto-Medium.ttf");
            setTypeface(font);

        }

        /**
         * Falls back to #753A7E when COLOR_CODE is null or empty; otherwise TEMPLATE decides
         * between that same fixed color and the parsed code.
         */
        private void setColor() {

            if (Constants.COLOR_CODE != null) {

                if (Constants.COLOR_CODE.equals("")) {
                    setTextColor(Color.parseColor("#753A7E"));
                } else {

                    // Reached only with a non-empty COLOR_CODE, and TEMPLATE must then be non-null
                    // or equals throws NullPointerException.
                    if(Constants.TEMPLATE.equals("3"))
                    {

                        setTextColor(Color.parseColor("#753A7E"));


                    }
                    else
                        {
                        // With COLOR_CODE "#3366CC" and TEMPLATE "1", the text is drawn in that
                        // parsed color; a string Color.parseColor cannot read throws
                        // IllegalArgumentException and fails construction.
                        int mycol = Color.parseColor(Constants.COLOR_CODE);
                        setTextColor(mycol);

                    }
                }
            }
            else
            {
                setTextColor(Color.parseColor("#753A7E"));
            }


            }
            /**
             * Adds no drawing of its own beyond TextView.
             */
            protected void onDraw(Canvas canvas) {
                super.onDraw(canvas);
        }
    }
