/*
 * Shows a full-screen pop-up described by a PopInfo that arrives in the launching intent under the
 * key "PopInfo". onCreate binds the views and reads that extra, and onResume passes it to setData.
 * setData shows an image or a downloaded video, starts a countdown that closes the screen, and
 * shows or hides the link and close buttons from the PopInfo fields. onClick sends taps on the
 * background, the link button and the close button to AppFactory navigation and to finish. onPause
 * cancels the timer, so each resume restarts the countdown from the full display time.
 */
package com.nd.pbl.startup.pop;

import android.app.Activity;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import com.nd.pbl.startup.R;
import com.nd.pbl.startup.pop.domain.PopInfo;
import com.nd.sdp.imapp.fix.Hack;
import com.nd.sdp.star.starmodule.image.GlideImageLoader;
import com.nd.smartcan.appfactory.AppFactory;

import java.io.File;

import javax.inject.Singleton;

/**
 * 弹窗
 *
 */
@Singleton
public class PopActivity extends Activity implements MediaPlayer.OnPreparedListener, View.OnClickListener {

    /**
     * Read from the intent in onCreate and stored again by setData; if the extra is missing it
     * stays null, and setData then closes the screen.
     */
    private PopInfo popInfo;

    private ImageView picView;
    private VideoView videoView;
    private TextView timeView;

    private TextView linkButton;
    private View closeButton;
    /**
     * Replaced on every setData call; the old timer is cancelled first so two timers never run at
     * once and both call finish.
     */
    private CountDownTimer timer;

    public PopActivity() {
        if (Boolean.FALSE) {
            System.out.println(Hack.class);
        }
    }

    /**
     * Every exit path comes through here, including the timer and the buttons, so all of them
     * close with a fade instead of the default transition.
     */
    @Override
    public void finish() {
        super.finish();
        super.overridePendingTransition(android.R.anim.fade_in,
                android.R.anim.fade_out);
    }

    /**
     * Runs on every resume, not only the first; a null PopInfo or empty push_id finishes at once.
     * With an empty url, or a type other than "Image" or "Video", both media views keep their
     * layout visibility.
     */
    private void setData(final PopInfo popInfo) {
        this.popInfo = popInfo;
        if (popInfo == null || TextUtils.isEmpty(popInfo.push_id)) {
            finish();
            return;
        }

        //显示视频、图片
        if (!TextUtils.isEmpty(popInfo.url)) {
            if ("Image".equals(popInfo.type)) {
                picView.setVisibility(View.VISIBLE);
                videoView.setVisibility(View.GONE);
                GlideImageLoader.with(this).loadImage(popInfo.url, picView);
            } else if ("Video".equals(popInfo.type)) {
                picView.setVisibility(View.GONE);
                videoView.setVisibility(View.VISIBLE);

                // The video is fetched as a local file first and then played from its file URI;
                // playback is also started again in onPrepared.
                GlideImageLoader.with(this).loadFile(popInfo.url, new GlideImageLoader.SimpleLoadFileListener() {
                    {
                        if (Boolean.FALSE) {
                            System.out.println(Hack.class);
                        }
                    }

                    @Override
                    public void onSuccess(File file) {
                        videoView.setOnPreparedListener(PopActivity.this);
                        videoView.setVideoURI(Uri.fromFile(file));
                        videoView.start();
                    }
                });
            }
        }

        //显示倒计时
        if (popInfo.display_time > 0) {
            timeView.setVisibility(View.VISIBLE);
            if (timer != null) {
                timer.cancel();
            }
            // display_time is in seconds, so 5 gives a 5000 ms countdown that ticks every 500 ms.
            timer = new CountDownTimer(popInfo.display_time * 1000, 500) {
                {
                    if (Boolean.FALSE) {
                        System.out.println(Hack.class);
                    }
                }

                @Override
                public void onTick(long millisUntilFinished) {
                    // Rounds up the remaining seconds: 4500 ms gives 4500/1000+1 = "5s", and 999
                    // ms gives "1s", so the label never shows "0s".
                    timeView.setText((millisUntilFinished / 1000 + 1) + "s");
                }

                @Override
                public void onFinish() {
                    finish();
                }
            };
            timer.start();
        } else {
            timeView.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(popInfo.button_name)) {
            linkButton.setVisibility(View.VISIBLE);
            linkButton.setText(popInfo.button_name);
        } else {
            linkButton.setVisibility(View.GONE);
        }

        // Only "Campaign" pops hide the close button, which leaves the timer or the link button to
        // dismiss them.
        if (!"Campaign".equals(popInfo.window_type)) {
            closeButton.setVisibility(View.VISIBLE);
        } else {
            closeButton.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        // A background tap navigates only for "Activity" pops that have a link and otherwise does
        // nothing; the link button always closes the pop, following the link first when there is
        // one.
        if (v.getId() == R.id.background) {
            if (popInfo != null && "Activity".equals(popInfo.window_type)
                    && !TextUtils.isEmpty(popInfo.link)) {
                AppFactory.instance().goPage(this, popInfo.link);
                finish();
            }
        } else if (v.getId() == R.id.linkButton) {
            if (popInfo != null) {
                if (!TextUtils.isEmpty(popInfo.link)) {
                    AppFactory.instance().goPage(this, popInfo.link);
                }
                finish();
            }
        } else if (v.getId() == R.id.closeButton) {
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.startup_activity_pop);

        picView = (ImageView) findViewById(R.id.picView);
        videoView = (VideoView) findViewById(R.id.videoView);
        timeView = (TextView) findViewById(R.id.timeView);

        linkButton = (TextView) findViewById(R.id.linkButton);
        closeButton = findViewById(R.id.closeButton);

        // The extra is only read here; it is shown in onResume, once the views above are bound.
        popInfo = (PopInfo) getIntent().getSerializableExtra("PopInfo");

        findViewById(R.id.background).setOnClickListener(this);
        linkButton.setOnClickListener(this);
        closeButton.setOnClickListener(this);
    }

    /**
     * Stops a paused pop from finishing itself in the background; setData builds a fresh timer on
     * resume.
     */
    @Override
    protected void onPause() {
        if (timer != null) {
            timer.cancel();
        }
        super.onPause();
    }

    /**
     * If the activity is already closing, for example because the timer ran out while the video
     * was preparing, playback is not started.
     */
    @Override
    public void onPrepared(MediaPlayer mp) {
        if (!isFinishing()) {
            videoView.start();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        setData(popInfo);
    }
}
