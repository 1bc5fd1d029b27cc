/*
 * A RecyclerView adapter that draws each file with its name, formatted size, thumbnail and
 * checkbox, and keeps a set of selected files. The list given to the constructor is held by
 * reference, not copied, so the owner's clear-and-refill reaches the adapter once
 * notifyDataSetChanged is called. Each change to the selection reports the new count to the
 * selection listener, and an item tap passes its file to the click listener. The static forwarders
 * expose the private toggle and click handling to outside listener classes.
 */
package com.galrilin.recoveryphotovideocontactsnew.manager.data;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.galrilin.recoveryphotovideocontactsnew.DrawableIds;
import com.galrilin.recoveryphotovideocontactsnew.ResourceIdGroupLayout;
import com.galrilin.recoveryphotovideocontactsnew.ResourceIds;
import com.galrilin.recoveryphotovideocontactsnew.activities.ShareClickListener;

import java.io.File;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * Items are bound as FileViewHolder, and onBindViewHolder casts the generic holder to that type.
 */
public class FileAdapter extends RecyclerView.Adapter {
    private List<File> files;
    /**
     * Files whose checkbox is checked; it drives the checkbox state at bind time and the count
     * sent to the selection listener.
     */
    private List<File> selectedFiles = new ArrayList<>();

    /**
     * Set true by toggleSelection when the selected count equals the file count, and flipped by
     * toggleSelectAll.
     */
    private boolean allSelected = false;

    private OnSelectionChangedListener selectionListener;

    private OnFileClickListener fileClickListener;


    public FileAdapter(List<File> files) {
        this.files = files;
    }

    public static void onCheckBoxClicked(FileAdapter adapter, FileViewHolder holder, File file, View view) {
        adapter.toggleSelection(holder, file, view);
    }

    public static void onItemClicked(FileAdapter adapter, File file, View view) {
        adapter.notifyItemClicked(file, view);
    }

    /**
     * Picks the unit from the base-1024 logarithm: 1536 bytes gives group 1 and 1536/1024 = "1.5
     * KB", and 1048576 gives group 2 and "1 MB", since the pattern drops a zero decimal.
     */
    private String formatSize(long bytes) {
        if (bytes <= 0) return "0 B";
        String[] units = new String[]{"B", "KB", "MB", "GB", "TB"};
        int group = (int) (Math.log10(bytes) / Math.log10(1024));
        return new DecimalFormat("#,##0.#").format(bytes / Math.pow(1024, group)) + " " + units[group];
    }


    private void notifyItemClicked(File file,View v) {
        if (fileClickListener != null) {
            fileClickListener.onFileClick(file);
        }
    }


    /**
     * A CheckBox flips its own state before its click listener runs, so isChecked here already
     * gives the new state.
     */
    private void toggleSelection(FileViewHolder holder, File file,View v) {
        if (holder.checkBox.isChecked()) {
            selectedFiles.add(file);
        } else {
            selectedFiles.remove(file);
        }
        allSelected = (selectedFiles.size() == files.size());
        notifySelectionChanged();
    }

    private void notifySelectionChanged() {
        if (selectionListener != null) {
            selectionListener.onSelectionChanged(selectedFiles.size());
        }
    }

    public void clearSelection() {
        selectedFiles.clear();
        allSelected = false;
        notifyDataSetChanged();
        notifySelectionChanged();
    }

    /**
     * Only files whose delete() succeeds leave the list. The selection is cleared in every case,
     * so files that failed to delete stay on screen unchecked.
     */
    public void deleteSelected() {
        for (File file : selectedFiles) {
            if (file.delete()) {
                files.remove(file);
            }
        }
        selectedFiles.clear();
        allSelected = false;
        notifyDataSetChanged();
        notifySelectionChanged();
    }


    /**
     * Returns the live list, not a copy, so changes the caller makes alter the adapter's
     * selection.
     */
    public List<File> getSelectedFiles() {
        return selectedFiles;
    }

    public boolean isAllSelected() {
        return allSelected;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {


        bindItem((FileViewHolder) holder, position);

    }

    /**
     * Every view field is reset from the current file and the selection, so a recycled holder
     * never keeps the text, check state or image of its previous file.
     */
    public void bindItem(FileViewHolder holder, int position) {

        File file = files.get(position);
        holder.itemView.setTag(file);
        holder.nameText.setText(file.getName());
        holder.sizeText.setText(formatSize(file.length()));
        holder.checkBox.setChecked(selectedFiles.contains(file));


        // The file type is judged by its name suffix only, and the check is case-sensitive, so
        // ".JPG" takes the generic icon branch.
        if (file.getName().endsWith(".jpg") || file.getName().endsWith(".png")) {
            Glide.with(holder.itemView.getContext()).load(file).into(holder.thumbnail);
        } else if (file.getName().endsWith(".mp4") || file.getName().endsWith(".3gp")) {
            // Glide decodes a frame of the video; a thumbnail at a tenth of the size shows first.
            Glide.with(holder.itemView.getContext())
                    .load(file)
                    .thumbnail(0.1f)
                    .into(holder.thumbnail);

        } else {
            // Clears any pending Glide request on this recycled view first, so a load started for
            // an earlier file can't replace the static icon later.
            Glide.with(holder.itemView.getContext()).clear(holder.thumbnail);
            holder.thumbnail.setImageResource(DrawableIds.fileIcon);
        }

        // The listeners are set again on each bind so they capture this position's file, not one
        // from an earlier binding of the holder.
        holder.itemView.setOnClickListener(v -> notifyItemClicked(file, v));

        holder.checkBox.setOnClickListener(new ShareClickListener(this, holder, file, 4));


    }

    @Override
    public com.galrilin.recoveryphotovideocontactsnew.manager.data.FileAdapter.FileViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with attachToRoot false because RecyclerView adds the item view to the parent
        // itself.
        View v = LayoutInflater.from(parent.getContext()).inflate(ResourceIdGroupLayout.resourceIdFileItem, parent, false);
        return new FileViewHolder(v);
    }

    @Override
    public int getItemCount() {
        return files.size();
    }

    public static class FileViewHolder extends RecyclerView.ViewHolder {
        CheckBox checkBox;
        ImageView thumbnail;
        TextView nameText, sizeText;

        public FileViewHolder(View itemView) {
            super(itemView);
            checkBox = itemView.findViewById(ResourceIds.resourceIdCheckBox);
            nameText = itemView.findViewById(ResourceIds.resourceIdFileName);
            sizeText = itemView.findViewById(ResourceIds.resourceIdFileSize);
            thumbnail = itemView.findViewById(ResourceIds.resourceIdThumbnail);

        }
    }




    /**
     * Makes every listed file selected and redraws all rows so each checkbox shows checked.
     */
    public void selectAll() {
        selectedFiles.clear();
        selectedFiles.addAll(files);
        notifyDataSetChanged();
        notifySelectionChanged();
    }

    /**
     * Switches between no files and all files selected. It redraws every row, because the
     * checkboxes get their state from selectedFiles only at bind time.
     */
    public void toggleSelectAll() {
        if (allSelected) {
            selectedFiles.clear();
        } else {
            selectedFiles.clear();
            selectedFiles.addAll(files);
        }
        allSelected = !allSelected;
        notifyDataSetChanged();
        notifySelectionChanged();
    }

    public void setSelectionListener(OnSelectionChangedListener selectionListener) {
        this.selectionListener = selectionListener;
    }

    public void setFileClickListener(OnFileClickListener fileClickListener) {
        this.fileClickListener = fileClickListener;
    }
}
