/*
 * Uploads one file to the server as a multipart form POST, preparing images before sending. Most
 * constructors record what to send and start the work at once through startUpload, which runs
 * performUpload on an RxJava io thread and delivers the result to Callback on the main thread.
 * performUpload finds or copies the file, applies the EXIF rotation, converts HEIF/HEIC to JPEG,
 * scales images and writes a thumbnail, then posts the form wrapped in CountingRequestBody so
 * written byte counts come back as percentages on the UI thread. The constructor taking imageCount
 * and imageIndex does not start anything; its caller runs performUpload itself, and with
 * computeNeeded true each image's progress is scaled into its share of the whole batch.
 */
package com.brilalin.bizplay.collabo;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.exifinterface.media.ExifInterface;

import com.brilalin.bizplay.collabo.comm.pref.BizPref;
import com.brilalin.bizplay.collabo.comm.util.CommonUtil;
import com.brilalin.bizplay.collabo.comm.util.ErrorUtils;
import com.brilalin.bizplay.collabo.comm.util.FilePathUtil;
import com.brilalin.bizplay.collabo.comm.util.UIUtils;
import com.brilalin.bizplay.collabo.retrofit.common.OkHttpClientUtils;
import com.brilalin.sws.comm.debug.PrintLog;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.ref.WeakReference;
import java.net.URLEncoder;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;
import okio.Sink;

public class UploadAsync {

    /**
     * Called on the main thread: onSuccess gets the response body text, and onFailure is called
     * when performUpload returned null or the stream ended in an error.
     */
    public interface Callback {
        void onFailure();
        void onSuccess(String response);
    }

    /**
     * Only the batch constructor sets these; computeProgress divides by imageCount, so it must be
     * non-zero whenever computed progress is reported.
     */
    private int imageCount = 0;
    private int imageIndex = 0;

    /**
     * Held weakly so a running upload does not keep the Activity alive by itself.
     */
    private WeakReference<Activity> activityRef;//사용자기기 Context
    private String fileUrl;
    private Uri fileUri;//사용자기기 URI
    private String mimeType;
    private boolean isImage; //이미지인지 여부

    private OkHttpClient httpClient;

    private Callback callback;

    private String progressKey;
    private Progress progressListener;

    /**
     * Sent as the PATH_DIVISION form field; the constructors set it to "CHAT", "" or "COLLABO".
     */
    private String pathDivision = ""; //경로 구분 "CHAT", "COLLABO"
    /**
     * Set by startUpload from the subscription and disposed by onUploadResult or onUploadError
     * after the callback runs.
     */
    Disposable disposable = null;

    /**
     * Upload 진행 상태를 이벤트에 전송
     */
    private static class CountingRequestBody extends RequestBody {

        public interface Listener {
            void onProgress(long bytesWritten, long contentLength);
        }

        /**
         * The wrapped body supplies the bytes, type and length; this class only watches the
         * writes.
         */
        private final RequestBody delegate;
        private final Listener listener;

        public CountingRequestBody(RequestBody delegate, Listener listener) {
            this.delegate = delegate;
            this.listener = listener;
        }

        @Override
        public long contentLength() {
            // -1 is OkHttp's value for an unknown length, returned here when the wrapped body
            // cannot report its size.
            try {
                return delegate.contentLength();
            } catch (IOException e) {
                PrintLog.printException(e);
            }
            return -1;
        }

        @Override
        public MediaType contentType() {
            return delegate.contentType();
        }

        @Override
        public void writeTo(@NonNull BufferedSink sink) throws IOException {
            BufferedSink bufferedSink;

            // Every chunk the wrapped body writes passes through CountingSink before reaching the
            // real sink; the flush pushes the last buffered bytes through, so they are counted
            // before writeTo returns.
            bufferedSink = Okio.buffer(new CountingSink(sink));
            delegate.writeTo(bufferedSink);
            bufferedSink.flush();
        }

        final class CountingSink extends ForwardingSink {

            /**
             * Running total for one writeTo call; a new CountingSink is made on each call, so a
             * second write of the same body counts from zero again.
             */
            private long bytesWritten = 0;

            CountingSink(Sink delegate) {
                super(delegate);
            }

            @Override
            public void write(@NonNull Buffer source, long byteCount) throws IOException {
                // Bytes are forwarded first and counted afterwards, so the listener only hears
                // about bytes already passed downstream; the total length is asked for again on
                // each chunk.
                super.write(source, byteCount);

                bytesWritten += byteCount;
                listener.onProgress(bytesWritten, CountingRequestBody.this.contentLength());
            }
        }
    }

    /**
     * Chat upload with progress reporting: ITEM_SEQ_NO "0", PATH_DIVISION "CHAT", started at once.
     */
    public UploadAsync(Activity activity, String progressKey, String fileUrl, Uri fileUri, String mimeType, boolean isImage, Callback callback, Progress progressListener) {
        this.activityRef = new WeakReference<>(activity);
        this.fileUrl = fileUrl;
        this.fileUri = fileUri;
        this.mimeType = mimeType;
        this.isImage = isImage;
        this.itemSeqNo = "0";
        this.callback = callback;
        httpClient = OkHttpClientUtils.getHeaderClient();
        this.progressKey = progressKey;
        this.progressListener = progressListener;
        pathDivision = "CHAT";

        // taskId only tags log lines; with the static counter the first instance gets 1, the next
        // 2, and so on.
        taskId = ++instanceCounter;
        startUpload(); // 실제 업로드 로직 실행
    }

    private int taskId = 0;
    private static int instanceCounter = 0; // 인스턴스 카운터

    // progressListener 설정 메소드
    public void setProgressListener(Progress progressListener) {
        this.progressListener = progressListener;
    }

    private static final String USER_AGENT ="Mozilla/5.0 (Linux; U; Android 2.1; en-us; sdk Build/ERD79) AppleWebKit/530.17 (KHTML, like Gecko) Version/4.0 Mobile Safari/530.17";
    /**
     * Appended to the base URL from BizPref to form the POST address.
     */
    private static final String UPLOAD_PATH = "FLOW_UPLOAD_C001.jct";
    /**
     * SMALL_MAX_SIZE bounds the thumbnail's longer side; MEDIUM and LARGE bound the uploaded image
     * for quality settings "1" and "2".
     */
    private static final int SMALL_MAX_SIZE = 800;
    private static final int MEDIUM_MAX_SIZE = 960;
    private static final int LARGE_MAX_SIZE = 1440;

    /**
     * Starts at 1 and is doubled each time a decode runs out of memory; any other value means the
     * bitmap was decoded at reduced size.
     */
    private int sampleSize = 1;

    /**
     * No progress key or listener, an empty PATH_DIVISION and no fileUrl; started at once.
     */
    public UploadAsync(Activity activity, Uri fileUri, String mimeType, boolean isImage, Callback callback) {
        this.activityRef = new WeakReference<>(activity);
        this.fileUri = fileUri;
        this.mimeType = mimeType;
        this.isImage = isImage;
        this.itemSeqNo = "0";
        this.callback = callback;
        httpClient = OkHttpClientUtils.getHeaderClient();
        pathDivision = "";

        taskId = ++instanceCounter;
        startUpload(); // 실제 업로드 로직 실행
    }

    /**
     * itemSeqNo is not set here, but its field initializer runs before any constructor body, so
     * this constructor still sends "0".
     */
    public UploadAsync(Activity activity, String fileUrl, Uri fileUri, String mimeType, boolean isImage, Callback callback) {
        this.activityRef = new WeakReference<>(activity);
        this.fileUrl = fileUrl;
        this.fileUri = fileUri;
        this.mimeType = mimeType;
        this.isImage = isImage;
        this.callback = callback;
        httpClient = OkHttpClientUtils.getHeaderClient();
        pathDivision = "COLLABO";

        taskId = ++instanceCounter;
        startUpload(); // 실제 업로드 로직 실행
    }

    private String itemSeqNo = "0";

    /**
     * Same as the constructor above, but the caller chooses ITEM_SEQ_NO.
     */
    public UploadAsync(Activity activity, String fileUrl, Uri fileUri, String mimeType, boolean isImage, String itemSeqNo, Callback callback) {
        this.activityRef = new WeakReference<>(activity);
        this.fileUrl = fileUrl;
        this.fileUri = fileUri;
        this.mimeType = mimeType;
        this.isImage = isImage;
        this.itemSeqNo = itemSeqNo;
        this.callback = callback;
        httpClient = OkHttpClientUtils.getHeaderClient();
        pathDivision = "COLLABO";

        taskId = ++instanceCounter;
        startUpload(); // 실제 업로드 로직 실행
    }

    /**
     * Batch image constructor: isImage is forced true, there is no callback and startUpload is not
     * called, so the caller runs performUpload and handles its return value.
     */
    public UploadAsync(Activity activity, String progressKey, String fileUrl, Uri fileUri, String mimeType, Progress progressListener, int imageCount, int imageIndex) {
        this.activityRef = new WeakReference<>(activity);
        this.fileUrl = fileUrl;
        this.fileUri = fileUri;
        this.mimeType = mimeType;
        this.isImage = true;
        this.itemSeqNo = "0";
        this.callback = null;
        httpClient = OkHttpClientUtils.getHeaderClient();
        this.progressKey = progressKey;
        this.progressListener = progressListener;
        this.imageCount = imageCount;
        this.imageIndex = imageIndex;
        pathDivision = "CHAT";

        taskId = ++instanceCounter;
    }

    // progress 값 계산
    private int computeProgress(int progress) {
        int currentProgress;
        if (imageIndex == 0) {
            currentProgress = progress / imageCount;
        } else {
            currentProgress = (progress / imageCount) + ((imageIndex * 100) / imageCount);
        }
        PrintLog.printSingleLog("sds", "upload // progress >> " + currentProgress +
                " // imageIndex+1 >> " + (imageIndex + 1) +
                " // imageCount >> " + imageCount);
        return currentProgress;
    }

    // 토스트 메시지 표시
    private void showCompressToast() {
        // Shows a Toast, so it must run on the main thread; performUpload posts it through a
        // main-looper Handler.
        UIUtils.CollaboToast.makeText(activityRef.get(), activityRef.get().getString(R.string.CHAT_A_138), Toast.LENGTH_SHORT).show();
    }

    // progress 업데이트
    private void reportComputedProgress(int progress) {
        // Runs on the UI thread through runOnUiThread in onCountingProgress.
        progressListener.update(computeProgress(progress), progressKey, imageCount, imageIndex);
    }

    private void reportRawProgress(int progress) {
        progressListener.update(progress, progressKey, imageCount, imageIndex);
    }

    private void onCountingProgress(boolean computeNeeded, long bytesWritten, long contentLength) {
        if (progressListener != null) {
            // Double arithmetic avoids long division rounding to zero: 512 of 2048 bytes gives
            // 0.25 * 100 = 25.
            int progress = (int)((bytesWritten * 1.0 / contentLength) * 100);
            if(computeNeeded) {
                activityRef.get().runOnUiThread(() -> reportComputedProgress(progress));
            } else {
                activityRef.get().runOnUiThread(() -> reportRawProgress(progress));
            }
        }
    }

    /**
     * Blocks on file and network I/O, so it must run off the main thread. Returns the response
     * body text, or null when the file is unreadable, an image cannot be decoded, the server
     * answers with a non-2xx status, or any Exception is thrown on the way.
     */
    public String performUpload(boolean computeNeeded) {
        try {
            PrintLog.printSingleLog("sds", "doInBackground //[" + taskId + "] isImage >> " + isImage);

            File file;
            if(isImage) {
                PrintLog.printSingleLog("sds", "doInBackground //[" + taskId + "] fileURI >> " + fileUri);
                PrintLog.printSingleLog("sds", "doInBackground //[" + taskId + "] fileURL >> " + fileUrl);
                // For images the file path is the Uri's string form, so fileUri must hold a plain
                // filesystem path rather than a content URI.
                file = new File(String.valueOf(fileUri));
                PrintLog.printSingleLog("sds", "doInBackground //[" + taskId + "] file.exists >> " + (file.exists() ? "exist" : "not exist"));
                PrintLog.printSingleLog("sds", "doInBackground //[" + taskId + "] mimeType 11 >> " + (mimeType == null ? "null" : "empty"));
                if(mimeType == null || mimeType.isEmpty()) {
                    // Falls back to guessing the type from the path with spaces removed.
                    mimeType = CommonUtil.getMimeTypeFromUrl(String.valueOf(fileUri).replace(" ", ""));
                }
                PrintLog.printSingleLog("sds", "doInBackground //[" + taskId + "] mimeType 22 >> " + mimeType);
            } else {
                PrintLog.printSingleLog("sds", "doInBackground //[" + taskId + "] fileURL >> " + fileUrl);
                // For other files fileUrl is the local target path; if nothing exists there yet,
                // the content behind fileUri is copied into it in 50 KB chunks until read stops
                // returning bytes.
                file = new File(fileUrl);
                if (!file.exists()) {
                    // 파일이 없으면 URI 내용을 복사
                    InputStream inputStream = activityRef.get().getContentResolver().openInputStream(fileUri);
                    OutputStream outputStream = new FileOutputStream(file);
                    int read = 0;
                    byte[] bytes = new byte[1024 * 50];
                    while ((read = inputStream.read(bytes)) > 0) {
                        outputStream.write(bytes, 0, read);
                    }
                    outputStream.close();
                    inputStream.close();
                }
                PrintLog.printSingleLog("sds", "doInBackground //[" + taskId + "] file.exists >> " + file.exists());
            }
            PrintLog.printSingleLog("sds", "doInBackground //[" + taskId + "] file.canRead() >> " + file.canRead());
            // An unreadable file ends the upload with null, which reaches the caller as onFailure.
            if( !file.canRead() )
                return null;

            String fileName = file.getName();
            int imageWidth = 0;
            int imageHeight = 0;
            if( isImage ) {
                int rotate = 0;
                // Only the three plain rotations are mapped to degrees; any other orientation
                // value, mirrored ones included, leaves rotate at 0.
                ExifInterface exif = new ExifInterface(file.getAbsolutePath());
                int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION
                        , ExifInterface.ORIENTATION_NORMAL);
                switch (orientation) {
                    case ExifInterface.ORIENTATION_ROTATE_90:
                        rotate = 90;
                        break;

                    case ExifInterface.ORIENTATION_ROTATE_180:
                        rotate = 180;
                        break;

                    case ExifInterface.ORIENTATION_ROTATE_270:
                        rotate = 270;
                        break;
                }
                PrintLog.printSingleLog("sds", "doInBackground //[" + taskId + "] rotate >> " + rotate);
                if (rotate != 0) {
                    // The whole image is decoded, rotated and saved as a quality-100 JPEG under
                    // the same name in the cache dir, and later steps read that copy. Sizes are
                    // taken after rotation, so a 4000x3000 photo with a 90 degree tag reports
                    // 3000x4000.
                    Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
                    Matrix matrix = new Matrix();
                    matrix.postRotate(rotate);
                    bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);

                    imageWidth = bitmap.getWidth();
                    imageHeight = bitmap.getHeight();
                    // File Save
                    file = new File(activityRef.get().getCacheDir(), fileName);
                    file.createNewFile();
                    ByteArrayOutputStream bos = new ByteArrayOutputStream();
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);
                    byte[] bitmapdata = bos.toByteArray();
                    FileOutputStream fos = new FileOutputStream(file);
                    fos.write(bitmapdata);
                    fos.flush();
                    fos.close();
                } else {
                    // 회전하지 않고 iamgeWidth와 imageHeight 설정하기.
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    // A bounds-only decode returns no pixels, just outWidth and outHeight; these
                    // are -1 when the file cannot be decoded, which the check below turns into a
                    // null result.
                    options.inJustDecodeBounds = true;  // 이미지 크기정보만 디코딩해서 가져오기
                    BitmapFactory.decodeFile(file.getAbsolutePath(), options);
                    imageWidth = options.outWidth;
                    imageHeight = options.outHeight;
                    // inJustDecodeBounds를 false로 설정해 주어야 다시 사용할 수 있다.
                    options.inJustDecodeBounds = false;

                    // 디버깅을 위한 로그메시지 추가하기
                    PrintLog.printSingleLog("jsh", "imageWidth >>> " + imageWidth);
                    PrintLog.printSingleLog("jsh", "imageHeight >>> " + imageHeight);

                    PrintLog.printSingleLog("sds", "doInBackground //[" + taskId + "] file.getAbsolutePath >> " + file.getAbsolutePath());
                }

                if( imageWidth < 0 )
                    return null;
            }

            if( mimeType == null || mimeType.isEmpty() ) {
                // Asks the content resolver for the type through a FileProvider URI for the file.
                mimeType = activityRef.get().getContentResolver().getType(FilePathUtil.getUriForFile(activityRef.get(), file));
                PrintLog.printSingleLog("sds", "mimeType >> " + mimeType);
            }

            // heif/heic 이미지는 JPEG로 변환
            if(mimeType.equals("image/heif") || mimeType.equals("image/heic")) {
                Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
                File outFile = new File(CommonUtil.getCacheImagePath(activityRef.get(), file.getName().substring(0, file.getName().lastIndexOf("."))));
                if (outFile.exists())
                    outFile.delete();
                FileOutputStream out = new FileOutputStream(outFile);
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
                out.close();
                fileName = outFile.getName();
                // heif 처리된 이미지로 변경
                file = outFile;
            }

            PrintLog.printSingleLog("sds", "doInBackground // getExternalStorageDirectory >> " + Environment.getExternalStorageDirectory());
            PrintLog.printSingleLog("sds", "doInBackground // getExternalFilesDir >> " + activityRef.get().getExternalFilesDir(null));

            File compress = null;
            File thumbnail = null;

            // GIFs skip decoding, scaling and the thumbnail step; their original file is also sent
            // as the thumbnail.
            if( isImage && !mimeType.equals("image/gif") ) {
                fileName = file.getName();
                BitmapFactory.Options options = new BitmapFactory.Options();
                Bitmap bitmap_ = decodeBitmapSafely(file.getAbsolutePath(), options);

                // Each failed decode doubles inSampleSize (1, 2, 4, ...), so the decoder returns a
                // bitmap at half the previous width and height until one fits in memory.
                while ( bitmap_ == null && sampleSize < Integer.MAX_VALUE / 2 ) {
                    sampleSize *= 2;
                    options.inSampleSize = sampleSize;
                    bitmap_ = decodeBitmapSafely(file.getAbsolutePath(), options);
                }
                if( bitmap_ == null )
                    return null;

                // sampleSize 설정되면  업로드 이미지 resize
                if( sampleSize != 1 ) {
                    // 용량이 작은 이미지는 리사이징 하지 않는다.
                    if("3".equals(BizPref.Config.instance.getImageQuality(activityRef.get()))) {
                        // 원본 사용 체크되어 있을 경우에만 토스트 메시지 표시
                        new Handler(Looper.getMainLooper()).post(() -> showCompressToast());

                        compress = new File(CommonUtil.getFlowJpgPath(activityRef.get(),
                                fileName.substring(0, fileName.lastIndexOf("."))));
                        PrintLog.printSingleLog("sds", "doInBackground //[" + taskId + "] compress.getPath 1 >> " + compress.getPath());
                        if (compress.exists())
                            compress.delete();
                        FileOutputStream out = new FileOutputStream(compress);
                        bitmap_.compress(Bitmap.CompressFormat.JPEG, 100, out);
                        out.close();
                        file = compress;
                    }
                }

                // 원본 체크 시 크기를 수정하지 않는다.
                if(!"3".equals(BizPref.Config.instance.getImageQuality(activityRef.get()))) {
                    // 리사이징 크기 계산(설정에 따라서 적용 및 설정 안되어있을경우 default)
                    int _max;
                    String imagePrefStr = BizPref.Config.instance.getImageQuality(activityRef.get());
                    switch (imagePrefStr){
                        case "1":
                            _max = MEDIUM_MAX_SIZE;
                            break;
                        case "2":
                            _max = LARGE_MAX_SIZE;
                            break;
                        default:
                            _max = 0;
                    }

                    Bitmap compress_;
                    if (imageWidth > imageHeight) {
                        if(imageWidth > _max)  // 가로가 크고, 가로크기가 최대 기준을 넘었을 경우 _max로 리사이징
                            compress_ = ThumbnailUtils.extractThumbnail(bitmap_, _max, (_max * imageHeight) / imageWidth );
                        else  // 가로가 크지만, 가로크기가 최대 기준을 넘지않았을경우 그대로 리사이징
                            compress_ = ThumbnailUtils.extractThumbnail(bitmap_, imageWidth, imageHeight );
                    } else {
                        if(imageHeight > _max)  // 세로가 크고, 세로크기가 최대 기준을 넘었을 경우 _max로 리사이징
                            compress_ = ThumbnailUtils.extractThumbnail(bitmap_, (_max * imageWidth) / imageHeight, _max);
                        else  // 세로가 크지만, 세로크기가 최대 기준을 넘지않았을경우 그대로 리사이징
                            compress_ = ThumbnailUtils.extractThumbnail(bitmap_, imageWidth, imageHeight );
                    }

                    // 계산된 크기로 리사이징된 이미지 저장
                    compress = new File(CommonUtil.getFlowJpgPath(activityRef.get(), fileName.substring(0, fileName.lastIndexOf("."))));
                    PrintLog.printSingleLog("sds", "doInBackground //[" + taskId + "] compress.getPath 2 >> " + compress.getPath());
                    PrintLog.printSingleLog("sds", "doInBackground //[" + taskId + "] compress.exists >> " + compress.exists());

                    if (compress.exists())
                        compress.delete();
                    FileOutputStream out = new FileOutputStream(compress);
                    compress_.compress(Bitmap.CompressFormat.JPEG, 100, out);
                    out.close();
                    file = compress;
                }

                // 썸네일 리사이징 크기 계산
                Bitmap thumbnailBitmap;
                // The thumbnail uses the same rule with an 800 limit: a 1080x1920 portrait gives
                // (800*1080)/1920 = 450 wide by 800 high.
                if (imageWidth > imageHeight) {
                    if(imageWidth > SMALL_MAX_SIZE)
                        thumbnailBitmap = ThumbnailUtils.extractThumbnail(bitmap_, SMALL_MAX_SIZE, (SMALL_MAX_SIZE * imageHeight) / imageWidth );
                    else
                        thumbnailBitmap = ThumbnailUtils.extractThumbnail(bitmap_, imageWidth, imageHeight );
                } else {
                    if(imageHeight > SMALL_MAX_SIZE)
                        thumbnailBitmap = ThumbnailUtils.extractThumbnail(bitmap_, (SMALL_MAX_SIZE * imageWidth) / imageHeight, SMALL_MAX_SIZE);
                    else
                        thumbnailBitmap = ThumbnailUtils.extractThumbnail(bitmap_, imageWidth, imageHeight );
                }

                // The thumbnail path is built from the base name and the extension, dot included.
                thumbnail = new File(CommonUtil.getThumbnailCachePath(activityRef.get(), fileName.substring(0, fileName.lastIndexOf(".")), fileName.substring(fileName.lastIndexOf("."))));

                PrintLog.printSingleLog("sds", "thumbnail.exists() >> " + thumbnail.exists());
                PrintLog.printSingleLog("sds", "thumbnail filePath >> " + thumbnail.getAbsolutePath());

                if (thumbnail.exists())
                    thumbnail.delete();
                FileOutputStream out = new FileOutputStream(thumbnail);
                thumbnailBitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
                out.close();
            } // if( isImage && !mimeType.equals("image/gif") )

            // The UTF-8 URL-encoded name is what the server receives as the multipart filename.
            String encodedFileName = URLEncoder.encode(fileName, "UTF-8");

            PrintLog.printSingleLog("sds", "doInBackground //[" + taskId + "] fileName        >> " + fileName);
            PrintLog.printSingleLog("sds", "doInBackground //[" + taskId + "] encodedFileName >> " + encodedFileName);

            String thumbName;
            String encodedThumbName;

            RequestBody body = null;

            if( isImage ) {
                // Inserts "_thumb" before the extension, so "photo.jpg" becomes "photo_thumb.jpg".
                thumbName = fileName.replace(fileName.substring(0, fileName.lastIndexOf(".")), fileName.substring(0, fileName.lastIndexOf(".")) + "_thumb");
                encodedThumbName = URLEncoder.encode(thumbName, "UTF-8");

                PrintLog.printSingleLog("sds", "doInBackground //[" + taskId + "] thumbName        >> " + thumbName);
                PrintLog.printSingleLog("sds", "doInBackground //[" + taskId + "] file      size >> " + file.length());
                PrintLog.printSingleLog("sds", "doInBackground //[" + taskId + "] file      path >> " + file.getAbsolutePath());

                // Image form: the file, its thumbnail (the file itself for GIFs), the final pixel
                // size and the user and path fields.
                body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                        .addFormDataPart("USER_ID", BizPref.Config.instance.getUserId(activityRef.get()))
                        .addFormDataPart("RGSN_DTTM", BizPref.Config.instance.getRgsnDttm(activityRef.get()))
                        .addFormDataPart("FILE", encodedFileName, RequestBody.create(file, MediaType.parse(mimeType)))
                        .addFormDataPart("THUMB_IMG_FILE", encodedThumbName, RequestBody.create(mimeType.equals("image/gif") ? file : thumbnail, MediaType.parse(mimeType)))
                        .addFormDataPart("ITEM_SEQ_NO", itemSeqNo )
                        .addFormDataPart("WIDTH", String.valueOf(imageWidth))
                        .addFormDataPart("HEIGHT", String.valueOf(imageHeight))
                        .addFormDataPart("PATH_DIVISION", pathDivision)
                        .build();
            } else {
                body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                        .addFormDataPart("USER_ID", BizPref.Config.instance.getUserId(activityRef.get()))
                        .addFormDataPart("RGSN_DTTM", BizPref.Config.instance.getRgsnDttm(activityRef.get()))
                        .addFormDataPart("FILE", encodedFileName, RequestBody.create(file, MediaType.parse(mimeType)))
                        .addFormDataPart("ITEM_SEQ_NO", itemSeqNo )
                        .addFormDataPart("PATH_DIVISION", pathDivision)
                        .build();
            }

            //진행상태 이벤트 전송
            CountingRequestBody countingRequestBody = new CountingRequestBody( body, (bytesWritten, contentLength) -> {
                onCountingProgress(computeNeeded, bytesWritten, contentLength);
            });

            // Part.body() returns the counting body itself, so the POST carries the multipart form
            // directly and the part's name and headers are not sent.
            RequestBody requestBody = MultipartBody.Part.createFormData("UPLOAD", encodedFileName, countingRequestBody).body();

            Request request = new Request.Builder()
                    .url(BizPref.Config.instance.getBaseUrl(activityRef.get()) + UPLOAD_PATH)
                    .addHeader("User-Agent", USER_AGENT)
                    .post(requestBody)
                    .build();

            // execute() is synchronous; progress callbacks fire on this thread while the body is
            // written.
            Response response = httpClient.newCall(request).execute();
            okhttp3.ResponseBody body_ = response.body();
            // After a successful image upload, the temporary thumbnail and scaled copy are
            // deleted, along with any MediaStore image row whose DATA path equals the scaled JPEG
            // path.
            if( response.isSuccessful() ) {
                if( isImage && !mimeType.equals("image/gif") ) {
                    Uri media = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;

                    thumbnail.delete();

                    if( compress != null && compress.exists() )
                        compress.delete();
                    activityRef.get().getContentResolver().delete(media, MediaStore.Images.Media.DATA+"=?", new String[]{CommonUtil.getFlowJpgPath(activityRef.get(), fileName.substring(0, fileName.lastIndexOf(".")))});
                }

                // string() reads the entire body and closes the response.
                String responseMessage = body_.string();

                return responseMessage;
            }
            response.close();
            return null;
        } catch( Exception e ) {
            PrintLog.printException(e);
            ErrorUtils.logException(e);
            ErrorUtils.logExceptionWithMessage(e, BizPref.Config.instance.getBaseUrl(activityRef.get()) + UPLOAD_PATH);
        }

        PrintLog.printSingleLog("sds", "doInBackground //[" + taskId + "] return >> ");
        return null;
    }

    /**
     * Returns null instead of throwing when decoding runs out of memory.
     */
    private Bitmap decodeBitmapSafely(String path, BitmapFactory.Options options) {
        try {
            PrintLog.printSingleLog("jsh", "options.inSampleSize >>> " + options.inSampleSize);
            // With inSampleSize set, the decoder returns a bitmap reduced by that factor on each
            // side.
            return BitmapFactory.decodeFile(path, options);
        } catch (OutOfMemoryError e) {
            return null;
        }
    }

    /**
     * Entry point for fromCallable; a single upload reports raw percentages, not batch-scaled
     * ones.
     */
    private String uploadInBackground() throws Exception {
        return performUpload(false);
    }

    /**
     * Runs on the main thread; a null result, from any failure inside performUpload, maps to
     * onFailure.
     */
    private void onUploadResult(String result) throws Exception {
        if(result == null) {
            callback.onFailure();
        } else {
            callback.onSuccess(result);
        }
        disposable.dispose();
    }

    /**
     * Reached only when the callable throws rather than returns, because performUpload already
     * turns Exceptions into null.
     */
    private void onUploadError(Throwable error) throws Exception {
        callback.onFailure();
        disposable.dispose();
    }

    /**
     * Work runs on the io scheduler and results come back on the Android main thread.
     */
    private void startUpload() {

        disposable = Observable.fromCallable(this::uploadInBackground)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onUploadResult, this::onUploadError);
    }

}
