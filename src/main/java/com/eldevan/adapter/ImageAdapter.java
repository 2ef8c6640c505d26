/*
 * Feeds a ViewPager in which each page is an ImageView inflated on demand, filled by Glide from
 * the URL at its position, and added to or removed from the pager's container when the pager asks.
 */
package com.eldevan.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.sanchetiwedding.R;

/**
 * One page per image URL.
 */
public class ImageAdapter extends PagerAdapter {

    private final Context mContext;
    /**
     * Kept by reference as passed, so the count follows the caller's array; a null array throws on
     * the first getCount.
     */
    private final String[] mUrls;

    public ImageAdapter(Context context, String[] urls) {
        mContext = context;
        mUrls = urls;
    }

    @Override
    public int getCount() {
        return mUrls.length;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page view itself as the key object, so an identity
        // comparison matches a view to its page.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The item layout's root has to be an ImageView for this cast; it isn't attached at
        // inflation because addView attaches it just below.
        ImageView image = (ImageView) LayoutInflater.from(mContext).inflate(R.layout.item_pager_image, container, false);
        Glide.with(mContext).load(mUrls[position]).into(image);
        container.addView(image);
        return image;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removes the same view that instantiateItem returned as the key for this position.
        container.removeView((View) object);
    }
}
