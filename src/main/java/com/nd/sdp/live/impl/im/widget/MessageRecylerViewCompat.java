/*
 * Keeps a chat list pinned to its newest message while rows settle. A smooth scroll to the last
 * adapter position sets a flag. While the flag is set, each global layout pass in which the last
 * item is visible scrolls to it again and posts a task that clears the flag 300 ms later. The view
 * listens to its own layout passes and re-registers on each attach.
 */
package com.nd.sdp.live.impl.im.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.ViewTreeObserver;

import com.nd.sdp.imapp.fix.Hack;

public class MessageRecylerViewCompat extends RecyclerView implements ViewTreeObserver.OnGlobalLayoutListener {
    private boolean mIsScrollToBottom;

    public MessageRecylerViewCompat(Context context) {
        super(context);
        initView();
        if (Boolean.FALSE) {
            System.out.println(Hack.class);
        }
    }

    public MessageRecylerViewCompat(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public MessageRecylerViewCompat(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView();
    }

    private void initView() {
        // Registered for the first attach; removed on each detach and added again on attach.
        getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Removing first keeps the listener from being added twice on the first attach.
        getViewTreeObserver().removeOnGlobalLayoutListener(this);
        getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Otherwise the window's observer keeps this view after it leaves the window.
        getViewTreeObserver().removeOnGlobalLayoutListener(this);
        super.onDetachedFromWindow();
    }

    @Override
    public void onGlobalLayout() {
        if (mIsScrollToBottom) {
            Adapter adapter = this.getAdapter();
            LayoutManager layoutManager = this.getLayoutManager();

            // Without an adapter or a LinearLayoutManager the pass returns and the flag stays set.
            if (adapter == null || layoutManager == null || !(layoutManager instanceof LinearLayoutManager)) {
                return;
            }

            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;


            int messageCount = adapter.getItemCount();
            // Partly visible rows count here: with 10 messages, a last visible position of 9
            // scrolls to 9, while a last visible position of 7 does nothing.
            if (linearLayoutManager.findLastVisibleItemPosition() == messageCount - 1) {
                // Goes to the superclass so the override below does not set the flag again.
                super.smoothScrollToPosition(messageCount - 1);
                // Each qualifying pass posts its own task; the first to run clears the flag,
                // unless the view has left the window by then.
                this.postDelayed(new Runnable() {
                    {
                        if (Boolean.FALSE) {
                            System.out.println(Hack.class);
                        }
                    }

                    @Override
                    public void run() {
                        if (isAttachedToWindow()) {
                            mIsScrollToBottom = false;
                        }
                    }
                }, 300);
            }
        }
    }

    @Override
    public void smoothScrollToPosition(int position) {
        super.smoothScrollToPosition(position);

        // Only a scroll to the final position, 9 when there are 10 items, starts the pinning.
        if (position == getAdapter().getItemCount() - 1) {
            mIsScrollToBottom = true;
        }
    }
}
