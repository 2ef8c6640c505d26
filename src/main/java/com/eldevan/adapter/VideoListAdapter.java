/*
 * Backs a RecyclerView of video links. The list given to the constructor is kept by reference and
 * read on each count and bind, so the caller's edits show once the adapter is notified. Each row
 * is a TextView whose click builds a view intent from that row's own URL.
 */
package com.eldevan.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sanchetiwedding.R;

import java.util.List;

/**
 * One row per video showing its URL. A tap opens the URL with ACTION_VIEW.
 */
public class VideoListAdapter extends RecyclerView.Adapter<VideoListAdapter.VideoViewHolder> {

    private final Context mContext;
    private final List<String> mVideoUrls;

    public VideoListAdapter(Context context, List<String> videoUrls) {
        mContext = context;
        mVideoUrls = videoUrls;
    }

    public static class VideoViewHolder extends RecyclerView.ViewHolder {

        TextView url;

        public VideoViewHolder(View view) {
            super(view);
            // The item layout's root has to be a TextView for this cast.
            url = (TextView) view;
        }
    }

    @Override
    public VideoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_video, parent, false);
        return new VideoViewHolder(view);
    }

    @Override
    public void onBindViewHolder(VideoViewHolder holder, int position) {
        // Final so the listener keeps this row's URL instead of looking the position up again
        // later.
        final String videoUrl = mVideoUrls.get(position);
        holder.url.setText(videoUrl);
        holder.url.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Uri.parse doesn't validate the text, and startActivity throws
                // ActivityNotFoundException when no installed app handles the intent.
                mContext.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(videoUrl)));
            }
        });
    }

    @Override
    public int getItemCount() {
        return mVideoUrls.size();
    }
}
