/*
 * Shows a two-column grid of video broadcasts, with a full-width banner row and loading row,
 * pull-to-refresh and paging on scroll. The presenter made in the constructor does the loading,
 * and it answers through the View methods here. onViewCreated wires the widgets and asks for the
 * first list. setListData builds a fresh adapter and attaches the scroll listener, which then asks
 * the presenter for further pages. setNoMoreData detaches that listener so paging stops until the
 * next setListData. onDestroyView passes the teardown on to the presenter.
 */
package com.nd.sdp.live.impl.list.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.nd.sdp.imapp.fix.Hack;
import com.nd.sdp.live.R;
import com.nd.sdp.live.core.list.presenter.ILiveListPresenter;
import com.nd.sdp.live.core.list.presenter.LiveListPresenterImpl;
import com.nd.sdp.live.core.play.entity.VideoLiveBroadcast;
import com.nd.sdp.live.impl.base.BaseFragment;
import com.nd.sdp.live.impl.list.adapter.BroadcastListAdapter;
import com.nd.sdp.live.impl.list.widget.EndlessRecyclerOnScrollListener;

import java.util.List;

/**
 * <p>
 * 视频广播列表页
 * </p>
 */
public class SmartLiveListFragment extends BaseFragment implements ILiveListPresenter.View {

    /**
     * Created once per fragment with this fragment as its view, so every presenter callback
     * arrives here; it lives as long as the fragment, not just the view.
     */
    @NonNull
    public ILiveListPresenter mLiveListPresenter;

    /**
     * Null until the first setListData; getSpanSize and addListData use it without a check, so
     * they rely on setListData having run first.
     */
    @Nullable
    private BroadcastListAdapter mBroadcastListAdapter;

    private SwipeRefreshLayout mSwipeRefreshLayout;
    private RecyclerView mRecyclerView;
    private GridLayoutManager mGridLayoutManager;

    /**
     * 滚动加载监听器
     */
    private EndlessRecyclerOnScrollListener mEndlessRecyclerOnScrollListener;

    public SmartLiveListFragment() {
        mLiveListPresenter = new LiveListPresenterImpl(SmartLiveListFragment.this);
        if (Boolean.FALSE) {
            System.out.println(Hack.class);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.live_fragment_smart_live_list, container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Lets the presenter stop any work aimed at the view that is now gone.
        mLiveListPresenter.onDestroy();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mSwipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.srBroadcast);
        mRecyclerView = (RecyclerView) view.findViewById(R.id.rvBroadcast);
        mRecyclerView.setNestedScrollingEnabled(false);
        // Two spans per row; getSpanSize below decides which rows take one span or both.
        mGridLayoutManager = new GridLayoutManager(getContext(), 2);
        mRecyclerView.setLayoutManager(mGridLayoutManager);
        initRefreshListener();
        initScrollEndless();
        initSpansizeLookup();
        // Must come after the scroll listener and span lookup are built, because a presenter that
        // answers at once calls setListData inside this call, and setListData uses the scroll
        // listener.
        initData();
    }

    private void initRefreshListener() {
        mSwipeRefreshLayout.setOnRefreshListener(
                new SwipeRefreshLayout.OnRefreshListener() {
                    {
                        if (Boolean.FALSE) {
                            System.out.println(Hack.class);
                        }
                    }

                    @Override
                    public void onRefresh() {
                        // A pull reloads the whole list; the answer comes back through
                        // setListData, which swaps in a new adapter and resets paging.
                        mLiveListPresenter.getBroadcastList();
                    }
                }
        );
    }

    private void initScrollEndless() {
        mEndlessRecyclerOnScrollListener = new EndlessRecyclerOnScrollListener(mGridLayoutManager) {
            {
                if (Boolean.FALSE) {
                    System.out.println(Hack.class);
                }
            }

            @Override
            public void onLoadMore(int currentPage, int totalItemsCount, RecyclerView view) {
                // The page number is worked out by the listener and passed on unchanged; results
                // come back through addListData or setNoMoreData.
                mLiveListPresenter.getMoreBroadcast(currentPage);
            }
        };
    }

    private void initSpansizeLookup() {
        mGridLayoutManager.setSpanSizeLookup(
                new GridLayoutManager.SpanSizeLookup() {
                    {
                        if (Boolean.FALSE) {
                            System.out.println(Hack.class);
                        }
                    }

                    @Override
                    public int getSpanSize(int position) {
                        // 一条直播占一列，轮播图和加载进度占整行
                        switch (mBroadcastListAdapter.getItemViewType(position)) {
                            case BroadcastListAdapter.TYPE_BANNER:
                                return 2;
                            case BroadcastListAdapter.TYPE_BROADCAST:
                                return 1;
                            case BroadcastListAdapter.TYPE_PROGRESS:
                                return 2;
                            default:
                                return -1;
                        }
                    }
                }
        );
    }

    private void initData() {
        mLiveListPresenter.getBroadcastList();
    }

    @UiThread
    @Override
    public void setListData(@NonNull List<VideoLiveBroadcast> bannerList, @NonNull List<VideoLiveBroadcast> broadcastList) {
        // Each call replaces the adapter, so pages added earlier by addListData are dropped.
        mBroadcastListAdapter = new BroadcastListAdapter(getContext(), bannerList, broadcastList);
        mRecyclerView.setAdapter(mBroadcastListAdapter);
        // Resetting before attaching makes paging count again from the start for the new list.
        mEndlessRecyclerOnScrollListener.resetState();// 初始化滚动监听器
        mRecyclerView.addOnScrollListener(mEndlessRecyclerOnScrollListener);
    }

    @UiThread
    @Override
    public void refreshComplete() {
        mSwipeRefreshLayout.setRefreshing(false);
    }

    @UiThread
    @Override
    public void addListData(List<VideoLiveBroadcast> broadcastList) {
        // Appends to the adapter made by setListData; calling this before any setListData fails on
        // the null adapter.
        mBroadcastListAdapter.addData(broadcastList);
    }

    @Override
    public void error(Throwable e) {
        // act comes from BaseFragment; only the exception's message is shown, briefly.
        Toast.makeText(act, e.getMessage(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void setRefreshing () {
        mSwipeRefreshLayout.setRefreshing(true);
    }

    @UiThread
    @Override
    public void setNoMoreData() {
        // The check covers the presenter ending paging before any list was set.
        if (mBroadcastListAdapter != null) {
            mBroadcastListAdapter.setHasMoreData(false);
            mBroadcastListAdapter.notifyDataSetChanged();
        }
        // Without the listener no more onLoadMore calls happen; only a later setListData adds it
        // back.
        mRecyclerView.removeOnScrollListener(mEndlessRecyclerOnScrollListener);
    }


}
