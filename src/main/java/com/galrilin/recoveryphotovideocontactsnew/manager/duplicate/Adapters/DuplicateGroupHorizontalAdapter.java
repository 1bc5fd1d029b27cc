/*
 * Binds each ScanSummary group to a row that holds a title and a nested horizontal RecyclerView of
 * that group's entries. On each bind the row gets a fresh DuplicateHorizontalItemAdapter over the
 * group's entries. That adapter shares this adapter's listener, so selection changes in any group
 * reach one CheckChangeListener.
 */
package com.galrilin.recoveryphotovideocontactsnew.manager.duplicate.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galrilin.recoveryphotovideocontactsnew.LayoutIds;
import com.galrilin.recoveryphotovideocontactsnew.ResourceIds;
import com.galrilin.recoveryphotovideocontactsnew.manager.duplicate.Models.ScanSummary;

import java.util.ArrayList;

import listeners.CheckChangeListener;

public class DuplicateGroupHorizontalAdapter extends RecyclerView.Adapter<DuplicateGroupHorizontalAdapter.DuplicateGroupHorizontalHolder> {

    Context context;
    /**
     * The caller's list is kept by reference, and getItemCount and bind read it directly, so the
     * caller must notify this adapter after changing it.
     */
    ArrayList<ScanSummary> groups;
    CheckChangeListener listener;

    public DuplicateGroupHorizontalAdapter(Context context, ArrayList<ScanSummary> groups, CheckChangeListener listener) {
        this.context=context;
        this.groups=groups;
        this.listener = listener;
    }


    @Override
    public DuplicateGroupHorizontalAdapter.DuplicateGroupHorizontalHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.duplicateGroupHorizontal, parent, false);
        return new DuplicateGroupHorizontalHolder(v);
    }

    public void onBindViewHolder(DuplicateGroupHorizontalAdapter.DuplicateGroupHorizontalHolder holder, int position) {
        bind(holder,position);
    }

    private void bind(final DuplicateGroupHorizontalAdapter.DuplicateGroupHorizontalHolder holder, final int position) {


        // The title is one-based: adapter position 2 shows "Group -3".
        int currentPos = holder.getAdapterPosition()+1;
        holder.titleText.setText("Group -"+currentPos);

        // A new inner adapter and layout manager are built on every bind, so a recycled row never
        // keeps the previous group's entries.
        DuplicateHorizontalItemAdapter hAdapter = new DuplicateHorizontalItemAdapter(context, groups.get(position).getEntries(), listener);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        // Lets the nested list prefetch all of its group's entries before the row scrolls into
        // view; a group of 4 entries prefetches 4.
        linearLayoutManager.setInitialPrefetchItemCount(groups.get(position).getEntries().size());
        holder.itemsRecycler.setAdapter(hAdapter);
        holder.itemsRecycler.setLayoutManager(linearLayoutManager);

    }


    @Override
    public int getItemCount() {
        return groups.size();
    }

    /**
     * The holder is an inner class; it looks up the nested list and title views once, when the row
     * is created.
     */
    public class DuplicateGroupHorizontalHolder extends RecyclerView.ViewHolder {


        RecyclerView itemsRecycler;
        TextView titleText;

        public DuplicateGroupHorizontalHolder(View itemView) {
            super(itemView);
            itemsRecycler = itemView.findViewById(ResourceIds.horizontalGroupRecycler);
            titleText = itemView.findViewById(ResourceIds.horizontalGroupTitle);
        }
    }
}
