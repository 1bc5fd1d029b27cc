/*
 * Renders a vertical list of DuplicateSection groups, each row showing a numbered heading and a
 * nested vertical RecyclerView of that section's files. Every bind builds a fresh ContactAdapter
 * and LinearLayoutManager over getFiles() and passes this adapter's CheckChangeListener down, so
 * taps inside any group reach the same listener.
 */
package com.galrilin.recoveryphotovideocontactsnew.manager.duplicate.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galrilin.recoveryphotovideocontactsnew.manager.duplicate.Models.DuplicateSection;

import java.util.List;

import listeners.CheckChangeListener;

public class ContactGroupAdapter extends RecyclerView.Adapter {
    Context context;
    List<DuplicateSection> groups;
    CheckChangeListener listener;

    public ContactGroupAdapter(Context context, List<DuplicateSection> list, CheckChangeListener checkChangeListener) {
        this.context = context;
        this.groups = list;
        this.listener = checkChangeListener;
    }

    public void bindGroup(ContactGroupViewHolder contactGroupViewHolder, int i) {
        // The number is the holder's adapter position plus one, formatted through the groupTitle
        // string resource, so the group at position 0 is numbered 1 and the one at position 4 is
        // numbered 5.
        contactGroupViewHolder.groupLabel.setText(this.context.getString(com.galrilin.recoveryphotovideocontactsnew.StringIds.groupTitle, new Object[] { contactGroupViewHolder.getAdapterPosition() + 1 }));
        // A new inner adapter is made on every bind, including when a recycled holder is rebound
        // to another group, so the inner list never keeps rows from the previous section.
        ContactAdapter contactAdapter = new ContactAdapter(this.groups.get(i).getFiles(), this.context, this.listener);
        // Orientation 1 is LinearLayoutManager.VERTICAL; false means the list is not reversed.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this.context, 1, false);
        contactGroupViewHolder.photoList.setAdapter(contactAdapter);
        contactGroupViewHolder.photoList.setLayoutManager(linearLayoutManager);
    }

    @Override
    public ContactGroupViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new ContactGroupViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(com.galrilin.recoveryphotovideocontactsnew.LayoutIds.contactGroupItem, viewGroup, false));
    }

    @Override
    public int getItemCount() {
        return this.groups.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        bindGroup((ContactGroupViewHolder) viewHolder, i);
    }

    public class ContactGroupViewHolder extends RecyclerView.ViewHolder {
        RecyclerView photoList;
        TextView groupLabel;

        public ContactGroupViewHolder(View view) {
            super(view);
            photoList = view.findViewById(com.galrilin.recoveryphotovideocontactsnew.ResourceIds.contactGroupList);
            groupLabel = view.findViewById(com.galrilin.recoveryphotovideocontactsnew.ResourceIds.contactGroupLabel);
        }
    }
}
