/*
 * Lists the files of one group, each row with a 60x60 thumbnail, a name, the size text and a check
 * box tied to the entry's checked flag. Rows write that flag straight into the shared
 * MediaFileEntry list. A tap on a row's layout toggles it, calls onCheckChanged(0) and
 * onSelectionChanged(0) on the listener, and then rebinds every row. Binding forces the first
 * entry's flag to false before drawing and also calls both listener methods, so a full rebind
 * calls them once per bound row.
 */
package com.galrilin.recoveryphotovideocontactsnew.manager.duplicate.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.galrilin.recoveryphotovideocontactsnew.LayoutIds;
import com.galrilin.recoveryphotovideocontactsnew.ResourceIds;
import com.galrilin.recoveryphotovideocontactsnew.manager.duplicate.Models.MediaFileEntry;

import java.util.List;

import listeners.CheckChangeListener;

public class GroupPhotoAdapter extends RecyclerView.Adapter{

    Context context;
    List<MediaFileEntry> items;
    CheckChangeListener listener;

    public GroupPhotoAdapter(List<MediaFileEntry> items, Context context, CheckChangeListener listener) {
        this.items = items;
        this.context = context;
        this.listener = listener;
    }

    @NonNull
    @Override
    public GroupPhotoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new GroupPhotoViewHolder(LayoutInflater.from(parent.getContext()).inflate(LayoutIds.itemGroupPhoto,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindItem((GroupPhotoViewHolder)holder,position);
    }

    public void bindItem(GroupPhotoViewHolder holder,int position){
        // Position 0 is reset to unchecked each time it is bound, so after any rebind the first
        // row's check box shows unchecked, including the full rebind that follows a tap on that
        // row.
        if (position == 0){
            items.get(position).setChecked(false);
        }
        // Loads a 60x60 bitmap of the file at getPath into the thumbnail, with no placeholder set.
        com.bumptech.glide.Glide.with(context).asBitmap().override(60,60).load(items.get(position).getPath()).into(holder.thumbnail);
        holder.nameText.setText(items.get(position).getName());
        holder.checkBox.setChecked(items.get(position).isChecked());
        // The size is shown as the stored string, with no kb or mb conversion as done in
        // DuplicatePhotoAdapter2.
        holder.sizeText.setText(items.get(position).getSize());
        // Binding notifies the listener too, so a full rebind of N visible rows calls each method
        // N times.
        listener.onCheckChanged(0);
        listener.onSelectionChanged(0);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }


    public class GroupPhotoViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView nameText, sizeText;
        ImageView thumbnail;
        ConstraintLayout itemLayout;
        MaterialCheckBox checkBox;
        CardView card;

        public GroupPhotoViewHolder(@NonNull View itemView) {
            super(itemView);
            thumbnail = itemView.findViewById(ResourceIds.groupPhotoThumbnail);
            nameText = itemView.findViewById(ResourceIds.groupPhotoName);
            sizeText = itemView.findViewById(ResourceIds.groupPhotoSize);
            checkBox = itemView.findViewById(ResourceIds.groupPhotoCheckBox);
            itemLayout = itemView.findViewById(ResourceIds.groupPhotoLayout);
            card = itemView.findViewById(ResourceIds.groupPhotoCard);
            itemLayout.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Skips a click with no adapter position, or one at or past the end of the list.
            if (getAdapterPosition() != RecyclerView.NO_POSITION && getAdapterPosition() < items.size()) {
                if (items.get(getAdapterPosition()).isChecked()){
                    items.get(getAdapterPosition()).setChecked(false);
                }else {
                    items.get(getAdapterPosition()).setChecked(true);
                }
                // The listener hears the new flag before the rebind below runs.
                listener.onCheckChanged(0);
                listener.onSelectionChanged(0);
                // Rebinds all rows, not just this one, so bindItem runs again for each visible row
                // and calls the listener from each of those binds.
                GroupPhotoAdapter.this.notifyDataSetChanged();
            }
        }
    }
}
