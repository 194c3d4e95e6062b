/*
 * Declares the view and presenter roles for the player screen. The view reloads the player from a
 * path and a reminder style, exposes its container, and handles taps, toasts, network changes,
 * banner visibility and user reminders. The presenter holds the play path and drives play,
 * preview, pause, resume and reset.
 */
package com.nd.sdp.live.core.play.presenter;

import android.view.ViewGroup;

import com.nd.sdp.live.core.base.presenter.BaseContractPresenter;
import com.nd.sdp.live.core.base.presenter.BaseContractView;
import com.nd.sdp.live.impl.play.view.UserRemindLayout;

public interface LivePlayerContract {
    interface View extends BaseContractView {
        //重新加载播放器
        boolean doReLoadPlayer(String path, UserRemindLayout.Style style);

        ViewGroup getPlayerContainerViewGroup();

        //点击了空白区域
        boolean onFragementClick();

        //显示吐司
        void toast(int resId);


        //手机网络状态改变
        void onNetChange(int newWorkState);


        void bannerVisibility(int visibility);
        void remindUser(UserRemindLayout.Style style);

    }


    interface Presenter extends BaseContractPresenter {
        void initLivePlayConfiguration(String path);

        void reLoadPlayPath(String path);

        boolean hasPlayPath();

        void reset();
        void play();
        void preview();
        void pause(); // call player pause when the view is paused
        /**
         * resume history player state of the room
         */
        void resume();

        boolean hasNet();



    }
}
