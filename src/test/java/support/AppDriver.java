package support;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Looper;
import android.os.Parcel;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;

import com.nd.smartcan.accountclient.UCManager;
import com.nd.smartcan.accountclient.core.Organization;
import com.nd.smartcan.accountclient.core.User;
import com.nd.smartcan.appfactory.AppFactory;
import com.nd.smartcan.appfactory.nativejs.util.MapScriptable;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSurfaceView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.function.BooleanSupplier;

import stubs.server.LiveServer;
import stubs.server.PushServer;

/**
 * Does what the system and the host do around the app under Robolectric: starts the stand-in
 * servers and points the services at them, boots the host, signs the stand-in user in, and runs
 * the activities that the app starts, one foreground activity at a time.
 */
public final class AppDriver {
    public static final long UID = 10001;
    /** Another known user, who can post into a chat room. */
    public static final long OTHER_UID = 10002;
    private final Application app = RuntimeEnvironment.getApplication();
    private static final Set<SurfaceView> SURFACES = Collections.newSetFromMap(new WeakHashMap<SurfaceView, Boolean>());
    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    private long lastStep = System.currentTimeMillis();

    /** A property of a component, unless the run has set it already. */
    public static void setDefault(String componentId, String property, String value) {
        if (System.getProperty(componentId + "." + property) == null) {
            System.setProperty(componentId + "." + property, value);
        }
    }

    public AppDriver boot() {
        if (Boolean.getBoolean("log")) {
            org.robolectric.shadows.ShadowLog.stream = System.out;
        }
        setDefault("com.nd.pbl.startup-alert-component", "baseHost", PushServer.get().getBaseUrl());
        setDefault("com.nd.sdp.component.videolive", "VIDEO_LIVE_SER_URL", LiveServer.get().getBaseUrl());
        setDefault("com.nd.sdp.library.cscom", "ContentBaseUrl", LiveServer.get().getBaseUrl() + "/v0.1/");
        resetGlide();
        if (ImageLoader.getInstance().isInited()) {
            ImageLoader.getInstance().destroy();
        }
        ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(app));
        UCManager.getInstance().login(new User(UID, "测试用户", new Organization(481036337L)));
        UCManager.getInstance().addUser(new User(OTHER_UID, "观众小李", new Organization(481036337L)));
        AppFactory.instance().init(app);
        MapScriptable<String, Object> login = new MapScriptable<>();
        login.put("uid", UID);
        AppFactory.instance().loginEvent(login);
        return this;
    }

    /** Glide keeps the first application it saw; each test has a new one. */
    private static void resetGlide() {
        try {
            java.lang.reflect.Method tearDown = com.bumptech.glide.Glide.class.getDeclaredMethod("tearDown");
            tearDown.setAccessible(true);
            tearDown.invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public Application app() {
        return app;
    }

    /** The resumed activity on top, or null. */
    public Activity foreground() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).get();
    }

    /** Runs the main looper until done is true or millis went by; returns done. */
    public static boolean idleUntil(long millis, BooleanSupplier done) throws InterruptedException {
        for (long end = System.currentTimeMillis() + millis; !done.getAsBoolean(); Thread.sleep(20)) {
            if (System.currentTimeMillis() > end) {
                return false;
            }
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
        return true;
    }

    /** Runs the main looper and the started activities for up to millis, or until done says so. */
    public Activity run(long millis, Done done) throws Exception {
        long end = System.currentTimeMillis() + millis;
        do {
            step();
            if (done != null && foreground() != null && done.test(foreground())) {
                break;
            }
            Thread.sleep(20);
        } while (System.currentTimeMillis() < end);
        return foreground();
    }

    /**
     * One turn: move the main looper's clock on as far as real time went since the last turn, run
     * what is due, launch what was started, close what finished.
     */
    @SuppressWarnings("unchecked")
    public void step() throws Exception {
        long now = System.currentTimeMillis();
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Math.max(0, now - lastStep)));
        lastStep = now;
        Intent intent;
        while ((intent = Shadows.shadowOf(app).getNextStartedActivity()) != null) {
            ComponentName component = intent.getComponent();
            if (component == null) {
                continue;
            }
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(component.getClassName());
            if (!stack.isEmpty()) {
                stack.get(stack.size() - 1).pause();
            }
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, intent).setup();
            if (stack.size() > 0) {
                stack.get(stack.size() - 1).stop();
            }
            stack.add(controller);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
        if (foreground() != null) {
            rotate(stack.get(stack.size() - 1));
            syncSurfaces(foreground().getWindow().getDecorView());
        }
        for (int i = stack.size() - 1; i >= 0; i--) {
            ActivityController<? extends Activity> controller = stack.get(i);
            if (controller.get().isFinishing()) {
                boolean top = i == stack.size() - 1;
                if (top) {
                    controller.pause();
                    // as on Android, the one below comes back before the finished one stops
                    if (i > 0) {
                        stack.get(i - 1).restart().resume();
                    }
                }
                controller.stop().destroy();
                stack.remove(i);
            }
        }
    }

    /** What the system does when an activity asks for another orientation: the screen turns. */
    private static void rotate(ActivityController<? extends Activity> controller) {
        int requested = controller.get().getRequestedOrientation();
        boolean land = controller.get().getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
        if (requested == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE && !land
                || requested == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT && land) {
            RuntimeEnvironment.setQualifiers(land ? "+port" : "+land");
            controller.configurationChange();
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * What the window manager does for surfaces: each SurfaceView under root (the window on
     * screen) has its surface created, every other one that had a surface has it destroyed.
     */
    public static void syncSurfaces(View root) {
        Set<SurfaceView> shown = new HashSet<>();
        collectSurfaces(root, shown);
        for (SurfaceView view : new ArrayList<>(SURFACES)) {
            if (!shown.contains(view)) {
                SURFACES.remove(view);
                surfaceCallbacks(view, false);
            }
        }
        for (SurfaceView view : shown) {
            if (SURFACES.add(view)) {
                surfaceCallbacks(view, true);
            }
        }
    }

    private static void collectSurfaces(View view, Set<SurfaceView> into) {
        if (view instanceof SurfaceView) {
            into.add((SurfaceView) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectSurfaces(((ViewGroup) view).getChildAt(i), into);
            }
        }
    }

    private static void surfaceCallbacks(SurfaceView view, boolean created) {
        ShadowSurfaceView.FakeSurfaceHolder holder = Shadows.shadowOf(view).getFakeSurfaceHolder();
        for (SurfaceHolder.Callback callback : new ArrayList<>(holder.getCallbacks())) {
            if (created) {
                callback.surfaceCreated(holder);
            } else {
                callback.surfaceDestroyed(holder);
            }
        }
    }

    /**
     * Recreates the foreground activity as after the system killed the app in the background: its
     * saved state goes through a Parcel into a new instance.
     */
    @SuppressWarnings("unchecked")
    public Activity recreate() throws Exception {
        ActivityController<? extends Activity> old = stack.remove(stack.size() - 1);
        Bundle state = new Bundle();
        old.pause().saveInstanceState(state).stop().destroy();
        Parcel parcel = Parcel.obtain();
        state.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Bundle restored = parcel.readBundle(getClass().getClassLoader());
        parcel.recycle();
        stack.add(Robolectric.buildActivity((Class<Activity>) old.get().getClass(), old.get().getIntent()).setup(restored));
        step();
        return foreground();
    }

    /** Closes every activity and the host's components. */
    public void shutdown() {
        try {
            for (int i = stack.size() - 1; i >= 0; i--) {
                ActivityController<? extends Activity> controller = stack.get(i);
                if (i == stack.size() - 1) {
                    controller.pause();
                }
                controller.stop().destroy();
            }
        } finally {
            stack.clear();
            AppFactory.instance().destroy();
        }
    }

    public interface Done {
        boolean test(Activity foreground);
    }
}
