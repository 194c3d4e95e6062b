/*
 * Pair that tags a user-cache result with its origin: first is false when the value came from the
 * memory cache and true when a blocking fetch loaded it. toValue gives an Rx mapping function that
 * drops the tag.
 */
package com.nd.sdp.live.core.im.usercache;

import android.support.v4.util.Pair;

import rx.functions.Func1;

/**
 * LiveCacheValue
 *
 * @param <T> 内容类型，如IUser、IContact
 */
public class LiveCacheValue<T> extends Pair<Boolean, T> {

    public LiveCacheValue(Boolean aBoolean, T t) {
        super(aBoolean, t);
    }

    /**
     * 表达该LiveCacheValue内容来自Memory Cache（内存）
     *
     * @param t 缓存对象
     * @param <T> 内容类型，如IUser、IContact
     * @return LiveCacheValue
     */
    public static <T> LiveCacheValue<T> fromCache(T t) {
        return new LiveCacheValue<>(false, t);
    }

    /**
     * Marks a value that was just loaded through the provider by setting first to true.
     */
    public static <T> LiveCacheValue<T> fromIO(T t) {
        return new LiveCacheValue<>(true, t);
    }

    public static <T> Func1<LiveCacheValue<T>, T> toValue() {
        return new Func1<LiveCacheValue<T>, T>() {
            @Override
            public T call(LiveCacheValue<T> tLiveValue) {
                return tLiveValue.second;
            }
        };
    }
}
