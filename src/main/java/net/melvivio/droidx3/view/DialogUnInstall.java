/*
 * Walks the user through a queue of package names, one confirmation dialog at a time. onCreate
 * fills packageQueue from the intent action or from GlobalValues.getScanResults(1) or (3),
 * depending on firstSetSelected and whether an action is set, then shows the first entry. Each
 * dialog ends in advance(): directly from the negative button or a failed package lookup, or
 * through onActivityResult after the positive button starts an activity with request code 1. When
 * the queue runs out, advance drops results whose packages are gone, notifies the
 * ServiceCallbackController callback if one is set, and finishes. currentIndex, lastIndex and the
 * two intent values survive recreation through onSaveInstanceState.
 */
package net.melvivio.droidx3.view;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Window;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.melvivio.droidx3.common.DXLog;
import net.melvivio.droidx3.common.DroidXState;
import net.melvivio.droidx3.common.GlobalValues;
import net.melvivio.droidx3.engine.RootingResult;
import net.melvivio.droidx3.engine.ScanResult;
import net.melvivio.droidx3.moduleinterface.ServiceCallbackController;

public class DialogUnInstall extends Activity {
    private final String tag = DialogUnInstall.class.getSimpleName();
    /**
     * Most recent dialog built by showUninstallDialog; null until one has been shown, and
     * reassigned for every package.
     */
    private Dialog dialog;

    /**
     * Package names in display order, rebuilt in every onCreate. If two results share a package
     * name it is queued twice; once the first is removed, the second fails the lookup in
     * showUninstallDialog and is skipped.
     */
    private List<String> packageQueue = null;
    /**
     * Index of the package now shown; -1 means none yet, so the first increment selects index 0.
     */
    private int currentIndex = -1;
    /**
     * Index of the last queue entry, queue size minus one; -1 for an empty queue.
     */
    private int lastIndex = 0;

    // 화면에 표시되는 문자열들
    private String title = null;
    /**
     * These three and title are refilled by loadDialogTexts for each package before its dialog is
     * built.
     */
    private String message = null;
    private String positiveLabel = null;
    private String negativeLabel = null;
    /**
     * True selects getScanResults(1) as the source, false selects getScanResults(3) or only the
     * action's package; it is also passed to the callback.
     */
    private boolean firstSetSelected = true;
    /**
     * Carried from the launching intent to the callback's onActionResult and saved across
     * recreation; not otherwise read.
     */
    private String extraData = null;

    /**
     * The zero transition override comes right after finish() so the activity closes without an
     * exit animation.
     */
    private void finishWithoutAnimation() {
        finish();
        overridePendingTransition(0, 0);
    }

    public Dialog getDialog() {
        return dialog;
    }

    /**
     * Request code 1 marks a return from the activity the positive button starts. The queue moves
     * on whatever resultCode is, so a cancelled removal still proceeds to the next package.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        DXLog.logDebug(tag, RootingResult.decryptString("") + resultCode);
        if (requestCode == 1) {
            advance();
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Has to run before any content is added, or requestWindowFeature throws.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);

        getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));  // 백그라운드 투명

        // Saved state wins over the intent so a recreated activity resumes its place; only saved
        // state restores currentIndex and lastIndex.
        if (savedInstanceState != null) {
            firstSetSelected = savedInstanceState.getBoolean(DroidXState.decode(""));
            extraData = savedInstanceState.getString(RootingResult.decryptString(""));
            currentIndex = savedInstanceState.getInt(DroidXState.decode(""));
            lastIndex = savedInstanceState.getInt(RootingResult.decryptString(""));
        } else {
            // A missing extra reads as false, which selects getScanResults(3) when no action is
            // set.
            firstSetSelected = getIntent().getBooleanExtra(DroidXState.decode(""), false);
            extraData = getIntent().getStringExtra(RootingResult.decryptString(""));
        }

        // The layout has no children and fills the screen in pixels, so the visible UI is the
        // AlertDialog over the transparent window.
        DisplayMetrics displayMetrics = this.getApplicationContext().getResources().getDisplayMetrics();
        int screenWidth = displayMetrics.widthPixels;   // 기기의 스크린 가로 길이
        int screenHeight = displayMetrics.heightPixels; // 기기의 스크린 세로 길이

        LinearLayout dialogLayout = new LinearLayout(this);

        addContentView(dialogLayout, new LinearLayout.LayoutParams(screenWidth, screenHeight));

        packageQueue = new ArrayList<String>();
        // The action is used as a package name: with firstSetSelected false only that package is
        // queued; with it true the action is only logged and all of getScanResults(1) is queued.
        if (getIntent().getAction() != null) {
            DXLog.logDebug(tag, DroidXState.decode("") + getIntent().getAction());
            DXLog.logDebug(tag, RootingResult.decryptString("") + firstSetSelected);
            DXLog.logDebug(tag, DroidXState.decode("") + extraData);

            if (firstSetSelected) {
                for (Map.Entry<String, ScanResult> entry : GlobalValues.getScanResults(1).entrySet()) {
                    ScanResult member = entry.getValue();
                    packageQueue.add(member.getPackageName());
                }
            } else {
                packageQueue.add(getIntent().getAction());
            }
        } else if (firstSetSelected) {
            for (Map.Entry<String, ScanResult> entry : GlobalValues.getScanResults(1).entrySet()) {
                ScanResult member = entry.getValue();
                packageQueue.add(member.getPackageName());
            }
        } else {
            for (Map.Entry<String, ScanResult> entry : GlobalValues.getScanResults(3).entrySet()) {
                ScanResult member = entry.getValue();
                packageQueue.add(member.getPackageName());
            }
        }

        // Example: three packages give lastIndex 2, and from currentIndex -1 the check passes and
        // index 0 is shown. An empty queue gives lastIndex -1, fails the check and finishes at
        // once, so no pruning or callback happens.
        lastIndex = packageQueue.size() - 1;
        if (currentIndex < lastIndex && packageQueue.get(currentIndex + 1) != null) {
            currentIndex++;
            showUninstallDialog(packageQueue.get(currentIndex));
        } else {
            finishWithoutAnimation();
        }
    }

    /**
     * The label from ApplicationInfo feeds loadDialogTexts before the builder reads the four text
     * fields; an uninstalled package is skipped without a dialog.
     */
    private void showUninstallDialog(final String packageName) {
        ApplicationInfo installedApplicationInfo;
        try {
            installedApplicationInfo = getPackageManager()
                    .getApplicationInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            advance();
            return;
        }

        if (installedApplicationInfo != null) {
            loadDialogTexts(installedApplicationInfo.loadLabel(getPackageManager()).toString());

            // A finishing activity shows nothing, and the queue does not advance in that case.
            if (!this.isFinishing()) {
                AlertDialog.Builder builder = new AlertDialog.Builder(this);

                builder.setTitle(title);
                builder.setMessage(message);
                // Positive: looks the package up again, since it may be gone by the time of the
                // tap. If it is still present, builds an intent for it with Uri.fromParts and
                // starts it for result with code 1, which onActivityResult turns into advance().
                builder.setPositiveButton(positiveLabel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        ApplicationInfo installedApplicationInfo = null;

                        try {
                            installedApplicationInfo = getPackageManager()
                                    .getApplicationInfo(packageName, 0);
                        } catch (PackageManager.NameNotFoundException e) {
                            DialogUnInstall.skipToNext(DialogUnInstall.this);
                            return;
                        }

                        if (installedApplicationInfo != null) {
                            String appLabel = installedApplicationInfo.loadLabel(
                                    getPackageManager()).toString();
                            Intent intent = new Intent(DroidXState.decode(""));
                            intent.setData(Uri.fromParts(
                                    DroidXState.decode(""), packageName, null));
                            startActivityForResult(intent, 1);
                        } else {
                            DialogUnInstall.skipToNext(DialogUnInstall.this);
                        }
                    }
                });
                // Negative: leaves the package in place and moves to the next one.
                builder.setNegativeButton(negativeLabel,
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                DialogUnInstall.skipToNext(DialogUnInstall.this);
                            }
                        });

                // With cancellation off, back or an outside tap cannot close the dialog, so the
                // queue moves on only through the buttons.
                builder.setCancelable(false);
                dialog = builder.create();
                // Visible on AlertDialog
                dialog.show();
            }
        } else {
            advance();
        }
    }

    /**
     * Forwards to that.advance(); the dialog listeners call it with DialogUnInstall.this.
     */
    public static void skipToNext(DialogUnInstall that){
        that.advance();
    }

    /**
     * Shows the next package if one is queued. Otherwise it prunes the result map that onCreate
     * read, calls onActionResult with firstSetSelected and extraData when a callback is
     * registered, and finishes. A null name in the next slot ends the walk just as reaching
     * lastIndex does.
     */
    private void advance(){
        if (currentIndex < lastIndex && packageQueue.get(currentIndex + 1) != null) {
            currentIndex++;
            showUninstallDialog(packageQueue.get(currentIndex));
        } else {

            // Keys and names are copied out first and removed in a second loop, so the map is not
            // changed while its entry set is being iterated. The two lists stay aligned: entry i's
            // key and package name share position i.
            List<String> keys = new ArrayList<String>();
            List<String> packageNames = new ArrayList<String>();

            // 더 이상 설치되어 있지 않은 패키지는 결과 목록에서 제거
            if (firstSetSelected) {
                for (Map.Entry<String, ScanResult> entry : GlobalValues.getScanResults(1).entrySet()) {
                    packageNames.add(entry.getValue().getPackageName());
                    keys.add(entry.getKey());
                }

                // Removal uses the saved key, so it removes exactly the entry that produced name i
                // even when names repeat.
                for (int i = 0; keys.size() > i; i++) {
                    try {
                        getApplicationContext().getPackageManager().getPackageInfo(packageNames.get(i), 0);
                    } catch (PackageManager.NameNotFoundException e) {
                        GlobalValues.getScanResults(1).remove(keys.get(i));
                    }
                }
            } else {
                // Same pruning for getScanResults(3), the map that the false branch of onCreate
                // reads when no action is set.
                for (Map.Entry<String, ScanResult> entry : GlobalValues.getScanResults(3).entrySet()) {
                    packageNames.add(entry.getValue().getPackageName());
                    keys.add(entry.getKey());
                }

                for (int i = 0; keys.size() > i; i++) {
                    try {
                        getApplicationContext().getPackageManager().getPackageInfo(packageNames.get(i), 0);
                    } catch (PackageManager.NameNotFoundException e) {
                        GlobalValues.getScanResults(3).remove(keys.get(i));
                    }
                }
            }

            // 모듈 서비스의 콜백 있으면 이벤트 수행
            if (ServiceCallbackController.getCallback()!=null)
                ServiceCallbackController.getCallback().onActionResult(firstSetSelected, extraData);

            finishWithoutAnimation();
        }
    }

    /**
     * currentIndex - 1 is saved because onCreate increments before showing. A dialog at index 2
     * saves 1, and the recreated activity steps back to 2 and shows the same package again.
     * lastIndex is saved, but onCreate recomputes it from the rebuilt queue.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(DroidXState.decode(""), currentIndex - 1);
        outState.putInt(RootingResult.decryptString(""), lastIndex);
        outState.putBoolean(DroidXState.decode(""), firstSetSelected);
        outState.putString(RootingResult.decryptString(""), extraData);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Each text is looked up by resource name in this package. For a missing name getIdentifier
     * returns 0 and getString throws, which leaves an empty string. Blank results then take
     * built-in defaults, and a placeholder in the message is replaced with appLabel.
     */
    private void loadDialogTexts(String appLabel) {
        // 팝업에 표시될 문자열들
        try {
            title = getString(getResources().getIdentifier(RootingResult.decryptString(""), DroidXState.decode(""), getPackageName()));
        } catch (Exception e) {
            title = "";
        }
        try {
            message = getString(getResources().getIdentifier(RootingResult.decryptString(""), DroidXState.decode(""), getPackageName()));
        } catch (Exception e) {
            message = "";
        }
        try {
            positiveLabel = getString(getResources().getIdentifier(RootingResult.decryptString(""), DroidXState.decode(""), getPackageName()));
        } catch (Exception e) {
            positiveLabel = "";
        }
        try {
            negativeLabel = getString(getResources().getIdentifier(RootingResult.decryptString(""), DroidXState.decode(""), getPackageName()));
        } catch (Exception e) {
            negativeLabel = "";
        }

        // trim() makes whitespace-only resources count as blank as well.
        if (title == null || title.trim().equals("")) {
            title = RootingResult.decryptString("");
        }
        if (message == null || message.trim().equals("")) {
            message = DroidXState.decode("");
        }
        if (positiveLabel == null || positiveLabel.trim().equals("")) {
            positiveLabel = RootingResult.decryptString("");
        }
        if (negativeLabel == null || negativeLabel.trim().equals("")) {
            negativeLabel = DroidXState.decode("");
        }

        // 메시지 내의 앱 이름 자리를 치환
        message = message.replace(RootingResult.decryptString(""), appLabel);
    }
}
