/*
 * Builds the broadcast list as one flat sequence: an optional banner header, then broadcast rows,
 * then an optional progress footer. The header exists only while the banner list is non-empty, and
 * the footer only while mHasMoreData is true. getItemCount, getItemViewType, onBindViewHolder and
 * addData all derive positions from these two facts, so they must change together. Both lists are
 * held by reference.
 */
package com.nd.sdp.live.impl.list.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.nd.sdp.imapp.fix.Hack;
import com.nd.sdp.live.R;
import com.nd.sdp.live.core.play.entity.VideoLiveBroadcast;
import com.nd.sdp.live.impl.list.viewholder.BannerViewHolder;
import com.nd.sdp.live.impl.list.viewholder.BroadcastViewHolder;
import com.nd.sdp.live.impl.list.viewholder.ProgressViewHolder;

import java.util.List;

public class BroadcastListAdapter extends RecyclerView.Adapter {
    public static final int TYPE_BANNER = 0;
    public static final int TYPE_BROADCAST = 1;
    /**
     * Kept distinct from the other two types, because RecyclerView pools holders by this value.
     */
    public static final int TYPE_PROGRESS = -999;

    @NonNull
    private final List<VideoLiveBroadcast> mBannerBroadcasts;
    @NonNull
    private List<VideoLiveBroadcast> mVideoLiveBroadcasts;
    @NonNull
    private LayoutInflater mLayoutInflater;
    @NonNull
    private Context mContext;
    private boolean mHasMoreData = true;

    public BroadcastListAdapter(@NonNull Context context, @NonNull List<VideoLiveBroadcast> bannerBroadcasts, @NonNull List<VideoLiveBroadcast> videoLiveBroadcasts) {
        this.mLayoutInflater = LayoutInflater.from(context);
        this.mContext = context;
        this.mBannerBroadcasts = bannerBroadcasts;
        this.mVideoLiveBroadcasts = videoLiveBroadcasts;
        if (Boolean.FALSE) {
            System.out.println(Hack.class);
        }
    }

    @UiThread
    public void addData(List<VideoLiveBroadcast> videoLiveBroadcasts) {
        // The new rows follow the banner header, when there is one.
        final int index = (mBannerBroadcasts.isEmpty() ? 0 : 1) + mVideoLiveBroadcasts.size();
        mVideoLiveBroadcasts.addAll(videoLiveBroadcasts);
        // Example: with a banner and 5 rows, adding 3 inserts at positions 6 to 8, and the footer
        // moves from 6 to 9.
        notifyItemRangeInserted(index, videoLiveBroadcasts.size());
    }

    @Override
    public int getItemCount() {
        // With 3 banners, 5 rows and more data, the count is 1 + 5 + 1 = 7; an empty banner list
        // with no more data gives just the rows.
        return (mBannerBroadcasts.isEmpty() ? 0 : 1) + mVideoLiveBroadcasts.size() + (mHasMoreData ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        if (mBannerBroadcasts.isEmpty()) {
            if (position == getItemCount() - 1 && mHasMoreData) {
                return TYPE_PROGRESS;
            }

            return TYPE_BROADCAST;
        }

        // In that example, position 0 is the banner, 1 to 5 are rows and 6 is the footer.
        return position == 0 ? TYPE_BANNER : (position == getItemCount() - 1 && mHasMoreData
                ? TYPE_PROGRESS : TYPE_BROADCAST);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The header binds the whole banner list; the footer has nothing to bind.
        if (holder instanceof BannerViewHolder) {
            ((BannerViewHolder) holder).bindData(mBannerBroadcasts);
        } else if (!(holder instanceof ProgressViewHolder)) {
            // Shifts past the header: position 3 with a banner present reads row index 2.
            int offset = !mBannerBroadcasts.isEmpty() ? position - 1 : position;
            ((BroadcastViewHolder) holder).bindData(mVideoLiveBroadcasts.get(offset));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        View view;

        if (viewType == TYPE_BANNER) {
            view = mLayoutInflater.inflate(R.layout.live_layout_banner_header, parent, false);
            holder = new BannerViewHolder(view);
        } else if (viewType == TYPE_PROGRESS) {
            view = mLayoutInflater.inflate(R.layout.live_item_progress, parent, false);
            holder = new ProgressViewHolder(view);
        } else {
            view = mLayoutInflater.inflate(R.layout.live_item_broadcast_in_list, parent, false);
            holder = new BroadcastViewHolder(view);
        }

        return holder;
    }

    @UiThread
    public void setHasMoreData(boolean hasMoreData) {
        // Only the field changes; the footer appears in or disappears from the count and the types
        // on their next call.
        this.mHasMoreData = hasMoreData;
    }
}
