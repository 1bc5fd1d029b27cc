/*
 * Supplies ViewPager pages for a list of image files: each page loads one file into a zoomable
 * PhotoView with Glide and carries delete and share buttons. Each button gets a PageClickListener
 * holding the page position, which calls the static onDeleteClicked or onShareClicked entry point,
 * which then runs the private delete or share step. A successful delete is reported to the owning
 * FullViewActivity by position.
 */
package com.galrilin.recoveryphotovideocontactsnew.adapters;

import android.content.Context;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.github.chrisbanes.photoview.PhotoView;
import com.galrilin.recoveryphotovideocontactsnew.LayoutIds;
import com.galrilin.recoveryphotovideocontactsnew.ResourceIds;
import com.galrilin.recoveryphotovideocontactsnew.activities.FullViewActivity;
import com.galrilin.recoveryphotovideocontactsnew.utils.ShareHelper;

import java.io.File;
import java.util.ArrayList;

public class ImagePagerAdapter extends PagerAdapter {
    FullViewActivity activity;
    Context context;
    ArrayList<File> files;
    LayoutInflater inflater;

    public ImagePagerAdapter(Context context, ArrayList<File> files, FullViewActivity activity) {
        this.context = context;
        this.files = files;
        this.activity = activity;
        this.inflater = LayoutInflater.from(context);
    }

    @Override // androidx.viewpager.widget.PagerAdapter
    public int getItemPosition(Object object) {
        // POSITION_NONE makes ViewPager treat every existing page as gone on each
        // notifyDataSetChanged. All pages are then rebuilt, and the positions baked into their
        // click listeners are refreshed after the list changes.
        return POSITION_NONE;
    }

    @Override // androidx.viewpager.widget.PagerAdapter
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page view itself as the key object, so comparing the view
        // with that key is the whole test.
        return view.equals(object);
    }

    @Override // androidx.viewpager.widget.PagerAdapter
    public void restoreState(Parcelable parcelable, ClassLoader classLoader) {
    }

    @Override // androidx.viewpager.widget.PagerAdapter
    public void destroyItem(ViewGroup viewGroup, int position, Object obj) {
        viewGroup.removeView((View) obj);
    }

    @Override // androidx.viewpager.widget.PagerAdapter
    public int getCount() {
        return this.files.size();
    }

    @Override // androidx.viewpager.widget.PagerAdapter
    public Object instantiateItem(ViewGroup viewGroup, int position) {
        View page = this.inflater.inflate(LayoutIds.fullViewPage, viewGroup, false);
        PhotoView photoView = (PhotoView) page.findViewById(ResourceIds.photoView);
        ImageView share = (ImageView) page.findViewById(ResourceIds.shareButton);
        ImageView delete = (ImageView) page.findViewById(ResourceIds.deleteButton);
        Glide.with(this.context).load(this.files.get(position).getPath()).into(photoView);
        // Inserting at child index 0 does not affect page order, because ViewPager places pages by
        // their position rather than by child order.
        viewGroup.addView(page, 0);
        delete.setOnClickListener(new PageClickListener(this, position, 0));
        share.setOnClickListener(new PageClickListener(this, position, 1));
        return page;
    }

    public static void onDeleteClicked(ImagePagerAdapter imagePagerAdapter, int position, View view) {
        imagePagerAdapter.deleteImage(position, view);
    }

    public static void onShareClicked(ImagePagerAdapter imagePagerAdapter, int position, View view) {
        imagePagerAdapter.shareImage(position, view);
    }

    private void deleteImage(int position, View view) {
        // The activity is told only when File.delete returns true, so a failed delete leaves the
        // pager unchanged.
        if (this.files.get(position).delete()) {
            this.activity.onImageDeleted(position);
        }
    }

    private void shareImage(int position, View view) {
        File openFile = new File(this.files.get(position).getPath());
        ShareHelper.INSTANCE.shareAudioFile(this.context, false, openFile, this.files.get(position).getName());
    }

    @Override // androidx.viewpager.widget.PagerAdapter
    public Parcelable saveState() {
        return null;
    }
}
