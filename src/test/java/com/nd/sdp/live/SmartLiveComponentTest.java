/*
 * Runs the live component inside the host through LiveScreenTest, which provides the booted driver
 * and rebootWith, with LiveServer as the backend. The tests reach the component only through
 * AppFactory: getComponent for configuration, getPage and goPage for routing, then driver.run to
 * wait until the list and play screens are filled from the server's data.
 */
package com.nd.sdp.live;

import android.app.Activity;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.nd.sdp.live.core.base.model.SmartLiveComConfig;
import com.nd.sdp.live.core.base.model.SmartLiveEnvironment;
import com.nd.sdp.live.impl.list.SmartLiveListActivity;
import com.nd.sdp.live.impl.play.SmartLivePlayActivity;
import com.nd.sdp.live.impl.temp.SmartLiveTestTabActivity;
import com.nd.smartcan.appfactory.AppFactory;
import com.nd.smartcan.appfactory.vm.PageUri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubs.server.LiveServer;
import support.LiveScreenTest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The live component as the host creates and routes it, and its list and test-tab pages. */
@RunWith(RobolectricTestRunner.class)
public class SmartLiveComponentTest extends LiveScreenTest {
    /**
     * Prefix of every page address; the page name follows the last slash.
     */
    private static final String CMP = "cmp://com.nd.sdp.component.videolive/";

    @Test
    public void theHostCreatesTheComponentWhichReadsItsConfiguration() {
        SmartLiveComponent component = (SmartLiveComponent) AppFactory.instance().getComponent("com.nd.sdp.component.videolive");
        assertEquals("com.nd.sdp.component.videolive", component.getId());
        // The live host from the configuration equals the stub server's base URL, which sends the
        // other tests' requests to LiveServer.
        assertEquals(LiveServer.get().getBaseUrl(), SmartLiveEnvironment.getLiveServerHost());
        // the IM component is configured, so the chat room is on
        assertTrue(SmartLiveComConfig.isSmartLiveChatRoomEnable());
        // Repeated calls to the kit getter return equal objects.
        assertEquals(SmartLiveComponent.getVideoLivePlayKit(), SmartLiveComponent.getVideoLivePlayKit());
    }

    @Test
    public void theDebugFlagTurnsOnTheLogAndTheCrashHandler() throws Exception {
        // The host boots again with vlc_debug set to true; then both debug mode and the installed
        // default uncaught exception handler are checked.
        rebootWith("vlc_debug", "true");
        assertTrue(SmartLiveComConfig.isSmartLiveDebug());
        assertTrue(Thread.getDefaultUncaughtExceptionHandler() instanceof com.nd.sdp.live.core.base.CrashHandler);
    }

    @Test
    public void pagesAreRoutedByName() {
        AppFactory host = AppFactory.instance();
        assertEquals(SmartLiveListActivity.class.getName(), host.getPage(driver.app(), CMP + "live_list").getClassName());
        assertEquals(SmartLivePlayActivity.class.getName(), host.getPage(driver.app(), CMP + "live").getClassName());
        assertEquals(SmartLiveTestTabActivity.class.getName(), host.getPage(driver.app(), CMP + "test_tab").getClassName());
        // An unknown name has no page; neither goPage to it nor goPageForResult with a null second
        // argument leaves a started activity, as the last assertion checks.
        assertNull(host.getPage(driver.app(), CMP + "nothing"));
        host.goPage(driver.app(), CMP + "nothing");
        AppFactory.instance().getComponent("com.nd.sdp.component.videolive").goPageForResult(new PageUri(CMP + "live"), null);
        assertNull(org.robolectric.Shadows.shadowOf(driver.app()).getNextStartedActivity());
    }

    @Test
    public void theListShowsTheBroadcastsPagesOnAndOpensThePlayScreen() throws Exception {
        AppFactory.instance().goPage(driver.app(), CMP + "live_list");
        // Waiting for exactly 13 items makes the run wait until paging is finished, not just the
        // first load.
        Activity list = driver.run(5000, a -> ((RecyclerView) a.findViewById(R.id.rvBroadcast)).getAdapter() != null
                && ((RecyclerView) a.findViewById(R.id.rvBroadcast)).getAdapter().getItemCount() == 13);
        assertEquals("直播组件首页", ((android.support.v7.app.AppCompatActivity) list).getSupportActionBar().getTitle());
        RecyclerView grid = (RecyclerView) list.findViewById(R.id.rvBroadcast);
        // all 13 and no progress footer: the second page was short
        assertEquals(13, grid.getAdapter().getItemCount());
        // The first cell shows the first broadcast's title, status text and view count from the
        // server's data.
        RecyclerView.ViewHolder first = grid.findViewHolderForAdapterPosition(0);
        assertEquals("编程马拉松颁奖", ((TextView) first.itemView.findViewById(R.id.tvTitle)).getText().toString());
        assertEquals("直播中", ((TextView) first.itemView.findViewById(R.id.tvStatus)).getText().toString());
        assertEquals("9344", ((TextView) first.itemView.findViewById(R.id.tvViewNum)).getText().toString());
        first.itemView.performClick();
        // a second tap within the second is ignored
        first.itemView.performClick();
        Activity play = driver.run(5000, a -> a instanceof SmartLivePlayActivity
                && "编程马拉松颁奖".equals(((TextView) a.findViewById(R.id.tv_live_title)).getText().toString()));
        assertTrue(play instanceof SmartLivePlayActivity);
        // Checks that the second tap left no further started activity.
        assertNull(org.robolectric.Shadows.shadowOf(driver.app()).getNextStartedActivity());
    }

    @Test
    public void aServerErrorIsToastedAndARefreshLoadsAgain() throws Exception {
        // With the server down, the list load fails and the toast names the failing API path.
        LiveServer.get().setDown(true);
        AppFactory.instance().goPage(driver.app(), CMP + "live_list");
        driver.run(5000, a -> ShadowToast.getLatestToast() != null);
        assertTrue(ShadowToast.getTextOfLatestToast().contains("/api/broadcasts"));
        LiveServer.get().setDown(false);
        // the fragment's root, the refresh layout, takes the fragment tag's id
        SwipeRefreshLayout refresh = (SwipeRefreshLayout) driver.foreground().findViewById(R.id.rvBroadcast).getParent();
        // Fires the refresh listener directly in place of a pull gesture, reading the private
        // mListener field by reflection.
        java.lang.reflect.Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(refresh)).onRefresh();
        Activity list = driver.run(5000, a -> ((RecyclerView) a.findViewById(R.id.rvBroadcast)).getAdapter() != null);
        // Only at least 10 items are required, so the check does not depend on whether the second
        // page has arrived.
        assertTrue(((RecyclerView) list.findViewById(R.id.rvBroadcast)).getAdapter().getItemCount() >= 10);
    }

    @Test
    public void theTestTabOpensThePlayScreenWithTheRecommendedBroadcast() throws Exception {
        AppFactory.instance().goPage(driver.app(), CMP + "test_tab");
        Activity tab = driver.run(3000, a -> a instanceof SmartLiveTestTabActivity);
        // The IM test button opens the play screen; the run waits until that screen's title has
        // been filled in.
        tab.findViewById(R.id.btn_open_im_test).performClick();
        Activity play = driver.run(5000, a -> a instanceof SmartLivePlayActivity
                && ((TextView) a.findViewById(R.id.tv_live_title)).length() > 0);
        assertEquals("摄影作品展评", ((TextView) play.findViewById(R.id.tv_live_title)).getText().toString());
    }
}
