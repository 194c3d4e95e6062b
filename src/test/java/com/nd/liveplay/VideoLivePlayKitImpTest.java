/*
 * Drives VideoLivePlayKitImp under Robolectric the way the live component uses it: each test
 * previews a player id into a FrameLayout against a path on PushServer, then checks playback,
 * errors, the SDK version, network events and moves between containers. A shared state listener
 * writes player callbacks into events, and await idles the main looper until a named callback
 * shows up. Network changes are faked by replacing the shadow ConnectivityManager's active network
 * and sending CONNECTIVITY_ACTION. setUp selects Wi-Fi and then calls preInitKit and initKit, in
 * that order, before any preview.
 */
package com.nd.liveplay;

import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.SurfaceView;
import android.widget.FrameLayout;

import com.nd.liveplay.core.config.VideoLivePlayConfigurationImp;
import com.nd.sdp.liveplay.common.core.VideoLiveMediaPlayer;
import com.nd.sdp.liveplay.common.event.VideoLiveErrorListener;
import com.nd.sdp.liveplay.common.event.VideoLiveNetworkListener;
import com.nd.sdp.liveplay.common.event.VideoLiveStateListener;
import com.nd.sdp.liveplay.common.exception.BaseVideoLiveError;
import com.nd.sdp.liveplay.common.network.constants.ConnectivityStatus;
import com.nd.sdp.liveplay.common.network.event.ConnectivityChanged;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.util.ArrayList;
import java.util.List;

import stubs.server.PushServer;
import support.AppDriver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

/** The play kit as the live component uses it. */
@RunWith(RobolectricTestRunner.class)
public class VideoLivePlayKitImpTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Callback words in arrival order; tests clear it before a second await so that an earlier
     * start cannot satisfy it.
     */
    private final List<String> events = new ArrayList<>();
    private VideoLivePlayKitImp kit;
    private FrameLayout container;

    /**
     * Each callback adds one fixed word that await and the assertions look for; state changes are
     * not recorded.
     */
    private final VideoLiveStateListener stateListener = new VideoLiveStateListener() {
        public void onLiveLoading(Object player) { events.add("loading"); }
        public void onLiveStartPlay(Object player) { events.add("start"); }
        public void onLiveStopPlay(Object player) { events.add("stop"); }
        public void onLiveCompleted(Object player) { events.add("completed"); }
        public void onLiveStateChange(Object player, int what, String description) { }
    };

    @Before
    public void setUp() {
        // Set before the kit is built, so the kit starts on Wi-Fi and a later
        // changeNetwork(TYPE_WIFI) is a Wi-Fi to Wi-Fi move.
        setNetwork(ConnectivityManager.TYPE_WIFI);
        kit = new VideoLivePlayKitImp();
        kit.preInitKit(app);
        kit.initKit(app);
        container = new FrameLayout(app);
        // Ids matter in aSecondPreviewMovesTheDisplayToTheNewContainerAndReplays, where the other
        // containers use 2, including a recreated one with the same id.
        container.setId(1);
    }

    private static String stream() {
        // The tests need only a path that the stub server answers, and they expect the player to
        // reach start on it.
        return PushServer.get().getBaseUrl() + "/images/pop_campaign.png";
    }

    private static VideoLivePlayConfigurationImp config(String path) {
        VideoLivePlayConfigurationImp config = new VideoLivePlayConfigurationImp();
        config.setPlayPath(path);
        return config;
    }

    private void setNetwork(int type) {
        // A negative type means no network, so the active NetworkInfo becomes null; otherwise a
        // connected, available NetworkInfo of that type with subtype 0 is installed.
        Shadows.shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(type < 0 ? null
                : ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, type, 0, true, NetworkInfo.State.CONNECTED));
    }

    private void changeNetwork(int type) {
        setNetwork(type);
        // Changing the shadow alone notifies no one; the broadcast makes the registered receivers
        // read the status again, and idling the main looper delivers it before this method
        // returns.
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the player reported what (or 5 s went by). */
    private void await(String what) throws InterruptedException {
        // Each pass runs queued main-looper work and then sleeps 20 ms, so the 5000 ms limit
        // allows about 250 passes; on a timeout the assertion message lists the events that did
        // arrive.
        for (long end = System.currentTimeMillis() + 5000; !events.contains(what) && System.currentTimeMillis() < end; ) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(events + " lacks " + what, events.contains(what));
    }

    /**
     * Always uses id p1, and attaches the listener only after preview returns, so callbacks fired
     * during the preview call itself are not recorded.
     */
    private VideoLiveMediaPlayer preview(String path) {
        kit.preview(app, "p1", config(path), container);
        VideoLiveMediaPlayer player = kit.getVideoLiveMediaPlayer("p1");
        player.addVideoLiveStateListener(stateListener);
        AppDriver.syncSurfaces(container);
        return player;
    }

    @Test
    public void previewPlaysAndTheKitDrivesThePlayer() throws Exception {
        VideoLiveMediaPlayer player = preview(stream());
        // preview puts the player's SurfaceView into the container as its first child.
        assertTrue(container.getChildAt(0) instanceof SurfaceView);
        await("start");
        assertTrue(player.isPlaying());
        kit.pause("p1");
        assertFalse(player.isPlaying());
        kit.resume("p1");
        assertTrue(player.isPlaying());
        kit.stop("p1");
        assertFalse(player.isPlaying());
        assertTrue(events.contains("stop"));
        // Cleared so that the next await needs a start fired after reset and play, not the earlier
        // one.
        events.clear();
        kit.reset("p1");
        kit.play("p1");
        await("start");
        kit.destory("p1");
        // After destory the id no longer maps to a player, and the old player object is no longer
        // playing.
        assertNull(kit.getVideoLiveMediaPlayer("p1"));
        assertFalse(player.isPlaying());
    }

    @Test
    public void aPathThatDoesNotAnswerReportsAnError() throws Exception {
        // The test expects the server not to answer this path; the error listener adds the message
        // to events so await can wait for it like a callback.
        VideoLiveMediaPlayer player = preview(PushServer.get().getBaseUrl() + "/streams/none.flv");
        player.addVideoLiveErrorListener(new VideoLiveErrorListener() {
            public void onError(BaseVideoLiveError error, Object p) { events.add(error.getMessage()); }
        });
        // await compares the whole message string, so any change to the kit's error text breaks
        // this test.
        await("视频资源或网络不可用");
        assertFalse(player.isPlaying());
    }

    @Test
    public void sdkVersionNamesThePlayer() throws Exception {
        JSONObject version = kit.getSdkVersion();
        assertEquals("2.2.0", version.getString("version"));
        assertEquals("aliyun", version.getString("sdk_name"));
    }

    private static List<ConnectivityStatus> connectivitySeenBy(VideoLiveMediaPlayer player) {
        // The list is filled later as callbacks arrive, so tests read it only after their network
        // changes.
        final List<ConnectivityStatus> seen = new ArrayList<>();
        player.addVideoLiveNetworkListener(new VideoLiveNetworkListener() {
            public void onNetworkChange(int type, Object event, String note) {
                // Only type 1 callbacks are kept, and their event is cast to ConnectivityChanged;
                // callbacks of any other type are ignored.
                if (type == 1) {
                    seen.add(((ConnectivityChanged) event).getConnectivityStatus());
                }
            }
        });
        return seen;
    }

    @Test
    public void connectivityChangesReachThePlayers() throws Exception {
        VideoLiveMediaPlayer player = preview(stream());
        List<ConnectivityStatus> seen = connectivitySeenBy(player);
        await("start");
        // Wi-Fi to Wi-Fi is no change
        changeNetwork(ConnectivityManager.TYPE_WIFI);
        changeNetwork(ConnectivityManager.TYPE_MOBILE);
        // without KEY_ALLOW_MOBILE_NET mobile data pauses the player
        assertFalse(player.isPlaying());
        // A type of -1 leaves no active network, which the kit reports as OFFLINE.
        changeNetwork(-1);
        changeNetwork(ConnectivityManager.TYPE_WIFI);
        // Three entries for four changes: the first Wi-Fi change is not reported, because setUp
        // had already put the kit on Wi-Fi.
        assertEquals(java.util.Arrays.asList(ConnectivityStatus.MOBILE_CONNECTED, ConnectivityStatus.OFFLINE,
                ConnectivityStatus.WIFI_CONNECTED), seen);
    }

    @Test
    public void anUnknownPlayerIsSkippedAndASecondIdGetsItsOwnPlayer() throws Exception {
        // Calls on an id with no player return without throwing and do not create a player.
        kit.pause("nobody");
        kit.resume("nobody");
        kit.stop("nobody");
        assertNull(kit.getVideoLiveMediaPlayer("nobody"));
        VideoLiveMediaPlayer first = preview(stream());
        FrameLayout other = new FrameLayout(app);
        kit.preview(app, "p2", config(stream()), other);
        VideoLiveMediaPlayer second = kit.getVideoLiveMediaPlayer("p2");
        assertNotSame(first, second);
        // p2's display view is the first child of p2's own container, and p1 still maps to its
        // first player.
        assertSame(second.getVideoLiveDisplay().getDisplayView(), other.getChildAt(0));
        assertSame(first, kit.getVideoLiveMediaPlayer("p1"));
    }

    @Test
    public void removingAPlayerLeavesNetworkEventsToTheOthersAndTheNextOnes() throws Exception {
        List<ConnectivityStatus> seen = connectivitySeenBy(preview(stream()));
        kit.preview(app, "p2", config(stream()), new FrameLayout(app));
        // p2 is destroyed before the change, so exactly one MOBILE_CONNECTED reaches p1's
        // listener.
        kit.destory("p2");
        changeNetwork(ConnectivityManager.TYPE_MOBILE);
        assertEquals(java.util.Arrays.asList(ConnectivityStatus.MOBILE_CONNECTED), seen);
        kit.destory("p1");
        // the next play screen's presenter starts the kit again before its preview
        kit.initKit(app);
        List<ConnectivityStatus> next = connectivitySeenBy(preview(stream()));
        changeNetwork(-1);
        assertEquals(java.util.Arrays.asList(ConnectivityStatus.OFFLINE), next);
    }

    @Test
    public void aSecondPreviewMovesTheDisplayToTheNewContainerAndReplays() throws Exception {
        VideoLiveMediaPlayer player = preview(stream());
        await("start");
        FrameLayout other = new FrameLayout(app);
        other.setId(2);
        events.clear();
        // Same id p1 into another container: the display view leaves the first container, which
        // ends up with no children, and playback starts again.
        kit.preview(app, "p1", config(stream()), other);
        assertEquals(0, container.getChildCount());
        assertSame(player.getVideoLiveDisplay().getDisplayView(), other.getChildAt(0));
        await("start");
        // a recreated screen's container has the same id as the old one
        FrameLayout recreated = new FrameLayout(app);
        recreated.setId(2);
        // The view has to move even though this container's id matches the one it is already in.
        kit.preview(app, "p1", config(stream()), recreated);
        assertSame(player.getVideoLiveDisplay().getDisplayView(), recreated.getChildAt(0));
        // With a null id, the test expects p1 to be gone afterwards.
        kit.destory(null);
        assertNull(kit.getVideoLiveMediaPlayer("p1"));
    }
}
