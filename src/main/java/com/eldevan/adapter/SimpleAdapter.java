/*
 * Shows each image URL from a list of albums as a cell filled by Glide. The constructor flattens
 * all albums into one array a single time, and each bound cell gets a click listener that starts
 * SingleImageView with that whole array and the cell's index as extras.
 */
package com.eldevan.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.eldevan.model.ImageResponse;
import com.eldevan.ui.SingleImageView;
import com.sanchetiwedding.R;

import java.util.ArrayList;
import java.util.List;

/**
 * One cell per image of all albums, in album order. A tap opens SingleImageView on that image.
 */
public class SimpleAdapter extends RecyclerView.Adapter<SimpleAdapter.ImageViewHolder> {

    private final Context mContext;
    /**
     * Built once in the constructor, so later changes to the album list don't show here.
     */
    private final String[] mImageUrls;

    public SimpleAdapter(Context context, List<ImageResponse> albums) {
        mContext = context;
        // Albums of 2 and 3 images give indices 0 to 4, with the second album starting at index 2;
        // a null album list, or a null image list in any album, throws NullPointerException.
        List<String> urls = new ArrayList<String>();
        for (ImageResponse album : albums) {
            urls.addAll(album.getImage());
        }
        mImageUrls = urls.toArray(new String[urls.size()]);
    }

    public static class ImageViewHolder extends RecyclerView.ViewHolder {

        ImageView image;

        public ImageViewHolder(View view) {
            super(view);
            // The item layout's root has to be an ImageView for this cast.
            image = (ImageView) view;
        }
    }

    @Override
    public ImageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent supplies layout params but the view isn't attached; RecyclerView attaches it.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_moment_image, parent, false);
        return new ImageViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ImageViewHolder holder, final int position) {
        Glide.with(mContext).load(mImageUrls[position]).into(holder.image);
        // A new listener is set on every bind so that a recycled cell opens the image it now
        // shows.
        holder.image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, SingleImageView.class);
                // The full URL array and the tapped index travel as extras under these two keys,
                // with the index taken from the position captured at bind.
                intent.putExtra("img_urls", mImageUrls);
                intent.putExtra("item_position", position);
                mContext.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mImageUrls.length;
    }
}
