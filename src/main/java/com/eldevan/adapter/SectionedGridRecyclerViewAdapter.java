/*
 * Wraps another RecyclerView adapter and inserts header rows into a grid. Sections are given in
 * base-adapter positions, and setSections converts them to combined-list positions held in a
 * SparseArray keyed by header position. Every view-type, bind, count and change call translates
 * between the two position spaces through those keys, and the span lookup set in the constructor
 * makes each header fill its row. Base insertions and removals refresh the whole list but leave
 * the stored header positions as they were.
 */
package com.eldevan.adapter;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.Arrays;
import java.util.Comparator;

/**
 * Wraps a base adapter and puts a titled header row before the first item of each section. Headers
 * have view type 0 and span the whole row; base view types are shifted by one.
 */
public class SectionedGridRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Base view types are shifted up by one so that none of them collides with this value.
     */
    private static final int SECTION_TYPE = 0;

    private final LayoutInflater mLayoutInflater;
    private final int mSectionLayout;
    private final int mSectionTextId;
    /**
     * Raw type, so its holder and position calls compile without generics checks.
     */
    private final RecyclerView.Adapter mBaseAdapter;
    /**
     * Keyed by header position in the combined list; setSections appends keys in strictly rising
     * order, and even two sections with the same first position get consecutive keys.
     */
    private final SparseArray<Section> mSections = new SparseArray<Section>();

    public SectionedGridRecyclerViewAdapter(Context context, int sectionLayout, int sectionTextId,
                                            RecyclerView recyclerView, RecyclerView.Adapter baseAdapter) {
        mLayoutInflater = LayoutInflater.from(context);
        mSectionLayout = sectionLayout;
        mSectionTextId = sectionTextId;
        mBaseAdapter = baseAdapter;

        // Forwards the base adapter's change events to this adapter after mapping positions where
        // that is possible.
        mBaseAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                // Each changed base item is notified at its shifted position; with sections
                // starting at base items 0 and 3, base item 4 becomes position 6.
                for (int i = positionStart; i < positionStart + itemCount; i++) {
                    notifyItemChanged(positionToSectionedPosition(i));
                }
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                // A full refresh is used because an insertion can move items past headers; the
                // header keys are not recomputed here.
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                // As with insertions, everything is refreshed and the header keys stay the same.
                notifyDataSetChanged();
            }
        });

        // The RecyclerView needs a GridLayoutManager already set, or this cast or the call below
        // fails.
        final GridLayoutManager layoutManager = (GridLayoutManager) recyclerView.getLayoutManager();
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // A header takes the full span count so it sits alone on its row; every item takes
                // one cell.
                return isSectionHeaderPosition(position) ? layoutManager.getSpanCount() : 1;
            }
        });
    }

    public static class SectionViewHolder extends RecyclerView.ViewHolder {

        /**
         * Stays null if the header layout has no view with the given id.
         */
        TextView title;

        public SectionViewHolder(View view, int textId) {
            super(view);
            title = view.findViewById(textId);
        }
    }

    public static class Section {

        /**
         * firstPosition is in base-adapter positions; sectionedPosition is filled in only by
         * setSections.
         */
        int firstPosition;
        int sectionedPosition;
        CharSequence title;

        public Section(int firstPosition, CharSequence title) {
            this.firstPosition = firstPosition;
            this.title = title;
        }
    }

    /**
     * Sorts the sections by first position; each header then sits at its first position plus the
     * number of headers before it.
     */
    public void setSections(Section[] sections) {
        // Earlier headers are dropped first, and the passed array is sorted in place, so the
        // caller's array order changes.
        mSections.clear();
        Arrays.sort(sections, new Comparator<Section>() {
            @Override
            public int compare(Section first, Section second) {
                return Integer.compare(first.firstPosition, second.firstPosition);
            }
        });
        // Sections at base positions 0 and 3 get headers at 0 and 4, and base item 3 then lands at
        // position 5.
        int offset = 0;
        for (Section section : sections) {
            section.sectionedPosition = section.firstPosition + offset;
            mSections.append(section.sectionedPosition, section);
            offset++;
        }
        notifyDataSetChanged();
    }

    /**
     * Counts the sections that start at or before the base position, stopping at the first later
     * one because the values are sorted; a section starting exactly at the position counts, so
     * that item follows its header.
     */
    public int positionToSectionedPosition(int position) {
        int offset = 0;
        for (int i = 0; i < mSections.size(); i++) {
            if (mSections.valueAt(i).firstPosition > position) {
                break;
            }
            offset++;
        }
        return position + offset;
    }

    public int sectionedPositionToPosition(int sectionedPosition) {
        // A header has no base item, so NO_POSITION is returned for it.
        if (isSectionHeaderPosition(sectionedPosition)) {
            return RecyclerView.NO_POSITION;
        }
        // Subtracts one for each header at or before the position; with headers at 0 and 4,
        // position 5 maps back to base item 3.
        int offset = 0;
        for (int i = 0; i < mSections.size(); i++) {
            if (mSections.valueAt(i).sectionedPosition > sectionedPosition) {
                break;
            }
            offset--;
        }
        return sectionedPosition + offset;
    }

    public boolean isSectionHeaderPosition(int position) {
        // SparseArray.get returns null for a missing key, so only the exact header positions
        // match.
        return mSections.get(position) != null;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == SECTION_TYPE) {
            View view = mLayoutInflater.inflate(mSectionLayout, parent, false);
            return new SectionViewHolder(view, mSectionTextId);
        }
        // Undoes the +1 shift from getItemViewType before the base adapter sees the type.
        return mBaseAdapter.onCreateViewHolder(parent, viewType - 1);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // getItemViewType returns the header type for these same positions, so the holder here is
        // always a SectionViewHolder.
        if (isSectionHeaderPosition(position)) {
            ((SectionViewHolder) holder).title.setText(mSections.get(position).title);
        } else {
            // The base adapter binds the holder it created, using its own item position.
            mBaseAdapter.onBindViewHolder(holder, sectionedPositionToPosition(position));
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (isSectionHeaderPosition(position)) {
            return SECTION_TYPE;
        }
        // A base type of 0 becomes 1, which onCreateViewHolder shifts back before delegating.
        return mBaseAdapter.getItemViewType(sectionedPositionToPosition(position)) + 1;
    }

    @Override
    public int getItemCount() {
        // Each section adds one row, so 10 base items with 2 sections make 12.
        return mBaseAdapter.getItemCount() + mSections.size();
    }
}
