/*
 * Uploads a set of photos and attachments and collects one JSON entry for each. Once every
 * expected entry is in, it builds the content and sends it as an insert (C101) or update (U101)
 * transaction. startUpload and its two insert variants fill the item lists and reset the result
 * arrays. Each photo or unselected attachment either goes through UploadAsync, whose response
 * parseResponse turns into an entry, or becomes an entry straight away in addFileEntry; both paths
 * advance one shared progress notice and call submitComment when the counts match. submitComment
 * walks editItems in order to build COMPS, and SaveCompleteCallback hands a successful result to
 * the activity, while failures are counted in failCount and raise at most one error notice per
 * instance.
 */
package com.brilalin.bizplay.collabo.tran;

import android.app.Activity;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.Toast;

import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.UploadAsync;
import com.brilalin.bizplay.collabo.adapter.item.AttachFileItem;
import com.brilalin.bizplay.collabo.adapter.item.ModifyPostEditItem;
import com.brilalin.bizplay.collabo.adapter.item.PhotoFileItem;
import com.brilalin.bizplay.collabo.comm.data.LinkPreviewData;
import com.brilalin.bizplay.collabo.comm.pref.BizPref;
import com.brilalin.bizplay.collabo.comm.ui.BaseActivity;
import com.brilalin.bizplay.collabo.comm.util.NotificationUtils;
import com.brilalin.bizplay.collabo.comm.util.UIUtils;
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_COMMT_C101_REQ;
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_COMMT_U101_REQ;
import com.brilalin.sws.comm.debug.PrintLog;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONObject;

public class UploadFile {
    /**
     * Progress, completion and error notices all pass this same id to NotificationUtils, and
     * showFailureNotice cancels it before showing the error.
     */
    public static final int NOTIFICATION_ID = 99901;

    /**
     * Key of the result code in both upload responses and save responses; "0000" is the only value
     * either path accepts as success.
     */
    private final String resultCodeKey = "RSLT_CD";
    private final String responseDataKey = "RESP_DATA";

    /**
     * The activity is held weakly and read through get() at each use; it supplies the context for
     * uploads, notices, toasts and requests.
     */
    private WeakReference<Activity> activityRef;

    private String flowId = "FLOW_UPLOAD_C001";

    private ArrayList<PhotoFileItem> photoItems;
    private ArrayList<AttachFileItem> attachItems;
    private ArrayList<ModifyPostEditItem> editItems;

    /**
     * totalCount is the number of files this run expects, photos plus unselected attachments.
     * completedCount counts progress steps, starting with the step startProgress itself takes, so
     * it passes totalCount only after every file has reported.
     */
    private int totalCount;
    private int completedCount;
    /**
     * Incremented on each failed upload, parse, submit or save result. Any value above zero lets
     * showFailureNotice show its error, and uploadPhoto and uploadAttach check it before each
     * file.
     */
    private int failCount;

    /**
     * True by default, so startUpload alone sends an update (U101) for tempKey; startInsertUpload
     * and startInsertUploadFromUrl clear it to send an insert (C101).
     */
    private boolean isUpdate;

    private String targetId;
    private String tempKey;
    /**
     * Set only by startInsertUploadFromUrl; when non-null it replaces the serial number that
     * SaveCompleteCallback passes to onSaveComplete.
     */
    private String uploadUrl;
    /**
     * When true, the insert request carries savedFileArray through setProjectRec instead of
     * targetId, and a message is shown after a successful save.
     */
    private boolean useSavedFiles;
    private JSONArray savedFileArray;
    /**
     * Latches after the first error notice, so later failures in the same run, or in any later run
     * on this instance, add no further notice.
     */
    private boolean notified = false;

    /**
     * Holds one entry per finished photo or attachment, in the order results arrive, which for
     * async uploads need not match list order; startUpload replaces both arrays.
     */
    private JSONArray photoFileArray;
    private JSONArray attachFileArray;

    /**
     * Guards the final request so it is sent at most once per instance, even if submitComment runs
     * again after the counts already match.
     */
    private boolean canSubmit;

    private TX_COLABO2_COMMT_C101_REQ insertRequest;

    /**
     * Passed to setRangeType on either request; startUpload overwrites this default with its
     * argument.
     */
    private String uploadType = "A";

    /**
     * Starts in update mode with empty lists and zero counters; the start methods fill in the
     * rest.
     */
    public UploadFile(Activity activity) {
        photoItems = new ArrayList<>();
        attachItems = new ArrayList<>();
        editItems = new ArrayList<>();

        isUpdate = true;
        useSavedFiles = false;

        this.totalCount = 0;
        this.completedCount = 0;

        this.activityRef = new WeakReference<>(activity);

        this.failCount = 0;

        canSubmit = true;
    }

    /**
     * Hands one file to UploadAsync, passing index as a string. A success callback parses the
     * body, and an exception there or an onFailure callback counts as one failure. Nothing here
     * waits for the upload, so callbacks for different files may arrive in any order.
     */
    private void uploadFileAsync(Uri uri, String upUrl, String name, final boolean isImage, final int index) throws Exception {

        new UploadAsync(activityRef.get(), upUrl, uri, name, isImage, String.valueOf(index), new UploadAsync.Callback() {
            @Override
            public void onSuccess(String responseStr) {

                try {
                    // Progress advances before parsing, so a file whose response is later rejected
                    // still moves the progress count.
                    updateProgressNotice();

                    parseResponse(responseStr, isImage);
                } catch (Exception e) {
                    PrintLog.printException(e);
                    failCount++;
                    showFailureNotice();
                }
            }

            @Override
            public void onFailure() {
                failCount++;
                showFailureNotice();
            }
        });
    }

    /**
     * Turns one upload response into a file entry. A "0000" result with a non-empty FILE_REC
     * records only its first element, along with the response's ITEM_SEQ_NO. A "0000" result with
     * an empty FILE_REC records nothing. Any other code, or a JSON error, counts as a failure.
     */
    private void parseResponse(String responseStr, boolean isImage) {
        String resultCode;
        JSONObject jsonObject;
        JSONArray fileRec = new JSONArray();
        String itemIndex = "";

        try {
            jsonObject = new JSONObject(responseStr);

            // A missing or null RSLT_CD becomes "", which falls into the failure branch below
            // instead of throwing.
            resultCode = jsonObject.isNull(resultCodeKey) ? "" : jsonObject.getString(resultCodeKey);

            PrintLog.printSingleLog("sds", "parseJsonData // COMMON_HEAD isNull >> " + jsonObject.isNull("COMMON_HEAD"));

            if(!jsonObject.isNull("COMMON_HEAD")) {
                JSONObject responseObject = jsonObject.getJSONObject("COMMON_HEAD");

                String message;

                PrintLog.printSingleLog("sds", "parseJsonData // ERROR getBoolean >> " + responseObject.getBoolean("ERROR"));

                PrintLog.printSingleLog("sds", "parseJsonData // MESSAGE isNull >> " + responseObject.isNull("MESSAGE"));
                // When ERROR is true, a non-empty MESSAGE is toasted and the response is treated
                // as a failure.
                if(!responseObject.isNull("ERROR") && responseObject.getBoolean("ERROR") && !responseObject.isNull("MESSAGE")) {
                    if (!TextUtils.isEmpty(responseObject.getString("MESSAGE"))) {
                        message = responseObject.getString("MESSAGE");

                        PrintLog.printSingleLog("sds", "parseJsonData // MESSAGE >> " + message);
                        PrintLog.printSingleLog("sds", "parseJsonData // ERROR getString >> " + responseObject.getString("ERROR"));
                        UIUtils.CollaboToast.makeText(activityRef.get(), message, Toast.LENGTH_SHORT).show();
                        showFailureNotice();

                        return;
                    }
                }
            }

            // A missing FILE_REC gives an empty array and a missing ITEM_SEQ_NO gives an empty
            // string, so neither lookup throws here.
            fileRec = jsonObject.isNull("FILE_REC") ? new JSONArray() : jsonObject.getJSONArray("FILE_REC");
            itemIndex = jsonObject.isNull("ITEM_SEQ_NO") ? "" : jsonObject.getString("ITEM_SEQ_NO");


            if (resultCode.equals("0000")) {

                // 업로드 후 결과값이 잘 넘어온 경우만 성공으로 Call

                if (fileRec.length() > 0) {

                    JSONArray data = new JSONArray();

                    JSONObject jsonObject1 = new JSONObject();

                    jsonObject1.put("FILE_REC", fileRec);


                    data.put(jsonObject1);


                    JSONObject responseData = fileRec.getJSONObject(0);

                    addUploadedFile(responseData, isImage, itemIndex);
                }
            } else {

                failCount++;
                showFailureNotice();

            }
        } catch (Exception e) {
            PrintLog.printException(e);
            failCount++;
            showFailureNotice();

        }

    }

    /**
     * Converts one FILE_REC element into an entry. The server's RAND_KEY becomes FILE_IDNT_ID, and
     * ITEM_SEQ_NO is stored so submitComment can put the entry back in edit order. Photos keep
     * their image paths; attachments get empty paths and carry DRM_YN and DRM_MSG only when both
     * are present. jsonObject.get throws on a missing key, and parseResponse counts that as a
     * failure.
     */
    private void addUploadedFile(JSONObject jsonObject, boolean isImage, String itemIndex) throws Exception {
        JSONObject temp;
        if(isImage) {
            temp = new JSONObject();
            temp.put("FILE_IDNT_ID", jsonObject.get("RAND_KEY"));
            temp.put("FILE_NM", jsonObject.get("FILE_NM"));
            temp.put("FILE_SIZE", jsonObject.get("FILE_SIZE"));
            temp.put("IMG_PATH", jsonObject.get("IMG_PATH"));
            temp.put("THUM_IMG_PATH", jsonObject.get("THUM_IMG_PATH"));
            temp.put("ATCH_SRNO", jsonObject.get("ATCH_SRNO"));
            temp.put("FILE_DOWN_URL", jsonObject.get("FILE_DOWN_URL"));
            temp.put("ITEM_SEQ_NO", itemIndex);

            photoFileArray.put(temp);
        } else {
            temp = new JSONObject();
            temp.put("FILE_IDNT_ID", jsonObject.get("RAND_KEY"));
            temp.put("FILE_NM", jsonObject.get("FILE_NM"));
            temp.put("FILE_SIZE", jsonObject.get("FILE_SIZE"));
            temp.put("IMG_PATH", "");
            temp.put("THUM_IMG_PATH", "");
            if(jsonObject.has("DRM_YN") && jsonObject.has("DRM_MSG")) {
                temp.put("DRM_YN", jsonObject.get("DRM_YN"));
                temp.put("DRM_MSG", jsonObject.get("DRM_MSG"));
            }
            temp.put("ATCH_SRNO", jsonObject.get("ATCH_SRNO"));
            temp.put("FILE_DOWN_URL", jsonObject.get("FILE_DOWN_URL"));
            temp.put("ITEM_SEQ_NO", itemIndex);

            attachFileArray.put(temp);
        }

        // Submit fires only when both result arrays hold exactly as many entries as the photo
        // list and the unselected attachments. An upload that ends with "0000" but an empty
        // FILE_REC adds nothing, so this count is never reached for it.
        if(attachFileArray.length() == countUnselectedAttachs() && photoFileArray.length() == photoItems.size()) {
            submitComment(photoFileArray, attachFileArray);
        }
    }

    /**
     * Counts attachments not marked selected. Only these are uploaded, so this is the expected
     * size of attachFileArray; for three attachments with one selected it returns 2.
     */
    private int countUnselectedAttachs() {
        int count = 0;
        for (AttachFileItem item : attachItems) {
            if (!item.getSelected()) {
                count++;
            }
        }
        return count;
    }

    /**
     * index is the item's position in the full attachment list, selected items included. An
     * attachment with an empty serial number is uploaded with its attach key as the URL argument
     * and its source as both the name and the parsed Uri. One that has a serial number is not
     * uploaded and goes straight to addFileEntry.
     */
    private void uploadAttach(AttachFileItem item, int index) {
        try {
            // If an earlier file already failed, the error notice is requested again; notified
            // keeps it to a single notice.
            if(failCount > 0) {
                showFailureNotice();
            }

            if(TextUtils.isEmpty(item.getSerialNo())) {
                String upUrl = item.getAttachKey();
                String name = item.getAttachSource();
                Uri uri = Uri.parse(item.getAttachSource());

                uploadFileAsync(uri, upUrl, name, false, index);
            } else {
                addFileEntry(null, item, false, index);
            }
        } catch (Exception e) {
            PrintLog.printException(e);
            failCount++;
            showFailureNotice();
        }
    }

    /**
     * Same pattern as uploadAttach. An empty thumbnail path means the photo is uploaded with
     * getFileId as the URL argument, getPhotoUri as the name and the Uri parsed from getOwnerId. A
     * non-empty thumbnail path sends the photo straight to addFileEntry.
     */
    private void uploadPhoto(PhotoFileItem item, int index) {
        try {
            if(failCount > 0) {
                showFailureNotice();
            }
            if(TextUtils.isEmpty(item.getThumbnailPath())) {
                String upUrl = item.getFileId();
                String name = item.getPhotoUri();
                Uri uri = Uri.parse(item.getOwnerId());

                uploadFileAsync(uri, upUrl, name, true, index);
            } else {
                addFileEntry(item, null, true, index);
            }

        } catch (Exception e) {
            PrintLog.printException(e);
            failCount++;
            showFailureNotice();
        }
    }

    /**
     * Resets completedCount and shows the first notice, and that call itself counts as one step.
     */
    private void startProgress(int total) {
        completedCount = 0;
        this.totalCount = total;
        updateProgressNotice();
    }

    /**
     * Each call is one progress step. With more than one file, the bar shows completedCount before
     * it is incremented, and the completion notice appears once the count passes totalCount. For
     * three files, startProgress shows 0 of 3 and sets 1, the three file results move it to 2, 3
     * and 4, and 4 > 3 shows completion. A single file shows an indeterminate notice instead,
     * going 1 then 2. With zero files, the first call already sets 1 > 0 and shows completion.
     */
    private void updateProgressNotice() {
        if(totalCount == 1) {
            completedCount++;
            NotificationUtils.showIndeterminateUpload(activityRef.get(), activityRef.get().getString(R.string.COMM_A_037), "", false, NOTIFICATION_ID);

        } else {
            NotificationUtils.showUploadProgress(activityRef.get(), activityRef.get().getString(R.string.COMM_A_037), "", true, totalCount, completedCount++, NOTIFICATION_ID);
        }

        if(completedCount > totalCount) {
            NotificationUtils.showNotification(activityRef.get(), activityRef.get().getString(R.string.COMM_A_036), "", false, NOTIFICATION_ID);
        }
    }

    /**
     * Shows the error only when failCount is above zero and only once per instance; the progress
     * notice is cancelled first because both use NOTIFICATION_ID.
     */
    private void showFailureNotice() {
        if (failCount > 0) {
            if (!notified) {
                NotificationUtils.cancelNotification(activityRef.get(), NOTIFICATION_ID);
                NotificationUtils.showErrorNotification(activityRef.get(), activityRef.get().getString(R.string.COMM_A_038), "", NOTIFICATION_ID);

                notified = true;
            }
        }
    }

    /**
     * Entry point of every run. The given lists are appended to the instance's own lists, so a
     * second call on one instance keeps the first run's items, while the two result arrays start
     * empty again. Progress is sized to photos plus unselected attachments, and then every photo
     * and each unselected attachment is started in list order.
     */
    public void startUpload(ArrayList<PhotoFileItem> photos, ArrayList<AttachFileItem> files, ArrayList<ModifyPostEditItem> items,
                            String targetId, String tempKey, String uploadType) {
        this.photoItems.addAll(photos);
        this.attachItems.addAll(files);
        this.editItems.addAll(items);

        photoFileArray = new JSONArray();
        attachFileArray = new JSONArray();

        this.targetId = targetId;
        this.tempKey = tempKey;
        this.uploadType = uploadType;

        int count = 0;

        for(AttachFileItem item : files) {
            if(!item.getSelected()) {
                count++;
            }
        }

        this.startProgress(photos.size() + count);

        // Each photo's list position is its index, which goes either to UploadAsync or to
        // addFileEntry as ITEM_SEQ_NO.
        for(int i = 0; i < photos.size(); i++) {
            PhotoFileItem photo = photos.get(i);
            uploadPhoto(photo, i);
        }

        for(int i = 0; i < files.size(); i++) {
            AttachFileItem file = files.get(i);
            if(!file.getSelected()) {
                uploadAttach(file, i);
            }
        }
    }

    /**
     * Builds an entry for an item that is not uploaded and uses index as ITEM_SEQ_NO. For photos,
     * each key is paired with the getter whose matching setter submitComment uses to read it back.
     * Progress advances first, so these items count as finished files, and then the same
     * completion check as in addUploadedFile runs. FILE_DOWN_URL is left empty for photos.
     */
    private void addFileEntry(PhotoFileItem photoItem, AttachFileItem attachItem, boolean isImage, int index) throws Exception {
        updateProgressNotice();

        if(isImage) {
            JSONObject json = new JSONObject();

            json.put("FILE_IDNT_ID", photoItem.getSizeText());
            json.put("FILE_NM", photoItem.getFileName());
            json.put("FILE_SIZE", photoItem.getUploadUrl());
            json.put("IMG_PATH", photoItem.getFileId());
            json.put("THUM_IMG_PATH", photoItem.getFilePath());
            json.put("ATCH_SRNO", photoItem.getThumbnailPath());
            json.put("FILE_DOWN_URL", "");
            json.put("ITEM_SEQ_NO", Integer.toString(index));

            photoFileArray.put(json);
        } else {
            JSONObject json = new JSONObject();

            json.put("FILE_IDNT_ID", attachItem.getFileIdentifier());
            json.put("FILE_NM", attachItem.getFileName());
            json.put("FILE_SIZE", attachItem.getFileSize());
            json.put("IMG_PATH", "");
            json.put("THUM_IMG_PATH", "");
            json.put("ATCH_SRNO", attachItem.getSerialNo());
            json.put("FILE_DOWN_URL", attachItem.getUrl());
            json.put("ITEM_SEQ_NO", Integer.toString(index));

            attachFileArray.put(json);
        }

        if (attachFileArray.length() == countUnselectedAttachs() && photoFileArray.length() == photoItems.size()) {
            submitComment(photoFileArray, attachFileArray);
        }
    }

    /**
     * Builds the content and sends it once every expected entry exists. The first pass walks
     * editItems and takes the next photo entry for each TYPE_FILE item and the next attachment
     * entry for each TYPE_LINK item, in array order, keying the rebuilt items by ITEM_SEQ_NO. The
     * second pass looks items up by a running counter turned into a string, which restores edit
     * order. Any exception, such as more TYPE_FILE items than photo entries, counts as a failure.
     */
    public void submitComment(JSONArray photoArr, JSONArray attachArr) {
        try {
            int photoIndex = 0, attachIndex = 0;
            JSONObject json, temp;
            JSONArray comps = new JSONArray();
            JSONObject data = new JSONObject();

            HashMap<String, PhotoFileItem> tempPhotos = new HashMap<>();
            HashMap<String, AttachFileItem> tempAttachs = new HashMap<>();

            for(int i = 0; i < editItems.size(); i++) {
                ModifyPostEditItem item = editItems.get(i);
                int type = item.type;

                if(type == ModifyPostEditItem.TYPE_FILE) {
                    temp = (JSONObject) photoArr.get(photoIndex);

                    PhotoFileItem tempPhotoItem = new PhotoFileItem();
                    tempPhotoItem.setSizeText(temp.getString("FILE_IDNT_ID"));
                    tempPhotoItem.setFileName(temp.getString("FILE_NM"));
                    tempPhotoItem.setUploadUrl(temp.getString("FILE_SIZE"));
                    tempPhotoItem.setFileId(temp.getString("IMG_PATH"));
                    tempPhotoItem.setFilePath(temp.getString("THUM_IMG_PATH"));
                    tempPhotoItem.setThumbnailPath(temp.getString("ATCH_SRNO"));


                    // Example: if the photo with ITEM_SEQ_NO "1" finished before "0", photoArr is
                    // ["1", "0"]. Both land in the map, and the second pass reads "0" then "1".
                    tempPhotos.put(temp.get("ITEM_SEQ_NO").toString(), tempPhotoItem);

                    photoIndex++;
                } else if(type == ModifyPostEditItem.TYPE_LINK) {
                    temp = (JSONObject) attachArr.get(attachIndex);

                    AttachFileItem tempAttachItem = new AttachFileItem();
                    tempAttachItem.setFileIdentifier(temp.getString("FILE_IDNT_ID"));
                    tempAttachItem.setFileName(temp.getString("FILE_NM"));
                    if(temp.has("DRM_YN") && temp.has("DRM_MSG")) {
                        tempAttachItem.setDrmYn(temp.getString("DRM_YN"));
                        tempAttachItem.setDrmMessage(temp.getString("DRM_MSG"));
                    }

                    tempAttachItem.setFileSize(temp.getString("FILE_SIZE"));
                    tempAttachItem.setSerialNo(temp.getString("ATCH_SRNO"));
                    tempAttachItem.setAttachKey(temp.getString("FILE_DOWN_URL"));


                    tempAttachs.put(temp.get("ITEM_SEQ_NO").toString(), tempAttachItem);

                    attachIndex++;
                }
            }

            photoIndex = 0;
            attachIndex = 0;

            // A TYPE_DEFAULT item supplies the title instead of a component. If there are several,
            // the last one wins; with none, the title stays empty.
            String title = "";
            for(int i = 0; i < editItems.size(); i++) {
                ModifyPostEditItem item = editItems.get(i);
                int type = item.type;

                if(type == ModifyPostEditItem.TYPE_DEFAULT) {
                    title = item.getText();
                } else if(type == ModifyPostEditItem.TYPE_TEXT) {
                    json = buildTextJson(item.getText());

                    comps.put(json);
                } else if(type == ModifyPostEditItem.TYPE_FILE) {

                    PhotoFileItem photoItem = tempPhotos.get(Integer.toString(photoIndex));

                    temp = buildPhotoJson(photoItem);

                    photoIndex++;

                    comps.put(temp);
                } else if(type == ModifyPostEditItem.TYPE_LINK) {

                    AttachFileItem attachItem = tempAttachs.get(Integer.toString(attachIndex));

                    temp = buildAttachJson(attachItem);

                    attachIndex++;

                    comps.put(temp);
                } else if(type == ModifyPostEditItem.TYPE_VIDEO) {
                    json = buildLinkJson(item.getLinkPreview());

                    comps.put(json);
                } else if(type == ModifyPostEditItem.TYPE_POLL) {
                    json = buildMapJson(item);

                    comps.put(json);
                }
            }

            data.put("COMPS", comps);

            // Update mode sends targetId and tempKey as the two serial numbers, while insert mode
            // below sends no comment serial number.
            if(isUpdate) {
                updateRequest = new TX_COLABO2_COMMT_U101_REQ(activityRef.get(), "COLABO2_COMMT_U101");

                updateRequest.setUserId(BizPref.Config.instance.getUserId(activityRef.get()));
                updateRequest.setRegisterDttm(BizPref.Config.instance.getRgsnDttm(activityRef.get()));
                updateRequest.setCommtTitle(title);
                updateRequest.setContent(data.toString());
                updateRequest.setColaboSrno(targetId);
                updateRequest.setColaboCommtSrno(tempKey);
                updateRequest.setScreenNo("1");
                updateRequest.setRangeType(uploadType);

                // canSubmit is cleared before sending, so a later call that also passes the count
                // check sends nothing.
                if(photoItems.size() + countUnselectedAttachs() == photoFileArray.length() + attachArr.length() && canSubmit) {
                    canSubmit = false;

                    requestUpdateComment();
                }
            } else {

                insertRequest = new TX_COLABO2_COMMT_C101_REQ(activityRef.get(), "COLABO2_COMMT_C101");

                insertRequest.setUserId(BizPref.Config.instance.getUserId(activityRef.get()));
                insertRequest.setRgsnDttm(BizPref.Config.instance.getRgsnDttm(activityRef.get()));
                insertRequest.setCommentTitle(title);
                insertRequest.setContent(data.toString());
                insertRequest.setScreenNo("1");
                insertRequest.setRangeType(uploadType);

                // With saved files, the request carries savedFileArray as its project record and
                // gets no colabo serial number.
                if (useSavedFiles) {
                    insertRequest.setProjectRec(savedFileArray);
                } else {
                    insertRequest.setColaboSrno(targetId);
                }

                if(photoItems.size() + countUnselectedAttachs() == photoFileArray.length() + attachArr.length() && canSubmit) {

                    canSubmit = false;

                    requestInsertComment();
                }
            }

        } catch (Exception e) {
            PrintLog.printException(e);
            failCount++;
            showFailureNotice();
        }
    }

    /**
     * Sends the insert through ComTran; the adapter only forwards to its parent. The result is
     * handled by SaveCompleteCallback, which gets the request's colabo serial number and no extra
     * key.
     */
    private void requestInsertComment() throws Exception {


        new ComTran(activityRef.get(),new BizInterfaceAdapter() {
            @Override
            public void msgTrRecv(String strCID, Object objTranData) {
                super.msgTrRecv(strCID, objTranData);
            }
        }).sendTranWithCallback(activityRef.get(), "COLABO2_COMMT_C101", insertRequest.getSendMessage(), new SaveCompleteCallback(insertRequest.getColaboSrno(), null, "COLABO2_COMMT_C101"));
    }

    /**
     * Same as requestInsertComment but for the update request, and it passes the comment serial
     * number as the extra key.
     */
    private void requestUpdateComment() throws Exception {
        new ComTran(activityRef.get(), new BizInterfaceAdapter() {
            @Override
            public void msgTrRecv(String strCID, Object objTranData) {
                super.msgTrRecv(strCID, objTranData);
            }
        }).sendTranWithCallback(activityRef.get(), "COLABO2_COMMT_U101", updateRequest.getSendMessage(), new SaveCompleteCallback(updateRequest.getColaboSrno(), updateRequest.getColaboCommtSrno(), "COLABO2_COMMT_U101"));
    }

    /**
     * Built in submitComment's update branch and read by requestUpdateComment.
     */
    private TX_COLABO2_COMMT_U101_REQ updateRequest;

    /**
     * Handles the HTTP result of the save. The constructor fixes responseUrl, extraKey and trCode,
     * which onSaveComplete receives on success; a transport failure or an unsuccessful status goes
     * only through showFailureNotice.
     */
    private class SaveCompleteCallback implements Callback {
        private String trCode;
        private String responseUrl;
        private String extraKey;

        SaveCompleteCallback(String responseUrl, String extraKey, String trCode) {
            this.responseUrl = responseUrl;

            // uploadUrl, set by startInsertUploadFromUrl, takes precedence over the serial number
            // passed in by the caller.
            if(uploadUrl != null) {
                this.responseUrl = uploadUrl;
            }

            this.extraKey = extraKey;
            this.trCode = trCode;
        }

        private void reportFailure() {
            showFailureNotice();
        }

        @Override
        public void onFailure(Call call, IOException e) {
            reportFailure();
        }

        @Override
        public void onResponse(Call call, Response response) throws IOException {
            if (response.isSuccessful()) {

                // The body is URL-decoded as UTF-8 before JSON parsing, so "+" becomes a space. A
                // '%' not followed by two hex digits is escaped first so that URLDecoder does not
                // throw on it.
                String responseStr = URLDecoder.decode(response.body().string().replaceAll("%(?![0-9a-fA-F]{2})", "%25"), "UTF-8");

                String resultCode;
                JSONArray fileRec;
                JSONObject jsonObject;

                try {
                    jsonObject = new JSONObject(responseStr);
                    resultCode = jsonObject.isNull(resultCodeKey) ? "" : jsonObject.getString(resultCodeKey);
                    fileRec = jsonObject.isNull("FILE_REC") ? new JSONArray() : jsonObject.getJSONArray("FILE_REC");
                } catch (Exception e) {
                    PrintLog.printException(e);
                    failCount++;
                    showFailureNotice();
                    return;
                }

                if (!"0000".equals(resultCode)) {
                    failCount++;
                    showFailureNotice();
                    return;
                }

                // onSaveComplete runs only when the response is successful, parses, and carries
                // the success result code.
                if(activityRef.get() instanceof BaseActivity) {
                    ((BaseActivity) activityRef.get()).onSaveComplete(activityRef.get(), trCode, responseUrl, extraKey);
                }

                // In the saved-files flow, WPOST_A_017 is shown after the activity has been told.
                if(useSavedFiles) {
                    UIUtils.showMessage(activityRef.get(), activityRef.get().getString(R.string.WPOST_A_017));
                }
            } else {
                reportFailure();
            }
        }
    }

    /**
     * Insert without saved files: tempKey is empty, and target becomes the colabo serial number of
     * the insert request.
     */
    public void startInsertUpload(ArrayList<PhotoFileItem> photos, ArrayList<AttachFileItem> files, ArrayList<ModifyPostEditItem> items, String target, String scopeType) {
        isUpdate = false;
        startUpload(photos, files, items, target, "", scopeType);
    }

    /**
     * Builds a FILE component. FILE_DOWN_URL comes from getAttachKey, which submitComment filled
     * from the entry's FILE_DOWN_URL, and RAND_KEY repeats FILE_IDNT_ID. Any exception is logged
     * and the partly built object is returned.
     */
    private JSONObject buildAttachJson(AttachFileItem item) {
        JSONObject json = new JSONObject();

        try {
            JSONObject detail = new JSONObject();

            json.put("COMP_TYPE", "FILE");

            detail.put("FILE_NM", item.getFileName());
            detail.put("FILE_DOWN_URL", item.getAttachKey());
            detail.put("FILE_IDNT_ID", item.getFileIdentifier());
            detail.put("RAND_KEY", item.getFileIdentifier());
            detail.put("FILE_TYPE", "");
            detail.put("DRM_YN", item.getDrmYn());
            detail.put("DRM_MSG", item.getDrmMessage());
            detail.put("FILE_SIZE", item.getFileSize());
            detail.put("ATCH_SRNO", item.getSerialNo());
            detail.put("THUM_IMG_PATH", "");
            detail.put("IMG_PATH", "");

            json.put("COMP_DETAIL", detail);
        } catch (Exception e) {
            PrintLog.printException(e);
        }

        return json;
    }

    /**
     * Builds an IMAGE component from a rebuilt photo item. Both FILE_DOWN_URL and IMG_PATH take
     * getFileId, which holds the entry's IMG_PATH, and RAND_KEY repeats FILE_IDNT_ID.
     */
    private JSONObject buildPhotoJson(PhotoFileItem item) {
        JSONObject json = new JSONObject();

        try {
            JSONObject detail = new JSONObject();

            json.put("COMP_TYPE", "IMAGE");

            detail.put("FILE_NM", item.getFileName());
            detail.put("FILE_DOWN_URL", item.getFileId());
            detail.put("FILE_IDNT_ID", item.getSizeText());
            detail.put("RAND_KEY", item.getSizeText());
            detail.put("FILE_TYPE", "");
            detail.put("FILE_SIZE", item.getUploadUrl());
            detail.put("ATCH_SRNO", item.getThumbnailPath());
            detail.put("THUM_IMG_PATH", item.getFilePath());
            detail.put("IMG_PATH", item.getFileId());

            json.put("COMP_DETAIL", detail);
        } catch (Exception e) {
            PrintLog.printException(e);
        }

        return json;
    }

    /**
     * Builds a LINK component, copying the preview's fields under the PREVIEW_ keys exactly as
     * paired here.
     */
    private JSONObject buildLinkJson(LinkPreviewData item) {
        JSONObject json = new JSONObject();

        try {
            JSONObject detail = new JSONObject();

            json.put("COMP_TYPE", "LINK");

            detail.put("PREVIEW_TYPE", item.getHost());
            detail.put("PREVIEW_CNTN", item.getUrl());
            detail.put("PREVIEW_VIDEO", item.getDate());
            detail.put("PREVIEW_IMG", item.getImageUrl());
            detail.put("PREVIEW_TTL", item.getSiteName());
            detail.put("PREVIEW_GB", item.getTitle());
            detail.put("PREVIEW_LINK", item.getDescription());

            json.put("COMP_DETAIL", detail);
        } catch (Exception e) {
            PrintLog.printException(e);
        }

        return json;
    }

    /**
     * Builds a TEXT component holding the raw text plus the hashtags and mentions that
     * UIUtils.Mention extracts from it, each copied into a JSON array in list order.
     */
    private JSONObject buildTextJson(String text) {
        JSONObject json = new JSONObject();

        try {
            JSONObject detail = new JSONObject();

            JSONArray hashtags = new JSONArray();
            JSONArray mentions = new JSONArray();

            int i = 0;
            ArrayList<String> hashtagList = UIUtils.Mention.getHashtags(text);
            ArrayList<String> mentionList = UIUtils.Mention.getMentions(text);

            for(i = 0; i < hashtagList.size(); i++) {
                hashtags.put(hashtagList.get(i));
            }

            for(i = 0; i < mentionList.size(); i++) {
                mentions.put(mentionList.get(i));
            }

            json.put("COMP_TYPE", "TEXT");

            detail.put("CONTENTS", text);
            detail.put("HASHTAGS", hashtags);
            detail.put("MENTIONS", mentions);

            json.put("COMP_DETAIL", detail);
        } catch (Exception e) {
            PrintLog.printException(e);
        }

        return json;
    }

    /**
     * Builds a MAP component from the item's title, subtitle and coordinates.
     */
    private JSONObject buildMapJson(ModifyPostEditItem item) {
        JSONObject json = new JSONObject();

        try {
            JSONObject detail = new JSONObject();

            json.put("COMP_TYPE", "MAP");

            detail.put("PLACE_TITLE", item.getTitle());
            detail.put("PLACE", item.getSubtitle());
            // LOCATION joins latitude and longitude with a comma. For example, 37.5 and 127.0 give
            // "37.5,127.0".
            detail.put("LOCATION", (item.getLatitude() + "," + item.getLongitude()));

            json.put("COMP_DETAIL", detail);
        } catch (Exception e) {
            PrintLog.printException(e);
        }

        return json;
    }

    /**
     * Insert with saved files: url replaces the save callback's response URL, data becomes the
     * project record, and uploadType is empty. targetId is passed with the field's current value,
     * and the request does not use it in this mode.
     */
    public void startInsertUploadFromUrl(ArrayList<PhotoFileItem> photos, ArrayList<AttachFileItem> files,
                                         ArrayList<ModifyPostEditItem> items, String url, JSONArray data) {
        this.uploadUrl = url;

        this.savedFileArray = data;
        isUpdate = false;
        useSavedFiles = true;

        startUpload(photos, files, items, targetId, "", "");
    }
}
