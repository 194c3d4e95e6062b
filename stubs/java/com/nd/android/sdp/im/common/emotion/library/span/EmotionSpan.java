package com.nd.android.sdp.im.common.emotion.library.span;

import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

/**
 * Stand-in for the emotion library's span drawn over one emotion code.
 */
public class EmotionSpan extends ImageSpan {
    public EmotionSpan(Drawable drawable) {
        super(drawable, ImageSpan.ALIGN_BOTTOM);
    }
}
