package com.nd.sdp.live.impl.danmaku.manager;

import android.content.Context;
import android.content.SharedPreferences;

import rx.Observable;
import rx.subjects.BehaviorSubject;

/**
 * The danmaku switch of the app: one per app, kept in the preferences, and observable by the
 * screens that show danmaku.
 */
public final class DanmakuManager {
    private static final String PREFERENCES = "live_danmaku";
    private static final String KEY_DISPLAY = "display";
    private static DanmakuManager sInstance;

    private final SharedPreferences preferences;
    private final BehaviorSubject<Boolean> displayStatus;

    private DanmakuManager(Context context) {
        preferences = context.getApplicationContext().getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
        displayStatus = BehaviorSubject.create(preferences.getBoolean(KEY_DISPLAY, true));
    }

    public static synchronized DanmakuManager getInstance(Context context) {
        if (sInstance == null || sInstance.preferences != context.getApplicationContext()
                .getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)) {
            sInstance = new DanmakuManager(context);
        }
        return sInstance;
    }

    /** Reads the user's switch again (at login). */
    public void preInit() {
        boolean display = preferences.getBoolean(KEY_DISPLAY, true);
        if (display != getDisplayStatus()) {
            displayStatus.onNext(display);
        }
    }

    public boolean getDisplayStatus() {
        return displayStatus.getValue();
    }

    /** Stores the switch and tells the observers. */
    public void notifyDisplayStatusChange(boolean display) {
        preferences.edit().putBoolean(KEY_DISPLAY, display).apply();
        displayStatus.onNext(display);
    }

    /** The switch now and on every change. */
    public Observable<Boolean> getDisplayStatusObservable() {
        return displayStatus.asObservable();
    }
}
