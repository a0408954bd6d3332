/*
 * Uploads a batch of photo and attachment files one at a time, turns each server reply into a file
 * record, and, once the record count matches the item count, either sends a comment or remark
 * insert or update transaction or hands the records to a FileUploadCallback. A public start method
 * sets the mode flags, resets editorRecords and attachRecords, starts the progress notification
 * and passes each photo and each unselected attachment to uploadPhoto or uploadAttach. Items with
 * an empty serial number or thumbnail path join uploadQueue and go through startUpload, which runs
 * one UploadAsync at a time and moves on to the next queued item after a success; other items are
 * recorded at once from their own data. parseResponse decodes and checks each reply and routes the
 * first FILE_REC entry to addUploadedRecord, addFileRecord or the file callback. Failures raise
 * failCount, and reportFailure turns that into a single error notification or, for remarks, a
 * dismissed reply dialog.
 */
package com.brilalin.bizplay.collabo.tran;

import android.app.Activity;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.Toast;

import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.UploadAsync;
import com.brilalin.bizplay.collabo.adapter.item.AttachFileItem;
import com.brilalin.bizplay.collabo.adapter.item.PhotoFileItem;
import com.brilalin.bizplay.collabo.comm.callback.FileUploadCallback;
import com.brilalin.bizplay.collabo.comm.callback.RequestCallback;
import com.brilalin.bizplay.collabo.comm.pref.BizPref;
import com.brilalin.bizplay.collabo.comm.ui.BaseActivity;
import com.brilalin.bizplay.collabo.comm.util.AES256Util;
import com.brilalin.bizplay.collabo.comm.util.NotificationUtils;
import com.brilalin.bizplay.collabo.comm.util.RSAUtil;
import com.brilalin.bizplay.collabo.comm.util.UIUtils;
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_COMMT_C101_REQ;
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_COMMT_U101_REQ;
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_REMARK_C101_REQ;
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_REMARK_U101_REQ;
import com.brilalin.sws.comm.debug.PrintLog;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.net.URLDecoder;
import java.util.ArrayList;

import javax.crypto.SecretKey;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONObject;

public class UploadTranFile {

    /**
     * Set once the error notification has been shown, so later failures in the same batch do not
     * show it again.
     */
    private boolean errorShown;

    /**
     * Starts true in both constructors and is cleared just before a transaction is sent, so at
     * most one send happens for this instance even if the completion check passes more than once.
     */
    private boolean submitPending;


    /**
     * Given to the file callback by addUploadedRecord; the caller answers with the update request,
     * and the send happens here if all records are already collected.
     */
    public RequestCallback commtUpdateCallback = new RequestCallback() {
        @Override
        public void onResponse(Object data) {
            try {
                // The data must be a TX_COLABO2_COMMT_U101_REQ; any other type throws
                // ClassCastException, which is logged and nothing is sent.
                commtUpdateReq = (TX_COLABO2_COMMT_U101_REQ) data;

                // Records are complete when editor plus attachment records equal photo plus
                // attachment items, for example 2 photos and 1 attachment need 3 records.
                if (
                        (photoItems.size() + attachItems.size()) ==
                                (editorRecords.length() + attachRecords.length())
                ) {

                    if (submitPending) {
                        submitPending = false;

                        // In remark mode the stored remarkUpdateReq is sent and the request just
                        // received is only kept in the field.
                        if (remarkMode) {
                            sendRemarkUpdate();
                        } else {
                            sendCommtUpdate();
                        }
                    }
                }
            } catch (Exception e) {
                PrintLog.printException(e);
            }
        }
    };

    /**
     * Given to the file callback by addFileRecord; works like commtUpdateCallback but stores the
     * insert request and sends an insert.
     */
    public RequestCallback commtInsertCallback = new RequestCallback() {
        @Override
        public void onResponse(Object data) {
            try {
                commtInsertReq = (TX_COLABO2_COMMT_C101_REQ) data;

                if (
                        (photoItems.size() + attachItems.size()) ==
                                (editorRecords.length() + attachRecords.length())
                ) {

                    if (submitPending) {
                        submitPending = false;

                        if (remarkMode) {
                            sendRemarkInsert();
                        } else {
                            sendCommtInsert();
                        }
                    }
                }
            } catch (Exception e) {
                PrintLog.printException(e);
            }
        }
    };

    /**
     * Dismissed instead of showing a notification when a remark upload fails.
     */
    private UIUtils.ReplyDialog replyDialog;

    /**
     * Supplied only by startRemarkUpdate and startRemarkInsert and used only by the two remark
     * send methods; the comment send methods create their own local ComTran.
     */
    private ComTran comTran;

    private TX_COLABO2_REMARK_U101_REQ remarkUpdateReq;

    private TX_COLABO2_REMARK_C101_REQ remarkInsertReq;

    private TX_COLABO2_COMMT_U101_REQ commtUpdateReq;

    private TX_COLABO2_COMMT_C101_REQ commtInsertReq;

    /**
     * JSON body filled with the records and encrypted into a new request when an RSA key is
     * configured.
     */
    private JSONObject remarkPayload;

    /**
     * When set, finished records go to this callback instead of being sent directly.
     */
    private FileUploadCallback fileCallback;

    /**
     * Passed back to the file callback with each FILE_REC reply so the caller can match it.
     */
    private String msgKey;

    /**
     * Held weakly so this uploader does not keep the activity alive; every UI, notification and
     * transaction call reads it through get().
     */
    private WeakReference<Activity> activityRef;

    /**
     * Called when a reply's COMMON_HEAD carries a non-empty MESSAGE, before the toast is shown.
     */
    public interface UploadTranFileListener {
        void onServerError();
    }

    private UploadTranFileListener listener;

    /**
     * Replaced by every start method; their sizes are the targets of the completion checks.
     */
    private ArrayList<PhotoFileItem> photoItems;

    private ArrayList<AttachFileItem> attachItems;

    /**
     * Records for photo items, filled by addUploadedRecord and addFileRecord in the order their
     * uploads finish.
     */
    private JSONArray editorRecords;

    /**
     * Records for attachment items, built the same way as editorRecords.
     */
    private JSONArray attachRecords;

    /**
     * Used for every progress, completion and error notification this class shows.
     */
    private final int notificationId = 99901;

    /**
     * Reply key read in parseResponse; the value "0000" counts as success.
     */
    private final String resultCodeField = "RSLT_CD";

    private final String responseDataField = "RESP_DATA";

    /**
     * Counts failed uploads and failed replies; reportFailure does nothing while it is zero.
     */
    private int failCount = 0;

    /**
     * Passed to the UploadCallback of a comment insert and from there to the activity's completion
     * hook.
     */
    private String colaboSrno;

    /**
     * Set by each start method; together they choose among the four send methods.
     */
    private boolean remarkMode;
    private boolean updateMode;
    private boolean postMode;

    /**
     * Set only by startCopyInsert; they choose the ATCH_SRNO part for already-uploaded attachments
     * and which message UploadCallback shows.
     */
    private boolean copyMode;
    private boolean chatMode;

    /**
     * Progress counter and target of the upload notification; see showProgress for how they move.
     */
    private int uploadedCount;
    private int maxCount;

    /**
     * Holds UploadData in call order; the head is the item whose upload is running.
     */
    private ArrayList uploadQueue = new ArrayList<UploadData>();

    /**
     * Set while an UploadAsync is running, so startUpload calls made meanwhile only leave their
     * item in the queue.
     */
    private boolean isUploading = false;

    public UploadTranFile(Activity activity, UIUtils.ReplyDialog replyDialog) {
        activityRef = new WeakReference<>(activity);
        this.replyDialog = replyDialog;
        this.errorShown = false;

        submitPending = true ;
    }

    /**
     * Same as the two-argument constructor but also keeps a listener for server errors.
     */
    public UploadTranFile(Activity activity, UIUtils.ReplyDialog replyDialog, UploadTranFileListener listener) {
        activityRef = new WeakReference<>(activity);
        this.replyDialog = replyDialog;
        this.listener = listener;
        this.errorShown = false;

        submitPending = true ;
    }

    /**
     * Is called after every record and reply, not only on errors; with failCount at zero it has no
     * effect.
     */
    private void reportFailure() {
        // In remark mode a failure closes the reply dialog and shows no notification.
        if(failCount > 0 && remarkMode) {
            dismissDialog();
            return;
        }


        // errorShown limits the error notification to one per instance.
        if (failCount > 0 && !errorShown) {
            NotificationUtils.showErrorNotification(
                    activityRef.get(),
                    activityRef.get().getString(R.string.COMM_A_038),
                    "",
                    notificationId
            );
            errorShown = true;
        }
    }

    /**
     * Decodes the reply, stops early on a server error message, and on "0000" passes only the
     * first FILE_REC entry on; any other result code raises failCount.
     */
    private void parseResponse(String result, boolean isImage) {
        // Replies arrive URL-encoded; see decodeResponse for how stray percent and plus signs are
        // kept.
        result = decodeResponse(result);

        String rslt = "";
        JSONArray fileRec = new JSONArray();

        try {
            PrintLog.printSingleLog("sds", "parseJsonData // responseMessage >> " + result);

            JSONObject json = new JSONObject(result);
            if (!json.isNull(resultCodeField)) {
                rslt = json.getString(resultCodeField);
            }

            PrintLog.printSingleLog("sds", "parseJsonData // COMMON_HEAD isNull >> " + json.isNull("COMMON_HEAD"));
            if (!json.isNull("COMMON_HEAD")) {
                JSONObject commonHead = json.getJSONObject("COMMON_HEAD");

                PrintLog.printSingleLog("sds", "parseJsonData // ERROR getBoolean >> " + commonHead.getBoolean("ERROR"));
                PrintLog.printSingleLog("sds", "parseJsonData // MESSAGE isNull >> " + commonHead.isNull("MESSAGE"));

                // A server error needs both ERROR and MESSAGE present and a non-empty MESSAGE; the
                // return skips FILE_REC handling, and failCount is left unchanged.
                if (!commonHead.isNull("ERROR")&&!commonHead.isNull("MESSAGE")) {
                    if (!TextUtils.isEmpty(commonHead.getString("MESSAGE"))) {
                        String errorMass = commonHead.getString("MESSAGE");

                        PrintLog.printSingleLog("sds", "parseJsonData // MESSAGE >> " + errorMass);
                        PrintLog.printSingleLog("sds", "parseJsonData // ERROR getString >> " + commonHead.getString("ERROR"));

                        if(listener != null) {
                            listener.onServerError();
                        }

                        UIUtils.CollaboToast.makeText(activityRef.get(),errorMass,Toast.LENGTH_SHORT).show();
                        reportFailure();
                        return;
                    }
                }
            }

            if (!json.isNull("FILE_REC")) {
                fileRec = json.getJSONArray("FILE_REC");
            }

            // A "0000" reply with an empty FILE_REC neither adds a record nor counts as a failure.
            if (rslt.equals("0000")) {
                if (fileRec.length() > 0) {
                    // In file-callback mode the whole FILE_REC array is wrapped as [{"FILE_REC":
                    // [...]}] and forwarded, and no record is added to the local arrays.
                    if (useFileCallback) {
                        JSONArray response = new JSONArray();

                        JSONObject fileRecObject = new JSONObject();
                        fileRecObject.put("FILE_REC", fileRec);
                        response.put(fileRecObject);

                        notifyFileCallback(response, isImage);
                    } else {
                        // Update flows and insert flows build records from the same reply fields
                        // through separate methods.
                        if (updateMode) {
                            addUploadedRecord(fileRec.getJSONObject(0), null, null, isImage);
                        } else {
                            addFileRecord(fileRec.getJSONObject(0), isImage);
                        }
                    }
                }
            } else {
                failCount++;
                reportFailure();
            }

        } catch (Exception e) {
            // Malformed JSON or a missing required key lands here; the failure is reported but
            // failCount is not raised.
            PrintLog.printException(e);
            reportFailure();
        }

    }

    /**
     * Set only by startFileUpload; makes parseResponse forward replies to the file callback.
     */
    private boolean useFileCallback = false;

    /**
     * Builds one record either from a server reply or, when responseRec is null, from an item that
     * needs no upload, then sends the transaction or calls the file callback once all records
     * exist.
     */
    private void addUploadedRecord(JSONObject responseRec, PhotoFileItem photoItem, AttachFileItem attachItem, boolean isImage) throws Exception {
        // Items recorded without an upload never pass through the upload success path, so they
        // advance the progress notification here.
        if (responseRec == null) showProgress();

        if (isImage) {
            JSONObject fileRec = new JSONObject();

            // For photos without a reply each key takes the item getter written beside it, in that
            // fixed pairing.
            fileRec.put("FILE_IDNT_ID", responseRec != null ?
                    responseRec.get("RAND_KEY") :
                    photoItem.getSizeText());
            fileRec.put("FILE_NM", responseRec != null ?
                    responseRec.get("FILE_NM") :
                    photoItem.getFileName());
            fileRec.put("FILE_SIZE", responseRec != null ?
                    responseRec.get("FILE_SIZE") :
                    photoItem.getUploadUrl());
            fileRec.put("IMG_PATH", responseRec != null ?
                    responseRec.get("IMG_PATH") :
                    photoItem.getFileId());
            fileRec.put("THUM_IMG_PATH", responseRec != null ?
                    responseRec.get("THUM_IMG_PATH") :
                    photoItem.getFilePath());
            fileRec.put("ATCH_SRNO", responseRec != null ?
                    responseRec.get("ATCH_SRNO") :
                    photoItem.getThumbnailPath());
            fileRec.put("FILE_DOWN_URL", responseRec != null ?
                    responseRec.get("FILE_DOWN_URL") :
                    "");

            editorRecords.put(fileRec);

        } else {

            JSONObject fileRec = new JSONObject();

            String[] serialParts = null;

            // The serial number is split on colons only for items without a reply; with a reply
            // serialParts stays null and is not read.
            if (responseRec == null) serialParts = attachItem.getSerialNo().split(":");

            fileRec.put("FILE_IDNT_ID", responseRec != null ?
                    responseRec.get("RAND_KEY") :
                    attachItem.getFileIdentifier());
            fileRec.put("FILE_NM", responseRec != null ?
                    responseRec.get("FILE_NM") :
                    attachItem.getFileName());
            fileRec.put("FILE_SIZE", responseRec != null ?
                    responseRec.get("FILE_SIZE") :
                    attachItem.getFileSize());
            fileRec.put("IMG_PATH", responseRec != null ?
                    responseRec.get("IMG_PATH") :
                    "");
            // Example: serial "a:b:c" gives "c" normally and "a" in copy mode; a serial "a" with
            // no colon gives "a" in both.
            fileRec.put("ATCH_SRNO", responseRec != null ?
                    responseRec.get("ATCH_SRNO") :
                    copyMode ?
                            serialParts[0] :
                            serialParts.length > 2 ?
                                    serialParts[2] :
                                    serialParts[0]);
            fileRec.put("FILE_DOWN_URL", responseRec != null ?
                    responseRec.get("FILE_DOWN_URL") :
                    attachItem.getUrl());

            // DRM fields are copied only when the reply has both keys.
            if (responseRec != null) {
                if (responseRec.has("DRM_YN") && responseRec.has("DRM_MSG")) {
                    fileRec.put("DRM_YN", responseRec.get("DRM_YN"));
                    fileRec.put("DRM_MSG", responseRec.get("DRM_MSG"));
                }
            }

            // Puts IMG_PATH again, replacing the value set above, so an attachment without a reply
            // ends up with its URL here.
            fileRec.put("IMG_PATH", responseRec != null ?
                    responseRec.get("IMG_PATH") :
                    attachItem.getUrl());

            attachRecords.put(fileRec);

        }

        // With a file callback, each array must match its own item list; the update callback is
        // handed over so the caller can supply the request.
        if (fileCallback != null) {
            if ((attachRecords.length() == attachItems.size()) && (editorRecords.length() == photoItems.size())) {
                fileCallback.onUploadResult(
                        editorRecords,
                        attachRecords,
                        commtUpdateCallback
                );
            }
        } else {
            if (
                    (photoItems.size() + attachItems.size()) ==
                            (editorRecords.length() + attachRecords.length())
            ) {

                // Remark or comment and update or insert pick one of four send methods.
                if (submitPending) {
                    submitPending = false;

                    if (remarkMode) {
                        if (updateMode) {
                            sendRemarkUpdate();
                        } else {
                            sendRemarkInsert();
                        }
                    } else {
                        if (updateMode) {
                            sendCommtUpdate();
                        } else {
                            sendCommtInsert();
                        }
                    }
                }
            }
        }
        reportFailure();
    }

    /**
     * Copies a fixed set of reply fields into a new record for insert flows; a missing key throws,
     * and the caller logs it and reports the failure.
     */
    private void addFileRecord(JSONObject fileRec, boolean isImage) throws Exception {
        if (isImage) {
            JSONObject jSONObject = new JSONObject();

            jSONObject.put("FILE_IDNT_ID", fileRec.get("RAND_KEY"));
            jSONObject.put("FILE_NM", fileRec.get("FILE_NM"));
            jSONObject.put("FILE_SIZE", fileRec.get("FILE_SIZE"));
            jSONObject.put("IMG_PATH", fileRec.get("IMG_PATH"));
            jSONObject.put("THUM_IMG_PATH", fileRec.get("THUM_IMG_PATH"));
            jSONObject.put("ATCH_SRNO", fileRec.get("ATCH_SRNO"));
            jSONObject.put("FILE_DOWN_URL", fileRec.get("FILE_DOWN_URL"));

            editorRecords.put(jSONObject);

        } else {

            JSONObject jSONObject = new JSONObject();

            jSONObject.put("FILE_IDNT_ID", fileRec.get("RAND_KEY"));
            jSONObject.put("FILE_NM", fileRec.get("FILE_NM"));
            jSONObject.put("FILE_SIZE", fileRec.get("FILE_SIZE"));
            jSONObject.put("IMG_PATH", fileRec.get("IMG_PATH"));
            jSONObject.put("THUM_IMG_PATH", fileRec.get("THUM_IMG_PATH"));
            // As in addUploadedRecord, DRM data is kept only when both keys are present.
            if (fileRec.has("DRM_YN") && fileRec.has("DRM_MSG")) {
                jSONObject.put("DRM_YN", fileRec.get("DRM_YN"));
                jSONObject.put("DRM_MSG", fileRec.get("DRM_MSG"));
            }
            jSONObject.put("ATCH_SRNO", fileRec.get("ATCH_SRNO"));
            jSONObject.put("FILE_DOWN_URL", fileRec.get("FILE_DOWN_URL"));

            attachRecords.put(jSONObject);

        }

        // Same completion rule as addUploadedRecord, but the insert callback is handed over.
        if (fileCallback != null) {
            if ((attachRecords.length() == attachItems.size()) && (editorRecords.length() == photoItems.size())) {
                fileCallback.onUploadResult(
                        editorRecords,
                        attachRecords,
                        commtInsertCallback
                );
            }
        } else {
            // Without a callback, an insert flow sends a remark insert or a comment insert once
            // all records are in.
            if (
                    (photoItems.size() + attachItems.size()) ==
                            (editorRecords.length() + attachRecords.length())
            ) {

                if (submitPending) {
                    submitPending = false;

                    if (remarkMode) {
                        sendRemarkInsert();
                    } else {
                        sendCommtInsert();
                    }
                }
            }
        }
        reportFailure();
    }

    /**
     * Forwards the wrapped FILE_REC data with the stored msgKey; without a file callback nothing
     * happens.
     */
    private void notifyFileCallback(Object data, boolean isImage) throws Exception {

        if (fileCallback != null) {
            fileCallback.msgTrRecv(msgKey, data);
        }
    }

    /**
     * URL-decodes a reply while keeping stray percent signs and literal plus signs, for example
     * "50% off+tax" becomes "50%25 off%2Btax" and decodes back to "50% off+tax".
     */
    public static String decodeResponse(String result) {
        try {
            // A percent sign not followed by two hex digits is escaped first, because URLDecoder
            // throws on it.
            result = result.replaceAll("%(?![0-9a-fA-F]{2})", "%25");
            // URLDecoder turns '+' into a space, so plus signs are escaped to survive decoding.
            result = result.replaceAll("\\+", "%2B");
            result = URLDecoder.decode(result, "utf-8");
        } catch (Exception e) {
            // If decoding still fails, the partly escaped string is returned.
            com.brilalin.sws.comm.debug.PrintLog.printException(e);
        }

        return result;
    }

    /**
     * Starts an upload only when none is running; otherwise the item waits in uploadQueue and is
     * started from the success callback of the one before it.
     */
    private void startUpload(Uri uri, String name, String extras, boolean isImage) throws Exception {
        if (!isUploading) {
            isUploading = true;
            new UploadAsync(
                    activityRef.get(),
                    name,
                    uri,
                    extras,
                    isImage,
                    new UploadAsync.Callback() {
                        @Override
                        public void onSuccess(String responseMessage) {
                            try {
                                // The flag is cleared before parsing so the next queued item can
                                // start from this callback.
                                isUploading = false;
                                // Each successful upload advances the progress notification before
                                // its reply is parsed.
                                showProgress();

                                parseResponse(responseMessage, isImage);
                                // The head is the item just finished; it is removed and the new
                                // head started only while another item is behind it, so the last
                                // item stays in the queue.
                                if (uploadQueue.size() > 1) {
                                    uploadQueue.remove(0);
                                    startUpload(
                                            ((UploadData) uploadQueue.get(0)).getUri(),
                                            ((UploadData) uploadQueue.get(0)).getUrl(),
                                            ((UploadData) uploadQueue.get(0)).getMimeType(),
                                            ((UploadData) uploadQueue.get(0)).isImage()
                                    );
                                }

                            } catch (Exception e) {
                                PrintLog.printException(e);
                                failCount++;
                                reportFailure();
                            }
                        }

                        // The failure is counted and reported; the queue is not advanced here.
                        @Override
                        public void onFailure() {
                            failCount++;
                            reportFailure();
                        }
                    }
            );
        }
    }

    /**
     * Attaches only non-empty record arrays and sends through the ComTran given to
     * startRemarkInsert.
     */
    private void sendRemarkInsert() throws Exception {
        if (attachRecords.length() > 0) remarkInsertReq.setCommtAtchRec(attachRecords);
        if (editorRecords.length() > 0) remarkInsertReq.setCommtEditorRec(editorRecords);

        comTran.requestTranWithFlag("COLABO2_REMARK_C101", remarkInsertReq.getSendMessage(), false, true);
    }

    /**
     * Puts the records either into the plain request or, when an RSA key is configured, into
     * remarkPayload, which is then encrypted into a new request.
     */
    private void sendRemarkUpdate() throws Exception {

        if (attachRecords.length() > 0) {
            if (!TextUtils.isEmpty(BizPref.Config.instance.getRsaEncryptKey(activityRef.get()))) {
                remarkPayload.put("COMMT_ATCH_REC", attachRecords);
            } else {
                remarkUpdateReq.setCommtAtchRec(attachRecords);
            }
        }
        if (editorRecords.length() > 0) {
            if (!TextUtils.isEmpty(BizPref.Config.instance.getRsaEncryptKey(activityRef.get()))) {
                remarkPayload.put("COMMT_EDITOR_REC", editorRecords);
            } else {
                remarkUpdateReq.setCommtEditorRec(editorRecords);
            }
        }

        // With an RSA key configured, the payload is sent encrypted in a fresh request
        if (!TextUtils.isEmpty(BizPref.Config.instance.getRsaEncryptKey(activityRef.get()))) {
            TX_COLABO2_REMARK_U101_REQ req = new TX_COLABO2_REMARK_U101_REQ(activityRef.get(), "COLABO2_REMARK_U101");
            // The AES key is derived from the configured RSA key string and used with it to
            // encrypt remarkPayload into the token.
            SecretKey key = AES256Util.generateKey(BizPref.Config.instance.getRsaEncryptKey(activityRef.get()));
            req.setEncryptYn("RSA");
            req.setToken(RSAUtil.encryptJsonPayload(remarkPayload, key, BizPref.Config.instance.getRsaEncryptKey(activityRef.get())));
            remarkUpdateReq = req;

        }

        // Sends whichever request is now in remarkUpdateReq, the encrypted one or the original.
        comTran.requestTranWithFlag("COLABO2_REMARK_U101", remarkUpdateReq.getSendMessage(), false, true);
    }

    /**
     * Adds the records to the insert request and sends it with an UploadCallback, which handles
     * the activity hook, the success message and failure reporting.
     */
    private void sendCommtInsert() throws Exception {
        if (attachRecords.length() > 0) commtInsertReq.setCommentAttachRec(attachRecords);
        if (editorRecords.length() > 0) commtInsertReq.setCommentEditorRec(editorRecords);

        // This local ComTran shadows the field, so a comment insert works without
        // startRemarkInsert having set one.
        ComTran comTran = new ComTran(
                activityRef.get(),
                new BizInterfaceAdapter() {
                    @Override
                    public void msgTrRecv(String msgKey, Object data) {
                        super.msgTrRecv(msgKey, data);
                    }
                });
        comTran.sendTranWithCallback(
                activityRef.get(),
                "COLABO2_COMMT_C101",
                commtInsertReq.getSendMessage(),
                new UploadCallback(colaboSrno, null, "COLABO2_COMMT_C101")
        );
    }

    /**
     * Same as sendCommtInsert but for updates; both serial numbers for the callback come from the
     * update request.
     */
    private void sendCommtUpdate() throws Exception {
        if (attachRecords.length() > 0) commtUpdateReq.setCommtAttachRecs(attachRecords);
        if (editorRecords.length() > 0) commtUpdateReq.setCommtEditorRecs(editorRecords);

        ComTran comTran = new ComTran(
                activityRef.get(),
                new BizInterfaceAdapter() {
                    @Override
                    public void msgTrRecv(String msgKey, Object data) {
                        super.msgTrRecv(msgKey, data);
                    }
                });
        comTran.sendTranWithCallback(
                activityRef.get(),
                "COLABO2_COMMT_U101",
                commtUpdateReq.getSendMessage(),
                new UploadCallback(
                        commtUpdateReq.getColaboSrno(),
                        commtUpdateReq.getColaboCommtSrno(),
                        "COLABO2_COMMT_U101"
                )
        );
    }

    /**
     * Uploads an attachment that has no serial number yet; one with a serial number is recorded
     * from its own data without an upload.
     */
    private void uploadAttach(AttachFileItem attachFileItem) {
        try {
            // A failure from earlier items is reported again before this item is handled.
            if (failCount > 0) {
                reportFailure();
            }

            if (TextUtils.isEmpty(attachFileItem.getSerialNo())) {
                UploadData uploadData = new UploadData(
                        Uri.parse(attachFileItem.getAttachSource()),
                        attachFileItem.getAttachKey(),
                        attachFileItem.getAttachOrigin(),
                        false
                );
                // The item is queued before startUpload, so if another upload is running it is
                // picked up later from the queue.
                uploadQueue.add(uploadData);

                startUpload(
                        Uri.parse(attachFileItem.getAttachSource()),
                        attachFileItem.getAttachKey(),
                        attachFileItem.getAttachOrigin(),
                        false
                );
            } else {
                addUploadedRecord(null, null, attachFileItem, false);
            }
        } catch (Exception e) {
            PrintLog.printException(e);
            failCount++;
            reportFailure();
        }

    }

    /**
     * Like uploadAttach but for photos; an empty thumbnail path decides that an upload is needed.
     */
    private void uploadPhoto(PhotoFileItem photoFileItem) {
        try {
            if (failCount > 0) {
                reportFailure();
            }

            if (TextUtils.isEmpty(photoFileItem.getThumbnailPath())) {
                UploadData uploadData = new UploadData(
                        Uri.parse(photoFileItem.getOwnerId()),
                        photoFileItem.getFileId(),
                        photoFileItem.getPhotoUri(),
                        true
                );
                uploadQueue.add(uploadData);

                startUpload(
                        Uri.parse(photoFileItem.getOwnerId()),
                        photoFileItem.getFileId(),
                        photoFileItem.getPhotoUri(),
                        true
                );
            } else {
                addUploadedRecord(null, photoFileItem, null, true);
            }
        } catch (Exception e) {
            PrintLog.printException(e);
            failCount++;
            reportFailure();
        }
    }

    /**
     * Each call advances the count by one; with maxCount 2, startProgress shows 0 of 2, the two
     * completed items show 1 and 2 of 2, and the count then reaches 3, above 2, which shows the
     * finished notification.
     */
    private void showProgress() {
        // A single item gets an indeterminate notification; start moves the count to 1 and the
        // finished item to 2, above 1, which shows completion.
        if (maxCount == 1) {
            uploadedCount++;
            NotificationUtils.showIndeterminateUpload(
                    activityRef.get(),
                    activityRef.get().getString(R.string.COMM_A_037),
                    "",
                    false,
                    notificationId
            );
        } else {
            // The post-increment passes the value before this call to the notification.
            NotificationUtils.showUploadProgress(
                    activityRef.get(),
                    activityRef.get().getString(R.string.COMM_A_037),
                    "",
                    false,
                    maxCount,
                    uploadedCount++,
                    notificationId
            );
        }

        // The start call counts as one step, so completion is shown only after maxCount items;
        // with maxCount 0 the start call alone passes the check.
        if(uploadedCount > maxCount) {
            NotificationUtils.showNotification(
                    activityRef.get(),
                    activityRef.get().getString(R.string.COMM_A_036),
                    "",
                    false,
                    notificationId
            );
        }
    }

    private void dismissDialog() {
        if (replyDialog != null) {
            replyDialog.dismiss();
        }
    }

    /**
     * Resets the count and shows the first progress step, which is counted like an item.
     */
    private void startProgress(int maxCount){
        uploadedCount = 0;
        this.maxCount = maxCount;
        showProgress();
    }

    /**
     * Remark update flow: stores the request, payload and items, then uploads each photo and each
     * unselected attachment.
     */
    public void startRemarkUpdate(
            ComTran comTran,
            TX_COLABO2_REMARK_U101_REQ remarkUpdateReq,
            String msgKey,
            ArrayList<PhotoFileItem> photoItems,
            ArrayList<AttachFileItem> attachItems,
            JSONObject remarkPayload) {

        this.comTran = comTran;
        this.remarkUpdateReq = remarkUpdateReq;
        this.msgKey = msgKey;
        this.photoItems = photoItems;
        this.attachItems = attachItems;
        this.remarkPayload = remarkPayload;

        editorRecords = new JSONArray();
        attachRecords = new JSONArray();

        updateMode = true;
        remarkMode = true;

        // Selected attachments are not uploaded, so they do not count toward the progress target.
        int filteredAttachItemCount = (int) attachItems.stream()
                .filter(m -> !m.getSelected())
                .count();

        startProgress(photoItems.size() + filteredAttachItemCount);

        for (PhotoFileItem photoFileItem : photoItems) {
            uploadPhoto(photoFileItem);
        }
        for (AttachFileItem attachFileItem : attachItems) {
            if (!attachFileItem.getSelected()) uploadAttach(attachFileItem);
        }
    }

    /**
     * Comment update flow; it needs no ComTran because sendCommtUpdate creates its own.
     */
    public void startCommtUpdate(TX_COLABO2_COMMT_U101_REQ commtUpdateReq, String msgKey, ArrayList<PhotoFileItem> photoItems, ArrayList<AttachFileItem> attachItems) {
        this.commtUpdateReq = commtUpdateReq;
        this.msgKey = msgKey;
        this.photoItems = photoItems;
        this.attachItems = attachItems;

        editorRecords = new JSONArray();
        attachRecords = new JSONArray();

        updateMode = true;
        remarkMode = false;

        int filteredAttachItemCount = (int) attachItems.stream()
                .filter(m -> !m.getSelected())
                .count();

        startProgress(photoItems.size() + filteredAttachItemCount);

        for (PhotoFileItem photoFileItem : photoItems) {
            uploadPhoto(photoFileItem);
        }
        for (AttachFileItem attachFileItem : attachItems) {
            if (!attachFileItem.getSelected()) uploadAttach(attachFileItem);
        }
    }

    /**
     * Remark insert flow; records are sent through the given ComTran once complete.
     */
    public void startRemarkInsert(ComTran comTran, TX_COLABO2_REMARK_C101_REQ remarkInsertReq, String msgKey, ArrayList<PhotoFileItem> photoItems, ArrayList<AttachFileItem> attachItems) {
        this.comTran = comTran;
        this.remarkInsertReq = remarkInsertReq;
        this.msgKey = msgKey;
        this.photoItems = photoItems;
        this.attachItems = attachItems;

        editorRecords = new JSONArray();
        attachRecords = new JSONArray();

        updateMode = false;
        remarkMode = true;

        int filteredAttachItemCount = (int) attachItems.stream()
                .filter(m -> !m.getSelected())
                .count();

        startProgress(photoItems.size() + filteredAttachItemCount);

        for (PhotoFileItem photoFileItem : photoItems) {
            uploadPhoto(photoFileItem);
        }
        for (AttachFileItem attachFileItem : attachItems) {
            if (!attachFileItem.getSelected()) uploadAttach(attachFileItem);
        }
    }

    /**
     * Comment insert that also makes UploadCallback show the post message on success.
     */
    public void startPostInsert(TX_COLABO2_COMMT_C101_REQ commtInsertReq, String msgKey, ArrayList<PhotoFileItem> photoItems, ArrayList<AttachFileItem> attachItems, String colaboSrno) {
        postMode = true;
        this.startCommtInsertInternal(commtInsertReq, msgKey, photoItems, attachItems, colaboSrno);
    }

    /**
     * Comment insert in copy mode: it picks the first serial part for existing attachments, skips
     * the activity hook on success and shows the chat message.
     */
    public void startCopyInsert(TX_COLABO2_COMMT_C101_REQ commtInsertReq, String msgKey, ArrayList<PhotoFileItem> photoItems, ArrayList<AttachFileItem> attachItems, String colaboSrno) {
        copyMode = true;
        chatMode = true;
        this.startCommtInsertInternal(commtInsertReq, msgKey, photoItems, attachItems, colaboSrno);
    }

    /**
     * Shared body of the comment insert flows; the mode flags set by the two callers above are
     * left as they are.
     */
    public void startCommtInsertInternal(TX_COLABO2_COMMT_C101_REQ commtInsertReq, String msgKey, ArrayList<PhotoFileItem> photoItems, ArrayList<AttachFileItem> attachItems, String colaboSrno) {
        this.commtInsertReq = commtInsertReq;
        this.msgKey = msgKey;
        this.photoItems = photoItems;
        this.attachItems = attachItems;
        this.colaboSrno = colaboSrno;

        editorRecords = new JSONArray();
        attachRecords = new JSONArray();

        updateMode = false;
        remarkMode = false;

        int filteredAttachItemCount = (int) attachItems.stream()
                .filter(m -> !m.getSelected())
                .count();

        startProgress(photoItems.size() + filteredAttachItemCount);

        for (PhotoFileItem photoFileItem : photoItems) {
            uploadPhoto(photoFileItem);
        }
        for (AttachFileItem attachFileItem : attachItems) {
            if (!attachFileItem.getSelected()) uploadAttach(attachFileItem);
        }
    }

    /**
     * Uploads photos only and reports results through the file callback instead of sending a
     * transaction.
     */
    public void startFileUpload(String msgKey, ArrayList<PhotoFileItem> photoItems, FileUploadCallback fileCallback) {
        this.useFileCallback = true;
        this.msgKey = msgKey;
        this.photoItems = photoItems;
        // An empty attachment list lets the completion checks count photos only.
        this.attachItems = new ArrayList<AttachFileItem>();
        this.fileCallback = fileCallback;

        editorRecords = new JSONArray();
        attachRecords = new JSONArray();

        updateMode = false;
        remarkMode = false;

        startProgress(photoItems.size());

        for (PhotoFileItem photoFileItem : photoItems) {
            uploadPhoto(photoFileItem);
        }
    }

    /**
     * OkHttp callback for comment inserts and updates: on success it tells the activity and may
     * show a message, on failure it reports.
     */
    private class UploadCallback implements Callback {

        private String colaboSrno;

        private String commtSrno;
        private String trCode;

        UploadCallback(String colaboSrno, String commtSrno, String trCode) {
            this.colaboSrno = colaboSrno;
            this.commtSrno = commtSrno;
            this.trCode = trCode;
        }

        /**
         * Only calls reportFailure, so its effect depends on the failCount gathered during the
         * uploads.
         */
        private void notifyFinished() {
            reportFailure();
        }

        @Override
        public void onFailure(Call call, IOException e) {
            notifyFinished();
        }

        @Override
        public void onResponse(Call call, Response response) throws IOException {
            // The body is closed at once because only the status is used; isSuccessful reads the
            // status code and still works after closing.
            response.close();

            if(response.isSuccessful()) {
                // The completion hook is called only on a BaseActivity and not in copy mode.
                if ((activityRef.get() instanceof BaseActivity) && !copyMode) {
                    ((BaseActivity) activityRef.get()).onCommentTranComplete(activityRef.get(), trCode, colaboSrno, commtSrno);
                }

                // postMode is checked first; copy mode shows the chat message when chatMode is
                // set, as startCopyInsert does.
                if(postMode) {
                    UIUtils.showMessage(activityRef.get(), activityRef.get().getString(R.string.WPOST_A_017));
                } else if(copyMode) {
                    if(chatMode) {
                        UIUtils.showMessage(activityRef.get(), activityRef.get().getString(R.string.CHAT_A_128));
                    } else {
                        UIUtils.showMessage(activityRef.get(), activityRef.get().getString(R.string.COPY_A_012));
                    }
                }

            } else {
                // An unsuccessful HTTP status goes through the same path as a network failure.
                notifyFinished();
            }
        }
    }
}
