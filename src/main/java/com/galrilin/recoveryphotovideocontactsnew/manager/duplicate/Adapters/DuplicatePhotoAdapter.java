/*
 * Lists one group's FileEntry items as rows with a 60 by 60 thumbnail, a name, details and a
 * checkbox, and toggles an item when its row container is tapped. Both binding and clicking call
 * the CheckChangeListener's onSelectionChanged(0) and then onCountChanged(0), so the listener
 * hears about every row that is bound as well as every toggle. A tap flips the flag on the list's
 * FileEntry and then calls notifyDataSetChanged. The rebind that follows passes through bindItem
 * again, where item 0 is set back to unchecked.
 */
package com.galrilin.recoveryphotovideocontactsnew.manager.duplicate.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.galrilin.recoveryphotovideocontactsnew.manager.duplicate.Models.FileEntry;

import java.util.List;

import listeners.CheckChangeListener;

public class DuplicatePhotoAdapter extends RecyclerView.Adapter {
    Context context;
    List<FileEntry> items;
    CheckChangeListener listener;

    public DuplicatePhotoAdapter(Context context, List<FileEntry> list, CheckChangeListener checkChangeListener) {
        this.context = context;
        this.items = list;
        this.listener = checkChangeListener;
    }

    /**
     * Runs each time a row is bound, so the item-0 reset, the image load and both listener calls
     * repeat on scrolling and after every notifyDataSetChanged.
     */
    public void bindItem(PhotoViewHolder photoViewHolder, int i) {
        // The first item of a group is always shown unchecked
        if (i == 0) {
            this.items.get(i).setChecked(false);
        }
        // Glide's builder accepts placeholder() before load(), and into() replaces any earlier
        // request still attached to this ImageView from a recycled holder.
        Glide.with(this.context).asBitmap().override(60, 60).placeholder(com.galrilin.recoveryphotovideocontactsnew.DrawableIds.photoPlaceholder).load(this.items.get(i).getPath()).into(photoViewHolder.thumbnail);
        photoViewHolder.titleView.setText(this.items.get(i).getName());
        // The checkbox is set from the model and never read back, so the FileEntry flag stays the
        // one record of checked state.
        photoViewHolder.checkBox.setChecked(this.items.get(i).isChecked());
        photoViewHolder.subtitleView.setText(this.items.get(i).getDetails());
        this.listener.onSelectionChanged(0);
        this.listener.onCountChanged(0);
    }

    @Override
    public PhotoViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new PhotoViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(com.galrilin.recoveryphotovideocontactsnew.LayoutIds.duplicatePhotoItem, viewGroup, false));
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        bindItem((PhotoViewHolder) viewHolder, i);
    }

    public class PhotoViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        ImageView thumbnail;
        TextView titleView;
        TextView subtitleView;
        MaterialCheckBox checkBox;
        ConstraintLayout container;
        CardView cardView;

        public PhotoViewHolder(View view) {
            super(view);
            thumbnail = view.findViewById(com.galrilin.recoveryphotovideocontactsnew.ResourceIds.photoItemImage);
            titleView = view.findViewById(com.galrilin.recoveryphotovideocontactsnew.ResourceIds.photoItemTitle);
            subtitleView = view.findViewById(com.galrilin.recoveryphotovideocontactsnew.ResourceIds.photoItemSubtitle);
            checkBox = view.findViewById(com.galrilin.recoveryphotovideocontactsnew.ResourceIds.photoItemCheckBox);
            container = view.findViewById(com.galrilin.recoveryphotovideocontactsnew.ResourceIds.photoItemContainer);
            cardView = view.findViewById(com.galrilin.recoveryphotovideocontactsnew.ResourceIds.photoItemCard);
            // Only the container view gets this click handler; the item view itself and the
            // checkBox get none here.
            container.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            int p = getAdapterPosition();
            // Guards against a position past the end of a list that shrank, and against
            // RecyclerView.NO_POSITION.
            if (p != RecyclerView.NO_POSITION && p < DuplicatePhotoAdapter.this.items.size()) {
                if (DuplicatePhotoAdapter.this.items.get(p).isChecked()) {
                    DuplicatePhotoAdapter.this.items.get(p).setChecked(false);
                } else {
                    DuplicatePhotoAdapter.this.items.get(p).setChecked(true);
                }
                // The listener is told about the change before the list refresh is requested.
                DuplicatePhotoAdapter.this.listener.onSelectionChanged(0);
                DuplicatePhotoAdapter.this.listener.onCountChanged(0);
                DuplicatePhotoAdapter.this.notifyDataSetChanged();
            }
        }
    }
}
