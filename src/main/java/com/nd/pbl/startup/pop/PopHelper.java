/*
 * Decides whether a server-provided pop-up is due and opens PopActivity for it. onAppStart fetches
 * the current PopInfo through a StarCommandHelper command and passes it to onCheckResult, together
 * with a cold-launch flag and a flag that is set after at least five minutes in the background;
 * onAppStop records when the app left. onCheckResult either matches an immediate rule or builds
 * the day's scheduled times with getPopTimeSet and compares them with the last pop time, which is
 * stored in shared preferences per user and push id. startPopActivity loads the media
 * synchronously, stores the new pop time and starts the activity, using doingPushId to drop a
 * second concurrent launch of the same push.
 */
package com.nd.pbl.startup.pop;

import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.text.TextUtils;
import android.text.format.DateUtils;

import com.nd.pbl.startup.base.BaseDao;
import com.nd.pbl.startup.base.UrlParam;
import com.nd.pbl.startup.pop.domain.PopInfo;
import com.nd.sdp.imapp.fix.Hack;
import com.nd.sdp.star.starmodule.dao.StarCommandHelper;
import com.nd.sdp.star.starmodule.dao.StarRequest;
import com.nd.sdp.star.starmodule.image.GlideImageLoader;
import com.nd.sdp.star.starmodule.util.ContextInstanceFactory;
import com.nd.smartcan.commons.util.system.SharedPreferencesUtil;
import com.nd.smartcan.frame.util.AppContextUtils;

import java.util.TreeSet;
import java.util.concurrent.ExecutionException;

/**
 * PopActivity拉取与弹出帮助类。执行策略类
 */
public final class PopHelper {

    /**
     * Only a prefix: the full key appends "-", the user id, "-" and the push_id, so each user and
     * push keeps its own last pop time.
     */
    private static final String KEY_POP_TIME = "com.nd.pbl.startup-alert-component:pop-time";
    /**
     * Five minutes, 300000 ms; the OnWakeUp rule fires only after a background stay at least this
     * long.
     */
    private static final long MIN_BACKGROUND_TIME = 5 * 60 * 1000L;
    /**
     * Starts negative so the first onAppStart counts as a wake-up: elapsedRealtime() minus -300000
     * is at least 300000.
     */
    private long lastStopTime = -MIN_BACKGROUND_TIME;
    /**
     * Cleared by onAppStop and checked again after the media load, so a pop is not opened once the
     * app has gone to the background.
     */
    private boolean isAppStarted;
    /**
     * The push_id currently being loaded; it is reset to "" when startPopActivity ends, whether
     * normally or by an exception.
     */
    private String doingPushId;

    private PopHelper() {
        if (Boolean.FALSE) {
            System.out.println(Hack.class);
        }
    }

    public static PopHelper getInstance() {
        return ContextInstanceFactory.getInstance(PopHelper.class);
    }

    /**
     * Converts clock strings into absolute times from todayStartTime, sorted and without
     * duplicates. Characters other than digits, ':' and '.' are removed, then the text is split on
     * ':' or '.'; "8:30" gives todayStartTime + 8 h + 30 min = +30600000 ms. Null or empty entries
     * are skipped, parts after the third are ignored, and a string with no digits left makes
     * Long.parseLong throw.
     */
    static TreeSet<Long> getPopTimeSet(long todayStartTime, String... customTimes) {
        TreeSet<Long> popTimeSet = new TreeSet<>();
        if (customTimes == null || customTimes.length <= 0) {
            return popTimeSet;
        }
        for (String customTime : customTimes) {
            if (customTime == null || customTime.length() <= 0) {
                continue;
            }
            customTime = customTime.replaceAll("[^\\d:\\.]", "");
            String[] parts = customTime.split("[:\\.]");
            long time = todayStartTime;
            if (parts.length == 1) {
                time += Long.parseLong(parts[0]) * DateUtils.HOUR_IN_MILLIS;
            } else if (parts.length == 2) {
                time += Long.parseLong(parts[0]) * DateUtils.HOUR_IN_MILLIS;
                time += Long.parseLong(parts[1]) * DateUtils.MINUTE_IN_MILLIS;
            } else if (parts.length >= 3) {
                time += Long.parseLong(parts[0]) * DateUtils.HOUR_IN_MILLIS;
                time += Long.parseLong(parts[1]) * DateUtils.MINUTE_IN_MILLIS;
                time += Long.parseLong(parts[2]) * DateUtils.SECOND_IN_MILLIS;
            }
            popTimeSet.add(time);
        }
        return popTimeSet;
    }

    public void onAppStart(final boolean isLaunch) {
        isAppStarted = true;
        // Measured when the start is reported, before the request, so it reflects the gap since
        // the last onAppStop.
        final boolean isWakeUpTimeOver = SystemClock.elapsedRealtime() - lastStopTime >= MIN_BACKGROUND_TIME;
        StarCommandHelper.doCommand(new StarRequest<Object>() {
            {
                if (Boolean.FALSE) {
                    System.out.println(Hack.class);
                }
            }

            @Override
            public Void execute() throws Exception {
                PopInfo popInfo = BaseDao.getInstance().doGet("${_url}/v0.1/pushes"
                        , UrlParam.getGlobalParam(), PopInfo.class);
                onCheckResult(AppContextUtils.getContext(), popInfo, isWakeUpTimeOver, isLaunch);
                return null;
            }
        }, null);
    }

    /**
     * elapsedRealtime keeps counting during deep sleep, so time spent asleep in the background
     * still counts toward the wake-up gap.
     */
    public void onAppStop() {
        isAppStarted = false;
        lastStopTime = SystemClock.elapsedRealtime();
    }

    void onCheckResult(Context context, PopInfo popInfo, boolean isWakeUp, boolean isLaunch)
            throws ExecutionException, InterruptedException {
        if (popInfo == null || TextUtils.isEmpty(popInfo.push_id) || context == null) {
            return;
        }
        // OnLaunch and OnWakeUp pop at once when their flag holds, bypassing the schedule and the
        // stored time; otherwise every rule falls through to the schedule check.
        if ("OnLaunch".equals(popInfo.rule) && isLaunch) {
            startPopActivity(context, popInfo);
            return;
        } else if ("OnWakeUp".equals(popInfo.rule) && isWakeUp) {
            startPopActivity(context, popInfo);
            return;
        }
        long nowTime = popInfo.server_time;
        // Local midnight in milliseconds: with an offset of 28800000 and server_time 100000000,
        // (100000000+28800000)/86400000 = 1, times 86400000, minus 28800000 gives 57600000.
        long todayStartTime = (nowTime + popInfo.server_time_offset) / DateUtils.DAY_IN_MILLIS * DateUtils.DAY_IN_MILLIS
                - popInfo.server_time_offset;
        TreeSet<Long> popTimeSet = getPopTimeSet(todayStartTime, popInfo.custom_time);
        // DayOnce adds today's midnight, so one pop becomes due on each new day; OnlyOnce adds
        // start_time, which stays due only until a pop is stored after it.
        if ("DayOnce".equals(popInfo.rule)) {
            //当日一次
            popTimeSet.add(todayStartTime);
        }
        if ("OnlyOnce".equals(popInfo.rule)) {
            //仅一次
            popTimeSet.add(popInfo.start_time);
        }
        // start_time and end_time clip the set, both bounds inclusive; zero or a negative value
        // means no bound.
        if (popInfo.start_time > 0) {
            popTimeSet = new TreeSet<>(popTimeSet.tailSet(popInfo.start_time, true));
        }
        if (popInfo.end_time > 0) {
            popTimeSet = new TreeSet<>(popTimeSet.headSet(popInfo.end_time, true));
        }
        // -1 means this user has never been shown this push.
        long lastPopTime = new SharedPreferencesUtil(context).getLong(KEY_POP_TIME + "-"
                + UrlParam.getUserId() + "-" + popInfo.push_id, -1L);

        // Pop only if some scheduled time lies after the last pop and no later than the server's
        // now. The default of -1 lets any non-negative time through; a last pop after now (it
        // includes the media load time) leaves nothing due.
        if (lastPopTime < nowTime && !popTimeSet.subSet(lastPopTime, false, nowTime, true).isEmpty()) {
            startPopActivity(context, popInfo);
        }
    }

    /**
     * Blocks the calling thread until the media file is loaded. The stored time is server_time
     * plus the load duration, so schedule times that pass during loading count as already shown.
     */
    void startPopActivity(Context context, PopInfo popInfo)
            throws ExecutionException, InterruptedException {
        try {
            // A second call for the same push returns at once while the first is loading. A call
            // for another push overwrites doingPushId, so the earlier call then fails the check
            // after loading and opens nothing.
            if (popInfo.push_id.equals(doingPushId)) {
                return;
            }
            doingPushId = popInfo.push_id;

            long startTime = SystemClock.elapsedRealtime();
            if (!TextUtils.isEmpty(popInfo.url)) {
                GlideImageLoader.loadFileSync(popInfo.url);
            }
            long duration = SystemClock.elapsedRealtime() - startTime;

            if (isAppStarted && popInfo.push_id.equals(doingPushId)) {
                new SharedPreferencesUtil(context).putLong(KEY_POP_TIME + "-" + UrlParam.getUserId()
                        + "-" + popInfo.push_id, popInfo.server_time + duration);
                Intent intent = new Intent(context, PopActivity.class);
                // The context may be the application context rather than an activity, and Android
                // requires a new task to start an activity from one.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("PopInfo", popInfo);
                context.startActivity(intent);
            }
        } catch (RuntimeException | InterruptedException | ExecutionException e) {
            // Clears the marker before rethrowing, so a failed attempt does not block later
            // attempts for the same push.
            doingPushId = "";
            throw e;
        }
        doingPushId = "";
    }
}
