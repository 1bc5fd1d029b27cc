/*
 * Renders a vertical list of MediaSection groups, each row carrying a "Group -N" label and a
 * nested vertical list of the section's MediaItem entries through SelectableItemAdapter. A single
 * RecycledViewPool owned by this adapter is attached to every inner list, so inner row holders are
 * reused across groups. Each bind builds a new inner adapter and layout manager and passes on the
 * same CheckChangeListener.
 */
package com.galrilin.recoveryphotovideocontactsnew.manager.duplicate.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galrilin.recoveryphotovideocontactsnew.manager.duplicate.Models.MediaSection;

import java.util.ArrayList;

import listeners.CheckChangeListener;

public class NestedGroupAdapter extends RecyclerView.Adapter {
    /**
     * Every inner list bound by this instance uses SelectableItemAdapter, so a holder pooled from
     * one group fits any other.
     */
    RecyclerView.RecycledViewPool sharedPool = new RecyclerView.RecycledViewPool();
    Context context;
    ArrayList<MediaSection> groups;
    CheckChangeListener listener;

    public NestedGroupAdapter(Context context, ArrayList<MediaSection> arrayList, CheckChangeListener checkChangeListener) {
        this.context = context;
        this.groups = arrayList;
        this.listener = checkChangeListener;
    }

    public void bindGroup(NestedGroupViewHolder nestedGroupViewHolder, int i) {
        // The group at position 0 is labelled "Group -1".
        nestedGroupViewHolder.groupLabel.setText("Group -" + (nestedGroupViewHolder.getAdapterPosition() + 1));
        // Taps in the inner list toggle flags on the MediaItem elements of whatever list
        // getItems() returns.
        SelectableItemAdapter selectableItemAdapter = new SelectableItemAdapter(this.context, this.groups.get(i).getItems(), this.listener);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this.context, 1, false);
        nestedGroupViewHolder.photoList.setAdapter(selectableItemAdapter);
        nestedGroupViewHolder.photoList.setLayoutManager(linearLayoutManager);
        // The pool is attached again on every bind, so a recycled row keeps the same shared pool
        // after it gets its new adapter.
        nestedGroupViewHolder.photoList.setRecycledViewPool(this.sharedPool);
    }

    @Override
    public NestedGroupViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new NestedGroupViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(com.galrilin.recoveryphotovideocontactsnew.LayoutIds.nestedGroupItem, viewGroup, false));
    }

    @Override
    public int getItemCount() {
        return this.groups.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        bindGroup((NestedGroupViewHolder) viewHolder, i);
    }

    public class NestedGroupViewHolder extends RecyclerView.ViewHolder {
        TextView groupLabel;
        RecyclerView photoList;

        public NestedGroupViewHolder(View view) {
            super(view);
            groupLabel = view.findViewById(com.galrilin.recoveryphotovideocontactsnew.ResourceIds.nestedGroupLabel);
            photoList = view.findViewById(com.galrilin.recoveryphotovideocontactsnew.ResourceIds.nestedGroupList);
        }
    }
}
