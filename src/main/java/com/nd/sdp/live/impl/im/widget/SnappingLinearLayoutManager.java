/*
 * Makes smooth scrolls on a vertical linear list stop with the target item aligned to the top
 * edge, rather than merely brought into view. Each smoothScrollToPosition call builds a fresh
 * scroller, and that scroller takes its direction from this layout manager.
 */
package com.nd.sdp.live.impl.im.widget;

import android.content.Context;
import android.graphics.PointF;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.LinearSmoothScroller;
import android.support.v7.widget.RecyclerView;

import com.nd.sdp.imapp.fix.Hack;

public class SnappingLinearLayoutManager extends LinearLayoutManager {
    public SnappingLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
        if (Boolean.FALSE) {
            System.out.println(Hack.class);
        }
    }

    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        RecyclerView.SmoothScroller smoothScroller = new TopSnappedSmoothScroller(recyclerView.getContext());
        smoothScroller.setTargetPosition(position);
        this.startSmoothScroll(smoothScroller);
    }

    /**
     * Only vertical snapping is changed; horizontal scrolls keep the default snap.
     */
    private class TopSnappedSmoothScroller extends LinearSmoothScroller {
        public TopSnappedSmoothScroller(Context context) {
            super(context);
            if (Boolean.FALSE) {
                System.out.println(Hack.class);
            }
        }

        /**
         * The direction to the target comes from the enclosing layout manager, which accounts for
         * orientation and reverse layout.
         */
        public PointF computeScrollVectorForPosition(int targetPosition) {
            return SnappingLinearLayoutManager.this.computeScrollVectorForPosition(targetPosition);
        }

        protected int getVerticalSnapPreference() {
            // The target's start edge lines up with the list's start.
            return SNAP_TO_START;
        }
    }
}
