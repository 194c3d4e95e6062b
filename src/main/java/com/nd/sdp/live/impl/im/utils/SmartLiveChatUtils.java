/*
 * Holds a fixed set of single-code-point strings built from several hard-coded Unicode ranges when
 * the class loads. isEmoji reports membership in that set through the single enum instance.
 * Overlapping ranges add nothing twice because the store is a set.
 */
package com.nd.sdp.live.impl.im.utils;

import java.util.HashSet;
import java.util.Set;

/**
 *  直播表情工具类
 */
public enum SmartLiveChatUtils {

    INSTANCE;

    /**
     * Static and shared; filled once by the static block and only read afterwards.
     */
    private static Set<String> mFilterSet = new HashSet<>();

    static {
        mFilterSet = new HashSet<>();
        addUnicodeRangeToSet(mFilterSet, 0x1F601, 0x1F64F);//表情
        addUnicodeRangeToSet(mFilterSet, 0x2702, 0x27B0); // 2702-27B0
        addUnicodeRangeToSet(mFilterSet, 0x1F680, 0x1F6C0);
        addUnicodeRangeToSet(mFilterSet, 0x24C2, 0x24C2);
        addUnicodeRangeToSet(mFilterSet, 0x1F170, 0x1F251);
        addUnicodeRangeToSet(mFilterSet, 0x1F600, 0x1F636);
        addUnicodeRangeToSet(mFilterSet, 0x1F681, 0x1F6C5);
        addUnicodeRangeToSet(mFilterSet, 0x1F30D, 0x1F567);
    }

    private static void addUnicodeRangeToSet(Set<String> set, int begin, int end) {
        if (set == null || begin > end) {
            return;
        }
        for (int i = begin; i <= end; i++) {
            // new String(int[], 0, 1) builds one code point, as a surrogate pair above 0xFFFF, so
            // isEmoji matches only a string holding exactly that one code point.
            mFilterSet.add(new String(new int[]{i}, 0, 1));
        }
    }

    /**
     * 判断当前Unicode characters是否是一个Emoji表情
     * @param c characters
     * @return true if it is a Emoji
     */
    public boolean isEmoji(String c) {
        // Exact-match lookup: a longer string such as "a" plus an emoji returns false.
        return mFilterSet.contains(c);
    }

}
