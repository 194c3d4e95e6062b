/*
 * Each test boots the host through AppDriver, opens the startup page with AppFactory.goPage and
 * advances the app with driver.run until an activity meets its predicate. Settings come from
 * system properties and the push choice from PushServer.select. tearDown shuts the driver down and
 * resets the disable property and the push selection, so one test's setup does not carry into the
 * next.
 */
package com.nd.pbl.startup;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.nd.pbl.startup.pop.PopActivity;
import com.nd.pbl.startup.pop.domain.PopInfo;
import com.nd.pbl.startup.splash.SplashActivity;
import com.nd.pbl.startup.splash.db.SplashPicDb;
import com.nd.pbl.startup.splash.domain.SplashPicInfo;
import com.nd.smartcan.appfactory.AppFactory;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.io.File;

import stubs.server.PushServer;
import support.AppDriver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The startup component as the host joins it: splash page, splash pictures and pop-ups. */
@RunWith(RobolectricTestRunner.class)
public class StartupComponentTest {
    /**
     * The page every test opens; other component pages are written out in full where they are
     * used.
     */
    private static final String STARTUP = "cmp://com.nd.pbl.startup-alert-component/startup";
    private AppDriver driver;

    @After
    public void tearDown() {
        // driver stays null when a test fails before it boots, and the guard keeps a
        // NullPointerException from hiding that failure.
        if (driver != null) {
            driver.shutdown();
        }
        // Cleared here because goPageSkipsTheSplashWhenTheDefaultPictureIsDisabled sets it without
        // a finally; the go-page property is cleared inside its own test.
        System.clearProperty("com.nd.pbl.startup-alert-component.disable-default-startup-img");
        // Undoes the campaign-launch selection made by
        // appStartShowsThePushAndItsLinkOpensThroughTheHost.
        PushServer.get().select(null);
    }

    private static ImageView picture(Activity splash) {
        // The tests depend on the splash ImageView being the first child of the content view.
        return (ImageView) ((ViewGroup) splash.findViewById(android.R.id.content)).getChildAt(0);
    }

    private static boolean isDefaultPicture(ImageView view) {
        // Checks the resource the drawable was created from, so a picture decoded from a stored
        // file does not count as the default.
        return Shadows.shadowOf(view.getDrawable()).getCreatedFromResId() == R.drawable.startup_splash_default;
    }

    @Test
    public void splashShowsTheDefaultPictureAndHoldsTheNextPage() throws Exception {
        driver = new AppDriver().boot();
        AppFactory.instance().goPage(driver.app(), STARTUP);
        // With no predicate, the test expects the splash to be in front after 300 ms.
        Activity splash = driver.run(300, null);
        assertTrue(splash instanceof SplashActivity);
        ImageView picture = picture(splash);
        assertTrue(isDefaultPicture(picture));
        assertNotNull(picture.getAnimation());
        // an activity started before the animation and the stay are over is held
        PopInfo held = new PopInfo();
        held.push_id = "held";
        splash.startActivity(new Intent(splash, PopActivity.class).putExtra("PopInfo", held));
        driver.step();
        assertTrue(driver.foreground() instanceof SplashActivity);
        // the default animation lasts one second, then the splash stays one more
        Activity next = driver.run(4000, a -> a instanceof PopActivity);
        // 4000 ms covers the one-second animation plus the one-second stay, with room to spare.
        assertTrue(next instanceof PopActivity);
    }

    @Test
    public void theSplashOpensTheConfiguredPage() throws Exception {
        System.setProperty("com.nd.pbl.startup-alert-component.startup-go-page",
                "cmp://com.nd.sdp.component.videolive/live_list");
        // The finally block clears the go-page property even when the run fails; as a system
        // property it would otherwise stay set for later tests.
        try {
            driver = new AppDriver().boot();
            AppFactory.instance().goPage(driver.app(), STARTUP);
            Activity next = driver.run(5000, a -> a instanceof com.nd.sdp.live.impl.list.SmartLiveListActivity);
            assertTrue(next instanceof com.nd.sdp.live.impl.list.SmartLiveListActivity);
        } finally {
            System.clearProperty("com.nd.pbl.startup-alert-component.startup-go-page");
        }
    }

    @Test
    public void goPageSkipsTheSplashWhenTheDefaultPictureIsDisabled() throws Exception {
        System.setProperty("com.nd.pbl.startup-alert-component.disable-default-startup-img", "true");
        driver = new AppDriver().boot();
        AppFactory.instance().goPage(driver.app(), STARTUP);
        // Once the default picture is disabled, the test expects no activity at all within 300 ms.
        assertNull(driver.run(300, null));
    }

    @Test
    public void appStartStoresTheSplashPicturesAndTheNextStartupShowsThem() throws Exception {
        driver = new AppDriver().boot();
        AppFactory.instance().goPage(driver.app(), STARTUP);
        SplashPicDb db = new SplashPicDb(driver.app());
        long end = System.currentTimeMillis() + 5000;
        // Polls the database for up to 5 s, stepping the app every 50 ms, until the picture
        // fetched at app start is stored and living at the current time.
        while (db.getLivingInfo(System.currentTimeMillis()) == null && System.currentTimeMillis() < end) {
            driver.step();
            Thread.sleep(50);
        }
        SplashPicInfo info = db.getLivingInfo(System.currentTimeMillis());
        assertEquals("spring-festival", info.record_id);
        assertTrue(new File(info.file_path).length() > 0);
        // time is in seconds: the stored 2.5 becomes the 2500 ms animation asserted on the next
        // startup.
        assertEquals(2.5, info.time, 0);

        // A shutdown and a fresh boot model the next app start, which should read the picture the
        // first start stored.
        driver.shutdown();
        driver = new AppDriver().boot();
        AppFactory.instance().goPage(driver.app(), STARTUP);
        // Waits up to 2000 ms for a splash whose picture is set and is not the default, rather
        // than for any splash.
        Activity splash = driver.run(2000, a -> picture(a).getDrawable() != null && !isDefaultPicture(picture(a)));
        ImageView picture = picture(splash);
        assertFalse(isDefaultPicture(picture));
        assertEquals(2500, picture.getAnimation().getDuration());
    }

    @Test
    public void appStartShowsThePushAndItsLinkOpensThroughTheHost() throws Exception {
        // Selects the push that the server answers with; the test expects it to pop on launch.
        PushServer.get().select("campaign-launch");
        driver = new AppDriver().boot();
        AppFactory.instance().goPage(driver.app(), STARTUP);
        Activity pop = driver.run(10000, a -> a instanceof PopActivity);
        assertTrue(pop instanceof PopActivity);
        assertEquals(View.VISIBLE, pop.findViewById(R.id.picView).getVisibility());
        driver.run(3000, a -> ((ImageView) a.findViewById(R.id.picView)).getDrawable() != null);
        assertNotNull(((ImageView) pop.findViewById(R.id.picView)).getDrawable());
        // The countdown is one digit from 1 to 5 followed by s, so the check passes whichever
        // second it lands on.
        assertTrue(((TextView) pop.findViewById(R.id.timeView)).getText().toString().matches("[1-5]s"));
        TextView link = (TextView) pop.findViewById(R.id.linkButton);
        assertEquals("去看看", link.getText().toString());
        assertEquals(View.VISIBLE, pop.findViewById(R.id.closeButton).getVisibility());
        // Clicking the link finishes the pop-up and opens the list page through the host's
        // routing.
        link.performClick();
        assertTrue(pop.isFinishing());
        // the link is a page of the host
        assertTrue(driver.run(5000, a -> a instanceof com.nd.sdp.live.impl.list.SmartLiveListActivity)
                instanceof com.nd.sdp.live.impl.list.SmartLiveListActivity);
    }
}
