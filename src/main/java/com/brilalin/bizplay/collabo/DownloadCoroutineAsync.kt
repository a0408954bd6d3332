/*
 * Downloads one attachment over HTTP into the public Downloads/FLOW folder, showing a status-bar
 * progress notification and reporting the outcome to a Callback. It overrides the onPreExecute,
 * doInBackground, onProgressUpdate and onPostExecute hooks of CoroutineAsync. doInBackground
 * writes through MediaStore on API levels above Q and to a plain File otherwise, and each path
 * returns one of the STATUS_ constants. onPostExecute turns that constant into a listener call.
 * The fileSrno is registered with FileDownloadManager just before the request, and onPostExecute
 * removes it for success and failure results; downloadedUri is the state shared between the
 * background step and onPostExecute.
 */
package com.brilalin.bizplay.collabo

import android.app.Activity
import android.content.ContentResolver
import android.content.ContentValues
import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.VibrationEffect
import android.os.Vibrator
import android.provider.MediaStore
import androidx.annotation.RequiresApi
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.brilalin.bizplay.collabo.comm.conf.Conf
import com.brilalin.bizplay.collabo.comm.ui.FileDownloadManager
import com.brilalin.bizplay.collabo.retrofit.common.OkHttpClientUtils
import com.brilalin.sws.comm.debug.PrintLog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import java.io.BufferedInputStream
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.io.RandomAccessFile
import java.lang.ref.WeakReference

/**
 * fileSize is the expected byte count from the server: it is rejected when zero, compared with an
 * existing local file, divides the progress percentage and seeds the notification id.
 */
class DownloadCoroutineAsync(activity: Activity, private val fileURL: String, private val fileName: String, private val fileSrno: String, private val fileSize: Long, private val isImage: Boolean, private val listener: Callback ) : CoroutineAsync<Unit, Int, Int>() {

    /**
     * Both results carry the notification id so the receiver can post or cancel its own
     * notification under the same id.
     */
    interface Callback {
        fun onDownloadFinished(isExist: Boolean, filePath: String?, fileUri: Uri?, fileName: String?, notiId: Int)
        fun onDownloadFailed(notiId: Int)
    }

    companion object {

        /**
         * onPostExecute treats any value other than STATUS_SUCCESS and STATUS_ALREADY_EXISTS as a
         * failure.
         */
        const val STATUS_SUCCESS: Int = 1
        const val STATUS_FAILED: Int = 0
        const val STATUS_ALREADY_EXISTS: Int = 2

        /**
         * Relative to the public storage root; the File path and the paths handed to the listener
         * are built from it, and the MediaStore path repeats it as RELATIVE_PATH.
         */
        private val DOWNLOAD_DIRECTORY: String = Environment.DIRECTORY_DOWNLOADS + "/FLOW"
    }



    /**
     * Held weakly so a running download does not keep the Activity alive; later reads must cope
     * with null.
     */
    private val activityRef: WeakReference<Activity> = WeakReference<Activity>(activity)
    private val httpClient: OkHttpClient = OkHttpClientUtils.getHeaderClient()
    /**
     * Folds the size into the Int range, e.g. 5,000,000,000 % 2,147,483,647 = 705,032,706; two
     * downloads of the same size therefore share one notification.
     */
    private val notificationId: Int = (fileSize % Int.MAX_VALUE).toInt()
    private val notificationChannelId: String = "CHANNEL_NOTI_STATUS_BAR"
    private val notificationBuilder: NotificationCompat.Builder
    private val notificationManager: NotificationManagerCompat
    private val fileDownloadManager: FileDownloadManager

    /**
     * Set only by the MediaStore path, so it stays null for the File path and for failures before
     * the insert.
     */
    private var downloadedUri: Uri? = null // 다운로드 받은 파일 Uri

    init {

        this.fileDownloadManager = FileDownloadManager()
        // The constructor's activity argument is still referenced here, so get() cannot be null
        // yet; the builder is reused for every progress update.
        this.notificationBuilder = NotificationCompat.Builder(activityRef.get()!!, notificationChannelId).setSmallIcon(android.R.drawable.stat_sys_download).setAutoCancel(true)
        this.notificationManager = NotificationManagerCompat.from(activityRef.get()!!)
    }

    override suspend fun doInBackground(vararg params: Unit): Int {

        // 다운로드 받을 위치에 파일 객체를 만든다.
        // 파일명은 첨부파일 이름으로 대체한다.


        try {

            // Strictly greater than Q, so API 29 still takes the File branch.
            if(Build.VERSION.SDK_INT > Build.VERSION_CODES.Q){ // Android 11

                return downloadFileFromUrlInQorLater(fileURL)

            }else {


                // mkdir creates only the last level and its result is ignored; a failure shows up
                // later as an IOException.
                val folder = Environment.getExternalStoragePublicDirectory(DOWNLOAD_DIRECTORY)
                if (!folder.exists())
                    folder.mkdir()

                // fileName comes from outside and may contain path segments, which is why the
                // canonical check follows.
                val downloadingFile = File(Environment.getExternalStoragePublicDirectory(DOWNLOAD_DIRECTORY).path + "/" + fileName)

                // 다운로드 폴더 밖을 가리키는 파일명은 받지 않는다.
                if (!isInsideFolder(folder, downloadingFile))
                    return STATUS_FAILED

                // 파일이 없거나 실행 권한이 없으면 새로 생성해준다.
                if (!downloadingFile.exists() || !downloadingFile.canExecute()) {
                    try {
                        downloadingFile.createNewFile()
                    } catch (e: IOException) {
                        // 생성 실패는 무시하고 다운로드를 진행한다.
                    }
                }

                // 다운로드 동작 진행
                return downloadFileFromUrl(fileURL, downloadingFile)

            }

        } catch (e: IOException) {
            e.printStackTrace()
        }

         // Reached only when an IOException escapes the branches above.
         return STATUS_FAILED
    }

    private fun isInsideFolder(folder: File, file: File): Boolean {
        // The trailing separator stops a sibling such as FLOW2 matching the FLOW prefix;
        // canonicalPath resolves "..", so "../x.pdf" becomes Download/x.pdf and is rejected.
        val basePath = folder.canonicalPath + File.separator
        return file.canonicalPath.startsWith(basePath)
    }

    override suspend fun onPreExecute() {

        // Starts a determinate 0-of-100 bar with the title formatted with "0".
        notificationBuilder.setContentTitle(activityRef.get()?.getString(R.string.COMM_A_045, "0")).setProgress(100, 0, false)

        notificationManager.notify(notificationId, notificationBuilder.build())
    }

    /**
     * 실제 파일을 다운로드 받는 부분
     * @param downloadFileUrl : 다운로드 받을 전체 URL
     * @param existLocalFile : 다운로드 받을 Local File 객체
     * @return [STATUS_SUCCESS], [STATUS_ALREADY_EXISTS] or [STATUS_FAILED]
     */
    private suspend fun downloadFileFromUrl(downloadFileUrl: String, existLocalFile: File): Int {
        // Declared outside try so the finally block can close whatever was opened.
        var openedFile: RandomAccessFile? = null
        var response: Response? = null
        try {

            // 기존 존재하는 로컬 다운로드 파일의 Size
            val existFileSize = existLocalFile.length()

            // 서버 파일의 Size 가 0 이면 실패로 처리한다.
            if (fileSize == 0L) {
                // A zero size would divide by zero in the progress calculation.
                return STATUS_FAILED
            }
            // 이미 다 받았다면 STATUS_ALREADY_EXISTS 로 처리한다.
            else if (fileSize == existFileSize) {
                // Only an exact length match counts as already downloaded; in that case the file
                // is not registered, and onPostExecute does not remove it either.
                return STATUS_ALREADY_EXISTS
            }
            // 다운로드 중에 재 다운로드 방어코드
            fileDownloadManager.addDownloadingFile(fileSrno)

            // A partial file is not resumed: it is truncated by delete and recreate, and total
            // starts at 0.
            existLocalFile.delete()
            existLocalFile.createNewFile()

            // http 요청 준비
            val request = Request.Builder().url(downloadFileUrl).addHeader("User-Agent", Conf.userAgent).build()
            // execute is a blocking call; a network error throws and is caught below as
            // STATUS_FAILED.
            response = httpClient.newCall(request).execute()

            // success
            if (response.isSuccessful) {


                var progress: Int
                var prevProgress = 0

                val out = RandomAccessFile(existLocalFile, "rw")
                openedFile = out
                var total: Long = 0.toLong()

                // Seeks to 0 because the file was just emptied.
                out.seek(total) // from download point

                // A missing body throws here and ends as STATUS_FAILED through the catch.
                val body = response.body!!

                val inputStream: InputStream = BufferedInputStream(body.byteStream())

                // 100K씩 파일 Write 및 진행률 Update
                val byteArr = ByteArray(1024 * 100)

                var len1 = inputStream.read(byteArr)
                // Progress is computed on iterations 0, 3, 6 and so on, and published only when it
                // changed and is a multiple of 3; e.g. with fileSize 1,000,000 and total 307,200
                // the result is 30, which is published, while 10 would be skipped.
                var sequence = 0 // 3회 반복시 1번씩만 update 하기 위함
                while (len1 != -1) {
                    out.write(byteArr, 0, len1)
                    total += len1.toLong()
                    if (sequence % 3 == 0) // 3회 반복시 1번씩만 update 하기 위함
                    {
                        // The multiplication is done in Long, so multi-gigabyte totals do not
                        // overflow before dividing; more bytes than fileSize give values above
                        // 100.
                        progress = (total * 100 / fileSize).toInt()
                        if (prevProgress != progress && progress % 3 == 0) {

                            prevProgress = progress

                            withContext(Dispatchers.Main) {
                                publishProgress(prevProgress)
                            }

                        }
                    }
                    sequence++

                    len1 = inputStream.read(byteArr)
                }
                body.close()
                return STATUS_SUCCESS
            }
            // fail
            else {
                return STATUS_FAILED
            }

        } catch (e: Exception) {
            PrintLog.printSingleLog("sjk", "downfailed... : ${e.message}")
            e.printStackTrace()
            return STATUS_FAILED
        } finally {
            // Runs on every exit, including the early returns, closing the file and the response.
            openedFile?.close()
            response?.close()
        }

    }

    /**
     * Callers invoke it only when SDK_INT > Q, which satisfies the annotation.
     */
    @RequiresApi(Build.VERSION_CODES.Q)
    private suspend fun downloadFileFromUrlInQorLater(url: String) : Int {

        var resolver: ContentResolver? = null
        var os: OutputStream? = null
        var response: Response? = null
        try {

            // 서버 파일의 Size 가 0 이면 실패로 처리한다.
            if (fileSize == 0L)
                return  STATUS_FAILED

            // 다운로드 중에 재 다운로드 방어코드
            fileDownloadManager.addDownloadingFile(fileSrno)

            // If the Activity is gone the result is STATUS_FAILED, and onPostExecute still removes
            // the registration made just above.
            val context: Context = activityRef.get() ?: return STATUS_FAILED

            // Resolver 준비
            resolver = context.contentResolver ?: return STATUS_FAILED

            // Content Values 정리
            val contentValues = ContentValues().apply {
                put(MediaStore.MediaColumns.DISPLAY_NAME, fileName)
                put(
                    MediaStore.MediaColumns.RELATIVE_PATH,
                    Environment.DIRECTORY_DOWNLOADS + "/FLOW/"
                )
            }

            // Content Uri 생성
            val contentUri = resolver.insert(MediaStore.Files.getContentUri("external"), contentValues) ?: return STATUS_FAILED

            // Kept in the field so onPostExecute can hand it to the listener and the catch block
            // can delete it.
            downloadedUri = contentUri

            // http 요청 준비
            val request = Request.Builder().url(url).addHeader("User-Agent", Conf.userAgent).build()
            response = httpClient.newCall(request).execute()

            // success
            if (response.isSuccessful) {

                var progress: Int
                var prevProgress = 0

                // openOutputStream can return null; os!! in the loop then throws and the catch
                // deletes the entry.
                os = resolver.openOutputStream(downloadedUri!!)

                var total = 0L
                val body = response.body!!

                val inputStream: InputStream = body.byteStream()
                val bufferedStream = BufferedInputStream(inputStream)

                // 100K씩 파일 Write 및 진행률 Update
                val byteArr = ByteArray(1024 * 100)

                var len1 = bufferedStream.read(byteArr)
                var sequence = 0 // 3회 반복시 1번씩만 update 하기 위함
                while (len1 != -1) {
                    os!!.write(byteArr, 0, len1)
                    total += len1.toLong()
                    if (sequence % 3 == 0) // 3회 반복시 1번씩만 update 하기 위함
                    {
                        progress = (total * 100 / fileSize).toInt()

                        if (prevProgress != progress && progress % 3 == 0) {

                            prevProgress = progress

                            withContext(Dispatchers.Main) {
                                publishProgress(prevProgress)
                            }

                        }
                    }
                    sequence++

                    len1 = bufferedStream.read(byteArr)
                }
                inputStream.close()
                os?.close()
                body.close()

                // Re-applies the same display name and path once the bytes are written.
                resolver.update(downloadedUri!!, contentValues, null, null)

                return STATUS_SUCCESS
            }
            // fail
            else {
                response.close()
                // Removes the entry inserted above so an HTTP error leaves no empty file behind.
                resolver.delete(contentUri, null, null)
                return STATUS_FAILED
            }

        } catch (e: Exception) {
            PrintLog.printSingleLog("sjk", "downfailed... : ${e.message}")
            PrintLog.printException(e)
            // runCatching keeps a failing close from skipping the cleanup below; resolver and
            // downloadedUri are null when the exception came before they were set.
            runCatching { os?.close() }
            response?.close()
            downloadedUri?.let { resolver?.delete(it, null, null) }
            return STATUS_FAILED
        }

    }

    /**
     * 다운로드가 끝난 후 결과를 전달하는 함수
     * @param result : 다운로드 수행 후 결과
     */
    override suspend fun onPostExecute(result: Int) {

        val notificationManager = this.notificationManager
        // The progress notification is cancelled before any listener call, whatever the result.
        notificationManager.cancel(notificationId)

        when (result) {

            STATUS_SUCCESS -> {

                // 진동
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    val v = activityRef.get()?.getSystemService(Context.VIBRATOR_SERVICE) as? Vibrator
                    v?.vibrate(VibrationEffect.createOneShot(300, VibrationEffect.DEFAULT_AMPLITUDE))
                } else {
                    val v = activityRef.get()?.getSystemService(Context.VIBRATOR_SERVICE) as? Vibrator
                    if(v != null)
                        v.vibrate(300)
                }

                // Remove File
                fileDownloadManager.removeDownloadingFile(fileSrno)

                // Android 11 이상
                if(Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {


                    listener.onDownloadFinished(
                        isExist = false,
                        filePath = null,
                        fileUri = downloadedUri,
                        fileName = fileName,
                        notiId = notificationId
                    )
                }

                else {
                    listener.onDownloadFinished(
                        isExist = false,
                        filePath = Environment.getExternalStoragePublicDirectory(DOWNLOAD_DIRECTORY).toString() + "/" + fileName,
                        fileUri = null,
                        fileName = fileName,
                        notiId = notificationId
                    )
                }

            }

            STATUS_ALREADY_EXISTS -> {

                // No removeDownloadingFile here because this result returns before the file is
                // registered.
                listener.onDownloadFinished(
                    isExist = true,
                    filePath = Environment.getExternalStoragePublicDirectory(DOWNLOAD_DIRECTORY).toString() + "/" + fileName,
                    fileUri = null,
                    fileName = fileName,
                    notiId = notificationId
                )

            }

            else -> {

                // Remove File
                fileDownloadManager.removeDownloadingFile(fileSrno)

                // Covers STATUS_FAILED and any unexpected code.
                listener.onDownloadFailed(notiId = notificationId)
            }

        }
    }

    /**
     * 다운로드 동작 progress update 시에 상단바 notification 을 update 해주는 함수
     * @param progress : 다운받은 정도
     */
    override suspend fun onProgressUpdate(progress: Int) {

        // Called with values published from the copy loops; the title is formatted with the
        // percentage as a string.
        notificationBuilder.setContentTitle(activityRef.get()?.getString(R.string.COMM_A_045, progress.toString())).setProgress(100, progress, false)

        notificationManager.notify(notificationId, notificationBuilder.build())
    }
}
