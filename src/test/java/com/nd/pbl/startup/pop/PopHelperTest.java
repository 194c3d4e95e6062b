/*
 * Feeds hand-built PopInfo pushes to the PopHelper singleton through onCheckResult and reads
 * whether a PopActivity was started from Robolectric's queue of started activities. Times are
 * DAY_START plus whole hours, in the server's UTC+8 day, and each push carries the 8 h offset.
 * setUp boots the app, then calls onAppStop and onAppStart(false), so the shared helper is in the
 * started state at the start of each test.
 */
package com.nd.pbl.startup.pop;

import android.app.Application;
import android.content.Intent;

import com.nd.pbl.startup.pop.domain.PopInfo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.util.Arrays;
import java.util.TreeSet;

import stubs.server.PushServer;
import support.AppDriver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The rules that decide whether a push pops. */
@RunWith(RobolectricTestRunner.class)
public class PopHelperTest {
    private static final long HOUR = 3600000L;
    /**
     * Eight hours, the same offset that every push carries in server_time_offset.
     */
    private static final long OFFSET = 8 * HOUR;
    /** 2026-12-17 00:00 in the server's day (UTC+8). */
    private static final long DAY_START = 1797465600000L - OFFSET;
    private Application app;
    private PopHelper helper;

    private AppDriver driver;

    @Before
    public void setUp() {
        driver = new AppDriver().boot();
        app = RuntimeEnvironment.getApplication();
        helper = PopHelper.getInstance();
        // Stop, then start: the singleton is shared across tests, and
        // noPushOrAStoppedAppShowsNothing shows that a stopped helper pops nothing.
        helper.onAppStop();
        helper.onAppStart(false);
    }

    @After
    public void tearDown() {
        driver.shutdown();
        PushServer.get().select(null);
    }

    /**
     * custom_time is a varargs parameter, so a push with no custom times gets an empty array, not
     * null.
     */
    private static PopInfo push(String id, String rule, long serverTime, String... customTimes) {
        PopInfo info = new PopInfo();
        info.push_id = id;
        info.rule = rule;
        info.server_time = serverTime;
        info.server_time_offset = OFFSET;
        info.custom_time = customTimes;
        return info;
    }

    private PopInfo popped() {
        Intent intent = Shadows.shadowOf(app).getNextStartedActivity();
        // Each call takes the next started activity off the queue, so null means nothing has
        // started since the previous check.
        return intent == null ? null : (PopInfo) intent.getSerializableExtra("PopInfo");
    }

    @Test
    public void popTimeSetReadsHoursMinutesAndSeconds() {
        // "8" is 08:00, "08:30" adds 30 min, and "20.15.30" with dots is 20:15:30 (DAY_START +
        // 72000000 + 900000 + 30000 = DAY_START + 72930000 ms); the empty string, null and the
        // second "8" add nothing, which leaves three sorted times.
        TreeSet<Long> set = PopHelper.getPopTimeSet(DAY_START, "8", "08:30", "20.15.30", "", null, "8");
        assertEquals(Arrays.asList(DAY_START + 8 * HOUR, DAY_START + 8 * HOUR + 30 * 60000L,
                DAY_START + 20 * HOUR + 15 * 60000L + 30000L), Arrays.asList(set.toArray()));
        // With no times given, the set is empty, not null.
        assertTrue(PopHelper.getPopTimeSet(DAY_START).isEmpty());
    }

    @Test
    public void launchAndWakeUpRulesFireOnTheirTrigger() throws Exception {
        // From these calls, the first boolean is the wake-up trigger and the second the launch
        // trigger: OnLaunch pops only when the second is true, OnWakeUp only when the first is.
        helper.onCheckResult(app, push("a", "OnLaunch", DAY_START), false, false);
        assertNull(popped());
        helper.onCheckResult(app, push("a", "OnLaunch", DAY_START), false, true);
        assertEquals("a", popped().push_id);
        helper.onCheckResult(app, push("b", "OnWakeUp", DAY_START), false, true);
        assertNull(popped());
        helper.onCheckResult(app, push("b", "OnWakeUp", DAY_START), true, false);
        assertEquals("b", popped().push_id);
    }

    @Test
    public void dayOnceAndCustomTimesPopOncePerPassedTime() throws Exception {
        // At server time 10:00, a daily push pops the first time it is checked that day.
        PopInfo daily = push("c", "DayOnce", DAY_START + 10 * HOUR);
        helper.onCheckResult(app, daily, false, false);
        assertNotNull(popped());
        // the same day again: the time already popped
        helper.onCheckResult(app, push("c", "DayOnce", DAY_START + 11 * HOUR), false, false);
        assertNull(popped());
        // the next day
        helper.onCheckResult(app, push("c", "DayOnce", DAY_START + 24 * HOUR + HOUR), false, false);
        assertNotNull(popped());

        // a custom time not reached yet, then reached
        helper.onCheckResult(app, push("d", "Custom", DAY_START + 7 * HOUR, "08:00"), false, false);
        // Server time 07:00 is an hour before the 08:00 custom time.
        assertNull(popped());
        helper.onCheckResult(app, push("d", "Custom", DAY_START + 9 * HOUR, "08:00"), false, false);
        assertNotNull(popped());
    }

    @Test
    public void onlyOnceAndTheWindowBoundThePopTimes() throws Exception {
        PopInfo once = push("e", "OnlyOnce", DAY_START + 12 * HOUR);
        // start_time 09:00 is before the 12:00 server time, so OnlyOnce pops on the first check.
        once.start_time = DAY_START + 9 * HOUR;
        helper.onCheckResult(app, once, false, false);
        assertNotNull(popped());
        // The same object at DAY_START + 36 h, which is 12:00 the next day, does not pop again,
        // because OnlyOnce allows a single pop.
        once.server_time = DAY_START + 36 * HOUR;
        helper.onCheckResult(app, once, false, false);
        assertNull(popped());

        // a custom time past the window's end never pops
        PopInfo late = push("f", "Custom", DAY_START + 22 * HOUR, "21:00");
        // end_time 20:00 falls before the 21:00 custom time, even though the 22:00 server time is
        // past 21:00.
        late.end_time = DAY_START + 20 * HOUR;
        helper.onCheckResult(app, late, false, false);
        assertNull(popped());
        // nor before its start
        PopInfo early = push("g", "Custom", DAY_START + 22 * HOUR, "21:00");
        // The start is 1 ms after 21:00, so the custom time falls just before the window and is
        // excluded.
        early.start_time = DAY_START + 21 * HOUR + 1;
        helper.onCheckResult(app, early, false, false);
        assertNull(popped());
    }

    @Test
    public void noPushOrAStoppedAppShowsNothing() throws Exception {
        // A null push, and a push with an empty id, pop nothing even with both triggers set.
        helper.onCheckResult(app, null, true, true);
        helper.onCheckResult(app, push("", "OnLaunch", DAY_START), true, true);
        assertNull(popped());
        // After onAppStop, even a valid OnLaunch push with both triggers is dropped.
        helper.onAppStop();
        helper.onCheckResult(app, push("h", "OnLaunch", DAY_START), true, true);
        assertNull(popped());
    }
}
