/*
 * Supplies grid tiles for an array of labels and alternates two colour schemes by position. Even
 * positions get a dark red background with white text, and odd positions get the reverse.
 * Positions 0 to 5 also get a fixed underline colour, and every bind plays a slide-up animation on
 * the tile.
 */
package com.telsanor;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sanchetiwedding.R;

public class GridSilverAdapter extends BaseAdapter {
    private Context mContext;
    private String Menu[];

    /**
     * Only the array reference is kept; getCount reports its length.
     */
    public GridSilverAdapter(Context c, String[] gridmenu) {
        mContext = c;
        this.Menu = gridmenu;
    }

    @Override
    public int getCount() {
        return Menu.length;
    }

    /**
     * getItem and getItemId carry no data (null and 0), so listeners must work from the position.
     */
    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        LayoutInflater inflater = (LayoutInflater) mContext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View grid;
        // Only new tiles are inflated. Every tile, recycled or not, is styled for its position.
        if (convertView == null) {
            grid = inflater.inflate(R.layout.custom_grid, null);
        } else {
            grid = convertView;
        }
        TextView textView = grid.findViewById(R.id.text_menu);
        RelativeLayout rel_back = grid.findViewById(R.id.rel_cust_grid);
        textView.setText(Menu[position]);
        TextView text_underline = grid.findViewById(R.id.text_underline);
        int bgcolor = Color.parseColor("#9F1127");
        // Parity picks the scheme: position 2 gives 2 % 2 == 0, so the tile is #9F1127 with white
        // text; position 3 gives a white tile with #9F1127 text.
        if ((position % 2) == 0) {
            grid.setBackgroundColor(bgcolor);
            textView.setTextColor(Color.WHITE);
        }
        else {
            grid.setBackgroundColor(Color.WHITE);
            textView.setTextColor(bgcolor);
        }

        // Only positions 0 to 5 receive an underline colour here.
        if (position == 0) {
            text_underline.setBackgroundColor(Color.parseColor("#53D2C1"));
        }
        if (position == 1) {
            text_underline.setBackgroundColor(Color.parseColor("#6861A5"));
        }
        if (position == 2) {
            text_underline.setBackgroundColor(Color.parseColor("#8C89FC"));
        }
        if (position == 3) {
            text_underline.setBackgroundColor(Color.parseColor("#F9AB56"));
        }
        if (position == 4) {
            text_underline.setBackgroundColor(Color.parseColor("#CD6DC6"));
        }
        if (position == 5) {
            text_underline.setBackgroundColor(Color.parseColor("#FB3568"));
        }

        // The animation loads and starts on every getView call, including for reused tiles, so a
        // tile replays it each time it is rebound.
        Animation slide_up_animation = AnimationUtils.loadAnimation(mContext, R.anim.slide_up_animation);
        grid.startAnimation(slide_up_animation);

        return grid;
    }
}
