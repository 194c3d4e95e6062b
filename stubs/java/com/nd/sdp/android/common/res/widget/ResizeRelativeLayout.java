package com.nd.sdp.android.common.res.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * Stand-in for the common UI library's RelativeLayout that reports how much its height shrank
 * (the keyboard), or a negative value when it grew.
 */
public class ResizeRelativeLayout extends RelativeLayout {
    private OnSizeChange onSizeChange;

    public ResizeRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnSizeChange(OnSizeChange onSizeChange) {
        this.onSizeChange = onSizeChange;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (onSizeChange != null && oldh != 0 && oldw == w) {
            onSizeChange.onChange(oldh - h);
        }
    }

    public interface OnSizeChange {
        void onChange(int h);
    }
}
