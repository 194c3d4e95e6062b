/*
 * Hosts a chat fragment whose concrete class arrives in the launching intent's "type" extra, with
 * a test image whose taps switch the screen between portrait and landscape. onCreate builds the
 * fragment or recovers it. After that the fragment gets first say on touch events and back
 * presses, and it is told before the activity finishes. On each configuration change the chat
 * container and the image are resized for the new orientation. mFragment is the state these paths
 * share, and each use of it checks for null first.
 */
package com.nd.sdp.live.impl.im.activity;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.nd.sdp.live.R;
import com.nd.sdp.live.core.base.utils.KeyboardUtils;
import com.nd.sdp.live.core.base.utils.ScreenUtils;
import com.nd.sdp.live.impl.base.BaseFragmentActivity;
import com.nd.sdp.live.impl.im.fragment.SmartLiveChatFragment;

/**
 * <p>Title:界面临时测试Activity </p>
 * <p>Description: 界面临时测试Activity</p>
 */
public class SmartLiveChatTempActivity extends BaseFragmentActivity implements SmartLiveChatFragment.ChatUIInterface, SmartLiveChatFragment.SmartLiveMainCallback {
    /**
     * Used both when adding the fragment and when finding it again after recreation, so the two
     * lookups must match.
     */
    private static final String TAG_CHAT = "chat";
    /**
     * Stays null when the activity finishes for lack of a "type" extra; every later use guards
     * against that.
     */
    private SmartLiveChatFragment mFragment;
    private ImageView iv_test;
    private FrameLayout fl_chat;

    @Override
    public String getThisActivityName() {
        return "IM临时测试界面";
    }

    @Override
    public int getLayoutResID() {
        return R.layout.live_activity_smart_live_chat_temp;
    }

    @Override
    public void initComponent(Bundle savedInstanceState) {
        iv_test = (ImageView) findViewById(R.id.iv_test);
        iv_test.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The choice is read from the current configuration, so each tap requests the
                // opposite orientation.
                if (isOrientationPortrait()) {
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                } else {
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                }
            }
        });
        fl_chat = (FrameLayout) findViewById(R.id.fl_chat);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initChatFragment(savedInstanceState);
    }

    private void initChatFragment(Bundle savedInstanceState) {
        // After recreation the fragment manager already holds the restored fragment, so it is
        // looked up by TAG_CHAT and reused rather than built again.
        if (savedInstanceState != null) {
            mFragment = (SmartLiveChatFragment) this.getSupportFragmentManager().findFragmentByTag(TAG_CHAT);
        }
        if (mFragment == null) {
            Intent intent = getIntent();
            // The extra must carry a Class object for a SmartLiveChatFragment subclass; without
            // any extras or this key the activity finishes at once.
            if ((intent.getExtras() != null) && intent.hasExtra("type")) {
                Class<? extends SmartLiveChatFragment> typeClz = (Class<? extends SmartLiveChatFragment>) this.getIntent().getSerializableExtra("type");
                try {
                    // newInstance needs an accessible no-argument constructor. Reflection failures
                    // are only printed, which leaves mFragment null so that the check below
                    // throws.
                    mFragment = typeClz.newInstance();
                } catch (InstantiationException e) {
                    e.printStackTrace();
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
                if (mFragment == null) {
                    throw new IllegalArgumentException("Chat Type Error");
                } else {
                    // The whole extras bundle, the "type" entry included, becomes the fragment's
                    // arguments.
                    mFragment.setArguments(this.getIntent().getExtras());
                    this.getSupportFragmentManager().beginTransaction().replace(R.id.fl_chat, mFragment, TAG_CHAT).commit();
                }
            } else {
                // This runs the overridden finish below while mFragment is still null, so only the
                // keyboard is hidden.
                this.finish();
            }
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        try {
            // The fragment sees the event first, and normal dispatch runs only if it returns
            // false. Any exception is printed and the event is reported as not consumed.
            return (mFragment != null && mFragment.dispatchTouchEvent(ev)) || super.dispatchTouchEvent(ev);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    @Override
    public void onBackPressed() {
        try {
            // A missing fragment counts as handled, so back does nothing then; otherwise default
            // back handling runs only when the fragment declines.
            boolean handled = mFragment == null || mFragment.onBackPressed();
            if (!handled) {
                super.onBackPressed();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void finish() {
        // The fragment is notified before the keyboard is hidden and the activity closes.
        if (mFragment != null) {
            mFragment.onFinish();
        }
        KeyboardUtils.hideSoftInput(this);
        super.finish();
    }

    @Override
    public void onLoginSuccess() {

    }

    @Override
    public void onMessageSend(CharSequence message) {

    }

    @Override
    public void onMessageReceived(CharSequence comment) {

    }

    @Override
    public void onChatError() {
        // Goes through the overridden finish, so the fragment's onFinish also runs.
        this.finish();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        resetChatLayout();
    }

    /**
     * dip holds what ScreenUtils.dip2px returns for 200. In portrait the chat gets that top margin
     * and the image that height. In landscape the margin is 0 and the image takes the full display
     * height.
     */
    private void resetChatLayout() {
        // The cast expects the container's params to extend MarginLayoutParams; when no params are
        // set, match-parent ones are made instead.
        ViewGroup.MarginLayoutParams chatLayoutParams = (ViewGroup.MarginLayoutParams) fl_chat.getLayoutParams();
        if (chatLayoutParams == null) {
            chatLayoutParams = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.MarginLayoutParams.MATCH_PARENT);
        }
        int dip = ScreenUtils.dip2px(this, 200);
        if (isOrientationPortrait()) {
            chatLayoutParams.topMargin = dip;
        } else {
            chatLayoutParams.topMargin = 0;
        }
        fl_chat.setLayoutParams(chatLayoutParams);
        fl_chat.postInvalidate();

        ViewGroup.LayoutParams mockLayoutParam = iv_test.getLayoutParams();
        if (mockLayoutParam == null) {
            mockLayoutParam = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dip);
        }
        if (isOrientationPortrait()) {
            mockLayoutParam.height = dip;
        } else {
            mockLayoutParam.height = this.getResources().getDisplayMetrics().heightPixels;
        }
        iv_test.setLayoutParams(mockLayoutParam);
        iv_test.postInvalidate();
    }

    private boolean isOrientationPortrait() {
        return this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
    }

    @Override
    public boolean hasInnerFragment() {
        // Always reports an inner fragment.
        return true;
    }
}
