/*
 * Downloads one or more URLs to local files on a background thread and reports size, progress,
 * per-file completion, errors and the final outcome through a DownloadHandler. startDownload
 * validates the paired URL and path arrays and drops existing files unless overwriting or
 * resuming. It then builds a Download for each remaining pair and starts the thread, whose run
 * calls downloadItem for each in order. Each Download owns its destination and, in overwrite mode,
 * a temporary backup that is restored when the item fails. Cancellation is a volatile flag polled
 * between items and between buffer reads, and the notify methods are invoked on the download
 * thread.
 */
package com.dalleria.touchen_mguard_4_0.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

public class DownloadProcessor extends Thread {
    private static final String TAG = DownloadProcessor.class.getSimpleName();
    /**
     * Any mode other than OVERWRITE and RESUME, this one included, makes startDownload skip a
     * destination that already exists and makes discard delete the destination.
     */
    public static final int MODE_SKIP = 0;
    /**
     * The existing file is backed up, deleted and fetched again in full, and the backup is put
     * back if the item fails.
     */
    public static final int MODE_OVERWRITE = 1;
    /**
     * Existing bytes are kept and the rest is requested with a Range header. discard leaves the
     * partial file in place, so a later run continues from its length.
     */
    public static final int MODE_RESUME = 2;

    private static AllowAllX509TrustManager sTrustManager;
    private Download[] mDownloads;
    /**
     * Written by cancel from another thread and read by the download thread, hence volatile.
     */
    protected volatile boolean mCancelled = false;
    private DownloadHandler mHandler;

    static final HostnameVerifier ALLOW_ALL_VERIFIER = new HostnameVerifier() {
        public boolean verify(String hostname, SSLSession session) {
            return true;
        }
    };

    /**
     * Only stores the work. Nothing is fetched until start runs run on the new thread.
     */
    public DownloadProcessor(Download[] downloads, DownloadHandler handler) {
        mDownloads = downloads;
        mHandler = handler;

        try {
            sTrustManager = new AllowAllX509TrustManager(null);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (KeyStoreException e) {
            e.printStackTrace();
        }
    }

    /**
     * One URL-to-file job. The destination may be a file or an existing directory, and in the
     * directory case the file name comes from the URL path.
     */
    public static class Download
    {
        public URL mUrl;
        public long mLength;
        public File mDestFile;
        public int mMode;
        public boolean mIsDirectory;
        public String mFileName;
        public File mBackupFile;

        public Download(URL url, File destFile, int mode)
        {
            Log.d(TAG, "Download URL : " + url.toString());
            Log.d(TAG, "Download FILE : " + destFile.getAbsolutePath());
            mUrl = url;
            mDestFile = destFile;
            mMode = mode;

            File file;
            // Splits the absolute path and rejoins every part but the last to get the parent
            // directory. For /data/x/a.bin the parts are "", data, x and a.bin. The loop builds
            // "", then /data, then /data/x, which is created if missing.
            String[] parts = destFile.getAbsolutePath().split(File.separator);
            int maxCnt = parts.length;
            String path = "";
            if (parts.length > 0)
            {
                maxCnt = maxCnt - 1;
            }


            // rebuild the parent directory path and make sure it exists
            for(int i = 0; i < maxCnt; i++)
            {
                if(i == 0)
                {
                    path = parts[i];
                }
                else
                {
                    path = path + File.separator + parts[i];
                }
            }
            file = new File(path);
            if(!file.exists())
            {
                file.mkdirs();
            }

            // True only when the destination already exists as a directory. A path that does not
            // exist yet is treated as a file.
            mIsDirectory = destFile.isDirectory();


            if(mIsDirectory) {
                // Takes the last URL path segment as the file name: for example, /files/app.apk
                // gives app.apk. An empty last segment leaves mFileName null.
                parts = url.getPath().split(File.separator);
                int index = parts.length;
                if (parts.length > 0) {
                    index = index - 1;
                }
                if (parts[index].length() > 0) {
                    mFileName = parts[index];
                }
            }


        }

        /**
         * Undoes a failed or cancelled item according to its mode.
         */
        public void discard()
        {
            if(MODE_OVERWRITE == mMode)
            {
                restoreBackup();
            }
            else if(MODE_RESUME == mMode)
            {
                //Appending
            }
            else
            {
                // In skip mode an item is queued only when its destination path did not exist, so
                // this deletes only what the download wrote.
                getDestination().delete();
            }

        }

        /**
         * Copies the current destination, if any, to a temp file whose prefix is "bak" plus the
         * file name. The three-letter start meets createTempFile's minimum prefix length. On
         * failure the partial copy is removed and mBackupFile is reset to null, which downloadItem
         * treats as a failed backup when the destination exists.
         */
        public void backup()
        {
            File backUp;
            try {
                if(getDestination()!= null && getDestination().exists()) {
                    Log.d(TAG, "backup - file name : " + getDestination().getName() + ", file size : " + getDestination().length());
                    backUp = File.createTempFile("bak" + getDestination().getName(), ".backup");
                    mBackupFile = backUp;
                    Util.copyFile(getDestination(), backUp);
                    // Also removes the backup at VM exit, in case it is never restored or deleted.
                    backUp.deleteOnExit();
                }


            }catch (Exception e){
                e.printStackTrace();
                if (mBackupFile != null) mBackupFile.delete();
                mBackupFile = null;
            }

        }

        /**
         * Recomputed on each call. In directory mode it joins the directory with mFileName: for
         * example, /sdcard/dl plus app.apk gives /sdcard/dl/app.apk.
         */
        public File getDestination()
        {
            if(mIsDirectory)
            {
                return new File(mDestFile.getAbsolutePath() + File.separator + mFileName);
            }
            else
            {
                return mDestFile;
            }
        }

        /**
         * Does nothing without a backup. Otherwise it copies the backup over the destination and
         * deletes it, so a second call is a no-op.
         */
        public void restoreBackup()
        {
            try{
                if(mBackupFile != null && mBackupFile.exists()) {
                    Log.d(TAG, "restore - file name : " + mBackupFile.getName()+ ", file size : " + mBackupFile.length());
                    getDestination().createNewFile();
                    Util.copyFile(mBackupFile, getDestination());
                    mBackupFile.delete();
                }

            }catch (Exception e)
            {
                e.printStackTrace();
            }
        }


    }

    /**
     * Each notify method posts a message with its MSG_ code and payload to this handler's looper.
     * Subclasses may override them to act directly, and then the overrides run on the download
     * thread. The no-argument constructor binds to the calling thread's looper.
     */
    public static class DownloadHandler extends Handler {

        public static final int MSG_TOTAL_SIZE = 0;
        public static final int MSG_PROGRESS = 1;
        public static final int MSG_FINISHED = 2;
        public static final int MSG_ERROR = 3;
        public static final int MSG_CANCELLED = 4;
        public static final int MSG_FILE_COMPLETE = 5;

        public DownloadHandler() {
            super();
        }

        public DownloadHandler(Looper looper) {
            super(looper);
        }

        public void notifyTotalSize(long totalSize) {
            // The long is boxed into Message.obj.
            sendMessage(obtainMessage(MSG_TOTAL_SIZE, totalSize));
        }

        public void notifyProgress(long currentSize) {
            sendMessage(obtainMessage(MSG_PROGRESS, currentSize));
        }

        public void notifyFinished() {
            sendMessage(obtainMessage(MSG_FINISHED));
        }

        public void notifyFileComplete(Download dl) {
            sendMessage(obtainMessage(MSG_FILE_COMPLETE, dl));
        }

        public void notifyError(String message) {
            sendMessage(obtainMessage(MSG_ERROR, message));
        }

        public void notifyCancelled() {
            sendMessage(obtainMessage(MSG_CANCELLED));
        }
    }

    /**
     * Makes a request with a ten-second connect timeout and returns true only for status 200 or
     * 206. Any exception, including a malformed URL, yields false.
     */
    public static boolean isUrlAvailable(String urlString) {
        boolean result = false;

        HttpURLConnection conn = null;
        try {
            URL url = new URL(urlString);
            conn = openConnection(url);

            if (conn != null) {
                conn.setConnectTimeout(10000);
                conn.setUseCaches(false);

                int responseCode = conn.getResponseCode();

                if (responseCode == HttpURLConnection.HTTP_OK || responseCode == HttpURLConnection.HTTP_PARTIAL) {
                    result = true;
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (conn != null) conn.disconnect();
        }

        return result;
    }

    /**
     * Returns null for a null URL or when opening throws IOException. https URLs are typed as
     * HttpsURLConnection and other URLs as HttpURLConnection.
     */
    private static HttpURLConnection openConnection(URL url) {
        if (url == null) return null;

        HttpURLConnection conn = null;
        try {
            if (url.getProtocol().toLowerCase(Locale.getDefault()).equals("https")) {
                HttpsURLConnection httpsConn = (HttpsURLConnection) url.openConnection();

                conn = httpsConn;
            } else {
                conn = (HttpURLConnection) url.openConnection();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        return conn;
    }

    /**
     * Returns null, without starting anything or calling the handler, when either array is null or
     * empty, when the lengths differ, when every destination is skipped, or when a URL is
     * malformed. MalformedURLException is an IOException, so it ends the whole loop. Otherwise it
     * returns the processor, already started.
     */
    public static DownloadProcessor startDownload(
            final Context context,
            final DownloadHandler handler,
            final int mode,
            String[] sourceUrls,
            String[] destFiles) {
        DownloadProcessor processor = null;

        if (sourceUrls == null || sourceUrls.length == 0) {
            Log.d(TAG, "downloadFile (sourceUrls is null)");
            return null;
        }

        if (destFiles == null || destFiles.length < 1) {
            Log.d(TAG, "downloadFile (destFiles is null)");
            return null;
        }

        if (sourceUrls.length != destFiles.length) {
            Log.d(TAG, "downloadFile (item count mismatch)");
            return null;
        }

        try {
            List<Download> pairs = new ArrayList<>();

            for (int i = 0; i < destFiles.length; i++) {
                Log.d(TAG,"destFiles : " + destFiles[i]);
                File dstFile = new File(destFiles[i]);
                // Example: with MODE_SKIP and two paths of which the first exists, only the second
                // becomes a Download and getCount returns 1. An existing directory counts as
                // existing here, so directory destinations are downloaded only in overwrite or
                // resume mode.
                if (dstFile.exists() && mode != MODE_OVERWRITE && mode != MODE_RESUME) {
                    Log.d(TAG, "downloadfile : file(" + destFiles[i] + ") is already exists. DOWNLOAD_SKIP");
                }
                else
                {
                    Download download = new Download(new URL(sourceUrls[i]), dstFile, mode);
                    pairs.add(download);
                }
            }

            if(pairs.size() > 0) {
                processor = new DownloadProcessor(pairs.toArray(new Download[0]), handler);
                processor.start();
            }

        } catch (IOException e) {
            e.printStackTrace();
        }
        return processor;
    }

    public static DownloadProcessor startDownloadLegacy(
            final Context context,
            final DownloadHandler handler,
            final int mode,
            String sourceUrl,
            String[] sourceUrls,
            String destDir,
            String[] destFiles) {
        return null;
    }

    /**
     * The running item stops after its current read returns, later items are skipped, and run then
     * reports notifyCancelled.
     */
    public void cancel() {
        mCancelled = true;
    }

    /**
     * Accepts a TLS session only when the hostname equals the host of the URL given at
     * construction, compared as exact, case-sensitive strings.
     */
    public static class InnerHostnameVerifier implements HostnameVerifier {

        private URL mUrl;

        public InnerHostnameVerifier(URL url) {
            mUrl = url;
        }

        @Override
        public boolean verify(String hostname, SSLSession session) {
            if (hostname == null || !hostname.equals(mUrl.getHost())) {
                Log.d(TAG, "InnerHostnameVerifier miss matching : " + hostname +", " + mUrl.getHost());
                return false;
            }
            return true;
        }
    }

    /**
     * Fetches one Download on the calling thread and reports through mHandler. Failures are
     * reported and undone through discard rather than thrown. If no connection can be opened, it
     * returns without any callback.
     */
    public void downloadItem(Download download)
    {
        InputStream in = null;
        RandomAccessFile fos = null;
        HttpURLConnection conn = null;
        long blockSize;

        Log.d(TAG, "downloadImage: " + download.mUrl.toString());

        try {
            final URL url = download.mUrl;

            conn = openConnection(url);
            if (conn == null) {
                return;
            }

            // In overwrite mode the file is backed up and then deleted, so the length read below
            // is zero and the whole file is requested. If a destination existed but no backup was
            // made, the item fails before anything is deleted.
            if (MODE_OVERWRITE == download.mMode) {
                download.backup();
                if (download.getDestination().exists() && download.mBackupFile == null) {
                    throw new IOException("backup failed");
                }
                download.getDestination().delete();
            }

            // resume from the current size of the destination file
            blockSize = download.getDestination().length();
            // Example: 1000 local bytes send "Range: bytes=1000-". An empty or missing file sends
            // no Range header.
            if (blockSize > 0) {
                conn.setRequestProperty("Range", "bytes=" + blockSize + "-");
            }

            conn.setConnectTimeout(10000);
            conn.setUseCaches(false);

            int responseCode = conn.getResponseCode();

            //Full or partial contents
            if (responseCode == HttpURLConnection.HTTP_OK || responseCode == HttpURLConnection.HTTP_PARTIAL) {
                // Status 200 means the server sent the whole body despite any Range, so the count
                // restarts at zero and the file is truncated below.
                if (responseCode == HttpURLConnection.HTTP_OK) {
                    blockSize = 0;
                }
                // The total is the kept bytes plus the body length: for example, 1000 kept plus a
                // 206 body of 4000 gives 5000. An unknown length of -1 with nothing kept gives -1,
                // which is not reported.
                final long totalSize = blockSize + conn.getContentLength();

                if (totalSize >= 0) {
                    if (!mCancelled && mHandler != null) mHandler.notifyTotalSize(totalSize);
                }

                in = conn.getInputStream();
                fos = new RandomAccessFile(download.getDestination().getAbsolutePath(), "rw");
                if (responseCode == HttpURLConnection.HTTP_OK) {
                    fos.setLength(0);
                }
                // When resuming, progress starts at the kept size and writes continue after the
                // existing bytes.
                if (blockSize > 0) {
                    if (!mCancelled && mHandler != null) mHandler.notifyProgress(blockSize);
                    fos.seek(blockSize);
                }

                byte[] buffer = new byte[2048];

                // Progress is reported before each chunk of up to 2048 bytes is written. The loop
                // ends at end of stream or on cancellation.
                while (!mCancelled) {
                    int bytesRead = in.read(buffer);
                    if (bytesRead < 0) break;

                    blockSize += bytesRead;

                    if (!mCancelled && mHandler != null) mHandler.notifyProgress(blockSize);
                    fos.write(buffer, 0, bytesRead);
                }

                // Not sent when cancelled, so a stopped item never counts as complete.
                if (!mCancelled && mHandler != null) mHandler.notifyFileComplete(download);
            } else {
                if(!mCancelled){
                    // range not satisfiable: compare the local size with the full content length
                    if(responseCode == 416)
                    {
                        // A fresh request without Range gives the full length. A local file of
                        // exactly that size, for example 5000 of 5000, is reported complete; any
                        // other size is reported as an error and discarded.
                        int contentLength;
                        HttpURLConnection lengthConn;
                        if (url.getProtocol().toLowerCase(Locale.getDefault()).equals("https")) {
                            HttpsURLConnection httpsConn = (HttpsURLConnection) url.openConnection();

                            lengthConn = httpsConn;
                        } else {
                            lengthConn = (HttpURLConnection) url.openConnection();
                        }

                        contentLength = lengthConn.getContentLength();
                        lengthConn.disconnect();
                        if(blockSize == contentLength)
                        {
                            //download completed
                            if (!mCancelled && mHandler != null) mHandler.notifyFileComplete(download);
                        }
                        else
                        {
                            String message = "conn.getResponseCode() : " + responseCode;

                            if (!mCancelled && mHandler != null) mHandler.notifyError(message);
                            Log.d(TAG, message);
                            download.discard();
                        }

                    }
                    else {
                        // Any other status is reported as an error that carries the code, and the
                        // item is undone by discard.
                        String message = "conn.getResponseCode() : " + responseCode;

                        if (!mCancelled && mHandler != null) mHandler.notifyError(message);
                        Log.d(TAG, message);
                        download.discard();

                    }
                }
            }

        } catch (Exception e) {
            // Once cancelled, exceptions are neither reported nor undone here. The discard in the
            // finally block covers the cancelled case when the output file was opened.
            if (!mCancelled) {

                download.discard();
                if (mHandler != null) mHandler.notifyError(e.getLocalizedMessage());
                Log.d(TAG, "Unexpected error : " + e);
                e.printStackTrace();
            }
        } finally {
            if (conn != null) conn.disconnect();
            if (in != null) {
                try {
                    in.close();
                } catch (IOException ignored) {
                }
            }
            // A failed close of the output file is reported as a write error. When cancelled after
            // the file was opened, discard undoes the partial item according to its mode.
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    if (!mCancelled && mHandler != null) mHandler.notifyError("Error writing output: " + e.getLocalizedMessage());
                    return;
                }
                if (mCancelled) {
                    download.discard();
                    return;
                }
            }
        }

    }

    /**
     * Counts the queued Downloads after skipping, not the input paths.
     */
    public int getCount(){
        return mDownloads != null ? mDownloads.length : 0;
    }

    @Override
    public void run() {

        // Items run one after another, and an error in one does not stop later ones.
        // notifyFinished is sent afterwards unless cancellation was requested.
        for(Download download : mDownloads)
        {
            if (!mCancelled) {
                downloadItem(download);

                // Drops the overwrite backup after the item, whether the item succeeded or discard
                // already restored it.
                if(MODE_OVERWRITE == download.mMode)
                {
                    if(download.mBackupFile != null && download.mBackupFile.exists())
                    {
                        download.mBackupFile.delete();
                    }
                }
            }
        }

        if (mCancelled) {
            if (mHandler != null) mHandler.notifyCancelled();
        } else {
            if (mHandler != null) mHandler.notifyFinished();
        }
    }

}
