package com.nd.sdp.star.starmodule.image;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.Target;
import com.nd.smartcan.frame.util.AppContextUtils;

import java.io.File;
import java.util.concurrent.ExecutionException;

/**
 * Stand-in for the star module's image loader, handing on to Glide.
 */
public final class GlideImageLoader {
    private final Context context;

    private GlideImageLoader(Context context) {
        this.context = context;
    }

    public static GlideImageLoader with(Context context) {
        return new GlideImageLoader(context);
    }

    /** Downloads into Glide's cache and waits; not on the main thread. */
    public static File loadFileSync(String url) throws ExecutionException, InterruptedException {
        return Glide.with(AppContextUtils.getContext()).load(url)
                .downloadOnly(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL).get();
    }

    public void loadImage(String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    /** Downloads in the background and hands the file over on the main thread. */
    public void loadFile(final String url, final SimpleLoadFileListener listener) {
        final Handler main = new Handler(Looper.getMainLooper());
        AsyncTask.THREAD_POOL_EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    final File file = Glide.with(context).load(url)
                            .downloadOnly(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL).get();
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onSuccess(file);
                        }
                    });
                } catch (InterruptedException | ExecutionException e) {
                    Log.w("GlideImageLoader", "cannot load " + url, e);
                }
            }
        });
    }

    public abstract static class SimpleLoadFileListener {
        public abstract void onSuccess(File file);
    }
}
