/*
 * An editable builder that remembers where decoded emotions sit, so that subSequence can treat
 * each emotion as a single character. Each append overload appends first and then calls reset.
 * reset decodes a copy of the current text and stores each emotion's start and end, sorted by
 * start. subSequence walks that list to turn a length counted in units into a real end index, so a
 * cut never splits an emotion.
 */
package com.nd.sdp.live.impl.im.utils;

import android.text.SpannableStringBuilder;
import android.util.Pair;

import com.nd.android.sdp.im.common.emotion.library.EmotionManager;
import com.nd.android.sdp.im.common.emotion.library.span.EmotionSpan;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * 按表情计算长度的editable.
 * 实现思路: 在每一次append操作之后,重新计算表情的分布.
 * 在调用subSequence操作时,每个表情按一个字符计算应该返回的文本的长度.
 */
public class SmartLiveChatSpanBuilder extends SpannableStringBuilder {

    /**
     * Start (inclusive) and end (exclusive) char indexes of each emotion in the current text,
     * sorted by start, rebuilt on every reset.
     */
    private List<Pair<Integer, Integer>> mFilterSet = new ArrayList<>();

    public SmartLiveChatSpanBuilder(CharSequence text) {
        super(text);
        reset();
    }

    private void reset() {
        mFilterSet.clear();
        // Decodes a copy so this builder's own spans are left as they are; only the positions are
        // kept.
        SpannableStringBuilder ssb = new SpannableStringBuilder(this);

        EmotionSpan[] emotionSpans = ssb.getSpans(0, ssb.length(), EmotionSpan.class);

        if (emotionSpans != null && emotionSpans.length > 0) {
            for (EmotionSpan span : emotionSpans) {
                ssb.removeSpan(span);
            }
        }

        EmotionManager.getInstance().decode(ssb, 1, 1);

        emotionSpans = ssb.getSpans(0, ssb.length(), EmotionSpan.class);

        for (EmotionSpan span : emotionSpans) {
            if (span != null) {
                mFilterSet.add(new Pair<Integer, Integer>(ssb.getSpanStart(span), ssb.getSpanEnd(span)));
            }
        }

        // Sorting by start lets subSequence scan the list forward from one position.
        Collections.sort(mFilterSet, new Comparator<Pair<Integer, Integer>>() {
            @Override
            public int compare(Pair<Integer, Integer> o1, Pair<Integer, Integer> o2) {
                return o1.first.compareTo(o2.first);
            }
        });
    }

    @Override
    public SpannableStringBuilder append(char text) {
        // Every append reruns reset, so positions match the new text before the next subSequence.
        super.append(text);
        reset();
        return this;
    }

    @Override
    public SpannableStringBuilder append(CharSequence text) {
        super.append(text);
        reset();
        return this;
    }

    @Override
    public SpannableStringBuilder append(CharSequence text, int start, int end) {
        super.append(text, start, end);
        reset();
        return this;
    }

    @Override
    public SpannableStringBuilder append(CharSequence text, Object what, int flags) {
        super.append(text, what, flags);
        reset();
        return this;
    }

    @Override
    public CharSequence subSequence(int start, int end) {
        // currentSecondEnd is the real char end being built, and currentFirstStart is the next
        // unconsumed emotion. Example: "ab" then a 4-char emotion at [2,6), subSequence(0,3): i=0
        // and i=1 add one each, reaching 2; at i=2 the emotion starts at 2, so the end jumps by 4
        // to 6, giving the first 6 chars.
        int currentFirstStart = 0, currentSecondEnd = start;
        int size = mFilterSet.size();
        // The walk starts at the first emotion at or after start.
        while (currentFirstStart < size && mFilterSet.get(currentFirstStart).first < start) {
            currentFirstStart++;
        }

        for (int i = start; i < end; i++) {
            boolean isFound = false;
            if (currentFirstStart < size) {
                for (int j = currentFirstStart; j < size; j++) {
                    Pair<Integer, Integer> p = mFilterSet.get(j);
                    if (currentSecondEnd >= p.first && i < p.second) {
                        currentSecondEnd += (p.second - p.first);
                        isFound = true;
                        // A consumed emotion is skipped by later steps, so each one is added at
                        // most once.
                        currentFirstStart++;
                        break;
                    }
                }
            }

            if (!isFound) {
                currentSecondEnd++;
            }
        }

        // The end is clamped to length() because the walk can run past the text.
        return super.subSequence(start, currentSecondEnd > length() ? length() : currentSecondEnd);
    }
}
