/*
 * Click listener for one button on a pager page. It carries the adapter and the page position
 * taken when that page was built.
 */
package com.galrilin.recoveryphotovideocontactsnew.adapters;

import android.view.View;

public final class PageClickListener implements View.OnClickListener {
    public final ImagePagerAdapter adapter;
    public final int action;
    public final int position;

    public PageClickListener(ImagePagerAdapter imagePagerAdapter, int position, int action) {
        this.action = action;
        this.adapter = imagePagerAdapter;
        this.position = position;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Action 0 deletes the file at that position, and any other action shares it.
        switch (this.action) {
            case 0:
                ImagePagerAdapter.onDeleteClicked(this.adapter, this.position, view);
                return;
            default:
                ImagePagerAdapter.onShareClicked(this.adapter, this.position, view);
                return;
        }
    }
}
