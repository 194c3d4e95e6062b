/*
 * Static helpers for the chat input: checkTextLength counts text where each decoded emotion counts
 * as one unit, checkTextLengthIsExceed compares that count with a limit, and isOrientationPortrait
 * reads the current configuration. Instances are blocked by the private constructor.
 */
package com.nd.sdp.live.impl.im.utils;

import android.content.Context;
import android.content.res.Configuration;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;

import com.nd.android.sdp.im.common.emotion.library.EmotionManager;
import com.nd.android.sdp.im.common.emotion.library.span.EmotionSpan;

public final class SmartLiveChatActivityUtil {

    private SmartLiveChatActivityUtil() {
    }

    /**
     * 检查文本长度(文本+表情都算长度,emotion算一个)
     *
     * @param src 需要检查是text
     * @return 文本的长度
     */
    public static int checkTextLength(CharSequence src) {
        int length = 0;
        if (TextUtils.isEmpty(src)) {
            return length;
        }
        // Works on a copy so removing and re-adding spans never touches the caller's text.
        SpannableStringBuilder ssb = new SpannableStringBuilder(src);

        EmotionSpan[] emotionSpans = ssb.getSpans(0, ssb.length(), EmotionSpan.class);

        if (emotionSpans != null && emotionSpans.length > 0) {
            for (EmotionSpan span : emotionSpans) {
                ssb.removeSpan(span);
            }
        }

        // Emotion spans already on the text were removed first, so only what decode marks now is
        // counted, with no duplicates from earlier decoding.
        EmotionManager.getInstance().decode(ssb, 1, 1);

        emotionSpans = ssb.getSpans(0, ssb.length(), EmotionSpan.class);

        if (emotionSpans == null || emotionSpans.length == 0) {
            return ssb.length();
        }

        length = ssb.length();
        for (EmotionSpan span : emotionSpans) {
            // Each emotion shrinks the count by its width minus one. Example: 10 chars holding one
            // 4-char emotion gives 10 - (4 - 1) = 7.
            length -= ssb.getSpanEnd(span) - ssb.getSpanStart(span) - 1;
        }

        return length;
    }

    /**
     * 判断文本是否超长
     *
     * @param maxInput 最大输入的长度
     * @param src      src
     * @return 是否超长: true 超长，false 没超长
     */
    public static boolean checkTextLengthIsExceed(int maxInput, CharSequence src) {
        return maxInput < checkTextLength(src);
    }

    /**
     * 判断横竖屏
     *
     * @param context context,为null时按竖屏处理
     * @return true 竖屏
     */
    public static boolean isOrientationPortrait(Context context) {
        // With no context the bar falls back to portrait.
        if (context == null) {
            return true;
        }
        int orientation = context.getResources().getConfiguration().orientation;
        return orientation == Configuration.ORIENTATION_PORTRAIT;
    }

}
