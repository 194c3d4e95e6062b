/*
 * Drives the play screen of broadcast 1004 into landscape and checks three things: that chat
 * messages turn into danmaku, that the danmaku button and a tap on the overlay behave, and that
 * the presenter builds items from text. The screen tests share fullScreen, which waits for the
 * chat login and a prepared DanmakuView, and they read results through danmaku, which lists the
 * texts of the visible items. driver.run only waits and never fails on timeout, so each wait is
 * followed by an assertion. The presenter test swaps the screen for a fake view that records what
 * it receives and whose canOperateView answer the test switches.
 */
package com.nd.sdp.live.impl.danmaku;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import com.nd.sdp.live.R;
import com.nd.sdp.live.core.bidanmaku.presenter.LiveBiDanmakuContract;
import com.nd.sdp.live.core.bidanmaku.presenter.LiveBiDanmakuPresenter;
import com.nd.sdp.live.impl.play.SmartLivePlayActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import master.flame.danmaku.danmaku.model.BaseDanmaku;
import master.flame.danmaku.danmaku.model.android.DanmakuContext;
import master.flame.danmaku.ui.widget.DanmakuView;
import nd.sdp.android.im.sdk._IMManager;
import support.AppDriver;
import support.LiveScreenTest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Danmaku on the play screen in full screen. */
@RunWith(RobolectricTestRunner.class)
public class SmartLiveBiDanmakuTest extends LiveScreenTest {

    /**
     * Returns the texts of the items the DanmakuView shows now, in its order. When the view has
     * been removed from the layout, as after the danmaku button turns it off, the list comes back
     * empty instead of failing on a null view.
     */
    private static List<String> danmaku(Activity activity) {
        DanmakuView view = (DanmakuView) activity.findViewById(R.id.view_danmaku);
        List<String> texts = new ArrayList<>();
        if (view != null) {
            for (BaseDanmaku item : view.getCurrentVisibleDanmakus().items()) {
                texts.add(item.text.toString());
            }
        }
        return texts;
    }

    private SmartLivePlayActivity fullScreen() throws Exception {
        // Danmaku come from the chat room, so the chat login status is awaited first. The
        // orientation switch then asks for landscape, which the driver's step turns into a
        // configuration change.
        SmartLivePlayActivity activity = play(broadcast(1004));
        driver.run(3000, a -> "登录成功".equals(text(a, R.id.tv_connect_status)));
        activity.findViewById(R.id.iv_switch_orientation).performClick();
        driver.run(2000, a -> a.findViewById(R.id.view_danmaku) != null
                && ((DanmakuView) a.findViewById(R.id.view_danmaku)).isPrepared());
        // run returns on timeout without failing, so a view that never got prepared fails here
        // rather than deeper in a test.
        assertTrue(((DanmakuView) activity.findViewById(R.id.view_danmaku)).isPrepared());
        return activity;
    }

    @Test
    public void sentAndReceivedMessagesBecomeDanmaku() throws Exception {
        SmartLivePlayActivity activity = fullScreen();
        ((EditText) activity.findViewById(R.id.et_sendmessage)).setText("弹幕来了");
        activity.findViewById(R.id.iv_send).performClick();
        // The other known user posts into room 6004, the chat room of broadcast 1004. Danmaku
        // carry only the text, without the sender name that chat rows show, and the user's own
        // message comes first.
        _IMManager.instance.postToRoom("6004", AppDriver.OTHER_UID, "收到");
        driver.run(3000, a -> danmaku(a).size() == 2);
        assertEquals("[弹幕来了, 收到]", danmaku(activity).toString());
    }

    @Test
    public void theDanmakuButtonTurnsThemOffAndOn() throws Exception {
        SmartLivePlayActivity activity = fullScreen();
        View button = activity.findViewById(R.id.iv_danmaku);
        assertEquals(View.VISIBLE, button.getVisibility());
        button.performClick();
        // Turning danmaku off takes the view out of the layout rather than hiding it, which is why
        // the check is for null.
        driver.run(1000, a -> a.findViewById(R.id.view_danmaku) == null);
        assertNull(activity.findViewById(R.id.view_danmaku));
        _IMManager.instance.postToRoom("6004", AppDriver.OTHER_UID, "看不到");
        // the chat takes it in (it gathers received messages for 300 ms)
        driver.run(800, null);
        // Only the message posted after turning back on is expected. The one posted while off is
        // not replayed, so the count is 1, not 2.
        button.performClick();
        driver.run(2000, a -> a.findViewById(R.id.view_danmaku) != null);
        _IMManager.instance.postToRoom("6004", AppDriver.OTHER_UID, "又看到了");
        driver.run(3000, a -> danmaku(a).size() == 1);
        assertEquals("[又看到了]", danmaku(activity).toString());
    }

    @Test
    public void aTapOnTheDanmakuTogglesTheToolsBarAndPortraitRemovesThem() throws Exception {
        SmartLivePlayActivity activity = fullScreen();
        View bar = activity.findViewById(R.id.smart_live_tools_bar);
        activity.findViewById(R.id.view_danmaku).performClick();
        driver.run(1000, a -> bar.getVisibility() == View.GONE);
        assertEquals(View.GONE, bar.getVisibility());
        // Back in full screen is expected to leave landscape, and the danmaku view goes with it.
        activity.onBackPressed();
        driver.run(1000, a -> a.findViewById(R.id.view_danmaku) == null);
        assertNull(activity.findViewById(R.id.view_danmaku));
    }

    @Test
    public void thePresenterMakesScrollingItemsAndFramesTheUsersOwn() {
        final List<BaseDanmaku> added = new ArrayList<>();
        final boolean[] operable = {true};
        final DanmakuContext context = DanmakuContext.create();
        // The fake view records each item handed to it and reports a current time of 1000 ms. The
        // one-element array lets the test flip canOperateView after the presenter is built.
        LiveBiDanmakuPresenter presenter = new LiveBiDanmakuPresenter(driver.app(), new LiveBiDanmakuContract.View() {
            public void addDanmakuIntoView(BaseDanmaku danmaku) { added.add(danmaku); }
            public long getDanmakuCurrentTime() { return 1000; }
            public DanmakuContext getDanmakuContext() { return context; }
            public boolean canOperateView() { return operable[0]; }
        });
        // Of the four texts, the empty one is skipped and the last is dropped because the view
        // can't be operated. That leaves two items, the other user's and then the user's own.
        presenter.rcvDanmaku("", false);
        presenter.rcvDanmaku("别人的", false);
        presenter.rcvDanmaku("自己的", true);
        operable[0] = false;
        presenter.rcvDanmaku("不显示", false);
        assertEquals(2, added.size());
        assertEquals(BaseDanmaku.TYPE_SCROLL_RL, added.get(0).getType());
        // Items are timed after the view's current time of 1000. The other user's item has
        // priority 0 and no border, while the user's own gets priority 1 and a border color.
        assertTrue(added.get(0).time > 1000);
        assertEquals(0, added.get(0).priority);
        assertEquals(0, added.get(0).borderColor);
        assertEquals(1, added.get(1).priority);
        assertTrue(added.get(1).borderColor != 0);
        assertEquals(5, presenter.getDanmakuMaxLines());
        // After destory nothing more reaches the view, even with canOperateView true again, so the
        // count stays 2.
        presenter.destory();
        operable[0] = true;
        presenter.rcvDanmaku("销毁后", false);
        assertEquals(2, added.size());
    }
}
