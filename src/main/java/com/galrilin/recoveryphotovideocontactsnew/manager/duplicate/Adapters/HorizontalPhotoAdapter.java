/*
 * Shows one group's files as thumbnails with a check box each, for the horizontal rows built by
 * HorizontalGroupAdapter. The check state lives in each MediaFileEntry of the shared list. Tapping
 * a row's layout flips that state, calls onCheckChanged(0) and onSelectionChanged(0) on the
 * listener, and rebinds every row. Binding resets the first entry to unchecked, loads the image,
 * and for a checked entry loads it a second time with rounded corners.
 */
package com.galrilin.recoveryphotovideocontactsnew.manager.duplicate.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.galrilin.recoveryphotovideocontactsnew.LayoutIds;
import com.galrilin.recoveryphotovideocontactsnew.ResourceIds;
import com.galrilin.recoveryphotovideocontactsnew.manager.duplicate.Models.MediaFileEntry;

import java.util.List;

import listeners.CheckChangeListener;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

public class HorizontalPhotoAdapter extends RecyclerView.Adapter {

    Context context;
    List<MediaFileEntry> items;
    CheckChangeListener listener;

    public HorizontalPhotoAdapter(Context context, List<MediaFileEntry> items, CheckChangeListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    @NonNull
    @Override
    public HorizontalPhotoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new HorizontalPhotoViewHolder(LayoutInflater.from(parent.getContext()).inflate(LayoutIds.itemHorizontalPhoto, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindItem((HorizontalPhotoViewHolder) holder,position);
    }

    public void bindItem(HorizontalPhotoViewHolder holder,int position){
        // Entry 0 is cleared on every bind, so after the full rebind in onClick the first
        // thumbnail shows unchecked again.
        if (position == 0){
            items.get(position).setChecked(false);
        }
        // No size override is given here, so Glide sizes the image to the ImageView.
        com.bumptech.glide.Glide.with(context).load(items.get(position).getPath()).into(holder.thumbnail);
        holder.checkBox.setChecked(items.get(position).isChecked());
        // A checked entry gets a second request on the same ImageView, which Glide puts in place
        // of the first, so checked thumbnails show with corners rounded by 12 pixels and unchecked
        // ones show square.
        if (items.get(position).isChecked()) {
            com.bumptech.glide.Glide.with(context)
                    .load(items.get(position).getPath())
                    .transform(new RoundedCorners(12))
                    .into(holder.thumbnail);
        }
        // Runs on each bind, so a full rebind notifies the listener once per bound row.
        listener.onCheckChanged(0);
        listener.onSelectionChanged(0);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class HorizontalPhotoViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        ImageView thumbnail;
        MaterialCheckBox checkBox;
        ConstraintLayout itemLayout;

        public HorizontalPhotoViewHolder(@NonNull View itemView) {
            super(itemView);
            thumbnail = itemView.findViewById(ResourceIds.horizontalPhotoThumbnail);
            checkBox = itemView.findViewById(ResourceIds.horizontalPhotoCheckBox);
            itemLayout = itemView.findViewById(ResourceIds.horizontalPhotoLayout);

            // Taps are taken on the layout around the image and check box, not on the check box
            // alone.
            itemLayout.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (getAdapterPosition() != RecyclerView.NO_POSITION && getAdapterPosition() < items.size()) {
                if (items.get(getAdapterPosition()).isChecked()){
                    items.get(getAdapterPosition()).setChecked(false);
                }else {
                    items.get(getAdapterPosition()).setChecked(true);
                }
                listener.onCheckChanged(0);
                listener.onSelectionChanged(0);
                // Rebinding every row reruns bindItem, which redraws the toggled thumbnail with or
                // without rounded corners to match its new flag.
                HorizontalPhotoAdapter.this.notifyDataSetChanged();
            }
        }
    }
}
