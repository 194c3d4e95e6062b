package com.nd.sdp.live.core.play.monitor;

/**
 * Each start or maintain call has a matching stop call. Stopping ends the polling so that a later
 * start can begin it again.
 */
public interface IMonitor {
	/**
	 * 轮询请求计费维护。获取PlayParams
	 * @param bid
	 * @param hid
	 * @param watchType
	 */
	void maintainChargeTimer(int bid, String hid, int watchType);

	/**
	 * 请求聊天室人数
	 */
	void startAccountTimer(String bid);

	/**
	 * 开始无直播自检。如果页面已经存在synchronized，等待直播状态发生改变的时候，更新状态。
	 * @param startStyle   跳转样式，判断bid是否存在
	 * @param bid
	 */
	void startLiveCheck(int startStyle, int bid);

	/**
	 * 结束聊天室人数轮询
	 */
	void stopAccountTimer();

	/**
	 * 发送计费结束指令。取消计费维护任务。
	 * @param bid
	 * @param hid
	 * @param watchType
	 */
	void stopChargeTimer(int bid, String hid, int watchType);

	/**
	 * 结束无直播自检
	 */
	void stopLiveCheck();
}
