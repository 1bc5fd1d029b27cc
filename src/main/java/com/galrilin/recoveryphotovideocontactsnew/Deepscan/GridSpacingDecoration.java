/*
 * Adds pixel offsets around each grid cell so every column ends up the same width and neighbouring
 * cells are separated by one full spacing value. The column comes from the item's adapter position
 * modulo the span count.
 */
package com.galrilin.recoveryphotovideocontactsnew.Deepscan;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class GridSpacingDecoration extends RecyclerView.ItemDecoration {
    private int spanCount;
    private int spacing;
    private boolean includeEdge;

    public GridSpacingDecoration(int spanCount, int spacingInPixels, boolean includeEdge) {
        this.spanCount = spanCount;
        this.spacing = spacingInPixels;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view); // Item position
        int column = position % spanCount; // Item column

        // With spanCount 3 and spacing 30, columns 0, 1 and 2 get left/right of 30/10, 20/20 and
        // 10/30. Each inner gap is 10+20 = 30, and both outer edges are 30. Integer division can
        // lose a pixel when spacing is not a multiple of spanCount.
        if (includeEdge) {
            // Spacing for left/right edges
            outRect.left = spacing - column * spacing / spanCount;
            outRect.right = (column + 1) * spacing / spanCount;

            // Spacing for top edge
            if (position < spanCount) outRect.top = spacing;
            outRect.bottom = spacing;
        } else {
            // Spacing for non-edge items
            outRect.left = column * spacing / spanCount;
            // Same case without edges: 0/20, 10/10 and 20/0. The outer edges get nothing, and
            // every inner gap is still 30.
            outRect.right = spacing - (column + 1) * spacing / spanCount;
            if (position >= spanCount) outRect.top = spacing;
        }
    }
}
