package com.nd.sdp.live.impl.list.widget;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class SpacesItemDecoration extends RecyclerView.ItemDecoration {

    private int space;

    public SpacesItemDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {

        // A NO_POSITION result (-1) falls through to a zero top offset.
        int position = parent.getChildLayoutPosition(view);

        // Side spaces add up, so items next to each other sit twice the space apart.
        outRect.left = space;
        outRect.right = space;
        outRect.bottom = space;

        // Add top margin only for the first two items to avoid double space between items
        if (position == 0 || position == 1) {
            outRect.top = space;
        } else {
            outRect.top = 0;
        }
    }
}
