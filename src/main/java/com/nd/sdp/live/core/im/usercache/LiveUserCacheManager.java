/*
 * Singleton that serves users and their display names from two expiring LRU caches, sized and
 * timed by LiveContactCacheConst, and falls back to a blocking provider fetch. get emits a cached
 * user at once, or loads one on an IO thread and delivers it on the main thread. getDisplayName
 * tries a cached name first, then a name computed from a cached user, and otherwise emits the key
 * followed by the resolved name. A successful load fills the caches, so later calls answer
 * synchronously; clear and remove evict from both caches together.
 */
package com.nd.sdp.live.core.im.usercache;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.nd.smartcan.accountclient.core.User;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * LiveUserCacheManager
 */
public class LiveUserCacheManager {

    /**
     * Created eagerly, so every caller in the process shares the same caches.
     */
    private static LiveUserCacheManager ourInstance = new LiveUserCacheManager();
    protected final LiveExpiringLruCache<String, CharSequence> mNameCache = new LiveExpiringLruCache<String, CharSequence>(LiveContactCacheConst.CONTACT_USER_NAME_CACHE_SIZE, LiveContactCacheConst.CONTACT_EXPIRE_TIME);
    protected final LiveExpiringLruCache<String, User> mContactCache = new LiveExpiringLruCache<String, User>(LiveContactCacheConst.CONTACT_USER_CACHE_SIZE, LiveContactCacheConst.CONTACT_EXPIRE_TIME);
    protected final ILiveContactDisplayName<User> mContactDisplayName = new LiveUserDisplayNameImpl();
    /**
     * Blocking source used on cache misses; its exceptions reach subscribers through onError.
     */
    protected ILiveContactProvider<User> mContactProvider = new LiveUserProviderImpl();

    /**
     * constructor
     */
    private LiveUserCacheManager() {
    }

    /**
     * 获取Contact名称，当无Contact缓存时获取缓存。
     * Operator {@link Observable} 拥有名称（始终）、Contact（可为空）、阻塞获取
     * 执行该functional前请手动确保，personId不为空
     *
     * @param key 获取Contact的指标，eg. Contact ID
     * @return Contact 名称
     */
    private Observable<LiveNameValue> getDisplayNameExceptKey(final String key) {
        // Runs on the subscribing thread, which getDisplayName sets to an IO thread; the priority
        // is lowered so these lookups yield to other work.
        return Observable.create(new Observable.OnSubscribe<LiveNameValue>() {
            @Override
            public void call(Subscriber<? super LiveNameValue> subscriber) {
                Thread.currentThread().setPriority(Thread.MIN_PRIORITY);
                try {
                    User contact = getContact(key);
                    // A null contact only completes, so the key emitted earlier by the merge stays
                    // the last value.
                    if (contact != null) {
                        CharSequence contactName = mContactDisplayName.getDisplayName(contact);
                        // An empty name is not cached, so a later call looks it up again; the
                        // empty name is still emitted.
                        if (!TextUtils.isEmpty(contactName)) {
                            mNameCache.put(key, contactName);
                        }
                        subscriber.onNext(LiveNameValue.fromValue(contactName));
                    }
                    subscriber.onCompleted();
                } catch (LiveContactProviderException e) {
                    subscriber.onError(e);
                }
            }
        });
    }

    public static LiveUserCacheManager getInstance() {
        return ourInstance;
    }

    /**
     * 清除
     */
    public void clear() {
        mNameCache.evictAll();
        mContactCache.evictAll();
    }

    /**
     * 获取IUser。
     * Operator {@link Observable} 先获取IUser（缓存优先），再阻塞获取。
     *
     * @param key personId of contact
     * @return this.observable
     */
    @NonNull
    public Observable<LiveCacheValue<User>> get(@NonNull final String key) {
        // An empty key gives an observable that completes at once with no items.
        if (TextUtils.isEmpty(key)) {
            return Observable.empty();
        }

        User c = mContactCache.get(key);
        Observable<LiveCacheValue<User>> local;
        // On a cache hit the value is emitted synchronously on the caller's thread, with no
        // scheduler switch.
        if (c != null) {
            local = Observable.just(LiveCacheValue.fromCache(c));
        } else {
            local = Observable.create(new Observable.OnSubscribe<LiveCacheValue<User>>() {
                @Override
                public void call(Subscriber<? super LiveCacheValue<User>> subscriber) {
                    // The thread's priority is saved and restored in finally because IO threads
                    // are pooled and reused.
                    int priority = Thread.currentThread().getPriority();
                    Thread.currentThread().setPriority(Thread.MIN_PRIORITY);
                    User c = null;
                    try {
                        c = getContact(key);
                        subscriber.onNext(LiveCacheValue.fromIO(c));
                        subscriber.onCompleted();
                    } catch (LiveContactProviderException e) {
                        subscriber.onError(e);
                    } finally {
                        Thread.currentThread().setPriority(priority);
                    }
                }
            })
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io());
        }
        return local;
    }

    /**
     * 获取IM Contact
     *
     * @param key Contact、PersonId
     * @return Contact、null
     * @throws LiveContactProviderException 获取Contact失败时抛出
     */
    protected User getContact(String key) throws LiveContactProviderException {
        // On a miss the provider is called and its result cached; if the provider throws, the put
        // is skipped and nothing is cached for that key.
        User c = mContactCache.get(key);
        if (c == null) {
            c = mContactProvider.getContact(key);
            mContactCache.put(key, c);
        }
        return c;
    }

    /**
     * 获取Contact名称。
     * Operator {@link Observable} 始终先返回PersonID、Contact别名/姓名、阻塞获取。
     *
     * @param key 获取Contact的指标，eg. Contact PersonID
     * @return Contact 名称
     */
    @NonNull
    public Observable<LiveNameValue> getDisplayName(@NonNull final String key) {
        if (TextUtils.isEmpty(key)) {
            return Observable.empty();
        }

        CharSequence cacheName = mNameCache.get(key);
        Observable<LiveNameValue> local;
        // An empty cached name counts as a miss.
        if (!TextUtils.isEmpty(cacheName)) {
            local = Observable.just(LiveNameValue.fromValue(cacheName));
        } else {
            User contact = mContactCache.get(key);
            if (contact != null) { //计算DisplayName非常快，直接计算，不需异步
                cacheName = mContactDisplayName.getDisplayName(contact);
                // A name computed from a cached user is stored even when empty, but the check
                // above treats that entry as a miss.
                mNameCache.put(key, cacheName);
                local = Observable.just(LiveNameValue.fromValue(cacheName));
            } else {
                // Example: for key "123" with nothing cached, LiveNameValue(false, "123") is
                // emitted synchronously, then LiveNameValue(true, name) arrives on the main thread
                // once the fetch finishes.
                local = Observable.merge(
                        Observable.just(LiveNameValue.fromKey(key)),
                        getDisplayNameExceptKey(key)
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribeOn(Schedulers.io())
                )
                        .onErrorResumeNext(new Func1<Throwable, Observable<? extends LiveNameValue>>() {
                            @Override
                            public Observable<? extends LiveNameValue> call(Throwable throwable) {
                                // A provider error resumes with the key again, so the stream ends
                                // normally with the key as its last value instead of failing.
                                return Observable.just(LiveNameValue.fromKey(key));
                            }
                        });
            }
        }
        return local;
    }

    /**
     * 从Cache获取IM Contact
     *
     * @param contactId im contact id
     * @return Contact、NULL
     */
    @Nullable
    public User getFromCache(@NonNull String contactId) {
        // Reads only the memory cache; a miss returns null and triggers no fetch.
        return mContactCache.get(contactId);
    }

    /**
     * 清除指定Contact缓存
     *
     * @param key 获取Contact的指标，eg. Contact PersonID
     */
    public void remove(String key) {
        // Both caches are evicted so a stale name cannot outlive its user entry.
        mNameCache.remove(key);
        mContactCache.remove(key);
    }
}
