/*
 * Declares the view and presenter roles for the main live-room screen. The presenter loads the
 * room, tracks its member count and video rate and forwards play-state changes. The view attaches
 * and detaches the danmaku, chat and video fragments and receives each result as a pair: a value
 * with a null error, or null with a BaseException.
 */
package com.nd.sdp.live.core.play.presenter;

import android.os.Bundle;

import com.nd.sdp.live.core.base.BaseException;
import com.nd.sdp.live.core.base.presenter.BaseContractPresenter;
import com.nd.sdp.live.core.base.presenter.BaseContractView;
import com.nd.sdp.live.core.play.entity.VideoLiveBroadcast;
import com.nd.sdp.live.impl.play.view.UserRemindLayout;

public interface LivePlayerMainContract {
    interface View extends BaseContractView {
        void attachDanmakuFragment();

        /**
         * Besides the value-or-error pairs, the presenter passes a broadcast together with an
         * empty-message error when the chat room is disabled in config.
         */
        void refreshChatRoomMsg(VideoLiveBroadcast broadcast, BaseException e);

        void refreshLivePlayFragment(VideoLiveBroadcast broadcast, BaseException e);

        /**
         * memberAccount arrives already formatted, e.g. "12" or "1.23 w", and is null whenever e
         * is set.
         */
        void refreshChatRoomAccount(String memberAccount, BaseException e);

        void forceExit();

        void detachDanmakuFragment();

        void detachChatFragment();

        void detachVideoLiveFragment();

        void attatchVideoLiveFragment(VideoLiveBroadcast broadcast);

        void attatchChatFragment(Bundle bundle);

        /**
         * Called with the current broadcast after loading, after a go-live event and after a rate
         * switch, and with a null broadcast and an error when the switch request fails.
         */
        void notifySwitchVideoRate(VideoLiveBroadcast broadcast, BaseException e);

        void notifyUiPlayState(UserRemindLayout.Style style);

    }

    interface Presenter extends BaseContractPresenter {
        /**
         * 获取直播间直播间数据
         * @param broadcast
         */
        void start(VideoLiveBroadcast broadcast);

        /**
         * 获取当前直播间数据
         * @return VideoLiveBroadcast  当前直播间
         */
        VideoLiveBroadcast getBroadcast();

        /**
         * 获取当前样式
         * @return
         */
        int getStartStyle();

        /**
         * 请求聊天室人数
         */
        void requestRoomAccount();


        /**
         * 切换码率
         *
         * @param watchType
         */
        void switchVideoRate(int watchType);

        /**
         * 通知播放器播放状态改变
         * @param style
         */
        void notifyPlayState(UserRemindLayout.Style style);

    }
}
