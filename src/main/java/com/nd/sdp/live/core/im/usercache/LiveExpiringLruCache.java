package com.nd.sdp.live.core.im.usercache;

import android.os.SystemClock;
import android.support.v4.util.LruCache;

/**
 * An LRU cache of at most maxSize entries, each of which expires expireMs after it was put.
 */
public class LiveExpiringLruCache<K, V> {
    private final LruCache<K, V> cache;
    private final LruCache<K, Long> putTimes;
    private final long expireMs;

    public LiveExpiringLruCache(int maxSize, long expireMs) {
        this.cache = new LruCache<>(maxSize);
        this.putTimes = new LruCache<>(maxSize);
        this.expireMs = expireMs;
    }

    /** The value, or null when there is none or it expired (an expired one is removed). */
    public synchronized V get(K key) {
        Long putTime = putTimes.get(key);
        if (putTime != null && SystemClock.elapsedRealtime() - putTime >= expireMs) {
            remove(key);
            return null;
        }
        return cache.get(key);
    }

    public synchronized V put(K key, V value) {
        putTimes.put(key, SystemClock.elapsedRealtime());
        return cache.put(key, value);
    }

    public synchronized V remove(K key) {
        putTimes.remove(key);
        return cache.remove(key);
    }

    public synchronized void evictAll() {
        cache.evictAll();
        putTimes.evictAll();
    }
}
