/*
 * Sends errors to the local log and to Firebase Crashlytics, and in showError also to an alert
 * dialog. Custom keys are set before recordException so they are attached to that report; the
 * one-line methods delegate to the methods above them.
 */
package com.brilalin.bizplay.collabo.comm.util;

import android.app.Activity;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.brilalin.sws.comm.debug.PrintLog;
import com.brilalin.sws.comm.ui.DlgAlert;

import java.io.IOException;

import okhttp3.Response;

public class ErrorUtils {

    public static void showError(Activity context, String msg, Exception e) {
        PrintLog.printException(e);
        DlgAlert.Error(context, msg, e);
        FirebaseCrashlytics.getInstance().setCustomKey("DlgAlert Error Message", msg);
        FirebaseCrashlytics.getInstance().recordException(e);
    }

    /**
     * Only sets a custom key; nothing is sent until an exception is recorded, and a later value
     * under the same key replaces this one.
     */
    public static void reportMessage(String message) {
        FirebaseCrashlytics.getInstance().setCustomKey("SendException Message", message);
    }

    public static void logException(Exception e) {
        PrintLog.printException(e);
        FirebaseCrashlytics.getInstance().recordException(e);
    }

    public static void logExceptionWithMessage(Exception e, String message) {
        PrintLog.printException(e);
        // Uses the same key as reportMessage, so either call overwrites the other's text.
        FirebaseCrashlytics.getInstance().setCustomKey("SendException Message", message);
        FirebaseCrashlytics.getInstance().recordException(e);
    }

    // The same reports under the names callers use.
    public static void reportException(Exception e) { logException(e); }

    public static void reportException(Exception e, String message) { logExceptionWithMessage(e, message); }

    public static void handleError(Activity context, String msg, Exception e) { showError(context, msg, e); }

    public static void logError(String message) { reportMessage(message); }

    public static void logIoException(IOException e) {
        PrintLog.printException(e);
        FirebaseCrashlytics.getInstance().recordException(e);
    }

    /**
     * A non-successful response carries no exception, so a new one is recorded to carry the status
     * code, message, headers and transaction code set as keys.
     */
    public static void reportResponseFailure(String tranCd, Response response) {
        FirebaseCrashlytics.getInstance().setCustomKey("Result Code", response.code());
        FirebaseCrashlytics.getInstance().setCustomKey("Response Message", response.message());
        FirebaseCrashlytics.getInstance().setCustomKey("Response Header", response.headers().toString());
        FirebaseCrashlytics.getInstance().setCustomKey("TranCd", tranCd);
        FirebaseCrashlytics.getInstance().recordException(new Exception("ComTran Request not successful"));
    }
}
