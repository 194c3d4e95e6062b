/*
 * Caps an input field's length as measured by SmartLiveChatActivityUtil.checkTextLength. It
 * returns null to accept an edit, an empty string to reject it, or a shortened copy of the
 * inserted text. Into an empty field the source is cut to the limit. Otherwise the room left comes
 * from the field's length minus the replaced range, with the limit adjusted for emotion spans.
 * Each cut tries SmartLiveChatSpanBuilder first and falls back to a plain subSequence when that
 * gives nothing.
 */
package com.nd.sdp.live.impl.im.filters;

import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;

import com.nd.android.sdp.im.common.emotion.library.span.EmotionSpan;
import com.nd.sdp.live.impl.im.utils.SmartLiveChatActivityUtil;
import com.nd.sdp.live.impl.im.utils.SmartLiveChatSpanBuilder;
import com.nd.sdp.live.impl.im.utils.SmartLiveChatUtils;

public class SmartLiveChatInputFilter implements InputFilter {
    /**
     * Compared with checkTextLength results, but also used as a raw character count when cutting.
     */
    private int mMaxLength;

    public SmartLiveChatInputFilter(int maxLength) {
        mMaxLength = maxLength;
    }

    @Override
    public synchronized CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        if (TextUtils.isEmpty(source)) {
            // Empty sources, as with deletions, are always accepted.
            return null;
        }
        int sourceLength = SmartLiveChatActivityUtil.checkTextLength(source);
        if (TextUtils.isEmpty(dest)) {
            if (mMaxLength >= sourceLength) {
                return null;
            } else {
                // On an empty field, overlong input is cut to the limit. The span builder is tried
                // first so emotion spans survive, with a plain cut as fallback.
                CharSequence charSequence = new SmartLiveChatSpanBuilder(source).subSequence(0, mMaxLength);
                if (TextUtils.isEmpty(charSequence)) {
                    return source.subSequence(0, mMaxLength);//String的subSequence包头不包尾,所以这处输入进去的内容，要注意超过限制截断
                } else {
                    return charSequence;
                }
            }
        } else {
            int destLength = SmartLiveChatActivityUtil.checkTextLength(dest);
            int inputLength = destLength + sourceLength;
            // Example: a limit of 10 with dest measuring 6 accepts a source measuring 4 (total
            // 10), while one measuring 5 (total 11) goes on to be cut.
            if (inputLength - mMaxLength <= 0) {
                return null;
            } else {//大于输入的最大字符限制,开始截断逻辑
                EmotionSpan[] spans = dest.getSpans(0, dest.length(), EmotionSpan.class);
                int maxLength = mMaxLength;
                if (spans != null && spans.length != 0) {
                    int originalLength = 0;
                    for (EmotionSpan span : spans) {
                        if (span != null) {
                            int spanStart = dest.getSpanStart(span);
                            int spanEnd = dest.getSpanEnd(span);
                            originalLength = originalLength + spanEnd - spanStart;
                        }
                    }
                    // Each emotion span counts once, however many chars it covers. Two spans of 4
                    // chars each give originalLength 8, so maxLength becomes limit - (2 - 8), that
                    // is limit + 6.
                    maxLength = maxLength - (spans.length - originalLength);
                }

                // Room left after the replaced range dstart..dend is removed. Example: maxLength
                // 10, dest length 8, replacing 2 chars gives keep = 10 - 6 = 4.
                int keep = maxLength - (dest.length() - (dend - dstart));
                //如果keep为1且输入为emoji,则不做截断
                if (keep == 1 && SmartLiveChatUtils.INSTANCE.isEmoji(source.toString())) {
                    return null;
                }
                // A negative room is clamped to 0, so nothing of the source is kept.
                int keepLength = Math.max(keep, 0);//剩下的可输入长度
                // When the room covers the whole source, the edit is rejected if no room is left
                // and accepted if the room covers end - start.
                if (keepLength >= source.length()) {
                    keep = maxLength - (dest.length() - (dend - dstart));
                    if (keep <= 0) {
                        return "";
                    } else  if (keep >= end - start) {
                        return null;
                    }
                }
                // Example: start 0 and keepLength 4 keep the first 4 chars of the source.
                int keepEnd = start + keepLength;
                // Otherwise source is cut to keepLength chars, with the span-aware cut preferred.
                CharSequence charSequence = new SmartLiveChatSpanBuilder(source).subSequence(start, keepEnd);
                if (TextUtils.isEmpty(charSequence)) {
                    return source.subSequence(start, keepEnd);
                } else {
                    return charSequence;
                }
            }
        }
    }
}
