/*
 * Defines a Toast subclass with a custom layout that appears centred at the top of the screen,
 * with its text view stretched to the full screen width. The shorter constructors chain into the
 * three-argument one with empty text and offset 0. Both setText overrides write to the inflated
 * text view, which is required because Toast's own setText needs a view made by Toast.makeText.
 */
package com.nd.sdp.live.impl.base.utils;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.nd.sdp.live.R;
import com.nd.sdp.live.core.base.utils.ScreenUtils;

public class SnackToast extends Toast {

    /**
     * Text view found in the inflated layout. All text updates go to it.
     */
    private TextView autoScaleTextView;

    public SnackToast(Context context) {
        this(context, "");
    }

    /**
     * 顶部居中显示
     *
     * @param context
     */
    public SnackToast(Context context, String strText) {
        this(context, strText, 0);
    }

    /**
     * 顶部居中显示
     *
     * @param context
     */
    public SnackToast(Context context, String strText, int yOffset) {
        super(context);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Width is the full screen width so the toast spans the screen, and height wraps the text.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ScreenUtils.getScreenWidth(context), LinearLayout.LayoutParams.WRAP_CONTENT);
        View layout = inflater.inflate(R.layout.live_snack_toast, null);
        autoScaleTextView = (TextView) layout.findViewById(R.id.textview);
        autoScaleTextView.setLayoutParams(params);
        // Safe here because the text view is already assigned. Before that point both setText
        // overrides ignore calls.
        setText(strText);
        setPosition(0, yOffset);
        super.setView(layout);
    }

    public void setPosition(int xOffset, int yOffset) {
        // Offsets are measured from the top-centre anchor, so yOffset 40 places the toast 40
        // pixels below the top edge.
        super.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL, xOffset, yOffset);
    }

    @Override
    public void setText(int resId) {
        if (autoScaleTextView != null) {
            autoScaleTextView.setText(resId);
        }
    }

    @Override
    public void setText(CharSequence s) {
        if (autoScaleTextView != null) {
            autoScaleTextView.setText(s);
        }
    }

}
