/*
 * Runs three separate RxJava polling jobs for a live room: charge maintenance, chat-room member
 * count, and a no-live self-check that waits for the room to start broadcasting. Each job's
 * Subscription field acts as its running flag: a start call does nothing while the field is
 * non-null, and the matching stop call unsubscribes and sets it to null so a later start can begin
 * again. Member counts reach IMemberChangeCallback on the main thread. The live check reports to
 * ILiveStateChangeCallback and then stops itself. stopChargeTimer also sends a one-off finish
 * request after cancelling the charge poll.
 */
package com.nd.sdp.live.core.play.monitor;

import com.nd.sdp.live.core.base.model.SmartLiveComConfig;
import com.nd.sdp.live.core.base.utils.AppDebugUtils;
import com.nd.sdp.live.core.play.dao.ChatRoomAccountDao;
import com.nd.sdp.live.core.play.dao.IVideoLiveBroadcastDao;
import com.nd.sdp.live.core.play.dao.LiveChargingFinishDao;
import com.nd.sdp.live.core.play.dao.LiveChargingMaintainDao;
import com.nd.sdp.live.core.play.entity.PlayParams;
import com.nd.sdp.live.core.play.entity.VideoLiveBroadcast;
import com.nd.sdp.live.core.play.monitor.callback.ILiveStateChangeCallback;
import com.nd.sdp.live.core.play.monitor.callback.IMemberChangeCallback;
import com.nd.smartcan.commons.util.language.StringUtils;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;

public class Monitor implements IMonitor {
	private static final String TAG = "Monitor";

	/**
	 * Non-null while the no-live self-check is polling; only stopLiveCheck clears it, and
	 * stopLiveCheck is called both from outside and from the check's own onNext.
	 */
	private Subscription mPollingBroadcastSubscription;
	/**
	 * Non-null while charge maintenance is polling; maintainChargeTimer will not start a second
	 * poll until stopChargeTimer clears it.
	 */
	private Subscription mLiveChargingMaintainSubscription;
	/**
	 * Non-null while member-count polling runs; startAccountTimer does nothing until
	 * stopAccountTimer clears it.
	 */
	private Subscription mChatRoomAccountSubscription;

	/**
	 * Created by the first startLiveCheck call and kept afterwards, so later calls reuse the DAO
	 * built with the first call's style and bid.
	 */
	private IVideoLiveBroadcastDao mVideoLiveBroadcastDao;
	private LiveChargingMaintainDao mLiveChargingMaintainDao;
	private ChatRoomAccountDao chatRoomAccountDao = new ChatRoomAccountDao();
	private ILiveStateChangeCallback mLiveStateChangeCallback;
	private IMemberChangeCallback mMemberChangeCallback;

	/**
	 * 无直播自检同步锁（无开播时的轮询自检，锁定状态改变后销毁）
	 */
	private Object lockObject = new Object();

	/**
	 * The same object may serve as both callbacks, as the presenter does. mLiveStateChangeCallback
	 * is called without a null check, so it must be non-null whenever startLiveCheck is used.
	 */
	public Monitor(IMemberChangeCallback mMemberChangeCallback, ILiveStateChangeCallback mLiveStateChangeCallback) {
		this.mMemberChangeCallback = mMemberChangeCallback;
		this.mLiveStateChangeCallback = mLiveStateChangeCallback;
	}

	/**
	 * Starts charge maintenance polling for the given room and watch type. A poll that is already
	 * running is kept even when bid, hid or watchType differ, so callers that switch watch type
	 * call stopChargeTimer first.
	 */
	@Override
	public void maintainChargeTimer(final int bid, String hid, int watchType) {
		AppDebugUtils.logd(TAG, "计费-轮询开始");
		if (mLiveChargingMaintainDao == null) {
			mLiveChargingMaintainDao = new LiveChargingMaintainDao();
		}

		// 已经有轮询的情况下[未调用stopChargeTimer]，不继续轮询
		if (mLiveChargingMaintainSubscription != null) {
			AppDebugUtils.logd(TAG, "计费-轮询开始,发现存在轮询");
			return;
		}

		// Unsubscribing, which stopChargeTimer does, fires the doOnUnsubscribe log below.
		mLiveChargingMaintainSubscription = mLiveChargingMaintainDao.getObservableByPolling(String.valueOf(bid), hid,
				watchType)
				.doOnUnsubscribe(new Action0() {
					@Override
					public void call() {
						AppDebugUtils.logd(TAG, "计费-轮询结束");
					}
				})
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Subscriber<PlayParams>() {
					@Override
					public void onCompleted() {
					}

					@Override
					public void onError(Throwable e) {
					}

					@Override
					public void onNext(PlayParams playParams) {
					}
				});

	}


	/**
	 * Starts member-count polling at the interval from SmartLiveComConfig. Each count is delivered
	 * on the main thread to onMemberChange, and an error is reported as -1. Calls made while a
	 * poll exists do nothing, so switching to a different bid needs stopAccountTimer first.
	 */
	@Override
	public void startAccountTimer(String bid) {
		if (mChatRoomAccountSubscription == null) {
			if (!(mChatRoomAccountSubscription == null || mChatRoomAccountSubscription.isUnsubscribed())) {
				mChatRoomAccountSubscription.unsubscribe();
			}

			int requestInterval = SmartLiveComConfig.getSmartLiveMemberAccountRequestInterval();

			AppDebugUtils.logd(TAG, "聊天室人数-轮询间隔：" + requestInterval);
			mChatRoomAccountSubscription = chatRoomAccountDao.getObservableByPolling(requestInterval, bid)
					.doOnUnsubscribe(new Action0() {
						@Override
						public void call() {
							AppDebugUtils.logd(TAG, "聊天室人数-结束人数轮询");
						}
					})
					.observeOn(AndroidSchedulers.mainThread())
					.subscribe(new Subscriber<Integer>() {
						@Override
						public void onCompleted() {

						}

						@Override
						public void onError(Throwable e) {
							// The error also ends this subscription, but the field stays non-null,
							// so startAccountTimer will not begin a new poll until
							// stopAccountTimer clears it.
							if (mMemberChangeCallback != null) {
								mMemberChangeCallback.onMemberChange(-1);
							}
						}

						@Override
						public void onNext(Integer integer) {
							if (mMemberChangeCallback != null) {
								mMemberChangeCallback.onMemberChange(integer);
							}
						}
					});
		}
	}


	/**
	 * Polls the room's broadcast until it is live with a play path, then reports once and stops
	 * itself: a matching bid leads to onLiveStateChange, a different bid to onExit. A broadcast
	 * that is not live, or is live without a play path, is ignored and polling goes on. No
	 * observeOn is applied, so the callbacks run on whatever thread the DAO's observable emits on.
	 */
	@Override
	public void startLiveCheck(int startStyle, final int bid) {
		if (mVideoLiveBroadcastDao == null) {
			mVideoLiveBroadcastDao = IVideoLiveBroadcastDao.newInstance(startStyle, String.valueOf(bid));
		}

		if (mPollingBroadcastSubscription == null) {
			AppDebugUtils.logd(getClass().getSimpleName(), "无直播自检-开始");

			//开启轮询
			mPollingBroadcastSubscription = mVideoLiveBroadcastDao.getObservableByPolling()
					.subscribe(new Subscriber<VideoLiveBroadcast>() {
						@Override
						public void onCompleted() {

						}

						@Override
						public void onError(Throwable e) {
							// After an error the stream has ended but
							// mPollingBroadcastSubscription stays set, so startLiveCheck will not
							// restart polling until stopLiveCheck runs.
							AppDebugUtils.logd(getClass().getSimpleName(), "无直播自检-出错，错误信息为：" + e);
						}

						@Override
						public void onNext(VideoLiveBroadcast videoLiveBroadcast) {
							AppDebugUtils.logd(getClass().getSimpleName(), "无直播自检-通知界面，开始");
							if (videoLiveBroadcast == null) {
								return;
							}

							// Shares the lock with stopLiveCheck so an outside stop cannot
							// interleave with notifying the callback. stopLiveCheck is re-entered
							// from inside this block on the same thread, which Java's reentrant
							// monitors allow.
							synchronized (lockObject) {
								//只处理开播状态
								if (videoLiveBroadcast.isLiving()) {
									if (StringUtils.isEmpty(videoLiveBroadcast.getPlayPath())) {
										AppDebugUtils.logd(getClass().getSimpleName(), "无直播自检-通知界面，播放地址为空,退出");
									} else {
										// With bid 1024 passed in, a broadcast reporting 1024
										// reloads the player, while one reporting 2048 means the
										// room was replaced and the view is told to exit.
										if (videoLiveBroadcast.getBid() == bid) {    //相同bid，开播了
											AppDebugUtils.logd(getClass().getSimpleName(), "无直播自检-通知界面，获取播放地址,重新加载");
											mLiveStateChangeCallback.onLiveStateChange(videoLiveBroadcast);
										} else if (videoLiveBroadcast.getBid() != bid) { //bid有变化，退出
											AppDebugUtils.logd(getClass().getSimpleName(), "无直播自检-通知界面，直播间bid有变化，执行退出直播间。旧bid=" + bid + "，新bid = " + videoLiveBroadcast.getBid());
											mLiveStateChangeCallback.onExit();
										}
										// Runs after both branches, so polling ends after the
										// first live broadcast that has a play path.
										stopLiveCheck();
									}
								}
							}
						}
					});
		}
	}

	/**
	 * Does nothing when no poll runs; clearing the field lets startAccountTimer begin a fresh
	 * poll.
	 */
	@Override
	public void stopAccountTimer() {
		if (mChatRoomAccountSubscription != null) {
			mChatRoomAccountSubscription.unsubscribe();
			mChatRoomAccountSubscription = null;
		}
	}


	/**
	 * Cancels the charge poll if there is one, then always sends a finish request for the given
	 * bid, hid and watchType, even when no poll was running; the result is only logged. Callers
	 * pass the watch type being left, not the new one.
	 */
	@Override
	public void stopChargeTimer(int bid, String hid, int watchType) {
		AppDebugUtils.logd(TAG, "计费-发送结束指令");
		// 取消轮询
		if (mLiveChargingMaintainSubscription != null) {
			mLiveChargingMaintainSubscription.unsubscribe();
			mLiveChargingMaintainSubscription = null;
		}

		// 发送结束指令
		new LiveChargingFinishDao().getObservable(String.valueOf(bid), hid, watchType)
				.subscribe(new Subscriber<PlayParams>() {
					@Override
					public void onCompleted() {

					}

					@Override
					public void onError(Throwable e) {
						AppDebugUtils.logd(TAG, "计费-结束请求-post-失败 " + e.getMessage());
					}

					@Override
					public void onNext(PlayParams playParams) {
						AppDebugUtils.logd(TAG, "计费-结束请求-post-成功 ");
					}
				});
	}

	/**
	 * The field is checked both outside and inside the lock. The outer check skips locking when
	 * nothing runs, and the inner one covers a concurrent stop that cleared the field first.
	 */
	@Override
	public void stopLiveCheck() {
		AppDebugUtils.logd(TAG, "无直播自检-结束");
		if (mPollingBroadcastSubscription != null) {
			AppDebugUtils.logd(getClass().getSimpleName(), "无直播自检-轮询停止");
			synchronized (lockObject) {
				if (mPollingBroadcastSubscription != null) {
					mPollingBroadcastSubscription.unsubscribe();
					mPollingBroadcastSubscription = null;
				}
			}
		}
	}
}
