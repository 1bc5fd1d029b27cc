/*
 * Lists DuplicateContactItem entries as rows with a small thumbnail, text and a checkbox, and a
 * tap on a row's card flips that item's selected flag. Selection is stored on the items, and bind
 * copies it into the checkbox. Bind and each handled click both pass 0 to onChanged and then
 * onRefreshed on the listener. A click ends with notifyDataSetChanged, so every row rebinds and
 * the first item is reset to unselected again.
 */
package com.galrilin.recoveryphotovideocontactsnew.manager.duplicate.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.galrilin.recoveryphotovideocontactsnew.DrawableIds;
import com.galrilin.recoveryphotovideocontactsnew.LayoutIds;
import com.galrilin.recoveryphotovideocontactsnew.ResourceIds;
import com.galrilin.recoveryphotovideocontactsnew.manager.duplicate.Models.DuplicateContactItem;

import java.util.List;

import listeners.CheckChangeListener;

public class DuplicateItemAdapter extends RecyclerView.Adapter<DuplicateItemAdapter.DuplicateItemHolder> {

    Context context;
    /**
     * The caller's list is held by reference, so flags toggled here change the caller's items too.
     */
    List<DuplicateContactItem> items;
    CheckChangeListener listener;

    /**
     * Unlike the other adapters in this package, the list comes before the context in the
     * parameters.
     */
    public DuplicateItemAdapter(List<DuplicateContactItem> items, Context context, CheckChangeListener changeListener) {
        this.items=items;
        this.context=context;
        this.listener=changeListener;
    }


    @Override
    public DuplicateItemAdapter.DuplicateItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.duplicateItem, parent, false);
        return new DuplicateItemHolder(v);
    }

    public void onBindViewHolder(DuplicateItemAdapter.DuplicateItemHolder holder, int position) {
        bind(holder,position);
    }

    private void bind(final DuplicateItemAdapter.DuplicateItemHolder holder, final int position) {

        // The first entry is always kept unselected
        if (position==0){
            // Bind changes the model: if item 0 is tapped, the click selects it, but the rebind
            // that follows clears it, so it shows unchecked.
            items.get(position).setSelected(false);
        }

        // asBitmap with override(60,60) has Glide decode a 60x60 pixel bitmap instead of the full
        // image; the placeholder shows until the load finishes.
        com.bumptech.glide.Glide.with(context).asBitmap().override(60,60) .placeholder(DrawableIds.placeholderItem)
                .load(items.get(position).getImagePath())
                .into(holder.thumbnail);

        holder.titleText.setText(items.get(position).getTitle());
        holder.subtitleText.setText(items.get(position).getSubtitle());
        // Set on every bind because a recycled holder keeps the checked state of the item it last
        // showed.
        holder.checkBox.setChecked(items.get(position).isSelected());
        holder.subtitleText.setText(items.get(position).getDetail());

        // Every bind notifies the listener, so scrolling rows into view fires onChanged and
        // onRefreshed as well as clicks.
        listener.onChanged(0);
        listener.onRefreshed(0);

    }


    public int getItemCount() {
        return items.size();
    }

    /**
     * An inner class, so the click handler reaches the adapter's items, listener and
     * notifyDataSetChanged.
     */
    public class DuplicateItemHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public ImageView thumbnail;
        TextView titleText,subtitleText;
        CardView cardView;
        MaterialCheckBox checkBox;

        public DuplicateItemHolder(View itemView) {
            super(itemView);
            thumbnail = itemView.findViewById(ResourceIds.duplicateItemThumbnail);
            titleText = itemView.findViewById(ResourceIds.duplicateItemTitle);
            subtitleText = itemView.findViewById(ResourceIds.duplicateItemSubtitle);
            checkBox = itemView.findViewById(ResourceIds.duplicateItemCheckBox);
            cardView=itemView.findViewById(ResourceIds.duplicateItemCard);
            // Only the card is wired to the handler; the checkbox follows the model when rows are
            // bound.
            cardView.setOnClickListener(this);
        }


        @Override
        public void onClick(View v) {

            int position=getAdapterPosition();

            // Guards against a position at or past the list end and against a missing position
            // while the layout is pending.
            if (position!=RecyclerView.NO_POSITION && position<items.size()){
                if (items.get(position).isSelected()) {
                    items.get(position).setSelected(false);
                } else {
                    items.get(position).setSelected(true);
                }
                listener.onChanged(0);
                listener.onRefreshed(0);
                // Rebinds every row, not just the tapped one, which reloads thumbnails and
                // reapplies the first-item reset.
                notifyDataSetChanged();
            }

        }
    }


}
