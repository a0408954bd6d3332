/*
 * Adapts engine-service callbacks into Bundles for a LibraryCallback. Most events become a small
 * Bundle whose command code names the event, sometimes with a flag or a request id, and are passed
 * to target.sendBundle. Every forwarding method skips silently when target is null. showMessage
 * and onCheckResult work locally instead: one writes a composed message to a TextView, and the
 * other decides from the app's package name whether a check passes.
 */
package net.melvivio.d3o.library;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import net.melvivio.droidx3.ModuleConstants;
import net.melvivio.droidx3.common.Constants;
import net.melvivio.droidx3.common.DXLog;
import net.melvivio.droidx3.common.GlobalValues;
import net.melvivio.droidx3.moduleinterface.ServiceCallback;

public class CallbackBridge implements ServiceCallback {
    private LibraryCallback target;

    public CallbackBridge(LibraryCallback target) {
        super();
        this.target = target;
    }

    @Override
    public void onPackageInstalled(Context context, Bundle bundle) {
        // The installed-package Bundle is passed through unchanged rather than rewrapped.
        if (this.target != null)
            this.target.sendBundle(bundle);
    }

    @Override
    public void onPackageNameSet(String packageName) {
        // The package name itself is not sent; only command 3 reaches the target.
        if (this.target != null) {
            Bundle bun = new Bundle();
            bun.putInt(Constants.KEY_COMMAND, 3);
            this.target.sendBundle(bun);
        }
    }

    @Override
    public void onServiceResult(boolean result) {
        if (this.target != null) {
            Bundle bun = new Bundle();
            bun.putInt(Constants.KEY_COMMAND, 49);
            // result travels under KEY_FLAG so the receiver can tell success from failure;
            // onActionResult uses the same layout with command 48 and does not send errMessage.
            bun.putBoolean(Constants.KEY_FLAG, result);
            this.target.sendBundle(bun);
        }
    }

    @Override
    public void showMessage(Context activity, String message, String variable, final TextView tvLibMessage_o) {
        // The text joins, in order, decoded pieces around the module key, then the message and the
        // app name; activity and variable are unused, and tvLibMessage_o must not be null.
        String text = StringDecoder.decode("")+ModuleConstants.moduleKey+StringDecoder.decode("");
        text += StringDecoder.decode("");
        text += message;
        text += StringDecoder.decode("");
        text += GlobalValues.getAppName();

        tvLibMessage_o.setText(text);
    }

    @Override
    public void bindViews(Activity parentActivity, TextView tvLibMessage_o, ImageView ivLibStatus_o, ImageButton ibtnLibReport_o) {
    }

    @Override
    public void onActionResult(boolean result, String errMessage) {
        if (this.target != null) {
            Bundle bun = new Bundle();
            bun.putInt(Constants.KEY_COMMAND, 48);
            bun.putBoolean(Constants.KEY_FLAG, result);
            this.target.sendBundle(bun);
        }
    }

    @Override
    public String[] getFileList() {
        return null;
    }

    @Override
    public String getStatus() {
        return null;
    }

    // SD카드 마운팅
    @Override
    public void onSdCardMounted(Context context, Bundle bundle, String requestId) {
        if (this.target != null) {
            Bundle bun = new Bundle();
            bun.putInt(Constants.KEY_COMMAND, 65);
            bun.putString(Constants.KEY_REQUEST_ID, requestId);
            this.target.sendBundle(bun);
        }
    }

    @Override
    public boolean onCheckResult(Context context, boolean realFalse) {
        // When realFalse is true it is returned as is; otherwise the check passes if the package
        // name equals a decoded constant or if a class named prefix + package name + suffix can be
        // loaded.
        if (!realFalse) {
            String currentPackageName = context.getPackageName();

            if (currentPackageName.equals(StringDecoder.decode(""))) {
                return true;
            } else {
                try {
                    // 패키지 이름으로 만든 클래스가 있는지 확인
                    String dbProviderPath = StringDecoder.decode("");
                    Class.forName(dbProviderPath + currentPackageName + StringDecoder.decode(""));

                    return true;
                } catch (ClassNotFoundException e) {
                    // A missing class is not rethrown; control falls through to return realFalse,
                    // which is false on this path.
                    DXLog.logWarning(StringDecoder.decode(""), e.getMessage());
                }
            }
        }
        return realFalse;
    }
}
