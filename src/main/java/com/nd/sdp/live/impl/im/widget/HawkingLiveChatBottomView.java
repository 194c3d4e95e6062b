/*
 * Bottom chat bar of a live room: an emotion-aware input field, a button that toggles an emotion
 * panel, a send button and a danmaku on/off toggle. The constructor inflates the layout, then
 * wires listeners, the length filter and a text watcher. A send click passes checkSendEvent, then
 * hands the text to the IHawkingLiveChatBottomEvent set through setChatBottomEvent and clears the
 * field. Switching between keyboard and emotion panel changes the window's soft input mode, with a
 * 200 ms delayed restore. The host forwards touches, back presses, size changes and resets through
 * the public methods.
 */
package com.nd.sdp.live.impl.im.widget;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Rect;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.nd.android.sdp.im.common.emotion.library.IEmotionEventV2;
import com.nd.android.sdp.im.common.emotion.library.view.EmotionAppcompatEditText;
import com.nd.android.sdp.im.common.emotion.library.view.EmotionView;
import com.nd.sdp.android.common.res.StyleUtils;
import com.nd.sdp.live.R;
import com.nd.sdp.live.core.base.model.SmartLiveComConfig;
import com.nd.sdp.live.core.base.utils.AppDebugUtils;
import com.nd.sdp.live.core.base.utils.KeyboardUtils;
import com.nd.sdp.live.impl.danmaku.manager.DanmakuManager;
import com.nd.sdp.live.impl.im.filters.SmartLiveChatInputFilter;
import com.nd.sdp.live.impl.im.interfac.IHawkingLiveChatBottomEvent;
import com.nd.sdp.live.impl.im.utils.SmartLiveChatActivityUtil;

import nd.sdp.android.im.core.utils.NetWorkUtils;

public class HawkingLiveChatBottomView extends LinearLayout {

    private View mV_bottom_divider;
    private RelativeLayout mRl_input;
    private ImageView mIv_emoticons;
    private EmotionAppcompatEditText mEt_sendmessage;
    private ImageView mIv_send;
    private EmotionView mEv_emotion;

    // 弹幕开关按钮
    private ImageView mIv_danmaku;
    /**
     * Copied from DanmakuManager in initView and reported back to it on each toggle; it also picks
     * the danmaku icon.
     */
    private boolean mIsDisplayDanmaku = true; // 默认为弹幕打开

    /**
     * Null until setChatBottomEvent is called; while null, checkSendEvent returns false and send
     * does nothing.
     */
    private IHawkingLiveChatBottomEvent mChatBottomEvent;

    public HawkingLiveChatBottomView(Context context) {
        this(context, null);
    }

    public HawkingLiveChatBottomView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * initView must run first, since initEvent uses the views it finds.
     */
    public HawkingLiveChatBottomView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
        initEvent();
    }

    /**
     * 所有的有关网络校验等都在这里
     *
     * @return 是否可以发送
     */
    private boolean checkSendEvent() {
        boolean result = false;

        // The checks run in order and the first failure shows its toast. Example: with network and
        // empty text, the length is 0 and not over the limit, then the empty check fails silently
        // and nothing is sent.
        if (mChatBottomEvent != null) {
            if (!NetWorkUtils.isNetworkAvaiable(getContext())) {
                Toast.makeText(getContext(), R.string.live_chat_network_invalid, Toast.LENGTH_SHORT).show();
            } else if (SmartLiveChatActivityUtil.checkTextLengthIsExceed(SmartLiveComConfig.getSmartLiveChatMaxInput(), mEt_sendmessage.getText())) {
                Toast.makeText(getContext(), R.string.live_chat_up_to_20, Toast.LENGTH_SHORT).show();
            } else if (!TextUtils.isEmpty(mEt_sendmessage.getText())) {
                result = true;
            }
        }

        return result;
    }

    /**
     * 关闭软键盘
     */
    private void hideSoftInputFromWindow() {
        KeyboardUtils.hideSoftInput(getContext());
    }

    private void initEvent() {
        mIv_emoticons.setOnClickListener(mClickListener);
        mIv_send.setOnClickListener(mClickListener);
        mIv_danmaku.setOnClickListener(mClickListener);
        mEt_sendmessage.setOnTouchListener(mOnEditTouchListener);

        // 过滤字符
        InputFilter[] oldFilters = mEt_sendmessage.getFilters();
        SmartLiveChatInputFilter lengthFilter = new SmartLiveChatInputFilter(SmartLiveComConfig.getSmartLiveChatMaxInput());

        InputFilter[] newFilters = null;
        if (oldFilters.length > 0) {
            newFilters = new InputFilter[oldFilters.length + 1];
            System.arraycopy(oldFilters, 0, newFilters, 0, oldFilters.length);
            newFilters[newFilters.length - 1] = lengthFilter;
        } else {
            newFilters = new InputFilter[]{lengthFilter};
        }
        mEt_sendmessage.setFilters(newFilters);

        // Only afterTextChanged acts: every edit re-evaluates which of send or danmaku is shown.
        mEt_sendmessage.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                resetDanmakuBtn();
            }
        });

        // Setting the text to itself fires the watcher and passes the current content through the
        // new filters once.
        mEt_sendmessage.setText(mEt_sendmessage.getText());

    }

    private void initView() {
        // attachToRoot is true, so the inflated children belong to this view before the
        // findViewById calls below.
        LayoutInflater.from(getContext()).inflate(R.layout.hawking_live_view_chat_bottom, this, true);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // These params pin the bar to the bottom when the parent is a RelativeLayout.
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        setLayoutParams(layoutParams);
        setOrientation(LinearLayout.VERTICAL);
        setGravity(Gravity.CENTER_VERTICAL);

        mV_bottom_divider = findViewById(com.nd.sdp.live.R.id.v_bottom_divider);
        mRl_input = (RelativeLayout) findViewById(com.nd.sdp.live.R.id.rl_input);
        mIv_emoticons = (ImageView) findViewById(com.nd.sdp.live.R.id.iv_emoticons);
        mIv_send = (ImageView) findViewById(com.nd.sdp.live.R.id.iv_send);
        mIv_danmaku = (ImageView) findViewById(com.nd.sdp.live.R.id.iv_danmaku);
        mEt_sendmessage = (EmotionAppcompatEditText) findViewById(com.nd.sdp.live.R.id.et_sendmessage);
        mEv_emotion = (EmotionView) findViewById(com.nd.sdp.live.R.id.ev_emotion);

        // The panel is handed the input field. Its send callback is empty, so this view does
        // nothing with what the panel sends through it.
        mEv_emotion.init(6, new IEmotionEventV2() {
            @Override
            public void onEmotionSend(String s, int i, int i1, long l) {

            }
        }, mEt_sendmessage);

        // The bar starts from the status DanmakuManager holds and reports it straight back, so
        // both agree from the start.
        mIsDisplayDanmaku = DanmakuManager.getInstance(getContext().getApplicationContext()).getDisplayStatus();
        AppDebugUtils.logd(this.getClass().getSimpleName(), "mIsDisplayDanmaku=" + mIsDisplayDanmaku);
        DanmakuManager.getInstance(getContext().getApplicationContext()).notifyDisplayStatusChange(mIsDisplayDanmaku);
        // Orientation styling is applied before the button state.
        resetResourceOnChanged();
        resetDanmakuBtn();
    }

    /**
     * 点击后弹出软键盘
     */
    private void onEditTextTouch() {
        // The soft mode and panel are handled before the keyboard opens, so the window does not
        // resize while the panel is still shown.
        setMenuForKeyboardShow();
        showSoftInput();
        mEt_sendmessage.requestFocus();
    }

    /**
     * 重置"弹幕"开关按钮
     */
    private void resetDanmakuBtn() {
        // Whitespace-only text counts as no input. Example: "  " trims to empty, so send is
        // disabled.
        boolean hasInputText = !(TextUtils.isEmpty(mEt_sendmessage.getText()) || TextUtils.isEmpty(mEt_sendmessage.getText().toString().trim()));
        boolean isLandscape = !SmartLiveChatActivityUtil.isOrientationPortrait(getContext());
        // The danmaku button replaces send only in landscape with no text. In portrait send always
        // shows and is enabled only with text.
        boolean showDanmu = !hasInputText && isLandscape;
        mIv_send.setVisibility(showDanmu ? GONE : VISIBLE);
        mIv_send.setEnabled(hasInputText);
        mIv_danmaku.setEnabled(showDanmu);
        mIv_danmaku.setVisibility(showDanmu ? VISIBLE : GONE);
        // The normal icon means danmaku is displayed; the pressed icon means it is hidden.
        mIv_danmaku.setImageResource(mIsDisplayDanmaku ? R.drawable.hawking_live_bottom_danmu_normal
                : R.drawable.hawking_live_bottom_danmu_pressed);
    }

    private void resetResourceOnChanged() {
        // Every color and icon here depends on orientation; resetView reruns this after a change.
        boolean isPortrait = SmartLiveChatActivityUtil.isOrientationPortrait(getContext());
        mV_bottom_divider.setBackgroundResource(
                isPortrait
                        ? R.color.hawking_live_chat_bottom_divider_vertical
                        : R.color.hawking_live_chat_bottom_divider_landscape);

        mRl_input.setBackgroundResource(
                isPortrait
                        ? R.color.hawking_live_chat_bottom_bg_vertical
                        : R.color.hawking_live_chat_bottom_bg_landscape);

        mIv_emoticons.setImageResource(
                isPortrait
                        ? R.drawable.live_chat_input_bottom_face
                        : R.drawable.hawking_live_bottom_btn_face);

        mIv_send.setImageResource(
                isPortrait
                        ? R.drawable.live_chat_input_bottom_send
                        : R.drawable.hawking_live_bottom_btn_send);

        mEt_sendmessage.setBackgroundResource(isPortrait
                        ? R.drawable.hawking_live_chat_input_bg_vertical
                        : R.drawable.hawking_live_chat_input_bg_landscape);

        int colorHint =
                isPortrait
                        ? R.color.hawking_live_chat_input_hint_vertical
                        : R.color.hawking_live_chat_input_hint_landscape;
        mEt_sendmessage.setHintTextColor(getResources().getColor(colorHint));

        int colorEditText =
                isPortrait
                        ? R.color.hawking_live_chat_input_text_vertical
                        : R.color.hawking_live_chat_input_text_landscape;
        mEt_sendmessage.setTextColor(getResources().getColor(colorEditText));
    }

    private void setMenuForKeyboardShow() {
        // Acts only while the panel is visible. It switches to pan at once, then after 200 ms
        // hides the panel and restores the mode.
        if (mEv_emotion.getVisibility() == View.VISIBLE) {
            setSoftMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
            mEv_emotion.setVisibility(View.VISIBLE);
            mEv_emotion.postDelayed(new Runnable() {
                @Override
                public void run() {
                    mEv_emotion.setVisibility(View.GONE);
                    // Landscape here means the requested orientation is exactly
                    // SCREEN_ORIENTATION_LANDSCAPE; any other value, unspecified included, selects
                    // resize.
                    if (getContext() instanceof Activity && ((Activity) getContext()).getRequestedOrientation()
                            == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                        setSoftMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
                    } else {
                        setSoftMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
                    }
                }
            }, 200);
        }
    }

    /**
     * 显示menu
     */
    private void setMenuVisibleForKeyboardHidden() {
        // Shows the panel under pan mode, then restores the mode after 200 ms while the panel
        // stays visible.
        setSoftMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        mEv_emotion.setVisibility(View.VISIBLE);
        mEv_emotion.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (getContext() instanceof Activity && ((Activity) getContext()).getRequestedOrientation()
                        == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                    setSoftMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
                } else {
                    setSoftMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
                }
            }
        }, 200);
    }

    /**
     * 设置屏幕录入模式
     * @param softmode softmode
     */
    private void setSoftMode(int softmode) {
        Activity activity = StyleUtils.contextThemeWrapperToActivity(getContext());
        // When the activity is nested, the parent's window gets the mode.
        activity = activity.getParent() != null ? activity.getParent() : activity;
        activity.getWindow().setSoftInputMode(softmode);
    }

    /**
     * 显示键盘
     */
    private void showSoftInput() {
        Activity activity = StyleUtils.contextThemeWrapperToActivity(getContext());
        KeyboardUtils.showSoftInput(activity, mEt_sendmessage);
    }

    /**
     * 隐藏表情页面
     */
    public void dismissEmotion() {
        // Null-safe, unlike the other panel methods.
        if (mEv_emotion != null && mEv_emotion.getVisibility() == VISIBLE) {
            mEv_emotion.setVisibility(GONE);
        }
    }

    /**
     * 触摸点不在本视图内时隐藏表情页面
     * @param ev ev
     */
    public void dispatchToDismiss(MotionEvent ev) {
        // Raw screen coordinates are compared with this view's global visible rect. The panel is a
        // child of this view, so touches on it keep it open.
        final int x = (int) ev.getRawX();
        final int y = (int) ev.getRawY();
        Rect rect = new Rect();
        if (mEv_emotion.getVisibility() == VISIBLE) {
            getGlobalVisibleRect(rect);
            if (!rect.contains(x, y)) {
                mEv_emotion.setVisibility(GONE);
            }
        }
    }

    /**
     * 处理页面大小改变
     *
     * @param height height
     */
    public void doOnSizeChange(int height) {
        ViewGroup.LayoutParams emotionParams = mEv_emotion.getLayoutParams();
        // The panel takes the given height; setMenuForKeyboardShow then hides it if it is showing.
        emotionParams.height = height;
        mEv_emotion.requestLayout();
        setMenuForKeyboardShow();
    }

    /**
     * 返回键,隐藏表情页面
     *
     * @return true:有显示, false:未显示
     */
    public boolean onBackPressed() {
        // true tells the caller the press was used up by closing the panel.
        boolean result = false;
        if (mEv_emotion.getVisibility() == VISIBLE) {
            mEv_emotion.setVisibility(View.GONE);
            result = true;
        }

        return result;
    }

    private OnTouchListener mOnEditTouchListener = new OnTouchListener() {

        private long mOnClickTimeOffset = 0; // 按下时间
        private float mCurX;
        private float mCurY;

        @Override
        public boolean onTouch(View v, MotionEvent event) {

            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    mOnClickTimeOffset = System.currentTimeMillis();

                    mCurX = event.getX();
                    mCurY = event.getY();
                    break;

                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    // A release within 500 ms that moved under 5 px on each axis counts as a tap.
                    // Example: down at (10,10), up at (13,12) after 300 ms opens the keyboard.
                    long clickOffsetTime = System.currentTimeMillis() - mOnClickTimeOffset;

                    int offX = (int) Math.abs(event.getX() - mCurX);
                    int offY = (int) Math.abs(event.getY() - mCurY);
                    long clickTimeInterval = 500;
                    if (clickOffsetTime <= clickTimeInterval && offX < 5 && offY < 5) {
                        onEditTextTouch();
                    }
                    break;
            }

            // Returns false, so the field still handles the touch itself.
            return false;
        }
    };

    private OnClickListener mClickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            int id = v.getId();
            if (id == R.id.iv_emoticons) {
                // Toggle: a hidden panel is shown and the keyboard hidden; a visible panel gives
                // way to the keyboard.
                if (mEv_emotion.getVisibility() != VISIBLE) {
                    mEv_emotion.setVisibility(View.VISIBLE);
                    hideSoftInputFromWindow();
                    setMenuVisibleForKeyboardHidden();
                } else {
                    setMenuForKeyboardShow();
                    mEt_sendmessage.requestFocus();
                    showSoftInput();
                }
            } else if (id == R.id.iv_send) {
                if (checkSendEvent()) {
                    // The field is cleared right after, so the listener must read the text during
                    // onSendClick.
                    mChatBottomEvent.onSendClick(mEt_sendmessage.getEditableText());
                    mEt_sendmessage.setText("");
                }
            } else if (id == R.id.iv_danmaku) {
                // The toggle is ignored in portrait, where the button is hidden anyway.
                if (!(SmartLiveChatActivityUtil.isOrientationPortrait(HawkingLiveChatBottomView.this.getContext()))) {
                    mIsDisplayDanmaku = !mIsDisplayDanmaku;
                    resetDanmakuBtn();
                    DanmakuManager.getInstance(HawkingLiveChatBottomView.this.getContext().getApplicationContext())
                            .notifyDisplayStatusChange(mIsDisplayDanmaku);
                }
            }
        }
    };

    public void setChatBottomEvent(IHawkingLiveChatBottomEvent event) {
        mChatBottomEvent = event;
    }

    /**
     * reset
     */
    public void resetView() {
        // Reapplies orientation styling and button state, for example after a rotation.
        resetResourceOnChanged();
        resetDanmakuBtn();
    }
}
