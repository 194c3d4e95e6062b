/*
 * Runs the chat room panel of a live broadcast: a message list with an empty placeholder, a
 * connection status banner, a new-message hint and a bottom input bar. onCreateView inflates the
 * layout and onActivityCreated binds the views. When the chat room is enabled, it then wires
 * events, creates the presenter and adapter, and opens the conversation from arguments or saved
 * state. The presenter drives the screen through the mView callback object, which shows login
 * tips, exposes the adapter, layout manager, hint and pause flag, and decides whether to show the
 * hint. The host activity must implement ChatUIInterface and forwards back presses, touch events
 * and teardown through onBackPressed, dispatchTouchEvent and onFinish.
 */
package com.nd.sdp.live.impl.im.fragment;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.nd.android.im.chatroom_sdk.sdk.enumConst.ChatRoomType;
import com.nd.sdp.android.common.res.StyleUtils;
import com.nd.sdp.android.common.res.widget.ResizeRelativeLayout;
import com.nd.sdp.im.common.utils.rx.RxJavaUtils;
import com.nd.sdp.live.R;
import com.nd.sdp.live.core.base.model.SmartLiveComConfig;
import com.nd.sdp.live.core.base.utils.AppDebugUtils;
import com.nd.sdp.live.core.base.utils.KeyboardUtils;
import com.nd.sdp.live.core.im.presenter.IChatFragment_ChatRoomPresenter;
import com.nd.sdp.live.core.im.presenter.impl.ChatFragment_RealNameRoomPresenter;
import com.nd.sdp.live.impl.base.BaseFragment;
import com.nd.sdp.live.impl.base.utils.RemindUtils;
import com.nd.sdp.live.impl.im.adapter.SmartLiveChatMessageAdapter;
import com.nd.sdp.live.impl.im.interfac.IHawkingLiveChatBottomEvent;
import com.nd.sdp.live.impl.im.utils.SmartLiveChatActivityUtil;
import com.nd.sdp.live.impl.im.widget.HawkingLiveChatBottomView;
import com.nd.sdp.live.impl.im.widget.HawkingLiveChatPopNewMessage;
import com.nd.sdp.live.impl.im.widget.MessageRecylerViewCompat;
import com.nd.sdp.live.impl.im.widget.SmartLiveChatItemView;
import com.nd.sdp.live.impl.im.widget.SnappingLinearLayoutManager;
import com.nd.sdp.live.impl.play.SmartLivePlayActivity;
import com.nd.sdp.liveplay.common.SdkDebugUtils;

import java.io.Serializable;
import java.util.List;
import java.util.concurrent.TimeUnit;

import nd.sdp.android.im.sdk.exception.IMException;
import nd.sdp.android.im.sdk.im.enumConst.MessageEntity;
import nd.sdp.android.im.sdk.im.message.ISDPMessage;
import nd.sdp.android.im.sdk.im.message.MessageFactory;

import rx.Observable;
import rx.Subscription;
import rx.functions.Action1;

/**
 * 智能直播聊天室Fragment
 *
 */
public class SmartLiveChatFragment extends BaseFragment {

    /**
     * Key for the conversation id, used both in the fragment arguments and in saved state. After a
     * successful login, showChatServerTip writes the id back into the arguments, and
     * onSaveInstanceState persists it only when it is present.
     */
    public static final String CHAT_CONVID = "conversationId";
    /**
     * Arguments key for the chat room contact id, written by setChatRoomId before it re-runs
     * initArguments.
     */
    public static final String CHAT_CONTACT_ID = "contactId";
    /**
     * Saved-state key for the serialized message list, restored into the presenter by
     * initArguments.
     */
    private static final String MESSAGE_LIST = "MESSAGE_LIST";
    private ResizeRelativeLayout mRootView;

    private TextView mTv_connect_status;

    private MessageRecylerViewCompat mRv_message;
    private LinearLayoutManager mLayoutManager;
    private HawkingLiveChatBottomView mLl_bottom;

    private SmartLiveChatMessageAdapter mAdapter;
    private View mLl_empty;
    /**
     * Minimum height in pixels for the bottom bar, used as a lower bound on the height the resize
     * listener passes to it.
     */
    private int mBottomEmotionHeight;

    private FrameLayout mFl_content;
    private HawkingLiveChatPopNewMessage mChatPopNewMessage;

    private IChatFragment_ChatRoomPresenter mChatPresenter;
    /**
     * Set in onPause and cleared in onResume; the presenter reads it through IView.IsPause.
     */
    private boolean mIsPause = false;
    /**
     * Pending two-second timer that slides the success banner away; it is cancelled before a new
     * tip replaces the banner and in onDestroy.
     */
    private Subscription mChatServerTipSub;

    /**
     * Receives send clicks from the bottom bar; an IMException thrown while sending is printed and
     * swallowed, so a failed send does not crash the click handler.
     */
    private IHawkingLiveChatBottomEvent mChatBottomEvent = new IHawkingLiveChatBottomEvent() {

        @Override
        public void onSendClick(Editable text) {
            try {
                sendText(text);
            } catch (IMException e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * Tapping the status banner retries login only when a presenter exists and has not logged in
     * yet.
     */
    private View.OnClickListener mOnLoginClick = new View.OnClickListener()
    {
        @Override
        public void onClick(View v) {
            //如果聊天室未登录，则再次执行一次登录逻辑
            if(mChatPresenter != null && !mChatPresenter.isLoginSuccess())
            {
                mChatPresenter.loginChatRoom();
            }
        }
    };

    /**
     * Scrolls to the first unread message, at position message count minus the hint's unread
     * count. Example: with 50 messages and 3 new ones, it scrolls to 47, the first of the three.
     * The position is clamped to 0 when the count exceeds the list size.
     */
    private View.OnClickListener onTextClick = new View.OnClickListener() {


        @Override
        public void onClick(View v) {

            int pos = mChatPresenter.getSdpMessages().size() - mChatPopNewMessage.getCount();

            if (pos < 0) {
                pos = 0;
            }

            mRv_message.smoothScrollToPosition(pos);
            mChatPopNewMessage.setVisibility(View.GONE);
        }
    };

    private RecyclerView.OnScrollListener mOnCheckNewMsgScrollListener = new RecyclerView.OnScrollListener() {

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
        }

        // Hides the hint once the newest unread message is on screen. With 50 messages and 3 new,
        // a last visible position of 47 gives 47 + 3 = 50 >= 50, so it hides; at 46 it stays.
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);

            if (mChatPopNewMessage.getVisibility() == View.VISIBLE) {

                int lastVisiblePosition = mLayoutManager.findLastVisibleItemPosition();

                if (lastVisiblePosition + mChatPopNewMessage.getCount() >= mChatPresenter.getSdpMessages().size()) {
                    mChatPopNewMessage.setVisibility(View.GONE);
                }
            }

        }
    };

    /**
     * Any change to the adapter's data re-evaluates whether the empty placeholder or the list is
     * shown.
     */
    private RecyclerView.AdapterDataObserver mDataObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            checkDataEmpty();
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount) {
            checkDataEmpty();
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
            checkDataEmpty();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            checkDataEmpty();
        }

        @Override
        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
            checkDataEmpty();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            checkDataEmpty();
        }
    };
    /**
     * Callback object handed to the presenter, through which it updates the banner, the list and
     * the hint, and reaches the host activity and arguments.
     */
    private IChatFragment_ChatRoomPresenter.IView mView = new IChatFragment_ChatRoomPresenter.IView() {

        @Override
        public void showLoginingChatServer() {

            showChatServerTip(R.string.live_chat_server_logining);

        }

        @Override
        public void showNoChatServer() {

            showChatServerTip(R.string.live_chat_no_server);
        }


        @Override
        public void showLoginSuccessChatServer() {
            showChatServerTip(R.string.live_chat_server_login_success);

            // The host is told about a successful login only if it implements
            // SmartLiveMainCallback.
            if (act != null && act instanceof SmartLiveMainCallback) {
                ((SmartLiveMainCallback) act).onLoginSuccess();
            }
        }

        @Override
        public void showForceLoginout() {
            // On a kick-out, the banner shows the kicked state and a separate message is also
            // shown through RemindUtils.
            showChatServerTip(R.string.live_chat_room_kicked_you);

            RemindUtils.instance.showMessage(act, R.string.live_chat_room_kicked_self);
        }

        @Override
        public void setEditValue(String str) {

        }

        @Override
        public void toast(int resId) {
        }

        @Override
        public SmartLiveChatMessageAdapter getAdapter() {

            return mAdapter;
        }

        @Override
        public FragmentActivity getHostActivity() {
            return getActivity();
        }

        @Override
        public boolean checkShowPopMessage() {

            boolean showPop = false;

            // Skipped when the layout manager or presenter is missing or the activity is
            // finishing; the method then returns false.
            if (mLayoutManager != null && mChatPresenter != null && !getActivity().isFinishing()) {

                // This holds the message count, so the last index is bottomItemPos - 1.
                int bottomItemPos = mChatPresenter.getSdpMessages().size();

                // The hint is shown only in portrait and only when the last visible item is above
                // the newest message. Example: with 20 messages and last visible position 17, 17 <
                // 19, so the hint is shown.
                if (SmartLiveChatActivityUtil.isOrientationPortrait(getActivity()) && mLayoutManager.findLastVisibleItemPosition() < bottomItemPos - 1) {

                    showPop = true;
                }

                if (showPop) {

                    mChatPopNewMessage.setOnClickListener(onTextClick);
                    mChatPopNewMessage.checkVisibility();
                } else {
                    mChatPopNewMessage.setVisibility(View.GONE);
                    mLayoutManager.scrollToPosition(bottomItemPos - 1);
                }

            }

            return showPop;
        }

        @Override
        public HawkingLiveChatPopNewMessage get_tv_new_message() {

            return mChatPopNewMessage;

        }

        @Override
        public LinearLayoutManager getLayoutManager() {

            return mLayoutManager;
        }

        @Override
        public View.OnClickListener getOnTextClick() {
            return onTextClick;
        }

        @Override
        public boolean IsPause() {

            return mIsPause;
        }

        @Override
        public void finishActivity() {

            if (!getActivity().isFinishing()) {
                // Relaunches SmartLivePlayActivity with CLEAR_TOP, so activities above it in the
                // task are removed. The transition animation is suppressed, then the current
                // activity finishes.
                Intent intent = new Intent(getActivity(), SmartLivePlayActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                getActivity().overridePendingTransition(0, 0);
                startActivity(intent);
                getActivity().finish();

            }
        }


        @Override
        public View getBottomView() {

            return mLl_bottom;
        }

        @Override
        public ListView getRvMessages() {

            return null;
        }

        @Override
        public Bundle getFragmentArguments() {

            return getArguments();
        }
    };

    /**
     * Contract the host activity must implement; onAttach rejects any other host.
     */
    public interface ChatUIInterface {
        void onChatError();

        void onMessageReceived(CharSequence chars);

        void onMessageSend(CharSequence chars);
    }

    /**
     * Optional host callback, invoked only when the host implements it.
     */
    public interface SmartLiveMainCallback {
        void onLoginSuccess();
    }

    /**
     * 获取子组件
     *
     * @param resId ID
     * @return 控件对象
     */
    private View findViewById(@IdRes int resId) {
        // Returns null before the fragment's view exists or after it is destroyed, so initView
        // must run after onCreateView.
        View view = getView();
        return view != null ? view.findViewById(resId) : null;
    }

    private void initArguments(Bundle savedInstanceState) {

        // The presenter reads the arguments first, so the conversation setup below sees them.
        mChatPresenter.initArguments(getArguments());

        String conversationId = getArguments().getString(CHAT_CONVID);

        if (savedInstanceState != null) {
            // The conversation id from the arguments wins; the saved-state id is used only when
            // the arguments hold none.
            conversationId = TextUtils.isEmpty(conversationId) ? (savedInstanceState.containsKey(CHAT_CONVID) ? savedInstanceState.getString(CHAT_CONVID) : conversationId) : conversationId;

            if (savedInstanceState.containsKey(MESSAGE_LIST)) {

                // Unchecked cast of the list that onSaveInstanceState stored as Serializable; it
                // replaces the presenter's list before the conversation is opened.
                List<ISDPMessage> sdpMessages = (List<ISDPMessage>) savedInstanceState.getSerializable(MESSAGE_LIST);

                mChatPresenter.setSdpMessages(sdpMessages);
            }
        }

        // With null saved state, as in setChatRoomId, only the arguments are used.
        mChatPresenter.initConversation(conversationId);
    }

    /**
     * 处理事件
     */
    private void initEvent() {
        mLl_bottom.setChatBottomEvent(mChatBottomEvent);
        mTv_connect_status.setOnClickListener(mOnLoginClick);
        initResizeEvent();
    }

    /**
     * 初始化Presenter
     */
    private void initPresenter() {
        // The presenter and adapter are created once. Because the instance is retained, a
        // recreated view reuses them and only re-attaches the adapter to the new RecyclerView.
        if (mChatPresenter == null) {

            mChatPresenter = new ChatFragment_RealNameRoomPresenter(mView, ChatRoomType.ANONYMOUS, MessageEntity.PERSON);
        }

        if (mAdapter == null) {
            // The adapter is built on the list the presenter returns.
            mAdapter = new SmartLiveChatMessageAdapter(getActivity(), mChatPresenter.getSdpMessages());
        }

        checkDataEmpty();

        // Registered here and unregistered in onFinish.
        mAdapter.registerAdapterDataObserver(mDataObserver);

        mRv_message.setAdapter(mAdapter);
    }

    /**
     * 初始化布局大小改变事件
     */
    private void initResizeEvent() {

        // Landscape pans the window; other orientations resize it, so the root layout shrinks when
        // the keyboard opens and fires onSizeChange.
        mBottomEmotionHeight = getResources().getDimensionPixelSize(R.dimen.smart_live_chat_bottom_min_height);
        // 横竖屏的适配解决方案
        if (act != null) {
            if (act.getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                setSoftMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
            } else {
                setSoftMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            }
        }

        mRootView.setOnSizeChange(new ResizeRelativeLayout.OnSizeChange() {
            @Override
            public void onChange(int h) {
                AppDebugUtils.logd(getClass().getSimpleName(), "ResizeRelativeLayout keyboardHeight = " + h);
                // Acts only when a positive height is reported and the keyboard is measured as
                // open. It first jumps the list to the newest message, then clamps the height.
                // Example: with a 250 px minimum and a 200 px report, the bottom bar gets 250.
                if (h > 0 && KeyboardUtils.getKeyboardHeight(getActivity(), mRootView) > 0) {
                    RecyclerView.Adapter adapter = mRv_message.getAdapter();
                    if (adapter != null) {
                        mRv_message.scrollToPosition(adapter.getItemCount() - 1);
                    }
                    //保证高度，防止软键盘高度不统一
                    if(h < mBottomEmotionHeight) {
                        h = mBottomEmotionHeight;
                    }
                    mLl_bottom.doOnSizeChange(h);
                }
            }
        });
    }

    /**
     * 聊天内容为空，显示空Layout
     */
    private void checkDataEmpty() {
        // Does nothing until initPresenter has created the adapter.
        if (mAdapter != null) {
            if (mAdapter.getItemCount() == 0) {
                mLl_empty.setVisibility(View.VISIBLE);
                mRv_message.setVisibility(View.GONE);
            } else {
                mLl_empty.setVisibility(View.GONE);
                mRv_message.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * 展示router异常的提示
     */
    private void showChatServerTip(@StringRes int strRes) {

        // Ignores tips once the fragment is detached or the activity is gone or finishing.
        if (isDetached() || getActivity() == null || getActivity().isFinishing()) {
            return;
        }

        // 横屏下不展示提示
        if (!SmartLiveChatActivityUtil.isOrientationPortrait(getActivity())) {
            return;
        }

        // The login success tip is handled differently from the other tips below.
        boolean isSuccess = strRes == R.string.live_chat_server_login_success;

        String strTip = getString(strRes);

        // If the same text is already shown, the timer and animation are left as they are.
        if (strTip.equals(mTv_connect_status.getText())) {
            return;
        }

        if (RxJavaUtils.isSubscribed(mChatServerTipSub)) {
            mChatServerTipSub.unsubscribe();
        }

        mTv_connect_status.setText(strRes);

        if (isSuccess) {
            // Stores the conversation id in the arguments, so onSaveInstanceState can persist it
            // after a successful login.
            getArguments().putString(CHAT_CONVID, mChatPresenter.getConversation().getConversationId());

            // The success banner slides away after two seconds; the timer result is delivered
            // through RxJavaUtils.applyDefaultSchedulers.
            mChatServerTipSub = Observable.timer(2, TimeUnit.SECONDS)
                    .compose(RxJavaUtils.applyDefaultSchedulers())
                    .subscribe(new Action1<Long>() {
                        @Override
                        public void call(Long aLong) {
                            if (mTv_connect_status != null) {
                                setServerTipAnimation(false);
                            }
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {

                            AppDebugUtils.loges(SmartLivePlayActivity.class.getSimpleName(),
                                    "mChatServerTipSub-->" + (throwable != null ? throwable.getMessage() : ""));
                        }
                    });

        } else {

            // 地址连接异常，展示连接失败
            if (mTv_connect_status.getVisibility() != View.VISIBLE && mTv_connect_status.getAnimation() == null) {
                // Slides the banner in only when it is hidden and not animating, so repeated
                // failure tips just change its text.
                setServerTipAnimation(true);
            }
        }
    }

    private void sendText(Editable edit) throws IMException {

        // Empty text is ignored; non-empty text first goes through logBackDoor, and is sent as a
        // text message only if that returns false.
        if (!TextUtils.isEmpty(edit)) {

            // 内部调试监测文字
            if (logBackDoor(edit)) {

                return;
            } else {

                if (edit.length() > 0) {

                    ISDPMessage msg = MessageFactory.createTextMessage(edit.toString()).create();

                    mChatPresenter.sendMessage(msg);
                }
            }
        }

    }

    /**
     * 内部调试一些事件的后门
     *
     * @param edit
     * @return true: 事件触发， false： 文字发送
     */
    private boolean logBackDoor(Editable edit) {

        // The first phrase turns on app debug logging and consumes the text, so nothing is sent.
        if ("whosyourdaddyapp".equals(edit.toString())) {
            AppDebugUtils.setDebug(true);
            return true;
        }
        if ("whosyourdaddysdk".equals(edit.toString())) {
            // The second phrase turns on SDK debugging and returns false, so the phrase is still
            // sent as a chat message.
            SdkDebugUtils.getInstance().setDebug(true);

            return false;
        }

        return false;
    }

    /**
     * 设置软键盘模式
     */
    private void setSoftMode(int softMode) {

        // Resolves the activity from the context. If it is embedded in a parent activity, the
        // parent's window gets the soft input mode.
        Activity activity = StyleUtils.contextThemeWrapperToActivity(getContext());

        if (activity.getParent() != null) {
            activity = activity.getParent();
        }

        activity.getWindow().setSoftInputMode(softMode);
    }

    /**
     * 设置router异常提示显示与隐藏的动画
     *
     * @param bShow true:展示， false:隐藏
     */
    private void setServerTipAnimation(boolean bShow) {

        // Stops any running banner slide before a new one starts.
        mTv_connect_status.clearAnimation();

        int duration = 800;

        TranslateAnimation animation = null;

        if (bShow) {
            mTv_connect_status.setVisibility(View.VISIBLE);

            // Showing slides the banner from one of its own heights above into place; hiding,
            // below, slides it up by its own height. Both take 800 ms.
            animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, -1.0f, Animation.RELATIVE_TO_SELF, 0.0f);
        } else {

            animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, -1.0f);
        }

        animation.setDuration(duration);

        animation.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation a) {

            }

            @Override
            public void onAnimationRepeat(Animation a) {

            }

            @Override
            public void onAnimationEnd(Animation a) {

                // Only the hide animation makes the banner GONE at the end; a shown banner stays
                // visible.
                if (!bShow) {

                    mTv_connect_status.setVisibility(View.GONE);
                }

                mTv_connect_status.clearAnimation();
            }
        });

        mTv_connect_status.startAnimation(animation);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Fails fast if the host activity does not implement ChatUIInterface.
        if (!(activity instanceof ChatUIInterface)) {
            throw new IllegalArgumentException();
        }

        KeyboardUtils.hideSoftInput(getActivity());
    }


    /**
     * The host activity forwards back presses here; the result is whatever the bottom bar returns.
     */
    public boolean onBackPressed() {

        return mLl_bottom.onBackPressed();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        initView();

        // When the chat room is disabled, the views are bound but no presenter or adapter is
        // created, and only the banner and bottom bar are hidden.
        if (!SmartLiveComConfig.isSmartLiveChatRoomEnable()) {
            hide();
        } else {
            initEvent();
            initPresenter();
            initArguments(savedInstanceState);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The retained instance keeps the presenter, adapter and message list across configuration
        // changes.
        setRetainInstance(true);

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.live_fragment_smart_live_chat, container, false);
    }


    @Override
    public void onDestroy() {

        // Cancels the pending banner timer so it cannot fire after the fragment is destroyed.
        if (RxJavaUtils.isSubscribed(mChatServerTipSub)) {
            mChatServerTipSub.unsubscribe();
        }

        super.onDestroy();
    }


    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // Both orientations reset the bottom bar; only portrait shows the content frame.
        switch (newConfig.orientation) {
            case Configuration.ORIENTATION_PORTRAIT://竖屏
                mLl_bottom.resetView();
                mFl_content.setVisibility(View.VISIBLE);

                break;
            case Configuration.ORIENTATION_LANDSCAPE://横屏
                mLl_bottom.resetView();
                mFl_content.setVisibility(View.GONE);
                break;
            default:
                break;
        }

    }

    /**
     * Teardown called by the host: the presenter is finished and then destroyed, and the data
     * observer is unregistered.
     */
    public void onFinish() {

        if (mChatPresenter != null) {
            mChatPresenter.onFinished();
            mChatPresenter.onDestroy();
        }

        if (mAdapter != null) {
            mAdapter.unregisterAdapterDataObserver(mDataObserver);
        }

        // Only attached children are visited, so each SmartLiveChatItemView currently laid out is
        // destroyed.
        int itemCount = mRv_message.getChildCount();
        View view;
        RecyclerView.ViewHolder vh;
        for (int i = 0; i < itemCount; i++) {
            view = mRv_message.getChildAt(i);
            vh = mRv_message.getChildViewHolder(view);
            if (vh.itemView instanceof SmartLiveChatItemView) {
                ((SmartLiveChatItemView) vh.itemView).destroy();
            }
        }
        // Cleared after the loop, since it removes the item views.
        mRv_message.setAdapter(null);

        super.onDestroyView();
    }

    @Override
    public void onPause() {
        super.onPause();
        mIsPause = true;

    }

    @Override
    public void onResume() {
        super.onResume();
        mIsPause = false;

        // Refreshes the list and re-checks the hint, since messages may have arrived while the
        // fragment was paused.
        if (mAdapter != null) {
            mAdapter.refresh();
        }

        if (mView != null) {
            mView.checkShowPopMessage();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // State is saved only when a conversation id is known. The presenter's list must be
        // Serializable, or the cast throws a ClassCastException.
        String conversationId = getArguments().getString(CHAT_CONVID);

        if (!TextUtils.isEmpty(conversationId)) {

            outState.putString(CHAT_CONVID, conversationId);
            outState.putSerializable(MESSAGE_LIST, (Serializable) mChatPresenter.getSdpMessages());
        }

        super.onSaveInstanceState(outState);
    }

    @Override
    public void onStart() {
        super.onStart();

        if (mLl_bottom != null) {
            // Closes the emotion panel each time the fragment becomes visible.
            mLl_bottom.dismissEmotion();
        }
    }


    private void initView() {
        mRootView = (ResizeRelativeLayout) findViewById(R.id.root_layout);
        mTv_connect_status = (TextView) findViewById(R.id.tv_connect_status);
        mFl_content = (FrameLayout) findViewById(R.id.fl_content);
        mLl_empty = findViewById(R.id.ll_empty);
        mRv_message = (MessageRecylerViewCompat) findViewById(R.id.rv_message);
        // Vertical and not reversed, so index 0 is at the top and the newest message is the last
        // item.
        mLayoutManager = new SnappingLinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        mRv_message.addOnScrollListener(mOnCheckNewMsgScrollListener);
        mRv_message.setLayoutManager(mLayoutManager);
        mChatPopNewMessage = (HawkingLiveChatPopNewMessage) findViewById(R.id.tv_new_message);
        mLl_bottom = (HawkingLiveChatBottomView) findViewById(R.id.ll_bottom);


        // The content frame starts visible only in portrait, matching onConfigurationChanged.
        if (SmartLiveChatActivityUtil.isOrientationPortrait(getActivity())) {
            mFl_content.setVisibility(View.VISIBLE);
        } else {
            mFl_content.setVisibility(View.GONE);
        }

    }

    /**
     * Hides only the status banner and the bottom bar; the message list stays as it is.
     */
    public void hide() {
        mTv_connect_status.setVisibility(View.GONE);
        mLl_bottom.setVisibility(View.GONE);
    }

    /**
     * Stores the contact id in the arguments and re-runs initArguments without saved state. It
     * relies on initPresenter having created mChatPresenter.
     */
    public void setChatRoomId(String mChatContactId) {
        if (!TextUtils.isEmpty(mChatContactId)) {
            getArguments().putString(SmartLiveChatFragment.CHAT_CONTACT_ID, mChatContactId);

            initArguments(null);
        }
    }

    /**
     * Touch events are forwarded by the host. A press lets the bottom bar dismiss its panels, and
     * a release outside the bar's visible rectangle hides the keyboard. It always returns false,
     * so the event is not consumed; any exception is printed and ignored.
     */
    public boolean dispatchTouchEvent(MotionEvent ev) {

        try {
            int eventX = (int) ev.getRawX();
            int eventY = (int) ev.getRawY();
            Rect frame = new Rect();

            if (ev.getAction() == MotionEvent.ACTION_DOWN) {
                mLl_bottom.dispatchToDismiss(ev);

            } else if (ev.getAction() == MotionEvent.ACTION_UP) {
                mLl_bottom.getGlobalVisibleRect(frame);
                if (!frame.contains(eventX, eventY)) {
                    KeyboardUtils.hideSoftInput(getActivity());
                }
            }


        }catch (Exception e){
            e.printStackTrace();
        }

        return false;
    }
}
