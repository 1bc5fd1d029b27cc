/*
 * Binds each ScanSummary group to a row that holds a title and a nested vertical RecyclerView of
 * that group's entries. Each bind gives the row a new DuplicateVerticalItemAdapter over the
 * group's entries and the shared listener. Every inner list is attached to a single view pool
 * owned by this adapter.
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

public class DuplicateGroupVerticalAdapter extends RecyclerView.Adapter<DuplicateGroupVerticalAdapter.DuplicateGroupVerticalHolder> {


    Context context;
    /**
     * The caller's list is kept by reference, and getItemCount and bind read it directly, so
     * changes need a notify call on this adapter.
     */
    ArrayList<ScanSummary> groups;
    CheckChangeListener listener;
    /**
     * One pool per adapter instance, handed to every group's inner list so item views scrolled out
     * of one group can be reused by another instead of inflated again; all inner lists use
     * DuplicateVerticalItemAdapter, so their views are interchangeable.
     */
    RecyclerView.RecycledViewPool recycledViewPool = new RecyclerView.RecycledViewPool();

    public DuplicateGroupVerticalAdapter(Context context, ArrayList<ScanSummary> groups, CheckChangeListener listener) {
        this.context=context;
        this.groups=groups;
        this.listener = listener;
    }

    @Override
    public DuplicateGroupVerticalAdapter.DuplicateGroupVerticalHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.duplicateGroupVertical, parent, false);
        return new DuplicateGroupVerticalHolder(v);
    }

    public void onBindViewHolder(DuplicateGroupVerticalAdapter.DuplicateGroupVerticalHolder holder, int position) {
        bind(holder,position);
    }

    private void bind(final DuplicateGroupVerticalAdapter.DuplicateGroupVerticalHolder holder, final int position) {

        // The title is one-based: adapter position 0 shows "Group -1".
        int currentPos = holder.getAdapterPosition()+1;
        holder.titleText.setText("Group -"+currentPos);
        DuplicateVerticalItemAdapter itemAdapter = new DuplicateVerticalItemAdapter(context, groups.get(position).getEntries(), listener);
        // The layout manager and adapter are replaced on each bind, so a recycled row shows only
        // the current group's entries.
        holder.itemsRecycler.setLayoutManager(new LinearLayoutManager(context,LinearLayoutManager.VERTICAL, false));
        holder.itemsRecycler.setAdapter(itemAdapter);
        holder.itemsRecycler.setRecycledViewPool(recycledViewPool);

    }

    @Override
    public int getItemCount() {
        return groups.size();
    }

    public class DuplicateGroupVerticalHolder extends RecyclerView.ViewHolder {

        TextView titleText;
        RecyclerView itemsRecycler;

        public DuplicateGroupVerticalHolder(View itemView) {
            super(itemView);
            titleText = itemView.findViewById(ResourceIds.verticalGroupTitle);
            itemsRecycler = itemView.findViewById(ResourceIds.verticalGroupRecycler);
        }
    }

}
