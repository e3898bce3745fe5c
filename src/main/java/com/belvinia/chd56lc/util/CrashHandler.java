package com.belvinia.chd56lc.util;

import android.content.Context;
import android.os.Build;

import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Uncaught-exception handler: logs the crash with the app and device versions, writes the same
 * report to files/crash/crash-yyyyMMdd-HHmmss.log, then hands the exception on to the handler
 * that was installed before, so the system still ends the process as usual.
 */
public class CrashHandler implements Thread.UncaughtExceptionHandler {
    private static final String TAG = "CrashHandler";
    /**
     * Created eagerly, so every getInstance() returns the same object and the current != this
     * check in init can recognise it.
     */
    private static final CrashHandler INSTANCE = new CrashHandler();

    private Context mContext;
    private Thread.UncaughtExceptionHandler mDefaultHandler;

    private CrashHandler() {
    }

    public static CrashHandler getInstance() {
        return INSTANCE;
    }

    /**
     * Installs this handler for all threads. Calling it again keeps the originally saved default
     * handler.
     */
    public void init(Context context) {
        // Only the application context is kept, since this handler stays installed for the life of
        // the process.
        mContext = context == null ? null : context.getApplicationContext();
        Thread.UncaughtExceptionHandler current = Thread.getDefaultUncaughtExceptionHandler();
        // Without this check a second init would save this handler as its own predecessor and
        // delegate to itself endlessly on a crash.
        if (current != this) {
            mDefaultHandler = current;
            Thread.setDefaultUncaughtExceptionHandler(this);
        }
    }

    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        try {
            String report = buildReport(thread, ex);
            Logger.e(TAG, report);
            saveReport(report);
        } catch (Throwable ignored) {
            // Reporting must never hide the original crash.
        }
        // Passing on to the previous handler lets the system end the process as usual; with none,
        // the process is killed directly so it never runs on after the crash.
        if (mDefaultHandler != null) {
            mDefaultHandler.uncaughtException(thread, ex);
        } else {
            android.os.Process.killProcess(android.os.Process.myPid());
            System.exit(1);
        }
    }

    private String buildReport(Thread thread, Throwable ex) {
        StringWriter sw = new StringWriter();
        PrintWriter pw = new PrintWriter(sw);
        pw.println("time: " + new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date()));
        pw.println("thread: " + thread.getName());
        // Version lines are left out when init got no context; the values themselves are read
        // through UIUtils.getContext().
        if (mContext != null) {
            pw.println("app version: " + CommonVersionCode.getVerName() + " (" + CommonVersionCode.getVerCode() + ")");
        }
        pw.println("model: " + Build.MANUFACTURER + " " + Build.MODEL);
        pw.println("android: " + Build.VERSION.RELEASE + " (SDK " + Build.VERSION.SDK_INT + ")");
        ex.printStackTrace(pw);
        pw.flush();
        return sw.toString();
    }

    private void saveReport(String report) throws Exception {
        if (mContext == null) {
            return;
        }
        File dir = new File(mContext.getFilesDir(), "crash");
        if (!dir.exists() && !dir.mkdirs()) {
            return;
        }
        // Names resolve only to the second, so two crashes within one second write one file and
        // the later report replaces the earlier.
        String name = "crash-" + new SimpleDateFormat("yyyyMMdd-HHmmss", Locale.US).format(new Date()) + ".log";
        // Any I/O failure here propagates to the catch in uncaughtException.
        FileOutputStream out = new FileOutputStream(new File(dir, name));
        try {
            out.write(report.getBytes("UTF-8"));
        } finally {
            out.close();
        }
    }
}
