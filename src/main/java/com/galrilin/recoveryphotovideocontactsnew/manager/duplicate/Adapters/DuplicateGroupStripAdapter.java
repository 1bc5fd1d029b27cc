/*
 * Renders a vertical list of DuplicateGroup entries where each row shows a label and a horizontal
 * strip of image thumbnails through PhotoThumbAdapter. Each bind replaces the inner adapter and
 * layout manager, so a recycled row shows only its new group's items. Every inner adapter reports
 * to the same CheckChangeListener.
 */
package com.galrilin.recoveryphotovideocontactsnew.manager.duplicate.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galrilin.recoveryphotovideocontactsnew.manager.duplicate.Models.DuplicateGroup;

import java.util.ArrayList;

import listeners.CheckChangeListener;

public class DuplicateGroupStripAdapter extends RecyclerView.Adapter {
    Context context;
    ArrayList<DuplicateGroup> groups;
    CheckChangeListener listener;

    public DuplicateGroupStripAdapter(Context context, ArrayList<DuplicateGroup> arrayList, CheckChangeListener checkChangeListener) {
        this.context = context;
        this.groups = arrayList;
        this.listener = checkChangeListener;
    }

    public void bindGroup(GroupStripViewHolder groupStripViewHolder, int i) {
        // Labels count from 1, taken from the holder's position; with getAdapterPosition() at 0 the label reads
        // "Group -1".
        groupStripViewHolder.groupLabel.setText("Group -" + (groupStripViewHolder.getAdapterPosition() + 1));
        // The inner adapter wraps whatever list getItems() returns, and taps in the strip toggle
        // checked flags on those FileEntry elements.
        PhotoThumbAdapter photoThumbAdapter = new PhotoThumbAdapter(this.groups.get(i).getItems(), this.context, this.listener);
        // Orientation 0 is LinearLayoutManager.HORIZONTAL, which gives a sideways-scrolling strip.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this.context, 0, false);
        // When the outer list prefetches this row, the nested strip may prefetch this many
        // thumbnails; with the group size, a group of 5 items can lay out all 5 before it scrolls
        // into view.
        linearLayoutManager.setInitialPrefetchItemCount(this.groups.get(i).getItems().size());
        groupStripViewHolder.photoList.setAdapter(photoThumbAdapter);
        groupStripViewHolder.photoList.setLayoutManager(linearLayoutManager);
    }

    @Override
    public GroupStripViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new GroupStripViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(com.galrilin.recoveryphotovideocontactsnew.LayoutIds.duplicateGroupStripItem, viewGroup, false));
    }

    @Override
    public int getItemCount() {
        return this.groups.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        bindGroup((GroupStripViewHolder) viewHolder, i);
    }

    public class GroupStripViewHolder extends RecyclerView.ViewHolder {
        RecyclerView photoList;
        TextView groupLabel;

        public GroupStripViewHolder(View view) {
            super(view);
            photoList = view.findViewById(com.galrilin.recoveryphotovideocontactsnew.ResourceIds.groupStripList);
            groupLabel = view.findViewById(com.galrilin.recoveryphotovideocontactsnew.ResourceIds.groupStripLabel);
        }
    }
}
