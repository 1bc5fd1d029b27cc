/*
 * Lists one section's MediaItem entries as rows with a 60 by 60 image, a name, details and a
 * checkbox, and flips an item's checked flag when its container is tapped. The adapter keeps the
 * list it was given, not a copy. Every bind and every toggle calls the CheckChangeListener's
 * onSelectionChanged(0) and then onCountChanged(0). After a toggle, notifyDataSetChanged rebinds
 * all rows, which runs bindItem again, including its reset of item 0 to unchecked.
 */
package com.galrilin.recoveryphotovideocontactsnew.manager.duplicate.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.galrilin.recoveryphotovideocontactsnew.manager.duplicate.Models.MediaItem;

import java.util.List;

import listeners.CheckChangeListener;

public class SelectableItemAdapter extends RecyclerView.Adapter {
    Context context;
    List<MediaItem> items;
    CheckChangeListener listener;

    public SelectableItemAdapter(Context context, List<MediaItem> list, CheckChangeListener checkChangeListener) {
        this.context = context;
        this.items = list;
        this.listener = checkChangeListener;
    }

    /**
     * Each field is read again from items.get(i), so a recycled holder takes on the new row's
     * image, text and check state with nothing left from its previous item.
     */
    public void bindItem(SelectableItemViewHolder selectableItemViewHolder, int i) {
        // The first item of a group is always shown unchecked
        if (i == 0) {
            this.items.get(i).setChecked(false);
        }
        // Glide decodes at 60 by 60 pixels and shows itemPlaceholder while loading; into()
        // replaces any earlier request on this ImageView.
        Glide.with(this.context).asBitmap().override(60, 60).placeholder(com.galrilin.recoveryphotovideocontactsnew.DrawableIds.itemPlaceholder).load(this.items.get(i).getPath()).into(selectableItemViewHolder.thumbnail);
        selectableItemViewHolder.titleView.setText(this.items.get(i).getName());
        // The checkbox is driven from the model only; the click handler below changes the model,
        // not the checkbox.
        selectableItemViewHolder.checkBox.setChecked(this.items.get(i).isChecked());
        selectableItemViewHolder.subtitleView.setText(this.items.get(i).getDetails());
        // These two callbacks run for each bound row, so a section of 3 items that all bind on
        // first layout calls each of them 3 times.
        this.listener.onSelectionChanged(0);
        this.listener.onCountChanged(0);
    }

    @Override
    public SelectableItemViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new SelectableItemViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(com.galrilin.recoveryphotovideocontactsnew.LayoutIds.selectableItem, viewGroup, false));
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        bindItem((SelectableItemViewHolder) viewHolder, i);
    }

    public class SelectableItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        ImageView thumbnail;
        TextView titleView;
        TextView subtitleView;
        MaterialCheckBox checkBox;
        ConstraintLayout container;

        public SelectableItemViewHolder(View view) {
            super(view);
            thumbnail = view.findViewById(com.galrilin.recoveryphotovideocontactsnew.ResourceIds.selectableItemImage);
            titleView = view.findViewById(com.galrilin.recoveryphotovideocontactsnew.ResourceIds.selectableItemTitle);
            subtitleView = view.findViewById(com.galrilin.recoveryphotovideocontactsnew.ResourceIds.selectableItemSubtitle);
            checkBox = view.findViewById(com.galrilin.recoveryphotovideocontactsnew.ResourceIds.selectableItemCheckBox);
            container = view.findViewById(com.galrilin.recoveryphotovideocontactsnew.ResourceIds.selectableItemContainer);
            // Taps are handled only on the container view found above.
            container.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // getAdapterPosition() is called again on each line; the bounds check also rejects a negative
            // position.
            if (getAdapterPosition() >= 0 && getAdapterPosition() < SelectableItemAdapter.this.items.size()) {
                // The if-else flips the flag: a checked item becomes unchecked and an unchecked
                // one becomes checked.
                if (SelectableItemAdapter.this.items.get(getAdapterPosition()).isChecked()) {
                    SelectableItemAdapter.this.items.get(getAdapterPosition()).setChecked(false);
                } else {
                    SelectableItemAdapter.this.items.get(getAdapterPosition()).setChecked(true);
                }
                SelectableItemAdapter.this.listener.onSelectionChanged(0);
                SelectableItemAdapter.this.listener.onCountChanged(0);
                SelectableItemAdapter.this.notifyDataSetChanged();
            }
        }
    }
}
