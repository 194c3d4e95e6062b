/*
 * Badge showing how many new messages arrived; addCount raises the count and its label, capped at
 * "99+". Any hide resets the count to zero, so checkVisibility shows the badge only while messages
 * are pending.
 */
package com.nd.sdp.live.impl.im.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * @ 新消息count
 */
public class HawkingLiveChatPopNewMessage extends TextView {

    private int mCount = 0;

    public HawkingLiveChatPopNewMessage(Context context) {
        super(context);
    }

    public HawkingLiveChatPopNewMessage(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HawkingLiveChatPopNewMessage(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 添加count
     */
    public void addCount() {
        mCount++;
        // The label stops growing at 99. Example: the 100th call shows "99+", while getCount still
        // returns 100.
        if (mCount > 99) {
            setText("99+");
        } else {
            setText(mCount + "");
        }
    }

    /**
     * 检查显示,count大于0显示,否则不显示
     */
    public void checkVisibility() {
        // At 0 this hides the badge, which also resets the count through setVisibility.
        setVisibility(mCount > 0 ? VISIBLE : GONE);
    }

    public int getCount() {
        return mCount;
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        // INVISIBLE and GONE both reset the count, so the next addCount starts again from 1.
        if (visibility != VISIBLE) {
            mCount = 0;
        }
    }
}
