/*
 * Decides what to do with one tapped attachment: stream it, reuse a copy already in the public
 * Download/FLOW folder, or fetch it and then hand it to an external viewer. handleAttachment
 * stores the activity and item in fields that every later step reads, so it has to run first. It
 * then routes by download policy and video type to checkNetworkAndPlay or checkLocalFile.
 * checkLocalFile compares the expected size with a local copy, found through MediaStore on Android
 * 11 and later or as a plain file before that, and either calls openFile or startDownload, whose
 * success callback also ends in openFile. A static list of serial numbers, shared by all
 * instances, is consulted before a new download starts.
 */
package com.brilalin.bizplay.collabo.comm.ui;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.brilalin.bizplay.collabo.DownloadCoroutineAsync;
import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.adapter.item.AttachFileItem;
import com.brilalin.bizplay.collabo.comm.conf.Conf;
import com.brilalin.bizplay.collabo.comm.pref.BizPref;
import com.brilalin.bizplay.collabo.comm.util.CommonUtil;
import com.brilalin.bizplay.collabo.comm.util.ErrorUtils;
import com.brilalin.bizplay.collabo.comm.util.FileExtension;
import com.brilalin.bizplay.collabo.comm.util.FormatUtil;
import com.brilalin.bizplay.collabo.comm.util.NetworkUtils;
import com.brilalin.bizplay.collabo.comm.util.NotificationUtils;
import com.brilalin.bizplay.collabo.comm.util.UIUtils;
import com.brilalin.bizplay.collabo.content.video.VideoPlayerActivity;
import com.brilalin.bizplay.collabo.retrofit.flow.data.FUNC_DEPLOY_LIST;
import com.brilalin.sws.comm.debug.PrintLog;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import kotlin.Unit;

public class FileDownloadManager {

    /**
     * Relative folder under shared storage, "Download/FLOW". Below Android 11 it names a public
     * directory; with a trailing slash it is the MediaStore RELATIVE_PATH value matched in the
     * query.
     */
    private static final String downloadDirectory = Environment.DIRECTORY_DOWNLOADS + "/FLOW";
    /**
     * 30 MiB, i.e. 31,457,280 bytes. Above this size, a download over a non-Wi-Fi connection first
     * asks for confirmation.
     */
    private final long maxFileSize = 30 * 1024 * 1024;

    /**
     * Serial numbers of attachments currently downloading. It is static, so every instance shares
     * it and it outlives any single manager; it changes only through addDownloadingFile and
     * removeDownloadingFile.
     */
    private static ArrayList downloadingFiles = new ArrayList<String>();

    private Activity activity;
    private AttachFileItem fileItem;

    /**
     * Positive-button handler for the mobile-data confirmation dialog; the dialog and action
     * arguments are ignored.
     */
    private void onDownloadConfirmed(MaterialDialog materialDialog, DialogAction dialogAction) {
        startDownload();
    }

    /**
     * Starts the background download of the current fileItem. UIUtils.buildFileUrl expands the
     * item URL, FormatUtil.toLong parses the declared size, and isImage is passed as a flag. Both
     * callbacks use the activity field, so the activity must still be usable when the download
     * ends.
     */
    private void startDownload() {
        Toast.makeText(activity, activity.getString(R.string.DOWN_MSG_001), Toast.LENGTH_SHORT).show();
        new DownloadCoroutineAsync(activity , UIUtils.buildFileUrl(activity, fileItem.getUrl()), fileItem.getFileName(), fileItem.getSerialNo(), FormatUtil.toLong(fileItem.getFileSize()), isImage(fileItem.getFileName()), new DownloadCoroutineAsync.Callback() {
            @Override
            public void onDownloadFinished(boolean isSuccess, String path, Uri uri, String title, int uid) {
                if(!isSuccess){
                    NotificationUtils.showDownloadCompleteNotification(activity, activity.getResources().getString(R.string.COMM_A_044) + "\n" + title, uid, path, uri, title);
                    Toast.makeText(activity, activity.getString(R.string.DOWN_MSG_002), Toast.LENGTH_SHORT).show();
                }
                openFile(title, path, uri);
            }

            // On failure only a notification and a toast are shown; nothing is opened.
            @Override
            public void onDownloadFailed(int uid) {
                NotificationUtils.showErrorNotification(activity, activity.getResources().getString(R.string.COMM_A_046), null, uid);
                Toast.makeText(activity, activity.getString(R.string.DOWN_MSG_003), Toast.LENGTH_SHORT).show();
            }
        }).execute(new Unit[0]);
    }

    /**
     * Looks for a local copy whose size equals the attachment's declared size, then opens it, or
     * downloads it unless it is already being downloaded. Any exception reaching the outer catch,
     * including the IOException from ensureInsideDirectory, is only printed, so the user sees no
     * message.
     */
    private void checkLocalFile() {
        try {
            long localFileSize = 0L;
            File output = null;
            Uri uri = null;
            // Build.VERSION_CODES.Q is API 29, so this branch runs on API 30 and later, where the
            // shared folder is read through MediaStore instead of through file paths.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                ContentResolver resolver = activity.getContentResolver();
                Uri collection = MediaStore.Files.getContentUri("external");
                Cursor cursor = null;

                try {
                    String[] projection = {
                            MediaStore.MediaColumns.DISPLAY_NAME, MediaStore.MediaColumns._ID, MediaStore.MediaColumns.RELATIVE_PATH,
                            MediaStore.MediaColumns.SIZE };
                    // The LIKE pattern wraps the base name in wildcards, so "report.pdf" gives
                    // "%report%", which also matches a name such as "report (1).pdf"; the size
                    // check below picks the row to use.
                    String selection = MediaStore.MediaColumns.DISPLAY_NAME + " like ? AND "
                            + MediaStore.MediaColumns.RELATIVE_PATH + " = ?";
                    // getBaseName throws for a name without a dot. The empty catch below swallows
                    // that, as it does any query failure, leaving uri null and localFileSize 0.
                    // The finally block closes the cursor on every path.
                    String[] selectionArgs = { "%" + getBaseName(fileItem.getFileName()) + "%", downloadDirectory + "/" };
                    cursor = resolver.query(collection, projection, selection, selectionArgs, null);
                    if (cursor != null && cursor.getCount() > 0) {
                        while (cursor.moveToNext()) {
                            long id = cursor.getLong(cursor.getColumnIndex(MediaStore.MediaColumns._ID));
                            String fileNameData = cursor.getString(cursor.getColumnIndex(MediaStore.MediaColumns.DISPLAY_NAME));
                            long size = cursor.getLong(cursor.getColumnIndex(MediaStore.MediaColumns.SIZE));

                            // Rows whose size differs from the declared size are skipped. The
                            // first exact match wins and supplies the content URI used later to
                            // open the file.
                            if (size != FormatUtil.toLong(fileItem.getFileSize())) {
                                continue;
                            }
                            uri = ContentUris.withAppendedId(collection, id);
                            localFileSize = size;
                            break;
                        }
                    }
                } catch (Exception e) {
                } finally {
                    if (cursor != null) {
                        cursor.close();
                    }
                }
            } else {
                // Up to Android 10 the public folder is used directly and created when missing;
                // mkdir creates only the last path level.
                if (!Environment.getExternalStoragePublicDirectory(downloadDirectory).exists()) {
                    Environment.getExternalStoragePublicDirectory(downloadDirectory).mkdir();
                }
                final String localDirectory = Environment.getExternalStoragePublicDirectory(downloadDirectory).getPath();
                // The name comes from fileItem, so the next call checks that the resulting path
                // stays inside the download folder before any file is created.
                output = new File(localDirectory + "/" + fileItem.getFileName());
                ensureInsideDirectory(new File(localDirectory), output);
                // createNewFile creates an empty file only when none exists, so a missing copy
                // gives localFileSize 0.
                if (!output.exists() || !output.canExecute()) {
                    output.createNewFile();
                }
                localFileSize = output.length();
            }
            // Large file on a non-Wi-Fi link. For example, a declared 40 MB exceeds 31,457,280
            // bytes: a matching local copy opens at once, otherwise the user must confirm before
            // startDownload runs. On Wi-Fi, or at or under the limit, the later branches open or
            // download without asking.
            if (!NetworkUtils.isWifiNetworkConnected(activity) && (FormatUtil.toLong(fileItem.getFileSize()) > maxFileSize)) {
                if (FormatUtil.toLong(fileItem.getFileSize()) == localFileSize) {
                    // On API 30 and later openFile ignores this path and uses uri; below that it
                    // opens this path.
                    final String localPath = Environment.getExternalStoragePublicDirectory(downloadDirectory) + "/" + fileItem.getFileName();
                    openFile(fileItem.getFileName(), localPath, uri);
                } else {
                    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q && uri != null) {
                        activity.getContentResolver().delete(uri, null, null);
                        activity.getContentResolver().update(uri, null, null, null);
                    }
                    // An attachment whose serial number is in downloadingFiles only gets a toast,
                    // so a second tap during a download does not start another one.
                    if (isDownloading(fileItem.getSerialNo())) {
                        Toast.makeText(activity, activity.getString(R.string.DOWN_MSG_006), Toast.LENGTH_SHORT).show();
                    } else {
                        new MaterialDialog.Builder(activity).title(R.string.ANOT_A_000).content(R.string.DOWN_MSG_011)
                                .positiveText(R.string.ANOT_A_001).onPositive((dialog, action) -> onDownloadConfirmed(dialog, action))
                                .negativeText(R.string.ANOT_A_002).show();
                    }
                }
            } else if (FormatUtil.toLong(fileItem.getFileSize()) == localFileSize) {
                String localPath = Environment.getExternalStoragePublicDirectory(downloadDirectory) + "/" + fileItem.getFileName();
                openFile(fileItem.getFileName(), localPath, uri);
            } else {
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q && uri != null) {
                    activity.getContentResolver().delete(uri, null, null);
                    activity.getContentResolver().update(uri, null, null, null);
                }
                if (isDownloading(fileItem.getSerialNo())) {
                    Toast.makeText(activity, activity.getString(R.string.DOWN_MSG_006), Toast.LENGTH_SHORT).show();
                } else {
                    // When the size limit does not apply, the download starts with no confirmation
                    // dialog.
                    startDownload();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Throws IOException when the file's canonical path is not below the directory. The appended
     * separator stops a sibling such as ".../FLOWx/a" from passing as a prefix of ".../FLOW". A
     * name such as "../a.txt" resolves outside the folder and is rejected.
     */
    private void ensureInsideDirectory(File directory, File file) throws IOException {
        String basePath = directory.getCanonicalPath() + File.separator;
        if (!file.getCanonicalPath().startsWith(basePath)) {
            throw new IOException("Invalid file name: " + file.getName());
        }
    }

    /**
     * Returns the name up to the last dot, e.g. "a.b.pdf" gives "a.b". A name with no dot makes
     * substring(0, -1) throw StringIndexOutOfBoundsException.
     */
    private String getBaseName(String fileNm) {
        return fileNm.substring(0, fileNm.lastIndexOf(".")); // 확장자 제거
    }

    @Deprecated
    private boolean isOfficeDocument(String fileName) {

        String extension = getExtension(fileName).toLowerCase();

        if (extension.contains("ppt") || extension.contains("pptx")) {
            return true;
        }
        if (extension.contains("xls") || extension.contains("xlsx")) {
            return true;
        }
        if (extension.contains("doc") || extension.contains("docx")) {
            return true;
        }
        if (extension.contains("hwp") || extension.contains("gul")) {
            return true;
        }
        if (extension.contains("pdf")) {
            return true;
        }
        return false;
    }

    /**
     * Positive action of the no-viewer dialog for document types. It opens a store listing through
     * a market: URI.
     */
    private void openMarketForViewer(MaterialDialog materialDialog, DialogAction dialogAction) {
        Intent activityIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.infraware.office.link"));
        activity.startActivity(activityIntent);
    }

    /**
     * Opens a file in an external app. The MIME type comes from a fixed order of extension tests,
     * and the first test that matches wins, e.g. "report.docx" passes isWord through "doc".
     * Document types set loggerDivision to 0, which later decides whether the no-viewer dialog
     * offers the store link. An extension matching no test, other than txt, gets an
     * unsupported-type dialog and no intent is sent.
     */
    public void openFile(String fileName, String localPath, Uri uri) {
        // Stays -1 for image, apk, audio, video and text files; becomes 0 for spreadsheet,
        // presentation, word, hwp and pdf files.
        int loggerDivision = -1;
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            String mime = "";
            PrintLog.printSingleLog("sds", "downloadFileOpen // fileName >> "+ fileName);
            if(isExcel(fileName))
            {
                PrintLog.printSingleLog("sds", "excel ");
                loggerDivision = 0;
                mime = "application/vnd.ms-excel";
            }
            else if (isPowerPoint(fileName))
            {
                PrintLog.printSingleLog("sds", "powerpoint ");
                loggerDivision = 0;
                mime = "application/vnd.ms-powerpoint";
            }
            else if (isWord(fileName))
            {
                PrintLog.printSingleLog("sds", "msword ");
                loggerDivision = 0;
                mime = "application/msword";
            }
            else if (isHwp(fileName))
            {
                PrintLog.printSingleLog("sds", " haansofthwp");
                loggerDivision = 0;
                mime = "application/haansofthwp";
            }
            else if (isPdf(fileName))
            {
                PrintLog.printSingleLog("sds", "pdf ");
                loggerDivision = 0;
                mime = "application/pdf";
            }
            else if (isImage(fileName))
            {
                PrintLog.printSingleLog("sds", "image ");
                mime = "image/*";
            }
            else if (isApk(fileName))
            {
                PrintLog.printSingleLog("sds", "apk ");
                mime = "application/vnd.android.package-archive";
            }
            else if (isAudio(fileName))
            {
                PrintLog.printSingleLog("sds", "mp3 ");
                mime = "audio/*";
            }
            else if (isVideo(fileName))
            {
                PrintLog.printSingleLog("sds", "mp4 ");
                mime = "video/*";
            }
            else {
                // Case-insensitive comparison with "txt". A file without a dot is compared by its
                // whole name.
                if(!getExtension(fileName).toLowerCase().equalsIgnoreCase("txt"))
                {

                    PrintLog.printSingleLog("sds", " else ");
                    // No dialog is shown on a finishing activity, whose window may already be
                    // gone.
                    if (activity.isFinishing()) {
                        return;
                    }

                    new MaterialDialog.Builder(activity).title(R.string.ANOT_A_000)
                            .content(String.format(activity.getString(R.string.DOWN_MSG_008), getExtension(fileName))).positiveText(R.string.ANOT_A_001)
                            .show();
                    return;
                }
                else {
                    PrintLog.printSingleLog("sds", "txt ");
                    mime = "text/*";
                }
            }

            if (activity.isFinishing()) {
                return;
            }

            // On API 30 and later the MediaStore URI is used, and its type comes from the
            // ContentResolver rather than from mime. Earlier versions build the URI from the file
            // path.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.setDataAndType(uri, activity.getContentResolver().getType(uri));
            } else {
                File file = new File(localPath);
                // The media-scan broadcast asks the system to index the file at this path.
                activity.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
                attachFileUri(intent, file, mime);
            }
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {

            if (activity.isFinishing()) {
                return;
            }

            // 0 marks spreadsheet, presentation, word, hwp or pdf files. For these the dialog adds
            // a negative button and a positive action that opens the store listing; other types
            // get only a confirm button.
            if(loggerDivision == 0)
            {

                new MaterialDialog.Builder(activity).title(R.string.ANOT_A_000)
                        .content(String.format(activity.getString(R.string.DOWN_MSG_008), getExtension(fileName)))
                        .positiveText(R.string.ANOT_A_001).negativeText(R.string.ANOT_A_002)
                        .onPositive((dialog, action) -> openMarketForViewer(dialog, action))
                        .show();
            }
            else
            {
                new MaterialDialog.Builder(activity).title(R.string.ANOT_A_000)
                        .content(String.format(activity.getString(R.string.DOWN_MSG_008), getExtension(fileName))).positiveText(R.string.ANOT_A_001)
                        .show();
            }

        }  catch (Exception e) {
            // Any other failure is only logged, and the user sees no message.
            ErrorUtils.logException(e);
        }

    }

    /**
     * Entry point; it stores activity and fileItem for every later call. With getMbDownYn "Y", a
     * video is played only when the REMOVE_VIDEO_FILE entry of the deploy list is set, and every
     * other case gets the DOWN_MSG_012 toast. Otherwise a video gets a play-or-download menu, and
     * other files go straight to checkLocalFile unless the KT_UPLOAD_LIMIT entry is set on the
     * alternate build.
     */
    public void handleAttachment(Activity activity, AttachFileItem fileItem) throws Exception {
        this.activity = activity;
        this.fileItem = fileItem;
        final BizPref.Config instance = BizPref.Config.instance;
        String strFuncList = instance.getFuncDeployList(activity);
        FUNC_DEPLOY_LIST flowMbFunc = CommonUtil.parseDeployList(strFuncList);

        if (instance.getMbDownYn(this.activity).equals("Y") ) {
            if (!TextUtils.isEmpty(flowMbFunc.getREMOVE_VIDEO_FILE()) && FileExtension.isVideoFile(this.fileItem.getFileName())) {
                checkNetworkAndPlay();
            } else {
                UIUtils.CollaboToast.makeText(this.activity, this.activity.getString(R.string.DOWN_MSG_012), Toast.LENGTH_SHORT).show();
            }
        } else {
            if (!TextUtils.isEmpty(flowMbFunc.getREMOVE_VIDEO_FILE()) && FileExtension.isVideoFile(this.fileItem.getFileName())) {
                // Index 0 of this list plays the video and index 1 downloads it; the order must
                // match the which checks below.
                final String[] items = {this.activity.getString(R.string.COMM_A_071), this.activity.getString(R.string.COMM_A_072),};
                new MaterialDialog.Builder(this.activity)
                        .items(items).itemsCallback(new MaterialDialog.ListCallback() {
                    @Override
                    public void onSelection(MaterialDialog dialog, View itemView, int which,
                                            CharSequence text) {
                        if (which == 0) {
                            checkNetworkAndPlay();
                        } else if (which == 1) {
                            if (!TextUtils.isEmpty(flowMbFunc.getKT_UPLOAD_LIMIT()) && Conf.alternateBuild) {
                                // toast 메시지
                                UIUtils.CollaboToast.makeText(activity, activity.getString(R.string.DOWN_MSG_012), Toast.LENGTH_SHORT).show();
                            } else {
                                checkLocalFile();
                            }
                        }
                    }
                }).show();
            } else {
                if (!TextUtils.isEmpty(flowMbFunc.getKT_UPLOAD_LIMIT()) && Conf.alternateBuild) {
                    // toast 메시지
                    UIUtils.CollaboToast.makeText(activity, activity.getString(R.string.DOWN_MSG_012), Toast.LENGTH_SHORT).show();
                } else {
                    checkLocalFile();
                }
            }
        }
    }

    public Intent attachFileUri(Intent intent, File file, String mime) {
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(activity, "team.flow.flowEnt.provider", file);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(file);
        }
        return intent.setDataAndType(uri, mime);
    }

    /**
     * Returns the text after the last dot, e.g. "a.tar.gz" gives "gz". With no dot, lastIndexOf
     * returns -1, so the whole name is returned.
     */
    public String getExtension(String fileName) {
        return fileName.substring(fileName.lastIndexOf(".") + 1);
    }

    public boolean isDownloading(String serialNo) {
        return downloadingFiles.contains(serialNo);
    }

    /**
     * The is* checks use contains rather than equality, so any extension holding the token
     * matches: "apks" counts as apk, and "xlsx" matches through "xls".
     */
    public boolean isApk(String fileName) {
        return getExtension(fileName).toLowerCase().contains("apk");
    }

    /**
     * Also true for "ods". openFile tests this first, so a name that several checks accept is
     * treated as a spreadsheet.
     */
    public boolean isExcel(String fileName) {
        String extension = getExtension(fileName).toLowerCase();

        if (extension.contains("xls") || extension.contains("xlsx") || extension.contains("ods")) {
            return true;
        } else {
            return false;
        }
    }

    public boolean isHwp(String fileName) {
        return getExtension(fileName).toLowerCase().contains("hwp");
    }

    /**
     * Besides choosing the MIME type, the result is passed to the download task as its image flag.
     */
    public boolean isImage(String fileName) {
        String extension = getExtension(fileName).toLowerCase();

        if (extension.contains("png") || extension.contains("jpg") || extension.contains("jpeg") || extension.contains("gif")
                || extension.contains("bmp")) {
            return true;
        } else {
            return false;
        }
    }

    public boolean isAudio(String fileName) {
        String extension = getExtension(fileName).toLowerCase();

        if (extension.contains("mp3") || extension.contains("m4a")) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Only mp4 counts as video here; handleAttachment uses FileExtension.isVideoFile instead.
     */
    public boolean isVideo(String fileName) {
        return getExtension(fileName).toLowerCase().contains("mp4");
    }

    public boolean isWord(String fileName) {
        String extension = getExtension(fileName).toLowerCase();

        if (extension.contains("doc") || extension.contains("docx")) {
            return true;
        } else {
            return false;
        }
    }

    public boolean isPdf(String fileName) {
        return getExtension(fileName).toLowerCase().contains("pdf");
    }

    public boolean isPowerPoint(String fileName) {
        String extension = getExtension(fileName).toLowerCase();

        if (extension.contains("ppt") || extension.contains("pptx")) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Adds the serial number even when it is already present. ArrayList.remove takes out only one
     * occurrence, so each add needs its own remove.
     */
    public void addDownloadingFile(String serialNo) {
        downloadingFiles.add(serialNo);
    }

    public void removeDownloadingFile(String serialNo) {
        downloadingFiles.remove(serialNo);
    }

    /**
     * Positive-button handler for the non-Wi-Fi playback prompt.
     */
    private void onPlayConfirmed(MaterialDialog materialDialog, DialogAction dialogAction) {
        playVideo();
    }

    /**
     * Streams rather than downloads: the full file URL goes to VideoPlayerActivity in the
     * MEDIA_URL extra, and nothing is written to storage here.
     */
    public void playVideo() {
        String playUrl = UIUtils.buildFileUrl(activity, fileItem.getUrl());
        Intent intent = new Intent(activity, VideoPlayerActivity.class);
        intent.putExtra("MEDIA_URL", playUrl);
        activity.startActivity(intent);
    }

    /**
     * Without Wi-Fi the user must confirm before playback; with Wi-Fi it starts at once. It uses
     * NetworkUtils.isWifiAvailable, a different check from the isWifiNetworkConnected used for
     * downloads.
     */
    public void checkNetworkAndPlay() {
        if (!NetworkUtils.isWifiAvailable(activity)) {
            new MaterialDialog.Builder(activity).content(R.string.DOWN_MSG_013).positiveText(R.string.ANOT_A_001)
                    .onPositive((dialog, action) -> onPlayConfirmed(dialog, action)).negativeText(R.string.ANOT_A_002)
                    .show();
        } else {
            playVideo();
        }
    }
}
