/*
 * Checks the chat room of the play screen end to end through _IMManager.instance, and then the
 * pieces it rests on: the bounded message list, the input filter and span builder, the name cache
 * and the kick texts. Screen tests start from loggedIn, which waits for the login status. They
 * send through send and read rows with messages, while other users post through postToRoom. The
 * chat test screen is started by intent and given its room id afterwards. The last five tests call
 * the helper classes directly, with no activity running.
 */
package com.nd.sdp.live.impl.im;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.nd.android.im.chatroom_sdk.sdk.enumConst.KickedReason;
import com.nd.android.sdp.im.common.emotion.library.EmotionManager;
import com.nd.sdp.live.R;
import com.nd.sdp.live.core.im.bean.LimitList;
import com.nd.sdp.live.core.im.constanct.EnumDescriptionParser;
import com.nd.sdp.live.core.im.usercache.LiveExpiringLruCache;
import com.nd.sdp.live.impl.im.activity.SmartLiveChatTempActivity;
import com.nd.sdp.live.impl.im.filters.SmartLiveChatInputFilter;
import com.nd.sdp.live.impl.im.fragment.SmartLiveChatFragment;
import com.nd.sdp.live.impl.im.utils.SmartLiveChatSpanBuilder;
import com.nd.sdp.live.impl.im.utils.SmartLiveChatUtils;
import com.nd.sdp.live.impl.play.SmartLivePlayActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import nd.sdp.android.im.sdk._IMManager;
import support.AppDriver;
import support.LiveScreenTest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The chat room of the play screen, the chat test screen and the rules they rest on. */
@RunWith(RobolectricTestRunner.class)
public class SmartLiveChatTest extends LiveScreenTest {
    /** The chat room of broadcast 1004. */
    private static final String ROOM = "6004";

    /**
     * Reads only the rows the RecyclerView has laid out as children, so it sees the messages on
     * screen, not every adapter item; tests that need the total use the adapter count. A row reads
     * as the sender name, a full-width colon, then the text. Unlike the danmaku helper, this one
     * needs the list to exist.
     */
    private static List<String> messages(Activity activity) {
        RecyclerView list = (RecyclerView) activity.findViewById(R.id.rv_message);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            texts.add(((TextView) list.getChildAt(i).findViewById(R.id.tv_message)).getText().toString());
        }
        return texts;
    }

    /**
     * The status text 登录成功 marks a finished chat login. The assert makes a timeout fail here,
     * since run never fails.
     */
    private SmartLivePlayActivity loggedIn() throws Exception {
        SmartLivePlayActivity activity = play(broadcast(1004));
        driver.run(3000, a -> "登录成功".equals(text(a, R.id.tv_connect_status)));
        assertEquals("登录成功", text(activity, R.id.tv_connect_status));
        return activity;
    }

    /**
     * Waits up to 1 s for the user's own row. If the row never comes, send returns anyway and the
     * caller's assertion decides.
     */
    private void send(Activity activity, String text) throws Exception {
        ((EditText) activity.findViewById(R.id.et_sendmessage)).setText(text);
        activity.findViewById(R.id.iv_send).performClick();
        driver.run(1000, a -> messages(a).contains("测试用户：" + text));
    }

    @Test
    public void logsInSendsAndReceivesWithNames() throws Exception {
        SmartLivePlayActivity activity = loggedIn();
        // Rows carry the display names the driver registers for UID and OTHER_UID, and they are
        // listed in arrival order.
        send(activity, "大家好");
        assertEquals("[测试用户：大家好]", messages(activity).toString());
        _IMManager.instance.postToRoom(ROOM, AppDriver.OTHER_UID, "欢迎");
        driver.run(3000, a -> messages(a).size() == 2);
        assertEquals("[测试用户：大家好, 观众小李：欢迎]", messages(activity).toString());
        // an empty text is not sent
        ((EditText) activity.findViewById(R.id.et_sendmessage)).setText("");
        activity.findViewById(R.id.iv_send).performClick();
        // With null as done, run waits the full 500 ms, giving a wrongly sent empty message time
        // to show; the count must stay 2.
        driver.run(500, null);
        assertEquals(2, messages(activity).size());
    }

    @Test
    public void aMessageBelowTheVisibleRowsPopsANewMessageTip() throws Exception {
        SmartLivePlayActivity activity = loggedIn();
        // 30 rows are more than the screen lays out, so the wait uses the adapter count and not
        // messages.
        for (int i = 0; i < 30; i++) {
            _IMManager.instance.postToRoom(ROOM, AppDriver.OTHER_UID, "消息" + i);
        }
        driver.run(3000, a -> ((RecyclerView) a.findViewById(R.id.rv_message)).getAdapter().getItemCount() == 30);
        RecyclerView list = (RecyclerView) activity.findViewById(R.id.rv_message);
        // Scrolling to the top and stepping lays out the first rows. That leaves the newest row
        // off screen when the next message arrives, so the new-message tip must show.
        list.scrollToPosition(0);
        driver.step();
        _IMManager.instance.postToRoom(ROOM, AppDriver.OTHER_UID, "新消息");
        driver.run(3000, a -> a.findViewById(R.id.tv_new_message).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_new_message).getVisibility());
    }

    @Test
    public void aMessageAtTheBottomEndsTheListOnScreen() throws Exception {
        SmartLivePlayActivity activity = loggedIn();
        // The 19 messages take indexes 0 to 18, and the wait also requires the connect status to
        // be hidden before scrolling.
        for (int i = 0; i < 19; i++) {
            _IMManager.instance.postToRoom(ROOM, AppDriver.OTHER_UID, "消息" + i);
        }
        driver.run(3000, a -> ((RecyclerView) a.findViewById(R.id.rv_message)).getAdapter().getItemCount() == 19
                && a.findViewById(R.id.tv_connect_status).getVisibility() == View.GONE);
        RecyclerView list = (RecyclerView) activity.findViewById(R.id.rv_message);
        // Scrolling to 18 puts the list at its bottom. The new message at index 19 is then
        // followed onto the screen, and no tip shows.
        list.scrollToPosition(18);
        driver.step();
        _IMManager.instance.postToRoom(ROOM, AppDriver.OTHER_UID, "最新一条");
        LinearLayoutManager layout = (LinearLayoutManager) list.getLayoutManager();
        driver.run(3000, a -> layout.findLastVisibleItemPosition() == 19);
        assertEquals(19, layout.findLastVisibleItemPosition());
        assertEquals(View.GONE, activity.findViewById(R.id.tv_new_message).getVisibility());
    }

    @Test
    public void aKickShowsItsTip() throws Exception {
        SmartLivePlayActivity activity = loggedIn();
        // An admin kick puts its reason text in the status line and raises a toast saying the user
        // left the room. A message typed afterwards never becomes a row.
        _IMManager.instance.kick(ROOM, KickedReason.KICKED_BY_ADMIN);
        driver.run(3000, a -> "你已被管理员请出聊天室".equals(text(a, R.id.tv_connect_status)));
        assertEquals("你已被管理员请出聊天室", text(activity, R.id.tv_connect_status));
        assertEquals("你已离开聊天室", ShadowToast.getTextOfLatestToast());
        // sending now fails with the room's tip
        ((EditText) activity.findViewById(R.id.et_sendmessage)).setText("还在吗");
        activity.findViewById(R.id.iv_send).performClick();
        driver.run(500, null);
        assertFalse(messages(activity).contains("测试用户：还在吗"));
    }

    @Test
    public void theInputStopsAtItsLimit() throws Exception {
        SmartLivePlayActivity activity = loggedIn();
        EditText input = (EditText) activity.findViewById(R.id.et_sendmessage);
        // The pasted text is 22 characters, and the field keeps the first 20.
        input.setText("一二三四五六七八九十一二三四五六七八九十多出来");
        assertEquals(20, input.length());
    }

    @Test
    public void messagesSurviveARecreate() throws Exception {
        SmartLivePlayActivity activity = loggedIn();
        send(activity, "第一条");
        // recreate saves the activity state, passes it through a Parcel and builds a new instance.
        // The sent row must come back exactly once.
        Activity recreated = driver.recreate();
        driver.run(3000, a -> messages(a).contains("测试用户：第一条"));
        assertEquals("[测试用户：第一条]", messages(recreated).toString());
    }

    @Test
    public void theChatTestScreenChatsAndTurns() throws Exception {
        // The test screen shows the fragment class given in the type extra. NEW_TASK is needed
        // because the start comes from the application context, not from an activity; the driver's
        // step then launches it.
        Intent intent = new Intent(driver.app(), SmartLiveChatTempActivity.class)
                .putExtra("type", SmartLiveChatFragment.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        driver.app().startActivity(intent);
        Activity temp = driver.run(3000, a -> a instanceof SmartLiveChatTempActivity);
        SmartLiveChatFragment chat = (SmartLiveChatFragment) ((SmartLiveChatTempActivity) temp)
                .getSupportFragmentManager().findFragmentByTag("chat");
        // The room id is set on the fragment after the screen is up, here 7001. The login is
        // awaited only after that.
        chat.setChatRoomId("7001");
        driver.run(3000, a -> "登录成功".equals(text(a, R.id.tv_connect_status)));
        send(temp, "测试");
        assertEquals("[测试用户：测试]", messages(temp).toString());
        // iv_test asks for landscape, and the step applies it the way the system would, so the
        // requested orientation can be read back.
        temp.findViewById(R.id.iv_test).performClick();
        driver.step();
        assertEquals(android.content.pm.ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, temp.getRequestedOrientation());
    }

    @Test
    public void limitListDropsTheOldestAndReportsChanges() {
        final List<String> events = new ArrayList<>();
        // The list holds at most 3 items. The fourth add first reports removing index 0, leaving
        // b, c, then adds d at index 2. A null add returns false and reports nothing.
        LimitList<String> list = new LimitList<>(3, new LimitList.OnListChangeListener() {
            public void onAdded(int position, int count) { events.add("add " + position + " " + count); }
            public void onSeted(int position) { events.add("set " + position); }
            public void onRemoved(int position, int count) { events.add("remove " + position + " " + count); }
        });
        list.add("a");
        list.add("b");
        list.add("c");
        list.add("d");
        assertFalse(list.add(null));
        assertEquals("[b, c, d]", list.toString());
        list.set(0, "x");
        assertEquals("[add 0 1, add 1 1, add 2 1, remove 0 1, add 2 1, set 0]", events.toString());
        // a batch keeps as many as fit and is reported from its first index
        events.clear();
        // After set the list is [x, c, d], and remove(0) leaves [c, d]. addAll of four items keeps
        // e, f and g and drops h. It removes both old items in one event, then reports three added
        // from index 0.
        list.remove(0);
        list.addAll(java.util.Arrays.asList("e", "f", "g", "h"));
        assertEquals("[e, f, g]", list.toString());
        assertEquals("[remove 0 1, remove 0 2, add 0 3]", events.toString());
    }

    @Test
    public void theInputFilterCountsAnEmotionAsOneCharacter() {
        // The limit is 5. decode turns [微笑] into one emotion span, so dest counts 3 and two more
        // characters fit. A null return is the InputFilter answer for taking the source unchanged,
        // while a longer source is cut to what fits.
        SmartLiveChatInputFilter filter = new SmartLiveChatInputFilter(5);
        SpannableStringBuilder dest = new SpannableStringBuilder("[微笑]ab");
        EmotionManager.getInstance().decode(dest, 1, 1);
        // one emotion and two letters leave room for two more
        assertNull(filter.filter("cd", 0, 2, dest, dest.length(), dest.length()));
        CharSequence cut = filter.filter("cdef", 0, 4, dest, dest.length(), dest.length());
        assertEquals("cd", cut.toString());
        // an empty field takes what the limit allows of a longer paste
        assertEquals("一二三四五", filter.filter("一二三四五六七", 0, 7, new SpannableStringBuilder(), 0, 0).toString());
        // a cut from inside a text keeps each emotion whole
        assertEquals("[微笑]c", new SmartLiveChatSpanBuilder("ab[微笑]cd").subSequence(2, 4).toString());
        assertFalse(SmartLiveChatUtils.INSTANCE.isEmoji("中"));
        // A code point above U+FFFF, built as a surrogate pair, counts as an emoji, while a plain
        // CJK character does not.
        assertTrue(SmartLiveChatUtils.INSTANCE.isEmoji(new String(Character.toChars(0x1F600))));
    }

    @Test
    public void theNameCacheExpires() {
        // The cache holds at most 2 entries, each valid for 1000 ms, so putting c evicts a, the
        // least recently used.
        LiveExpiringLruCache<String, String> cache = new LiveExpiringLruCache<>(2, 1000);
        cache.put("a", "1");
        cache.put("b", "2");
        cache.put("c", "3");
        assertNull(cache.get("a"));
        assertEquals("2", cache.get("b"));
        // Advancing the shadow clock by exactly the lifetime already expires b.
        ShadowSystemClock.advanceBy(Duration.ofMillis(1000));
        assertNull(cache.get("b"));
        cache.put("d", "4");
        // evictAll empties the cache, so d is gone even though it is fresh.
        cache.evictAll();
        assertNull(cache.get("d"));
    }

    @Test
    public void kickReasonsHaveTheirTexts() {
        assertEquals(R.string.live_chat_room_kicked_you, EnumDescriptionParser.getKickedReasonResBy(KickedReason.KICKED_BY_ADMIN));
        assertEquals(R.string.live_chat_room_kicked_destory, EnumDescriptionParser.getKickedReasonResBy(KickedReason.KICKED_BY_DESTORY));
        // A reason with no text maps to -1 instead of a resource id.
        assertEquals(-1, EnumDescriptionParser.getKickedReasonResBy(KickedReason.UNKNOWN));
    }
}
