/*
 * A TextView whose constructors set its typeface from the OLDENGL_0.TTF asset, the same file
 * Oldengltextview uses, once TextView has applied its layout attributes. No constructor sets a
 * text color, so it comes from the layout, the style or later setTextColor calls.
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

public class master_of_break extends TextView {

    public master_of_break(Context context) {
        super(context);
        setFont();
    }

    public master_of_break(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        setFont();
    }

    public master_of_break(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        setFont();
    }

    @TargetApi(21)
    public master_of_break(Context context, AttributeSet attributeSet, int defStyleAttr, int defStyleRes) {
        super(context, attributeSet, defStyleAttr, defStyleRes);
        setFont();
    }

    /**
     * Looks up the typeface through TypefaceCache with the view's AssetManager; getContext() is
     * valid only after super, which every constructor calls first.
     */
    private void setFont() {
        Typeface font = TypefaceCache.get(getContext().getAssets(), "fonts/OLDENGL_0.TTF");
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
     * Leaves drawing to TextView, so the text shows in the typeface set at construction.
     */
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }
}
