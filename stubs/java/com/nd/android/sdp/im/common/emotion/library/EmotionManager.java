package com.nd.android.sdp.im.common.emotion.library;

import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.text.Spannable;
import android.text.SpannableString;

import com.nd.android.sdp.im.common.emotion.library.span.EmotionSpan;

/**
 * Stand-in for the emotion library: a small set of emotion codes, each shown as a plain coloured
 * dot.
 */
public final class EmotionManager {
    /** The codes and their colours. */
    public static final String[] CODES = {"[微笑]", "[大笑]", "[哭]", "[赞]", "[心]", "[怒]"};
    static final int[] COLORS = {0xFFFFC107, 0xFFFF9800, 0xFF2196F3, 0xFF4CAF50, 0xFFE91E63, 0xFFF44336};
    private static final EmotionManager INSTANCE = new EmotionManager();

    private EmotionManager() {
    }

    public static EmotionManager getInstance() {
        return INSTANCE;
    }

    /**
     * Puts an EmotionSpan of width x height over every emotion code: in place when the text is
     * Spannable, else on a copy. Returns the decoded text.
     */
    public CharSequence decode(CharSequence text, int width, int height) {
        if (text == null) {
            return null;
        }
        Spannable spannable = text instanceof Spannable ? (Spannable) text : new SpannableString(text);
        String plain = text.toString();
        for (int i = 0; i < CODES.length; i++) {
            for (int at = plain.indexOf(CODES[i]); at >= 0; at = plain.indexOf(CODES[i], at + CODES[i].length())) {
                ShapeDrawable dot = new ShapeDrawable(new OvalShape());
                dot.getPaint().setColor(COLORS[i]);
                dot.setBounds(0, 0, width, height);
                spannable.setSpan(new EmotionSpan(dot), at, at + CODES[i].length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return spannable;
    }
}
