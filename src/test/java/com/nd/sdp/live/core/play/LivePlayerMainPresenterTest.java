/*
 * Drives the play screen's main presenter against the stub server, recording each view callback as
 * a string. The RxJava computation scheduler is replaced by a `TestScheduler`, so the billing
 * heartbeat, the member count polling and the live check only fire when a test advances the clock,
 * which `tickUntil` does one minute at a time. Billing is checked through the server's billing
 * log, whose entries begin with `start`, `heartbeat` or `finish` and continue with the bid, the
 * watch type and the hid. The `Monitor` is also tested alone, for a count that fails.
 */
package com.nd.sdp.live.core.play;

import android.os.Bundle;

import com.nd.sdp.live.core.base.BaseException;
import com.nd.sdp.live.core.base.model.SmartLiveEnvironment;
import com.nd.sdp.live.core.play.entity.VideoLiveBroadcast;
import com.nd.sdp.live.core.play.monitor.Monitor;
import com.nd.sdp.live.core.play.monitor.callback.ILiveStateChangeCallback;
import com.nd.sdp.live.core.play.monitor.callback.IMemberChangeCallback;
import com.nd.sdp.live.core.play.presenter.LivePlayerMainContract;
import com.nd.sdp.live.core.play.presenter.LivePlayerMainPresenter;
import com.nd.sdp.live.impl.play.view.UserRemindLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Subscription;
import rx.functions.Action0;
import rx.plugins.RxJavaHooks;
import rx.schedulers.TestScheduler;
import stubs.server.LiveServer;
import support.AppDriver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static support.LiveScreenTest.broadcast;

/** The play screen's main presenter against the live server. */
@RunWith(RobolectricTestRunner.class)
public class LivePlayerMainPresenterTest {
    private final List<String> calls = new ArrayList<>();
    /** The polling clock. The pollings subscribe on io threads at once, so scheduling on it and moving it take turns. */
    private final TestScheduler clock = new TestScheduler() {
        @Override
        public synchronized void advanceTimeBy(long delayTime, TimeUnit unit) {
            super.advanceTimeBy(delayTime, unit);
        }

        @Override
        public Worker createWorker() {
            final Worker worker = super.createWorker();
            // The lock is the scheduler itself, the monitor that the synchronized advanceTimeBy
            // holds, so scheduling an action and moving the clock never interleave.
            final Object lock = this;
            return new Worker() {
                public Subscription schedule(Action0 action) {
                    synchronized (lock) { return worker.schedule(action); }
                }
                public Subscription schedule(Action0 action, long delayTime, TimeUnit unit) {
                    synchronized (lock) { return worker.schedule(action, delayTime, unit); }
                }
                public long now() { return worker.now(); }
                public void unsubscribe() { worker.unsubscribe(); }
                public boolean isUnsubscribed() { return worker.isUnsubscribed(); }
            };
        }
    };
    /**
     * The last broadcast passed to refreshLivePlayFragment, kept so a test can read its hid and
     * play path.
     */
    private VideoLiveBroadcast played;
    private AppDriver driver;

    private final LivePlayerMainContract.View view = new LivePlayerMainContract.View() {
        public boolean canOperateView() { return true; }
        public void attachDanmakuFragment() { }
        public void refreshChatRoomMsg(VideoLiveBroadcast broadcast, BaseException e) { }
        public void refreshLivePlayFragment(VideoLiveBroadcast broadcast, BaseException e) {
            played = broadcast;
            calls.add(e == null ? "play " + broadcast.getBid() : "play error");
        }
        public void refreshChatRoomAccount(String memberAccount, BaseException e) {
            calls.add(e == null ? "members " + memberAccount : "members error");
        }
        public void forceExit() { calls.add("exit"); }
        public void detachDanmakuFragment() { }
        public void detachChatFragment() { }
        public void detachVideoLiveFragment() { }
        public void attatchVideoLiveFragment(VideoLiveBroadcast broadcast) { }
        public void attatchChatFragment(Bundle bundle) { }
        public void notifySwitchVideoRate(VideoLiveBroadcast broadcast, BaseException e) {
            calls.add(e == null ? "rate " + broadcast.getCurrentWatchType() + " " + broadcast.getPlayPath() : "rate error");
        }
        public void notifyUiPlayState(UserRemindLayout.Style style) { }
    };

    @Before
    public void setUp() {
        LiveServer.get().reset();
        // From here on, anything started on the computation scheduler runs on the clock; tearDown
        // resets the hooks so later tests get the real scheduler back.
        RxJavaHooks.setOnComputationScheduler(scheduler -> clock);
        driver = new AppDriver().boot();
        SmartLiveEnvironment.setBaseURL("com.nd.sdp.component.videolive");
    }

    @After
    public void tearDown() {
        RxJavaHooks.reset();
        LiveServer.get().reset();
        driver.shutdown();
    }

    private LivePlayerMainPresenter started(VideoLiveBroadcast broadcast) throws Exception {
        LivePlayerMainPresenter presenter = new LivePlayerMainPresenter(view);
        presenter.start(broadcast);
        // A rate notification follows the play refresh, so once one has arrived, start has
        // delivered both and the calls list holds at least two entries.
        assertTrue(AppDriver.idleUntil(5000, () -> calls.stream().anyMatch(c -> c.startsWith("rate"))));
        return presenter;
    }

    /** Moves the polling clock on a minute at a time until done. */
    private boolean tickUntil(java.util.function.BooleanSupplier done) throws InterruptedException {
        return AppDriver.idleUntil(5000, () -> {
            clock.advanceTimeBy(60, TimeUnit.SECONDS);
            return done.getAsBoolean();
        });
    }

    private boolean billed(String what) throws InterruptedException {
        // Waits until some entry in the server's billing log starts with the given prefix.
        return AppDriver.idleUntil(5000, () -> LiveServer.get().getBilling().stream().anyMatch(b -> b.startsWith(what)));
    }

    @Test
    public void aBroadcastByBidPlaysWithItsParamsAndBilling() throws Exception {
        LiveServer.get().getBilling().clear();
        LivePlayerMainPresenter presenter = started(broadcast(1004));
        assertEquals("play 1004", calls.get(0));
        String path = LiveServer.get().getBaseUrl() + "/live/1004/1.flv";
        // For bid 1004 the current type is 1, and its path is the server base URL followed by
        // /live/1004/1.flv.
        assertEquals("rate 1 " + path, calls.get(1));
        assertEquals(path, played.getPlayPath());
        assertTrue(billed("start 1004 1 " + played.getHid()));
        // the billing heartbeat every two minutes, the finish when the screen goes
        String hid = played.getHid();
        // Each tick moves the clock on 60 seconds, so the heartbeat appears after two ticks.
        assertTrue(tickUntil(() -> LiveServer.get().getBilling().contains("heartbeat 1004 1 " + hid)));
        // destory, spelled as it stands in the code, ends the billing with a finish for the same
        // bid, type and hid.
        presenter.destory();
        assertTrue(billed("finish 1004 1 " + hid));
    }

    @Test
    public void withoutABroadcastTheRecommendedOneOpens() throws Exception {
        started(null);
        // The server recommends 1009, so start(null) plays that broadcast.
        assertEquals("play 1009", calls.get(0));
    }

    @Test
    public void memberCountIsPolledAndShownInTenThousands() throws Exception {
        LivePlayerMainPresenter presenter = started(broadcast(1004));
        presenter.requestRoomAccount();
        // 12345 seeded and this watcher
        assertTrue(AppDriver.idleUntil(5000, () -> calls.contains("members 1.23 w")));
        calls.clear();
        // The log is cleared first, so a new entry after ticks proves the count is polled again
        // rather than left from the first request.
        assertTrue(tickUntil(() -> calls.contains("members 1.23 w")));
        presenter.destory();
        calls.clear();
        presenter.onMemberChange(10000);
        presenter.onMemberChange(0);
        // Called directly after destory, a count of 10000 reaches the view as the plain "10000",
        // and a count of 0 reaches it as an error.
        assertEquals("[members 10000, members error]", calls.toString());
    }

    @Test
    public void switchingTheRateRestartsBillingWithTheNewType() throws Exception {
        LivePlayerMainPresenter presenter = started(broadcast(1004));
        String hid = played.getHid();
        calls.clear();
        presenter.switchVideoRate(1);
        // Two quick switches give a single rate notification, for type 4, with the path
        // /live/1004/4.flv.
        presenter.switchVideoRate(4);
        assertTrue(AppDriver.idleUntil(5000, () -> !calls.isEmpty()));
        assertEquals("[rate 4 " + LiveServer.get().getBaseUrl() + "/live/1004/4.flv]", calls.toString());
        // The old session is finished under type 1 and a new hid is started under type 4; the
        // heartbeat then reports the new type.
        assertTrue(billed("finish 1004 1 " + hid));
        String newHid = presenter.getBroadcast().getHid();
        assertTrue(billed("start 1004 4 " + newHid));
        assertTrue(tickUntil(() -> LiveServer.get().getBilling().contains("heartbeat 1004 4 " + newHid)));
    }

    @Test
    public void aClosedRoomIsCheckedUntilItLivesAgain() throws Exception {
        LivePlayerMainPresenter presenter = started(broadcast(1003));
        // 1003 is not living, so it has no play path.
        assertEquals("", played.getPlayPath());
        calls.clear();
        // Reporting LIVE_CLOSED starts a live check that runs on the clock; the status is set to 1
        // only afterwards, so the check must poll to see it.
        presenter.notifyPlayState(UserRemindLayout.Style.LIVE_CLOSED);
        LiveServer.get().setStatus(1003, 1);
        String path = LiveServer.get().getBaseUrl() + "/live/1003/2.flv";
        // Once 1003 lives again, a poll brings its play params, type 2 with /live/1003/2.flv, and
        // the presenter's broadcast takes that path.
        assertTrue(tickUntil(() -> calls.contains("rate 2 " + path)));
        assertEquals(path, presenter.getBroadcast().getPlayPath());
    }

    @Test
    public void theLiveCheckExitsWhenAnotherRoomIsRecommended() throws Exception {
        LivePlayerMainPresenter presenter = started(null);
        // Raising the star of 1002 makes another room than the playing 1009 the recommended one,
        // and the live check then forces an exit.
        LiveServer.get().setStar(1002, 99);
        presenter.notifyPlayState(UserRemindLayout.Style.LIVE_CLOSED);
        assertTrue(tickUntil(() -> calls.contains("exit")));
    }

    @Test
    public void aFailedCountReachesTheMemberCallbackAsMinusOne() throws Exception {
        final List<Integer> counts = new ArrayList<>();
        Monitor monitor = new Monitor(new IMemberChangeCallback() {
            public void onMemberChange(int memberCount) { counts.add(memberCount); }
        }, null);
        monitor.startAccountTimer("9999");
        assertTrue(tickUntil(() -> !counts.isEmpty()));
        // "9999" is not a seeded broadcast, so the count request fails and reaches the callback as
        // -1.
        assertEquals(-1, (int) counts.get(0));
        monitor.stopAccountTimer();
    }
}
