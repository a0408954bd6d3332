/*
 * Starts an activity from an "intent:" style URI string, with a guard for the Dropbox app.
 * openDropboxOrStore checks whether the Dropbox package is installed and either hands the URI to
 * startIntentUri or shows a dialog whose positive button opens the store page. startIntentUri
 * parses and restricts the intent, starts it when some activity can take it, and otherwise returns
 * the URI's browser_fallback_url extra for the caller to open.
 */
package com.brilalin.bizplay.collabo.comm.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import androidx.annotation.NonNull;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.brilalin.bizplay.collabo.R;
import com.brilalin.sws.comm.debug.PrintLog;
import com.brilalin.sws.comm.util.ComUtil;

public class DeepLinkUtils {

    // Dropbox 미설치 시 팝업
    public static void openDropboxOrStore(Context context, String uriStorageUrl) {
        if (ComUtil.isApplicationInstall(context, "com.dropbox.android")) {
            startIntentUri(context, uriStorageUrl);
        } else {
            new MaterialDialog.Builder(context)
                    .title(R.string.ANOT_A_000)
                    .content(R.string.COMM_A_039)
                    .positiveText(R.string.COMM_A_040)
                    .negativeText(R.string.COMM_A_041)
                    .onPositive(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.dropbox.android")));
                        }
                    })
                    .show();
        }
    }

    public static String startIntentUri(Context mContext, String uri) {

        try {
            // URI_INTENT_SCHEME reads the intent: syntax, including extras such as
            // S.browser_fallback_url.
            Intent intent = Intent.parseUri(uri, Intent.URI_INTENT_SCHEME);
            intent.addCategory(Intent.CATEGORY_BROWSABLE);
            // Clearing component and selector, adding BROWSABLE and stripping the URI grant flags
            // keep the parsed string from naming a target class or handing out URI access;
            // resolution then goes by action, data and category.
            intent.setComponent(null);
            intent.setSelector(null);
            intent.setFlags(intent.getFlags() & ~(Intent.FLAG_GRANT_READ_URI_PERMISSION
                    | Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                    | Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION
                    | Intent.FLAG_GRANT_PREFIX_URI_PERMISSION));
            PackageManager packManager = mContext.getPackageManager();

            // A launch intent exists only when the named package is installed with a launcher
            // entry; the parsed intent, not the launch intent, is what gets started.
            Intent startIntent = intent.getPackage() != null
                    ? packManager.getLaunchIntentForPackage(intent.getPackage()) : null;
            if (startIntent != null) //설치되어 있는 앱일경우
            {
                mContext.startActivity(intent);
            } else {
                ResolveInfo info = packManager.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY);

                if (info == null) {
                    //실행할 activity가 없고, fallback_url있을 경우 해당 url 리턴;
                    return intent.getStringExtra("browser_fallback_url");
                }
                mContext.startActivity(intent);
            }
        } catch (Exception e) {
            // Parse errors and failures to start are only logged, and the method then returns null
            // just as after a successful start.
            PrintLog.printException(e);
        }
        return null;
    }


}
