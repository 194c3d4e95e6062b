/*
 * Pair that tags a display name: first is false when the text is the lookup key itself and true
 * when it is a resolved name. toCharSequence maps it back to plain text in Rx chains.
 */
package com.nd.sdp.live.core.im.usercache;

import android.support.v4.util.Pair;

import rx.functions.Func1;

/**
 * LiveNameValue
 */
public class LiveNameValue extends Pair<Boolean, CharSequence> {
    public LiveNameValue(Boolean aBoolean, CharSequence charSequence) {
        super(aBoolean, charSequence);
    }

    /**
     * 表达该LiveNameValue内容为key本身
     */
    public static LiveNameValue fromKey(CharSequence t) {
        return new LiveNameValue(false, t);
    }

    public static LiveNameValue fromValue(CharSequence t) {
        return new LiveNameValue(true, t);
    }

    public static Func1<LiveNameValue, CharSequence> toCharSequence() {
        return new Func1<LiveNameValue, CharSequence>() {
            @Override
            public CharSequence call(LiveNameValue tLiveValue) {
                return tLiveValue.second;
            }
        };
    }
}
