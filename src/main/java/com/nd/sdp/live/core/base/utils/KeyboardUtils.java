package com.nd.sdp.live.core.base.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * The soft keyboard: show, hide, and whether it takes part of the window.
 */
public final class KeyboardUtils {
    /** Less than this much of the root view hidden is a system bar, not a keyboard. */
    private static final int MIN_KEYBOARD_DP = 100;

    private KeyboardUtils() {
    }

    public static void showSoftInput(Context context, View view) {
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    /** Hides the keyboard of the context's window (an activity's focused view). */
    public static void hideSoftInput(Context context) {
        if (!(context instanceof Activity)) {
            return;
        }
        View focus = ((Activity) context).getCurrentFocus();
        if (focus == null) {
            focus = ((Activity) context).getWindow().getDecorView();
        }
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
    }

    /** The height of the root view that the window does not show, in pixels (0 without a keyboard). */
    public static int getKeyboardHeight(Activity activity, View rootView) {
        return keyboardHeight(activity, rootView);
    }

    public static boolean isKeyboardShown(View rootView) {
        return keyboardHeight(rootView.getContext(), rootView) > 0;
    }

    private static int keyboardHeight(Context context, View rootView) {
        Rect visible = new Rect();
        rootView.getWindowVisibleDisplayFrame(visible);
        int hidden = rootView.getRootView().getHeight() - visible.bottom;
        return hidden > ScreenUtils.dip2px(context, MIN_KEYBOARD_DP) ? hidden : 0;
    }
}
