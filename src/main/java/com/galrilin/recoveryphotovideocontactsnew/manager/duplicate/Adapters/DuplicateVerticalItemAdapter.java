/*
 * Shows one group's ContactEntry items as vertical rows with a thumbnail, title, subtitle and
 * checkbox, and a tap flips that entry's selected flag. Flags live on the entries, and bind copies
 * them into the checkboxes. Bind and each click pass 0 to onChanged and then onRefreshed on the
 * listener given by the group adapter. A click ends with notifyDataSetChanged. That rebinds every
 * row, so the first entry's reset to unselected runs after each click.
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

import com.google.android.material.checkbox.MaterialCheckBox;
import com.galrilin.recoveryphotovideocontactsnew.DrawableIds;
import com.galrilin.recoveryphotovideocontactsnew.LayoutIds;
import com.galrilin.recoveryphotovideocontactsnew.ResourceIds;
import com.galrilin.recoveryphotovideocontactsnew.manager.duplicate.Models.ContactEntry;

import java.util.List;

import listeners.CheckChangeListener;

public class DuplicateVerticalItemAdapter extends RecyclerView.Adapter<DuplicateVerticalItemAdapter.DuplicateVerticalItemHolder> {


    Context context;
    /**
     * The list is used by reference, so selection flags set here land on the caller's entries.
     */
    List<ContactEntry> items;
    CheckChangeListener listener;


    public DuplicateVerticalItemAdapter(Context context, List<ContactEntry> items, CheckChangeListener changeListener) {
        this.context=context;
        this.items=items;
        this.listener=changeListener;
    }


    @Override
    public DuplicateVerticalItemAdapter.DuplicateVerticalItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.duplicateVerticalItem, parent, false);
        return new DuplicateVerticalItemHolder(v);
    }

    public void onBindViewHolder(DuplicateVerticalItemAdapter.DuplicateVerticalItemHolder holder, int position) {
        bind(holder,position);
    }

    private void bind(final DuplicateVerticalItemAdapter.DuplicateVerticalItemHolder holder, final int position) {

        // Glide decodes a 60x60 pixel bitmap for the thumbnail, and the placeholder shows until it
        // loads.
        com.bumptech.glide.Glide.with(context).asBitmap().override(60,60)
                .placeholder(DrawableIds.placeholderThumbnail)
                .load(items.get(position).getImagePath())
                .into(holder.thumbnail);


        holder.titleText.setText(items.get(position).getTitle());
        // Set on every bind because a recycled holder still shows the last item's checked state.
        holder.checkBox.setChecked(items.get(position).isSelected());
        holder.subtitleText.setText(items.get(position).getSubtitle());

        // The first entry is always kept unselected
        if (position==0){
            items.get(position).setSelected(false);
            // The checkbox was already set above from the old flag, so it is set again after the
            // reset; without this, entry 0 could show checked while its flag is false.
            holder.checkBox.setChecked(items.get(position).isSelected());
        }

        // Every bind notifies the listener, so rows scrolling into view fire onChanged and
        // onRefreshed as well as clicks.
        listener.onChanged(0);
        listener.onRefreshed(0);

    }



    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * An inner class, so onClick can use the adapter's items, listener and notifyDataSetChanged.
     */
    public class DuplicateVerticalItemHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public TextView titleText,subtitleText;
        public ImageView thumbnail;
        ConstraintLayout contentLayout;
        MaterialCheckBox checkBox;
        CardView cardView;

        public DuplicateVerticalItemHolder(View itemView) {
            super(itemView);
            thumbnail = itemView.findViewById(ResourceIds.verticalItemThumbnail);
            titleText = itemView.findViewById(ResourceIds.verticalItemTitle);
            subtitleText = itemView.findViewById(ResourceIds.verticalItemSubtitle);
            checkBox = itemView.findViewById(ResourceIds.verticalItemCheckBox);
            contentLayout = itemView.findViewById(ResourceIds.verticalItemContent);
            cardView=itemView.findViewById(ResourceIds.verticalItemCard);

            // Both the content area and the card send taps to the same onClick, so a tap on either
            // toggles the entry once.
            contentLayout.setOnClickListener(this);
            cardView.setOnClickListener(this);
        }


        @Override
        public void onClick(View v) {
            int position=getAdapterPosition();
            // NO_POSITION (-1) appears while the item is pending layout or being removed, and
            // using it as an index would throw.
            if (position == RecyclerView.NO_POSITION) {
                return;
            }

            // There is no bounds check here, unlike the other item adapters; only an unknown
            // position is skipped.
            if (items.get(position).isSelected()) {
                // Both branches notify the listener after flipping the flag, so it sees the new
                // state; tapping entry 0 reports it selected, then the rebind clears it and
                // notifies again.
                items.get(position).setSelected(false);
                listener.onChanged(0);
                listener.onRefreshed(0);
            } else {
                items.get(position).setSelected(true);
                listener.onChanged(0);
                listener.onRefreshed(0);
            }
            // Rebinds every row, which reloads thumbnails and reapplies the first-entry reset.
            notifyDataSetChanged();
        }
    }
}
