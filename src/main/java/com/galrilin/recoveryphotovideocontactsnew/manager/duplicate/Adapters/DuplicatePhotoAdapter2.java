/*
 * Shows a list of duplicate photo items, one row each with a name, a size in kb or mb, a 60x60
 * thumbnail and a check box. The item list is held by reference, and rows read and write each
 * item's checked flag in it directly. Tapping a row's layout flips that flag, calls
 * onCheckChanged(0) and onSelectionChanged(0) on the CheckChangeListener, and rebinds just that
 * row. Binding a row calls the same two listener methods, so the listener hears from every bind as
 * well as every tap.
 */
package com.galrilin.recoveryphotovideocontactsnew.manager.duplicate.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.galrilin.recoveryphotovideocontactsnew.DrawableIds;
import com.galrilin.recoveryphotovideocontactsnew.LayoutIds;
import com.galrilin.recoveryphotovideocontactsnew.ResourceIds;
import com.galrilin.recoveryphotovideocontactsnew.manager.duplicate.Models.DuplicatePhotoItem;

import java.text.DecimalFormat;
import java.util.List;

import listeners.CheckChangeListener;

public class DuplicatePhotoAdapter2 extends RecyclerView.Adapter {

    Context context;
    List<DuplicatePhotoItem> items;
    /**
     * The pattern requires no integer digits, so a value below one prints without a leading zero:
     * 0.5 becomes ".50".
     */
    DecimalFormat decimalFormat = new DecimalFormat(".00");
    CheckChangeListener listener;

    public DuplicatePhotoAdapter2(Context context, List<DuplicatePhotoItem> items, CheckChangeListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    @NonNull
    @Override
    public PhotoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new PhotoViewHolder(LayoutInflater.from(parent.getContext()).inflate(LayoutIds.itemDuplicatePhoto, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindItem((PhotoViewHolder) holder,position);
    }

    /**
     * Fills one row from the item at position; RecyclerView reaches it through onBindViewHolder
     * each time a row is shown or rebound.
     */
    public void  bindItem(PhotoViewHolder holder, int position){
        DuplicatePhotoItem item = items.get(position);
        holder.nameText.setText(item.getName());
        // The size is stored as text and treated as a byte count; text that is not a number makes
        // parseDouble throw NumberFormatException.
        double mediaSize = Double.parseDouble(items.get(position).getSize());
        // The cutoff is 1024 * 1024 = 1048576 bytes: 3145728 bytes shows as "3.00 mb", while
        // 524288 bytes stays below it and shows as "512.00 kb".
        if (mediaSize >= 1024d * 1024){
            holder.sizeText.setText((decimalFormat.format(mediaSize /1024/1024) + " mb"));
        }else {
            holder.sizeText.setText((decimalFormat.format(mediaSize /1024) + " kb"));
        }
        // The check box is set from the stored flag on every bind, so a recycled row never keeps
        // the previous item's check state.
        holder.checkBox.setChecked(items.get(position).isChecked());
        // Glide decodes a 60x60 bitmap from the file path and shows the placeholder drawable while
        // it loads.
        com.bumptech.glide.Glide.with(context).asBitmap().override(60,60).load(item.getPath()).placeholder(DrawableIds.defaultThumbnail).into(holder.thumbnail);
        // Both listener calls pass 0 and also run on each bind, not only on taps.
        listener.onCheckChanged(0);
        listener.onSelectionChanged(0);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class PhotoViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
        TextView nameText, sizeText;
        ImageView thumbnail;
        ConstraintLayout itemLayout;
        MaterialCheckBox checkBox;

        public PhotoViewHolder(@NonNull View itemView) {
            super(itemView);
            nameText = itemView.findViewById(ResourceIds.duplicatePhotoName);
            sizeText = itemView.findViewById(ResourceIds.duplicatePhotoSize);
            thumbnail = itemView.findViewById(ResourceIds.duplicatePhotoThumbnail);
            checkBox = itemView.findViewById(ResourceIds.duplicatePhotoCheckBox);
            itemLayout = itemView.findViewById(ResourceIds.duplicatePhotoLayout);

            // Taps are taken on the row's layout rather than on the check box, and handled by
            // onClick below.
            itemLayout.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Guards against a position past the end of the list, which can happen if the list
            // shrank before the click was handled, and against a position not yet laid out.
            if (getAdapterPosition() != RecyclerView.NO_POSITION && getAdapterPosition() < items.size()) {
                // The stored flag is flipped rather than read back from the check box, so the
                // model decides the state shown.
                if (items.get(getAdapterPosition()).isChecked()){
                    items.get(getAdapterPosition()).setChecked(false);
                }else {
                    items.get(getAdapterPosition()).setChecked(true);
                }
                listener.onCheckChanged(0);
                listener.onSelectionChanged(0);
                // Only this row is rebound; bindItem then redraws its check box from the new flag
                // and calls the listener again.
                DuplicatePhotoAdapter2.this.notifyItemChanged(getAdapterPosition());
            }
        }
    }
}
