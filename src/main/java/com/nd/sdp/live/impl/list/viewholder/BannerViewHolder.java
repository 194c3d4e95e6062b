/*
 * Carousel row of the list: a ViewPager of banners, with a caption that follows the selected page
 * and moves on by itself every few seconds through an Rx interval. One subscription field is
 * shared by the constructor, the attach and detach listener, the drag listener and
 * resetAutoScroll. Each restart unsubscribes the old timer first, so one holder keeps one timer at
 * a time. The timer starts in the constructor, before any adapter exists, so bindData has to run
 * before its first tick.
 */
package com.nd.sdp.live.impl.list.viewholder;

import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.nd.sdp.imapp.fix.Hack;
import com.nd.sdp.live.R;
import com.nd.sdp.live.core.play.entity.VideoLiveBroadcast;
import com.nd.sdp.live.impl.list.adapter.BannerAdapter;

import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * <p>
 * 首页广播列表轮播图条目
 * </p>
 */
public class BannerViewHolder extends RecyclerView.ViewHolder {
    /**
     * Used both as the gap between automatic page changes and as the delay before the first one,
     * because an interval waits one full period before its first tick.
     */
    public static final int AUTO_SCROLL_INTERVAL = 3;// 单位：秒

    private TextView mTvBannerSummary;
    private ViewPager mVpBanner;
    private BannerAdapter mBannerAdapter;

    /**
     * Null only until the constructor's resetAutoScroll; after that it holds the latest timer,
     * which may already be unsubscribed.
     */
    @Nullable
    private Subscription mAutoScrollSubscription;

    public BannerViewHolder(View itemView) {
        super(itemView);
        mTvBannerSummary = (TextView) itemView.findViewById(R.id.tvBannerSummary);
        mVpBanner = (ViewPager) itemView.findViewById(R.id.vpBanner);
        initAutoScroll();
        // The first tick comes AUTO_SCROLL_INTERVAL seconds later and reads mBannerAdapter, so
        // bindData must have been called by then.
        resetAutoScroll();// 初始化自动轮播任务
        initBannerContentChange();
        // The timer runs while the row is on screen: it stops when the row leaves the window and
        // starts again when it comes back.
        itemView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                // Attaching restarts the count, so the first change comes a full interval after
                // the row appears again.
                resetAutoScroll();
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                // Stops the timer so a row that is off screen does not keep turning pages.
                if (mAutoScrollSubscription != null) {
                    mAutoScrollSubscription.unsubscribe();
                }
            }
        });
        if (Boolean.FALSE) {
            System.out.println(Hack.class);
        }
    }

    private void initAutoScroll() {
        mVpBanner.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            {
                if (Boolean.FALSE) {
                    System.out.println(Hack.class);
                }
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // Any drag or settle stops the timer, and returning to idle starts it again with a
                // full interval, so an automatic change never follows a swipe at once. A
                // timer-driven page change also ends in idle, which simply starts the next
                // interval.
                if (state == ViewPager.SCROLL_STATE_IDLE) {// 设置页面由滑动切换为空闲状态后，重置自动滚动任务
                    resetAutoScroll();
                } else {
                    // 页面滚动时，终止自动滚动任务
                    if (mAutoScrollSubscription != null) {
                        mAutoScrollSubscription.unsubscribe();
                    }
                }
            }
        });
    }

    private void initBannerContentChange() {// 轮播图切换的时候，更新文字说明
        mVpBanner.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            {
                if (Boolean.FALSE) {
                    System.out.println(Hack.class);
                }
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // do nothing
            }

            @Override
            public void onPageSelected(int position) {
                // The caption follows each page selection; bindData sets it for the first page.
                VideoLiveBroadcast videoLiveBroadcast = mBannerAdapter.getItemData(position);
                // The caption is taken from the adapter's item at the newly selected position.
                mTvBannerSummary.setText(videoLiveBroadcast.getName());
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // do nothing
            }
        });
    }

    /**
     * 重置自动轮播任务
     */
    private void resetAutoScroll() {
        // 如果执行过任务，就关掉 Timer
        if (mAutoScrollSubscription != null) {
            mAutoScrollSubscription.unsubscribe();
        }

        // Ticks are observed on the main thread, so setCurrentItem and the caption update run on
        // the UI thread.
        mAutoScrollSubscription = Observable.interval(AUTO_SCROLL_INTERVAL, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Action1<Long>() {// 设置自动轮播的 Interval 计时器
                    {
                        if (Boolean.FALSE) {
                            System.out.println(Hack.class);
                        }
                    }

                    // Moves one page forward and wraps after the last: with 4 banners the pages go
                    // 0, 1, 2, 3, 0.
                    @Override
                    public void call(Long aLong) {
                        // 设置 ViewPager 自动滚动
                        mVpBanner.setCurrentItem((mVpBanner.getCurrentItem() + 1) % mBannerAdapter.getCount());
                    }
                }, new Action1<Throwable>() {
                    {
                        if (Boolean.FALSE) {
                            System.out.println(Hack.class);
                        }
                    }

                    // Errors are dropped; the timer then stays stopped until the next
                    // resetAutoScroll.
                    @Override
                    public void call(Throwable throwable) {
                        // do nothing
                    }
                });
    }

    /**
     * A new adapter on every bind. The caption is set here because onPageSelected does not fire
     * for the page already showing when the adapter is set.
     */
    public void bindData(List<VideoLiveBroadcast> bannerList) {
        mBannerAdapter = new BannerAdapter(itemView.getContext(), bannerList);
        mVpBanner.setAdapter(mBannerAdapter);
        mTvBannerSummary.setText(mBannerAdapter.getItemData(mVpBanner.getCurrentItem()).getName());
    }

}
