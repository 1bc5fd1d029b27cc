/*
 * Shows groups of media files as titled rows, each with a vertical nested list of that group's
 * files run by a GroupPhotoAdapter. Each bind creates a new GroupPhotoAdapter and
 * LinearLayoutManager for the group at that position. The same CheckChangeListener is passed down,
 * so toggles in any group reach one listener. The fields currentGroup and photoAdapter are
 * overwritten on every bind and so refer to the last bound group.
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
import com.galrilin.recoveryphotovideocontactsnew.manager.duplicate.Models.MediaFolder;

import java.util.List;

import listeners.CheckChangeListener;

public class VerticalGroupAdapter extends RecyclerView.Adapter{

    Context context;
    public List<MediaFolder> groups;
    CheckChangeListener listener;
    /**
     * Set on each bind; after scrolling it holds the last bound group, not necessarily one on
     * screen.
     */
    MediaFolder currentGroup;
    GroupPhotoAdapter photoAdapter;

    public VerticalGroupAdapter(Context context, List<MediaFolder> groups, CheckChangeListener listener) {
        this.context = context;
        this.groups = groups;
        this.listener = listener;
    }

    @NonNull
    @Override
    public GroupViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new GroupViewHolder(LayoutInflater.from(parent.getContext()).inflate(LayoutIds.itemVerticalGroup,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindItem((GroupViewHolder) holder,position);
    }

    public void bindItem(GroupViewHolder holder, int position){
        currentGroup = groups.get(position);
        // The title is 1-based: the row at adapter position 0 reads "Group -1".
        holder.titleText.setText("Group -"+(holder.getAdapterPosition()+1));
        // A new inner adapter per bind means a recycled row lists only its current group's files.
        photoAdapter = new GroupPhotoAdapter(currentGroup.getFiles(),context,listener);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context,RecyclerView.VERTICAL,false);
        // When the outer list prefetches this row, the inner list prepares one item per file in
        // the group; a group of 3 files asks for 3.
        layoutManager.setInitialPrefetchItemCount(currentGroup.getFiles().size());
        holder.photoList.setAdapter(photoAdapter);
        holder.photoList.setLayoutManager(layoutManager);
        photoAdapter.notifyItemChanged(holder.getAdapterPosition());

    }


    @Override
    public int getItemCount() {
        return groups.size();
    }

    public class GroupViewHolder extends RecyclerView.ViewHolder{
        TextView titleText;
        RecyclerView photoList;

        public GroupViewHolder(@NonNull View itemView) {
            super(itemView);
            photoList = itemView.findViewById(ResourceIds.verticalGroupList);
            titleText = itemView.findViewById(ResourceIds.verticalGroupTitle);
        }
    }
}
