/*
 * Supplies grid tiles for an array of labels, and the count is the array length. Each tile is
 * inflated from custom_grid or reused, shows its label in a fixed purple over the gridbg drawable,
 * and takes an underline colour fixed by its position. getItem and getItemId carry no data, so
 * callers work by position alone.
 */
package com.telsanor;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sanchetiwedding.R;
import com.utils.Constants;

public class GridAdapter extends BaseAdapter {
    private Context mContext;
    private String Menu[];

    /**
     * The array reference is stored as given; its length sets getCount and each index backs one
     * tile.
     */
    public GridAdapter(Context c, String[] gridmenu) {
        mContext = c;
        this.Menu = gridmenu;
    }

    @Override
    public int getCount() {
        return Menu.length;
    }

    @Override
    public Object getItem(int position) {
        // Returns null for every position, so click handlers must use the position rather than the
        // item.
        return null;
    }

    @Override
    public long getItemId(int position) {
        // Every id is 0, so ids never tell tiles apart.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        LayoutInflater inflater = (LayoutInflater) mContext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View grid;
        // A tile is inflated only once. A recycled convertView is filled again below, so it shows
        // the label and colours of its new position.
        if (convertView == null) {
            grid = inflater.inflate(R.layout.custom_grid, null);
        } else {
            grid = convertView;
        }
        TextView textView = grid.findViewById(R.id.text_menu);
        RelativeLayout rel_back = grid.findViewById(R.id.rel_cust_grid);
        textView.setText(Menu[position]);
        TextView text_underline = grid.findViewById(R.id.text_underline);
        String sred = "#753A7E";
        String syelow = "#FFB602";
        int txtcolor=Color.parseColor(sred);
        int yelowcolor=Color.parseColor(syelow);
        int bgcolor;
        // bgcolor takes Constants.COLOR_CODE when it is non-empty, a fixed red when it is empty
        // and a fixed pink when it is null. Color.parseColor throws IllegalArgumentException for a
        // string it cannot read.
        if(Constants.COLOR_CODE!=null)
        {
            if (Constants.COLOR_CODE.equals("")) {

                bgcolor=Color.parseColor("#9F1127");
            }
            else {
                bgcolor = Color.parseColor(Constants.COLOR_CODE);
            }

        }
        else{

            bgcolor=Color.parseColor("#E25E95");
        }

        // Background and text colour are reset on each call, so a reused tile loses the styling of
        // its last position.
        grid.setBackgroundResource(R.drawable.gridbg);
        textView.setTextColor(txtcolor);

        // Positions 0 to 8 each get one fixed underline colour; for example, position 4 gets
        // #CD6DC6.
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
        if (position == 6) {
            text_underline.setBackgroundColor(Color.parseColor("#C793FF"));
        }
        if (position == 7) {
            text_underline.setBackgroundColor(Color.parseColor("#D84C3D"));
        }
        if(position==8){
            text_underline.setBackgroundColor(Color.parseColor("#ADC7BC"));
        }

        return grid;
    }
}
