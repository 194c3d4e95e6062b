/*
 * Shows at most one remind overlay for the live player: switchRemind records the requested style,
 * clears the existing children and inflates the layout that matches the style to fill this view.
 * getCurrentPlayState returns the last recorded style, which the player fragment checks to choose
 * how to reload.
 */
package com.nd.sdp.live.impl.play.view;

import android.content.Context;
import android.os.Build;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.nd.sdp.live.R;

public class UserRemindLayout extends LinearLayout{
	private LayoutInflater mInflater;
	/**
	 * Null until the first switchRemind call, so getCurrentPlayState returns null before then.
	 */
	private Style currentStyle;
	private View coreView;
	public enum Style{
		NONE,
		LOAD_FAIL,
		PLAY_FAIL,
		LIVE_CLOSED,
		LIVE_LOADING,
		NET_IS_MOBILE,
		SWITCH_LINE
	}

	public UserRemindLayout(Context context) {
		super(context);
		initLayout(context);
	}

	public UserRemindLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		initLayout(context);
	}

	@RequiresApi(api = Build.VERSION_CODES.HONEYCOMB)
	public UserRemindLayout(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		initLayout(context);
	}

	private void initLayout(@NonNull Context context){
		mInflater = LayoutInflater.from(context);
	}

	public Style getCurrentPlayState(){
		return currentStyle;
	}

	/**
	 * The style is stored before the views change, so NONE is recorded even though no view is
	 * added for it.
	 */
	public void switchRemind(Style style){
		this.currentStyle = style;
		removeAllViews();
		switch (style){
			case NONE:
				// -1 fails the positive check in createAndAddView, which leaves the layout empty.
				createAndAddView(-1);
				break;
			case LOAD_FAIL:
				createAndAddView(R.layout.live_layout_smart_live_reminds_load_fail);
				break;
			case PLAY_FAIL:
				createAndAddView(R.layout.live_layout_smart_live_reminds_play_fail);
				break;
			case LIVE_CLOSED:
				createAndAddView(R.layout.live_layout_smart_live_reminds_live_closed);
				break;
			case LIVE_LOADING:
				createAndAddView(R.layout.live_layout_smart_live_reminds_live_loading);
				break;
			case NET_IS_MOBILE:
				createAndAddView(R.layout.live_layout_smart_live_reminds_net_is_mobile);
				break;
			case SWITCH_LINE:
				createAndAddView(R.layout.live_layout_smart_live_reminds_switch_line);
				break;
		}
	}

	private void createAndAddView(@LayoutRes int resId){
		// Only positive resource ids are inflated; the new view replaces coreView and is added
		// with MATCH_PARENT in both directions.
		if(resId > 0) {
			coreView = mInflater.inflate(resId,null);
			addView(coreView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		}else{
			removeAllViews();
		}
	}

}
