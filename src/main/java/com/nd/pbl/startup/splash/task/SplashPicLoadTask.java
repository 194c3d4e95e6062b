/*
 * Loads the current splash picture off the main thread and shows it with a fade-and-zoom
 * animation. doInBackground opens SplashPicDb and asks for the live entry at the current time.
 * onPostExecute then runs on the UI thread, shows the file through Glide or the default drawable,
 * and starts an animation that reports to the caller's listener. The view and listener are held
 * weakly, so once the view is collected the result is dropped.
 */
package com.nd.pbl.startup.splash.task;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.nd.pbl.startup.R;
import com.nd.pbl.startup.splash.db.SplashPicDb;
import com.nd.pbl.startup.splash.domain.SplashPicInfo;
import com.nd.sdp.imapp.fix.Hack;

import java.lang.ref.WeakReference;
import java.sql.SQLException;

public class SplashPicLoadTask extends AsyncTask<Void, Void, SplashPicInfo> {
	private final WeakReference<ImageView> mImageView;
	private final WeakReference<Animation.AnimationListener> mListener;
	private final Context context;

	public SplashPicLoadTask(ImageView imageView, Animation.AnimationListener listener) {
		mImageView = new WeakReference<>(imageView);
		mListener = new WeakReference<>(listener);
		// Only the application context is kept, so the task does not hold the activity while it
		// opens the database in the background.
		context = imageView.getContext().getApplicationContext();
		if (Boolean.FALSE) {
			System.out.println(Hack.class);
		}
	}

	@Override
	protected SplashPicInfo doInBackground(Void... params) {
		SplashPicInfo info = null;
		try {
			// A failure to open the database is logged and yields null, which onPostExecute treats
			// as no picture.
			info = new SplashPicDb(context).getLivingInfo(System.currentTimeMillis());
		} catch (SQLException e) {
			Log.e("Exception", "StartupPicLoad", e);
		}
		return info;
	}

	@Override
	protected void onPostExecute(SplashPicInfo info) {
		super.onPostExecute(info);
		ImageView imageView = mImageView.get();
		if (imageView!=null) {
			if (info!=null && info.file_path!=null) {
				Glide.with(imageView.getContext())
						.load(info.file_path)
						.dontAnimate()
						.into(imageView);
			} else {
				imageView.setImageResource(R.drawable.startup_splash_default);
			}

			// Seconds become milliseconds, so 2.5 gives 2500; no info or a time of zero or less
			// falls back to 1000 ms.
			long duration = (info!=null && info.time>0) ?
							(long)(info.time*1000) : 1000L;
			AnimationSet animationSet = new AnimationSet(true);
			animationSet.setDuration(duration);
			// Keeps the final frame, full opacity at 1.05 scale around the centre, after the
			// animation ends.
			animationSet.setFillAfter(true);
			animationSet.addAnimation(new AlphaAnimation(0.7f, 1.0f));
			animationSet.addAnimation(new ScaleAnimation(1.0f, 1.05f, 1.0f, 1.05f,
                    Animation.RELATIVE_TO_SELF, 0.5f,
                    Animation.RELATIVE_TO_SELF, 0.5f));
			// The listener may already be collected, in which case the animation runs without
			// callbacks.
			animationSet.setAnimationListener(mListener.get());
			imageView.startAnimation(animationSet);
		}
	}
}
