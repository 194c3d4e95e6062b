/*
 * Binds one grid cell for a broadcast: status text, viewer count, title and cover image, plus a
 * tint on the count's left icon. It keeps the last bound broadcast, and a tap on the cell opens
 * the play screen for it.
 */
package com.nd.sdp.live.impl.list.viewholder;

import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v4.graphics.drawable.DrawableCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.nd.sdp.imapp.fix.Hack;
import com.nd.sdp.live.R;
import com.nd.sdp.live.core.play.entity.VideoLiveBroadcast;
import com.nd.sdp.live.impl.play.SmartLivePlayActivity;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;

/**
 * <p>
 * 首页广播列表条目ViewHolder
 * </p>
 */
public class BroadcastViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    /**
     * Indexed by getBroadcast_status, so the status must be 0 (not begun), 1 (broadcasting) or 2
     * (ended); any other value throws.
     */
    private static final int[] STATUS_RES_ARRAY = {R.string.live_status_not_begin, R.string.live_status_broadcasting, R.string.live_status_end};

    public final TextView mTvViewNum;
    public final TextView mTvTitle;
    public final TextView mTvStatus;
    public final ImageView mImageView;

    /**
     * Replaced on each bind, so after recycling a tap opens whatever was bound last.
     */
    private VideoLiveBroadcast mVideoLiveBroadcast;

    public BroadcastViewHolder(View itemView) {
        super(itemView);
        mTvViewNum = (TextView) itemView.findViewById(R.id.tvViewNum);
        mTvTitle = (TextView) itemView.findViewById(R.id.tvTitle);
        mTvStatus = (TextView) itemView.findViewById(R.id.tvStatus);
        mImageView = (ImageView) itemView.findViewById(R.id.ivBroadcast);
        if (Boolean.FALSE) {
            System.out.println(Hack.class);
        }
    }

    public void bindData(VideoLiveBroadcast videoLiveBroadcast) {
        mVideoLiveBroadcast = videoLiveBroadcast;
        // 修改列表页的图标颜色
        Drawable drawableLeft = mTvViewNum.getCompoundDrawables()[0];
        // Index 0 is the left drawable; it is only tinted when the layout gives one.
        if (drawableLeft != null) {
            DrawableCompat.setTint(
                    drawableLeft,
                    ContextCompat.getColor(itemView.getContext(), R.color.smart_live_icon_tint_color)
            );
        }
        // Puts the same left drawable back and leaves the top, right and bottom empty.
        mTvViewNum.setCompoundDrawables(drawableLeft, null, null, null);
        // 设置开播状态
        mTvStatus.setText(STATUS_RES_ARRAY[videoLiveBroadcast.getBroadcast_status()]);
        // 设置观看人数
        mTvViewNum.setText(String.valueOf(videoLiveBroadcast.getNum()));
        // 设置标题
        mTvTitle.setText(videoLiveBroadcast.getName());
        // 设置图片
        DisplayImageOptions depImageOptions = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.hawking_live_video_window_background)
                .showImageForEmptyUri(R.drawable.hawking_live_video_window_background)
                .showImageOnFail(R.drawable.hawking_live_video_window_background)
                .imageScaleType(ImageScaleType.EXACTLY)
                .cacheInMemory(true).cacheOnDisk(true).build();

        // The same background image covers loading, an empty path and a failed load; images are
        // cached in memory and on disk, and no load listener is passed.
        ImageLoader.getInstance().displayImage(videoLiveBroadcast.getBannerPath(), mImageView, depImageOptions, null);

        // 设置点击
        itemView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Passes the broadcast bound last to the play activity.
        SmartLivePlayActivity.start(itemView.getContext(), mVideoLiveBroadcast);
    }
}
