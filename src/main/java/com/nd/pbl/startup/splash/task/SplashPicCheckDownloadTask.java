/*
 * Runs in the background as an AsyncTask. It fetches the splash list, downloads each image into
 * files/startup_splash under its record_id, and stores the entry with that file path. It then
 * deletes stored entries that the list no longer names, along with their files. The result is the
 * number of entries stored, or 0 when the list is null or any step throws.
 */
package com.nd.pbl.startup.splash.task;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import com.nd.pbl.startup.base.BaseDao;
import com.nd.pbl.startup.base.UrlParam;
import com.nd.pbl.startup.splash.db.SplashPicDb;
import com.nd.pbl.startup.splash.domain.SplashPicInfo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.util.HashSet;
import java.util.Set;

/**
 * Fetches the splash pictures from ${_url}/v0.1/splashes, downloads each image to a local file and
 * keeps SplashPicDb in step with the list: new and changed entries are stored, the ones the
 * service no longer lists are deleted with their files.
 */
public class SplashPicCheckDownloadTask extends AsyncTask<Void, Void, Integer> {
    private final Context context;

    public SplashPicCheckDownloadTask(Context context) {
        // Keeps the application context rather than the caller's, so the task does not hold an
        // activity while it runs.
        this.context = context.getApplicationContext();
    }

    @Override
    protected Integer doInBackground(Void... params) {
        try {
            SplashPicInfo[] infos = BaseDao.getInstance().doGet("${_url}/v0.1/splashes",
                    UrlParam.getGlobalParam(), SplashPicInfo[].class);
            if (infos == null) {
                return 0;
            }
            SplashPicDb db = new SplashPicDb(context);
            File dir = new File(context.getFilesDir(), "startup_splash");
            dir.mkdirs();
            Set<String> listed = new HashSet<>();
            int stored = 0;
            for (SplashPicInfo info : infos) {
                // Entries without an id or an image are skipped and not added to listed, so a
                // stored entry with the same id is deleted below.
                if (info.record_id == null || info.image_url == null) {
                    continue;
                }
                listed.add(info.record_id);
                SplashPicInfo old = db.queryForId(info.record_id);
                File file = new File(dir, info.record_id);
                // Downloads only for a new entry, a changed image_url or a missing file. An
                // unchanged url whose file still exists reuses that file.
                if (old == null || !info.image_url.equals(old.image_url) || !file.exists()) {
                    download(info.image_url, file);
                }
                info.file_path = file.getAbsolutePath();
                db.createOrUpdate(info);
                stored++;
            }
            // Runs only after the whole list was processed, so an exception earlier leaves the
            // stale entries and files in place.
            for (SplashPicInfo info : db.queryForAll()) {
                if (!listed.contains(info.record_id)) {
                    db.deleteById(info.record_id);
                    if (info.file_path != null) {
                        new File(info.file_path).delete();
                    }
                }
            }
            return stored;
        } catch (Exception e) {
            Log.e("Exception", getClass().getSimpleName(), e);
            return 0;
        }
    }

    private static void download(String url, File file) throws Exception {
        // Bytes go to a ".part" file that is renamed to the final name only after the stream ends,
        // so a failed download never leaves a partial file under that name.
        File part = new File(file.getPath() + ".part");
        try (InputStream in = new URL(url).openStream(); OutputStream out = new FileOutputStream(part)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
        }
        if (!part.renameTo(file)) {
            throw new java.io.IOException("cannot store " + file);
        }
    }
}
