/*
 * Runs the screen for writing a new post, editing an existing one, or copying or sharing content
 * into one or more projects. onCreate binds the views, and initContent reads the intent extras to
 * pick the mode and fill the editor, the photo list and the attachment list. requestInitialData
 * then sends server transactions whose replies set the upload limits: blocked extensions, maximum
 * file size, upload restriction and whether attaching is allowed. Attachments come from the
 * gallery picker, the camera, the document picker, the project file list or a share intent. They
 * are shown through two AttachFileListDialog instances and counted on badges. On save, msgTrSend
 * sends a create or an update, either directly or through UploadTranFile when files are attached,
 * and onDestroy keeps or drops the new-post draft in a serialized map stored in a private file.
 */
package com.brilalin.bizplay.collabo.content.post;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.provider.OpenableColumns;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.linkedin.android.spyglass.suggestions.SuggestionsResult;
import com.linkedin.android.spyglass.tokenization.QueryToken;
import com.linkedin.android.spyglass.tokenization.interfaces.QueryTokenReceiver;
import com.linkedin.android.spyglass.ui.wrappers.PostEditorView;
import com.brilalin.bizplay.collabo.CoroutineAsync;
import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.adapter.item.AttachFileItem;
import com.brilalin.bizplay.collabo.adapter.item.ChatMessageFileItem;
import com.brilalin.bizplay.collabo.adapter.item.ChatMessageImageItem;
import com.brilalin.bizplay.collabo.adapter.item.PhotoFileItem;
import com.brilalin.bizplay.collabo.adapter.item.PostViewItem;
import com.brilalin.bizplay.collabo.comm.conf.Conf;
import com.brilalin.bizplay.collabo.comm.data.LinkPreviewData;
import com.brilalin.bizplay.collabo.comm.data.MentionDataModel;
import com.brilalin.bizplay.collabo.comm.extras.Extra_AttachFile;
import com.brilalin.bizplay.collabo.comm.extras.Extra_BuyingInformation;
import com.brilalin.bizplay.collabo.comm.extras.Extra_DetailView;
import com.brilalin.bizplay.collabo.comm.extras.Extra_ModifyPost;
import com.brilalin.bizplay.collabo.comm.extras.Extra_ProjectPicture;
import com.brilalin.bizplay.collabo.comm.pref.BizPref;
import com.brilalin.bizplay.collabo.comm.ui.BaseActivity;
import com.brilalin.bizplay.collabo.comm.ui.LinkPreview.LinkPreviewCallback;
import com.brilalin.bizplay.collabo.comm.ui.LinkPreview.LinkPreviewLayout;
import com.brilalin.bizplay.collabo.comm.ui.LinkPreview.URLTextWatcher;
import com.brilalin.bizplay.collabo.comm.ui.browser.BizBrowser;
import com.brilalin.bizplay.collabo.comm.ui.customDialog.PostOpenSettingBottomDialog;
import com.brilalin.bizplay.collabo.comm.ui.customProgress.CustomProgressDialog;
import com.brilalin.bizplay.collabo.comm.ui.restriction.RestrictionActivity;
import com.brilalin.bizplay.collabo.comm.ui.tipview.HasStatusBarLayout;
import com.brilalin.bizplay.collabo.comm.util.CommonUtil;
import com.brilalin.bizplay.collabo.comm.util.ErrorUtils;
import com.brilalin.bizplay.collabo.comm.util.FilePathUtil;
import com.brilalin.bizplay.collabo.comm.util.UIUtils;
import com.brilalin.bizplay.collabo.content.AttachFileListDialog;
import com.brilalin.bizplay.collabo.content.gallery.ProjectPictureView;
import com.brilalin.bizplay.collabo.content.gallery.model.ProjectFileData;
import com.brilalin.bizplay.collabo.content.template.todo.model.ToDoDataProvider;
import com.brilalin.bizplay.collabo.content.template.todo.model.ToDoItemData;
import com.brilalin.bizplay.collabo.ga.GAEventsConstants;
import com.brilalin.bizplay.collabo.ga.GAUtils;
import com.brilalin.bizplay.collabo.retrofit.flow.data.FUNC_DEPLOY_LIST;
import com.brilalin.bizplay.collabo.tempactivities.ProjectFileListActivity;
import com.brilalin.bizplay.collabo.tran.BizInterfaceAdapter;
import com.brilalin.bizplay.collabo.tran.ComTran;
import com.brilalin.bizplay.collabo.tran.UploadTranFile;
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_BUY_R001_REQ;
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_BUY_R001_RES;
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_COMMT_C101_REQ;
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_COMMT_C101_RES;
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_COMMT_U101_REQ;
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_FILESIZE_CONF_R001_REQ;
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_FILESIZE_CONF_R001_RES;
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_FILE_EXTENSION_BLOCK_R001_REQ;
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_FILE_EXTENSION_BLOCK_R001_RES;
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_FILE_EXTENSION_BLOCK_R001_RES_REC;
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_GET_JOIN_STATE_REQ;
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_GET_JOIN_STATE_RES;
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_SENDIENCE_R101_REQ;
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_SENDIENCE_R101_RES;
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_SENDIENCE_R101_RES_REC1;
import com.brilalin.bizplay.collabo.tx.biz.TX_FLOW_FILE_SAVE_R001_REQ;
import com.brilalin.bizplay.collabo.tx.biz.TX_FLOW_FILE_SAVE_R001_RES;
import com.brilalin.sws.comm.debug.PrintLog;
import com.brilalin.sws.comm.picture.PictureUtil;
import com.brilalin.sws.comm.tran.BizInterface;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.coroutines.Continuation;

import org.apache.commons.io.FilenameUtils;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * ButterKnife binds the annotated views in onCreate. ComTran delivers server replies to this class
 * through BizInterface, the Spyglass editor calls onQueryReceived for mention lookups,
 * LinkPreviewLayout calls onRemove, and the two AttachFileListDialog instances report changes and
 * picker requests through the Callback methods.
 */
@HasStatusBarLayout
public class ModifyPost extends BaseActivity implements BizInterface, QueryTokenReceiver, LinkPreviewLayout.OnRemoveLinkPreviewLayoutListener, AttachFileListDialog.Callback {
    /**
     * Bucket name passed to onReceiveSuggestionsResult on both the immediate suggestion path and
     * the delayed server-search path, so the two results land in the same suggestion list.
     */
    private static final String PARTICIPANT_TAG = "pariticipant-modifypost";

    /**
     * Request codes given to checkPermission; onRequestPermissionsResult switches on the same
     * values to resume the action. photoPermissionCode guards the camera permission, and
     * cameraPermissionCode guards the storage check that runs just before the camera starts.
     */
    private final int photoPermissionCode = 0x01;
    private final int galleryPermissionCode = 0x02;
    private final int filePermissionCode = 0x03;
    private final int cameraPermissionCode = 0x04;
    private final int projectFileRequestCode = 0xc8; // 200
    /**
     * Suffixes added to the project serial number to form the extra draft-map keys. For serial
     * "123" the keys are "123", "123_LINK_PREVIEW", "123_PHOTO_FILE" and "123_ATTACH_FILE".
     */
    private final String LINK_PREVIEW_SUFFIX = "_LINK_PREVIEW";
    private final String PHOTO_FILE_SUFFIX = "_PHOTO_FILE";
    private final String ATTACH_FILE_SUFFIX = "_ATTACH_FILE";

    @BindView(R.id.rl_Save)
    RelativeLayout rl_Save;

    @BindView(R.id.contentScrollView)
    ScrollView resizeView;

    @BindView(R.id.tvSave)
    TextView tvSave;

    @BindView(R.id.ll_TitleBar)
    RelativeLayout ll_TitleBar;

    @BindView(R.id.tv_Title)
    TextView tv_Title;

    @BindView(R.id.editor)
    PostEditorView editor;

    @BindView(R.id.ll_BottomButton)
    LinearLayout ll_BottomButton;

    @BindView(R.id.ll_DropLinkPreview)
    LinearLayout dropLinkPreview;

    @BindView(R.id.iv_Gallery)
    ImageView iv_Gallery;

    @BindView(R.id.tv_GalleryBadge)
    TextView tv_GalleryBadge;

    @BindView(R.id.iv_Attach)
    ImageView iv_Attach;

    @BindView(R.id.tv_AttachBadge)
    TextView tv_AttachBadge;

    @BindView(R.id.fl_Camera)
    FrameLayout fl_Camera;

    @BindView(R.id.rootView)
    LinearLayout activityRootView;

    /**
     * Source of increasing order indexes for photos. initContent numbers the photos it loaded as
     * 1..n, and each photo added later takes the next value, so new photos sort after existing
     * ones.
     */
    AtomicInteger photoIdCounter = new AtomicInteger(0);
    /**
     * Wraps the launch intent. Its project serial keys the drafts and targets the regular create,
     * update and mention requests, and in edit mode its content is the text that hasUnsavedChanges
     * compares against.
     */
    private Extra_ModifyPost modifyExtra;
    private Extra_BuyingInformation buyingInfo;
    private Extra_DetailView detailExtra;
    private PostViewItem postItem;
    /**
     * Parsed feature flags. A non-empty entry switches a feature on or off, for example
     * UPLOAD_PREVENT blocks all three attach buttons. It starts from preferences and is replaced
     * by the COLABO2_BUY_R001 reply.
     */
    private FUNC_DEPLOY_LIST deployList;
    /**
     * These lists are what gets saved, uploaded and counted. Several paths replace them by
     * reference (initContent, loadDraft, onRestoreInstanceState), so the dialogs must be handed
     * the current list through updatePhotoItems or updateFileItems before they are shown.
     */
    private ArrayList<PhotoFileItem> photoItems = new ArrayList<>();
    private ArrayList<AttachFileItem> attachItems = new ArrayList<>();
    /**
     * photoDialog is built with true and attachDialog with false in initContent; each is shown for
     * its own list and dismissed in favour of the other when a file attachment is added.
     */
    private AttachFileListDialog photoDialog;
    private AttachFileListDialog attachDialog;
    private URLTextWatcher linkTextWatcher;

    /**
     * Preview attached to the post. It is set by the link watcher callback, the edited post or a
     * loaded draft, cleared by onRemove, and copied into the request fields only when non-null.
     */
    private LinkPreviewData linkPreviewData;

    private ComTran comTran;

    /**
     * 0x3021 equals 12321, the literal passed to startActivityForResult for the document picker,
     * so those results arrive in this case of onActivityResult.
     */
    private final int REQUEST_OPEN_DOCUMENT = 0x00003021;
    /**
     * Written by addAttachFromUri. The background copy callbacks read this field when they run,
     * not a captured copy.
     */
    private String fileName;
    /**
     * Cap on photos and on attachments, checked separately. The picker receives the remaining
     * slots, so with 3 photos it is told 20 - 3 = 17.
     */
    private final int MAX_ATTACH_COUNT = 20;

    /**
     * Mention state filled from the COLABO2_SENDIENCE_R101 reply. When mentionCount is over 100,
     * typed keywords trigger a delayed server search instead of local filtering.
     */
    private int mentionCount = 0;
    private boolean mentionEnabled = false;
    private MentionDataModel.MentionsLoader mentionsLoader;
    private TX_COLABO2_SENDIENCE_R101_RES_REC1 mentionRecord;

    /**
     * isEditMode selects the update request and the edit-mode close prompt. keepDraft decides in
     * onDestroy whether the new-post draft is saved or discarded. canSave blocks a second submit
     * until allowSave runs two seconds later.
     */
    private boolean isEditMode = false;
    private boolean keepDraft = true; // 작성 중 글 유지 여부
    private boolean canSave = true;          // 버튼 중복 클릭 방지 플래그
    private boolean isReady = true;
    private final String PHOTO_LIST_KEY = "photoitemlist";
    private final String ATTACH_LIST_KEY = "attachfileitemlist";

    private boolean isLaunchingExternal = false;
    /**
     * Guard against opening pickers twice in a row. It is cleared before a launch and set back by
     * enableAttachAfterDelay one second later, or directly when a result is handled.
     */
    private boolean canOpenAttach = true;
    /**
     * False only after FLOW_FILE_SAVE_R001 reports a save limit other than "N"; while false every
     * attach button opens the restriction screen.
     */
    private boolean attachAllowed = true;

    /**
     * Mode flags from initContent. isCopy and isShare both send a create to the projects in
     * srnoArray, and isDelivery only changes the success message in share mode.
     */
    private boolean isShare = false;

    private boolean isDelivery = false;

    private boolean isCopy = false;

    /**
     * Target projects for share and copy, one {"COLABO_SRNO": serial} object each, built by
     * collectProjectRecords.
     */
    private JSONArray srnoArray = new JSONArray();
    /**
     * Built only when IMPORT_FILE_BOX is set, and showAttachChooser reads it only under the same
     * condition.
     */
    private CharSequence[] dialogItems;

    /**
     * All drafts keyed by project serial plus suffix, written whole to the private file, so saving
     * one project's draft keeps the entries for other projects.
     */
    private HashMap<String, Object> draftMap = new HashMap<>();

    /**
     * Dispatches each server reply by transaction code. Failures of any kind, such as a
     * non-numeric count, fall to the catch at the end and show an error.
     */
    @Override
    public void msgTrRecv(String trCode, Object recvMessage) {
        try {
            // After a create succeeds, copy mode is checked before share mode; share mode picks
            // its message by isDelivery, and a plain new post shows no message.
            if (trCode.equals("COLABO2_COMMT_C101")) {
                if (isCopy){
                    UIUtils.showMessage(this, getString(R.string.WPOST_A_017));
                }
                else if (isShare) {
                    if (isDelivery)
                        UIUtils.showMessage(this, getString(R.string.CHAT_A_128));
                    else
                        UIUtils.showMessage(this, getString(R.string.COPY_A_012));
                }
                TX_COLABO2_COMMT_C101_RES res = new TX_COLABO2_COMMT_C101_RES(this, recvMessage, trCode);
                // The new post's serials are taken from the reply, the caller is notified and
                // given RESULT_OK, and the screen closes.
                notifyPostChanged(this, trCode, res.getColaboSrno(), res.getColaboCommentSrno());
                setResult(RESULT_OK);
                finish();
            } else if (trCode.equals("COLABO2_COMMT_U101")) {
                // The update reply is not parsed; the serials come from the launch extra, because
                // the post being edited already has them.
                notifyPostChanged(this, trCode, modifyExtra.param.getColaboSrno(), modifyExtra.param.getColaboCommtSrno());
                finish();
            } else if (trCode.equals("COLABO2_SENDIENCE_R101")) {
                TX_COLABO2_SENDIENCE_R101_RES res = new TX_COLABO2_SENDIENCE_R101_RES(this, recvMessage, trCode);
                // The total count decides later whether mention queries search the server; a
                // non-numeric value throws and reaches the outer catch.
                mentionCount = Integer.parseInt(res.getSendienceCnt());
                mentionEnabled = res.getNextYn().equals("Y");
                // A second response object is built from the same message to read the member
                // record.
                TX_COLABO2_SENDIENCE_R101_RES sendienceRes = new TX_COLABO2_SENDIENCE_R101_RES(this, recvMessage, "COLABO2_SENDIENCE_R101");
                mentionRecord = sendienceRes.getSendienceRec();
                mentionsLoader = new MentionDataModel.MentionsLoader();
                mentionsLoader.fillUsers(mentionRecord, mentionEnabled);
                // The editor gets its query receiver only after the loader is filled, so
                // onQueryReceived never runs with a null loader. Share mode never sends this
                // request and so never gets mention suggestions.
                editor.setQueryTokenReceiver(this);
            }
            else if (trCode.equals("COLABO2_BUY_R001")) {
                // Updates the purchase state used by the size checks, then replaces the deploy
                // list and asks for each limit whose flag is set.
                TX_COLABO2_BUY_R001_RES res = new TX_COLABO2_BUY_R001_RES(this, recvMessage, trCode);
                buyingInfo.param.setBuyYn(res.getBuyYn());
                buyingInfo.param.setUserCnt(res.getUserCount());
                buyingInfo.param.setStatus(res.getStatus());
                deployList = CommonUtil.parseDeployList(res.getFuncDeployList());
                if (!TextUtils.isEmpty(deployList.getFILE_EXTENSION_BLOCK())) {
                    msgTrSend("COLABO2_FILE_EXTENSION_BLOCK_R001");
                }
                if (!TextUtils.isEmpty(deployList.getAD_FILE_UPLOAD())) {
                    msgTrSend("COLABO2_FILESIZE_CONF_R001");
                }
                // The join-state check runs only when the KT_UPLOAD_LIMIT entry is set and
                // Conf.alternateBuild is on.
                if (!TextUtils.isEmpty(deployList.getKT_UPLOAD_LIMIT()) && Conf.alternateBuild) {
                    msgTrSend("COLABO2_GET_JOIN_STATE");
                }
            } else if (trCode.equals("FLOW_FILE_SAVE_R001")) {
                // Attaching stays allowed only when the save-limit flag is exactly "N"; any other
                // value, including empty, blocks the attach buttons.
                attachAllowed = new TX_FLOW_FILE_SAVE_R001_RES(this, recvMessage, trCode).getFileSaveLimitYn().equals("N");
            } else if (trCode.equals("COLABO2_FILE_EXTENSION_BLOCK_R001")) {
                TX_COLABO2_FILE_EXTENSION_BLOCK_R001_RES res = new TX_COLABO2_FILE_EXTENSION_BLOCK_R001_RES(this, recvMessage, trCode);
                TX_COLABO2_FILE_EXTENSION_BLOCK_R001_RES_REC extensionRec = res.getExtensionList();
                // Each blocked extension is appended with a trailing space, so two records give
                // "exe bat ", the form passed to UIUtils.isBlockedExtension.
                if (extensionRec.getLength() > 0) {
                    extensionRec.moveFirst();
                    while (!extensionRec.isEOR()) {
                        blockedExtensions += extensionRec.getExtension() + " ";
                        extensionRec.moveNext();
                    }
                }
            } else if (trCode.equals("COLABO2_FILESIZE_CONF_R001")) {
                TX_COLABO2_FILESIZE_CONF_R001_RES res = new TX_COLABO2_FILESIZE_CONF_R001_RES(this, recvMessage, trCode);
                // An empty size leaves maxFileSize at -1. The return leaves the whole handler,
                // which is fine because nothing follows it.
                if (TextUtils.isEmpty(res.getMbProjSize()))
                    return;
                maxFileSize = Long.parseLong(res.getMbProjSize());
            } else if (trCode.equals("COLABO2_GET_JOIN_STATE")) {
                TX_COLABO2_GET_JOIN_STATE_RES res = new TX_COLABO2_GET_JOIN_STATE_RES(this, recvMessage, trCode);
                // pdfOnlyUploadBuild is tested first. A "Y" reply gives ONLY_PDF in that build,
                // otherwise ONLY_IMAGE in alternateBuild, and PASS in every other case, including
                // any non-"Y" reply.
                uploadRestriction = "Y".equals(res.getExistYn()) && Conf.pdfOnlyUploadBuild ? EnumFileUploadExist.ONLY_PDF :
                        "Y".equals(res.getExistYn()) && Conf.alternateBuild ? EnumFileUploadExist.ONLY_IMAGE : EnumFileUploadExist.PASS;
            }
        } catch (Exception e) {
            ErrorUtils.showError(this, "오류가 발생하였습니다", e);
        }
    }

    /**
     * Cancels and errors get no handling here, so a failed save leaves the editor open, and
     * canSave is still released by the two-second timer.
     */
    @Override
    public void msgTrCancel(String trCode) {

    }

    @Override
    public void msgTrError(String trCode) throws Exception {

    }

    /**
     * Builds each request and sends it through comTran; the reply comes back to msgTrRecv under
     * the same code. The create and update branches hand off to UploadTranFile when files are
     * attached.
     */
    @Override
    public void msgTrSend(String trCode) {
        try {
            if (trCode.equals("COLABO2_COMMT_C101")) {
                TX_COLABO2_COMMT_C101_REQ req = new TX_COLABO2_COMMT_C101_REQ(this, trCode);
                req.setUserId(BizPref.Config.instance.getUserId(this));
                req.setRgsnDttm(BizPref.Config.instance.getRgsnDttm(this));
                // A regular new post goes only to the current project; share and copy use the list
                // collected from PRJ_COLABO_REC.
                if (!isShare && !isCopy) {
                    JSONArray array = new JSONArray();
                    array.put(new JSONObject().put("COLABO_SRNO", modifyExtra.param.getColaboSrno()));
                    req.setProjectRec(array);
                }
                else {
                    req.setProjectRec(srnoArray);

                    // Shared images carry a serial in the thumbnail path, and only the part after
                    // the last colon is kept. "x:y:42" becomes "42", and a path without a colon is
                    // left unchanged.
                    for (PhotoFileItem item : photoItems) {
                        String tmp = item.getThumbnailPath();
                        if (tmp.contains(":")) {
                            tmp = tmp.substring(tmp.lastIndexOf((":")) + 1);
                            item.setThumbnailPath(tmp);
                        }
                    }
                }
                // The editor text is sent with mentions converted to the mention format, not as
                // plain display text.
                req.setContent(editor.getOnlyMentionFormatMessage());
                req.setScreenNo("0");
                req.setRangeType(postItem.getRangeType());
                if (linkPreviewData != null) {
                    req.setPreviewTitle(linkPreviewData.getSiteName());
                    req.setPreviewContent(linkPreviewData.getUrl());
                    req.setPreviewImage(linkPreviewData.getDescription());
                    req.setPreviewType(linkPreviewData.getHost());
                    req.setPreviewCategory(linkPreviewData.getTitle());
                    req.setPreviewVideo(linkPreviewData.getDate());
                    req.setPreviewLink(linkPreviewData.getImageUrl());
                }
                // Without files the create goes straight to the server and msgTrRecv finishes the
                // screen. With files UploadTranFile takes over the request, and the screen
                // finishes right away without waiting for the upload.
                if (photoItems.size() == 0 && attachItems.size() == 0) {
                    comTran.sendRequest(trCode, req.getSendMessage(), true);
                } else {
                    // The upload entry point follows the mode in the same order as the save button
                    // (copy, then share, then a regular post), and each call passes the current
                    // project serial.
                    if (isCopy)
                        new UploadTranFile(this, null).startPostInsert(req, "FLOW_UPLOAD_C001", photoItems, attachItems, modifyExtra.param.getColaboSrno());
                    else if (isShare)
                        new UploadTranFile(this, null).startCopyInsert(req, "FLOW_UPLOAD_C001", photoItems, attachItems, modifyExtra.param.getColaboSrno());
                    else
                        new UploadTranFile(this, null).startCommtInsertInternal(req, "FLOW_UPLOAD_C001", photoItems, attachItems, modifyExtra.param.getColaboSrno());
                    setResult(Activity.RESULT_OK);
                    finish();
                }
            } else if (trCode.equals("COLABO2_COMMT_U101")) {
                TX_COLABO2_COMMT_U101_REQ req = new TX_COLABO2_COMMT_U101_REQ(this, trCode);
                req.setUserId(BizPref.Config.instance.getUserId(this));
                req.setRegisterDttm(BizPref.Config.instance.getRgsnDttm(this));
                req.setContent(editor.getOnlyMentionFormatMessage());
                req.setColaboSrno(modifyExtra.param.getColaboSrno());
                req.setColaboCommtSrno(modifyExtra.param.getColaboCommtSrno());
                req.setScreenNo("0");
                req.setRangeType(postItem.getRangeType());
                if (linkPreviewData != null) {
                    req.setPreviewTitle(linkPreviewData.getSiteName());
                    req.setPreviewContent(linkPreviewData.getUrl());
                    req.setPreviewImage(linkPreviewData.getDescription());
                    req.setPreviewType(linkPreviewData.getHost());
                    req.setPreviewGb(linkPreviewData.getTitle());
                    req.setPreviewVideo(linkPreviewData.getDate());
                    req.setPreviewLink(linkPreviewData.getImageUrl());
                }
                if ("Y".equals(postItem.getTodoYn())) {
                    ArrayList<ToDoItemData> todoItems = postItem.getTodoItems();
                    req.setTodoYn("Y");
                    if (todoItems.size() > 0 && todoItems.get(0).getType() == ToDoItemData.ITEM_HEADER) {
                        req.setTodoTitle(todoItems.get(0).getContent());
                    }
                    ToDoDataProvider provider = new ToDoDataProvider();
                    req.setTodoRecs(provider.toJsonArray(todoItems));
                } else{
                    req.setTodoYn("N");
                }
                // Same split as the create: a direct request when nothing is attached, otherwise a
                // handoff to UploadTranFile followed by an immediate finish.
                if (photoItems.size() == 0 && attachItems.size() == 0) {

                    comTran.sendRequest(trCode, req.getSendMessage(), true);
                } else {

                    new UploadTranFile(this, null).startCommtUpdate(req, "FLOW_UPLOAD_C001", photoItems, attachItems);
                    // This path returns RESULT_CANCELED, while the create path with files returns
                    // RESULT_OK.
                    setResult(Activity.RESULT_CANCELED);
                    finish();
                }
            } else if (trCode.equals("COLABO2_SENDIENCE_R101")) {
                // Initial load of the project's member list without a search word; the reply fills
                // the mention loader in msgTrRecv.
                TX_COLABO2_SENDIENCE_R101_REQ req = new TX_COLABO2_SENDIENCE_R101_REQ(this, trCode);
                req.setUserId(BizPref.Config.instance.getUserId(this));
                req.setRegDttm(BizPref.Config.instance.getRgsnDttm(this));
                req.setColaboSrno(modifyExtra.param.getColaboSrno());
                req.setGb("");
                comTran.sendRequest(trCode, req.getSendMessage(), false);
            }else if (trCode.equals("COLABO2_BUY_R001")) {
                TX_COLABO2_BUY_R001_REQ req = new TX_COLABO2_BUY_R001_REQ(this, trCode);
                req.setUserId(BizPref.Config.instance.getUserId(this));
                req.setRegisterDttm(BizPref.Config.instance.getRgsnDttm(this));
                comTran.sendRequest(trCode, req.getSendMessage(),false);
            } else if (trCode.equals("COLABO2_FILE_EXTENSION_BLOCK_R001")) {
                TX_COLABO2_FILE_EXTENSION_BLOCK_R001_REQ req = new TX_COLABO2_FILE_EXTENSION_BLOCK_R001_REQ(this,trCode);
                req.setUserId(BizPref.Config.instance.getUserId(this));
                req.setRgsnDttm(BizPref.Config.instance.getRgsnDttm(this));
                comTran.sendRequest(trCode, req.getSendMessage(),false);
            } else if (trCode.equals("COLABO2_FILESIZE_CONF_R001")) {
                TX_COLABO2_FILESIZE_CONF_R001_REQ req = new TX_COLABO2_FILESIZE_CONF_R001_REQ(this,trCode);
                req.setChnlId(BizPref.Config.instance.getChannelId(this));
                req.setPtlId(BizPref.Config.instance.getPtlId(this));
                req.setUseInttId(BizPref.Config.instance.getUseInttId(this));
                comTran.sendRequest(trCode, req.getSendMessage(),false);
            } else if (trCode.equals("COLABO2_GET_JOIN_STATE")) {
                TX_COLABO2_GET_JOIN_STATE_REQ req = new TX_COLABO2_GET_JOIN_STATE_REQ(this, trCode);
                req.setUserId(BizPref.Config.instance.getUserId(this));
                req.setRegisteredAt(BizPref.Config.instance.getRgsnDttm(this));
                req.setCategory("PROJECT");
                req.setSerialNo(modifyExtra.param.getColaboSrno());
                req.setDepartmentCode("A02");
                comTran.sendRequest(trCode, req.getSendMessage(),false);
            }
        } catch (Exception e) {
            ErrorUtils.showError(this, "오류가 발생하였습니다", e);
        }
    }

    /**
     * Each attach case checks the same two gates first: a set UPLOAD_PREVENT flag shows a toast,
     * and a blocked save limit opens the restriction screen. The camera also checks the photo cap.
     */
    @OnClick({2131363781, 2131363829, 2131362379, 2131362395, 2131362374, 2131362373, 2131364702})
    public void onViewClick(View view) {
        try {
            switch (view.getId()) {
                case R.id.fl_Gallery:
                    if (!TextUtils.isEmpty(deployList.getUPLOAD_PREVENT())) {
                        UIUtils.CollaboToast.makeResText(this, R.string.POSTDETAIL_A_125, Toast.LENGTH_SHORT).show();
                        return;
                    }
                    if (!attachAllowed) {
                        showRestriction(getString(R.string.UPGRADE_A_009), UIUtils.getHighlightText(getString(R.string.UPGRADE_A_010), getString(R.string.UPGRADE_A_011), "#216DD9"));
                        return;
                    }
                    // With no photos the gallery picker opens directly, asking for the remaining
                    // slots, and canOpenAttach stays false for one second. With photos present the
                    // list dialog opens instead, given the current list first.
                    if (canOpenAttach) {
                        canOpenAttach = false;
                        if (photoItems.size() == 0) {
                            if (checkPermission(PERMISSION_STORAGE, galleryPermissionCode) == galleryPermissionCode) {
                                Intent intent = new Intent("team.flow.flowEnt.bizplay.collabo.ACTION_MULTIPLE_PICK");
                                intent.putExtra("cnt", MAX_ATTACH_COUNT - photoItems.size());
                                startActivityForResult(intent, 9999);
                                isLaunchingExternal = true;
                            }
                            enableAttachAfterDelay();
                            break;
                        }
                        photoDialog.updatePhotoItems(photoItems);
                        photoDialog.show(getSupportFragmentManager(), photoDialog.getTag());
                        canOpenAttach = true;
                    }
                    break;
                case R.id.fl_Attach:
                    if (!TextUtils.isEmpty(deployList.getUPLOAD_PREVENT())) {
                        UIUtils.CollaboToast.makeResText(this, R.string.POSTDETAIL_A_125, Toast.LENGTH_SHORT).show();
                        return;
                    }
                    if (!attachAllowed) {
                        showRestriction(getString(R.string.UPGRADE_A_009), UIUtils.getHighlightText(getString(R.string.UPGRADE_A_010), getString(R.string.UPGRADE_A_011), "#216DD9"));
                        return;
                    }
                    // canOpenAttach is not cleared here; showAttachChooser clears it itself before
                    // each launch.
                    if (canOpenAttach) {
                        if (attachItems.size() == 0) {
                            showAttachChooser();
                        } else {
                            attachDialog.updateFileItems(attachItems);
                            attachDialog.show(getSupportFragmentManager(), attachDialog.getTag());
                            canOpenAttach = true;
                        }
                    }
                    break;
                case R.id.rl_Save:
                    // The total size check runs only when files are attached, and compares the sum
                    // of attachment bytes with maxFileSize under the current purchase state.
                    if (getAttachCount() != 0 && !UIUtils.checkTotalFileSize(this, buyingInfo.param.getBuyYn(), getTotalAttachSize(), maxFileSize))
                        return;
                    if (TextUtils.isEmpty(editor.getText().toString().trim())) {
                        UIUtils.showSnackbar(activityRootView, getString(R.string.WPOST_A_010));
                        return;
                    }
                    // canSave allows one submit. Copy and share both send a create, edit mode
                    // sends an update, and a plain post sends a create.
                    if (canSave) {
                        canSave = false;
                        if (isCopy)
                            msgTrSend("COLABO2_COMMT_C101");
                        else if (isShare)
                            msgTrSend("COLABO2_COMMT_C101");
                        else if (isEditMode) {
                            msgTrSend("COLABO2_COMMT_U101");
                        } else {
                            msgTrSend("COLABO2_COMMT_C101");
                        }
                    }
                    // The timer frees the button two seconds later whether or not a request was
                    // sent. Setting keepDraft to false makes onDestroy discard this project's
                    // draft.
                    new Handler().postDelayed(() -> allowSave(), 2000);
                    keepDraft = false;
                    break;
                case R.id.rl_Back:
                    // In edit mode only the negative button closes the screen; the positive button
                    // has no handler, so it just closes the dialog and editing goes on. For a new
                    // post the positive button closes and discards the draft, and the negative
                    // button closes and keeps it.
                    if (hasUnsavedChanges()) {
                        if (isEditMode) {
                            new MaterialDialog.Builder(this)
                                    .title(R.string.ANOT_A_000)
                                    .content(R.string.WPOST_A_005)
                                    .positiveText(R.string.WPOST_A_006)
                                    .negativeText(R.string.PRJATTENDEE_A_012)
                                    .onNegative((dialog, which) -> closeOnBackPositive(dialog, which)).show();
                        } else {
                            new MaterialDialog.Builder(this)
                                    .title(R.string.ANOT_A_000)
                                    .content(R.string.WPOST_A_007)
                                    .positiveText(R.string.PRJATTENDEE_A_012)
                                    .onPositive((dialog, which) -> discardAndCloseBack(dialog, which))
                                    .negativeText(R.string.WPOST_A_008)
                                    .onNegative((dialog, which) -> closeOnBackNegative(dialog, which)).show();
                        }

                    } else
                        finish();
                    break;
                case R.id.fl_Camera:
                    if (!TextUtils.isEmpty(deployList.getUPLOAD_PREVENT())) {
                        UIUtils.CollaboToast.makeResText(this, R.string.POSTDETAIL_A_125, Toast.LENGTH_SHORT).show();
                        return;
                    }
                    if (!attachAllowed) {
                        showRestriction(getString(R.string.UPGRADE_A_009), UIUtils.getHighlightText(getString(R.string.UPGRADE_A_010), getString(R.string.UPGRADE_A_011), "#216DD9"));
                        return;
                    }
                    if (photoItems.size() >= MAX_ATTACH_COUNT) {
                        new MaterialDialog.Builder(this)
                                .title(R.string.ANOT_A_000)
                                .content(R.string.WPOST_A_011)
                                .positiveText(R.string.ANOT_A_001)
                                .show();
                        return;
                    }
                    if (canOpenAttach) {
                        canOpenAttach = false;
                        // The camera permission is checked first and storage second, each with its
                        // own code. When both are granted the capture starts 300 ms later;
                        // otherwise onRequestPermissionsResult resumes the chain.
                        if (checkPermission(PERMISSION_CAMERA, photoPermissionCode) == photoPermissionCode) {
                            if (checkPermission(PERMISSION_STORAGE, cameraPermissionCode) == cameraPermissionCode)
                                new Handler().postDelayed(() -> launchCameraFromClick(), 300);
                        }
                        enableAttachAfterDelay();
                    }
                    break;
                case R.id.tv_Title:
                    // Opens the visibility sheet for postItem; setPostType applies a chosen range
                    // to both postItem and this title.
                    new PostOpenSettingBottomDialog(this).showForItem(postItem);
                    break;
            }
        } catch (Exception e) {
            ErrorUtils.showError(this, "오류가 발생하였습니다", e);
        }
    }

    /**
     * initContent must run before requestInitialData, because msgTrSend needs comTran, modifyExtra
     * and deployList, which are set there. Badges are drawn last so they count any loaded draft or
     * shared files.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            setContentView(R.layout.content_write_post);
            ButterKnife.bind(this);
            setThemeTitlebar(ll_TitleBar);

            initContent();
            requestInitialData();
            updateBadges();
        } catch (Exception e) {
            ErrorUtils.showError(this, "오류가 발생하였습니다", e);
        }
    }

    /**
     * Fills every field the rest of the screen reads. The deploy list from preferences gives the
     * click handlers a value before COLABO2_BUY_R001 replaces it, and the intent extras choose
     * between edit, copy, share and new post.
     */
    private void initContent() {
        try {
            deployList = CommonUtil.parseDeployList(BizPref.Config.instance.getFuncDeployList(this));
            comTran = new ComTran(this, this);
            linkTextWatcher = new URLTextWatcher(this, editor.getEditText(), dropLinkPreview, linkPreviewCallback);

            // Two listeners on the same text: the URL watcher detects links for previews, and the
            // second one greys out and disables the save button whenever the text is empty.
            editor.getEditText().addTextChangedListener(linkTextWatcher);
            editor.getEditText().addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    tvSave.setTextColor(TextUtils.isEmpty(s) ? Color.parseColor("#a6a8a9") : getResources().getColor(R.color.colorTitlebarText));
                    rl_Save.setClickable(!TextUtils.isEmpty(s));
                }
            });
            editor.setEditTextHint(getString(R.string.WPOST_A_018));
            editor.getEditText().setTextSize(TypedValue.COMPLEX_UNIT_PX,BizPref.Config.instance.getTextSizePx(this));
            modifyExtra = new Extra_ModifyPost(this, getIntent());
            buyingInfo = new Extra_BuyingInformation(this, getIntent());

            postItem = new PostViewItem();
            postItem.setTodoYn("N");
            photoItems = new ArrayList<>();
            attachItems = new ArrayList<>();

            photoDialog = new AttachFileListDialog(this, true);
            attachDialog = new AttachFileListDialog(this, false);

            if (!TextUtils.isEmpty(deployList.getIMPORT_FILE_BOX())) {
                dialogItems = new CharSequence[]{getString(R.string.FILES_A_010), getString(R.string.FILES_A_011)};
            }

            // A PostViewItem extra means an existing post: copy when IS_COPY is present, otherwise
            // edit. IS_SHARE means share, and anything else is a new post that restores its draft.
            if (getIntent().hasExtra(PostViewItem.class.getSimpleName())) {
                postItem = getIntent().getParcelableExtra(PostViewItem.class.getSimpleName());
                photoItems = modifyExtra.param.getPhotoFile();
                attachItems = new Extra_AttachFile(this, getIntent()).param.getAttachFiles();
                linkPreviewData = postItem.getFirstLinkPreview();

                if (getIntent().hasExtra("IS_COPY")) {
                    isEditMode = false;
                    isCopy = true;

                    // In copy mode the mention markup is converted before the text reaches the
                    // editor, and the target projects are read from the intent.
                    modifyExtra.param.setContent(UIUtils.Mention.convertMentionText(modifyExtra.param.getContent()));
                    collectProjectRecords();
                } else {
                    isEditMode = true;
                }

                UIUtils.Mention.setMentionText(editor.getEditText(), modifyExtra.param.getContent());
            } else if (getIntent().hasExtra("IS_SHARE")) {
                isEditMode = false;
                isShare = true;

                isDelivery = getIntent().getBooleanExtra("IS_DELIVERY", false);
                PrintLog.printSingleLog("jsh", "isDelivery >>> " + isDelivery);
                detailExtra = new Extra_DetailView(this, getIntent());
                postItem.setSearchAuthYn(detailExtra.param.getSrchAuthYn());
                postItem.setManagerDescription(detailExtra.param.getMngrDsnc());

                // The shared content is loaded before the target projects are collected;
                // handleShareIntent may add to the photo and attachment lists or fill the editor
                // text.
                handleShareIntent();
                collectProjectRecords();
            } else {
                isEditMode = false;
                detailExtra = new Extra_DetailView(this, getIntent());
                postItem.setSearchAuthYn(detailExtra.param.getSrchAuthYn());
                postItem.setManagerDescription(detailExtra.param.getMngrDsnc());
                // loadDraft returns the saved text and, as a side effect, may replace photoItems,
                // attachItems and linkPreviewData; the ordering loop and the preview step below
                // therefore see the restored values.
                UIUtils.Mention.setMentionText(editor.getEditText(), loadDraft());

                GAUtils.logScreenEventStub(this, GAEventsConstants.POST_WRITE.screenName);
            }
            // With no range type yet, "M" is chosen when SearchAuthYn is "Y" and "A" otherwise; an
            // existing type only sets the title, using the same mapping as setPostType.
            if (TextUtils.isEmpty(postItem.getRangeType())) {
                if ("Y".equals(postItem.getSearchAuthYn())) {
                    tv_Title.setText(R.string.WPOST_A_003);
                    postItem.setRangeType("M");
                } else {
                    tv_Title.setText(R.string.WPOST_A_002);
                    postItem.setRangeType("A");
                }
            } else {
                if ("M".equals(postItem.getRangeType())) {
                    tv_Title.setText(R.string.WPOST_A_003);
                } else {
                    tv_Title.setText(R.string.WPOST_A_002);
                }
            }
            editor.getEditText().setSelection(editor.getText().length());
            // Renumbers every loaded photo in list order, so photoIdCounter ends equal to the
            // photo count and new photos continue from there.
            for (PhotoFileItem item : photoItems) {
                item.setOrderIndex(photoIdCounter.incrementAndGet());
            }
            if (linkPreviewData != null) {
                showLinkPreview();
            }

            if (!isEditMode) {
                editor.requestFocus();
            } else {
                editor.requestFocus();
            }

        } catch (Exception e) {
            ErrorUtils.showError(this, "오류가 발생하였습니다", e);
        }
    }

    /**
     * Shows each list's size on its badge and switches the icon to its filled variant while the
     * list is non-empty. Errors are logged only, so a badge failure never stops the caller.
     */
    public void updateBadges() {
        try {
            UIUtils.setBadgeCount(tv_AttachBadge, String.valueOf(attachItems.size()));
            if (attachItems.size() > 0) {
                iv_Attach.setBackgroundResource(R.drawable.ico_022_s);
            } else {
                iv_Attach.setBackgroundResource(R.drawable.ico_attach);
            }
            UIUtils.setBadgeCount(tv_GalleryBadge, String.valueOf(photoItems.size()));
            if (photoItems.size() > 0) {
                iv_Gallery.setBackgroundResource(R.drawable.ico_023_s);
            } else {
                iv_Gallery.setBackgroundResource(R.drawable.ico_photo);
            }
        } catch (Exception e) {
            PrintLog.printException(e);
        }
    }

    @Override
    public void onPhotoItemsChanged(ArrayList<PhotoFileItem> ofPhotos) {
        // Replaces the contents in place, so the list object the activity holds stays the same and
        // only its items change.
        photoItems.clear();
        photoItems.addAll(ofPhotos);
        updateBadges();
    }

    @Override
    public void onFileItemsChanged(ArrayList<AttachFileItem> ofFiles) {
        attachItems.clear();
        attachItems.addAll(ofFiles);
        updateBadges();
    }

    /**
     * Photo request from the attachment dialog: the same picker launch as the gallery button, but
     * with the cap check in front and no UPLOAD_PREVENT or save-limit check.
     */
    @Override
    public void onImageSelected() {
        if (photoItems.size() >= MAX_ATTACH_COUNT) {
            new MaterialDialog.Builder(this)
                    .title(R.string.ANOT_A_000)
                    .content(R.string.WPOST_A_011)
                    .positiveText(R.string.ANOT_A_001)
                    .show();
            return;
        }
        if (canOpenAttach) {
            canOpenAttach = false;
            if (checkPermission(PERMISSION_STORAGE, galleryPermissionCode) == galleryPermissionCode) {
                Intent intent = new Intent("team.flow.flowEnt.bizplay.collabo.ACTION_MULTIPLE_PICK");
                intent.putExtra("cnt", MAX_ATTACH_COUNT - photoItems.size());
                startActivityForResult(intent, 9999);
                isLaunchingExternal = true;
            }
            enableAttachAfterDelay();
        }
    }

    @Override
    public void onCameraSelected() {
        fl_Camera.performClick(); // 기존 onViewClick 로직 그대로 재사용
    }

    @Override
    public void onFileSelected() {
        // The cap is checked against attachItems only; photos do not count toward the file limit.
        if (attachItems.size() >= MAX_ATTACH_COUNT) {
            new MaterialDialog.Builder(this)
                    .title(R.string.ANOT_A_000)
                    .content(R.string.WPOST_A_011)
                    .positiveText(R.string.ANOT_A_001)
                    .show();
            return;
        }
        if (canOpenAttach) {
            showAttachChooser();
        }
    }

    @Override
    public void onRemove() {
        // Clearing linkPreviewData together with the view means the next save sends no preview
        // fields.
        if (dropLinkPreview != null) {
            dropLinkPreview.removeAllViews();
            linkPreviewData = null;
        }
    }

    @Override
    public void onPhotoItemSelected(PhotoFileItem item, int position) {
        try {
            // Photos created on this screen store the buyer's payment flag in the mime type field,
            // so a value of "Y" opens the restriction screen instead of a preview.
            if (item.getMimeType().equals("Y")) {
                showRestriction(getString(R.string.UPGRADE_A_006), UIUtils.getHighlightText(getString(R.string.UPGRADE_A_007), getString(R.string.UPGRADE_A_008), "#216DD9"));
            } else if (!Conf.restrictedFileBuild && !Conf.browserPreviewBuild) {
                // Outside the restricted and browser-preview builds the whole photo list goes to
                // app data and the viewer opens at the tapped position; otherwise the single item
                // opens in the in-app browser.
                ArrayList<ProjectFileData> pictureList = CommonUtil.toProjectFileDataList(photoItems);
                getAppData().setProjectFiles(pictureList);
                Intent intent = new Intent(this, ProjectPictureView.class);
                Extra_ProjectPicture picture = new Extra_ProjectPicture(this);
                picture.param.setPhotoCurrentNum(position);
                picture.param.setPhotoTotalNum(photoItems.size());
                picture.param.setDownload(false);
                intent.putExtras(picture.getBundle());
                startActivity(intent);
            } else {
                Intent intent = new Intent(this, BizBrowser.class);
                intent.putExtra("URL", item.getFileId());
                intent.putExtra("FID", item.getThumbnailPath());
                intent.putExtra("FILE_ITEM", (Parcelable) CommonUtil.convertToFileItem(item));
                intent.putExtra("TITLE", item.getFileName());
                startActivity(intent);
            }
        } catch (Exception e) {
            PrintLog.printException(e);
        }
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        // The restored lists replace the fields by reference. The dialogs are not updated here;
        // they receive the current list on their next open.
        ArrayList<PhotoFileItem> ofPhotos = savedInstanceState.getParcelableArrayList(PHOTO_LIST_KEY);
        if (ofPhotos != null) {
            photoItems = savedInstanceState.getParcelableArrayList(PHOTO_LIST_KEY);
        }
        ArrayList<AttachFileItem> ofFiles = savedInstanceState.getParcelableArrayList(ATTACH_LIST_KEY);
        if (ofFiles != null) {
            attachItems = savedInstanceState.getParcelableArrayList(ATTACH_LIST_KEY);
        }
        updateBadges();
        super.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Both lists are saved under the keys onRestoreInstanceState reads, so picked files
        // survive the activity being recreated.
        outState.putParcelableArrayList(PHOTO_LIST_KEY, photoItems);
        outState.putParcelableArrayList(ATTACH_LIST_KEY, attachItems);
        super.onSaveInstanceState(outState);
    }

    /**
     * "M" shows the WPOST_A_003 title and every other value shows WPOST_A_002, the same mapping
     * initContent uses.
     */
    public void setPostType(String type) {
        postItem.setRangeType(type);
        if ("M".equals(type)) {
            tv_Title.setText(R.string.WPOST_A_003);
        } else {
            tv_Title.setText(R.string.WPOST_A_002);
        }
    }

    /**
     * Share mode skips the member list, so no query receiver is registered for it. The purchase
     * request starts the chained limit requests, and the save-limit request is sent separately.
     */
    private void requestInitialData() {
        if (!isShare)
            msgTrSend("COLABO2_SENDIENCE_R101");
        msgTrSend("COLABO2_BUY_R001");
        requestFileSave();
    }

    private void collectProjectRecords() {
        try {
            // Each serial in PRJ_COLABO_REC becomes {"COLABO_SRNO": serial}; without the extra the
            // array stays empty and a share or copy targets no project.
            if (getIntent().hasExtra("PRJ_COLABO_REC")) {
                ArrayList<String> prjList = getIntent().getStringArrayListExtra("PRJ_COLABO_REC");
                for (String colaboSrno : prjList) {
                    JSONObject object = new JSONObject();
                    object.put("COLABO_SRNO", colaboSrno);
                    srnoArray.put(object);
                }
            }
        } catch (Exception e) {
            PrintLog.printException(e);
        }
    }

    /**
     * Sent straight through comTran rather than msgTrSend; the reply still reaches msgTrRecv under
     * FLOW_FILE_SAVE_R001 and sets attachAllowed.
     */
    private void requestFileSave() {
        try {
            TX_FLOW_FILE_SAVE_R001_REQ req = new TX_FLOW_FILE_SAVE_R001_REQ(this, "FLOW_FILE_SAVE_R001");
            req.setUserId(BizPref.Config.instance.getUserId(this));
            req.setRegistrationDateTime(BizPref.Config.instance.getRgsnDttm(this));
            comTran.sendRequest("FLOW_FILE_SAVE_R001", req.getSendMessage(), false);
        } catch (Exception e) {
            PrintLog.printException(e);
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        try {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            // Resumes the action tied to each request code when the first result is granted. A
            // denial only records a flag in preferences; the camera, file and gallery denials use
            // the storage flag except for the camera permission itself.
            switch (requestCode) {
                case photoPermissionCode:
                    // With the camera granted, storage is checked next under cameraPermissionCode,
                    // and only a direct grant starts the capture here after 300 ms.
                    if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        if (checkPermission(PERMISSION_STORAGE, cameraPermissionCode) == cameraPermissionCode)
                            new Handler().postDelayed(() -> launchCameraFromResult(), 300);
                    } else {
                        BizPref.Config.instance.setCameraPermissionResponse(this, true);
                    }
                    break;
                case galleryPermissionCode:
                    if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        Intent intent = new Intent("team.flow.flowEnt.bizplay.collabo.ACTION_MULTIPLE_PICK");
                        intent.putExtra("cnt", MAX_ATTACH_COUNT - photoItems.size());
                        startActivityForResult(intent, 9999);
                        isLaunchingExternal = true;
                    } else {
                        BizPref.Config.instance.setWriteStoragePermissionResponse(this, true);
                    }
                    break;
                case cameraPermissionCode:
                    if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        new Handler().postDelayed(() -> launchCameraAfterPermission(), 300);
                    } else {
                        BizPref.Config.instance.setWriteStoragePermissionResponse(this, true);
                    }
                    break;
                case filePermissionCode:
                    // Same document picker as showAttachChooser, using 12321 so the result reaches
                    // the REQUEST_OPEN_DOCUMENT case.
                    if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
                        intent.addCategory(Intent.CATEGORY_OPENABLE);
                        intent.setType("*/*");
                        startActivityForResult(intent, 12321);
                        isLaunchingExternal = true;
                    } else {
                        BizPref.Config.instance.setWriteStoragePermissionResponse(this, true);
                    }
                    break;
            }
        } catch (Exception e) {
            PrintLog.printException(e);
        }
    }

    /**
     * The three camera launchers are identical and differ only in their caller; each makes a fresh
     * target path before starting the capture.
     */
    private void launchCameraFromResult() {
        isLaunchingExternal = true;
        PictureUtil.doTakePhotoAction(this, createCameraUri());
    }

    private void launchCameraFromClick() {
        isLaunchingExternal = true;
        PictureUtil.doTakePhotoAction(this, createCameraUri());
    }

    private void launchCameraAfterPermission() {
        isLaunchingExternal = true;
        PictureUtil.doTakePhotoAction(this, createCameraUri());
    }

    /**
     * Stores a new timestamped path in cameraImagePath and returns its URI, so the camera result
     * case reads the path of the most recent launch.
     */
    public Uri createCameraUri() {
        cameraImagePath = CommonUtil.createTimestampedImagePath(this);
        return (CommonUtil.getFileUri(getApplicationContext(), cameraImagePath));
    }

    private String cameraImagePath = "";

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        // Cancelled or failed results are dropped here, so canOpenAttach is freed only by the
        // delayed reset, not by these handlers.
        if (resultCode != RESULT_OK) return;

        try {
            Uri uri;
            switch (requestCode) {
                case 9999: {
                    // Every selected path is checked before anything is added. The first missing
                    // file, blocked extension or oversized file shows a message and drops the
                    // whole batch: if three files are picked and the second is blocked, none are
                    // added.
                    String[] selectedPaths = intent.getStringArrayExtra("all_path");
                    for (String selectedPath : selectedPaths) {
                        File file = new File(selectedPath);
                        if (!file.exists()) {
                            UIUtils.CollaboToast.makeText(this, getString(R.string.CHAT_A_026), Toast.LENGTH_SHORT).show();
                            return;
                        }
                        if (UIUtils.isBlockedExtension(FilenameUtils.getExtension(file.getName()), blockedExtensions)) {
                            UIUtils.CollaboToast.makeText(this, getString(R.string.DBFI_A_001), Toast.LENGTH_SHORT).show();
                            return;
                        }
                        if (UIUtils.isOverFileSize(this, file.length(), maxFileSize))
                            return;
                    }
                    for (int i = 0; i < selectedPaths.length; i++) {
                        // Picked videos go to the attachment list through addAttachFromUri with
                        // "/mp4" as mime type; everything else becomes a photo with the next order
                        // index.
                        if (UIUtils.isVideoFile(selectedPaths[i])) {
                            uri = Uri.parse("file://" + selectedPaths[i]);
                            addAttachFromUri(uri, "/mp4");
                        } else {
                            PhotoFileItem photo = new PhotoFileItem();
                            photo.setFileId("file://" + selectedPaths[i]);
                            photo.setOwnerId(selectedPaths[i]);
                            photo.setSelected(true);
                            photo.setOrderIndex(photoIdCounter.incrementAndGet());
                            photo.setThumbnailPath("");
                            photo.setSizeText("");
                            photo.setFilePath(photo.getFileId());
                            photo.setMimeType(buyingInfo.param.getPaymentYn());
                            photo.setUploadUrl("");
                            photoItems.add(photo);
                        }
                    }
                    photoDialog.updatePhotoItems(photoItems);
                    // The dialog opens only when it is hidden and at least one photo exists, since
                    // a batch made only of videos adds none.
                    if (!photoDialog.isVisible() && photoItems.size() > 0)
                        photoDialog.show(getSupportFragmentManager(), photoDialog.getTag());
                    canOpenAttach = true;
                    updateBadges();
                }
                break;

                case 9998: {
                    // Reads back the path stored by createCameraUri; the captured file gets the
                    // same extension and size checks as picked photos before it is added.
                    File file = new File(cameraImagePath);
                    if (UIUtils.isBlockedExtension(FilenameUtils.getExtension(file.getName()), blockedExtensions)) {
                        UIUtils.CollaboToast.makeText(this, getString(R.string.DBFI_A_001), Toast.LENGTH_SHORT).show();
                        return;
                    }
                    if (UIUtils.isOverFileSize(this, file.length(), maxFileSize))
                        return;
                    PhotoFileItem photo = new PhotoFileItem();
                    photo.setFileId("file://" + cameraImagePath);
                    photo.setOwnerId(cameraImagePath);
                    photo.setSelected(true);
                    photo.setOrderIndex(photoIdCounter.incrementAndGet());
                    photo.setThumbnailPath("");
                    photo.setSizeText("");
                    photo.setFilePath(photo.getFileId());
                    photo.setMimeType(buyingInfo.param.getPaymentYn());
                    photo.setUploadUrl("");
                    photoItems.add(photo);
                    photoDialog.updatePhotoItems(photoItems);
                    if (!photoDialog.isVisible())
                        photoDialog.show(getSupportFragmentManager(), photoDialog.getTag());
                    canOpenAttach = true;
                    updateBadges();
                }
                break;

                case REQUEST_OPEN_DOCUMENT: {
                    if (intent == null) return;
                    try {
                        uri = intent.getData();
                        String mime = getMimeType(uri);
                        PrintLog.printSingleLog("sds", "mimeType >> " + mime + " // uri >> " + uri);

                        PrintLog.printSingleLog("sds", "camera // file path >> " + uri.getPath() + " // mimeType >> " + mime);
                        // ONLY_PDF accepts mime types containing "pdf" or "image", and ONLY_IMAGE
                        // accepts only "image"; this document path is the only one where
                        // uploadRestriction is enforced.
                        if (uploadRestriction == EnumFileUploadExist.ONLY_PDF && (!mime.contains("pdf") && !mime.contains("image"))) {
                            UIUtils.CollaboToast.makeText(this, getString(R.string.PRJDETAIL_A_127), Toast.LENGTH_SHORT).show();
                            return;
                        }
                        if (uploadRestriction == EnumFileUploadExist.ONLY_IMAGE && !mime.contains("image")) {
                            UIUtils.CollaboToast.makeText(this, getString(R.string.PRJDETAIL_A_128), Toast.LENGTH_SHORT).show();
                            return;
                        }
                        if (mime == null) {
                            UIUtils.CollaboToast.makeText(this, getString(R.string.WPOST_A_014), Toast.LENGTH_SHORT).show();
                            break;
                        }
                        // Keeps only the read and write grant bits from the result flags before
                        // asking for persistent access; a refusal is logged and the file is still
                        // added.
                        int takeFlags = intent.getFlags() & (Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                        try {
                            getContentResolver().takePersistableUriPermission(uri, takeFlags);
                        } catch (SecurityException e) {
                            PrintLog.printException(e);
                        }
                        addAttachFromUri(uri, mime);
                    } catch (Exception e) {
                        PrintLog.printException(e);
                        UIUtils.CollaboToast.makeText(this, getString(R.string.WPOST_A_014), Toast.LENGTH_SHORT).show();
                    }
                }
                break;

                case projectFileRequestCode:
                    if (intent == null) return;
                    // Project files become attachments with size bytes parsed from the string and
                    // an empty size counted as 0. The photo dialog is dismissed so the attachment
                    // dialog can open in its place.
                    ArrayList<ProjectFileData> files = intent.getParcelableArrayListExtra("FILE_LIST");
                    for (ProjectFileData data : files) {
                        AttachFileItem item = new AttachFileItem();
                        item.setAttachSource(data.getFileUrl());
                        item.setAttachKey(data.getFileUrl());
                        item.setUrl(item.getAttachKey());
                        item.setFileName(data.getFileName());
                        item.setFileSize(data.getFileSize());
                        item.setFileSizeBytes(TextUtils.isEmpty(data.getFileSize()) ? 0 : Long.parseLong(data.getFileSize()));
                        item.setFileIdentifier(data.getRandKey());
                        item.setSelected(false);
                        item.setSerialNo(data.getSerialNo());

                        item.setDrmYn(data.getDrmYn());
                        item.setDrmMessage(data.getDrmMessage());

                        attachItems.add(item);
                    }
                    attachDialog.updateFileItems(attachItems);
                    if (!attachDialog.isVisible()) {
                        if (photoDialog.isVisible())
                            photoDialog.dismiss();
                        attachDialog.show(getSupportFragmentManager(), attachDialog.getTag());
                    }

                    updateBadges();
                    break;
            }
        } catch (Exception e) {
            ErrorUtils.showError(this, "오류가 발생하였습니다", e);
        }
    }

    /**
     * Content URIs ask the resolver. Other URIs map the URL extension through MimeTypeMap after
     * lowering its case, so an upper-case "PDF" extension still finds its type. Either way the
     * result can be null when no type is known.
     */
    private String getMimeType(Uri uri) {
        String mimeType = null;
        if (uri.getScheme().equals(ContentResolver.SCHEME_CONTENT)) {
            ContentResolver cr = getContentResolver();
            mimeType = cr.getType(uri);
        } else {
            String fileExtension = MimeTypeMap.getFileExtensionFromUrl(uri.toString());
            mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(
                    fileExtension.toLowerCase());
        }
        return mimeType;
    }

    /**
     * Posted two seconds after a save tap, so a second tap within that window sends nothing.
     */
    private void allowSave() {
        canSave = true;
    }

    /**
     * Edit mode compares the editor text exactly with the original content. A new post counts as
     * changed when it has non-blank text or any photo or file, so text with only spaces and no
     * files closes without a prompt.
     */
    private boolean hasUnsavedChanges() {
        if (isEditMode)
            return !editor.getText().toString().equals(modifyExtra.param.getContent());
        if (!TextUtils.isEmpty(editor.getText().toString().trim()))
            return true;
        if (photoItems.size() > 0)
            return true;
        return attachItems.size() > 0;
    }

    private void showAttachChooser() {
        // With IMPORT_FILE_BOX set, a chooser offers the device document picker (position 0) or
        // the project file list (position 1). Without it the document picker opens directly. In
        // both paths canOpenAttach is cleared and freed one second later.
        if (!TextUtils.isEmpty(deployList.getIMPORT_FILE_BOX())) {
            Dialog dialog;
            AlertDialog.Builder builder = new AlertDialog.Builder(ModifyPost.this);
            builder.setItems(dialogItems, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int position) {
                    try {
                        canOpenAttach = false;
                        enableAttachAfterDelay();

                        switch (position) {
                            case 0:
                                if (checkPermission(PERMISSION_STORAGE, filePermissionCode) == filePermissionCode) {
                                    Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
                                    intent.addCategory(Intent.CATEGORY_OPENABLE);
                                    intent.setType("*/*");
                                    startActivityForResult(intent, 12321);
                                    isLaunchingExternal = true;
                                }
                                break;
                            case 1:
                                // A non-buyer is stopped only when GUEST_LIMIT is set; otherwise
                                // the file list opens with the current attachment count so it can
                                // apply its own limit.
                                if (BizPref.Config.instance.getBusinessBuyYn(ModifyPost.this).equals("N") && !TextUtils.isEmpty(deployList.getGUEST_LIMIT())) {
                                    UIUtils.showAlertDialog(ModifyPost.this, getString(R.string.UPGRADE_A_087), getString(R.string.UPGRADE_A_088));
                                } else {
                                    Intent intent1 = new Intent(ModifyPost.this, ProjectFileListActivity.class);
                                    intent1.putExtra("ISSHOW", "N");
                                    intent1.putExtra("IS_UPLOAD", true);
                                    intent1.putExtra("FILE_COUNT", attachItems.size());
                                    startActivityForResult(intent1, projectFileRequestCode);
                                }
                                break;

                        }
                    } catch (Exception e) {
                        ErrorUtils.showError(ModifyPost.this, "오류가 발생하였습니다", e);
                    }

                }
            });
            dialog = builder.create();
            dialog.setCanceledOnTouchOutside(true);
            dialog.show();
        } else {
            canOpenAttach = false;
            enableAttachAfterDelay();
            if (checkPermission(PERMISSION_STORAGE, filePermissionCode) == filePermissionCode) {
                Intent intent1 = new Intent(Intent.ACTION_OPEN_DOCUMENT);
                intent1.addCategory(Intent.CATEGORY_OPENABLE);
                intent1.setType("*/*");
                startActivityForResult(intent1, 12321);
                isLaunchingExternal = true;
            }
        }
    }

    /**
     * Drops this project's four entries, puts the current text, preview and both lists back under
     * the same keys, and rewrites the whole map to the private file. ObjectOutputStream needs
     * every stored value to be Serializable; a failure is an IOException and is only logged.
     */
    private void saveDraft() {
        if (draftMap != null) {
            draftMap.remove(modifyExtra.param.getColaboSrno());
            draftMap.remove(modifyExtra.param.getColaboSrno() + LINK_PREVIEW_SUFFIX);
            draftMap.remove(modifyExtra.param.getColaboSrno() + PHOTO_FILE_SUFFIX);
            draftMap.remove(modifyExtra.param.getColaboSrno() + ATTACH_FILE_SUFFIX);
        } else {
            draftMap = new HashMap<>();
        }

        PrintLog.printSingleLog("sds", "save post >> " + editor.getOnlyMentionFormatMessage());

        draftMap.put(modifyExtra.param.getColaboSrno(), editor.getOnlyMentionFormatMessage());
        draftMap.put(modifyExtra.param.getColaboSrno() + LINK_PREVIEW_SUFFIX, linkPreviewData);
        draftMap.put(modifyExtra.param.getColaboSrno() + PHOTO_FILE_SUFFIX, photoItems);
        draftMap.put(modifyExtra.param.getColaboSrno() + ATTACH_FILE_SUFFIX, attachItems);

        FileOutputStream fos = null;
        ObjectOutputStream os = null;
        try {
            fos = this.openFileOutput("remainPostList.dat", MODE_PRIVATE);
            os = new ObjectOutputStream(fos);
            os.writeObject(draftMap);
        } catch (IOException fe) {
            PrintLog.printException(fe);
        } finally {

            try {
                if (fos != null) fos.close();
                if (os != null) os.close();
            } catch (IOException e) {
                PrintLog.printException(e);
            }
        }
    }

    /**
     * Removes only this project's four entries and rewrites the file, so drafts kept for other
     * projects survive.
     */
    private void discardDraft() {
        if (draftMap != null) {
            draftMap.remove(modifyExtra.param.getColaboSrno());
            draftMap.remove(modifyExtra.param.getColaboSrno() + LINK_PREVIEW_SUFFIX);
            draftMap.remove(modifyExtra.param.getColaboSrno() + PHOTO_FILE_SUFFIX);
            draftMap.remove(modifyExtra.param.getColaboSrno() + ATTACH_FILE_SUFFIX);
        } else {
            draftMap = new HashMap<>();
        }

        FileOutputStream fos = null;
        ObjectOutputStream os = null;
        try {
            fos = this.openFileOutput("remainPostList.dat", MODE_PRIVATE);
            os = new ObjectOutputStream(fos);
            os.writeObject(draftMap);
        } catch (IOException fe) {
            PrintLog.printException(fe);
        } finally {
            try {
                if (fos != null) fos.close();
                if (os != null) os.close();
            } catch (IOException e) {
                PrintLog.printException(e);
            }
        }
    }

    /**
     * Loads the stored map without touching the editor or lists. onDestroy calls it in edit, share
     * and copy modes so the rewrite that follows keeps other projects' drafts; new-post mode
     * already loaded the map in loadDraft.
     */
    @SuppressWarnings("unchecked")
    private void readDraftMap() {
        File f = new File(getFilesDir(), "remainPostList.dat");
        if (!f.exists()) return;
        try (FileInputStream fis = new FileInputStream(f);
             ObjectInputStream is = new ObjectInputStream(fis)) {
            draftMap = (HashMap<String, Object>) is.readObject();
        } catch (ClassNotFoundException | IOException | ClassCastException e) {
            PrintLog.printException(e);
        }
    }

    // 파일에 저장된 데이터를 읽어오는 함수
    @SuppressWarnings({"unchecked", "TryFinallyCanBeTryWithResources"})
    private String loadDraft() {
        try {
            String path = getFilesDir() + File.separator + "remainPostList.dat";
            File f = new File(path);
            if (f.exists()) {
                FileInputStream fis = new FileInputStream(path);
                try {
                    ObjectInputStream is = new ObjectInputStream(fis);
                    draftMap = (HashMap<String, Object>) is.readObject();
                } finally {
                    fis.close();
                }
            }
        } catch (ClassNotFoundException | IOException | ClassCastException e) {
            PrintLog.printException(e);
        }

        if (draftMap != null) {
            if (draftMap.get(modifyExtra.param.getColaboSrno() + LINK_PREVIEW_SUFFIX) != null) {
                linkPreviewData = (LinkPreviewData) draftMap.get(modifyExtra.param.getColaboSrno() + LINK_PREVIEW_SUFFIX);
            }
            if (draftMap.get(modifyExtra.param.getColaboSrno() + PHOTO_FILE_SUFFIX) != null) {
                photoItems = (ArrayList<PhotoFileItem>) draftMap.get(modifyExtra.param.getColaboSrno() + PHOTO_FILE_SUFFIX);
            }
            if (draftMap.get(modifyExtra.param.getColaboSrno() + ATTACH_FILE_SUFFIX) != null) {
                attachItems = (ArrayList<AttachFileItem>) draftMap.get(modifyExtra.param.getColaboSrno() + ATTACH_FILE_SUFFIX);
            }
            if (draftMap.get(modifyExtra.param.getColaboSrno()) != null) {
                return (String) draftMap.get(modifyExtra.param.getColaboSrno());
            }
        }
        return "";
    }

    /**
     * Stores the preview result even when showPreview is false, so a later save can still send its
     * fields while no preview view is shown.
     */
    private LinkPreviewCallback linkPreviewCallback = new LinkPreviewCallback() {
        @Override
        public void onPreviewResult(LinkPreviewData linkPreviewData1, boolean showPreview) {
            linkPreviewData = linkPreviewData1;
            if (showPreview) {
                showLinkPreview();
            }
        }

        @Override
        public void onCancel() {
        }
    };

    /**
     * Replaces any preview view already shown and registers this activity as the remove listener,
     * so tapping remove reaches onRemove and clears the data.
     */
    private void showLinkPreview() {
        dropLinkPreview.removeAllViews();
        LinkPreviewLayout linkPreview = new LinkPreviewLayout(this);
        linkPreview.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        linkPreview.setViewType(LinkPreviewLayout.ViewTYPE.WRITE);
        linkPreview.setLinkPreviewData(linkPreviewData);
        linkPreview.setOnRemoveLinkPreviewLayout(this);
        linkPreview.showPreview();
        dropLinkPreview.addView(linkPreview);
    }

    /**
     * Dispatches on the "type" extra: "text/plain" fills the editor, "image/file" takes chat
     * images or a chat file, and any other non-null value takes a list of file paths. A missing
     * type adds nothing.
     */
    private void handleShareIntent() {
        try{
            Intent intent = getIntent();
            String type = intent.getStringExtra("type");
            PrintLog.printSingleLog("jsh", "type >>> " + type);

            if (type != null) {
                if ("text/plain".equals(type)) {
                    handleSharedText(intent);
                } else if ("image/file".equals(type)) {
                    handleSharedMedia(intent);
                } else {
                    handleSharedFiles(intent);
                }
            }
        }catch (Exception e){
            PrintLog.printException(e);
        }

    }

    private void handleSharedFiles(Intent intent) {
        try {
            PrintLog.printSingleLog("sds", "handleSendImage // handleSendImage >> ");
            ArrayList<String> imageUrls = intent.getStringArrayListExtra("SHARE_FILE_URL");
            for (String url : imageUrls) {
                String tmp = url;
                PrintLog.printSingleLog("sds", "handleSendImage // imageUrl >> " + url);
                if (CommonUtil.isImageFile(url)) {
                    PhotoFileItem photo = new PhotoFileItem();
                    photo.setFileId("file://" + tmp);
                    photo.setOwnerId(url);
                    photo.setSelected(true);
                    photo.setOrderIndex(photoIdCounter.incrementAndGet());
                    photo.setThumbnailPath("");
                    photo.setSizeText("");
                    photo.setFilePath(photo.getFileId());
                    photo.setMimeType(buyingInfo.param.getPaymentYn());
                    photo.setUploadUrl("");
                    photoItems.add(photo);
                } else {
                    File file = new File(tmp);
                    Uri fileUri = Uri.fromFile(file);
                    String mime = getMimeType(fileUri);
                    String fileName = url.substring(url.lastIndexOf("/") + 1);
                    PrintLog.printSingleLog("sds", "handleSendImage // fileName >> " + fileName + "// mimeType >> " + mime);
                    AttachFileItem item = new AttachFileItem();
                    item.setAttachSource(String.valueOf(fileUri));
                    item.setAttachKey(url);
                    item.setUrl(item.getAttachKey());
                    item.setAttachOrigin(mime);
                    item.setFileName(fileName);
                    item.setFileSize(String.valueOf(file.length()));
                    item.setFileSizeBytes(file.length());
                    item.setSelected(false);
                    item.setNowUploading(true);

                    attachItems.add(item);
                }
            }
        } catch (Exception e) {
            PrintLog.printException(e);
        }
    }

    @SuppressWarnings("unchecked")
    private void handleSharedMedia(Intent intent) {
        try {
            // Chat images keep their URL as id and path; the thumbnail slot gets the attachment
            // serial, which msgTrSend later trims to the part after the last colon.
            if (intent.hasExtra("IMAGE")) {
                ArrayList<ChatMessageImageItem> imageUrls = (ArrayList<ChatMessageImageItem>) intent.getSerializableExtra("IMAGE");
                for (int i = 0; i < imageUrls.size(); i++) {
                    String tmp = imageUrls.get(i).getImageUrl();
                    PhotoFileItem photo = new PhotoFileItem();
                    photo.setFileId(tmp);
                    photo.setOwnerId(tmp);
                    photo.setSelected(true);
                    photo.setOrderIndex(photoIdCounter.incrementAndGet());
                    photo.setThumbnailPath("");
                    photo.setSizeText("");
                    photo.setFilePath(photo.getFileId());
                    photo.setMimeType(buyingInfo.param.getPaymentYn());
                    photo.setUploadUrl("");
                    photo.setThumbnailPath(imageUrls.get(i).getAtchSrno());
                    photoItems.add(photo);
                }
            } else {
                // Only the first chat file is used. Its attachment serial is split on ":", index 1
                // becoming the key and index 2 the serial, so "a:b:c" gives "b" and "c"; fewer
                // parts throw and nothing is added.
                ArrayList<ChatMessageFileItem> fileItems = (ArrayList<ChatMessageFileItem>) intent.getSerializableExtra("FILE");
                String fileUrl = fileItems.get(0).getAtchUrl();
                String randKey = fileItems.get(0).getAtchSrno().split(":")[1];
                String serialNo = fileItems.get(0).getAtchSrno().split(":")[2];
                PrintLog.printSingleLog("jsh", "fileUrl >>> " + fileUrl + ">>> randKey >>> " + randKey);

                AttachFileItem item = new AttachFileItem();
                item.setAttachSource(fileUrl);
                item.setAttachKey(fileUrl);
                item.setUrl(item.getAttachKey());
                item.setAttachOrigin(fileItems.get(0).getFileType());
                item.setFileName(fileItems.get(0).getFileName());
                item.setFileSize(fileItems.get(0).getFileSize());
                item.setFileSizeBytes(Long.parseLong(fileItems.get(0).getFileSize()));
                item.setFileIdentifier(randKey);
                item.setSelected(false);
                item.setNowUploading(true);
                item.setSerialNo(serialNo);

                item.setDrmYn(fileItems.get(0).getDrmYn());
                item.setDrmMessage(fileItems.get(0).getDrmMsg());

                attachItems.add(item);

            }
        } catch (Exception e) {
            PrintLog.printException(e);
        }
    }

    /**
     * Puts the shared text in the editor, moves the cursor to the end and passes the editable to
     * the link watcher so a shared URL can produce a preview.
     */
    private void handleSharedText(Intent intent) {
        String sharedText = intent.getStringExtra(Intent.EXTRA_TEXT);
        if (sharedText != null) {
            PrintLog.printSingleLog("sds", "handleSendText // sharedText >> " + sharedText);
            editor.getEditText().setText(sharedText);
            editor.getEditText().setSelection(editor.getText().length());
            linkTextWatcher.afterTextChanged(editor.getEditable());
        } else {
            PrintLog.printSingleLog("sds", "handleSendText // sharedText >> " + "null");
        }
    }

    /**
     * Share and copy get no suggestions. Any pending search is cancelled first. For "@" tokens in
     * projects with more than 100 members and a non-empty keyword, the loader is cleared and a
     * server search starts 500 ms later; otherwise the loader is refilled from the initial record.
     */
    @Override
    public List<MentionDataModel> onQueryReceived(@NonNull QueryToken queryToken) {
        if (isShare || isCopy)
            return new ArrayList<>();

        if (mentionTimerTask != null)
            mentionTimerTask.cancel();

        if (queryToken.getTokenString().startsWith("@")) {
            if (mentionCount > 100 && queryToken.getKeywords().length() > 0) {
                editor.showProgressBar();

                mentionTimerTask = new TimerTask() {

                    @Override
                    public void run() {
                        try {
                            runOnUiThread(()-> loadMentionSuggestions(queryToken));
                        } catch (Exception e) {
                            PrintLog.printException(e);
                        }
                    }

                };

                if (mentionTimer != null)
                    mentionTimer.cancel();
                mentionTimer = new Timer();
                mentionTimer.schedule(mentionTimerTask, 500);

                mentionsLoader.clear();

            } else {
                editor.hideProgressBar();
                mentionsLoader.fillUsers(mentionRecord, mentionEnabled);
            }
        }


        // Filters and publishes right away. After the loader was cleared this result is empty
        // until the delayed search reply publishes again; tokens without "@" filter whatever the
        // loader already holds.
        PrintLog.printSingleLog("sds", "Modifypost // onQueryReceived // queryToken >> " + queryToken.toString());
        List<MentionDataModel> result = mentionsLoader.filter(queryToken);
        SuggestionsResult msgResult = new SuggestionsResult(queryToken, result);

        editor.onReceiveSuggestionsResult(msgResult, PARTICIPANT_TAG);

        return result;
    }

    /**
     * Pending search and its timer; each new query cancels both so only the latest keyword is
     * searched, and onDestroy cancels the timer.
     */
    private TimerTask mentionTimerTask = null;

    private Timer mentionTimer = null;

    /**
     * Searches members by keyword through its own ComTran and adapter, so the reply skips
     * msgTrRecv, whose member-list branch would overwrite mentionCount and mentionRecord. The
     * reply refills the loader, and the token is filtered and published again.
     */
    private void loadMentionSuggestions(@NonNull QueryToken queryToken) {
        try {
            TX_COLABO2_SENDIENCE_R101_REQ req = new TX_COLABO2_SENDIENCE_R101_REQ(this, "COLABO2_SENDIENCE_R101");
            req.setUserId(BizPref.Config.instance.getUserId(this));
            req.setRegDttm(BizPref.Config.instance.getRgsnDttm(this));
            req.setColaboSrno(modifyExtra.param.getColaboSrno());
            req.setGb("");
            req.setSrchWord(queryToken.getKeywords());
            ComTran comTran = new ComTran(this, new BizInterfaceAdapter() {
                @Override
                public void msgTrRecv(String trcode, Object recvmessage) {
                    try {
                        editor.hideProgressBar();
                        TX_COLABO2_SENDIENCE_R101_RES res = new TX_COLABO2_SENDIENCE_R101_RES(ModifyPost.this, recvmessage, "COLABO2_SENDIENCE_R101");
                        TX_COLABO2_SENDIENCE_R101_RES_REC1 sendienceRec = new TX_COLABO2_SENDIENCE_R101_RES(ModifyPost.this, recvmessage, "COLABO2_SENDIENCE_R101").getSendienceRec();
                        mentionsLoader.fillUsers(sendienceRec, res.getNextYn().equals("Y"));

                        List<MentionDataModel> result = mentionsLoader.filter(queryToken);
                        SuggestionsResult msgResult = new SuggestionsResult(queryToken, result);
                        editor.onReceiveSuggestionsResult(msgResult, PARTICIPANT_TAG);
                    } catch (Exception e) {
                        PrintLog.printException(e);
                    }
                }
            });
            comTran.sendRequest("COLABO2_SENDIENCE_R101", req.getSendMessage(),false);
        } catch (Exception e) {
            PrintLog.printException(e);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Focus goes back to the editor each time the screen returns, including after a picker or
        // the camera closes.
        editor.requestFocus();
    }

    @Override
    protected void onStart() {
        super.onStart();
        isLaunchingExternal = true;
    }

    /**
     * The timer is cancelled so no search runs after the screen is gone. Edit, share and copy load
     * the stored map first. A new post with keepDraft saves its draft, and any mode with keepDraft
     * cleared discards it; edit mode with keepDraft set writes nothing.
     */
    @Override
    protected void onDestroy() {
        if (mentionTimer != null)
            mentionTimer.cancel();
        if (isEditMode || isShare || isCopy)
            readDraftMap();
        if (!isEditMode && keepDraft)
            saveDraft();
        else if (!keepDraft){
            discardDraft();
        }
        super.onDestroy();
    }

    /**
     * PASS applies no type limit, ONLY_PDF accepts PDF or image mime types, and ONLY_IMAGE accepts
     * images only; only the document picker result checks it.
     */
    private enum EnumFileUploadExist {
        PASS,
        ONLY_PDF,
        ONLY_IMAGE
    }

    @Override
    public void onBackPressed() {
        // Same prompts as the title-bar back button: in edit mode only the negative button closes,
        // and for a new post the positive button discards the draft while the negative one keeps
        // it.
        if (hasUnsavedChanges()) {
            if (isEditMode) {
                new MaterialDialog.Builder(this)
                        .title(R.string.ANOT_A_000)
                        .content(R.string.WPOST_A_005)
                        .positiveText(R.string.WPOST_A_006)
                        .negativeText(R.string.PRJATTENDEE_A_012)
                        .onNegative((dialog, which) -> closeOnBackConfirm(dialog, which)).show();
            } else {
                new MaterialDialog.Builder(this)
                        .title(R.string.ANOT_A_000)
                        .content(R.string.WPOST_A_007)
                        .positiveText(R.string.PRJATTENDEE_A_012)
                        .onPositive((dialog, which) -> discardAndClose(dialog, which))
                        .negativeText(R.string.WPOST_A_008)
                        .onNegative((dialog, which) -> closeOnBackNeutral(dialog, which)).show();
            }

        } else
            super.onBackPressed();
    }

    private void closeOnBackConfirm(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
        finish();
    }

    private void closeOnBackPositive(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
        finish();
    }

    private void closeOnBackNegative(MaterialDialog dialog, DialogAction which) {
        finish();
    }

    private void closeOnBackNeutral(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
        finish();
    }

    /**
     * keepDraft must be cleared before finish so onDestroy discards the draft instead of saving
     * it.
     */
    private void discardAndClose(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
        keepDraft = false;
        finish();
    }

    private void discardAndCloseBack(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
        keepDraft = false;
        finish();
    }

    /**
     * Sums the byte sizes of attachments only, with photos excluded; two files of 1500 and 2500
     * bytes give 4000.
     */
    private long getTotalAttachSize() {
        long total = 0L;

        for (int i=0; i<attachItems.size(); i++) {
            total += attachItems.get(i).getFileSizeBytes();
        }
        return total;
    }

    private int getAttachCount() {

        return attachItems.size();
    }

    /**
     * Stays -1 until COLABO2_FILESIZE_CONF_R001 returns a non-empty size, and is passed unchanged
     * to every UIUtils size check.
     */
    private long maxFileSize = -1L;
    private void enableAttach() {
        canOpenAttach = true;
    }

    // 1초 후 첨부 버튼 다시 활성화
    private void enableAttachAfterDelay() {
        // Uses a new Handler each time, so several quick calls each post their own reset and the
        // flag is freed one second after each.
        new Handler().postDelayed(this::enableAttach, 1000L);
    }

    /**
     * Space-separated extension list built from COLABO2_FILE_EXTENSION_BLOCK_R001; empty until
     * that reply arrives.
     */
    private String blockedExtensions = "";

    /**
     * Set only by the COLABO2_GET_JOIN_STATE reply, so it stays PASS unless that request was sent.
     */
    private EnumFileUploadExist uploadRestriction = EnumFileUploadExist.PASS;


    /**
     * Gets a display name and size: content URIs query DISPLAY_NAME and SIZE, other URIs use the
     * last path segment and the file length. A known size is checked and added at once, while an
     * unknown size (0 or less) first copies the file to a temporary file on a background task.
     */
    private void addAttachFromUri(Uri uri, String mimeType) throws Exception {
        long fileSize = 0L;
        fileName = "";
        if (uri.getScheme().equals("content")) {
            Cursor cursor = this.getContentResolver().query(uri, null, null, null, null);
            try {
                if (cursor != null && cursor.moveToFirst()) {
                    int nameIndex = cursor.getColumnIndex(
                            OpenableColumns.DISPLAY_NAME);
                    int sizeIndex = cursor.getColumnIndex(
                            OpenableColumns.SIZE);
                    fileName = cursor.getString(nameIndex);
                    fileSize = cursor.getLong(sizeIndex);
                }
            } finally {
                if (cursor != null) cursor.close();
            }
        } else {
            fileName = uri.getLastPathSegment();
            fileSize = new File(uri.getPath()).length();
        }
        // Keeps only the last path component, so "dir/a.txt" becomes "a.txt"; "." and ".." are
        // turned into "", which the next check rejects with a toast.
        if (fileName != null) {
            fileName = new File(fileName).getName();
            if (".".equals(fileName) || "..".equals(fileName)) {
                fileName = "";
            }
        }
        if (TextUtils.isEmpty(fileName)) {
            UIUtils.CollaboToast.makeText(this, getString(R.string.WPOST_A_014), Toast.LENGTH_SHORT).show();
            return;
        }
        PrintLog.printSingleLog("sds", "setFile // fileSize >> " + fileSize);
        // 크기를 알 수 없는 파일은 임시 파일로 복사한 뒤 첨부
        if (fileSize <= 0) {
            new CoroutineAsync<Object, Object, Object>() {
                private boolean fileSaved;
                private CustomProgressDialog progressDialog;
                private File tempFile;
                @Override
                public Object onPreExecute(Continuation continuation) {
                    progressDialog = new CustomProgressDialog(ModifyPost.this, true);
                    progressDialog.showProgress("").setOnCancelListener(dialog -> {
                        onProgressCancel(dialog);
                    });
                    fileSaved = false;
                    // The temporary copy goes into the app's external files directory under the
                    // display name, the same path later used as the attachment key.
                    tempFile = new File(getExternalFilesDir(null).toString() + "/" + fileName);
                    return null;
                }

                private void onProgressCancel(DialogInterface dialog) {
                    UIUtils.CollaboToast.makeText(ModifyPost.this, getString(R.string.WPOST_A_015), Toast.LENGTH_SHORT).show();
                    // Cancelling the progress dialog shows a toast and cancels the coroutine job.
                    getJob().cancel(null);
                }

                @Override
                public Object doInBackground(Object[] objects, Continuation continuation) {
                    try (InputStream is = getContentResolver().openInputStream(uri);
                         OutputStream os = new FileOutputStream(tempFile)) {

                        // Cancellation is checked once, before any bytes are copied.
                        if (getJob().isCancelled()) {
                            fileSaved = true;
                            return null;
                        }
                        // Copies in 51,200-byte chunks until read returns 0 or -1; any exception
                        // leaves fileSaved false, which leads to the unreadable-file toast.
                        byte[] buffer = new byte[1024 * 50];
                        int length = 0;
                        while (true) {
                            length = is.read(buffer);
                            if (length > 0)
                                os.write(buffer, 0, length);
                            else break;
                        }
                        os.close();
                        is.close();

                        fileSaved = true;
                    } catch (Exception e) {
                        fileSaved = false;
                    }
                    return null;
                }

                @Override
                public Object onPostExecute(Object o, Continuation continuation) {
                    progressDialog.dismissProgress("");

                    long copiedFileSize = tempFile.length();
                    // A copy counts as usable only when it succeeded and produced a non-empty
                    // file.
                    if (fileSaved && copiedFileSize != 0) {
                        // The copy path runs the same size, extension and restricted-name checks
                        // as files whose size was known up front.
                        if (!UIUtils.checkFileSize(ModifyPost.this, buyingInfo.param.getBuyYn(), copiedFileSize, maxFileSize))
                            return null;
                        if (UIUtils.isBlockedExtension(FilenameUtils.getExtension(fileName), blockedExtensions)) {
                            UIUtils.CollaboToast.makeText(ModifyPost.this, getString(R.string.DBFI_A_001), Toast.LENGTH_SHORT).show();
                            return null;
                        }
                        if (Conf.restrictedFileBuild && UIUtils.isRestrictedFileName(fileName)) {
                            UIUtils.CollaboToast.makeText(ModifyPost.this, getString(R.string.DBFI_A_002), Toast.LENGTH_SHORT).show();
                            return null;
                        }
                        AttachFileItem item = new AttachFileItem();

                        // The source is the URI of the temporary copy, not the original URI, and
                        // the size is taken from the copied file.
                        item.setAttachSource(String.valueOf(FilePathUtil.getUriFromFile(ModifyPost.this, tempFile)));
                        item.setAttachKey(getExternalFilesDir(null).toString() + "/" + fileName);
                        item.setUrl(item.getAttachKey());
                        item.setAttachOrigin(mimeType);
                        item.setFileName(fileName);
                        item.setFileSize(String.valueOf(copiedFileSize));
                        item.setFileSizeBytes(tempFile.length());
                        item.setSelected(false);
                        item.setNowUploading(true);
                        attachItems.add(item);
                        attachDialog.updateFileItems(attachItems);
                        if (!attachDialog.isVisible()) {
                            if (photoDialog.isVisible())
                                photoDialog.dismiss();
                            attachDialog.show(getSupportFragmentManager(), attachDialog.getTag());
                        }
                        canOpenAttach = true;
                        updateBadges();
                    } else {
                        UIUtils.CollaboToast.makeText(ModifyPost.this, getString(R.string.WPOST_A_014), Toast.LENGTH_SHORT).show();
                    }
                    return null;
                }
            }.execute();
        } else {
            // Known-size files are checked in a fixed order: size against the limit, then the
            // blocked extension, then the restricted name in restrictedFileBuild. Any failure
            // returns without adding.
            if (!UIUtils.checkFileSize(this, buyingInfo.param.getBuyYn(), fileSize, maxFileSize))
                return;
            // 확장자 차단
            if (UIUtils.isBlockedExtension(FilenameUtils.getExtension(fileName), blockedExtensions)) {
                UIUtils.CollaboToast.makeText(this, getString(R.string.DBFI_A_001), Toast.LENGTH_SHORT).show();
                return;
            }
            if (Conf.restrictedFileBuild) {
                if (UIUtils.isRestrictedFileName(fileName)) {
                    UIUtils.CollaboToast.makeText(this, getString(R.string.DBFI_A_002), Toast.LENGTH_SHORT).show();
                    return;
                }
            }
            AttachFileItem item = new AttachFileItem();
            // The original URI is kept as the source, and the key names a path under the app's
            // external files directory built from the display name.
            item.setAttachSource(String.valueOf(uri));
            item.setAttachKey(getExternalFilesDir(null).toString() + "/" + fileName);
            item.setUrl(item.getAttachKey());
            item.setAttachOrigin(mimeType);
            item.setFileName(fileName);
            item.setFileSize(String.valueOf(fileSize));
            item.setFileSizeBytes(fileSize);
            item.setSelected(false);
            item.setNowUploading(true);
            attachItems.add(item);
            attachDialog.updateFileItems(attachItems);
            if (!attachDialog.isVisible()) {
                if (photoDialog.isVisible())
                    photoDialog.dismiss();
                attachDialog.show(getSupportFragmentManager(), attachDialog.getTag());
            }
            canOpenAttach = true;
            updateBadges();


        }
    }

    /**
     * Opens RestrictionActivity with a fixed image, a title and the highlighted description passed
     * in by the caller.
     */
    private void showRestriction(String restrictionName, CharSequence message) {
        Intent intent = new Intent(this, RestrictionActivity.class);
        intent.putExtra("RESTRICTION_IMAGE", R.drawable.img_floky_05);
        intent.putExtra("RESTRICTION_NAME", restrictionName);
        intent.putExtra("RESTRICTION_DESCRIPTION", message);
        startActivity(intent);
    }
}
