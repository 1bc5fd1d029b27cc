/*
 * Shows one list of DuplicateFile rows, each with a Glide-loaded photo, a name, a details line and
 * a checkbox that mirrors the item's checked flag. The adapter keeps the list it was given, not a
 * copy. A tap toggles the flag on that list's DuplicateFile, requests a rebind of every row, then
 * calls the CheckChangeListener's onSelectionChanged(0). Binding changes no flags and calls no
 * listener.
 */
package com.galrilin.recoveryphotovideocontactsnew.manager.duplicate.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.galrilin.recoveryphotovideocontactsnew.manager.duplicate.Models.DuplicateFile;

import java.util.List;

import listeners.CheckChangeListener;

public class ContactAdapter extends RecyclerView.Adapter {
    List<DuplicateFile> items;
    Context context;
    CheckChangeListener listener;

    public ContactAdapter(List<DuplicateFile> list, Context context, CheckChangeListener checkChangeListener) {
        this.items = list;
        this.context = context;
        this.listener = checkChangeListener;
    }

    /**
     * Every field is read from items.get(i) on each call, so a recycled holder shows only the new
     * row's data; the checkbox follows isChecked() and keeps no state of its own.
     */
    public void bindItem(ContactViewHolder contactViewHolder, int i) {
        // Glide decodes the photo at 60 by 60 pixels and shows the placeholder drawable until the
        // image loads.
        Glide.with(this.context).asBitmap().override(60, 60).load(this.items.get(i).getPhoto()).placeholder(com.galrilin.recoveryphotovideocontactsnew.DrawableIds.contactPlaceholder).into(contactViewHolder.thumbnail);
        contactViewHolder.titleView.setText(this.items.get(i).getName());
        contactViewHolder.subtitleView.setText(this.items.get(i).getDetails());
        contactViewHolder.checkBox.setChecked(this.items.get(i).isChecked());
    }

    @Override
    public ContactViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new ContactViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(com.galrilin.recoveryphotovideocontactsnew.LayoutIds.contactItem, viewGroup, false));
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        bindItem((ContactViewHolder) viewHolder, i);
    }

    public class ContactViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        ImageView thumbnail;
        TextView titleView;
        TextView subtitleView;
        MaterialCheckBox checkBox;

        public ContactViewHolder(View view) {
            super(view);
            thumbnail = view.findViewById(com.galrilin.recoveryphotovideocontactsnew.ResourceIds.contactImage);
            titleView = view.findViewById(com.galrilin.recoveryphotovideocontactsnew.ResourceIds.contactTitle);
            subtitleView = view.findViewById(com.galrilin.recoveryphotovideocontactsnew.ResourceIds.contactSubtitle);
            checkBox = view.findViewById(com.galrilin.recoveryphotovideocontactsnew.ResourceIds.contactCheckBox);
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // getAdapterPosition() returns -1 (RecyclerView.NO_POSITION) when the holder has no
            // current position, such as while a data change is waiting for layout.
            int p = getAdapterPosition();
            if (p == -1) {
                return;
            }
            // Rejects a position at or past the end of items, which would otherwise make get()
            // throw IndexOutOfBoundsException.
            if (p >= ContactAdapter.this.items.size()) {
                return;
            }
            DuplicateFile contactModel = ContactAdapter.this.items.get(p);
            contactModel.setChecked(!contactModel.isChecked());
            // notifyDataSetChanged schedules a rebind of all rows, not only the clicked one; the
            // listener call below runs before that layout pass happens.
            ContactAdapter.this.notifyDataSetChanged();
            ContactAdapter.this.listener.onSelectionChanged(0);
        }
    }
}
