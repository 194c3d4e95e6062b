/*
 * Drives the play activity from start to finish through `LiveScreenTest`: it opens broadcasts,
 * clicks controls, and checks the views, the reminds and the server's billing log. `driver.run`
 * keeps the app's looper going until a predicate holds or the time runs out, and `driver.step`
 * advances it once after a click. Tests cover playback and billing, the chat room being off,
 * closed and failing streams, the force-exit dialog, the watch type sheet, full-screen layout, the
 * tools bar and a missing network.
 */
package com.nd.sdp.live.impl;

import android.app.Dialog;
import android.content.pm.ActivityInfo;
import android.support.design.widget.BottomSheetDialogFragment;
import android.support.v4.app.Fragment;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nd.sdp.live.R;
import com.nd.sdp.live.impl.base.utils.RemindUtils;
import com.nd.sdp.live.impl.list.SmartLiveListActivity;
import com.nd.sdp.live.impl.play.SmartLivePlayActivity;
import com.nd.sdp.live.impl.play.view.UserRemindLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import stubs.server.LiveServer;
import support.LiveScreenTest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The play screen and its controls. */
@RunWith(RobolectricTestRunner.class)
public class SmartLivePlayActivityTest extends LiveScreenTest {

    private static UserRemindLayout remind(SmartLivePlayActivity activity) {
        // The remind view holds the play state the screen currently shows.
        return (UserRemindLayout) activity.findViewById(R.id.vg_remind);
    }

    @Test
    public void playsTheBroadcastWithTitleMembersAndBilling() throws Exception {
        SmartLivePlayActivity activity = play(broadcast(1004));
        assertEquals("新年晚会", text(activity, R.id.tv_live_title));
        // The member label shows 12345 seeded watchers plus this one, in ten-thousands.
        assertEquals("1.23 w人在看", text(activity, R.id.tv_members));
        ViewGroup container = (ViewGroup) activity.findViewById(R.id.fl_container);
        assertTrue(container.getChildAt(0) instanceof SurfaceView);
        // run returns non-null once the predicate holds, so this fails if playback never reaches
        // NONE within five seconds.
        assertTrue(driver.run(5000, a -> remind(activity).getCurrentPlayState() == UserRemindLayout.Style.NONE) != null);
        assertEquals(UserRemindLayout.Style.NONE, remind(activity).getCurrentPlayState());
        List<String> billing = LiveServer.get().getBilling();
        assertTrue(billing.toString(), billing.get(billing.size() - 1).startsWith("start 1004 1 "));
        // A start entry reads "start bid type hid", so field 3 of the split is the hid used for
        // the finish check.
        String hid = billing.get(billing.size() - 1).split(" ")[3];
        // leaving ends the billing
        activity.onBackPressed();
        driver.run(3000, a -> LiveServer.get().getBilling().contains("finish 1004 1 " + hid));
        assertTrue(LiveServer.get().getBilling().contains("finish 1004 1 " + hid));
    }

    @Test
    public void withTheChatRoomOffTheScreenHasNoChat() throws Exception {
        // With the chat room turned off in config, the bottom bar is not shown.
        rebootWith("vlc_chatroom_enable", "false");
        SmartLivePlayActivity activity = play(broadcast(1004));
        assertEquals("新年晚会", text(activity, R.id.tv_live_title));
        assertFalse(shown(activity, R.id.ll_bottom));
        activity.findViewById(R.id.iv_switch_orientation).performClick();
        driver.step();
        // Even in full screen the landscape chat container stays empty, whereas with chat on it
        // holds one child.
        assertEquals(0, ((ViewGroup) activity.findViewById(R.id.fl_chat_landscape_cos)).getChildCount());
    }

    @Test
    public void aClosedBroadcastShowsItsRemindAndARecommendedOneOpensWithoutABroadcast() throws Exception {
        SmartLivePlayActivity activity = play(broadcast(1003));
        assertEquals(UserRemindLayout.Style.LIVE_CLOSED, remind(activity).getCurrentPlayState());
        activity.finish();
        // Gives the finishing activity time to go away before the next screen opens.
        driver.run(700, null);
        activity = play(null);
        // The title shown belongs to the broadcast the server recommends.
        assertEquals("摄影作品展评", text(activity, R.id.tv_live_title));
    }

    @Test
    public void aStreamThatFailsShowsItsRemindAndATapReloadsIt() throws Exception {
        // The server refuses the stream of 1002, so the player ends in LOAD_FAIL rather than NONE.
        LiveServer.get().setStreamDown(1002, true);
        SmartLivePlayActivity activity = play(broadcast(1002));
        driver.run(5000, a -> remind(activity).getCurrentPlayState() == UserRemindLayout.Style.LOAD_FAIL);
        assertEquals(UserRemindLayout.Style.LOAD_FAIL, remind(activity).getCurrentPlayState());
        LiveServer.get().setStreamDown(1002, false);
        // The stream is restored first; a tap on the danmaku layer then reloads it, and playback
        // reaches NONE.
        activity.findViewById(R.id.fl_danmaku_container).performClick();
        driver.run(5000, a -> remind(activity).getCurrentPlayState() == UserRemindLayout.Style.NONE);
        assertEquals(UserRemindLayout.Style.NONE, remind(activity).getCurrentPlayState());
    }

    @Test
    public void theForceExitDialogLeavesTheScreen() throws Exception {
        SmartLivePlayActivity activity = play(broadcast(1004));
        // a dialog given a negative button shows it and calls its listener
        List<String> cancelled = new java.util.ArrayList<>();
        RemindUtils.instance.showMaterialDialog(activity, R.string.live_force_exit_dialog_title,
                R.string.live_force_exit_dialog_content, R.string.live_confirm, null, android.R.string.cancel, () -> cancelled.add("cancel"));
        List<View> cancel = new java.util.ArrayList<>();
        // The cancel button is found by its text in the dialog's decor view, since it has no known
        // id.
        ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewsWithText((java.util.ArrayList<View>) cancel,
                activity.getString(android.R.string.cancel), View.FIND_VIEWS_WITH_TEXT);
        cancel.get(0).performClick();
        assertEquals("[cancel]", cancelled.toString());
        // forceExit shows its own dialog; clicking its confirm button dismisses it and finishes
        // the activity.
        activity.forceExit();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        View root = dialog.getWindow().getDecorView();
        List<View> found = new java.util.ArrayList<>();
        root.findViewsWithText((java.util.ArrayList<View>) found, "确定", View.FIND_VIEWS_WITH_TEXT);
        found.get(0).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void theWatchTypeSheetListsTheProductsAndSwitchesTheRate() throws Exception {
        // Opening the list first loads the products into the static sProducts, which the sheet
        // needs in order to label its rows.
        SmartLiveListActivity.start(driver.app());
        driver.run(5000, a -> SmartLiveListActivity.sProducts != null);
        SmartLivePlayActivity activity = play(broadcast(1004));
        // Type 1 of broadcast 1004 is labelled 流畅.
        assertEquals("流畅", text(activity, R.id.tvSwitchWatchType));
        activity.findViewById(R.id.tvSwitchWatchType).performClick();
        driver.step();
        BottomSheetDialogFragment sheet = null;
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof BottomSheetDialogFragment) {
                sheet = (BottomSheetDialogFragment) fragment;
            }
        }
        assertNotNull(sheet);
        // The grandparent of a row's tv_watch_type is the layout that holds all the rows.
        LinearLayout rows = (LinearLayout) sheet.getDialog().findViewById(R.id.tv_watch_type).getParent().getParent();
        // the title row, then 流畅, 标清, 原画
        assertEquals(4, rows.getChildCount());
        assertEquals("原画", ((TextView) rows.getChildAt(3).findViewById(R.id.tv_watch_type)).getText().toString());
        rows.getChildAt(3).performClick();
        driver.run(5000, a -> text(a, R.id.tvSwitchWatchType).equals("原画"));
        assertEquals("原画", text(activity, R.id.tvSwitchWatchType));
        // Picking the last row switches to type 4, which the billing confirms with a new start
        // under type 4.
        assertTrue(LiveServer.get().getBilling().stream().anyMatch(b -> b.startsWith("start 1004 4 ")));
    }

    @Test
    public void fullScreenMovesTheChatResizesTheDisplayAndBackReturns() throws Exception {
        SmartLivePlayActivity activity = play(broadcast(1004));
        // The portrait height is kept so the return from full screen can be checked against it.
        int portraitHeight = activity.findViewById(R.id.rl_display_part).getLayoutParams().height;
        activity.findViewById(R.id.iv_switch_orientation).performClick();
        driver.step();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, activity.getRequestedOrientation());
        // In full screen the display fills its parent, the chat moves from the portrait container
        // to the landscape one, and the middle bar is hidden.
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, activity.findViewById(R.id.rl_display_part).getLayoutParams().height);
        assertEquals(View.GONE, activity.findViewById(R.id.fl_chat_portrait_cos).getVisibility());
        assertEquals(1, ((ViewGroup) activity.findViewById(R.id.fl_chat_landscape_cos)).getChildCount());
        assertEquals(View.GONE, activity.findViewById(R.id.ll_player_mid_bar).getVisibility());
        // back turns the screen back first
        activity.onBackPressed();
        driver.step();
        assertFalse(activity.isFinishing());
        assertEquals(portraitHeight, activity.findViewById(R.id.rl_display_part).getLayoutParams().height);
        assertEquals(1, ((ViewGroup) activity.findViewById(R.id.fl_chat_portrait_cos)).getChildCount());
        // Once the screen is back in portrait, a second back press finishes the activity.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aTapTogglesTheToolsBarWhichCollapsesByItselfInFullScreen() throws Exception {
        SmartLivePlayActivity activity = play(broadcast(1004));
        View bar = activity.findViewById(R.id.smart_live_tools_bar);
        // In portrait, each tap on the danmaku layer toggles the bar, hiding it and then showing
        // it again.
        activity.findViewById(R.id.fl_danmaku_container).performClick();
        driver.run(1000, a -> bar.getVisibility() == View.GONE);
        assertEquals(View.GONE, bar.getVisibility());
        activity.findViewById(R.id.fl_danmaku_container).performClick();
        driver.run(1000, a -> bar.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, bar.getVisibility());
        activity.findViewById(R.id.iv_switch_orientation).performClick();
        driver.step();
        // Full screen keeps the same toggle; the only difference is the timed collapse checked
        // after it.
        activity.findViewById(R.id.fl_danmaku_container).performClick();
        driver.run(1000, a -> bar.getVisibility() == View.GONE);
        activity.findViewById(R.id.fl_danmaku_container).performClick();
        driver.run(1000, a -> bar.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, bar.getVisibility());
        // five seconds later it goes by itself
        driver.run(7000, a -> bar.getVisibility() == View.GONE);
        assertEquals(View.GONE, bar.getVisibility());
    }

    @Test
    public void withoutNetworkTheScreenDoesNotOpen() throws Exception {
        org.robolectric.Shadows.shadowOf(driver.app().getSystemService(android.net.ConnectivityManager.class))
                .setActiveNetworkInfo(null);
        SmartLivePlayActivity.start(driver.app(), broadcast(1004));
        driver.run(500, null);
        assertNull(driver.foreground());
        assertEquals("网络已断开", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }
}
