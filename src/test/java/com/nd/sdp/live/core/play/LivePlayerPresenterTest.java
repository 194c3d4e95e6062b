/*
 * Checks the player presenter on the play kit: it reports a closed remind when there is nothing to
 * play, then plays once a path is loaded. The view stub hands over a `FrameLayout` as the player
 * container and records each remind style in order, so the last entry is the current state.
 */
package com.nd.sdp.live.core.play;

import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.nd.sdp.live.core.play.presenter.LivePlayerContract;
import com.nd.sdp.live.core.play.presenter.LivePlayerPresenter;
import com.nd.sdp.live.impl.play.view.UserRemindLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import stubs.server.LiveServer;
import support.AppDriver;
import support.LiveScreenTest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The player presenter of the play screen on the live component's play kit. */
@RunWith(RobolectricTestRunner.class)
public class LivePlayerPresenterTest extends LiveScreenTest {
    private final List<UserRemindLayout.Style> reminds = new ArrayList<>();

    private UserRemindLayout.Style lastRemind() {
        // Gives null before any remind has arrived, so a wait that compares with NONE cannot pass
        // too early.
        return reminds.isEmpty() ? null : reminds.get(reminds.size() - 1);
    }

    @Test
    public void aPathReloadedAfterNonePlays() throws Exception {
        final FrameLayout container = new FrameLayout(driver.app());
        LivePlayerContract.View view = new LivePlayerContract.View() {
            public boolean canOperateView() { return true; }
            // Returning false leaves each reload to the presenter.
            public boolean doReLoadPlayer(String path, UserRemindLayout.Style style) { return false; }
            public ViewGroup getPlayerContainerViewGroup() { return container; }
            public boolean onFragementClick() { return false; }
            public void toast(int resId) { }
            public void onNetChange(int newWorkState) { }
            public void bannerVisibility(int visibility) { }
            public void remindUser(UserRemindLayout.Style style) { reminds.add(style); }
        };
        LivePlayerPresenter presenter = new LivePlayerPresenter(driver.app(), "player", view, "");
        // Previewing with an empty path gives the LIVE_CLOSED remind.
        presenter.preview();
        assertEquals(UserRemindLayout.Style.LIVE_CLOSED, lastRemind());
        presenter.reLoadPlayPath(LiveServer.get().getBaseUrl() + "/live/1004/1.flv");
        // The player's surface is created by the driver here; only then can playback reach the
        // NONE remind.
        AppDriver.syncSurfaces(container);
        // The reminds list is the assertion message, so a failure shows every style the presenter
        // went through.
        assertTrue(reminds.toString(), AppDriver.idleUntil(5000, () -> lastRemind() == UserRemindLayout.Style.NONE));
        presenter.destory();
    }
}
