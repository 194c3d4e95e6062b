/*
 * Shows a full-screen splash image and holds back navigation until two gates open. The first gate
 * needs initialisation, which ends in onCreate, and the end of an animation reported to
 * onAnimationEnd; goPage then navigates to the configured start page and marks a one-second
 * minimum stay once that second has passed. The second gate needs that stay and at least one
 * intercepted startActivity call. Until then both startActivity overrides queue the intents, and
 * nextPage replays them in order. onPause and onResume finish the splash once both gates are open.
 */
package com.nd.pbl.startup.splash;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.widget.ImageView;

import com.nd.pbl.startup.splash.task.SplashPicLoadTask;
import com.nd.sdp.imapp.fix.Hack;
import com.nd.smartcan.appfactory.AppFactory;

import java.util.LinkedHashMap;
import java.util.Map;

public class SplashActivity extends Activity implements Animation.AnimationListener {

    /**
     * Insertion order keeps the replay in call order; because the Intent is the key, queuing the
     * same Intent object twice keeps only its latest options.
     */
    private final Map<Intent, Bundle> startIntents = new LinkedHashMap<>();

    private boolean animDone;
    private boolean initDone;
    private boolean stickDone;
    private boolean intentGetDone;

    public SplashActivity() {
        if (Boolean.FALSE) {
            System.out.println(Hack.class);
        }
    }

    /**
     * Called from both onInitEnd and onAnimationEnd and does nothing until both flags are set. The
     * timer is posted before navigating, so the one-second stay counts from the moment the first
     * gate opens.
     */
    private void goPage() {
        if (step1Done()) {
            new Handler().postDelayed(new Runnable() {
                {
                    if (Boolean.FALSE) {
                        System.out.println(Hack.class);
                    }
                }

                @Override
                public void run() {
                    Log.d("appPerformance", "启动页组件Splash:stickDone");
                    stickDone = true;
                    nextPage();
                }
            }, 1000);

            // Used when the component or its "startup-go-page" property cannot be read; the
            // RuntimeException is swallowed so a missing configuration falls back to this page.
            String page = "cmp://com.nd.sdp.uc_component/login";
            try {
                page = AppFactory.instance().getComponent("com.nd.pbl.startup-alert-component")
                        .getComponentConfigBean().getProperty("startup-go-page", page);
            } catch (RuntimeException e) {
                //ignore
            }
            Log.d("appPerformance", "启动页组件Splash:goPage--" + page);
            AppFactory.instance().goPage(this, page);
        }
    }

    /**
     * Runs from the one-second timer and from each intercepted start, and replays the queue only
     * on whichever comes last. It calls super directly, so the replayed intents are not caught and
     * queued again.
     */
    private void nextPage() {
        if (step2Done()) {
            synchronized (startIntents) {
                for (Map.Entry<Intent, Bundle> entry : startIntents.entrySet()) {
                    Log.d("appPerformance", "启动页组件Splash:真正调用startActivity");
                    // Above JELLY_BEAN the stored options go with the intent; on older versions
                    // they are dropped.
                    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN) {
                        super.startActivity(entry.getKey(), entry.getValue());
                    } else {
                        super.startActivity(entry.getKey());
                    }
                }
                startIntents.clear();
            }
        }
    }

    private void onInitEnd() {
        Log.d("appPerformance", "启动页组件Splash:initDone");
        initDone = true;
        goPage();
    }

    private boolean step1Done() {
        return animDone && initDone;
    }

    private boolean step2Done() {
        return stickDone && intentGetDone;
    }

    @Override
    public void finish() {
        Log.d("appPerformance", "启动页组件Splash:finish");
        super.finish();
        super.overridePendingTransition(android.R.anim.fade_in,
                android.R.anim.fade_out);
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        Log.d("appPerformance", "启动页组件Splash:animDone");
        animDone = true;
        goPage();
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.d("appPerformance", "启动页组件Splash:onCreate");
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        ImageView imageView = new ImageView(this);
        imageView.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        setContentView(imageView);
        new SplashPicLoadTask(imageView, this).execute();
        // initDone is set directly after the image task is started, so the first gate then waits
        // only for the animation.
        onInitEnd();
    }

    @Override
    protected void onPause() {
        // Once both gates are open, leaving or returning to the splash closes it, so it does not
        // stay behind the page it opened.
        if (step1Done() && step2Done() && !isFinishing()) {
            finish();
        }
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (step1Done() && step2Done() && !isFinishing()) {
            finish();
        }
    }

    @Override
    public void startActivity(Intent intent) {
        // Before the second gate the intent is queued instead of started. The first queued call
        // sets intentGetDone, so if the one-second stay has already passed, the queue is replayed
        // at once.
        if (step2Done()) {
            super.startActivity(intent);
        } else {
            Log.d("appPerformance", "启动页组件Splash:startActivity被记录");
            synchronized (startIntents) {
                startIntents.put(intent, null);
            }
            intentGetDone = true;
            nextPage();
        }
    }

    @Override
    public void startActivity(Intent intent, Bundle options) {
        if (step2Done()) {
            super.startActivity(intent, options);
        } else {
            Log.d("appPerformance", "启动页组件Splash:startActivity被记录");
            synchronized (startIntents) {
                startIntents.put(intent, options);
            }
            intentGetDone = true;
            nextPage();
        }
    }
}
