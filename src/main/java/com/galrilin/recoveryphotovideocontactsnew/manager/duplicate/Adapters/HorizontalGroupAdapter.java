/*
 * Shows groups of media files as rows titled by their number, each row holding its own horizontal
 * list of that group's files run by a HorizontalPhotoAdapter. Every bind builds a new inner
 * adapter and layout manager for the group at that position and hands down the same
 * CheckChangeListener, so check changes in any inner list reach one listener. The public fields
 * currentGroup and photoAdapter are overwritten on each bind, so they refer to whichever group was
 * bound last.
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

public class HorizontalGroupAdapter extends RecyclerView.Adapter{

    Context context;
    public List<MediaFolder> groups;
    CheckChangeListener listener;
    /**
     * Set on each bind; after scrolling it holds the last bound group, which need not be one on
     * screen.
     */
    public MediaFolder currentGroup;
    /**
     * Replaced on each bind in the same way as currentGroup.
     */
    public HorizontalPhotoAdapter photoAdapter;

    public HorizontalGroupAdapter(Context context, List<MediaFolder> groups, CheckChangeListener listener) {
        this.context = context;
        this.groups = groups;
        this.listener = listener;
    }

    @NonNull
    @Override
    public HorizontalGroupViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new HorizontalGroupViewHolder(LayoutInflater.from(parent.getContext()).inflate(LayoutIds.itemHorizontalGroup,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindItem((HorizontalGroupViewHolder) holder,position);
    }

    public void bindItem(HorizontalGroupViewHolder holder, int position){
        currentGroup = groups.get(position);
        // The title is 1-based: the row at adapter position 0 reads "Group -1".
        holder.titleText.setText("Group -"+(holder.getAdapterPosition()+1));
        // A fresh inner adapter per bind means a recycled row shows only the files of the group it
        // now holds.
        photoAdapter = new HorizontalPhotoAdapter(context,currentGroup.getFiles(),listener);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context,RecyclerView.HORIZONTAL,false);
        // When the outer list prefetches this row, the horizontal list prepares as many items as
        // the group has files; a group of 5 files asks for 5.
        layoutManager.setInitialPrefetchItemCount(currentGroup.getFiles().size());
        holder.photoList.setAdapter(photoAdapter);
        holder.photoList.setLayoutManager(layoutManager);
        photoAdapter.notifyItemChanged(holder.getAdapterPosition());
    }

    @Override
    public int getItemCount() {
        return groups.size();
    }

    public class HorizontalGroupViewHolder extends RecyclerView.ViewHolder{
        TextView titleText;
        RecyclerView photoList;

        public HorizontalGroupViewHolder(@NonNull View itemView) {
            super(itemView);
            titleText = itemView.findViewById(ResourceIds.horizontalGroupTitle);
            photoList = itemView.findViewById(ResourceIds.horizontalGroupList);
        }
    }
}
