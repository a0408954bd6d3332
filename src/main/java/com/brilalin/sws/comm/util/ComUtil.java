/*
 * Collects small static helpers: debug logging routed through PrintLog, so it obeys the release
 * switch, showing and hiding the soft keyboard for a view, and a check whether a package is
 * installed. The keyboard helpers return without doing anything when the context, the view or the
 * input method service is null.
 */
package com.brilalin.sws.comm.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.brilalin.sws.comm.debug.PrintLog;

public class ComUtil
{
    public static void printLog(String tag, String msg) {
        PrintLog.printSingleLog(tag, msg);
    }

    public static void softkeyboardHide(Context context, View view) {
        if (context == null || view == null) return;
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static void softkeyboardShow(Context context, View view) {
        if (context == null || view == null) return;
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // showSoftInput acts on a view that has input focus, so give the view focus before calling
        // this.
        if (imm != null) imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    /** true when a package of that name is installed. */
    public static boolean isApplicationInstall(Context context, String packageName) {
        try {
            // Flag 0 asks for no extra package details; only whether the lookup throws matters.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
