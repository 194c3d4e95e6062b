/*
 * Pages a carousel of broadcast banners, one page per list entry. Each page is inflated on demand,
 * its image is loaded asynchronously, and the page view itself is returned as the key.
 * isViewFromObject is therefore an identity check, and destroyItem removes that same view. The
 * list is held by reference, so getCount follows the caller's list.
 */
package com.nd.sdp.live.impl.list.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.nd.sdp.imapp.fix.Hack;
import com.nd.sdp.live.R;
import com.nd.sdp.live.core.play.entity.VideoLiveBroadcast;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;

import java.util.List;

public class BannerAdapter extends PagerAdapter {
    @NonNull
    private final LayoutInflater mInflater;
    @NonNull
    private final List<VideoLiveBroadcast> mVideoBroadcastLists;

    public BannerAdapter(Context context,@NonNull List<VideoLiveBroadcast> videoBroadcastLists) {
        this.mInflater = LayoutInflater.from(context);
        this.mVideoBroadcastLists = videoBroadcastLists;
        if (Boolean.FALSE) {
            System.out.println(Hack.class);
        }
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return mVideoBroadcastLists.size();
    }

    /**
     * Throws for a position outside the list, as List.get does.
     */
    public VideoLiveBroadcast getItemData(int position) {
        return mVideoBroadcastLists.get(position);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        final View itemView;
        // Inflated without attaching, so the view is added exactly once below, after the image
        // request is set up.
        itemView = mInflater.inflate(R.layout.live_layout_page_list_banner, container, false);

        final VideoLiveBroadcast videoLiveBroadcast = mVideoBroadcastLists.get(position);

        ImageView ivBanner = (ImageView) itemView.findViewById(R.id.ivBanner);
        // One placeholder covers loading, an empty path and failure. EXACTLY scales the image to
        // the view bounds, and the image is cached in memory and on disk so that repeated paging
        // reuses it. No listener is passed.
        ImageLoader.getInstance().displayImage(videoLiveBroadcast.getBannerPath(), ivBanner, new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.hawking_live_video_window_background)
                .showImageForEmptyUri(R.drawable.hawking_live_video_window_background)
                .showImageOnFail(R.drawable.hawking_live_video_window_background)
                .imageScaleType(ImageScaleType.EXACTLY)
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .build(), null);
        container.addView(itemView);
        return itemView;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
