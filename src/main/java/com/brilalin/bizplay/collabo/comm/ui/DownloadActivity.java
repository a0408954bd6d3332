/*
 * Downloads a file through the system DownloadManager into a FLOW folder under the public
 * Downloads directory and, once it finishes, opens it with a viewer chosen by file extension.
 * startDownload checks the name, enqueues the request and remembers its id. While the activity is
 * resumed, a receiver for download-complete broadcasts calls openCompletedDownload, which looks up
 * that id, reports the status and opens the file on success. openDownloadedFile maps the extension
 * to a MIME type and starts a view intent, falling back to dialogs when the type is unsupported or
 * no app can open it. isFileExist and renameAndOpen work against the same FLOW folder.
 */
package com.brilalin.bizplay.collabo.comm.ui;

import android.app.DownloadManager;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.comm.util.ErrorUtils;
import com.brilalin.bizplay.collabo.comm.util.UIUtils;
import com.brilalin.sws.comm.debug.PrintLog;

import java.io.File;

public class DownloadActivity extends BaseActivity {

    /**
     * Assigned only in startDownload, which therefore must run before openCompletedDownload.
     */
    protected DownloadManager downloadManager;
    private DownloadManager.Request downloadRequest;

    /**
     * Subfolder of public Downloads; every path in this class is built from it.
     */
    private final String folderName = "FLOW";

    private final String downloadPath = Environment.DIRECTORY_DOWNLOADS + "/" + folderName;
    /**
     * Id of the last enqueued download, -1 until startDownload runs. Each new download overwrites
     * it, so only the latest one is looked up on completion.
     */
    private long downloadId = -1;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    /**
     * Unregisters the receiver that onResume registers. The two calls must stay paired, because
     * unregistering a receiver that is not registered throws.
     */
    @Override
    public void onPause() {
        unregisterReceiver(downloadCompleteReceiver);
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * From Android N on, a file URI cannot be handed to another app, so a FileProvider content URI
     * with a read grant is used; older versions use the plain file URI. The authority string must
     * match the provider declared for the app.
     */
    private Intent buildOpenIntent(Intent intent, File file, String checkMime) {
        Uri uri;

        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(this, "team.flow.flowEnt.provider", file);

            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        else
            uri = Uri.fromFile(file);

        return intent.setDataAndType(uri, checkMime);
    }

    /**
     * Returns the text after the last dot: report.v2.pdf gives pdf. A name with no dot gives the
     * whole name, because lastIndexOf returns -1 and the substring then starts at 0.
     */
    private String getFileExtension(String downloadFileName) {
        return downloadFileName.substring(downloadFileName.lastIndexOf(".") + 1);
    }

    /**
     * Inserts an underscore and the index before the last dot: /d/report.pdf with 3 gives
     * /d/report_3.pdf. With no dot, the suffix is appended at the end.
     */
    private String makeUniqueFileName(String downLoadPath, String uniqueIdx){
        String result;

        PrintLog.printSingleLog("sds", "make file name before >> " + downLoadPath);

        if(downLoadPath.lastIndexOf(".") > -1)
            result = downLoadPath.substring(0, downLoadPath.lastIndexOf(".")) + "_" + uniqueIdx + downLoadPath.substring(downLoadPath.lastIndexOf("."), downLoadPath.length());
        else
            result = downLoadPath + "_" + uniqueIdx;

        PrintLog.printSingleLog("sds", "make file name after  >> " + result);

        return result;
    }

    private boolean isApkFile(String downloadFileName) {
        // Uses contains, so any extension that holds apk matches.
        return getFileExtension(downloadFileName).toLowerCase().contains("apk");
    }

    private boolean isExcelFile(String downloadFileName) {
        String ext = getFileExtension(downloadFileName).toLowerCase();

        // Matching is by substring, so xlsx already matches on xls, and an extension such as xlsm
        // matches too.
        return ext.contains("xls")
                || ext.contains("xlsx");
    }

    private boolean isHwpFile(String downloadFileName) {
        String ext = getFileExtension(downloadFileName).toLowerCase();

        return ext.contains("hwp");
    }

    private boolean isImageFile(String downloadFileName) {
        String ext = getFileExtension(downloadFileName).toLowerCase();

        return ext.contains("png")
                || ext.contains("jpg")
                || ext.contains("jpeg")
                || ext.contains("gif")
                || ext.contains("bmp");
    }

    private boolean isWordFile(String downloadFileName) {
        String ext = getFileExtension(downloadFileName).toLowerCase();

        // As with the other checks, docm also matches because it contains doc.
        return ext.contains("doc")
                || ext.contains("docx");
    }

    /**
     * Combined office check covering presentation, spreadsheet, word, hwp, gul and pdf extensions;
     * openDownloadedFile uses the separate checks instead.
     */
    @Deprecated
    private boolean isOfficeFile(String downloadFileName) {
        String ext = getFileExtension(downloadFileName).toLowerCase();

        return ext.contains("ppt")
                || ext.contains("pptx")
                || ext.contains("xls")
                || ext.contains("xlsx")
                || ext.contains("doc")
                || ext.contains("docx")
                || ext.contains("hwp")
                || ext.contains("gul")
                || ext.contains("pdf");
    }

    private boolean isPdfFile(String downloadFileName) {
        String ext = getFileExtension(downloadFileName).toLowerCase();

        return ext.contains("pdf");
    }

    private boolean isPptFile(String downloadFileName) {
        String ext = getFileExtension(downloadFileName).toLowerCase();

        return ext.contains("ppt")
                || ext.contains("pptx");
    }

    /**
     * Picks a MIME type from the extension in a fixed order: spreadsheet, presentation, word, hwp,
     * pdf, image, apk, then an exact txt, and the first match wins. An unmatched extension shows
     * an unsupported-type dialog and returns without starting anything. When no app handles the
     * intent, document types offer a store link and other types show the unsupported dialog; any
     * other error is logged and a toast is shown.
     */
    protected void openDownloadedFile(String downloadFileName) {

        PrintLog.printSingleLog("sds", "down downloadFileName (downloadFileOpen) >> " + downloadFileName);

        // 0 for document types whose viewer can be installed from the store
        int isSupporter = -1;
        String checkMime = null;

        try {
            final File file = new File(downloadFileName);
            // Only logged; a missing file still goes on to the viewer intent.
            PrintLog.printSingleLog("sds", "file exists >> " + file.exists());
            Intent intent = new Intent(Intent.ACTION_VIEW);

            if(isExcelFile(downloadFileName)) {
                checkMime = "application/vnd.ms-excel";
                isSupporter = 0;
            }
            else if(isPptFile(downloadFileName)) {
                checkMime = "application/vnd.ms-powerpoint";
                isSupporter = 0;
            }
            else if(isWordFile(downloadFileName)) {
                checkMime = "application/msword";
                isSupporter = 0;
            }
            else if(isHwpFile(downloadFileName)) {
                checkMime = "application/haansofthwp";
                isSupporter = 0;
            }
            else if(isPdfFile(downloadFileName)) {
                checkMime = "application/pdf";
                isSupporter = 0;
            }
            else if(isImageFile(downloadFileName)) {
                checkMime = "image/*";
            }
            else if(isApkFile(downloadFileName)) {
                checkMime = "application/vnd.android.package-archive";
            }
            else if(getFileExtension(downloadFileName).toLowerCase().equalsIgnoreCase("txt")) {
                checkMime = "text/*";
            }
            else {
                new MaterialDialog.Builder(this)
                        .title(R.string.ANOT_A_000)
                        .content(String.format(getString(R.string.DOWN_MSG_008), getFileExtension(downloadFileName)))
                        .positiveText(R.string.ANOT_A_001).show();

                return;
            }

            // setFlags replaces any earlier flags, so it must come before buildOpenIntent, which
            // adds the read grant on top; reversing the order would drop the grant.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(buildOpenIntent(intent, file, checkMime));
        }
        catch(ActivityNotFoundException exception) {
            // isSupporter is set before startActivity can throw, so here it still tells whether
            // the file was one of the document types.
            if(isSupporter == 0) {
                new MaterialDialog.Builder(this)
                        .title(R.string.ANOT_A_000)
                        .content(String.format(getString(R.string.DOWN_MSG_009), getFileExtension(downloadFileName)))
                        .positiveText(R.string.ANOT_A_001)
                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                // Opens the store listing for a document viewer app.
                                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.infraware.office.link"));

                                startActivity(intent);
                            }
                        }).show();
            }
            else {
                new MaterialDialog.Builder(this)
                        .title(R.string.ANOT_A_000)
                        .content(String.format(getString(R.string.DOWN_MSG_008), getFileExtension(downloadFileName)))
                        .positiveText(R.string.ANOT_A_001).show();
            }
        }
        catch(Exception exception) {
            ErrorUtils.logException(exception);
            UIUtils.CollaboToast.makeText(this, getString(R.string.DOWN_MSG_010), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Queries the stored downloadId, not the id carried by the broadcast, and closes the cursor
     * before acting on the status. A null or empty cursor and any unknown status show the same
     * generic message; only a successful download opens the file.
     */
    protected void openCompletedDownload() {
        Cursor cursor   = downloadManager.query(new DownloadManager.Query().setFilterById(downloadId));
        if(cursor == null)
            UIUtils.CollaboToast.makeText(this, getString(R.string.DOWN_MSG_007), Toast.LENGTH_LONG).show();
        else if(!cursor.moveToFirst()) {
            cursor.close();
            UIUtils.CollaboToast.makeText(this, getString(R.string.DOWN_MSG_007), Toast.LENGTH_LONG).show();
        }
        else {
            int columnIndex         = cursor.getColumnIndex(DownloadManager.COLUMN_STATUS);
            int status              = cursor.getInt(columnIndex);
            String mDownloadFile    = cursor.getString(cursor.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI));
            cursor.close();
            // A failed download has no local URI; only a successful one opens the file below.
            String mFileName        = mDownloadFile == null ? "" : Uri.parse(mDownloadFile).getPath();

            File dfile              = new File(mFileName);
            String downloadFileName = dfile.getAbsolutePath();

            PrintLog.printSingleLog("sds", "open file name >> " + downloadFileName);

            switch(status) {
                case DownloadManager.STATUS_FAILED:
                    UIUtils.CollaboToast.makeText(this, getString(R.string.DOWN_MSG_003), Toast.LENGTH_SHORT).show();
                    break;

                case DownloadManager.STATUS_PAUSED:
                    UIUtils.CollaboToast.makeText(this, getString(R.string.DOWN_MSG_004), Toast.LENGTH_SHORT).show();
                    break;

                case DownloadManager.STATUS_PENDING:
                    UIUtils.CollaboToast.makeText(this, getString(R.string.DOWN_MSG_005), Toast.LENGTH_SHORT).show();
                    break;

                case DownloadManager.STATUS_RUNNING:
                    UIUtils.CollaboToast.makeText(this, getString(R.string.DOWN_MSG_006), Toast.LENGTH_SHORT).show();
                    break;

                case DownloadManager.STATUS_SUCCESSFUL:
                    // The toast shows the full path on a new line before the viewer is launched.
                    UIUtils.CollaboToast.makeText(this, getString(R.string.DOWN_MSG_002) + "\n(" + downloadFileName + ")", Toast.LENGTH_LONG).show();
                    openDownloadedFile(downloadFileName);
                    break;

                default:
                    UIUtils.CollaboToast.makeText(this, getString(R.string.DOWN_MSG_007), Toast.LENGTH_LONG).show();
                    break;
            }
        }
    }

    /**
     * Prepares the FLOW folder, cleans and checks the name, then enqueues the request and saves
     * its id for openCompletedDownload. A name that resolves outside the folder throws before
     * anything is enqueued.
     */
    protected void startDownload(String url, String fileName, String userAgent, String mimeType) throws Exception {
        downloadManager         = (DownloadManager)getSystemService(DOWNLOAD_SERVICE);

        if(!Environment.getExternalStoragePublicDirectory(downloadPath).exists())
            Environment.getExternalStoragePublicDirectory(downloadPath).mkdir();

        // Every # is removed, so a#b#.pdf becomes ab.pdf.
        if(fileName.indexOf("#") > -1)
            fileName    = fileName.replaceAll("#", "");

        String downloadFileName = Environment.getExternalStoragePublicDirectory(downloadPath) + "/" + fileName;

        String baseDir = Environment.getExternalStoragePublicDirectory(downloadPath).getCanonicalPath();
        String targetPath = new File(Environment.getExternalStoragePublicDirectory(downloadPath), fileName).getCanonicalPath();
        // Canonical paths resolve .. segments and links, so a name like ../x.pdf ends up outside
        // baseDir and is rejected. The separator suffix also rejects a sibling folder whose name
        // starts with FLOW, such as FLOW2.
        if(!targetPath.startsWith(baseDir + File.separator))
            throw new IllegalArgumentException("Invalid download file name: " + fileName);

        PrintLog.printSingleLog("sds", "down downloadFileName (isExistFile) >> " + downloadFileName);

        Uri uri                 = Uri.parse(url);
        downloadRequest         = new DownloadManager.Request(uri);

        downloadRequest.addRequestHeader("User-Agent", userAgent);
        downloadRequest.allowScanningByMediaScanner();
        downloadRequest.setTitle(fileName);
        downloadRequest.setMimeType(mimeType);
        downloadRequest.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        downloadRequest.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI|DownloadManager.Request.NETWORK_MOBILE);
        // The destination is Downloads/FLOW/fileName, the same location the containment check
        // above validated.
        downloadRequest.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, folderName + "/" + fileName);
        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).mkdirs();
        // enqueue returns at once; completion is reported by the ACTION_DOWNLOAD_COMPLETE
        // broadcast, which is handled only while the activity is resumed.
        downloadId  = downloadManager.enqueue(downloadRequest);
    }

    /**
     * Looks for the name directly inside the FLOW folder. A name containing # is checked as given,
     * while startDownload saves the file without the #.
     */
    protected boolean isFileExist(String downloadFileName) {
        String downloadFileNamePath = Environment.getExternalStoragePublicDirectory(downloadPath) + "/" + downloadFileName;

        if(new File(downloadFileNamePath).exists()) {
            PrintLog.printSingleLog("sds", "    exist !! >> " + downloadFileNamePath);

            return true;
        }
        else {
            PrintLog.printSingleLog("sds", "not exist !! >> " + downloadFileNamePath);

            return false;
        }
    }

    /**
     * Ignores the broadcast's own id and always re-queries the stored downloadId, so the
     * completion of any download triggers this lookup.
     */
    private BroadcastReceiver downloadCompleteReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            openCompletedDownload();
        }
    };

    /**
     * Registered here and unregistered in onPause, so completions are handled only while the
     * activity is in the foreground.
     */
    @Override
    public void onResume() {
        super.onResume();
        IntentFilter intentFilter   = new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE);
        registerReceiver(downloadCompleteReceiver, intentFilter);
    }

    /**
     * Moves the file into the FLOW folder under its own name and opens it there; for example,
     * /cache/x/a.pdf becomes Downloads/FLOW/a.pdf. If the rename fails, for instance across
     * storage volumes, the file is opened where it was.
     */
    protected void renameAndOpen(String localFilePath) {
        String fileName     = localFilePath.substring(localFilePath.lastIndexOf("/") + 1);
        String renamePath   = Environment.getExternalStoragePublicDirectory(downloadPath) + "/" + fileName;
        File from   = new File(localFilePath);
        File to     = new File(renamePath);
        try {
            if(from.renameTo(to))
                openDownloadedFile(renamePath);
            else
                openDownloadedFile(localFilePath);
        }
        catch(Exception exception) {
            // openDownloadedFile catches its own errors, so this mainly covers failures of the
            // rename itself.
            PrintLog.printException(exception);
            UIUtils.CollaboToast.makeText(this, getString(R.string.DOWN_MSG_010), Toast.LENGTH_SHORT).show();
        }
    }
}
