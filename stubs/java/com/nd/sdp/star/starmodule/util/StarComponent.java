package com.nd.sdp.star.starmodule.util;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.nd.smartcan.appfactory.AppFactory;
import com.nd.smartcan.appfactory.component.ComponentBase;
import com.nd.smartcan.appfactory.nativejs.util.MapScriptable;

/**
 * Stand-in for the star module's component base. It watches the app's activities and sends
 * "com.nd.sdp.star.starmodule:app-start" through the host when the first one starts (isLaunch
 * true the first time) and "com.nd.sdp.star.starmodule:app-stop" when the last one stops.
 */
public abstract class StarComponent extends ComponentBase {
    private static final String NAME = "com.nd.sdp.star.starmodule";
    private static Application watched;

    @Override
    public void onInit() {
        super.onInit();
        final Application application = (Application) getContext().getApplicationContext();
        synchronized (StarComponent.class) {
            if (watched == application) {
                return;
            }
            watched = application;
        }
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            private int started;
            private boolean launched;

            @Override
            public void onActivityStarted(Activity activity) {
                if (started++ == 0) {
                    MapScriptable data = new MapScriptable();
                    data.put("isLaunch", !launched);
                    launched = true;
                    AppFactory.instance().triggerEvent(application, NAME + ":app-start", data);
                }
            }

            @Override
            public void onActivityStopped(Activity activity) {
                if (--started == 0) {
                    AppFactory.instance().triggerEvent(application, NAME + ":app-stop", new MapScriptable());
                }
            }

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }
}
