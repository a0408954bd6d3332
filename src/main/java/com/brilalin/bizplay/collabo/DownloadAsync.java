/*
 * Downloads one file from a URL into the public Downloads/FLOW folder on a background thread,
 * showing a status-bar progress notification and reporting the outcome through a Callback. Above
 * Android Q it writes through MediaStore; up to and including Q it writes to a File, and skips the
 * download when a file of the expected size already exists. Both paths register the tag with
 * FileDownloadManager before fetching, and onPostExecute unregisters it on success or failure.
 * Progress goes from the download loops through publishProgress to onProgressUpdate, which reuses
 * the builder and id that the constructor sets up and onPreExecute first shows.
 */
package com.brilalin.bizplay.collabo;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Environment;
import android.os.Vibrator;
import android.provider.MediaStore;

import androidx.annotation.RequiresApi;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.brilalin.bizplay.collabo.comm.conf.Conf;
import com.brilalin.bizplay.collabo.comm.ui.FileDownloadManager;
import com.brilalin.bizplay.collabo.retrofit.common.OkHttpClientUtils;
import com.brilalin.sws.comm.debug.PrintLog;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.lang.ref.WeakReference;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

@Deprecated
public class DownloadAsync extends AsyncTask<String, Integer, Integer> {

    /**
     * Result codes returned by doInBackground and switched on in onPostExecute. RESULT_EXISTS
     * comes only from the file path, never from MediaStore.
     */
    public static final int RESULT_FAILED = 0; //다운로드 실패
    public static final int RESULT_SUCCESS = 1; //다운로드 성공
    public static final int RESULT_EXISTS = 2; //파일이 이미 존재함

    /**
     * Folder relative to the public external storage root. It is used both to build the target
     * file and to build the path reported to the callback.
     */
    private static final String DOWNLOAD_DIR = Environment.DIRECTORY_DOWNLOADS + "/FLOW";

    private String url;
    private String fileName;
    /**
     * Expected size in bytes. It is the divisor for progress percentages, the length matched
     * against an existing file, and the source of the notification id.
     */
    private int fileSize;
    private Activity activity;
    private String channelId;

    private NotificationCompat.Builder notificationBuilder;
    private NotificationManagerCompat notificationManager;
    private int notificationId;
    private boolean notify;

    private Callback callback;
    private WeakReference<Activity> activityRef;
    private OkHttpClient httpClient;
    private FileDownloadManager downloadManager = new FileDownloadManager();
    /**
     * Key under which this download is registered with downloadManager while it runs.
     */
    private String tag;

    /**
     * Both methods are called on the main thread from onPostExecute. exists is true when the file
     * was already present and was not fetched again.
     */
    public interface Callback {
        void onComplete(boolean exists, String path, String filename, int notoficationId);
        void onFailed(int notoficationId);
    }

    public DownloadAsync(Activity activity, String url, String fileName, String tag, int fileSize, boolean notify, Callback callback) {
        activityRef = new WeakReference<Activity>(activity);
        this.url = url;
        this.fileName = fileName;
        this.tag = tag;
        this.fileSize = fileSize;
        this.activity = activity;
        // Derives the notification id from the size, so a given size always maps to the same id;
        // for example, 1234567 bytes gives 34567.
        notificationId = fileSize % 100000;
        this.notify = notify;
        this.callback = callback;

        httpClient = OkHttpClientUtils.getHeaderClient();

        // Both build modes use the same channel id for the progress notification.
        if(Conf.debugBuild) {
            //채널 설정
            channelId = "CHANNEL_NOTI_STATUS_BAR"; // 다운로드 상태바 채널
        }else {
            //채널 설정
            channelId = "CHANNEL_NOTI_STATUS_BAR"; // 다운로드 상태바 채널
        }

        // The builder is kept and updated in place by onPreExecute and onProgressUpdate, so each
        // progress post replaces the same notification.
        notificationBuilder = new NotificationCompat.Builder(activityRef.get(), channelId)
                .setSmallIcon(android.R.drawable.stat_sys_download)
                .setAutoCancel(true);

        notificationManager = NotificationManagerCompat.from(activityRef.get());
    }

    /**
     * Fetches url into file from offset zero and returns one of the RESULT codes. Any exception,
     * including a failed request, yields RESULT_FAILED.
     */
    private int downloadToFile(String url, File file) {

        try {
            long contentLength = file.length();
            // A zero expected size fails before anything is fetched, which also keeps the
            // percentage division below from dividing by zero. A file whose length already equals
            // fileSize counts as present.
            if(fileSize == 0) // 파일 크기가 0일때 에러
            {
                return RESULT_FAILED;
            }
            else  if(fileSize == contentLength) // 파일이 존재
            {
                return RESULT_EXISTS;
            }
            else
            {
                downloadManager.addDownloadingFile(tag);
            }

            // Deleting and recreating discards any earlier partial content, so the new body is
            // written into an empty file.
            file.delete();
            file.createNewFile();
            Request request = new Request.Builder()
                    .url(url)
                    .addHeader("User-Agent", Conf.userAgent)
                    .build();

            // Try-with-resources closes the response on every exit; a non-successful status
            // returns RESULT_FAILED.
            try (Response response = httpClient.newCall(request).execute()) {
                if (response != null && response.isSuccessful()) {
                    //데이터를 전송받기 위한 준비를 한다.
                    try (RandomAccessFile randomAccessFile = new RandomAccessFile(file,"rw")) {
                        randomAccessFile.seek(0);
                        ResponseBody body = response.body();
                        InputStream input = body.byteStream();
                        BufferedInputStream bis = new BufferedInputStream(input);
                        long total = 0;
                        int count;
                        byte data[] = new byte[1024 * 100];
                        int loopCount = 0;
                        int previousPer = 0;
                        count = bis.read(data);
                        while (count != -1) {
                            randomAccessFile.write(data, 0, count);
                            total += count;

                            //진행 상황 업데이트
                            if (loopCount++ % 3 == 0) {
                                int per = (int)((total * 100) / fileSize);
                                if (per % 3 == 0 && previousPer != per) {
                                    publishProgress(per);
                                    previousPer = per;
                                }
                            }

                            //진행을 계속한다.
                            count = bis.read(data);
                        }

                        body.close();
                        return RESULT_SUCCESS;
                    }
                } else {
                    return RESULT_FAILED;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            return RESULT_FAILED;
        }
    }

    /**
     * 미디어 스토어를 이용한 다운로드
     */
    @RequiresApi(Build.VERSION_CODES.Q)
    private int downloadWithMediaStore(String url) {
        // Saves the body to a new MediaStore entry under Downloads/FLOW and returns a RESULT code.
        // Unlike the file path, it never reports RESULT_EXISTS. These locals sit outside the try
        // so that the catch can delete the inserted entry once uri exists.
        ContentResolver resolver = null;
        ContentValues values = null;
        Uri uri = null;

        try {
            if(fileSize == 0) // 파일크기가 0일때 에러
            {
                return RESULT_FAILED;
            }
            else
            {
                downloadManager.addDownloadingFile(tag);
            }

            resolver = activity.getContentResolver();
            values = new ContentValues();
            values.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName);
            values.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DOWNLOADS + "/FLOW/");

            // Inserting first creates the entry. The name is then read back because the provider
            // can store a different display name than the one requested, and fileName is updated
            // so the callback reports it.
            uri = resolver.insert(MediaStore.Files.getContentUri("external"), values);
            try (Cursor cursor = resolver.query(uri, new String[]{MediaStore.MediaColumns.DISPLAY_NAME}, null, null, null)) {
                if (cursor != null && cursor.moveToFirst()) {
                    fileName = cursor.getString(0);
                    values.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName);
                }
            }

            Request request = new Request.Builder()
                    .url(url)
                    .addHeader("User-Agent", Conf.userAgent)
                    .build();

            try (Response response = httpClient.newCall(request).execute()) {
                if (response != null && response.isSuccessful()) {
                    try (OutputStream outputStream = resolver.openOutputStream(uri)) {
                        ResponseBody body = response.body();
                        InputStream input = body.byteStream(); //데이터를 전송 받기 위한 통로
                        BufferedInputStream bis = new BufferedInputStream(input);
                        long total = 0;
                        int count;
                        byte data[] = new byte[1024 * 100];
                        int loopCount = 0;
                        int previousPer = 0;
                        count = bis.read(data);

                        while (count != -1) {
                            outputStream.write(data, 0, count);
                            total += count;

                            if(loopCount++ % 3 == 0) {
                                int per = (int)((total * 100) / fileSize);
                                if (per % 3 == 0 && previousPer != per) {
                                    publishProgress(per);
                                    previousPer = per;
                                }
                            }

                            count = bis.read(data);
                        }

                        input.close();
                        outputStream.close();
                        body.close();
                        // Writes the values, which carry the read-back name, to the entry only
                        // after the whole body has been written.
                        resolver.update(uri, values, null, null);

                        return RESULT_SUCCESS;
                    }
                }else {
                    resolver.delete(uri, null, null);
                    return RESULT_FAILED;
                }
            }

        }catch(Exception e) {
            PrintLog.printException(e);
            if (uri != null) {
                resolver.delete(uri, null, null);
            }
            return RESULT_FAILED;
        }
    }

    /**
     * Posts a notification with the given title, icon and progress out of 100 under this task's
     * notificationId, so it replaces the progress notification.
     */
    private void showStatusNotification(String message, int progress, int resId) {

        NotificationCompat.Builder sampleBuilder = null;
        if(Conf.debugBuild) {
            sampleBuilder = new NotificationCompat.Builder(activityRef.get(), "CHANNEL_NOTI_STATUS_BAR")
                    .setSmallIcon(resId)
                    .setContentTitle(message)
                    .setProgress(100, progress, false)
                    .setAutoCancel(true);

        }else { // 상용 모드일때

            sampleBuilder = new NotificationCompat.Builder(activityRef.get(), "CHANNEL_NOTI_STATUS_BAR")
                    .setSmallIcon(resId)
                    .setContentTitle(message)
                    .setProgress(100, progress, false)
                    .setAutoCancel(true);
        }

        NotificationManagerCompat manager = NotificationManagerCompat.from(activityRef.get());
        manager.notify(notificationId, sampleBuilder.build());
    }

    /**
     * Compares canonical paths, which resolve '..' and symbolic links. The trailing separator
     * makes /x/FLOW reject /x/FLOWER/a while still accepting /x/FLOW/a.
     */
    private static boolean isInsideDirectory(File dir, File file) throws IOException {
        String dirPath = dir.getCanonicalPath();
        if (!dirPath.endsWith(File.separator)) {
            dirPath = dirPath + File.separator;
        }
        return file.getCanonicalPath().startsWith(dirPath);
    }

    /**
     * Ignores params and uses the fields set in the constructor. The MediaStore branch runs only
     * above Q; Q and earlier use a File and first make sure the folder exists.
     */
    @Override
    protected Integer doInBackground(String... params) {

        try {
            if(Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                return downloadWithMediaStore(this.url);
            }else {
                if(!Environment.getExternalStoragePublicDirectory(DOWNLOAD_DIR).exists())
                    Environment.getExternalStoragePublicDirectory(DOWNLOAD_DIR).mkdir();

                String path =  Environment.getExternalStoragePublicDirectory(DOWNLOAD_DIR).getPath();
                File file = new File(path + "/" + fileName);

                // A fileName such as '../a.txt' resolves outside the folder and fails here, before
                // anything is created or fetched.
                if(!isInsideDirectory(new File(path), file))
                    return RESULT_FAILED;

                // createNewFile does nothing when the file already exists, so an existing file
                // keeps its length for the size check in downloadToFile.
                if(!file.exists() || !file.canExecute())
                    file.createNewFile();

                return downloadToFile(this.url, file);
            }

        } catch (IOException e) {
            e.printStackTrace();
        }

        return RESULT_FAILED;
    }

    @Override
    protected void onPostExecute(Integer result) {

        // Runs on the main thread: it first removes the progress notification, then reports the
        // result, and on success it also vibrates for 300 ms.
        super.onPostExecute(result);

        //노티피케이션 제거
        NotificationManagerCompat.from(activityRef.get()).cancel(notificationId);

        if (result == RESULT_SUCCESS) {

            //진동을 보낸다.
            Vibrator vibrator = (Vibrator) activityRef.get().getSystemService(Context.VIBRATOR_SERVICE);
            vibrator.vibrate(300);

            // The tag is removed on both success and failure. RESULT_EXISTS skips removal because
            // that path returns before the tag is added.
            downloadManager.removeDownloadingFile(tag);
            // The reported path is built from the public folder and fileName in both branches.
            // After a MediaStore download, fileName holds the name read back from the provider.
            callback.onComplete(false, Environment.getExternalStoragePublicDirectory(DOWNLOAD_DIR) + "/" + fileName, fileName, notificationId);
        }
        else if (result == RESULT_EXISTS) { // 파일이 존재
            callback.onComplete(true, Environment.getExternalStoragePublicDirectory(DOWNLOAD_DIR) + "/" + fileName, fileName, notificationId);
        }
        else {
            downloadManager.removeDownloadingFile(tag);
            callback.onFailed(notificationId);
        }
    }

    @Override
    protected void onProgressUpdate(Integer... values) {
        super.onProgressUpdate(values);

        // values[0] is a percentage from the download loops, and the title is formatted from a
        // string resource with that number.
        notificationBuilder.setContentTitle(activityRef.get().getString(R.string.COMM_A_045, Integer.toString(values[0])));
        notificationBuilder.setProgress(100, values[0] , false);
        notificationManager.notify(notificationId, notificationBuilder.build());
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();

        // Shows the 0% notification before the background work starts, because the loops never
        // publish 0.
        notificationBuilder.setContentTitle(activityRef.get().getString(R.string.COMM_A_045, "0"));
        notificationBuilder.setProgress(100, 0 , false);
        notificationManager.notify(notificationId, notificationBuilder.build());
    }
}
