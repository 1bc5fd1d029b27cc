/*
 * Shows one group's ContactEntry items as thumbnails with checkboxes, and a tap on a card flips
 * that entry's selected flag. Selection lives on the entries themselves, and bind copies it into
 * the checkbox. Both bind and each handled click pass 0 to onChanged and then onRefreshed on the
 * shared listener. After a click, notifyDataSetChanged rebinds every item, so bind's rule for the
 * first entry runs again.
 */
package com.galrilin.recoveryphotovideocontactsnew.manager.duplicate.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.galrilin.recoveryphotovideocontactsnew.DrawableIds;
import com.galrilin.recoveryphotovideocontactsnew.LayoutIds;
import com.galrilin.recoveryphotovideocontactsnew.ResourceIds;
import com.galrilin.recoveryphotovideocontactsnew.manager.duplicate.Models.ContactEntry;

import java.util.List;

import listeners.CheckChangeListener;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

public class DuplicateHorizontalItemAdapter extends RecyclerView.Adapter<DuplicateHorizontalItemAdapter.DuplicateHorizontalItemHolder> {

    Context context;
    /**
     * The caller's list is used by reference, so selection flags set here are visible to whoever
     * holds the same list.
     */
    List<ContactEntry> items;
    CheckChangeListener listener;


    public DuplicateHorizontalItemAdapter(Context context, List<ContactEntry> items, CheckChangeListener listener) {
        this.context=context;
        this.items=items;
        this.listener = listener;
    }



    @Override
    public DuplicateHorizontalItemAdapter.DuplicateHorizontalItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.duplicateHorizontalItem, parent, false);
        return new DuplicateHorizontalItemHolder(v);
    }

    public void onBindViewHolder(DuplicateHorizontalItemAdapter.DuplicateHorizontalItemHolder holder, int position) {
        bind(holder,position);
    }

    private void bind(final DuplicateHorizontalItemAdapter.DuplicateHorizontalItemHolder holder, final int position) {

        // The first entry is always kept unselected
        if (position==0){
            // Bind changes the model here: tapping entry 0 sets it selected, but the rebind that
            // follows the click clears it, so its checkbox ends unchecked.
            items.get(position).setSelected(false);
        }


        com.bumptech.glide.Glide.with(context)
                .load(items.get(position).getImagePath()) .placeholder(DrawableIds.placeholderThumbnail)
                .into(holder.thumbnail);

        // The checkbox is set on every bind, not only when the entry is selected, because a
        // recycled holder still shows the previous item's checked state.
        holder.checkBox.setChecked(items.get(position).isSelected());

        // Selected thumbnails are loaded again with the transformation applied
        if (items.get(position).isSelected() == true) {
            com.bumptech.glide.Glide.with(context)
                    .load(items.get(position).getImagePath())
                    .placeholder(DrawableIds.placeholderThumbnail)
                    .transform(new RoundedCorners(12))
                    .into(holder.thumbnail);

        }

        // Every bind notifies the listener, so scrolling new items into view also fires onChanged
        // and onRefreshed, not only clicks.
        listener.onChanged(0);
        listener.onRefreshed(0);

    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * An inner class, so onClick can reach the adapter's items, listener and notifyDataSetChanged
     * directly.
     */
    public class DuplicateHorizontalItemHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public ImageView thumbnail;
        MaterialCheckBox checkBox;
        CardView cardView;


        public DuplicateHorizontalItemHolder(View itemView) {
            super(itemView);

            thumbnail = itemView.findViewById(ResourceIds.horizontalItemThumbnail);
            checkBox = itemView.findViewById(ResourceIds.horizontalItemCheckBox);
            cardView=itemView.findViewById(ResourceIds.horizontalItemCard);

            // Only the card gets the click handler; the checkbox is driven from the model during
            // bind.
            cardView.setOnClickListener(this);

        }

        @Override
        public void onClick(View v) {

            // getAdapterPosition gives RecyclerView.NO_POSITION (-1) while an item is pending
            // layout or removal; the check below rejects it through position>=0.
            int position=getAdapterPosition();

            // Skips negative positions and positions at or past the list end.
            if (position>=0 && position<items.size()){
                if (items.get(position).isSelected()) {
                    items.get(position).setSelected(false);
                } else {
                    items.get(position).setSelected(true);
                }
                listener.onChanged(0);
                listener.onRefreshed(0);
                // Rebinds the whole list rather than the tapped item, which reloads thumbnails and
                // reapplies the first-entry reset.
                notifyDataSetChanged();
            }
        }
    }
}
