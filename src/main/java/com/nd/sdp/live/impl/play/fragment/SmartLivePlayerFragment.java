/*
 * Hosts a live-stream player screen: the factory packs the stream id, banner image path, play path
 * and start style into the fragment arguments, and onViewCreated reads them back, binds the views,
 * loads the banner image and creates a LivePlayerPresenter that previews the stream. The fragment
 * then acts as the presenter's view: the presenter places the player in the container, asks for
 * remind overlays and banner visibility, and reports network changes, while lifecycle callbacks
 * forward resume, pause and destroy to it. The remind overlay's current state decides how a reload
 * is done, either on a tap while loading failed or through doReLoadPlayer.
 */
package com.nd.sdp.live.impl.play.fragment;

import android.content.res.Configuration;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.nd.sdp.live.R;
import com.nd.sdp.live.core.base.utils.AppDebugUtils;
import com.nd.sdp.live.core.play.presenter.LivePlayerContract;
import com.nd.sdp.live.core.play.presenter.LivePlayerPresenter;
import com.nd.sdp.live.impl.base.BaseFragment;
import com.nd.sdp.live.impl.base.utils.RemindUtils;
import com.nd.sdp.live.impl.play.SmartLivePlayActivity;
import com.nd.sdp.live.impl.play.view.UserRemindLayout;
import com.nd.smartcan.commons.util.language.StringUtils;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;

/**
 * 电视现场播放器容器
 */
public class SmartLivePlayerFragment extends BaseFragment implements LivePlayerContract.View {

	private static final String BUNDLE_KEY_BID = "BUNDLE_KEY_BID";
	private static final String BUNDLE_KEY_BANNER_PATH = "BUNDLE_KEY_BANNER_PATH";
	private static final String BUNDLE_KEY_PLAY_PATH = "BUNDLE_KEY_PLAY_PATH";
	private static final String BUNDLE_KEY_START_STYLE = "BUNDLE_KEY_START_STYLE";
	private int bid;
	private String bannerPath;
	private String playPath;
	private int mStartStyle;
	private FrameLayout flPlayerContainer;
	private UserRemindLayout userRemindLayout;
	private ImageView ivLiveBanner;

	private LivePlayerContract.Presenter mLivePlayPresenter;

	private DisplayImageOptions options;

	/**
	 * Values go into the argument Bundle so they come back with the fragment; the keys must match
	 * the ones read in onViewCreated.
	 */
	public static SmartLivePlayerFragment newInstance(@NonNull int bid, @NonNull String bannerPath, @NonNull String playPath,@NonNull int startStyle) {
		SmartLivePlayerFragment fragment = new SmartLivePlayerFragment();
		Bundle bundle = new Bundle();
		bundle.putInt(BUNDLE_KEY_BID, bid);
		bundle.putString(BUNDLE_KEY_BANNER_PATH, bannerPath);
		bundle.putString(BUNDLE_KEY_PLAY_PATH, playPath);
		bundle.putInt(BUNDLE_KEY_START_STYLE, startStyle);
		fragment.setArguments(bundle);
		return fragment;
	}

	public SmartLivePlayerFragment() {
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(R.layout.live_fragment_smart_live_player, null);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// data
		if (getArguments() != null) {
			this.bid = getArguments().getInt(BUNDLE_KEY_BID);
			this.bannerPath = getArguments().getString(BUNDLE_KEY_BANNER_PATH);
			this.playPath = getArguments().getString(BUNDLE_KEY_PLAY_PATH);
			this.mStartStyle = getArguments().getInt(BUNDLE_KEY_START_STYLE);
			AppDebugUtils.logd(getClass().getSimpleName(), "onViewCreated :  this.bid = " + bid + " , " + "this.bannerPath = " + bannerPath + " , this.mStartStyle = "+ mStartStyle);
		} else {
			// Missing arguments only show a message; setup carries on with defaults, so bid and
			// start style stay 0 and both paths stay null.
			RemindUtils.instance.showMessage(act,"error");
		}
		flPlayerContainer = (FrameLayout) view.findViewById(R.id.fl_container);
		userRemindLayout = (UserRemindLayout) view.findViewById(R.id.vg_remind);
		ivLiveBanner = (ImageView) view.findViewById(R.id.iv_live_banner);
		// One placeholder drawable covers loading, an empty URI and failure, and images are cached
		// on disk only, not in memory.
		options = new DisplayImageOptions.Builder().showImageOnLoading(R.drawable.hawking_live_video_window_background)
				.showImageForEmptyUri(R.drawable.hawking_live_video_window_background)
				.showImageOnFail(R.drawable.hawking_live_video_window_background)
				.imageScaleType(ImageScaleType.EXACTLY)
				.resetViewBeforeLoading(false).cacheInMemory(false)
				.cacheOnDisk(true).build();

		// A null or empty banner path becomes an empty string, so the loader shows the empty-URI
		// placeholder.
		String img = StringUtils.isEmpty(bannerPath) ? "" : bannerPath;

		ImageLoader.getInstance().displayImage(img, ivLiveBanner, options);

		// The presenter is created only here, after the views it reaches through this contract are
		// bound; the resume, pause and destroy callbacks below rely on it being set.
		mLivePlayPresenter = new LivePlayerPresenter(act, "playName", this,playPath);
		mLivePlayPresenter.preview();
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		AppDebugUtils.logd(getClass().getSimpleName(), "onConfigurationChanged = " + (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE));
		super.onConfigurationChanged(newConfig);
	}

	@Override
	public void onDestroyView() {
		mLivePlayPresenter.destory();
		super.onDestroyView();

	}

	@Override
	public void onResume() {
		mLivePlayPresenter.resume();
		super.onResume();
	}

	@Override
	public void onPause() {
		mLivePlayPresenter.pause();
		super.onPause();
	}


	/**
	 * 加载失败时，点击可重新加载资源
	 */
	@Override
	public boolean onFragementClick() {
		// Only a tap while the overlay shows LOAD_FAIL is consumed and starts a reload; any other
		// tap returns false and does nothing.
		if (userRemindLayout != null && userRemindLayout.getCurrentPlayState() == UserRemindLayout.Style.LOAD_FAIL) {
			doReLoadPlayer(playPath, UserRemindLayout.Style.LOAD_FAIL);
			return true;
		}
		return false;
	}

	@Override
	public ViewGroup getPlayerContainerViewGroup() {
		return flPlayerContainer;
	}


	@Override
	public void remindUser(UserRemindLayout.Style style) {
		AppDebugUtils.logd(getClass().getSimpleName(), "remindUser");
		if (userRemindLayout != null) {
			userRemindLayout.switchRemind(style);
		}

		// The hosting activity hears of each overlay change only when it is a
		// SmartLivePlayActivity.
		if (act != null && act instanceof SmartLivePlayActivity) {
			((SmartLivePlayActivity)act).notifyUiPlayState( style);
		}
	}

	@Override
	public void toast(int messageResId) {
		RemindUtils.instance.showMessage(act.getApplication(), messageResId);
	}

	@Override
	public void onNetChange(int messageResId) {
		if(canOperateView()) {
			// A mobile-network message also switches the overlay to NET_IS_MOBILE; no message is
			// shown once the fragment is detached.
			if (messageResId == R.string.live_remind_net_is_mobile) {
				userRemindLayout.switchRemind(UserRemindLayout.Style.NET_IS_MOBILE);
			}
			RemindUtils.instance.showMessage(act, messageResId);
		}
	}

	@Override
	public void bannerVisibility(int visibility) {
		AppDebugUtils.logd(getClass().getSimpleName(), "bannerVisibility");
		if (ivLiveBanner != null) {
			ivLiveBanner.setVisibility(visibility);
		}
	}

	@Override
	public boolean canOperateView() {
		return !this.isDetached();
	}


	/**
	 * 根据当前提醒状态重新加载播放器
	 * @param streamingPath 播放地址
	 * @param style 触发重新加载的提醒类型
	 * @return false: 提醒布局为空或当前状态无需重新加载
	 */
	@Override
	public boolean doReLoadPlayer(String streamingPath, UserRemindLayout.Style style) {
		// The checks run in a fixed order: no presenter or no network ends the call with true
		// before the overlay is looked at.
		if (mLivePlayPresenter == null) {
			AppDebugUtils.logd(getClass().getSimpleName(), "doLoadPlayer when mLivePlayPresenter is null");
			return true;
		}
		// 如果没有网络,弹出提示
		if (!mLivePlayPresenter.hasNet()) {
			RemindUtils.instance.showMessage(act.getApplication(), R.string.live_remind_net_is_off_line);
			return true;
		}
		if (userRemindLayout == null) {
			return false;
		}
		// The overlay's current state is checked before the style argument, so a closed live is
		// always rebuilt from streamingPath and previewed again, whatever style was passed.
		if (userRemindLayout.getCurrentPlayState() == UserRemindLayout.Style.LIVE_CLOSED) {
			AppDebugUtils.logd(getClass().getSimpleName(), "doReload when live closed");
			mLivePlayPresenter.initLivePlayConfiguration(streamingPath);
			mLivePlayPresenter.preview();
			return true;
		}
		// A load failure keeps the current configuration: the player is reset and played again
		// without reading streamingPath.
		if (style == UserRemindLayout.Style.LOAD_FAIL) {
			AppDebugUtils.logd(getClass().getSimpleName(), "doReload when load fail");
			mLivePlayPresenter.reset();
			mLivePlayPresenter.play();
			return true;
		}
		// The switch-line overlay is shown first, then the new path is handed to the presenter.
		if (style == UserRemindLayout.Style.SWITCH_LINE) {
			userRemindLayout.switchRemind(UserRemindLayout.Style.SWITCH_LINE);
			mLivePlayPresenter.reLoadPlayPath(streamingPath);
			return true;
		}
		// Any other style, such as NONE or PLAY_FAIL, causes no reload.
		return false;
	}
}
