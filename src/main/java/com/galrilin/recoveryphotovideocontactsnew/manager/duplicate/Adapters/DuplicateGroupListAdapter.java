/*
 * Renders a vertical list of DuplicateGroup entries, each row holding a "Group -N" label and a
 * nested vertical RecyclerView that shows the group's items through DuplicatePhotoAdapter. All
 * inner lists bound by one instance share one RecycledViewPool, so item holders scrolled out of
 * one group can be reused by another. The same CheckChangeListener is handed to every inner
 * adapter.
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

public class DuplicateGroupListAdapter extends RecyclerView.Adapter {
    /**
     * One pool per outer adapter instance, attached to every inner RecyclerView it binds; every
     * inner list here uses DuplicatePhotoAdapter, so a pooled holder fits any group.
     */
    RecyclerView.RecycledViewPool sharedPool = new RecyclerView.RecycledViewPool();
    Context context;
    ArrayList<DuplicateGroup> groups;
    CheckChangeListener listener;

    public DuplicateGroupListAdapter(Context context, ArrayList<DuplicateGroup> arrayList, CheckChangeListener checkChangeListener) {
        this.context = context;
        this.groups = arrayList;
        this.listener = checkChangeListener;
    }

    public void bindGroup(GroupListViewHolder groupListViewHolder, int i) {
        // Labels count from 1: the holder at position 2 reads "Group -3".
        groupListViewHolder.groupLabel.setText("Group -" + (groupListViewHolder.getAdapterPosition() + 1));
        // Rebinding a recycled row to another group swaps in a new inner adapter over that group's
        // items, so the earlier group's rows do not linger in it.
        DuplicatePhotoAdapter duplicatePhotoAdapter = new DuplicatePhotoAdapter(this.context, this.groups.get(i).getItems(), this.listener);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this.context, 1, false);
        groupListViewHolder.photoList.setAdapter(duplicatePhotoAdapter);
        groupListViewHolder.photoList.setLayoutManager(linearLayoutManager);
        groupListViewHolder.photoList.setRecycledViewPool(this.sharedPool);
    }

    @Override
    public GroupListViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new GroupListViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(com.galrilin.recoveryphotovideocontactsnew.LayoutIds.duplicateGroupListItem, viewGroup, false));
    }

    @Override
    public int getItemCount() {
        return this.groups.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        bindGroup((GroupListViewHolder) viewHolder, i);
    }

    public class GroupListViewHolder extends RecyclerView.ViewHolder {
        TextView groupLabel;
        RecyclerView photoList;

        public GroupListViewHolder(View view) {
            super(view);
            groupLabel = view.findViewById(com.galrilin.recoveryphotovideocontactsnew.ResourceIds.groupListLabel);
            photoList = view.findViewById(com.galrilin.recoveryphotovideocontactsnew.ResourceIds.groupListRecycler);
        }
    }
}
