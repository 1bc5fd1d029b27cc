/*
 * Shows one group's FileEntry items as a row of image thumbnails with checkboxes, and toggles an
 * item when its card is tapped. Binding and clicking both call the CheckChangeListener's
 * onSelectionChanged(0) and then onCountChanged(0). A toggle changes the flag on the list's
 * FileEntry and then calls notifyDataSetChanged. Every thumbnail is then rebound through bindItem,
 * which applies the item-0 reset again and picks the plain or the rounded image from the new flag.
 */
package com.galrilin.recoveryphotovideocontactsnew.manager.duplicate.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.galrilin.recoveryphotovideocontactsnew.manager.duplicate.Models.FileEntry;

import java.util.List;

import listeners.CheckChangeListener;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

public class PhotoThumbAdapter extends RecyclerView.Adapter {
    List<FileEntry> items;
    Context context;
    CheckChangeListener listener;

    public PhotoThumbAdapter(List<FileEntry> list, Context context, CheckChangeListener checkChangeListener) {
        this.items = list;
        this.context = context;
        this.listener = checkChangeListener;
    }

    /**
     * For a checked item, two Glide requests target the same ImageView in one bind; Glide clears
     * the earlier request on that view, so the rounded image is what stays.
     */
    public void bindItem(ThumbViewHolder thumbViewHolder, int i) {
        // The first item of a group is always shown unchecked
        if (i == 0) {
            this.items.get(i).setChecked(false);
        }
        // Without override(), Glide sizes the decode from the ImageView's own dimensions.
        Glide.with(this.context).asBitmap().load(this.items.get(i).getPath()).placeholder(com.galrilin.recoveryphotovideocontactsnew.DrawableIds.photoPlaceholder).into(thumbViewHolder.thumbnail);
        thumbViewHolder.checkBox.setChecked(this.items.get(i).isChecked());
        // Checked thumbnails are reloaded with the transformation applied
        if (this.items.get(i).isChecked()) {
            // RoundedCorners(12) rounds each corner with a radius of 12 pixels.
            Glide.with(this.context).load(this.items.get(i).getPath()).placeholder(com.galrilin.recoveryphotovideocontactsnew.DrawableIds.photoPlaceholder).transform(new RoundedCorners(12)).into(thumbViewHolder.thumbnail);
        }
        // These callbacks run for each thumbnail bound, so binding all 4 items of a strip calls
        // each method 4 times.
        this.listener.onSelectionChanged(0);
        this.listener.onCountChanged(0);
    }

    @Override
    public ThumbViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new ThumbViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(com.galrilin.recoveryphotovideocontactsnew.LayoutIds.photoThumbItem, viewGroup, false));
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        bindItem((ThumbViewHolder) viewHolder, i);
    }

    public class ThumbViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        ImageView thumbnail;
        MaterialCheckBox checkBox;
        CardView cardView;

        public ThumbViewHolder(View view) {
            super(view);
            thumbnail = view.findViewById(com.galrilin.recoveryphotovideocontactsnew.ResourceIds.thumbImage);
            checkBox = view.findViewById(com.galrilin.recoveryphotovideocontactsnew.ResourceIds.thumbCheckBox);
            cardView = view.findViewById(com.galrilin.recoveryphotovideocontactsnew.ResourceIds.thumbCard);
            // Only the card view is made clickable here; taps elsewhere on the item view reach no
            // handler set by this code.
            cardView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // getAdapterPosition() is called again on each line, unlike the other adapters which read it once; the
            // bounds check also rejects a negative position.
            if (getAdapterPosition() >= 0 && getAdapterPosition() < PhotoThumbAdapter.this.items.size()) {
                if (PhotoThumbAdapter.this.items.get(getAdapterPosition()).isChecked()) {
                    PhotoThumbAdapter.this.items.get(getAdapterPosition()).setChecked(false);
                } else {
                    PhotoThumbAdapter.this.items.get(getAdapterPosition()).setChecked(true);
                }
                // The listener is called first and the list refresh is requested after it.
                PhotoThumbAdapter.this.listener.onSelectionChanged(0);
                PhotoThumbAdapter.this.listener.onCountChanged(0);
                PhotoThumbAdapter.this.notifyDataSetChanged();
            }
        }
    }
}
