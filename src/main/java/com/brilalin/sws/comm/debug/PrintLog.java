package com.brilalin.sws.comm.debug;

import android.util.Log;

import com.brilalin.sws.comm.pref.LibConf;

/**
 * Logging. Single log lines are written only in a non-release build (LibConf.setRelease);
 * exceptions are always written.
 */
public class PrintLog
{
    private static final String TAG = "PrintLog";

    public static void printSingleLog(String tag, String msg) {
        if (!LibConf.isRelease()) Log.d(tag, String.valueOf(msg));
    }

    public static void printException(Throwable e) {
        Log.e(TAG, String.valueOf(e), e);
    }

    public static void printException(String tag, Throwable e) {
        Log.e(tag == null ? TAG : tag, String.valueOf(e), e);
    }
}
