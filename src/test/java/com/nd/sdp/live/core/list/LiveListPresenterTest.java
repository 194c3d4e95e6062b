/*
 * Drives the live list presenter and the product DAO against the stub live server that `AppDriver`
 * boots, waiting on the driver until the asynchronous results arrive. The view stub logs each
 * callback as a short string in `calls` and mirrors the rows it receives in `shown`. Each test
 * starts and ends with a reset of the server, so the seeded broadcasts and products are the same
 * for every test. One test exercises the list adapter directly, checking how the banner header
 * shifts insert positions.
 */
package com.nd.sdp.live.core.list;

import android.support.v7.widget.RecyclerView;

import com.nd.sdp.live.core.base.dao.ProductDao;
import com.nd.sdp.live.core.base.model.Product;
import com.nd.sdp.live.core.base.model.SmartLiveEnvironment;
import com.nd.sdp.live.core.list.presenter.ILiveListPresenter;
import com.nd.sdp.live.core.list.presenter.LiveListPresenterImpl;
import com.nd.sdp.live.core.play.entity.VideoLiveBroadcast;
import com.nd.sdp.live.impl.list.adapter.BroadcastListAdapter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import stubs.server.LiveServer;
import support.AppDriver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The list presenter and the product list against the live server. */
@RunWith(RobolectricTestRunner.class)
public class LiveListPresenterTest {
    private final List<String> calls = new ArrayList<>();
    /**
     * setListData replaces this list and addListData appends to it, so indexes follow the whole
     * list as the view would hold it.
     */
    private final List<VideoLiveBroadcast> shown = new ArrayList<>();
    private AppDriver driver;

    private final ILiveListPresenter.View view = new ILiveListPresenter.View() {
        public void addListData(List<VideoLiveBroadcast> list) { calls.add("add " + list.size()); shown.addAll(list); }
        public void setListData(List<VideoLiveBroadcast> banners, List<VideoLiveBroadcast> list) {
            calls.add("set " + banners.size() + "+" + list.size());
            shown.clear();
            shown.addAll(list);
        }
        public void refreshComplete() { calls.add("refreshComplete"); }
        public void setNoMoreData() { calls.add("noMore"); }
        public void setRefreshing() { calls.add("refreshing"); }
        public void error(Throwable e) { calls.add("error"); }
    };

    @Before
    public void setUp() {
        LiveServer.get().reset();
        driver = new AppDriver().boot();
        // Points the environment at the component id before any request, so the presenter's calls
        // go to the booted server.
        SmartLiveEnvironment.setBaseURL("com.nd.sdp.component.videolive");
    }

    @After
    public void tearDown() {
        LiveServer.get().reset();
        driver.shutdown();
    }

    @Test
    public void firstPageThenTheNextByOffsetUntilAShortPage() throws Exception {
        LiveListPresenterImpl presenter = new LiveListPresenterImpl(view);
        presenter.getBroadcastList();
        assertTrue(AppDriver.idleUntil(5000, () -> calls.contains("refreshComplete")));
        // refreshComplete is logged before the data is set, and a server with no banners gives 0
        // banners plus a full first page of 10.
        assertEquals("[refreshing, refreshComplete, set 0+10]", calls.toString());
        assertEquals(1013, shown.get(0).getBid());
        assertEquals("音乐节现场", shown.get(1).getName());
        // The next page is requested with 1; the server answers with only 3 rows, fewer than a
        // full page, so noMore follows the add.
        presenter.getMoreBroadcast(1);
        assertTrue(AppDriver.idleUntil(5000, () -> calls.contains("noMore")));
        // subList(3, …) skips the three entries from the first refresh.
        assertEquals("[add 3, noMore]", calls.subList(3, calls.size()).toString());
        // Index 12 is the last of 10 + 3 rows.
        assertEquals(1001, shown.get(12).getBid());
    }

    @Test
    public void aSecondRefreshTakesThePlaceOfThePendingOne() throws Exception {
        LiveListPresenterImpl presenter = new LiveListPresenterImpl(view);
        presenter.getBroadcastList();
        // Two refreshes in a row each log refreshing, but only one completion and one set arrive.
        presenter.getBroadcastList();
        assertTrue(AppDriver.idleUntil(5000, () -> calls.contains("refreshComplete")));
        // The predicate is never true, so this waits the full second and lets any late answer to
        // the first refresh show up before the log is checked.
        AppDriver.idleUntil(1000, () -> false);
        assertEquals("[refreshing, refreshing, refreshComplete, set 0+10]", calls.toString());
    }

    @Test
    public void rowsAddedBelowTheBannerHeaderAreReportedAfterIt() {
        List<VideoLiveBroadcast> banners = new ArrayList<>();
        banners.add(new VideoLiveBroadcast());
        BroadcastListAdapter adapter = new BroadcastListAdapter(driver.app(), banners, new ArrayList<VideoLiveBroadcast>());
        final List<String> inserted = new ArrayList<>();
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            public void onItemRangeInserted(int start, int count) { inserted.add(start + " " + count); }
        });
        adapter.addData(java.util.Arrays.asList(new VideoLiveBroadcast(), new VideoLiveBroadcast()));
        // The single banner header takes position 0, so two rows appended to the list are reported
        // as inserted from position 1, with a count of 2.
        assertEquals("[1 2]", inserted.toString());
    }

    @Test
    public void anErrorReachesTheView() throws Exception {
        LiveServer.get().setDown(true);
        new LiveListPresenterImpl(view).getBroadcastList();
        assertTrue(AppDriver.idleUntil(5000, () -> calls.contains("refreshComplete")));
        // A failed refresh reports the error, marks the list as having no more data, and still
        // completes the refresh, in that order.
        assertEquals("[refreshing, error, noMore, refreshComplete]", calls.toString());
    }

    @Test
    public void productsComeFromTheServer() {
        // The DAO returns an Observable; toBlocking().first() waits for the first list it emits.
        List<Product> products = new ProductDao().get().toBlocking().first();
        assertEquals(4, products.size());
        assertEquals(3, products.get(2).pid);
        assertEquals("高清", products.get(2).name);
    }
}
