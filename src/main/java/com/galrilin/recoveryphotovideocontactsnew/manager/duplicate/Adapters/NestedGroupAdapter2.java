/*
 * Shows groups as titled rows, each holding a vertical nested list of that group's items run by a
 * DuplicateItemAdapter. Every bind builds a new inner adapter and a new vertical
 * LinearLayoutManager for the group at that position. The shared CheckChangeListener is passed
 * down, so all inner lists report to one listener.
 */
package com.galrilin.recoveryphotovideocontactsnew.manager.duplicate.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galrilin.recoveryphotovideocontactsnew.LayoutIds;
import com.galrilin.recoveryphotovideocontactsnew.ResourceIds;
import com.galrilin.recoveryphotovideocontactsnew.manager.duplicate.Models.FolderGroup;

import java.util.List;

import listeners.CheckChangeListener;

public class NestedGroupAdapter2 extends RecyclerView.Adapter {

    Context context;
    List<FolderGroup> groups;
    CheckChangeListener listener;

    public NestedGroupAdapter2(Context context, List<FolderGroup> groups, CheckChangeListener listener) {
        this.context = context;
        this.groups = groups;
        this.listener = listener;
    }

    @NonNull
    @Override
    public NestedGroupViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new NestedGroupViewHolder(LayoutInflater.from(parent.getContext()).inflate(LayoutIds.itemNestedGroup,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindItem((NestedGroupViewHolder) holder,position);
    }

    /**
     * Rebuilds the nested list from scratch each time a group row is bound.
     */
    public void bindItem(NestedGroupViewHolder holder,int position){
        // The title is 1-based: the row at adapter position 0 reads "Group -1".
        holder.titleText.setText("Group -"+(holder.getAdapterPosition()+1));
        // Built anew per bind from the group's items, so a recycled row shows only the group it
        // now holds.
        DuplicateItemAdapter duplicateItemAdapter = new DuplicateItemAdapter(groups.get(position).getItems(),context,listener);
        // Vertical and not reversed, so the items run top to bottom in list order.
        LinearLayoutManager layoutManager = new LinearLayoutManager(context,RecyclerView.VERTICAL,false);
        holder.groupList.setAdapter(duplicateItemAdapter);
        holder.groupList.setLayoutManager(layoutManager);
    }

    @Override
    public int getItemCount() {
        return groups.size();
    }

    public class NestedGroupViewHolder extends RecyclerView.ViewHolder{
        RecyclerView groupList;
        TextView titleText;

        public NestedGroupViewHolder(@NonNull View itemView) {
            super(itemView);
            groupList = itemView.findViewById(ResourceIds.nestedGroupList);
            titleText = itemView.findViewById(ResourceIds.nestedGroupTitle);
        }
    }
}
