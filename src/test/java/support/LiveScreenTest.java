package support;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.nd.sdp.live.core.play.dao.IVideoLiveBroadcastDao;
import com.nd.sdp.live.core.play.entity.VideoLiveBroadcast;
import com.nd.sdp.live.impl.play.SmartLivePlayActivity;

import org.junit.After;
import org.junit.Before;

import java.util.ArrayList;
import java.util.List;

import stubs.server.LiveServer;

import static org.junit.Assert.assertTrue;

/** Base of the tests of the live screens: the app booted against fresh stand-in servers. */
public abstract class LiveScreenTest {
    protected AppDriver driver;
    private final List<String> settings = new ArrayList<>();

    @Before
    public void boot() throws Exception {
        LiveServer.get().reset();
        driver = new AppDriver().boot();
        // the play screen refuses a start within a second of the last one
        Thread.sleep(1100);
    }

    @After
    public void shutdown() {
        driver.shutdown();
        for (String setting : settings) {
            System.clearProperty(setting);
        }
        LiveServer.get().reset();
    }

    /** Boots the app again with a property of the live component set. */
    protected void rebootWith(String property, String value) {
        driver.shutdown();
        settings.add("com.nd.sdp.component.videolive." + property);
        System.setProperty("com.nd.sdp.component.videolive." + property, value);
        driver = new AppDriver().boot();
    }

    public static VideoLiveBroadcast broadcast(int bid) {
        return (VideoLiveBroadcast) IVideoLiveBroadcastDao.newInstance(IVideoLiveBroadcastDao.START_FROM_LIST,
                String.valueOf(bid)).getObservable().toBlocking().first();
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    protected static boolean shown(Activity activity, int id) {
        View view = activity.findViewById(id);
        return view != null && view.isShown();
    }

    /** Opens the play screen of the broadcast as the list does, and waits for its player. */
    protected SmartLivePlayActivity play(VideoLiveBroadcast broadcast) throws Exception {
        SmartLivePlayActivity.start(driver.app(), broadcast);
        Activity activity = driver.run(8000, a -> a instanceof SmartLivePlayActivity
                && a.findViewById(com.nd.sdp.live.R.id.vg_remind) != null
                && ((TextView) a.findViewById(com.nd.sdp.live.R.id.tv_members)).length() > 0);
        assertTrue(String.valueOf(activity), activity instanceof SmartLivePlayActivity);
        return (SmartLivePlayActivity) activity;
    }
}
