/*
 * A single instance installs itself as the default uncaught-exception handler in init and
 * remembers the handler it replaces. On a crash it appends the time in ms, the thread name and the
 * stack trace to the log file. It then passes the exception on to the remembered handler, if there
 * is one.
 */
package com.nd.sdp.live.core.base;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.FileWriter;
import java.io.PrintWriter;

/**
 * The debug crash handler: an uncaught exception is written to files/live_crash.log, then handed
 * to the handler that was there before.
 */
public final class CrashHandler implements Thread.UncaughtExceptionHandler {
    private static final CrashHandler INSTANCE = new CrashHandler();
    private Thread.UncaughtExceptionHandler previous;
    private File logFile;

    private CrashHandler() {
    }

    public static CrashHandler getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        logFile = new File(context.getFilesDir(), "live_crash.log");
        // This check stops a second init from recording this handler as its own previous one,
        // which would make it call itself.
        if (Thread.getDefaultUncaughtExceptionHandler() != this) {
            previous = Thread.getDefaultUncaughtExceptionHandler();
            Thread.setDefaultUncaughtExceptionHandler(this);
        }
    }

    @Override
    public void uncaughtException(Thread thread, Throwable e) {
        try (PrintWriter out = new PrintWriter(new FileWriter(logFile, true))) {
            out.println(System.currentTimeMillis() + " " + thread.getName());
            e.printStackTrace(out);
        } catch (Exception writeError) {
            Log.e("CrashHandler", "cannot write " + logFile, writeError);
        }
        if (previous != null) {
            previous.uncaughtException(thread, e);
        }
    }
}
