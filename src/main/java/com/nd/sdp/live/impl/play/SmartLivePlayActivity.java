/*
 * Runs a live-broadcast playback screen: the player, the chat room, a scrolling comment
 * ("danmaku") overlay and a top tools bar. The static start method launches it, with a short
 * debounce window and a network check. initComponent binds the views, starts the presenter with
 * the broadcast from the intent, attaches the chat fragment and listens to the danmaku on/off
 * switch. The presenter answers through the View callbacks: it attaches the player, sets the
 * title, chat room id and member count, and reloads the stream after a watch-type switch. Rotating
 * only requests a new orientation; when the configuration change arrives, the display area is
 * resized, the one chat fragment moves between its portrait and landscape containers, and the
 * danmaku overlay is shown only in landscape.
 */
package com.nd.sdp.live.impl.play;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomSheetDialogFragment;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nd.android.im.chatroom_sdk.sdk.enumConst.ChatRoomType;
import com.nd.sdp.live.R;
import com.nd.sdp.live.core.base.BaseException;
import com.nd.sdp.live.core.base.model.Product;
import com.nd.sdp.live.core.base.model.SmartLiveComConfig;
import com.nd.sdp.live.core.base.utils.AppDebugUtils;
import com.nd.sdp.live.core.base.utils.KeyboardUtils;
import com.nd.sdp.live.core.play.entity.VideoLiveBroadcast;
import com.nd.sdp.live.core.play.presenter.LivePlayerMainContract;
import com.nd.sdp.live.core.play.presenter.LivePlayerMainPresenter;
import com.nd.sdp.live.impl.base.BaseFragmentActivity;
import com.nd.sdp.live.impl.base.utils.RemindUtils;
import com.nd.sdp.live.impl.danmaku.SmartLiveBiDanmakuFragment;
import com.nd.sdp.live.impl.danmaku.manager.DanmakuManager;
import com.nd.sdp.live.impl.im.fragment.SmartLiveChatFragment;
import com.nd.sdp.live.impl.list.SmartLiveListActivity;
import com.nd.sdp.live.impl.play.fragment.SmartLivePlayerFragment;
import com.nd.sdp.live.impl.play.view.UserRemindLayout;
import com.nd.sdp.live.impl.play.widget.WatchTypeBottomSheetDialogFragment;
import com.nd.sdp.liveplay.common.network.NetworkChecker;
import com.nd.smartcan.commons.util.language.StringUtils;

import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * 智慧云直播播放界面 Presenter 通过直播广播实体与底层连接
 */
public class SmartLivePlayActivity extends BaseFragmentActivity implements View.OnClickListener, LivePlayerMainContract.View, SmartLiveBiDanmakuFragment.OnInnerDanmakuClick, SmartLiveChatFragment.ChatUIInterface, SmartLiveChatFragment.SmartLiveMainCallback, WatchTypeBottomSheetDialogFragment.OnWatchTypeClick {

    /**直播广播实体**/
    private static final String INTENT_KEY_BROADCAST = "INTENT_KEY_BROADCAST";

    /**
     * Fragment tags; the chat tag lets attatchChatFragment find the existing chat fragment after
     * the activity is recreated instead of creating a second one.
     */
    private static final String FRAGMNET_TAG_DISPLAY = "live_display";
    private static final String FRAGMNET_TAG_CHAT = "chat";

    //    非全屏下位置和大小
    private int displayPartPortraitHeight = 0;

    /**
     * The chat fragment lives in flChatPortraitCos in portrait and in flChatLandscapeCos in
     * landscape, and only one of the two is visible at a time; flDanmakuContainer hosts the
     * danmaku overlay and takes taps that toggle the tools bar.
     */
    private FrameLayout flDanmakuContainer, flPlayerContainer, flChatPortraitCos, flChatLandscapeCos;
    private LinearLayout llPlayerMidBar;
    private RelativeLayout rlDisplayPart;
    private View smartLiveToolsBar;
    private TextView tvLiveTitle, tvMembers,mTvSwitchWatchType;
    private ImageView ivSwitchOrientation;

    /**
     * The player fragment is created once per activity, the danmaku fragment is created lazily and
     * reused, and the chat fragment is created or recovered in attatchChatFragment.
     */
    private SmartLiveBiDanmakuFragment smartLiveDanmakuFragment;
    private SmartLivePlayerFragment smartLivePlayerFragment;
    private SmartLiveChatFragment mSmartLiveChatFragment;

    // Presenter 接口
    private LivePlayerMainContract.Presenter mLivePlayerMainPresenter;

    /**
     * Pending 5-second auto-collapse of the landscape tools bar and chat panel; it is null when no
     * collapse is scheduled and is reset to null once the collapse has run.
     */
    private Subscription immersiveSetSubscription = null;
    private Subscription danmakuVisibleSubscription;

    /**
     * Shows the label for the active watch type. -1 means none is chosen, so the first entry of
     * getWatch_type is used. If that list is null or empty, the view stays visible with its old
     * text. Example: current -1 and watch types [3, 5] make the code look for the product whose
     * pid is 3.
     */
    private void initWatchTypeText(VideoLiveBroadcast tmpBroadcast){
        mTvSwitchWatchType.setVisibility(View.VISIBLE);
        int mainWatchType = tmpBroadcast.getCurrentWatchType();
        if(mainWatchType==-1){
            List<Integer> watchTypes = tmpBroadcast.getWatch_type();
            if(watchTypes == null || watchTypes.isEmpty()){
                return;
            }
            mainWatchType = watchTypes.get(0);
        }
        // Static product list held by the list screen; if it is null or no pid matches, the label
        // text is left unchanged.
        List<Product> sProducts = SmartLiveListActivity.sProducts;
        if(sProducts!=null){
            for(Product product:sProducts){
                if(product.pid == mainWatchType){
                    mTvSwitchWatchType.setText(product.name);
                    break;
                }
            }
        }
    }

    /**
     * Judged by the requested orientation, not the current configuration, so this is already true
     * right after orientation() asks for landscape, before onConfigurationChanged runs.
     */
    private boolean isFullScreen() {
        return getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
    }

    /**
     * The player fragment reacts to the tap first. When onFragementClick returns true, the only
     * effect is to make sure the tools bar shows. Otherwise the tap toggles the tools bar and, in
     * landscape, the chat panel.
     */
    private void onDanmakuLayoutClick() {
        if (smartLivePlayerFragment == null) {
            AppDebugUtils.loges(getClass().getSimpleName(), "onDanmakuLayoutClick smartLivePlayerFragment == null");
            return;
        }
        if (smartLivePlayerFragment.onFragementClick()) {
            if (smartLiveToolsBar.getVisibility() != View.VISIBLE) {
                smartLiveToolsBar.setVisibility(View.VISIBLE);
            }
        } else {
            if (smartLiveToolsBar.getVisibility() == View.VISIBLE) {
                AppDebugUtils.logd(getClass().getSimpleName(), "onDanmakuLayoutClick closed layout");
                setToolsBarPushAnimation(false);
                // Collapsing by hand cancels any pending auto-collapse, so the timer cannot later
                // run its hide logic against a bar that is already hidden.
                if (immersiveSetSubscription != null) {
                    immersiveSetSubscription.unsubscribe();
                }
                if (isFullScreen()) {
                    setLandscapeChatFragmentPushAnimation(false);
                }
            } else {
                AppDebugUtils.logd(getClass().getSimpleName(), "onDanmakuLayoutClick expand layout");
                setToolsBarPushAnimation(true);
                // The auto-collapse timer is set only in landscape; in portrait the expanded tools
                // bar stays until the next tap.
                if (isFullScreen()) {
                    setLandscapeChatFragmentPushAnimation(true);
                    // Emits a single value on an io thread, delays it 5000 ms, then delivers it on
                    // the main thread, because the handler touches views.
                    immersiveSetSubscription = Observable.create(new Observable.OnSubscribe<Long>() {
                        @Override
                        public void call(Subscriber<? super Long> subscriber) {
                            AppDebugUtils.logd(getClass().getSimpleName(), "prepare close");
                            subscriber.onNext(1L);
                            subscriber.onCompleted();
                        }
                    }).  subscribeOn(Schedulers.io())
                            .delay(5000, TimeUnit.MILLISECONDS)
                            .doOnUnsubscribe(new Action0() {
                                @Override
                                public void call() {
                                    AppDebugUtils.logd(getClass().getSimpleName(), "onDanmakuLayoutClick doOnUnsubscribe:取消");
                                }
                            })
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Action1<Long>() {
                                @Override
                                public void call(Long aLong) {
                                    AppDebugUtils.logd(getClass().getSimpleName(), "start close");
                                    // The collapse is skipped while the soft keyboard is shown in
                                    // the root layout, so a user typing in the landscape chat does
                                    // not lose the panel; the field is cleared in both cases.
                                    if (!KeyboardUtils.isKeyboardShown(findViewById(R.id.ll_smart_live_main_root))) {
                                        setToolsBarPushAnimation(false);
                                        KeyboardUtils.hideSoftInput(SmartLivePlayActivity.this);
                                        if (isFullScreen()) {
                                            setLandscapeChatFragmentPushAnimation(false);
                                        }
                                    }
                                    immersiveSetSubscription = null;
                                }
                            }, new Action1<Throwable>() {
                                @Override
                                public void call(Throwable throwable) {
                                    AppDebugUtils.loges(SmartLivePlayActivity.class.getSimpleName(), "immersiveSetSubscription-->" + (throwable != null ? throwable.getMessage() : ""));
                                }
                            });
                }
            }
        }
    }

    /**
     * Opens the watch-type sheet only when the product list and the presenter's broadcast both
     * exist. The user's choice comes back through onSwitchWatchType.
     */
    private void popupSwitchWatchType(){
        if (SmartLiveListActivity.sProducts == null){
            return;
        }
        VideoLiveBroadcast broadcast = mLivePlayerMainPresenter.getBroadcast();
        if(broadcast == null){
            return;
        }
        final BottomSheetDialogFragment fragment = WatchTypeBottomSheetDialogFragment.newInstance(broadcast);
        fragment.show(getSupportFragmentManager(), fragment.getTag());
    }

    /**
     * 重新连接聊天室fragment
     *
     * @param orientation 当前屏幕方向
     */
    private void reChatFragment(int orientation) {
        // The same chat fragment instance is moved rather than recreated. It is removed, and
        // executePendingTransactions forces that removal to finish before replace adds it to the
        // other container. Adding a fragment that the manager still holds would throw. In
        // landscape the mid bar and the rotate button are hidden; in portrait they are shown
        // again.
        if (!SmartLiveComConfig.isSmartLiveChatRoomEnable()) {
            AppDebugUtils.logw(getClass().getSimpleName(), "聊天室未启用，聊天室横竖屏无效");
            return;
        }
        final FragmentManager fm = getSupportFragmentManager();
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            llPlayerMidBar.setVisibility(View.GONE);
            ivSwitchOrientation.setVisibility(View.GONE);
            fm.beginTransaction().remove(mSmartLiveChatFragment).commit();
            fm.executePendingTransactions();
            if (flChatPortraitCos.getVisibility() == View.VISIBLE) {
                flChatPortraitCos.setVisibility(View.GONE);
            }
            if (flChatLandscapeCos.getVisibility() != View.VISIBLE) {
                flChatLandscapeCos.setVisibility(View.VISIBLE);
            }
            fm.beginTransaction().replace(R.id.fl_chat_landscape_cos, mSmartLiveChatFragment, FRAGMNET_TAG_CHAT).commit();
        } else {
            llPlayerMidBar.setVisibility(View.VISIBLE);
            ivSwitchOrientation.setVisibility(View.VISIBLE);
            fm.beginTransaction().remove(mSmartLiveChatFragment).commit();
            fm.executePendingTransactions();
            if (flChatLandscapeCos.getVisibility() == View.VISIBLE) {
                flChatLandscapeCos.setVisibility(View.GONE);
            }
            if (flChatPortraitCos.getVisibility() != View.VISIBLE) {
                flChatPortraitCos.setVisibility(View.VISIBLE);
            }
            fm.beginTransaction().replace(R.id.fl_chat_portrait_cos, mSmartLiveChatFragment, FRAGMNET_TAG_CHAT).commit();
        }
    }

    /**
     * 重新连接弹幕fragment
     *
     * @param orientation 当前屏幕方向
     */
    private void reDanmakuFragment(int orientation) {
        // Danmaku follows the chat room switch: nothing happens when chat is disabled, landscape
        // attaches the overlay and portrait removes it.
        if (!SmartLiveComConfig.isSmartLiveChatRoomEnable()) {
            AppDebugUtils.logw(getClass().getSimpleName(), "聊天室未启用，弹幕无效");
            return;
        }
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            // 横屏
            attachDanmakuFragment();
        } else {
            // 竖屏
            detachDanmakuFragment();
        }
    }

    /**
     * The first call records the layout's height as the portrait height. Landscape then sets
     * MATCH_PARENT so the player fills the screen, and portrait puts the recorded value back.
     * Example: a height of 600 px is stored, becomes MATCH_PARENT in landscape, and returns to 600
     * on the next portrait change.
     */
    private void reSizeDisplayPart(int orientation) {
        if (rlDisplayPart == null) {
            AppDebugUtils.loges(getClass().getSimpleName(), "rlDisplayPart == null");
            return;
        }
        ViewGroup.LayoutParams displayPartParms = rlDisplayPart.getLayoutParams();
        if (displayPartParms == null) {
            AppDebugUtils.loges(getClass().getSimpleName(), "displayPartParms == null");
            return;
        }
        if (displayPartPortraitHeight == 0) {
            displayPartPortraitHeight = displayPartParms.height;
        }
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            displayPartParms.height = ViewGroup.LayoutParams.MATCH_PARENT;
            rlDisplayPart.setLayoutParams(displayPartParms);
        } else {
            displayPartParms.height = displayPartPortraitHeight;
            rlDisplayPart.setLayoutParams(displayPartParms);
        }
    }

    /**
     * Slides the landscape chat panel by one of its own heights over 250 ms: showing moves it from
     * 1 to 0 (up from below), hiding moves it from 0 to 1. clearAnimation first cancels any slide
     * already running. VISIBLE is set at the start of a show so the slide can be seen; GONE and
     * keyboard hiding happen at the end of a hide.
     */
    private void setLandscapeChatFragmentPushAnimation(final boolean bShow) {
        if (flChatLandscapeCos != null) {
            flChatLandscapeCos.clearAnimation();
            TranslateAnimation trans;
            if (bShow) {
                trans = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 1, Animation.RELATIVE_TO_SELF, 0);
            } else {
                trans = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 1);
            }

            trans.setDuration(250);
            trans.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    if (bShow) {
                        flChatLandscapeCos.setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    if (!bShow) {
                        flChatLandscapeCos.setVisibility(View.GONE);
                        KeyboardUtils.hideSoftInput(SmartLivePlayActivity.this);
                    }
                    flChatLandscapeCos.clearAnimation();
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            flChatLandscapeCos.startAnimation(trans);
        }
    }

    /**
     * Same pattern as the chat panel but vertical offsets -1 to 0 and back, so the tools bar drops
     * in from above its own position and slides back up, over 250 ms.
     */
    private void setToolsBarPushAnimation(final boolean bShow) {
        if (smartLiveToolsBar != null) {
            smartLiveToolsBar.clearAnimation();
            TranslateAnimation trans;
            if (bShow) {
                trans = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, -1, Animation.RELATIVE_TO_SELF, 0);
            } else {
                trans = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, -1);
            }

            trans.setDuration(250);
            trans.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    if (bShow) {
                        smartLiveToolsBar.setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    if (!bShow) {
                        smartLiveToolsBar.setVisibility(View.GONE);
                    }
                    smartLiveToolsBar.clearAnimation();
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            smartLiveToolsBar.startAnimation(trans);
        }
    }


    /**
     * Static timestamps shared by every instance and used only by start: launches are ignored
     * within releaseMillis (600 ms) of the last onDestroy or within reinMillis (1000 ms) of the
     * last accepted start.
     */
    private static long sStartMillis, sDestoryMillis;
    private final static int releaseMillis = 600, reinMillis = 1000;

    /**
     * 启动直播播放页面
     * @param context 调用上下文
     * @param broadcast 直播广播实体
     *
     */
    public static void start(Context context, VideoLiveBroadcast broadcast) {
        // Example: a start accepted at t=0 blocks taps until t=1000. A tap at t=1200 still fails
        // if an instance was destroyed at t=700, since 1200-700 is under 600.
        if (System.currentTimeMillis() - sDestoryMillis < releaseMillis || System.currentTimeMillis() - sStartMillis < reinMillis) {
            return;
        }
        AppDebugUtils.logd("SmartVideoLiveFragment", "SmartVideoLiveFragment click start");
        // The timestamp is stored before the network check, so a tap while offline also opens the
        // 1000 ms window.
        sStartMillis = System.currentTimeMillis();
        NetworkChecker netChecker = new NetworkChecker(context);
        if (netChecker.isOnline(context)) {
            Intent i = new Intent(context, SmartLivePlayActivity.class);
            // The chat fragment class travels as a serializable "type" extra; attatchChatFragment
            // reads it back and instantiates the class by reflection.
            if (ChatRoomType.getType(1) == ChatRoomType.ANONYMOUS) {
                i.putExtra("type", SmartLiveChatFragment.class);
            } else {
                i.putExtra("type", SmartLiveChatFragment.class);
            }
            if (broadcast != null) {
                i.putExtra(INTENT_KEY_BROADCAST, broadcast);
            }
            // Starting an activity from an application context needs FLAG_ACTIVITY_NEW_TASK, since
            // that context has no task of its own.
            if (context == context.getApplicationContext()) {
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(i);
        } else {
            RemindUtils.instance.showMessage(context, R.string.live_remind_net_is_off_line);
        }
    }

    @Override
    public int getLayoutResID() {
        return R.layout.live_activity_smart_live_play;
    }

    @Override
    public String getThisActivityName() {
        return "直播播放界面";
    }

    /**
     * Views are bound before the presenter starts because its callbacks write into them. Without
     * the broadcast extra, the presenter is started with null.
     */
    @Override
    public void initComponent(Bundle savedInstanceState) {
        final Bundle bundle = getIntent().getExtras();
        mTvSwitchWatchType = (TextView) findViewById(R.id.tvSwitchWatchType);
        mTvSwitchWatchType.setOnClickListener(this);
        rlDisplayPart = (RelativeLayout) findViewById(R.id.rl_display_part);
        flDanmakuContainer = (FrameLayout) findViewById(R.id.fl_danmaku_container);
        flDanmakuContainer.setOnClickListener(this);
        smartLiveToolsBar = findViewById(R.id.smart_live_tools_bar);
        flPlayerContainer = (FrameLayout) findViewById(R.id.fl_player_container);
        flChatLandscapeCos = (FrameLayout) findViewById(R.id.fl_chat_landscape_cos);
        flChatPortraitCos = (FrameLayout) findViewById(R.id.fl_chat_portrait_cos);
        ivSwitchOrientation = (ImageView) findViewById(R.id.iv_switch_orientation);
        ivSwitchOrientation.setOnClickListener(this);
        llPlayerMidBar = (LinearLayout) findViewById(R.id.ll_player_mid_bar);
        tvLiveTitle = (TextView) findViewById(R.id.tv_live_title);
        tvMembers = (TextView) findViewById(R.id.tv_members);
        findViewById(R.id.smart_live_tools_bar_back).setOnClickListener(this);

        VideoLiveBroadcast broadcast = null;
        if (bundle.containsKey(INTENT_KEY_BROADCAST)) {
            broadcast = bundle.getParcelable(INTENT_KEY_BROADCAST);
        }
        mLivePlayerMainPresenter = new LivePlayerMainPresenter(this);
        mLivePlayerMainPresenter.start(broadcast);
        attatchChatFragment(savedInstanceState);
        /** 监听弹幕开关 */
        danmakuVisibleSubscription = DanmakuManager.getInstance(getApplicationContext()).getDisplayStatusObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Boolean>() {
                    @Override
                    public void call(Boolean isShow) {
                        AppDebugUtils.logd(getClass().getSimpleName(), "danmaku state = " + isShow);
                        if (isFullScreen()) {
                            if (isShow) {
                                attachDanmakuFragment();
                            } else {
                                detachDanmakuFragment();
                            }
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        AppDebugUtils.loges(SmartLivePlayActivity.class.getSimpleName(), "danmakuVisibleSubscription-->" + (throwable != null ? throwable.getMessage() : ""));
                    }
                });

    }

    /**
     * Routes the four clickable views by id: the rotate button, the back arrow, the danmaku layer
     * tap and the watch-type label.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_switch_orientation) {//切换横竖屏
            orientation();
        } else if (id == R.id.smart_live_tools_bar_back) { //返回按钮
            onBackPressed();
        } else if (id == R.id.fl_danmaku_container) { //点开下描述区域
            AppDebugUtils.logd(getClass().getSimpleName(), "onClick R.id.fl_danmaku_container");
            onDanmakuLayoutClick();
        } else if (id == R.id.tvSwitchWatchType) { //观看方式切换 弹窗显示观看方式
            popupSwitchWatchType();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        AppDebugUtils.logd(getClass().getSimpleName(), "onPause");
    }

    @Override
    protected void onResume() {
        super.onResume();
        AppDebugUtils.logd(getClass().getSimpleName(), "onResume");
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        AppDebugUtils.logd(getClass().getSimpleName(), "onNewIntent");
    }

    @Override
    protected void onDestroy() {
        // Chat is finished first, then the player and presenter, then the danmaku switch
        // subscription and the tools bar's auto-collapse, so no switch event or collapse reaches
        // a half-torn-down screen.
        if(mSmartLiveChatFragment!=null){
            mSmartLiveChatFragment.onFinish();
        }
        detachVideoLiveFragment();
        if (mLivePlayerMainPresenter != null) {
            mLivePlayerMainPresenter.destory();
        }
        if (danmakuVisibleSubscription != null) {
            danmakuVisibleSubscription.unsubscribe();
        }
        if (immersiveSetSubscription != null) {
            immersiveSetSubscription.unsubscribe();
        }
        super.onDestroy();
        AppDebugUtils.logd(getClass().getSimpleName(), "onDestroy");
        sDestoryMillis = System.currentTimeMillis();
    }

    /**
     * Back goes first to the chat fragment, which can consume it. Next, landscape returns to
     * portrait instead of leaving. Only then does the activity close. Exceptions are printed and
     * fall through to the normal back handling.
     */
    @Override
    public void onBackPressed() {
        try {
            if (mSmartLiveChatFragment != null) {
                if (mSmartLiveChatFragment.onBackPressed()) {
                    return;
                }
            }
            if (isFullScreen()) {
                orientation();
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onBackPressed();
    }

    /**
     * Runs the resize, the chat move and the danmaku change in that order. An exception in one is
     * logged and skips the steps after it.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        AppDebugUtils.logd(getClass().getSimpleName(), "onConfigurationChanged = " + (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE));
        super.onConfigurationChanged(newConfig);
        try {
            reSizeDisplayPart(newConfig.orientation);
            reChatFragment(newConfig.orientation);
            reDanmakuFragment(newConfig.orientation);
        } catch (Exception e) {
            AppDebugUtils.loges(getClass().getSimpleName(), e);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        AppDebugUtils.logd(getClass().getSimpleName(), "onRequestPermissionsResult");
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    //切换横竖屏
    public void orientation() {
        if (isFullScreen()) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
    }

    @Override
    public void finish() {
        AppDebugUtils.logd(getClass().getSimpleName(), "finish");
        KeyboardUtils.hideSoftInput(this);
        super.finish();
    }

    /**
     * Lets the presenter skip view updates once the activity is finishing.
     */
    @Override
    public boolean canOperateView() {
        return !isFinishing();
    }

    /**
     * The player is attached at most once per activity. Later broadcasts are ignored while the
     * field is set. commitAllowingStateLoss lets the attach go through even after the activity
     * state has been saved.
     */
    @Override
    public void attatchVideoLiveFragment(VideoLiveBroadcast broadcast) {
        if (isFinishing()) {
            return;
        }
        if (smartLivePlayerFragment != null) {
            return;
        }
        if (broadcast == null) {
            AppDebugUtils.loges(getClass().getSimpleName(), "arg1 is null......");
            return;
        }
        smartLivePlayerFragment = SmartLivePlayerFragment.newInstance(broadcast.getBid(), broadcast.getBannerPath(), broadcast.getPlayPath(), mLivePlayerMainPresenter.getStartStyle());
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_player_container, smartLivePlayerFragment, FRAGMNET_TAG_DISPLAY).commitAllowingStateLoss();
    }

    /**
     * Creates the overlay once and reuses it; it is added only when not already added, so repeated
     * switch events do not stack copies.
     */
    @Override
    public void attachDanmakuFragment() {
        AppDebugUtils.logd(getClass().getSimpleName(), "attachDanmakuFragment:start");
        if (smartLiveDanmakuFragment == null) {
            smartLiveDanmakuFragment = SmartLiveBiDanmakuFragment.newInstance("", "");
        }
        if (!isFinishing() && !smartLiveDanmakuFragment.isAdded()) {
            AppDebugUtils.logd(getClass().getSimpleName(), "attachDanmakuFragment:adding");
            getSupportFragmentManager().beginTransaction().add(R.id.fl_danmaku_container, smartLiveDanmakuFragment).commitAllowingStateLoss();
        } else {
            AppDebugUtils.logd(getClass().getSimpleName(), "attachDanmakuFragment fail");
        }
    }

    /**
     * After recreation the existing fragment is taken by tag. Otherwise it is created from the
     * "type" class with its no-argument constructor. A missing extra finishes the activity, and a
     * failed creation or a finishing activity throws IllegalArgumentException. The whole intent
     * extras, broadcast included, become the fragment's arguments.
     */
    @Override
    public void attatchChatFragment(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            mSmartLiveChatFragment = (SmartLiveChatFragment) getSupportFragmentManager().findFragmentByTag(FRAGMNET_TAG_CHAT);
        }
        if (mSmartLiveChatFragment == null) {
            Intent intent = getIntent();
            if (intent.getExtras() == null || !intent.hasExtra("type")) {
                finish();
                return;
            }

            Class clazzType = (Class) getIntent().getSerializableExtra("type");
            try {
                mSmartLiveChatFragment = (SmartLiveChatFragment) clazzType.newInstance();
            } catch (InstantiationException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
            if (isFinishing() || mSmartLiveChatFragment == null) {
                throw new IllegalArgumentException("Chat Type Error");
            }
            mSmartLiveChatFragment.setArguments(getIntent().getExtras());
            getSupportFragmentManager().beginTransaction().replace(R.id.fl_chat_portrait_cos, mSmartLiveChatFragment, FRAGMNET_TAG_CHAT).commit();
        }
    }

    /**
     * Forwards the player's play state to the presenter.
     */
    @Override
    public void notifyUiPlayState(UserRemindLayout.Style state) {
        if (mLivePlayerMainPresenter != null) {
            mLivePlayerMainPresenter.notifyPlayState(state);
        }
    }

    /******************************************************************************************************************************************************************************************
     *********************************************************************************** detachFragment ***********************************************************************************
     ******************************************************************************************************************************************************************************************/
    @Override
    public void detachVideoLiveFragment() {
        if (isFinishing()) {
            return;
        }
        if (smartLivePlayerFragment == null) {
            return;
        }
        if (!smartLivePlayerFragment.isDetached()) {
            getSupportFragmentManager().beginTransaction().detach(smartLivePlayerFragment);
        }
    }

    /**
     * Uses remove rather than detach, so isAdded turns false and attachDanmakuFragment can add the
     * same instance again; errors are logged, not thrown.
     */
    @Override
    public void detachDanmakuFragment() {
        AppDebugUtils.logd(getClass().getSimpleName(), "detachDanmakuFragment:start");
        try {
            if (!isFinishing() && smartLiveDanmakuFragment != null && !smartLiveDanmakuFragment.isDetached()) {
                AppDebugUtils.logd(getClass().getSimpleName(), "detachDanmakuFragment:remove");
                getSupportFragmentManager().beginTransaction().remove(smartLiveDanmakuFragment).commitAllowingStateLoss();
            }
        } catch (Exception e) {
            AppDebugUtils.loges(getClass().getSimpleName(), e);
        }
    }

    @Override
    public void detachChatFragment() {

    }

    /******************************************************************************************************************************************************************************************
     ***************************************************************************** HookCallback(Presenter) ****************************************************************************
     ******************************************************************************************************************************************************************************************/

    @Override
    public void refreshLivePlayFragment(VideoLiveBroadcast broadcast, BaseException exception) {
        if (exception != null) {
            RemindUtils.instance.showMessage(getApplication(), exception.getMessage());
        } else if (broadcast != null) {
            attatchVideoLiveFragment(broadcast);
        }
    }

    /**
     * The title is set whenever the name is non-empty, even with an error. The chat room id is
     * passed only without an error and with a gid above zero; for example, gid 12345 becomes
     * "12345".
     */
    @Override
    public void refreshChatRoomMsg(VideoLiveBroadcast broadcast, BaseException exception) {
        if (broadcast != null && !StringUtils.isEmpty(broadcast.getName())) {
            tvLiveTitle.setText(broadcast.getName());
        }
        if (exception != null) {
            String errorMsg = exception.getMessage();
            if (errorMsg != null && errorMsg.length() > 0) {
                RemindUtils.instance.showMessage(getApplication(), errorMsg);
            }
        } else if (broadcast != null && broadcast.getGid() > 0) {
            mSmartLiveChatFragment.setChatRoomId(String.valueOf(broadcast.getGid()));
        }
    }

    /**
     * A non-empty count is shown through the live_player_members format string. An empty one makes
     * the view INVISIBLE, which keeps its layout space, and a fetch error only logs.
     */
    @Override
    public void refreshChatRoomAccount(String accountNumber, BaseException exception) {
        if (exception != null) {
            AppDebugUtils.logd(getClass().getSimpleName(), "获取聊天室人数失败!!!");
        } else {
            AppDebugUtils.logd(getClass().getSimpleName(), "当前聊天室人数为" + accountNumber);
            try {
                if (!TextUtils.isEmpty(accountNumber)) {
                    tvMembers.setVisibility(View.VISIBLE);
                    String memberNum = String.format(getResources().getString(R.string.live_player_members), accountNumber);
                    tvMembers.setText(memberNum);
                } else {
                    tvMembers.setVisibility(View.INVISIBLE);
                }
            } catch (Exception e) {
                AppDebugUtils.loges(getClass().getSimpleName(), e);
            }
        }
    }

    /**
     * Ignored when no player is attached. On success the player reloads the new play path with the
     * SWITCH_LINE remind style, and the watch-type label is refreshed.
     */
    @Override
    public void notifySwitchVideoRate(VideoLiveBroadcast tmpBroadcast, BaseException e) {
        if(smartLivePlayerFragment==null|| smartLivePlayerFragment.isDetached()){
            return;
        }
        if(e!=null){
            RemindUtils.instance.showMessage(getApplication(), getResources().getString(R.string.live_player_switch_rate_fail));
        }else {
            smartLivePlayerFragment.doReLoadPlayer(tmpBroadcast.getPlayPath(), UserRemindLayout.Style.SWITCH_LINE);
            initWatchTypeText(tmpBroadcast);
        }
    }

    /**
     * 弹窗提示后退出播放界面
     */
    @Override
    public void forceExit(){
        RemindUtils.instance.showMaterialDialog(this, R.string.live_force_exit_dialog_title, R.string.live_force_exit_dialog_content, R.string.live_confirm, new RemindUtils.IOnClickListener() {
            @Override
            public void onClick() {
                if(this == null){
                    return;
                }
                onBackPressed();
            }
        }, -1 ,null);
    }

    /******************************************************************************************************************************************************************************************
     *************************************************************************** ChatUIInterfaceCallback **************************************************************************
     ******************************************************************************************************************************************************************************************/
    @Override
    public void onMessageSend(CharSequence msg) {
        if (smartLiveDanmakuFragment != null && !smartLiveDanmakuFragment.isDetached()) {
            smartLiveDanmakuFragment.addDanmaku(msg, true);
        }
    }

    @Override
    public void onMessageReceived(CharSequence msg) {
        if (smartLiveDanmakuFragment != null && !smartLiveDanmakuFragment.isDetached()) {
            smartLiveDanmakuFragment.addDanmaku(msg, false);
        }

    }

    /**
     * A chat failure closes the whole screen.
     */
    @Override
    public void onChatError() {
        finish();
    }

    /******************************************************************************************************************************************************************************************
     **************************************************************************** InnerDanmakuClickCallback ***********************************************************************************
     ******************************************************************************************************************************************************************************************/
    @Override
    public void onDanmakuViewClick() {
        AppDebugUtils.logd(getClass().getSimpleName(), "onClick DanmakuViewClick");
        onDanmakuLayoutClick();
    }

    @Override
    public void onDanmakuItemViewClick() {
        AppDebugUtils.logd(getClass().getSimpleName(), "onClick DanmakuItemViewClick");
        onDanmakuLayoutClick();
    }

    @Override
    public void onLoginSuccess() {
        if (mLivePlayerMainPresenter != null) {
            mLivePlayerMainPresenter.requestRoomAccount();
        }
    }

    /**
     * Called by the watch-type sheet; the presenter's result comes back through
     * notifySwitchVideoRate.
     */
    @Override
    public void onSwitchWatchType(int watchType) {
        mLivePlayerMainPresenter.switchVideoRate(watchType);
    }

    @Override
    public boolean hasInnerFragment() {
        return true;
    }

    /**
     * The chat fragment sees each touch first. If it returns true, the activity's own dispatch is
     * skipped for that event. An exception is logged and the event is reported as not handled.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        try {
            return (mSmartLiveChatFragment != null && mSmartLiveChatFragment.dispatchTouchEvent(ev)) || super.dispatchTouchEvent(ev);
        } catch (Exception e) {
            AppDebugUtils.loges(getClass().getSimpleName(), "dispatchTouchEvent", e);
            e.printStackTrace();
        }
        return false;
    }
}
