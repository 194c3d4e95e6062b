/*
 * Turns incoming message text into danmaku items and hands them to the view through a Handler.
 * rcvDanmaku decodes emotion markup into 20dp images, builds a DanmakuItem from the view's context
 * and width, and posts it as message 1. dispatchMessage then passes the item to the view. destory
 * clears the view and drops pending messages, so a message delivered after that is ignored.
 */
package com.nd.sdp.live.core.danmaku.presenter;

import android.os.Handler;
import android.os.Message;

import com.nd.android.sdp.im.common.emotion.library.EmotionManager;
import com.nd.sdp.imapp.fix.Hack;
import com.nd.sdp.live.core.base.utils.ScreenUtils;
import com.nd.sdp.live.impl.danmaku.view.DanmakuItem;
import com.nd.sdp.live.impl.danmaku.view.IDanmakuItem;

/**
 * 弹幕消息的presenter
 */
public class LiveDanmakuPresenter implements LiveDanmakuContract.Presenter {

    /**
     * Holds only the most recently built item; each rcvDanmaku call overwrites it.
     */
    private IDanmakuItem item;

    /**
     * Each presenter has its own view and handler, so destroying one leaves the others working.
     */
    private LiveDanmakuContract.View callback;


    public LiveDanmakuPresenter(LiveDanmakuContract.View mCallback) {
        callback = mCallback;
        if (Boolean.FALSE) {
            System.out.println(Hack.class);
        }
    }

    /**
     * The no-argument Handler binds to the Looper of the thread that constructs the presenter, so
     * items reach the view on that thread.
     */
    private Handler handler = new Handler() {
        {
            if (Boolean.FALSE) {
                System.out.println(Hack.class);
            }
        }

        @Override
        public void dispatchMessage(Message msg) {
            // The superclass runs any posted Runnable or handleMessage first; the switch then
            // handles message codes on top of that.
            super.dispatchMessage(msg);
            switch (msg.what) {
                case 1:
                    // The callback may already be null after destory; instanceof also rejects a
                    // null obj.
                    if (callback != null && msg.obj instanceof DanmakuItem) {
                        callback.addDanmakuIntoView((IDanmakuItem) msg.obj);
                    }
                    break;

                default:
                    break;
            }
        }
    };

    @Override
    public void destory() {
        // Clearing the callback first makes dispatchMessage drop anything still delivered;
        // queued messages are then discarded.
        callback = null;
        // A null token removes every pending message and Runnable of this handler.
        handler.removeCallbacksAndMessages(null);
        handler = null;
    }

    @Override
    public void rcvDanmaku(CharSequence content, boolean isSelfSend) {
        if (callback != null) {

            // Emotion images are 20dp converted to pixels for this device and are used as both
            // width and height.
            int emotionSize = ScreenUtils.dip2px(callback.getContext(), 20);
            CharSequence decodeContent = EmotionManager.getInstance().decode(content, emotionSize, emotionSize);
            item = new DanmakuItem(callback.getContext(), decodeContent, callback.getDanmakuWidth(), 0, android.R.color.white, 20, 1f, isSelfSend);
            // Message code 1 matches the case in dispatchMessage; posting defers the view
            // insertion to the handler's thread.
            handler.sendMessage(handler.obtainMessage(1, item));
        }
    }
}
