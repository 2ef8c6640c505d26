/*
 * Turns each blessing into a list row. getView reuses the recycled row or inflates the given
 * layout, draws a round badge with the name's first letter, and then fills the row by
 * Constants.PACKAGE_NAME: silver and gold show name, message and date only, diamond and platinum
 * also show the attached image through Glide, and tapping it opens Blessing_Full_image. Any other
 * package sets no text on the row.
 */
package com.torlania;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.amulyakhare.textdrawable.TextDrawable;
import com.amulyakhare.textdrawable.util.ColorGenerator;
import com.torlania.model.BlessingModelResponse;
import com.bumptech.glide.Glide;
import com.sanchetiwedding.R;
import com.utils.Constants;
import com.utils.TypefaceCache;

import java.util.List;

public class BlessingAdapter extends ArrayAdapter<BlessingModelResponse> {

    Context context;
    int layoutResourceId;
    List<BlessingModelResponse> items;

    public BlessingAdapter(Context context, int resource, List<BlessingModelResponse> items) {
        super(context, resource, items);
        this.context = context;
        this.layoutResourceId = resource;
        this.items = items;
    }

    @Override
    public View getView(int position, View converview, ViewGroup parent) {
        final BlessingModelResponse rowitem = getItem(position);
        // A recycled row is reused as it is, so every view state below is set again on each call.
        if (converview == null) {
            LayoutInflater minflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            converview = minflater.inflate(layoutResourceId, parent, false);
        }
        TextView eventTitle = converview.findViewById(R.id.title);
        TextView eventShortDescription = converview.findViewById(R.id.desc);
        TextView eventDate = converview.findViewById(R.id.date);
        ImageView img_blessing = converview.findViewById(R.id.blessing_img);
        ImageView initialtext = converview.findViewById(R.id.txt_initial);

        // Requires a non-empty name, since substring(0, 1) throws on an empty string.
        String firstLetter = rowitem.getName().substring(0, 1).toUpperCase();
        //Change fonts
        Typeface typeface = TypefaceCache.get(converview.getContext().getAssets(),"fonts/Roboto-Light.ttf");
        eventShortDescription.setTypeface(typeface);

        ColorGenerator generator = ColorGenerator.MATERIAL;
        // The badge color comes from the item object used as key, so it follows the item's
        // hashCode rather than its position.
        int color = generator.getColor(getItem(position));
        TextDrawable drawable = TextDrawable.builder()
                .buildRound(firstLetter, color);
        initialtext.setImageDrawable(drawable);

        // Hidden first so a recycled row never keeps the image of an earlier row; only the diamond
        // and platinum branch can show it again.
        img_blessing.setVisibility(View.GONE);
        // The package name is lowercased before each comparison with the keys.
        if(!Constants.PACKAGE_NAME.toLowerCase().equals(Constants.PACKAGE_NAME_KEY_SILVER) && !Constants.PACKAGE_NAME.toLowerCase().equals(Constants.PACKAGE_NAME_KEY_GOLD)) {
            if (Constants.PACKAGE_NAME.toLowerCase().equals(Constants.PACKAGE_NAME_KEY_DIAMOND) ||
                    Constants.PACKAGE_NAME.toLowerCase().equals(Constants.PACKAGE_NAME_KEY_PLATINUM)){
                img_blessing.setVisibility(View.VISIBLE);
                eventTitle.setText(rowitem.getName());
                eventShortDescription.setText(rowitem.getMessage());
                eventDate.setText(rowitem.getPostedAt());
                Glide.with(context)
                        .load(rowitem.getImages()).into(img_blessing);
                String img = rowitem.getImages();
                // A null image hides the view and removes its listener so the row cannot open a
                // stale image; an empty string only hides it.
                if (img != null) {
                    if (img.equals("")) {
                        img_blessing.setVisibility(View.GONE);
                    } else {
                        img_blessing.setVisibility(View.VISIBLE);
                        Glide.with(context)
                                .load(rowitem.getImages()).into(img_blessing);
                    }
                    // The listener captures this call's rowitem, so attaching it again on every
                    // bind keeps a recycled row pointing at its current blessing.
                    img_blessing.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent intent = new Intent(view.getContext(),Blessing_Full_image.class);
                            String blessing_img = rowitem.getImages();
                            // The image URL travels under the blessing_img extra, which
                            // Blessing_Full_image reads back in onCreate.
                            intent.putExtra("blessing_img",blessing_img);
                            view.getContext().startActivity(intent);
                        }
                    });
                } else {
                    img_blessing.setVisibility(View.GONE);
                    img_blessing.setOnClickListener(null);
                }
            }
        }else{
            eventTitle.setText(rowitem.getName());
            eventShortDescription.setText(rowitem.getMessage());
            eventDate.setText(rowitem.getPostedAt());
            img_blessing.setVisibility(View.GONE);
        }
        return converview;
    }
}
