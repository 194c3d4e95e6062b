/*
 * Component that serves the startup page and reacts to app lifecycle events. The startup page maps
 * to SplashActivity, but goPage skips the splash when the splash database has nothing to show.
 * onInit registers the app-start and app-stop events, which are forwarded to PopHelper; app-start
 * also schedules a splash picture download check.
 */
package com.nd.pbl.startup.base;

import android.content.Context;
import android.util.Log;

import com.nd.pbl.startup.pop.PopHelper;
import com.nd.pbl.startup.splash.SplashActivity;
import com.nd.pbl.startup.splash.db.SplashPicDb;
import com.nd.pbl.startup.splash.domain.SplashPicInfo;
import com.nd.pbl.startup.splash.task.SplashPicCheckDownloadTask;
import com.nd.sdp.star.starmodule.util.StarComponent;
import com.nd.smartcan.appfactory.AppFactory;
import com.nd.smartcan.appfactory.nativejs.util.MapScriptable;
import com.nd.smartcan.appfactory.vm.PageUri;
import com.nd.smartcan.appfactory.vm.PageWrapper;

import java.sql.SQLException;

public class StartupComponent extends StarComponent {

    /**
     * Six-hour slot number (epoch millis / 21600000) of the last splash check. It starts at 0, so
     * the first app-start always runs a check.
     */
    private long dateLastSplashCheck;

    @Override
    public PageWrapper getPage(Context context, PageUri uri) {
        if("startup".equals(uri.getPageName())) {
            return new PageWrapper(SplashActivity.class.getName(), uri);
        }
        return null;
    }

    @Override
    public void goPage(Context context, PageUri uri) {
        if("startup".equals(uri.getPageName())) {
            try {
                SplashPicInfo info = new SplashPicDb(context).getLivingInfo(System.currentTimeMillis());
                // Skips the splash when no picture is live now and the default image is disabled,
                // or when the live record's time is zero or negative. Navigation then goes to
                // startup-go-page, which defaults to the login page.
                if((info == null && getPropertyBool("disable-default-startup-img", false)) ||
                        (info != null && info.time <= 0)) {
                    String uriStr = getComponentConfigBean().getProperty("startup-go-page",
                            "cmp://com.nd.sdp.uc_component/login");
                    AppFactory.instance().goPage(context, uriStr);
                    return;
                }
            } catch (SQLException e) {
                Log.e("Exception", getClass().getSimpleName(), e);
            }
        }
        // Also reached after a database error, so the default navigation still happens.
        super.goPage(context, uri);
    }

    @Override
    public void onInit() {
        super.onInit();
        registerEvent("com.nd.sdp.star.starmodule:app-start");
        registerEvent("com.nd.sdp.star.starmodule:app-stop");
    }

    @Override
    protected MapScriptable receiveEvent(Context context, String event, MapScriptable data) {
        if ("com.nd.sdp.star.starmodule:app-start".equals(event)) {
            // A missing or null isLaunch value counts as false.
            boolean isLaunch = data != null && data.get("isLaunch") != null &&
                    (boolean) data.get("isLaunch");
            PopHelper.getInstance().onAppStart(isLaunch);
            // splash pictures are checked at most once per six-hour slot
            if (dateLastSplashCheck != System.currentTimeMillis() / 21600000L) {
                dateLastSplashCheck = System.currentTimeMillis() / 21600000L;
                new SplashPicCheckDownloadTask(getContext()).execute();
            }
        } else if ("com.nd.sdp.star.starmodule:app-stop".equals(event)) {
            PopHelper.getInstance().onAppStop();
        } else {
            return super.receiveEvent(context, event, data);
        }
        return null;
    }
}
