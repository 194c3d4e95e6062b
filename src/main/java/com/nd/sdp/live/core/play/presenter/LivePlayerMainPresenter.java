/*
 * Drives the main live-room screen. start loads the room once, pushes it to the view and hands
 * follow-up work to a Monitor built with this presenter as both of its callbacks. That Monitor
 * polls the member count, keeps charging alive while the room is live, and after the player
 * reports the room closed, polls until the room goes live again or is replaced.
 * mVideoLiveBroadcast holds the current room; start and onLiveStateChange set it, and every charge
 * call reads bid, hid and watch type from it. View updates are guarded by canOperateView.
 */
package com.nd.sdp.live.core.play.presenter;

import com.nd.sdp.live.core.base.BaseException;
import com.nd.sdp.live.core.base.model.SmartLiveComConfig;
import com.nd.sdp.live.core.base.utils.AppDebugUtils;
import com.nd.sdp.live.core.play.dao.ChatRoomAccountDao;
import com.nd.sdp.live.core.play.dao.IVideoLiveBroadcastDao;
import com.nd.sdp.live.core.play.dao.LiveChargingStartDao;
import com.nd.sdp.live.core.play.entity.PlayParams;
import com.nd.sdp.live.core.play.entity.VideoLiveBroadcast;
import com.nd.sdp.live.core.play.monitor.Monitor;
import com.nd.sdp.live.core.play.monitor.callback.ILiveStateChangeCallback;
import com.nd.sdp.live.core.play.monitor.callback.IMemberChangeCallback;
import com.nd.sdp.live.impl.play.view.UserRemindLayout;

import java.text.DecimalFormat;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

public class LivePlayerMainPresenter implements ILiveStateChangeCallback, IMemberChangeCallback, LivePlayerMainContract.Presenter {

	private String TAG = LivePlayerMainPresenter.class.getSimpleName();
	private LivePlayerMainContract.View callback;
	private Monitor mMonitor;


	private VideoLiveBroadcast mVideoLiveBroadcast;


	private IVideoLiveBroadcastDao videoLiveBroadcastDao;


	/**
	 * START_FROM_LIST when start got a broadcast, START_FROM_CMP otherwise; notifyPlayState passes
	 * it to startLiveCheck.
	 */
	private int jumpStyle;

	private Subscription mStartBroadcastSubscription;


	public LivePlayerMainPresenter(LivePlayerMainContract.View callback) {
		this.callback = callback;
		mMonitor = new Monitor(this, this);
	}


	/**
	 * Formats a member count for display: zero or less gives an empty string, up to 10000 gives
	 * the plain number, and above that the count in ten-thousands with two decimals and a " w"
	 * suffix. For example, 12345 becomes 1.2345 and then "1.23 w", while 10000 stays "10000".
	 */
	private String translate(int count) {
		String account = "";
		try {
			if (count <= 0) {
				return account;
			}

			if (count > 10000) {
				float sum = count / 10000.0f;
				DecimalFormat df = new DecimalFormat(".00");
				account = df.format(sum) + " w";
			} else {
				account = String.valueOf(count);
			}

		} catch (Exception e) {
			AppDebugUtils.loges(getClass().getSimpleName(), e);
		}
		return account;
	}

	/**
	 * Stops the live check and the member poll, then ends charging with the current room's bid,
	 * hid and watch type. With no room loaded, only the polls are stopped.
	 */
	@Override
	public void destory() {
		mMonitor.stopLiveCheck();
		mMonitor.stopAccountTimer();
		//结束计费
		if (getBroadcast() != null) {
			mMonitor.stopChargeTimer(getBroadcast().getBid(), getBroadcast().getHid(), getBroadcast().getCurrentWatchType());
		}
	}


	@Override
	public VideoLiveBroadcast getBroadcast() {
		return mVideoLiveBroadcast;
	}

	@Override
	public int getStartStyle() {
		return jumpStyle;
	}


	/**
	 * Only LIVE_CLOSED with a loaded room has an effect: charging is finished and the no-live
	 * check starts, and that check later calls onLiveStateChange or onExit. Other styles are
	 * ignored.
	 */
	@Override
	public void notifyPlayState(UserRemindLayout.Style style) {
		if (getBroadcast() != null && style == UserRemindLayout.Style.LIVE_CLOSED) {
			//结束计费，开始无直播自检
			mMonitor.stopChargeTimer(getBroadcast().getBid(), getBroadcast().getHid(), getBroadcast().getCurrentWatchType());
			mMonitor.startLiveCheck(getStartStyle(), getBroadcast().getBid());
		}
	}

	/**
	 * Monitor回调：退出直播间
	 */
	@Override
	public void onExit() {
		if (callback != null && callback.canOperateView()) {
			callback.forceExit();
		}
	}


	/**
	 * Monitor回调：开始直播
	 */
	@Override
	public void onLiveStateChange(VideoLiveBroadcast broadcast) {
		// The room is replaced first so that the charge call and notifySwitchVideoRate below use
		// the broadcast that just went live. maintainChargeTimer can start here because
		// notifyPlayState stopped the charge poll before the live check began.
		this.mVideoLiveBroadcast = broadcast;
		//开播后上奏计费
		if (getBroadcast() != null) {
			mMonitor.maintainChargeTimer(getBroadcast().getBid(), getBroadcast().getHid(), getBroadcast().getCurrentWatchType());
		}

		if (callback != null && callback.canOperateView()) {
			callback.notifySwitchVideoRate(mVideoLiveBroadcast, null);
		}

	}

	/**
	 * Receives counts from the Monitor's poll. Zero, or the -1 sent for a failed poll, is shown as
	 * an error rather than an empty count.
	 */
	@Override
	public void onMemberChange(int memberCount) {
		if (callback != null && callback.canOperateView()) {
			if (memberCount > 0) {
				String account = translate(memberCount);
				callback.refreshChatRoomAccount(account, null);
			} else {
				callback.refreshChatRoomAccount(null, new BaseException("member sum error..."));
			}
		}
	}


	/**
	 * A one-off member-count request for the current room, separate from the Monitor's poll; it
	 * does nothing until start has loaded a room. Both outcomes update the view through
	 * refreshChatRoomAccount.
	 */
	@Override
	public void requestRoomAccount() {
		AppDebugUtils.logd(TAG, "登陆成功，请求聊天室人数");
		if (mVideoLiveBroadcast != null) {
			String roomId = String.valueOf(mVideoLiveBroadcast.getBid());
			new ChatRoomAccountDao().getObservable(roomId)
					.observeOn(AndroidSchedulers.mainThread())
					.subscribe(new Subscriber<Integer>() {
						@Override
						public void onCompleted() {

						}

						@Override
						public void onError(Throwable e) {
							if (callback != null && callback.canOperateView()) {
								callback.refreshChatRoomAccount(null, new BaseException(e.getMessage()));
							}
							onCompleted();
						}

						@Override
						public void onNext(Integer account) {

							if (callback != null && callback.canOperateView()) {
								String acc = translate(account);
								callback.refreshChatRoomAccount(acc, null);
							}

							onCompleted();
						}
					});
		}
	}


	@Override
	public void start(VideoLiveBroadcast broadcast) {
		// A non-null broadcast builds the DAO with START_FROM_LIST and its bid; null builds it
		// with START_FROM_CMP and an empty bid string.
		jumpStyle = broadcast != null ? IVideoLiveBroadcastDao.START_FROM_LIST : IVideoLiveBroadcastDao.START_FROM_CMP;
		videoLiveBroadcastDao = IVideoLiveBroadcastDao.newInstance(jumpStyle, broadcast != null ? String.valueOf(broadcast.getBid()) : "");
		videoLiveBroadcastDao.getObservable().observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<VideoLiveBroadcast>() {
			@Override
			public void onCompleted() {
				mStartBroadcastSubscription = null;

			}

			@Override
			public void onError(Throwable e) {
				if (callback != null && callback.canOperateView()) {
					callback.refreshChatRoomMsg(null, new BaseException(e.getMessage()));
					callback.refreshLivePlayFragment(null, new BaseException(e.getMessage()));
				}

				onCompleted();
			}

			@Override
			public void onNext(VideoLiveBroadcast broadcast) {
				// Stored before the view calls, so that getBroadcast and the charge and
				// rate-switch code see the loaded room.
				mVideoLiveBroadcast = broadcast;

				if (callback != null && callback.canOperateView()) {
					callback.refreshChatRoomMsg(broadcast, SmartLiveComConfig.isSmartLiveChatRoomEnable() ? null : new BaseException(""));
					callback.refreshLivePlayFragment(broadcast, null);
				}

				//开启人数轮询
				mMonitor.startAccountTimer(String.valueOf(broadcast.getBid()));

				//开启计费轮询
				if (broadcast.isLiving()) {
					// Charging starts here only for a room that is already live; otherwise it
					// waits for onLiveStateChange.
					mMonitor.maintainChargeTimer(broadcast.getBid(), broadcast.getHid(), broadcast.getCurrentWatchType());
				}
				if (callback != null) {
					callback.notifySwitchVideoRate(mVideoLiveBroadcast, null);
				}

				onCompleted();
			}
		});
	}

	/**
	 * 切换码率
	 *
	 * @param watchType
	 */
	@Override
	public void switchVideoRate(final int watchType) {

		// Returns early when no room is loaded or when watchType equals the current one. Otherwise
		// the old charge is finished for the current watch type and a start request is sent for
		// the new one. A valid PlayParams restarts the charge poll; a null or invalid result
		// stores an empty PlayParams and leaves charging stopped. The view is notified in every
		// outcome.
		AppDebugUtils.logd(TAG, "switchVideoRate start ");
		if (getBroadcast() == null) {
			AppDebugUtils.loges(TAG, "switchVideoRate getBroadcast() is null");
			return;
		}

		if (watchType == getBroadcast().getCurrentWatchType()) {
			AppDebugUtils.loges(TAG, "switchVideoRate 选择相同的码率");
			return;
		}

		//切换前，停止轮询
		mMonitor.stopChargeTimer(getBroadcast().getBid(), getBroadcast().getHid(), getBroadcast().getCurrentWatchType());

		new LiveChargingStartDao().getObservable(String.valueOf(getBroadcast().getBid()), watchType)
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Subscriber<PlayParams>() {
					@Override
					public void onCompleted() {

					}

					@Override
					public void onError(Throwable e) {
						AppDebugUtils.loges(getClass().getSimpleName(), e.getMessage());
						if (callback != null && callback.canOperateView()) {
							callback.notifySwitchVideoRate(null, new BaseException(e != null ? e.getMessage() : ""));
						}
					}

					@Override
					public void onNext(PlayParams playParams) {
						if (playParams == null || !playParams.isVaild()) {
							AppDebugUtils.loges(TAG, "switchVideoRate get PlayParams is null");
							playParams = new PlayParams();
							mVideoLiveBroadcast.setPlayParams(playParams);
						} else {
							mVideoLiveBroadcast.setPlayParams(playParams);
							// maintainChargeTimer can start again because stopChargeTimer cleared
							// its subscription above.
							mMonitor.maintainChargeTimer(getBroadcast().getBid(), getBroadcast().getHid(), getBroadcast().getCurrentWatchType());
						}

						if (callback != null && callback.canOperateView()) {
							callback.notifySwitchVideoRate(getBroadcast(), null);
						}
					}
				});
	}
}
