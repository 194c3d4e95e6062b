/*
 * Shows a bottom sheet that lists the broadcast's watch types, one row per type, labelled with the
 * matching product name and ticked for the current type. newInstance packs the broadcast and its
 * current watch type into the arguments, and setArguments copies them into fields as soon as they
 * are set. setupDialog inflates the container, builds the rows from the shared product list, and
 * then sets the sheet's peek height once the first layout has run. A row click hands the chosen
 * type to the host activity if it implements OnWatchTypeClick and closes the sheet, and dragging
 * the sheet down to hidden also dismisses it.
 */
package com.nd.sdp.live.impl.play.widget;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.BottomSheetDialogFragment;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;
import android.support.v4.graphics.drawable.DrawableCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nd.sdp.live.R;
import com.nd.sdp.live.core.base.model.Product;
import com.nd.sdp.live.core.play.entity.VideoLiveBroadcast;
import com.nd.sdp.live.impl.list.SmartLiveListActivity;

import java.util.List;

/**
 * 观看方式选择Popup
 */
public class WatchTypeBottomSheetDialogFragment extends BottomSheetDialogFragment {

    /**
     * Argument keys that newInstance writes and setArguments reads, so the two must stay in step.
     */
    private static final String PARAM_BROADCAST = "broad_cast";
    private static final String PARAM_CURRENT_WATCH_TYPE = "watch_type";

    private BottomSheetBehavior mBottomSheetBehavior;
    private LinearLayout mContentView;
    private VideoLiveBroadcast mBroadcast;
    /**
     * Compared with each watch type to pick the ticked row; it comes from the arguments snapshot,
     * not from re-reading the broadcast.
     */
    private int mCurrentWatchType;

    /**
     * The host activity implements this to receive the watch type id of the clicked row; a host
     * that does not implement it gets no callback.
     */
    public interface OnWatchTypeClick {
        void onSwitchWatchType(int watchType);
    }

    /**
     * Turns a swipe to the hidden state into a real dismiss, so the fragment does not stay
     * attached behind an invisible sheet.
     */
    private BottomSheetBehavior.BottomSheetCallback mBottomSheetBehaviorCallback = new BottomSheetBehavior.BottomSheetCallback() {
        @Override
        public void onStateChanged(@NonNull View bottomSheet, int newState) {
            if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                dismiss();
            }
        }

        @Override
        public void onSlide(@NonNull View bottomSheet, float slideOffset) {}
    };

    /**
     * Appends one row to mContentView for each entry of the broadcast's watch types, in that
     * order, so mContentView and mBroadcast must already be set. productList is scanned once per
     * watch type and must not be null. A type with no matching product still gets a row, keeping
     * whatever text the layout gives it.
     */
    private void initWatchtypeBottomSheet(List<Product> productList) {
        LayoutInflater layoutInflater = LayoutInflater.from(getContext());
        for (int watchType : mBroadcast.getWatch_type()) {
            LinearLayout item = (LinearLayout) layoutInflater.inflate(R.layout.live_layout_item_watch_type,
                    null, false);
            for (Product product : productList) {
                // The first product whose pid equals the watch type supplies the label, and the
                // break ignores any later duplicates.
                if (product.pid == watchType) {
                    TextView tvWatchType = (TextView) item.findViewById(R.id.tv_watch_type);
                    tvWatchType.setText(product.name);
                    break;
                }
            }
            ImageView ivTick = (ImageView) item.findViewById(R.id.iv_tick);
            if (watchType == mCurrentWatchType) {
                Drawable drawable = ContextCompat.getDrawable(getContext(), R.drawable.ic_action_tick);
                if (drawable != null) {
                    // The tint is applied to the drawable returned here; a null drawable is still
                    // passed on, leaving the tick empty.
                    DrawableCompat.setTint(drawable, Color.parseColor("#333333"));
                }
                ivTick.setImageDrawable(drawable);
            } else {
                // Clears the tick explicitly, so only the current type's row shows one.
                ivTick.setImageDrawable(null);
            }
            item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    FragmentActivity activity = WatchTypeBottomSheetDialogFragment.this.getActivity();
                    // If the activity does not implement the interface, the click does nothing and
                    // the sheet stays open.
                    if (activity instanceof OnWatchTypeClick) {
                        ((OnWatchTypeClick) activity).onSwitchWatchType(watchType);
                        WatchTypeBottomSheetDialogFragment.this.dismiss();
                    }
                }
            });
            mContentView.addView(item);
        }
    }

    /**
     * Stores the broadcast's current watch type as a separate int at creation time, so later
     * changes to the broadcast do not move the tick.
     */
    public static WatchTypeBottomSheetDialogFragment newInstance(VideoLiveBroadcast broadcast) {
        WatchTypeBottomSheetDialogFragment fragment = new WatchTypeBottomSheetDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable(PARAM_BROADCAST, broadcast);
        bundle.putInt(PARAM_CURRENT_WATCH_TYPE, broadcast.getCurrentWatchType());
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void setArguments(Bundle args) {
        super.setArguments(args);
        // args must be non-null here, because both fields are read from it straight away.
        mBroadcast = args.getParcelable(PARAM_BROADCAST);
        mCurrentWatchType = args.getInt(PARAM_CURRENT_WATCH_TYPE);
    }

    @Override
    public void setupDialog(final Dialog dialog, int style) {
        super.setupDialog(dialog, style);
        mContentView = (LinearLayout) View.inflate(getContext(), R.layout.live_layout_switch_watch_type_popup, null);
        dialog.setContentView(mContentView);
        // The content's parent is the sheet container inside a CoordinatorLayout, and that
        // container's layout params carry the BottomSheetBehavior.
        CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) ((View) mContentView.getParent()).getLayoutParams();
        CoordinatorLayout.Behavior behavior = layoutParams.getBehavior();
        if (behavior != null && behavior instanceof BottomSheetBehavior) {
            ((BottomSheetBehavior) behavior).setBottomSheetCallback(mBottomSheetBehaviorCallback);
        }

        // Rows are added before the layout listener is registered, so the measured height used for
        // the peek height includes every row.
        initWatchtypeBottomSheet(SmartLiveListActivity.sProducts);

        if (behavior != null && behavior instanceof BottomSheetBehavior) {
            mBottomSheetBehavior = (BottomSheetBehavior) behavior;
            mBottomSheetBehavior.setBottomSheetCallback(mBottomSheetBehaviorCallback);

            // Sets the peek height to the full measured height after the first layout, so the
            // whole list shows without dragging; for example, three 48px rows give a peek height
            // of 144px if the container adds nothing. The listener removes itself first, so this
            // runs only once.
            mContentView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver
                    .OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    mContentView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                    int height = mContentView.getMeasuredHeight();
                    mBottomSheetBehavior.setPeekHeight(height);
                }
            });
        }
    }
}
