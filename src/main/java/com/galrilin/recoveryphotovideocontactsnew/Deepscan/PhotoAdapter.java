/*
 * Binds File entries to grid cells that show a decoded thumbnail, the file name and a selection
 * checkbox. The adapter keeps its own set of checked files so recycled cells show the right state.
 * It forwards each checkbox change to a PhotoSelectionListener and each cell tap to a
 * PhotoClickListener, which MainActivity implements for both.
 */
package com.galrilin.recoveryphotovideocontactsnew.Deepscan;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.galrilin.recoveryphotovideocontactsnew.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class PhotoAdapter extends RecyclerView.Adapter<PhotoAdapter.PhotoViewHolder> {
    /**
     * This is the caller's list reference, not a copy, so changes the caller makes in place show
     * up after the next notify.
     */
    private List<File> photos;
    /**
     * Checked state is found by File equality, meaning path equality. It survives recycling and
     * re-sorting, and is emptied only by clearSelection.
     */
    private List<File> selectedPhotos = new ArrayList<>();
    private PhotoSelectionListener selectionListener;
    private PhotoClickListener clickListener;

    public PhotoAdapter(List<File> photos, PhotoSelectionListener selectionListener, PhotoClickListener clickListener) {
        this.photos = photos;
        this.selectionListener = selectionListener;
        this.clickListener = clickListener;
    }

    @NonNull
    @Override
    public PhotoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_photo, parent, false);
        return new PhotoViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull PhotoViewHolder holder, int position) {
        File photo = photos.get(position);

        // Set thumbnail
        android.graphics.Bitmap bitmap = android.graphics.BitmapFactory.decodeFile(photo.getAbsolutePath());
        // decodeFile returns null when the file cannot be read or decoded, and a placeholder is
        // shown instead.
        if (bitmap != null) {
            holder.thumbnail.setImageBitmap(bitmap);
        } else {
            holder.thumbnail.setImageResource(R.drawable.ic_image_placeholder);
        }

        // Set file name
        holder.nameLabel.setText(photo.getName());

        // Set checkbox state; the recycled view's previous listener must not see this change
        holder.checkBox.setOnCheckedChangeListener(null);
        holder.checkBox.setChecked(selectedPhotos.contains(photo));
        // The new listener captures this position's File, so later toggles update the right entry.
        holder.checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> onItemChecked(photo, buttonView, isChecked));

        // Click: open PreviewActivity
        holder.itemView.setOnClickListener(v -> onItemClicked(photo, v));
    }

    private void onItemChecked(File photo, android.widget.CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            selectedPhotos.add(photo);
        } else {
            selectedPhotos.remove(photo);
        }
        // Notify listener about selection change
        if (selectionListener != null) {
            // The local set is updated first. The listener then keeps its own parallel list of
            // selected files.
            selectionListener.onPhotoSelectionChanged(photo, isChecked);
        }
    }

    private void onItemClicked(File photo, android.view.View v) {
        if (clickListener != null) {
            clickListener.onPhotoClick(photo);
        }
    }

    @Override
    public int getItemCount() {
        return photos.size();
    }

    public void setPhotos(List<File> photos) {
        // Checked files stay checked across a new list if their paths match.
        this.photos = photos;
        notifyDataSetChanged();
    }



    public void clearSelection() {
        selectedPhotos.clear();
        // Rebinding every cell sets each checkbox from the now-empty set.
        notifyDataSetChanged();
    }

    public static class PhotoViewHolder extends RecyclerView.ViewHolder {
        ImageView thumbnail;
        TextView nameLabel;
        CheckBox checkBox;

        public PhotoViewHolder(@NonNull View itemView) {
            super(itemView);
            thumbnail = itemView.findViewById(R.id.iv_thumbnail);
            nameLabel = itemView.findViewById(R.id.tv_name);
            checkBox = itemView.findViewById(R.id.cb_select);
        }
    }
}
