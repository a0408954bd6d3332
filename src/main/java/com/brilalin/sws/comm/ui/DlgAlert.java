package com.brilalin.sws.comm.ui;

import android.app.Activity;
import android.content.Context;

import com.afollestad.materialdialogs.MaterialDialog;
import com.brilalin.sws.comm.debug.PrintLog;

/**
 * Message dialogs.
 */
public class DlgAlert
{
    /** A builder for a dialog that the back key and an outside touch don't close. */
    public static MaterialDialog.Builder getDialogCreate(Activity activity) {
        return new MaterialDialog.Builder(activity).cancelable(false);
    }

    /** Shows msg with an OK button. */
    public static void Alert(Activity activity, String msg) {
        if (activity == null || activity.isFinishing()) return;
        getDialogCreate(activity).content(msg).positiveText(android.R.string.ok).show();
    }

    public static void Error(Context context, String msg) {
        Error(context, msg, null);
    }

    /** Shows msg when context is a running activity; e is written to the log. */
    public static void Error(Context context, String msg, Exception e) {
        if (e != null) PrintLog.printException(e);
        if (context instanceof Activity) Alert((Activity) context, msg);
        else PrintLog.printSingleLog("DlgAlert", msg);
    }
}
