/*
 * Checks the model and helper rules that the live core depends on, each test building its inputs
 * directly. Broadcasts are read from small JSON snippets with Jackson, then passed through play
 * params, a Parcel round trip, the retry counter, and a config bean backed by a map. No test
 * shares state with another, except that `SmartLiveComConfig.initConfig` is called again whenever
 * the map changes.
 */
package com.nd.sdp.live.core.base;

import android.os.Parcel;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.nd.sdp.live.core.base.dao.Retry;
import com.nd.sdp.live.core.base.model.SmartLiveComConfig;
import com.nd.sdp.live.core.play.entity.PlayParams;
import com.nd.sdp.live.core.play.entity.VideoLiveBroadcast;
import com.nd.smartcan.appfactory.Config.Bean.IConfigBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The rules the live core rests on. */
@RunWith(RobolectricTestRunner.class)
public class LiveRulesTest {

    /**
     * A new ObjectMapper is made on each call, so no mapper setting carries over between tests;
     * any field missing from the JSON keeps the default the entity gives it.
     */
    private static VideoLiveBroadcast read(String json) throws Exception {
        return new ObjectMapper().readValue(json, VideoLiveBroadcast.class);
    }

    @Test
    public void playParamsAreValidWithAPlayAddressOnly() {
        // Only the first constructor argument decides validity: the empty address fails even
        // though the second argument is set, and the third case passes with an empty second
        // argument.
        assertFalse(new PlayParams().isVaild());
        assertFalse(new PlayParams("", "h", 2).isVaild());
        assertTrue(new PlayParams("http://x/1.flv", "", 2).isVaild());
    }

    @Test
    public void watchTypeIsThePlayParamsThenTheServersThenTheAnchorsThenTwo() throws Exception {
        // With no play params yet, the current type is the first entry of watch_type, 4, and
        // anchor_type 3 is passed over.
        VideoLiveBroadcast broadcast = read("{\"bid\":1,\"broadcast_status\":1,\"watch_type\":[4,1],\"anchor_type\":3}");
        assertEquals(4, broadcast.getCurrentWatchType());
        // Play params carrying type 1 take precedence over the list, and their address becomes the
        // play path because the status is 1.
        broadcast.setPlayParams(new PlayParams("http://x/1.flv", "h1", 1));
        assertEquals(1, broadcast.getCurrentWatchType());
        assertEquals("http://x/1.flv", broadcast.getPlayPath());
        // With no watch_type at all, anchor_type 3 is the default; with an empty list and no
        // anchor_type, the default falls back to 2.
        assertEquals(3, read("{\"anchor_type\":3}").getDefaultWatchType());
        assertEquals(2, read("{\"watch_type\":[]}").getDefaultWatchType());
        // a broadcast that is not living has no play address
        VideoLiveBroadcast ended = read("{\"broadcast_status\":2}");
        ended.setPlayParams(new PlayParams("http://x/1.flv", "h1", 1));
        // The result is the empty string rather than null, even though the params hold a valid
        // address.
        assertEquals("", ended.getPlayPath());
    }

    @Test
    public void aBroadcastSurvivesAParcelButItsWatchTypeChoice() throws Exception {
        // num is set to 5 here so the round trip can show it is not carried across.
        VideoLiveBroadcast broadcast = read("{\"bid\":7,\"name\":\"n\",\"broadcast_status\":1,\"watch_type\":[3,2],"
                + "\"sponsor\":[{\"id\":\"s\",\"url\":\"u\"}],\"num\":5}");
        broadcast.setPlayParams(new PlayParams("http://x/7.flv", "h7", 2));
        // writeParcelable records the class as well as the fields; the position is rewound to 0
        // before reading, or the read would start past the data.
        Parcel parcel = Parcel.obtain();
        parcel.writeParcelable(broadcast, 0);
        parcel.setDataPosition(0);
        VideoLiveBroadcast copy = parcel.readParcelable(VideoLiveBroadcast.class.getClassLoader());
        parcel.recycle();
        assertEquals(7, copy.getBid());
        assertEquals("n", copy.getName());
        assertEquals(Arrays.asList(3, 2), copy.getWatch_type());
        assertEquals("u", copy.getSponsor().get(0).getUrl());
        assertEquals("h7", copy.getHid());
        assertEquals("http://x/7.flv", copy.getPlayPath());
        // The other fields come back intact, but num returns as 0, so it is not written to the
        // parcel.
        assertEquals(0, copy.getNum());
        // the watch type of the play params is not parcelled: the default one applies
        assertEquals(3, copy.getCurrentWatchType());
    }

    @Test
    public void retryStopsAtItsCount() {
        // call receives the attempt number and the error, and true means try again: with a count
        // of 3, attempts 1 and 2 retry and attempt 3 stops.
        Retry retry = new Retry(3);
        assertTrue(retry.call(1, new RuntimeException()));
        assertTrue(retry.call(2, new RuntimeException()));
        assertFalse(retry.call(3, new RuntimeException()));
    }

    @Test
    public void configLimitsAndTheMemberIntervalFloor() {
        final Map<String, String> values = new HashMap<>();
        // The map-backed bean returns the stored value when a key is present and the caller's
        // default otherwise, so the first initConfig with an empty map shows the built-in
        // defaults.
        IConfigBean bean = new IConfigBean() {
            public String getProperty(String key, String defaultValue) {
                return values.containsKey(key) ? values.get(key) : defaultValue;
            }
            public int getPropertyInt(String key, int defaultValue) {
                return values.containsKey(key) ? Integer.parseInt(values.get(key)) : defaultValue;
            }
            public boolean getPropertyBool(String key, boolean defaultValue) {
                return values.containsKey(key) ? Boolean.parseBoolean(values.get(key)) : defaultValue;
            }
        };
        SmartLiveComConfig.initConfig(bean);
        assertEquals(20, SmartLiveComConfig.getSmartLiveChatMaxInput());
        assertEquals(800, SmartLiveComConfig.getSmartliveChatMessageLimit());
        assertEquals(60000, SmartLiveComConfig.getSmartLiveMemberAccountRequestInterval());
        // without the IM component the chat room is off
        assertFalse(SmartLiveComConfig.isSmartLiveChatRoomEnable());
        // 50 is taken as given, but an interval of 30000 is below the floor, so the getter still
        // returns 60000.
        values.put("vlc_max_text_number", "50");
        values.put("vlc_chatroom_member_account_interval", "30000");
        SmartLiveComConfig.initConfig(bean);
        assertEquals(50, SmartLiveComConfig.getSmartLiveChatMaxInput());
        assertEquals(60000, SmartLiveComConfig.getSmartLiveMemberAccountRequestInterval());
        // 90000 is above the 60000 floor and is returned unchanged.
        values.put("vlc_chatroom_member_account_interval", "90000");
        SmartLiveComConfig.initConfig(bean);
        assertEquals(90000, SmartLiveComConfig.getSmartLiveMemberAccountRequestInterval());
    }
}
