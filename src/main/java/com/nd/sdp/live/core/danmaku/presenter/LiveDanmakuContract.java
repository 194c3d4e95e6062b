/*
 * Declares the two sides of the danmaku feature: the presenter takes in message text with a flag
 * for whether the local user sent it, and the view supplies a context and a width and accepts
 * finished items.
 */
package com.nd.sdp.live.core.danmaku.presenter;

import android.content.Context;

import com.nd.sdp.live.core.base.presenter.BaseContractPresenter;
import com.nd.sdp.live.core.base.presenter.BaseContractView;
import com.nd.sdp.live.impl.danmaku.view.IDanmakuItem;

public interface LiveDanmakuContract {

    interface Presenter extends BaseContractPresenter {

        void rcvDanmaku(final CharSequence content, boolean isSelfSend);
    }

    interface View extends BaseContractView {
        Context getContext();

        /**
         * Width used when the presenter builds each item, read again on every received message.
         */
        int getDanmakuWidth();

        void addDanmakuIntoView(IDanmakuItem danmakuItem);
    }

}
