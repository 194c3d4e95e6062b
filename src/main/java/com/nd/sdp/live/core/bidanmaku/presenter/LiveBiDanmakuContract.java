package com.nd.sdp.live.core.bidanmaku.presenter;

import com.nd.sdp.live.core.base.presenter.BaseContractPresenter;
import com.nd.sdp.live.core.base.presenter.BaseContractView;

import master.flame.danmaku.danmaku.model.BaseDanmaku;
import master.flame.danmaku.danmaku.model.android.DanmakuContext;

/**
 * Pairs the danmaku view of the play screen with its presenter.
 */
public interface LiveBiDanmakuContract {
    interface View extends BaseContractView {
        void addDanmakuIntoView(BaseDanmaku danmaku);

        /** The view's time, -1 when it cannot show danmaku. */
        long getDanmakuCurrentTime();

        DanmakuContext getDanmakuContext();
    }

    interface Presenter extends BaseContractPresenter {
        /** A chat message to show; own is true for the user's own message. */
        void rcvDanmaku(CharSequence content, boolean own);

        int getDanmakuMaxLines();
    }
}
