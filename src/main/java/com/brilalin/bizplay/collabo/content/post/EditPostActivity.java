/*
 * Runs the screen for writing a new post, copying a post, or editing one in a project. The post is
 * a list of ModifyPostEditItem entries (title header, text, images, files, links, map) held by
 * ModifyPostEditAdapter and shown in a RecyclerView that can be reordered by dragging. onCreate
 * builds that list from the intent, then sends requests whose replies arrive in msgTrRecv and set
 * the limits used later: blocked extensions, maximum file size, upload restrictions and whether
 * files are allowed. Gallery, camera, document, project-file and place pickers return through
 * onActivityResult, onRequestPermissionsResult and onPlaceSelected, and each adds items to the
 * adapter. Saving either posts JSON built from the adapter items or hands the files to UploadFile,
 * and onDestroy then writes or clears this project's draft in a serialized file shared by all
 * projects.
 */
package com.brilalin.bizplay.collabo.content.post;

import android.app.Dialog;
import android.content.ContentResolver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.NinePatchDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.OpenableColumns;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.webkit.MimeTypeMap;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindDrawable;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.android.libraries.places.compat.Place;
import com.h6ah4i.android.widget.advrecyclerview.animator.RefactoredDefaultItemAnimator;
import com.h6ah4i.android.widget.advrecyclerview.decoration.ItemShadowDecorator;
import com.h6ah4i.android.widget.advrecyclerview.decoration.SimpleListDividerDecorator;
import com.h6ah4i.android.widget.advrecyclerview.draggable.RecyclerViewDragDropManager;
import com.linkedin.android.spyglass.suggestions.SuggestionsResult;
import com.linkedin.android.spyglass.tokenization.QueryToken;
import com.linkedin.android.spyglass.ui.wrappers.MultiEditorView;
import com.brilalin.bizplay.collabo.CoroutineAsync;
import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.adapter.ModifyPostEditAdapter;
import com.brilalin.bizplay.collabo.adapter.item.AttachFileItem;
import com.brilalin.bizplay.collabo.adapter.item.ModifyPostEditItem;
import com.brilalin.bizplay.collabo.adapter.item.PhotoFileItem;
import com.brilalin.bizplay.collabo.adapter.item.PostViewItem;
import com.brilalin.bizplay.collabo.comm.conf.Conf;
import com.brilalin.bizplay.collabo.comm.data.LinkPreviewData;
import com.brilalin.bizplay.collabo.comm.data.MentionDataModel;
import com.brilalin.bizplay.collabo.comm.extras.Extra_AttachFile;
import com.brilalin.bizplay.collabo.comm.extras.Extra_BuyingInformation;
import com.brilalin.bizplay.collabo.comm.extras.Extra_DetailView;
import com.brilalin.bizplay.collabo.comm.extras.Extra_ModifyPost;
import com.brilalin.bizplay.collabo.comm.pref.BizPref;
import com.brilalin.bizplay.collabo.comm.ui.BaseActivity;
import com.brilalin.bizplay.collabo.comm.ui.customDialog.PostOpenSettingBottomDialog;
import com.brilalin.bizplay.collabo.comm.ui.customProgress.CustomProgressDialog;
import com.brilalin.bizplay.collabo.comm.ui.dragdrop.ItemTouchHelperCallback;
import com.brilalin.bizplay.collabo.comm.ui.restriction.RestrictionActivity;
import com.brilalin.bizplay.collabo.comm.ui.tipview.HasStatusBarLayout;
import com.brilalin.bizplay.collabo.comm.util.CommonUtil;
import com.brilalin.bizplay.collabo.comm.util.ErrorUtils;
import com.brilalin.bizplay.collabo.comm.util.FilePathUtil;
import com.brilalin.bizplay.collabo.comm.util.FormatUtil;
import com.brilalin.bizplay.collabo.comm.util.UIUtils;
import com.brilalin.bizplay.collabo.content.gallery.model.ProjectFileData;
import com.brilalin.bizplay.collabo.content.template.schedule.PlaceSearchFragment;
import com.brilalin.bizplay.collabo.retrofit.flow.data.FUNC_DEPLOY_LIST;
import com.brilalin.bizplay.collabo.tempactivities.ProjectFileListActivity;
import com.brilalin.bizplay.collabo.tran.BizInterfaceAdapter;
import com.brilalin.bizplay.collabo.tran.ComTran;
import com.brilalin.bizplay.collabo.tran.UploadFile;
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
import com.brilalin.bizplay.collabo.tx.biz.TX_FLOW_TAG_R001_REQ;
import com.brilalin.bizplay.collabo.tx.biz.TX_FLOW_TAG_R001_RES;
import com.brilalin.bizplay.collabo.tx.biz.TX_FLOW_TAG_R001_RES_TAG_REC;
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
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.apache.commons.io.FilenameUtils;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Serves as its own BizInterface, so every reply to requests sent through comTran comes back to
 * msgTrRecv. It is also the EditPostInterface the adapter calls back into for mention data, file
 * removal and scroll locking.
 */
@HasStatusBarLayout
public class EditPostActivity extends BaseActivity implements View.OnClickListener, BizInterface, EditPostInterface {
    /**
     * Passed with every suggestion result, both tag results and participant results, so both kinds
     * reach the editor under the same key.
     */
    public static final String PARTICIPANT_MODIFY_POST_KEY = "pariticipant-modifypost";

    @BindView(R.id.rl_titleBar)
    RelativeLayout rl_titleBar;
    @BindView(R.id.iv_Back)
    ImageView iv_Back;
    @BindView(R.id.tv_Title)
    TextView tv_Title;
    @BindView(R.id.rl_Save)
    RelativeLayout rl_Save;
    @BindView(R.id.tv_Upload)
    TextView tv_Upload;
    @BindView(R.id.recycerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.fl_Gallery)
    FrameLayout fl_Gallery;
    @BindView(R.id.fl_Camera)
    FrameLayout fl_Camera;
    @BindView(R.id.fl_Attach)
    FrameLayout fl_Attach;
    @BindView(R.id.fl_Map)
    FrameLayout fl_Map;
    @BindView(R.id.fl_TextMarkUp)
    FrameLayout fl_TextMarkUp;
    @BindView(R.id.fl_TextMarkUpCancel)
    FrameLayout fl_TextMarkUpCancel;
    @BindView(R.id.fl_Bold)
    FrameLayout fl_Bold;
    @BindView(R.id.fl_Italic)
    FrameLayout fl_Italic;
    @BindView(R.id.fl_UnderLine)
    FrameLayout fl_UnderLine;
    @BindView(R.id.fl_Strike)
    FrameLayout fl_Strike;

    /**
     * Dropdown arrows drawn to the right of the title. applyTitlebarTheme uses darkArrow for the
     * "Default" theme and lightArrow for any other theme.
     */
    @BindDrawable(R.drawable.ico_arrow_002)
    Drawable darkArrow;
    @BindDrawable(R.drawable.ico_arrow_001)
    Drawable lightArrow;

    private PostViewItem postViewItem;
    /**
     * Shared transport for the screen's own requests; its replies are routed to msgTrRecv. The
     * mention queries build separate ComTran instances with their own reply handlers.
     */
    private ComTran comTran;
    private ModifyPostEditAdapter modifyPostEditAdapter;
    /**
     * Built in every mode. Its colaboSrno is the project serial sent with most requests, and it is
     * the prefix of this project's draft keys in remainPostMap.
     */
    private Extra_ModifyPost extraModifyPost;
    private Extra_DetailView extraDetailView;
    /**
     * Starts from the intent and is overwritten by the COLABO2_BUY_R001 reply. Its buyYn feeds the
     * file-size checks made while attaching and saving.
     */
    private Extra_BuyingInformation extraBuyingInformation;

    private RecyclerViewDragDropManager dragDropManager;
    private CustomLayoutManager customLayoutManager;
    private ItemTouchHelper itemTouchHelper;

    /**
     * True only when the intent carries a PostViewItem extra without IS_COPY. Copy mode and new
     * posts leave it false.
     */
    private boolean isEdit;

    // 요청코드
    private final int requestCodeCamera = 12321;
    /**
     * Caps photos added from the gallery or camera. The gallery picker is told how many slots
     * remain, e.g. with 7 photos already attached it receives cnt = 20 - 7 = 13.
     */
    private final int maxPhotoCount = 20;
    private final int maxLinkCount = 200;
    /**
     * Draft keys are the project serial plus these suffixes; the serial alone maps to the text.
     * For a serial "55" the map holds "55", "55_LINK_PREVIEW", "55_PHOTO_FILE" and
     * "55_ATTACH_FILE".
     */
    private final String linkPreviewKeySuffix = "_LINK_PREVIEW";
    private final String photoFileKeySuffix = "_PHOTO_FILE";
    private final String attachFileKeySuffix = "_ATTACH_FILE";

    // 권한 요청코드
    private final int permissionRequestCamera = 1;
    /**
     * Request codes passed to checkPermission and matched again in onRequestPermissionsResult. The
     * click handlers treat a return value equal to the request code as "permission already held"
     * and go ahead at once.
     */
    private final int permissionRequestGallery = 2;
    private final int permissionRequestFile = 3;
    private final int permissionRequestCameraStorage = 4;

    // 컨텐츠 - 링크 프리뷰
    private LinkPreviewData linkPreviewData;
    // 컨텐츠 - 이미지
    private AtomicInteger photoIdCounter = new AtomicInteger(0);
    /**
     * Kept beside the adapter items. The count limit, total-size check, draft and unsaved-change
     * test read these lists, while saving reads the adapter items through collectSelectedFiles.
     */
    private ArrayList<PhotoFileItem> photoFileItems = new ArrayList<PhotoFileItem>();
    private ArrayList<AttachFileItem> attachFileItems = new ArrayList<AttachFileItem>();

    // 선택한 파일 정보
    private String selectedFileName;

    // spyglass Editor
    private MultiEditorView multiEditorView;

    /**
     * Handed to the adapter by setItems in setupEditor. In edit and copy mode it is replaced by
     * the post's own item list before that call.
     */
    private ArrayList<ModifyPostEditItem> modifyPostEditItems = new ArrayList<ModifyPostEditItem>();

    // 상세 - 참가자 리스트
    public MentionDataModel.MentionsLoader mentionsLoader = new MentionDataModel.MentionsLoader();
    /**
     * Participant count from the COLABO2_SENDIENCE_R101 reply, returned by getAttachCount.
     * removeAttachFileAt overwrites it with whatever count the adapter passes.
     */
    public int sendienceCount = 0;
    /**
     * Mirrors the reply's nextYn == "Y". It is returned by isSendable and can be changed through
     * setSendEnabled.
     */
    public boolean sendienceFlag = false;

    // 상세 - 해시태그
    public boolean tagFlag = false;
    /**
     * Tag page from FLOW_TAG_R001, also loaded into mentionsLoader. The adapter can read it and
     * replace it through getFlowTag and setFlowTag.
     */
    public TX_FLOW_TAG_R001_RES_TAG_REC tagRecord;

    public TX_COLABO2_SENDIENCE_R101_RES_REC1 sendienceRecord;

    // 임시저장
    private boolean finishOnDestroy = true;
    /**
     * In-memory copy of the whole draft file, holding entries for every project. It is re-read
     * from disk before each rewrite so that other projects' drafts survive.
     */
    private HashMap<String, Object> remainPostMap = new HashMap<String, Object>();

    /**
     * Set by createCameraImageUri just before the camera is launched. It is read back when a
     * result with request code 9998 arrives.
     */
    private String cameraImagePath = "";

    // 차단 확장자 설정
    private String blockedExtensions = "";
    /**
     * blockedExtensions is a space-separated list built from the block-list reply. maxFileSize
     * stays -1 until the file-size reply gives a value. Both are passed into the UIUtils checks on
     * every attach path.
     */
    private long maxFileSize = -1L;

    /**
     * Set to true whenever a picker is started and again in onStart.
     */
    private boolean pickerLaunched = false;
    // 글쓰기 - 컨텐츠 추가시 파일 관련 중복 클릭 방지
    private boolean fileClickEnabled = true;
    // 글쓰기 - 저장 중복 클릭 방지
    private boolean saveAllowed = true;
    /**
     * Comes from FLOW_FILE_SAVE_R001: only a limit flag of "N" leaves it true. When false,
     * gallery, camera and attach open RestrictionActivity instead of a picker.
     */
    private boolean fileFeatureAllowed = true;

    /**
     * First parsed from preferences in setupEditor, then replaced by the list in the purchase
     * reply. A getter that returns a non-empty string is treated as an enabled flag throughout the
     * class.
     */
    private FUNC_DEPLOY_LIST fileDeployList;
    /**
     * Built only when IMPORT_FILE_BOX is set. Index 0 opens the device document picker and index 1
     * opens the project file list.
     */
    private CharSequence[] importOptionLabels;

    /**
     * Set when the intent has IS_COPY. A copy is always saved as a new post (C101) sent to the
     * projects in colaboSrnoArray.
     */
    private boolean copyMode = false;
    /**
     * Target projects for a copy, e.g. [{"COLABO_SRNO":"11"},{"COLABO_SRNO":"12"}], sent as the
     * project record of the C101 request.
     */
    private JSONArray colaboSrnoArray = new JSONArray();

    /**
     * Restriction set by the join-state reply. ONLY_PDF accepts picked documents whose MIME type
     * contains "pdf" or "image", ONLY_IMAGE accepts only "image", and PASS accepts any type.
     */
    private enum EnumFileUploadExist {
        PASS, ONLY_PDF, ONLY_IMAGE
    }
    /**
     * Applies only to files picked through the document picker. Gallery and camera results are not
     * checked against it.
     */
    private EnumFileUploadExist fileUploadExist = EnumFileUploadExist.PASS;

    // 텍스트 마크업 상태
    private boolean boldEnabled = false;
    /**
     * The four markup flags are toggled by their buttons and pushed into the adapter. A button's
     * grey background (e8e8e8) shows that its flag is on.
     */
    private boolean italicEnabled = false;
    private boolean underlineEnabled = false;
    private boolean strikeEnabled = false;

    // 업로드 대상 파일
    private ArrayList<PhotoFileItem> selectedPhotoItems = new ArrayList<PhotoFileItem>();
    /**
     * Rebuilt by collectSelectedFiles before each save, in the adapter's display order. These
     * lists, not photoFileItems and attachFileItems, decide whether a save goes through
     * UploadFile.
     */
    private ArrayList<AttachFileItem> selectedAttachItems = new ArrayList<AttachFileItem>();

    /**
     * Bundle keys under which the photo and attachment lists survive a configuration change or
     * process restart.
     */
    private final String photoItemListKey = "photoitemlist";
    private final String attachItemListKey = "attachfileitemlist";


    /**
     * setupEditor has to run before the requests because it creates comTran and extraModifyPost,
     * which msgTrSend uses. One try wraps all the steps, so a failure shows an error dialog and
     * skips the requests after it.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        try {
            setContentView(R.layout.activity_edit_post);

            ButterKnife.bind(this);

            applyTitlebarTheme();
            setupEditor();

            // The four requests go out together and their replies can come back in any order.
            // Until the purchase reply arrives, the limits it sets up stay at their defaults: no
            // blocked extensions and maxFileSize -1.
            msgTrSend("COLABO2_BUY_R001");
            requestFileSave();
            msgTrSend("COLABO2_SENDIENCE_R101");
            msgTrSend("FLOW_TAG_R001");
        } catch (Exception e) {
            ErrorUtils.showError(this, "오류가 발생하였습니다", e);
        }
    }

    /**
     * Turns the intent's PRJ_COLABO_REC strings into JSON objects appended to colaboSrnoArray; it
     * is called only in copy mode. Without that extra nothing is added, and an exception is
     * logged, keeping any entries added before it.
     */
    private void addColaboSrnos() {
        try {
            List<String> COLABO_SRNOs;
            if (getIntent().hasExtra("PRJ_COLABO_REC")) {
                COLABO_SRNOs = getIntent().getStringArrayListExtra("PRJ_COLABO_REC");

                for (String data : COLABO_SRNOs) {
                    JSONObject object = new JSONObject();
                    object.put("COLABO_SRNO", data);
                    colaboSrnoArray.put(object);
                }
            }
        } catch (Exception e) {
            PrintLog.printException(e);
        }
    }

    /**
     * A single handler for every bound view. The whole switch sits in one try, so an exception in
     * any branch shows the generic error dialog instead of crashing.
     */
    @Override
    @OnClick({R.id.fl_Camera, R.id.fl_Gallery, R.id.fl_Attach, R.id.fl_Map, R.id.fl_Bold, R.id.fl_Italic,
            R.id.fl_UnderLine, R.id.fl_Strike, R.id.fl_TextMarkUp, R.id.fl_TextMarkUpCancel, R.id.rl_Back,
            R.id.rl_Save, R.id.tv_Title})
    public void onClick(View view) {
        try {
            switch (view.getId()) {
                // 뒤로가기
                case R.id.rl_Back:
                    // 변경 사항 있음
                    if (hasUnsavedChanges()) {
                        // With changes in edit mode, only the negative button exits and the
                        // positive one just closes the dialog. For a new post, the negative
                        // (draft) button finishes with finishOnDestroy still true, so onDestroy
                        // saves a draft. The positive button finishes with it false, so this
                        // project's draft is removed.
                        if (isEdit) {
                            // 수정하기 저장하지 않고 종료
                            new MaterialDialog.Builder(this)
                                    .title(R.string.ANOT_A_000)
                                    .content(R.string.WPOST_A_005)
                                    .positiveText(R.string.WPOST_A_006)
                                    .negativeText(R.string.PRJATTENDEE_A_012)
                                    .onNegative((dialog, which) -> onExitConfirmed(dialog, which))
                                    .show();
                        } else {
                            // 임시보관,새글 쓰기
                            new MaterialDialog.Builder(this)
                                    .title(R.string.ANOT_A_000)
                                    .content(R.string.WPOST_A_007)
                                    .positiveText(R.string.PRJATTENDEE_A_012) // 취소
                                    .onPositive((dialog, which) -> onSaveAndExit(dialog, which))
                                    .negativeText(R.string.WPOST_A_008)      // 임시 보관
                                    .onNegative((dialog, which) -> onExitNeutral(dialog, which))
                                    .show();
                        }
                    } else {
                        // 변경 사항 없음
                        finish();
                    }
                    break;

                // 글쓰기 등록 버튼
                case R.id.rl_Save:
                    // Sums the byte sizes in attachFileItems. The total check is skipped when that
                    // sum is 0, and a false result from isAttachableTotalSize stops the save
                    // before anything is sent.
                    long attachTotalSize = getTotalAttachSize();
                    if (attachTotalSize != 0 && !UIUtils.isAttachableTotalSize(this, extraBuyingInformation.param.getBuyYn(), attachTotalSize, maxFileSize))
                        return;

                    // start - SKB 에디터 제목 사용
                    boolean isSKB = CommonUtil.isSkbMode(this);
                    // The title is required only when CommonUtil.isSkbMode is true and
                    // EDITOR2_TITLE_REQUIRE is set. Outside that mode an empty title does not
                    // block saving.
                    if (isSKB) {
                        if (!TextUtils.isEmpty(fileDeployList.getEDITOR2_TITLE_REQUIRE())) {
                            String title = getTitleText();
                            if (TextUtils.isEmpty(title)) {
                                UIUtils.CollaboToast.makeText(this, R.string.WPOST2_A_005, Toast.LENGTH_SHORT).show();
                                return; // 제목 없음
                            }
                        }
                    }
                    // end - SKB 에디터 제목 사용

                    if (TextUtils.isEmpty(getContentText())) {
                        // getContentText joins title and body text, so a post whose only text is
                        // in the title still passes this check.
                        UIUtils.showSnackbar(findViewById(R.id.rootView), getString(R.string.WPOST_A_010));
                        return;
                    }

                    // saveAllowed lets one tap through: it sends the request and blocks repeats.
                    // Copy mode always creates a post (C101); otherwise isEdit chooses update
                    // (U101) or create.
                    if (saveAllowed) {
                        saveAllowed = false;
                        if (copyMode) msgTrSend("COLABO2_COMMT_C101");
                        else {
                            if (isEdit) msgTrSend("COLABO2_COMMT_U101");
                            else msgTrSend("COLABO2_COMMT_C101");
                        }
                    }

                    // Reached by every tap that passes validation, including taps the guard
                    // ignored. It re-enables saving after 2000 ms and clears finishOnDestroy, so a
                    // later destroy removes this project's draft instead of saving one.
                    new Handler().postDelayed(() -> enableSave(), 2000);
                    finishOnDestroy = false;
                    break;

                // 이미지 추가
                case R.id.fl_Gallery:
                    // Gallery, camera and attach run the same checks in the same order: a set
                    // UPLOAD_PREVENT, then the plan restriction from fileFeatureAllowed, then (for
                    // images) the 20-photo cap.
                    if (!TextUtils.isEmpty(fileDeployList.getUPLOAD_PREVENT())) {
                        UIUtils.CollaboToast.makeText(this, R.string.POSTDETAIL_A_125, Toast.LENGTH_SHORT).show();
                        return;
                    }

                    if (!fileFeatureAllowed) {
                        CharSequence path2 = UIUtils.highlightText(getString(R.string.UPGRADE_A_010), getString(R.string.UPGRADE_A_011), "#216DD9");
                        showRestriction(getString(R.string.UPGRADE_A_009), path2);
                        return;
                    }

                    // Counts photoFileItems, which also holds photos loaded from an edited or
                    // copied post, so those count toward the 20.
                    if(photoFileItems.size() >= maxPhotoCount){
                        new MaterialDialog.Builder(this)
                                .title(R.string.ANOT_A_000)
                                .content(R.string.WPOST_A_011)
                                .positiveText(R.string.ANOT_A_001)
                                .show();
                        return;
                    }

                    // fileClickEnabled blocks repeat taps and comes back after 2000 ms whether or
                    // not the picker opened. When permission is missing,
                    // onRequestPermissionsResult opens the picker once it is granted.
                    if (fileClickEnabled) {
                        fileClickEnabled = false;
                        if(checkPermission(PERMISSION_STORAGE, permissionRequestGallery) == permissionRequestGallery){ // 권한 체크하고 권한이 있어야만 실행됨
                            Intent intent = new Intent("team.flow.flowEnt.bizplay.collabo.ACTION_MULTIPLE_PICK");
                            intent.putExtra("cnt", maxPhotoCount -photoFileItems.size());
                            startActivityForResult(intent, 9999);
                            pickerLaunched = true;
                        }

                        enableFileClickAfterDelay();
                    }
                    break;

                // 카메라 추가
                case R.id.fl_Camera:
                    if (!TextUtils.isEmpty(fileDeployList.getUPLOAD_PREVENT())) {
                        UIUtils.CollaboToast.makeText(this, R.string.POSTDETAIL_A_125, Toast.LENGTH_SHORT).show();
                        return;
                    }

                    if (!fileFeatureAllowed) {
                        CharSequence path2 = UIUtils.highlightText(getString(R.string.UPGRADE_A_010), getString(R.string.UPGRADE_A_011), "#216DD9");
                        showRestriction(getString(R.string.UPGRADE_A_009), path2);
                        return;
                    }
                    if(photoFileItems.size() >= maxPhotoCount){
                        new MaterialDialog.Builder(this)
                                .title(R.string.ANOT_A_000)
                                .content(R.string.WPOST_A_011)
                                .positiveText(R.string.ANOT_A_001)
                                .show();
                        return;
                    }

                    if (fileClickEnabled) {
                        fileClickEnabled = false;

                        // The camera needs both the camera and the storage permission. Each
                        // missing one is requested separately, and the launch waits 300 ms once
                        // both are held.
                        if(checkPermission(PERMISSION_CAMERA, permissionRequestCamera) == permissionRequestCamera){ // 권한 체크하고 권한이 있어야만 실행됨
                            if(checkPermission(PERMISSION_STORAGE, permissionRequestCameraStorage) == permissionRequestCameraStorage) {
                                new Handler().postDelayed(() -> launchCameraAfterDelay(), 300);
                            }
                        }

                        enableFileClickAfterDelay();
                    }

                    break;

                // 파일 추가
                case R.id.fl_Attach:
                    if (!TextUtils.isEmpty(fileDeployList.getUPLOAD_PREVENT())) {
                        UIUtils.CollaboToast.makeText(this, R.string.POSTDETAIL_A_125, Toast.LENGTH_SHORT).show();
                        return;
                    }

                    if (!fileFeatureAllowed) {
                        CharSequence path2 = UIUtils.highlightText(getString(R.string.UPGRADE_A_010), getString(R.string.UPGRADE_A_011), "#216DD9");
                        showRestriction(getString(R.string.UPGRADE_A_009), path2);
                        return;
                    }

                    if (fileClickEnabled) {
                        // With IMPORT_FILE_BOX unset, the device document picker opens straight
                        // away. With it set, a chooser offers the device picker or the project
                        // file list.
                        if (TextUtils.isEmpty(fileDeployList.getIMPORT_FILE_BOX())) {
                            fileClickEnabled = false;
                            enableFileClickAfterDelay();

                            if(checkPermission(PERMISSION_STORAGE, permissionRequestFile) == permissionRequestFile){ // 권한 체크하고 권한이 있어야만 실행됨
                                Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
                                intent.addCategory(Intent.CATEGORY_OPENABLE);
                                intent.setType("*/*");
                                // requestCodeCamera is the request code the document picker uses
                                // here; its result is handled by the requestCodeCamera branch of
                                // onActivityResult.
                                startActivityForResult(intent, requestCodeCamera);

                                pickerLaunched = true;
                            }
                        } else {
                            AlertDialog.Builder builder = new AlertDialog.Builder(this);
                            builder.setItems(importOptionLabels, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int position) {
                                    // Choosing any entry, including an unexpected index, starts
                                    // the 2000 ms lockout on file clicks.
                                    switch (position) {
                                        case 0:
                                            try {
                                                fileClickEnabled = false;
                                                enableFileClickAfterDelay();

                                                if(checkPermission(PERMISSION_STORAGE, permissionRequestFile) == permissionRequestFile){ // 권한 체크하고 권한이 있어야만 실행됨
                                                    Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
                                                    intent.addCategory(Intent.CATEGORY_OPENABLE);
                                                    intent.setType("*/*");
                                                    startActivityForResult(intent, requestCodeCamera);

                                                    pickerLaunched = true;
                                                }
                                            } catch (Exception exception) {
                                                ErrorUtils.showError(EditPostActivity.this, "오류가 발생하였습니다", exception);
                                            }
                                            break;

                                        case 1:
                                            try {
                                                fileClickEnabled = false;
                                                enableFileClickAfterDelay();

                                                // When GUEST_LIMIT is set, guests (business buy 'N')
                                                // get the upgrade dialog instead of the project file
                                                // list.
                                                if (BizPref.Config.INSTANCE.getBusinessBuyYn(EditPostActivity.this).equals(String.valueOf('N')) && !TextUtils.isEmpty(fileDeployList.getGUEST_LIMIT())) {
                                                    // The business purchase flag is compared with the
                                                    // string "N"; together with a set GUEST_LIMIT, that
                                                    // blocks the project-file route.
                                                    UIUtils.showUpgradeDialog(EditPostActivity.this, getString(R.string.UPGRADE_A_087), getString(R.string.UPGRADE_A_088));
                                                } else {
                                                    Intent intent = new Intent(EditPostActivity.this, ProjectFileListActivity.class);
                                                    intent.putExtra("ISSHOW", "N");
                                                    intent.putExtra("IS_UPLOAD", true);
                                                    intent.putExtra("FILE_COUNT", attachFileItems.size());
                                                    // Request code 200 returns a FILE_LIST of
                                                    // ProjectFileData, turned into attachments in
                                                    // onActivityResult. FILE_COUNT tells the list how
                                                    // many attachments already exist.
                                                    startActivityForResult(intent, 200);
                                                }
                                            } catch (Exception exception) {
                                                ErrorUtils.showError(EditPostActivity.this, "오류가 발생하였습니다", exception);
                                            }
                                            break;

                                        default:
                                            fileClickEnabled = false;
                                            enableFileClickAfterDelay();
                                            break;
                                    }
                                }
                            });

                            Dialog dialog = builder.create();
                            // Closing the chooser by touching outside leaves fileClickEnabled
                            // untouched, because it is only cleared once an option is picked.
                            dialog.setCanceledOnTouchOutside(true);
                            dialog.show();
                        }
                    }
                    break;
                // 지도 추가
                case R.id.fl_Map:
                    // 위치정보는 1개만 첨부 가능
                    if (!hasNoPlaceItem()) {
                        // hasNoPlaceItem limits the post to one map item, so a second place cannot
                        // be added until the first is removed.
                        new MaterialDialog.Builder(this)
                                .title(R.string.WPOST2_A_001)
                                .positiveText(R.string.ANOT_A_001)
                                .show();
                        return;
                    }

                    // The search fragment goes onto the back stack inside containerSearchPlace.
                    // onBackPressed and onPlaceSelected hide that container again.
                    FragmentManager fm = getSupportFragmentManager();
                    FragmentTransaction tran = fm.beginTransaction();

                    Fragment fragment = new PlaceSearchFragment();
                    Bundle args = new Bundle();
                    args.putString("SEARCH_WORD", "");
                    fragment.setArguments(args);

                    tran.add(R.id.containerSearchPlace, fragment, "PlaceSearchFragment");
                    tran.addToBackStack(null);
                    tran.commit();

                    findViewById(R.id.containerSearchPlace).setVisibility(View.VISIBLE);
                    break;

                // 텍스트 마크업 쓰기
                case R.id.fl_TextMarkUp:
                    // Swaps the normal bottom bar for the markup bar. Markup flags already set
                    // keep their state while the bar is hidden.
                    findViewById(R.id.ll_BottomNomarlButton).setVisibility(View.GONE);
                    findViewById(R.id.ll_BottomMarkUpButton).setVisibility(View.VISIBLE);
                    fl_TextMarkUp.setVisibility(View.GONE);
                    fl_TextMarkUpCancel.setVisibility(View.VISIBLE);
                    break;

                // 텍스트 마크업 선택사항 해지
                case R.id.fl_TextMarkUpCancel:
                    findViewById(R.id.ll_BottomNomarlButton).setVisibility(View.VISIBLE);
                    findViewById(R.id.ll_BottomMarkUpButton).setVisibility(View.GONE);
                    fl_TextMarkUp.setVisibility(View.VISIBLE);
                    fl_TextMarkUpCancel.setVisibility(View.GONE);
                    break;

                // 텍스트 마크업 설정(Bold)
                case R.id.fl_Bold:
                    // The flag is pushed to the adapter right away, so text typed after the toggle
                    // takes the style. The background colour shows the current state.
                    boldEnabled = !boldEnabled;
                    modifyPostEditAdapter.setBoldEnabled(boldEnabled);
                    if(boldEnabled) fl_Bold.setBackgroundColor(getResources().getColor(R.color.color_e8e8e8));
                    else fl_Bold.setBackgroundColor(getResources().getColor(R.color.color_ffffff));
                    break;

                // 텍스트 마크업 설정(Italic)
                case R.id.fl_Italic:
                    italicEnabled = !italicEnabled;
                    modifyPostEditAdapter.setItalicEnabled(italicEnabled);
                    if(italicEnabled) fl_Italic.setBackgroundColor(getResources().getColor(R.color.color_e8e8e8));
                    else fl_Italic.setBackgroundColor(getResources().getColor(R.color.color_ffffff));
                    break;

                // 텍스트 마크업 설정(UnderLine)
                case R.id.fl_UnderLine:
                    underlineEnabled = !underlineEnabled;
                    modifyPostEditAdapter.setUnderlineEnabled(underlineEnabled);
                    if(underlineEnabled) fl_UnderLine.setBackgroundColor(getResources().getColor(R.color.color_e8e8e8));
                    else fl_UnderLine.setBackgroundColor(getResources().getColor(R.color.color_ffffff));
                    break;

                // 텍스트 마크업 설정(Strike)
                case R.id.fl_Strike:
                    strikeEnabled = !strikeEnabled;
                    modifyPostEditAdapter.setStrikeEnabled(strikeEnabled);
                    if(strikeEnabled) fl_Strike.setBackgroundColor(getResources().getColor(R.color.color_e8e8e8));
                    else fl_Strike.setBackgroundColor(getResources().getColor(R.color.color_ffffff));
                    break;

                // 쓰기권한 설정
                case R.id.tv_Title:
                    // The bottom dialog receives postViewItem. applyOpenType is the public method
                    // that stores a chosen range type and updates the title label.
                    new PostOpenSettingBottomDialog(this).showForItem(postViewItem);
                    break;
            }
        } catch (Exception e) {
            ErrorUtils.showError(this, "오류가 발생하였습니다", e);
        }
    }

    /**
     * In edit mode only the joined title and text are compared with the original content, so a
     * change limited to files does not count. A new post counts as changed when it has any text,
     * photo or attachment.
     */
    private boolean hasUnsavedChanges() {
        if (isEdit) return !getContentText().equals(extraModifyPost.param.getContent());
        if (!TextUtils.isEmpty(getContentText())) return true;
        if (photoFileItems.size() > 0) return true;
        return attachFileItems.size() > 0;
    }

    /**
     * Applies the theme to the title bar, back icon and labels, then picks the dropdown arrow by
     * theme name.
     */
    private void applyTitlebarTheme() {
        setThemeTitlebar(rl_titleBar);
        setThemeBackIconView(iv_Back);
        applyTextViewTheme(tv_Title);
        applyTextViewTheme(tv_Upload);

        String currentTheme = BizPref.Config.INSTANCE.getTheme(this);
        Drawable expandDownDrawable = null;
        if ("Default".equals(currentTheme)) {
            expandDownDrawable = darkArrow;
        } else {
            expandDownDrawable = lightArrow;
        }
        tv_Title.setCompoundDrawablesWithIntrinsicBounds(null, null, expandDownDrawable,null);
    }

    /**
     * Builds the watcher, loads the deploy list, creates comTran, the adapter and the extras,
     * fills the item list for the current mode, then sets up the RecyclerView. An exception at any
     * step shows the error dialog, and the steps after it do not run.
     */
    private void setupEditor() {
        TextWatcher editTextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                PrintLog.printSingleLog("dev_a", "s >>> " +s);

                tv_Upload.setTextColor(!TextUtils.isEmpty(s) ? getResources().getColor(R.color.colorTitlebarText) : Color.parseColor("#a6a8a9"));

                // Decides whether saving is allowed. With no title requirement, any body text is
                // enough; with it, body text and the adapter's header title must both be
                // non-empty. For example, body "hi" with an empty title gives false when the title
                // is required.
                boolean sendable = false;
                if (TextUtils.isEmpty(fileDeployList.getEDITOR2_TITLE_REQUIRE())) {
                    sendable = !TextUtils.isEmpty(s);
                } else {
                    if (!TextUtils.isEmpty(s) && !TextUtils.isEmpty(modifyPostEditAdapter.getHeaderTitle())) {
                        sendable = true;
                    }
                }

                tv_Upload.setTextColor(sendable ? getResources().getColor(R.color.colorTitlebarText) : Color.parseColor("#a6a8a9") );

                // The save area's clickability follows the same rule as the upload label's colour.
                rl_Save.setClickable(sendable ? true : false);
            }
        };

        try {
            // Assigns fileDeployList inside the condition. importOptionLabels is built only when
            // IMPORT_FILE_BOX is non-empty and stays null otherwise.
            if (!TextUtils.isEmpty((fileDeployList = CommonUtil.parseDeployList(BizPref.Config.INSTANCE.getFuncDeployList(this))).getIMPORT_FILE_BOX())) {
                importOptionLabels = new CharSequence[]{getString(R.string.FILES_A_010), getString(R.string.FILES_A_011)};
            }

            comTran = new ComTran(this, this);
            // The adapter receives the editor watcher and the current list; the list given here is
            // swapped for the final one by setItems further down.
            modifyPostEditAdapter = new ModifyPostEditAdapter(this, this, modifyPostEditItems, editTextWatcher);

            extraModifyPost = new Extra_ModifyPost(this, getIntent());
            extraBuyingInformation = new Extra_BuyingInformation(this, getIntent());

            /* 임시보관, 새글 쓰기, 복사 하기 */
            postViewItem = new PostViewItem();
            // Fresh lists for a new post. In edit and copy mode they are replaced with the post's
            // photos and attachments.
            photoFileItems = new ArrayList<PhotoFileItem>();
            attachFileItems = new ArrayList<AttachFileItem>();
            postViewItem.setTodoYn("N"); //to-do
            // An editor kept off screen, used only to turn each styled text into an Editable while
            // the loop below converts the post's text items.
            multiEditorView = new MultiEditorView(this);

            if (getIntent().hasExtra(PostViewItem.class.getSimpleName())) {
                // 글 수정 및 복사 하기
                if (getIntent().hasExtra("IS_COPY")) {// 복사
                    isEdit = false;
                    copyMode = true;
                    addColaboSrnos();
                } else {// 수정
                    isEdit = true;
                }

                // Suppresses the adapter's queries in copy mode only.
                modifyPostEditAdapter.setSuppressQueries(copyMode);

                postViewItem = getIntent().getParcelableExtra(PostViewItem.class.getSimpleName());
                photoFileItems = extraModifyPost.param.getPhotoFile();
                attachFileItems = new Extra_AttachFile(this, getIntent()).param.getAttachFiles();
                linkPreviewData = postViewItem.getFirstLinkPreview();
                // Every existing item gets a new id from generateId, so ids handed out later for
                // new items continue from there.
                modifyPostEditItems = postViewItem.getModifyPostEditItems();
                for (int i=0;i<modifyPostEditItems.size();i++){
                    ModifyPostEditItem modifyPostEditItem = modifyPostEditItems.get(i);
                    modifyPostEditItem.setId(modifyPostEditAdapter.generateId());
                    // Prepares each text item for editing: copy mode strips mentions first, style
                    // markers go into typeList, mentions and links are turned into spans, and the
                    // resulting Editable becomes the item's value.
                    if(modifyPostEditItem.type == ModifyPostEditItem.TYPE_TEXT){
                        if(copyMode) {
                            // The stripped text is written back before the next step reads getText
                            // again, so the styling below works on the stripped version.
                            String content = modifyPostEditItem.getText();
                            modifyPostEditItem.setText(UIUtils.Mention.stripMentions(content));
                        }

                        String content;
                        // On API levels below 23 every plain space is changed to U+00A0 before the
                        // style markers are read.
                        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                            content = modifyPostEditItem.getText();
                        else
                            content = modifyPostEditItem.getText().replace(" ", "\u00A0");

                        // 해당 타입일 때, ArrayList<HashMap<String, Boolean>> 필드에 담아야 함
                        ArrayList<HashMap<String, Boolean>> typeList = new ArrayList<>();
                        content = UIUtils.extractTextStyles(
                                content,
                                typeList);

                        content = UIUtils.Mention.convertMentionText(this, content);

                        content = UIUtils.applyTextLinks(this, content);

                        SpannableStringBuilder ssb = UIUtils.buildStyledText(this, content);
                        multiEditorView.setText(ssb);
                        modifyPostEditItem.setValue(multiEditorView.getEditable());

                        modifyPostEditItem.setSelections(typeList);
                    }
                }

                // The title goes in at index 0 after the loop, so the loop does not give it an id
                // from generateId.
                modifyPostEditItems.add(0, new ModifyPostEditItem(ModifyPostEditAdapter.TYPE_HEADER, postViewItem.getCommentTitle()));

                // The keyboard stays hidden when an edit or copy opens, even though the editor is
                // already filled.
                getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
            } else {
                // 새글쓰기
                isEdit = false;
                // 상세보기 정보
                extraDetailView = new Extra_DetailView(this, getIntent());

                // Copies the search-auth flag and manager description from the detail-view extra
                // into the new post's item.
                postViewItem.setSearchAuthYn(extraDetailView.param.getSrchAuthYn());
                postViewItem.setManagerDescription(extraDetailView.param.getMngrDsnc());

                // A new post starts with an empty header and an empty text item. addItemToList
                // decides whether a separator goes between them.
                ModifyPostEditItem editTextItem = new ModifyPostEditItem(modifyPostEditAdapter.generateId(), ModifyPostEditAdapter.TYPE_HEADER);
                addItemToList(modifyPostEditItems, editTextItem);

                editTextItem = new ModifyPostEditItem(modifyPostEditAdapter.generateId(), ModifyPostEditItem.TYPE_TEXT);
                addItemToList(modifyPostEditItems, editTextItem);
            }

            // Numbers existing photos from 1 in list order; photos added later continue on the
            // same counter. Three loaded photos get 1, 2 and 3, and the next one picked gets 4.
            for (PhotoFileItem item : photoFileItems)
                item.setOrderIndex(photoIdCounter.incrementAndGet());

            // An empty range type gets a default: "M" when managerWriteYn is "Y", otherwise "A". A
            // preset type only chooses the label, "M" getting WPOST_A_003 and any other value
            // WPOST_A_002.
            if (TextUtils.isEmpty(postViewItem.getRangeType())) {
                if ("Y".equals(postViewItem.getManagerWriteYn())) {
                    tv_Title.setText(R.string.WPOST_A_003);
                    postViewItem.setRangeType("M");
                } else {
                    tv_Title.setText(R.string.WPOST_A_002);
                    postViewItem.setRangeType("A");
                }
            } else {
                if ("M".equals(postViewItem.getRangeType())) {
                    tv_Title.setText(R.string.WPOST_A_003);
                } else {
                    tv_Title.setText(R.string.WPOST_A_002);
                }
            }

            // From here the adapter owns the list. Later additions go through adapter.addItem, and
            // saving reads adapter.getItems.
            modifyPostEditAdapter.setItems(modifyPostEditItems);

            // ItemTouchHelper and RecyclerViewDragDropManager are both attached. The drag manager
            // starts a drag only on long press, not on movement.
            itemTouchHelper = new ItemTouchHelper(new ItemTouchHelperCallback(modifyPostEditAdapter));
            itemTouchHelper.attachToRecyclerView(mRecyclerView);

            dragDropManager = new RecyclerViewDragDropManager();
            final NinePatchDrawable drawable = (NinePatchDrawable) ContextCompat.getDrawable(this, R.drawable.material_shadow_z1_xhdpi);
            dragDropManager.setDraggingItemShadowDrawable(drawable);
            dragDropManager.setInitiateOnLongPress(true);
            dragDropManager.setInitiateOnMove(false);

            customLayoutManager = new CustomLayoutManager(this);
            mRecyclerView.setLayoutManager(customLayoutManager);
            // The RecyclerView has to get the adapter wrapped by the drag manager, and
            // attachRecyclerView comes after setAdapter.
            mRecyclerView.setAdapter(dragDropManager.createWrappedAdapter(modifyPostEditAdapter));
            mRecyclerView.setItemAnimator(new RefactoredDefaultItemAnimator());

            // API 21 이후로는 elevation
            if (!isLollipopOrLater()) {
                // Below API 21 a nine-patch shadow decorator draws the item shadows.
                final NinePatchDrawable shadowDrawable = (NinePatchDrawable) ContextCompat.getDrawable(this, R.drawable.material_shadow_z1_xhdpi);
                mRecyclerView.addItemDecoration(new ItemShadowDecorator(shadowDrawable));
            }
            // A transparent drawable keeps the divider decoration's spacing without a visible
            // line.
            mRecyclerView.addItemDecoration(new SimpleListDividerDecorator(ContextCompat.getDrawable(this, android.R.color.transparent), true));

            dragDropManager.attachRecyclerView(mRecyclerView);

            // start - SKB 에디터 제목 사용
            if (CommonUtil.isSkbMode(this)) {
                // The upload label starts grey or white depending on whether a title already
                // exists, and a listener then keeps clickability in step with title edits.
                if (!TextUtils.isEmpty(fileDeployList.getEDITOR2_TITLE_REQUIRE())) {
                    String title = getTitleText();
                    int textColorId = TextUtils.isEmpty(title) ? R.color.default_text_color_gray : R.color.default_text_color_white;
                    tv_Upload.setTextColor(ContextCompat.getColor(this, textColorId));
                    modifyPostEditAdapter.setTitleChangeListener(new ModifyPostEditAdapter.OnTitleTextChangeListener() {
                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {
                            // Saving is allowed only when the title is non-empty and the editor
                            // body is also non-empty in this mode.
                            boolean sendable = false;
                            if (TextUtils.isEmpty(s)) {
                                // title empty
                            } else {
                                boolean isSKB = CommonUtil.isSkbMode(EditPostActivity.this);
                                if (isSKB) {
                                    if (!TextUtils.isEmpty(modifyPostEditAdapter.getEditorText())) {
                                        sendable = true;
                                    }
                                } else {
                                    sendable = true;
                                }
                            }
                            tv_Upload.setTextColor(sendable ? getResources().getColor(R.color.colorTitlebarText) : Color.parseColor("#a6a8a9") );
                            rl_Save.setClickable(sendable ? true : false);
                        }
                    });
                }
            }
            // end - SKB 에디터 제목 사용
        } catch (Exception e) {
            ErrorUtils.showError(this, "오류가 발생하였습니다", e);
        }
    }

    /**
     * 위치정보는 1개만 첨부 가능
     */
    private boolean hasNoPlaceItem() {
        boolean result = true;
        try {
            for (ModifyPostEditItem item : modifyPostEditItems) {
                if (item.type == ModifyPostEditAdapter.TYPE_MAP) result = false;
            }
        } catch (Exception e) {
            PrintLog.printException(e);
        }
        return result;
    }

    @Override
    public void onBackPressed() {
        if (findViewById(R.id.containerSearchPlace).getVisibility() == View.VISIBLE) {
            findViewById(R.id.containerSearchPlace).setVisibility(View.GONE);
        } else {
            // 변경 사항 있음
            if (hasUnsavedChanges()) {
                if (isEdit) {
                    // 수정하기 저장하지 않고 종료
                    new MaterialDialog.Builder(this)
                            .title(R.string.ANOT_A_000)
                            .content(R.string.WPOST_A_005)
                            .positiveText(R.string.WPOST_A_006)
                            .negativeText(R.string.PRJATTENDEE_A_012)
                            .onNegative((dialog, which) -> onDiscardConfirmed(dialog, which))
                            .show();
                } else {
                    // 임시보관,새글 쓰기
                    new MaterialDialog.Builder(this)
                            .title(R.string.ANOT_A_000)
                            .content(R.string.WPOST_A_005)
                            .positiveText(R.string.WPOST_A_006)
                            .negativeText(R.string.PRJATTENDEE_A_012)
                            .onNegative((dialog, which) -> onDiscardAndFinish(dialog, which))
                            .show();
                }
            } else {
                // 변경 사항 없음
                finish();
            }
        }
    }

    /**
     * Finishing with the flag cleared makes onDestroy delete this project's draft entries instead
     * of storing a new draft.
     */
    private void onDiscardConfirmed(MaterialDialog dialog, DialogAction which) {
        finishOnDestroy = false;
        finish();
    }

    private void onDiscardAndFinish(MaterialDialog dialog, DialogAction which) {
        finishOnDestroy = false;
        finish();
    }

    /**
     * Finishes with finishOnDestroy unchanged, so a new or copied post is saved as a draft in
     * onDestroy.
     */
    private void onExitConfirmed(MaterialDialog dialog, DialogAction which) {
        finish();
    }

    private void onExitNeutral(MaterialDialog dialog, DialogAction which) {
        finish();
    }

    /**
     * Clears the flag before finishing, so onDestroy removes the project's draft instead of saving
     * one.
     */
    private void onSaveAndExit(MaterialDialog dialog, DialogAction which) {
        finishOnDestroy = false;
        finish();
    }

    private void enableSave() {
        saveAllowed = true;
    }

    /**
     * createCameraImageUri stores cameraImagePath before the camera starts, which the 9998 branch
     * of onActivityResult then reads. The two methods below do the same from the permission
     * callbacks.
     */
    private void launchCameraAfterDelay() {
        pickerLaunched = true;
        PictureUtil.doTakePhotoAction(this, createCameraImageUri());
    }

    private void launchCameraAfterPermission() {
        pickerLaunched = true;
        PictureUtil.doTakePhotoAction(this, createCameraImageUri());
    }

    private void launchCameraAfterGrant() {
        pickerLaunched = true;
        PictureUtil.doTakePhotoAction(this, createCameraImageUri());
    }

    /**
     * Runs 200 ms after a place is picked and lifts the short save block set in onPlaceSelected.
     */
    private void enableSaveAfterPlace() {
        saveAllowed = true;
    }

    private boolean isLollipopOrLater() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    }

    /**
     * The lockout lasts 2000 ms, posted on a Handler created on the calling thread.
     */
    private void enableFileClickAfterDelay() {
        new Handler().postDelayed(() -> enableFileClick(), 2000);
    }

    private void enableFileClick() {
        fileClickEnabled = true;
    }

    /**
     * Opens RestrictionActivity with a fixed image, the given title and the highlighted
     * description passed as extras.
     */
    private void showRestriction(String title, CharSequence description) {
        Intent intent = new Intent(this, RestrictionActivity.class);
        intent.putExtra("RESTRICTION_IMAGE", R.drawable.img_floky_05);
        intent.putExtra("RESTRICTION_NAME", title);
        intent.putExtra("RESTRICTION_DESCRIPTION", description);
        startActivity(intent);
    }

    /**
     * Lets the screen stop scrolling: setCurrentPosition turns scrolling off and resetEditor turns
     * it back on.
     */
    public class CustomLayoutManager extends LinearLayoutManager {
        public CustomLayoutManager(Context context) {
            super(context);
        }

        private boolean scrollEnabled = true;

        // scrollEnabled 가 false 이면 스크롤을 막음
        @Override
        public boolean canScrollVertically() {
            return scrollEnabled && super.canScrollVertically();
        }

        /**
         * Called by setCurrentPosition with false after scrolling to an item, and by resetEditor
         * with true.
         */
        public void setScrollEnabled(boolean flag) {
            this.scrollEnabled = flag;
        }
    }

    /**
     * An empty list just takes the item. Otherwise, when neither the current last item nor the new
     * one has type 1, a type-2 item goes in first. Adding a header and then a text item to an
     * empty list gives three items, the middle one with id 101, when neither has type 1.
     */
    public void addItemToList(ArrayList<ModifyPostEditItem> list, ModifyPostEditItem item) {
        if (list.size() == 0) {
            list.add(item);
        } else {
            // 연속된 항목 사이에 구분 항목 추가
            if (list.get(list.size() - 1).type != 1 && item.type != 1) {
                ModifyPostEditItem divider = new ModifyPostEditItem();
                // Divider ids are the list size plus 100, not values from generateId, e.g. 102
                // when two items are present.
                divider.id = list.size() + 100;
                divider.type = 2;
                list.add(divider);
            }
            list.add(item);
        }
    }

    /**
     * Stores the new range type and relabels the title: "M" uses WPOST_A_003 and any other value
     * WPOST_A_002.
     */
    public void applyOpenType(String openType) {
        postViewItem.setRangeType(openType);
        if ("M".equals(openType)) {
            tv_Title.setText(R.string.WPOST_A_003);
        } else {
            tv_Title.setText(R.string.WPOST_A_002);
        }
    }

    /**
     * Blocks saving for 200 ms and hides the search container. It then adds one map item built
     * from the place; a null place keeps only the typed name, with null coordinates. An exception
     * is logged and no item is added.
     */
    public void onPlaceSelected(Place place, String placeName) {
        try {
            saveAllowed = false;
            // The Handler is tied to the main looper so the save flag is reset on the UI thread.
            new Handler(getMainLooper()).postDelayed(() -> enableSaveAfterPlace(), 200L);
            findViewById(R.id.containerSearchPlace).setVisibility(View.GONE);

            ModifyPostEditItem item = new ModifyPostEditItem();
            item.type = ModifyPostEditAdapter.TYPE_MAP;
            item.setId(modifyPostEditAdapter.generateId());
            if (place != null) {
                item.setTitle(place.getName().toString());
                item.setSubtitle(place.getAddress().toString());
                item.setLatitude(FormatUtil.formatLatitude(place.getLatLng()));
                item.setLongitude(FormatUtil.formatLongitude(place.getLatLng()));
            } else {
                item.setTitle(placeName);
                item.setSubtitle("");
                item.setLatitude(null);
                item.setLongitude(null);
            }
            modifyPostEditAdapter.addItem(item);
            modifyPostEditAdapter.notifyDataSetChanged();
        } catch (Exception e) {
            PrintLog.printException(e);
        }
    }

    /**
     * Looks up tags matching the token through FLOW_TAG_R001, using a separate ComTran, so the
     * reply never reaches msgTrRecv. The reply is merged into mentionsLoader, then filtered by the
     * token and shown as suggestions. A failure is only logged, so the editor may keep its
     * progress bar.
     */
    @Override
    public void onMentionTokenChanged(QueryToken token, final MultiEditorView editorView) {
        try {
            TX_FLOW_TAG_R001_REQ reqVo = new TX_FLOW_TAG_R001_REQ(this, "FLOW_TAG_R001");
            reqVo.setUserId(BizPref.Config.INSTANCE.getUserId(this));
            reqVo.setRgsnDttm(BizPref.Config.INSTANCE.getRgsnDttm(this));
            reqVo.setColaboSrno(extraModifyPost.param.getColaboSrno());
            reqVo.setSrchWd(token.getKeywords());
            ComTran comTran = new ComTran(this, new BizInterfaceAdapter() {
                @Override
                public void msgTrRecv(String trcode, Object outdata) {
                    try {
                        editorView.hideProgressBar();
                        TX_FLOW_TAG_R001_RES resVo = new TX_FLOW_TAG_R001_RES(EditPostActivity.this, outdata, "FLOW_TAG_R001");
                        TX_FLOW_TAG_R001_RES_TAG_REC outRec = resVo.getTagRec();
                        // nextYn "Y" is passed as the has-more flag, so the loader knows further
                        // tag pages exist.
                        mentionsLoader.fillTags(outRec, resVo.getNextYn().equals("Y"));
                        List<MentionDataModel> users = mentionsLoader.filter(token);
                        editorView.onDisplaySuggestions(users.size() > 0, token);
                        SuggestionsResult result = new SuggestionsResult(token, users);
                        editorView.onReceiveSuggestionsResult(result, PARTICIPANT_MODIFY_POST_KEY);
                    } catch (Exception e) {
                        PrintLog.printException(e);
                    }
                }
            });
            comTran.sendRequest("FLOW_TAG_R001", reqVo.getSendMessage(), false);
        } catch (Exception e) {
            PrintLog.printException(e);
        }
    }

    /**
     * Looks up participants matching the token through COLABO2_SENDIENCE_R101, with an empty post
     * serial and gb "N". The reply is merged into mentionsLoader and filtered by the token just as
     * for tags.
     */
    @Override
    public void startMentionQuery(QueryToken token, final MultiEditorView editorView) {
        try {
            TX_COLABO2_SENDIENCE_R101_REQ reqVo = new TX_COLABO2_SENDIENCE_R101_REQ(this, "COLABO2_SENDIENCE_R101");
            reqVo.setUserId(BizPref.Config.INSTANCE.getUserId(this));
            reqVo.setRegDttm(BizPref.Config.INSTANCE.getRgsnDttm(this));
            reqVo.setColaboSrno(extraModifyPost.param.getColaboSrno());
            reqVo.setColaboCommtSrno("");
            reqVo.setSrchWord(token.getKeywords());
            reqVo.setGb("N");
            ComTran comTran = new ComTran(this, new BizInterfaceAdapter() {
                @Override
                public void msgTrRecv(String trcode, Object outdata) {
                    try {
                        editorView.hideProgressBar();
                        TX_COLABO2_SENDIENCE_R101_RES resVo = new TX_COLABO2_SENDIENCE_R101_RES(EditPostActivity.this, outdata, "COLABO2_SENDIENCE_R101");
                        TX_COLABO2_SENDIENCE_R101_RES_REC1 outRec = resVo.getSendienceRec();
                        mentionsLoader.fillUsers(outRec, resVo.getNextYn().equals("Y") ? true : false);
                        List<MentionDataModel> users = mentionsLoader.filter(token);
                        editorView.onDisplaySuggestions(users.size() > 0, token);
                        SuggestionsResult result = new SuggestionsResult(token, users);
                        editorView.onReceiveSuggestionsResult(result, PARTICIPANT_MODIFY_POST_KEY);
                    } catch (Exception e) {
                        PrintLog.printException(e);
                    }
                }
            });
            comTran.sendRequest("COLABO2_SENDIENCE_R101", reqVo.getSendMessage(), false);
        } catch (Exception e) {
            PrintLog.printException(e);
        }
    }

    /**
     * Builds and sends the request for trcode; unknown codes do nothing. For create and update, a
     * post without files is sent here as JSON, and a post with files is handed to UploadFile,
     * after which the screen finishes at once.
     */
    @Override
    public void msgTrSend(String trcode) {
        try {
            if (trcode.equals("COLABO2_COMMT_C101")) {
                // 글작성
                collectSelectedFiles();

                // Only the images and files in the adapter's current list count, so items already
                // removed in the editor are not uploaded.
                if (selectedPhotoItems.size() == 0 && selectedAttachItems.size() == 0) {
                    sendPost(false);
                } else {
                    if (copyMode)
                        new UploadFile(EditPostActivity.this).startInsertUploadFromUrl(selectedPhotoItems, selectedAttachItems, modifyPostEditAdapter.getItems(), extraModifyPost.param.getColaboSrno(), colaboSrnoArray);
                    else
                        new UploadFile(EditPostActivity.this).startInsertUpload(selectedPhotoItems, selectedAttachItems, modifyPostEditAdapter.getItems(), extraModifyPost.param.getColaboSrno(), postViewItem.getRangeType());
                    // With files, the screen finishes with RESULT_OK right after starting the
                    // upload, without waiting for a server reply.
                    setResult(RESULT_OK);
                    finish();
                }
            } else if (trcode.equals("COLABO2_COMMT_U101")) {
                // 글수정
                collectSelectedFiles();

                if (selectedPhotoItems.size() == 0 && selectedAttachItems.size() == 0) {
                    sendPost(true);
                } else {
                    new UploadFile(EditPostActivity.this).startUpload(selectedPhotoItems, selectedAttachItems, modifyPostEditAdapter.getItems(), extraModifyPost.param.getColaboSrno(), extraModifyPost.param.getColaboCommtSrno(), postViewItem.getRangeType());
                    // An edit with files finishes with RESULT_CANCELED once UploadFile has
                    // started.
                    setResult(RESULT_CANCELED);
                    finish();
                }
            } else if (trcode.equals("COLABO2_SENDIENCE_R101")) {
                // The participant list for the project, with an empty post serial and gb "N". The
                // reply fills mentionsLoader before any typing starts.
                TX_COLABO2_SENDIENCE_R101_REQ reqVo = new TX_COLABO2_SENDIENCE_R101_REQ(this, trcode);
                reqVo.setUserId(BizPref.Config.INSTANCE.getUserId(this));
                reqVo.setRegDttm(BizPref.Config.INSTANCE.getRgsnDttm(this));
                reqVo.setColaboSrno(extraModifyPost.param.getColaboSrno());
                reqVo.setColaboCommtSrno("");
                reqVo.setGb("N");
                comTran.sendRequest(trcode, reqVo.getSendMessage(), false);
            } else if (trcode.equals("COLABO2_BUY_R001")) {
                // The purchase query needs only the user and registration time. Its reply starts
                // the follow-up requests for extension blocks, file size and join state.
                TX_COLABO2_BUY_R001_REQ req = new TX_COLABO2_BUY_R001_REQ(this, trcode);
                req.setUserId(BizPref.Config.INSTANCE.getUserId(this));
                req.setRegisterDttm(BizPref.Config.INSTANCE.getRgsnDttm(this));
                comTran.sendRequest(trcode, req.getSendMessage(), false);
            } else if (trcode.equals("FLOW_TAG_R001")) {
                TX_FLOW_TAG_R001_REQ reqVo = new TX_FLOW_TAG_R001_REQ(this, trcode);
                reqVo.setUserId(BizPref.Config.INSTANCE.getUserId(this));
                reqVo.setRgsnDttm(BizPref.Config.INSTANCE.getRgsnDttm(this));
                reqVo.setColaboSrno(extraModifyPost.param.getColaboSrno());
                // Asks for the first page of 10 tags with manyTagYn "Y"; further pages are shown
                // by nextYn in the reply.
                reqVo.setManyTagYn("Y");
                reqVo.setPgPerCnt("10");
                reqVo.setPgNo("1");
                comTran.sendRequest(trcode, reqVo.getSendMessage(), false);
            } else if (trcode.equals("COLABO2_FILE_EXTENSION_BLOCK_R001")) {
                TX_COLABO2_FILE_EXTENSION_BLOCK_R001_REQ req = new TX_COLABO2_FILE_EXTENSION_BLOCK_R001_REQ(this, trcode);
                req.setUserId(BizPref.Config.INSTANCE.getUserId(this));
                req.setRgsnDttm(BizPref.Config.INSTANCE.getRgsnDttm(this));
                comTran.sendRequest(trcode, req.getSendMessage(), false);
            } else if (trcode.equals("COLABO2_FILESIZE_CONF_R001")) {
                // Sent with the channel, portal and organization ids from preferences. The reply
                // sets maxFileSize.
                TX_COLABO2_FILESIZE_CONF_R001_REQ req = new TX_COLABO2_FILESIZE_CONF_R001_REQ(this, trcode);
                req.setChnlId(BizPref.Config.INSTANCE.getChannelId(this));
                req.setPtlId(BizPref.Config.INSTANCE.getPtlId(this));
                req.setUseInttId(BizPref.Config.INSTANCE.getUseInttId(this));
                comTran.sendRequest(trcode, req.getSendMessage(), false);
            } else if (trcode.equals("COLABO2_GET_JOIN_STATE")) {
                // Asks for the join state of the current project. The reply chooses
                // fileUploadExist.
                TX_COLABO2_GET_JOIN_STATE_REQ req = new TX_COLABO2_GET_JOIN_STATE_REQ(this, trcode);
                req.setUserId(BizPref.Config.INSTANCE.getUserId(this));
                req.setRegisteredAt(BizPref.Config.INSTANCE.getRgsnDttm(this));
                req.setCategory("PROJECT");
                req.setSerialNo(extraModifyPost.param.getColaboSrno());
                req.setDepartmentCode("A02");
                comTran.sendRequest(trcode, req.getSendMessage(), false);
            }
        } catch (Exception e) {
            ErrorUtils.showError(this, "오류가 발생하였습니다", e);
        }
    }

    /**
     * Handles the replies to requests sent through comTran. A parse or format error in any branch
     * shows the error dialog, and the rest of that branch is skipped.
     */
    @Override
    public void msgTrRecv(String trcode, Object outdata){
        try {
            if (trcode.equals("COLABO2_COMMT_C101")) {
                if (copyMode) {
                    UIUtils.showMessage(this, getString(R.string.WPOST_A_017));
                }
                TX_COLABO2_COMMT_C101_RES resVo = new TX_COLABO2_COMMT_C101_RES(this, outdata, trcode);
                // A new post is reported with the serials from the reply. An update reuses the
                // serials from the intent, since its reply is not parsed.
                notifyPostChanged(this, trcode, resVo.getColaboSrno(), resVo.getColaboCommentSrno());

                setResult(RESULT_OK);
                finish();
            } else if (trcode.equals("COLABO2_COMMT_U101")) {
                notifyPostChanged(this, trcode, extraModifyPost.param.getColaboSrno(), extraModifyPost.param.getColaboCommtSrno());

                finish();
            } else if (trcode.equals("COLABO2_SENDIENCE_R101")) {
                TX_COLABO2_SENDIENCE_R101_RES resVo = new TX_COLABO2_SENDIENCE_R101_RES(this, outdata, trcode);
                // Integer.parseInt throws on an empty or non-numeric count, so such a reply leaves
                // sendienceFlag and the loader unchanged.
                sendienceCount = Integer.parseInt(resVo.getSendienceCnt());
                sendienceFlag = resVo.getNextYn().equals("Y") ? true : false;

                // The reply is parsed a second time to get the participant record that
                // mentionsLoader loads together with the has-more flag.
                sendienceRecord = new TX_COLABO2_SENDIENCE_R101_RES(this, outdata, "COLABO2_SENDIENCE_R101").getSendienceRec();
                mentionsLoader.fillUsers(sendienceRecord, sendienceFlag);
            } else if (trcode.equals("COLABO2_BUY_R001")) {
                TX_COLABO2_BUY_R001_RES res = new TX_COLABO2_BUY_R001_RES(this, outdata, trcode);
                extraBuyingInformation.param.setBuyYn(res.getBuyYn());
                extraBuyingInformation.param.setUserCnt(res.getUserCount());
                extraBuyingInformation.param.setStatus(res.getStatus());

                // The server's deploy list replaces the one read from preferences, so the upload,
                // title and map checks use the server values from now on.
                fileDeployList = CommonUtil.parseDeployList(res.getFuncDeployList());

                // 차단 확장자 설정 조회
                if(!TextUtils.isEmpty(fileDeployList.getFILE_EXTENSION_BLOCK())){
                    msgTrSend("COLABO2_FILE_EXTENSION_BLOCK_R001");
                }

                if(!TextUtils.isEmpty(fileDeployList.getAD_FILE_UPLOAD())) {
                    msgTrSend("COLABO2_FILESIZE_CONF_R001");
                }

                // Join state is requested only when the upload-limit entry is set and
                // Conf.ONLY_IMAGE_UPLOAD is on; otherwise fileUploadExist stays PASS.
                if(!TextUtils.isEmpty(fileDeployList.getKT_UPLOAD_LIMIT()) && Conf.ONLY_IMAGE_UPLOAD) {
                    msgTrSend("COLABO2_GET_JOIN_STATE");
                }

                // 지도 첨부 여부
                if (TextUtils.isEmpty(fileDeployList.getGOOGLE_MAP())) fl_Map.setVisibility(View.GONE);
            } else if (trcode.equals("FLOW_FILE_SAVE_R001")) {
                TX_FLOW_FILE_SAVE_R001_RES resVo = new TX_FLOW_FILE_SAVE_R001_RES(this, outdata, trcode);
                // Any limit flag other than "N" disables the file features.
                fileFeatureAllowed = resVo.getFileSaveLimitYn().equals("N") ? true : false;
            } else if (trcode.equals("FLOW_TAG_R001")) {
                TX_FLOW_TAG_R001_RES resVo = new TX_FLOW_TAG_R001_RES(this, outdata, trcode);
                tagFlag = resVo.getNextYn().equals("Y") ? true : false;

                tagRecord = resVo.getTagRec();
                mentionsLoader.fillTags(tagRecord, tagFlag);
            } else if (trcode.equals("COLABO2_FILE_EXTENSION_BLOCK_R001")) {
                TX_COLABO2_FILE_EXTENSION_BLOCK_R001_RES res = new TX_COLABO2_FILE_EXTENSION_BLOCK_R001_RES(this, outdata, trcode);
                TX_COLABO2_FILE_EXTENSION_BLOCK_R001_RES_REC outrec = res.getExtensionList();
                // Appends each extension followed by a space, e.g. exe and bat give "exe bat ".
                // The string is never cleared, so a repeated reply adds entries again.
                if (outrec.getLength() > 0) {
                    outrec.moveFirst();
                    while (!outrec.isEOR()) {
                        blockedExtensions += outrec.getExtension() + " ";
                        outrec.moveNext();
                    }
                }
            } else if(trcode.equals("COLABO2_FILESIZE_CONF_R001")){
                TX_COLABO2_FILESIZE_CONF_R001_RES res = new TX_COLABO2_FILESIZE_CONF_R001_RES(this, outdata, trcode);

                String size = res.getMbProjSize();
                // An empty size keeps maxFileSize at -1. A non-numeric size throws and is reported
                // by the catch below.
                if (TextUtils.isEmpty(size)) return;

                maxFileSize = Long.parseLong(size);
            } else if (trcode.equals("COLABO2_GET_JOIN_STATE")) {
                TX_COLABO2_GET_JOIN_STATE_RES res = new TX_COLABO2_GET_JOIN_STATE_RES(this, outdata, trcode);
                // Both conditions need existYn "Y". ONLY_PDF is checked first, so with both Conf
                // flags on it wins; any other existYn gives PASS.
                fileUploadExist = ("Y".equals(res.getExistYn()) && Conf.ONLY_PDF_UPLOAD) ? EnumFileUploadExist.ONLY_PDF : ("Y".equals(res.getExistYn()) && Conf.ONLY_IMAGE_UPLOAD) ? EnumFileUploadExist.ONLY_IMAGE : EnumFileUploadExist.PASS;
            }
        } catch (Exception e) {
            ErrorUtils.showError(this, "오류가 발생하였습니다", e);
        }
    }

    @Override
    public TX_FLOW_TAG_R001_RES_TAG_REC getFlowTag() {
        return tagRecord;
    }

    /**
     * Returns the participant has-more flag set from the last participant reply or through
     * setSendEnabled.
     */
    @Override
    public boolean isSendable() {
        return sendienceFlag;
    }

    @Override
    public void setSendEnabled(boolean enabled) {
        sendienceFlag = enabled;
    }

    @Override
    public int getAttachCount() {
        return sendienceCount;
    }

    /**
     * Scrolls to the position and then locks vertical scrolling until resetEditor is called.
     */
    @Override
    public void setCurrentPosition(int position) {
        mRecyclerView.scrollToPosition(position);
        customLayoutManager.setScrollEnabled(false);
    }

    @Override
    public void resetEditor() {
        customLayoutManager.setScrollEnabled(true);
    }

    /**
     * Removes the first photo whose fileId equals the given item's. The adapter's items are not
     * touched here.
     */
    @Override
    public void removePhotoFile(PhotoFileItem item) {
        for (int i = 0; i < photoFileItems.size(); i++) {
            PhotoFileItem photoFileItem = photoFileItems.get(i);
            if (item.getFileId().equals(photoFileItem.getFileId())) {
                photoFileItems.remove(i);
                break;
            }
        }
    }

    /**
     * Removes the first attachment whose key contains the given key anywhere in it, matched with
     * indexOf.
     */
    @Override
    public void removeAttachFile(AttachFileItem item) {
        for (int i = 0; i < attachFileItems.size(); i++) {
            if (attachFileItems.get(i).getAttachKey().indexOf(item.getAttachKey()) > -1) {
                attachFileItems.remove(i);
                break;
            }
        }
    }

    /**
     * Stores the given count in sendienceCount, the field that getAttachCount returns.
     */
    @Override
    public void removeAttachFileAt(int count) {
        sendienceCount = count;
    }

    @Override
    public MentionDataModel.MentionsLoader getMentionsLoader() {
        return mentionsLoader;
    }

    @Override
    public void setMentionsLoader(MentionDataModel.MentionsLoader mentionsLoader) {
        this.mentionsLoader = mentionsLoader;
    }

    @Override
    public void setFlowTag(TX_FLOW_TAG_R001_RES_TAG_REC tagRecord) {
        this.tagRecord = tagRecord;
    }

    @Override
    public TX_COLABO2_SENDIENCE_R101_RES_REC1 getSendienceRec() {
        return sendienceRecord;
    }

    @Override
    public void setSendienceRec(TX_COLABO2_SENDIENCE_R101_RES_REC1 record) {
        sendienceRecord = record;
    }

    /**
     * Cancelled and failed requests get no handling here; saveAllowed still comes back through the
     * 2000 ms timer set on the save tap.
     */
    @Override
    public void msgTrCancel(String trcode) {
    }

    @Override
    public void msgTrError(String trcode) throws Exception {
    }

    @Override
    protected void onDestroy() {
        // There are three outcomes. A new or copied post with finishOnDestroy still true is saved
        // as a draft. Whenever finishOnDestroy is false, in any mode, this project's draft entries
        // are removed and the file is rewritten. An edit with the flag still true writes nothing.
        // The file holds every project's drafts, so it is read before it is rewritten.
        if (!isEdit && finishOnDestroy) {
            readRemainPostMap();
            saveDraftPost();
        } else if (!finishOnDestroy) {
            readRemainPostMap();
            saveRemainPostToFile();
        }

        super.onDestroy();
    }

    /**
     * Results other than RESULT_OK are ignored. Each request code has its own branch, and an
     * exception outside an inner try shows the error dialog.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if(resultCode != RESULT_OK) return;

        try {
            if(requestCode == 9999){
                // The picker returns absolute paths under "all_path". Every path is checked first,
                // so one missing, blocked or oversized file rejects the whole batch before
                // anything is added.
                String[] mImageList = data.getStringArrayExtra("all_path");
                for (String filePath : mImageList) {
                    File file = new File(filePath);
                    if (!file.exists()) {
                        UIUtils.CollaboToast.makeText(this, getString(R.string.CHAT_A_026), Toast.LENGTH_SHORT).show();
                        return;
                    }

                    // 파일 확장자 차단
                    if (UIUtils.isBlockedExtension(FilenameUtils.getExtension(file.getName()), blockedExtensions)) {
                        UIUtils.CollaboToast.makeText(this, getString(R.string.DBFI_A_001), Toast.LENGTH_SHORT).show(); // 파일 확장자 차단
                        return;
                    }

                    // 파일 사이즈 체크
                    if (UIUtils.isFileSizeExceeded(this, file.length(), maxFileSize))
                        return;
                }

                for (int i = 0; i < mImageList.length; i++) {
                    // Videos are attached as files through addFileFromUri, with "/mp4" passed as
                    // the MIME type. Other paths become image items.
                    if(UIUtils.isVideoFile(mImageList[i])){// 동영상(mp4)
                        String filePath = "file://" + mImageList[i];
                        addFileFromUri(Uri.parse(filePath), "/mp4");
                    } else {
                        PhotoFileItem photoFileItem = new PhotoFileItem();
                        photoFileItem.setFileId("file://" + mImageList[i]);
                        photoFileItem.setOwnerId(mImageList[i]);
                        photoFileItem.setSelected(true);
                        // The order index continues the shared counter, so new photos sort after
                        // those already present.
                        photoFileItem.setOrderIndex(photoIdCounter.incrementAndGet());
                        photoFileItem.setThumbnailPath("");
                        photoFileItem.setSizeText("");
                        photoFileItem.setFilePath(photoFileItem.getFileId());
                        photoFileItem.setMimeType(extraBuyingInformation.param.getPaymentYn());
                        photoFileItem.setUploadUrl("");

                        photoFileItems.add(photoFileItem);

                        ModifyPostEditItem photoFileEditItem = new ModifyPostEditItem();
                        photoFileEditItem.setId(modifyPostEditAdapter.generateId());
                        photoFileEditItem.setType(ModifyPostEditAdapter.TYPE_IMAGE);
                        photoFileEditItem.setPhoto(photoFileItem);

                        modifyPostEditAdapter.addItem(photoFileEditItem);
                    }
                }

                modifyPostEditAdapter.notifyDataSetChanged();

            } else if(requestCode == 9998){ // 카메라로 가져온 파일
                // Rebuilds the captured file from cameraImagePath, then runs the same extension
                // and size checks the gallery uses before adding one image item.
                File file = new File(cameraImagePath);

                // 파일 확장자 차단
                if (UIUtils.isBlockedExtension(FilenameUtils.getExtension(file.getName()), blockedExtensions)) {
                    UIUtils.CollaboToast.makeText(this, getString(R.string.DBFI_A_001), Toast.LENGTH_SHORT).show(); // 파일 확장자 차단
                    return;
                }

                // 파일 사이즈 체크
                if (UIUtils.isFileSizeExceeded(this, file.length(), maxFileSize))
                    return;

                PhotoFileItem photoFileItem = new PhotoFileItem();
                photoFileItem.setFileId("file://" +cameraImagePath);
                photoFileItem.setOwnerId(cameraImagePath);
                photoFileItem.setSelected(true);
                photoFileItem.setOrderIndex(photoIdCounter.incrementAndGet());
                photoFileItem.setThumbnailPath("");
                photoFileItem.setSizeText("");
                photoFileItem.setFilePath(photoFileItem.getFileId());
                photoFileItem.setMimeType(extraBuyingInformation.param.getPaymentYn());
                photoFileItem.setUploadUrl("");

                photoFileItems.add(photoFileItem);

                ModifyPostEditItem photoFileEditItem = new ModifyPostEditItem();
                photoFileEditItem.setId(modifyPostEditAdapter.generateId());
                photoFileEditItem.setType(ModifyPostEditAdapter.TYPE_IMAGE);
                photoFileEditItem.setPhoto(photoFileItem);
                modifyPostEditAdapter.addItem(photoFileEditItem);

                modifyPostEditAdapter.notifyDataSetChanged();
            } else if(requestCode == requestCodeCamera){
                // A result without data adds nothing.
                if(data == null) return;

                try {
                    Uri selectedPath;
                    selectedPath = data.getData();

                    String mimeType = getMimeType(selectedPath);
                    PrintLog.printSingleLog("dev_b", "camera // file path >> " + selectedPath.getPath() + " // mimeType >> " + mimeType);

                    // The restriction checks use substrings of the MIME type. Under ONLY_PDF,
                    // "application/pdf" and "image/png" pass; under ONLY_IMAGE only types
                    // containing "image" pass.
                    if (fileUploadExist == EnumFileUploadExist.ONLY_PDF && (!mimeType.contains("pdf") && !mimeType.contains("image"))) {//pdf, image
                        UIUtils.CollaboToast.makeText(this, getString(R.string.PRJDETAIL_A_127), Toast.LENGTH_SHORT).show();
                        return;
                    } else if (fileUploadExist == EnumFileUploadExist.ONLY_IMAGE && (!mimeType.contains("image"))) {//image
                        UIUtils.CollaboToast.makeText(this, getString(R.string.PRJDETAIL_A_128), Toast.LENGTH_SHORT).show();
                        return;
                    }

                    if(mimeType == null) {
                        UIUtils.CollaboToast.makeText(this, getString(R.string.WPOST_A_014), Toast.LENGTH_SHORT).show();
                        return;
                    }

                    // Keeps only the read and write grant bits the picker returned, then asks to
                    // persist them so the URI stays readable during a later upload. A
                    // SecurityException is logged and the attach goes on.
                    final int takeFlags = data.getFlags()
                            & (Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                    // 문서 관리 앱에서 Uri 처리
                    try {
                        getContentResolver().takePersistableUriPermission(selectedPath, takeFlags);
                    } catch (SecurityException e) {
                        PrintLog.printException(e);
                    }

                    addFileFromUri(selectedPath, mimeType);
                } catch (Exception e) {
                    PrintLog.printException(e);
                    UIUtils.CollaboToast.makeText(this, getString(R.string.WPOST_A_014), Toast.LENGTH_SHORT).show();
                }

            } else if(requestCode == 200){
                try {
                    // Turns each project file into an attachment that uses its download URL as
                    // both source and key. An empty size string becomes 0 bytes.
                    if(data == null) return;

                    ArrayList<ProjectFileData> mFileArrlist = data.getParcelableArrayListExtra("FILE_LIST");
                    for (int i = 0; i < mFileArrlist.size(); i++) {
                        ProjectFileData childData = mFileArrlist.get(i);

                        AttachFileItem item = new AttachFileItem();
                        item.setAttachSource(childData.getFileDownUrl()); // Download fileuri
                        item.setAttachKey(childData.getFileDownUrl());
                        item.setUrl(item.getAttachKey());
                        item.setFileName(childData.getFileName()); // fileName
                        item.setFileSize(childData.getFileSize()); // fileSize
                        // A size that is not a number makes parseLong throw; the inner catch then
                        // shows the error dialog, and later files in the list are not added.
                        item.setFileSizeBytes(TextUtils.isEmpty(childData.getFileSize()) ? 0 : Long.parseLong(childData.getFileSize()));
                        item.setFileIdentifier(childData.getRandKey()); // rand_key

                        item.setSelected(false);
                        item.setColaboSrno(childData.getColaboSrno());
                        item.setColaboCommtSrno(childData.getColaboCommtSrno());
                        item.setSerialNo(childData.getAttachSrno());

                        attachFileItems.add(item);

                        ModifyPostEditItem attachFileEditItem = new ModifyPostEditItem();
                        attachFileEditItem.setId(modifyPostEditAdapter.generateId());
                        attachFileEditItem.setType(ModifyPostEditAdapter.TYPE_FILE);
                        attachFileEditItem.setAttachFile(item);
                        modifyPostEditAdapter.addItem(attachFileEditItem);
                    }

                    modifyPostEditAdapter.notifyDataSetChanged();
                } catch (Exception e) {
                    ErrorUtils.showError(this, "오류가 발생하였습니다", e);
                }
            }
        } catch (Exception e){
            ErrorUtils.showError(this, "오류가 발생하였습니다", e);
        }
    }

    /**
     * Walks the adapter items in display order. Header text becomes the title (the last header
     * wins), and each text, image, file, link or map item becomes one COMPS entry; other item
     * types are skipped. Header "Hi", a text and an image give title "Hi" and COMPS [TEXT, IMAGE].
     */
    public void sendPost(boolean isEditMode){
        try {
            String title = "";
            ArrayList<ModifyPostEditItem> modifyPostEditItems = modifyPostEditAdapter.getItems();
            JSONArray image_list = new JSONArray();
            JSONArray file_list = new JSONArray();
            JSONArray comps = new JSONArray();

            JSONObject result = new JSONObject();

            ModifyPostEditItem modifyPostEditItem;
            for (int i = 0; i < modifyPostEditItems.size(); i++) {
                modifyPostEditItem = modifyPostEditItems.get(i);

                PrintLog.printSingleLog("dev_a","item.getContent() >>> " + modifyPostEditItem.getText());

                if(modifyPostEditItem.type == ModifyPostEditAdapter.TYPE_HEADER){
                    title = modifyPostEditItem.getText();
                } else if (modifyPostEditItem.type == ModifyPostEditItem.TYPE_TEXT) {
                    comps.put(textItemToJson(modifyPostEditItem.getText()));
                } else if (modifyPostEditItem.type == ModifyPostEditAdapter.TYPE_IMAGE) {
                    comps.put(photoFileToJson(modifyPostEditItem.getPhoto()));
                } else if (modifyPostEditItem.type == ModifyPostEditAdapter.TYPE_FILE) {
                    comps.put(attachFileToJson(modifyPostEditItem.getAttachFile()));
                } else if (modifyPostEditItem.type == ModifyPostEditAdapter.TYPE_LINK) {
                    comps.put(linkPreviewToJson(modifyPostEditItem.getLinkPreview()));
                } else if (modifyPostEditItem.type == ModifyPostEditAdapter.TYPE_MAP) {
                    comps.put(mapItemToJson(modifyPostEditItem));
                }
            }

            // The content sent is the JSON string {"COMPS":[...]}; image_list and file_list go out
            // as empty arrays.
            result.put("COMPS", comps);

            // Updates reuse the project and post serials from the intent. Creates send either the
            // copy targets or the single project serial, with colaboType "1".
            if(isEditMode){
                TX_COLABO2_COMMT_U101_REQ reqVo = new TX_COLABO2_COMMT_U101_REQ(this, "COLABO2_COMMT_U101");
                reqVo.setUserId(BizPref.Config.INSTANCE.getUserId(this));
                reqVo.setRegisterDttm(BizPref.Config.INSTANCE.getRgsnDttm(this));
                reqVo.setCommtTitle(title);
                reqVo.setContent(result.toString());
                reqVo.setColaboSrno(extraModifyPost.param.getColaboSrno());
                reqVo.setColaboCommtSrno(extraModifyPost.param.getColaboCommtSrno());
                reqVo.setFileRecs(file_list);
                reqVo.setImageFileRecs(image_list);
                reqVo.setRangeType(postViewItem.getRangeType());
                comTran.sendRequest("COLABO2_COMMT_U101", reqVo.getSendMessage(), true);
            } else{
                TX_COLABO2_COMMT_C101_REQ reqVo = new TX_COLABO2_COMMT_C101_REQ(this, "COLABO2_COMMT_C101");
                reqVo.setUserId(BizPref.Config.INSTANCE.getUserId(this));
                reqVo.setRgsnDttm(BizPref.Config.INSTANCE.getRgsnDttm(this));

                if(copyMode) reqVo.setProjectRec(colaboSrnoArray);
                else reqVo.setColaboSrno(extraModifyPost.param.getColaboSrno());

                reqVo.setCommentTitle(title);
                reqVo.setContent(result.toString());
                reqVo.setFileRec(file_list);
                reqVo.setImageFileRec(image_list);
                reqVo.setColaboType("1");
                reqVo.setRangeType(postViewItem.getRangeType());
                comTran.sendRequest("COLABO2_COMMT_C101", reqVo.getSendMessage(), true);
            }

        } catch (Exception e){
            PrintLog.printException(e);
        }
    }

    /*이미지 데이터 전문용 json*/
    private JSONObject photoFileToJson(PhotoFileItem item){
        JSONObject modifyPostEditItem = new JSONObject();
        try{
            JSONObject comp_detail = new JSONObject();

            modifyPostEditItem.put("COMP_TYPE", "IMAGE");
            comp_detail.put("FILE_NM", item.getFileName());
            comp_detail.put("FILE_DOWN_URL", item.getFileId());
            comp_detail.put("FILE_IDNT_ID", item.getSizeText());
            comp_detail.put("RAND_KEY", item.getSizeText());
            comp_detail.put("FILE_TYPE", "");
            comp_detail.put("FILE_SIZE", item.getUploadUrl());
            comp_detail.put("ATCH_SRNO", item.getThumbnailPath());
            comp_detail.put("THUM_IMG_PATH", item.getFilePath());
            comp_detail.put("IMG_PATH", item.getFileId());

            modifyPostEditItem.put("COMP_DETAIL", comp_detail);
        } catch (Exception e){
            PrintLog.printException(e);
        }
        return modifyPostEditItem;
    }

    /*메시지 데이터 전문용 json*/
    private JSONObject textItemToJson(String content){
        JSONObject modifyPostEditItem = new JSONObject();
        try{
            JSONObject comp_detail = new JSONObject();

            JSONArray hashes = new JSONArray();
            JSONArray mentions = new JSONArray();

            ArrayList<String> hastagArray = UIUtils.Mention.extractHashtags(content);
            ArrayList<String> mentionArray = UIUtils.Mention.extractMentions(content);
            for(int i=0;i<hastagArray.size();i++){
                hashes.put(hastagArray.get(i));
            }
            for(int i=0;i<mentionArray.size();i++){
                mentions.put(mentionArray.get(i));
            }

            modifyPostEditItem.put("COMP_TYPE", "TEXT");
            comp_detail.put("CONTENTS", content);
            comp_detail.put("HASHTAGS", hashes);
            comp_detail.put("MENTIONS", mentions);

            modifyPostEditItem.put("COMP_DETAIL", comp_detail);
        } catch (Exception e){
            PrintLog.printException(e);
        }
        return modifyPostEditItem;
    }

    /*지도 데이터 전문용 json*/
    private JSONObject mapItemToJson(ModifyPostEditItem modifyPostEditItem){
        JSONObject item = new JSONObject();
        try{
            JSONObject comp_detail = new JSONObject();

            item.put("COMP_TYPE", "MAP");
            comp_detail.put("PLACE_TITLE", modifyPostEditItem.getTitle());
            comp_detail.put("PLACE", modifyPostEditItem.getSubtitle());
            comp_detail.put("LOCATION", modifyPostEditItem.getLatitude() + "," + modifyPostEditItem.getLongitude());

            item.put("COMP_DETAIL", comp_detail);
        } catch (Exception e){
            PrintLog.printException(e);
        }
        return item;
    }

    /*첨부파일 데이터 전문용 json*/
    private JSONObject attachFileToJson(AttachFileItem item){
        JSONObject modifyPostEditItem = new JSONObject();
        try{
            JSONObject comp_detail = new JSONObject();

            modifyPostEditItem.put("COMP_TYPE", "FILE");
            comp_detail.put("FILE_NM", item.getFileName());
            comp_detail.put("FILE_DOWN_URL", item.getAttachKey());
            comp_detail.put("FILE_IDNT_ID", item.getFileIdentifier());
            comp_detail.put("RAND_KEY", item.getFileIdentifier());
            comp_detail.put("FILE_TYPE", "");
            comp_detail.put("FILE_SIZE", item.getFileSize());
            comp_detail.put("ATCH_SRNO", item.getSerialNo());
            comp_detail.put("THUM_IMG_PATH", "");
            comp_detail.put("IMG_PATH", "");

            modifyPostEditItem.put("COMP_DETAIL", comp_detail);
        } catch (Exception e){
            PrintLog.printException(e);
        }
        return modifyPostEditItem;
    }

    /*링크설정 데이터 전문용 json*/
    private JSONObject linkPreviewToJson(LinkPreviewData data){
        JSONObject modifyPostEditItem = new JSONObject();
        try{
            JSONObject comp_detail = new JSONObject();

            modifyPostEditItem.put("COMP_TYPE", "LINK");
            comp_detail.put("PREVIEW_TYPE", data.getHost());
            comp_detail.put("PREVIEW_CNTN", data.getUrl());
            comp_detail.put("PREVIEW_VIDEO", data.getDate());
            comp_detail.put("PREVIEW_IMG", data.getDescription());
            comp_detail.put("PREVIEW_TTL", data.getSiteName());
            comp_detail.put("PREVIEW_GB", data.getTitle());
            comp_detail.put("PREVIEW_LINK", data.getImageUrl());

            modifyPostEditItem.put("COMP_DETAIL", comp_detail);
        } catch (Exception e){
            PrintLog.printException(e);
        }
        return modifyPostEditItem;
    }

    /**
     * Joins the header and text items in display order with no separator, e.g. "Title" and "Body"
     * give "TitleBody". The unsaved-change test, the empty-content check and the draft all use
     * this string.
     */
    private String getContentText() {
        StringBuffer stringBuffer = new StringBuffer();
        ArrayList<ModifyPostEditItem> modifyPostEditItems = modifyPostEditAdapter.getItems();
        ModifyPostEditItem modifyPostEditItem;
        for (int i = 0; i < modifyPostEditItems.size(); i++) {
            modifyPostEditItem = modifyPostEditItems.get(i);
            if(modifyPostEditItem.type == ModifyPostEditItem.TYPE_TEXT) {
                stringBuffer.append(modifyPostEditItem.getText());
            }else if(modifyPostEditItem.type == ModifyPostEditAdapter.TYPE_HEADER) {
                stringBuffer.append(modifyPostEditItem.getText());
            }
        }
        return stringBuffer.toString();
    }

    /**
     * Joins the header items only, which in practice is the single header at index 0.
     */
    private String getTitleText() {
        StringBuffer stringBuffer = new StringBuffer();
        ArrayList<ModifyPostEditItem> modifyPostEditItems = modifyPostEditAdapter.getItems();
        ModifyPostEditItem modifyPostEditItem;
        for (int i = 0; i < modifyPostEditItems.size(); i++) {
            modifyPostEditItem = modifyPostEditItems.get(i);
            if(modifyPostEditItem.type == ModifyPostEditAdapter.TYPE_HEADER) {
                stringBuffer.append(modifyPostEditItem.getText());
            }
        }
        return stringBuffer.toString();
    }

    /**
     * Fills the upload lists from the adapter's current items, so reordering and removals in the
     * editor carry over to the upload.
     */
    private void collectSelectedFiles() {
        selectedPhotoItems.clear();
        selectedAttachItems.clear();
        for (ModifyPostEditItem item : modifyPostEditAdapter.getItems()) {
            if (item.getType() == ModifyPostEditAdapter.TYPE_IMAGE) {
                selectedPhotoItems.add(item.getPhoto());
            } else if (item.getType() == ModifyPostEditAdapter.TYPE_FILE) {
                selectedAttachItems.add(item.getAttachFile());
            }
        }
    }

    /**
     * 글쓰기 화면 종료시 자동 저장
     */
    private void saveDraftPost() {
        attachFileItems.clear();
        FileOutputStream fos = null;
        ObjectOutputStream os = null;
        try {
            if (remainPostMap != null){
                remainPostMap.remove(extraModifyPost.param.getColaboSrno());
                remainPostMap.remove(extraModifyPost.param.getColaboSrno()+linkPreviewKeySuffix);
                remainPostMap.remove(extraModifyPost.param.getColaboSrno()+photoFileKeySuffix);
                remainPostMap.remove(extraModifyPost.param.getColaboSrno()+attachFileKeySuffix);
            } else {
                remainPostMap = new HashMap<String, Object>();
            }

            remainPostMap.put(extraModifyPost.param.getColaboSrno(), getContentText());
            remainPostMap.put(extraModifyPost.param.getColaboSrno()+linkPreviewKeySuffix, linkPreviewData);
            remainPostMap.put(extraModifyPost.param.getColaboSrno()+photoFileKeySuffix, photoFileItems);
            remainPostMap.put(extraModifyPost.param.getColaboSrno()+attachFileKeySuffix, attachFileItems);

            // 파일에 임시저장
            fos = openFileOutput("remainPostList.dat", MODE_PRIVATE);
            os = new ObjectOutputStream(fos);
            os.writeObject(remainPostMap);
        } catch (IOException e) {
            PrintLog.printException(e);
        } finally {
            try {
                if(fos != null) fos.close();
                if(os != null) os.close();
            } catch (IOException e) {
                PrintLog.printException(e);
            }
        }
    }

    /**
     * Removes this project's four draft entries and rewrites the file with the rest of the map, so
     * other projects' drafts stay.
     */
    private void saveRemainPostToFile(){
        FileOutputStream fos = null;
        ObjectOutputStream os = null;
        try {
            if (remainPostMap != null) {
                remainPostMap.remove(extraModifyPost.param.getColaboSrno());
                remainPostMap.remove(extraModifyPost.param.getColaboSrno() + linkPreviewKeySuffix);
                remainPostMap.remove(extraModifyPost.param.getColaboSrno() + photoFileKeySuffix);
                remainPostMap.remove(extraModifyPost.param.getColaboSrno() + attachFileKeySuffix);
            } else {
                remainPostMap = new HashMap<String, Object>();
            }

            // 파일에 임시저장
            fos = openFileOutput("remainPostList.dat", MODE_PRIVATE);
            os = new ObjectOutputStream(fos);
            os.writeObject(remainPostMap);
        } catch (IOException e) {
            PrintLog.printException(e);
        } finally {
            try {
                if(fos != null) fos.close();
                if(os != null) os.close();
            } catch (IOException e) {
                PrintLog.printException(e);
            }
        }
    }

    /**
     * Reads every project's drafts from the file into remainPostMap. A missing or unreadable file
     * leaves the map as it was.
     */
    private void readRemainPostMap() {
        try {
            String path = getFilesDir() + File.separator + "remainPostList.dat";
            if (new File(path).exists()) {
                try (FileInputStream fis = new FileInputStream(path);
                     ObjectInputStream ois = new ObjectInputStream(fis)) {
                    remainPostMap = (HashMap<String, Object>) ois.readObject();
                }
            }
        } catch (ClassNotFoundException | IOException | ClassCastException e) {
            PrintLog.printException(e);
        }
    }

    /**
     * 임시저장된 글 불러오기
     */
    public String loadRemainPost() {
        readRemainPostMap();

        if (remainPostMap != null) {
            if (remainPostMap.get(extraModifyPost.param.getColaboSrno() + linkPreviewKeySuffix) != null)
                linkPreviewData = (LinkPreviewData) remainPostMap.get(extraModifyPost.param.getColaboSrno() + linkPreviewKeySuffix);

            if (remainPostMap.get(extraModifyPost.param.getColaboSrno() + photoFileKeySuffix) != null)
                photoFileItems = (ArrayList<PhotoFileItem>) remainPostMap.get(extraModifyPost.param.getColaboSrno() + photoFileKeySuffix);

            if (remainPostMap.get(extraModifyPost.param.getColaboSrno() + attachFileKeySuffix) != null)
                attachFileItems = (ArrayList<AttachFileItem>) remainPostMap.get(extraModifyPost.param.getColaboSrno() + attachFileKeySuffix);

            if (remainPostMap.get(extraModifyPost.param.getColaboSrno()) != null)
                return (String) remainPostMap.get(extraModifyPost.param.getColaboSrno());
        }
        return "";
    }

    /**
     * Content URIs get their type from the ContentResolver; other URIs map their extension,
     * lowercased, through MimeTypeMap, e.g. "a.PDF" gives "application/pdf". An unknown type gives
     * null.
     */
    private String getMimeType(Uri cameraImageUri) {
        String mimeType;

        if (cameraImageUri.getScheme().equals(ContentResolver.SCHEME_CONTENT)) {
            ContentResolver cr = this.getContentResolver();
            mimeType = cr.getType(cameraImageUri);
        } else {
            String fileExtension = MimeTypeMap.getFileExtensionFromUrl(cameraImageUri
                    .toString());
            mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(
                    fileExtension.toLowerCase());
        }

        return mimeType;
    }

    private void addFileFromUri(Uri fileUri, String mimeType) throws Exception {
        // Reads name and size from the provider for content URIs, otherwise from the path. No
        // usable name stops with a toast. A size of 0 or less means the size is unknown: the file
        // is copied into the app's external files dir in a background job, and the copy's length
        // is checked. Either size is checked against the plan limit, blocked extensions and, with
        // SECURE_FILE_CHECK, restricted names before the item is added.
        long fileSize = 0;
        selectedFileName = "";

        // Reads DISPLAY_NAME and SIZE from the first row the provider returns; an empty cursor
        // leaves the name "" and the size 0.
        if (fileUri.getScheme().equals("content")) {
            Cursor cursor = getContentResolver().query(fileUri, null, null, null, null);

            try {
                if (cursor != null && cursor.moveToFirst()) {
                    int nameIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                    int sizeIndex = cursor.getColumnIndex(OpenableColumns.SIZE);

                    // toFileName keeps only the last path component of the provider's display
                    // name.
                    selectedFileName = toFileName(cursor.getString(nameIndex));
                    fileSize = cursor.getLong(sizeIndex);
                }
            } finally {
                if (cursor != null) cursor.close();
            }
        } else {
            selectedFileName = toFileName(fileUri.getLastPathSegment());
            // Non-content URIs take the size from the file on disk; a missing file gives 0 and so
            // goes through the copy branch.
            fileSize = new File(fileUri.getPath()).length();
        }

        if (TextUtils.isEmpty(selectedFileName)) {
            UIUtils.CollaboToast.makeText(this, getString(R.string.WPOST_A_014), Toast.LENGTH_SHORT).show(); // 첨부 실패
            return;
        }

        // A size of 0 or less sends the file through the background copy, where the copy's length
        // is used as the size.
        if (fileSize <= 0) {
            // 크기를 알 수 없는 파일은 임시 파일로 복사한 뒤 첨부
            new CoroutineAsync<Object, Object, Object>() {
                boolean succeeded;
                File tempFile;
                CustomProgressDialog progressDialog;

                @Override
                public Object onPreExecute(Continuation<? super Unit> continuation) {
                    progressDialog = new CustomProgressDialog(EditPostActivity.this, true);
                    progressDialog.showProgress("").setOnCancelListener(dialog -> onProgressCancelled(dialog));

                    succeeded = false;
                    // The copy is named after selectedFileName in the app's external files dir, so
                    // an earlier copy with the same name is overwritten.
                    tempFile = new File(getExternalFilesDir(null).toString() + "/" + selectedFileName);

                    return null;
                }

                @Override
                public Object doInBackground(Object[] params, Continuation<? super Object> continuation) {
                    try (InputStream inputStream = getContentResolver().openInputStream(fileUri);
                         OutputStream outputStream = new FileOutputStream(tempFile)) {

                        // If the job was cancelled before this point, no bytes are copied, leaving
                        // the temp file empty.
                        if (getJob().isCancelled()) {
                            succeeded = true;
                            return null;
                        }

                        // Copies 51200 bytes per read until read returns 0 or -1.
                        byte[] buffer = new byte[1024 * 50];
                        int bytesRead;

                        while ((bytesRead = inputStream.read(buffer)) > 0) {
                            outputStream.write(buffer, 0, bytesRead);
                        }

                        outputStream.close();
                        inputStream.close();

                        succeeded = true;
                    } catch (Exception e) {
                        succeeded = false;
                    }

                    return null;
                }

                @Override
                public Object onPostExecute(Object result, Continuation<? super Unit> continuation) {
                    progressDialog.dismissProgress("");

                    // A failed copy or a zero-length result shows the attach-failed toast and adds
                    // nothing.
                    long tempFileSize = tempFile.length();

                    if (!succeeded || tempFileSize == 0) {
                        UIUtils.CollaboToast.makeText(EditPostActivity.this, getString(R.string.WPOST_A_014), Toast.LENGTH_SHORT).show();
                        return null;
                    }

                    if (!UIUtils.isAttachableFileSize(EditPostActivity.this, extraBuyingInformation.param.getBuyYn(), tempFileSize, maxFileSize))
                        return null;

                    if (UIUtils.isBlockedExtension(FilenameUtils.getExtension(selectedFileName), blockedExtensions)) {
                        UIUtils.CollaboToast.makeText(EditPostActivity.this, getString(R.string.DBFI_A_001), Toast.LENGTH_SHORT).show();
                        return null;
                    }

                    if (Conf.SECURE_FILE_CHECK && UIUtils.isRestrictedFileName(selectedFileName)) {
                        UIUtils.CollaboToast.makeText(EditPostActivity.this, getString(R.string.DBFI_A_002), Toast.LENGTH_SHORT).show();
                        return null;
                    }

                    AttachFileItem item = new AttachFileItem();
                    // The source is a FileProvider URI for the temp copy, and the key is the
                    // copy's path.
                    item.setAttachSource(String.valueOf(FilePathUtil.getFileUri(EditPostActivity.this, tempFile)));
                    item.setAttachKey(getExternalFilesDir(null).toString() + "/" + selectedFileName);
                    item.setUrl(item.getAttachKey());
                    item.setAttachOrigin(mimeType);
                    item.setFileName(selectedFileName);
                    item.setFileSize(String.valueOf(tempFileSize));
                    item.setFileSizeBytes(tempFile.length());
                    item.setSelected(false);
                    item.setNowUploading(true);

                    attachFileItems.add(item);

                    ModifyPostEditItem attachFileEditItem = new ModifyPostEditItem();
                    attachFileEditItem.setId(modifyPostEditAdapter.generateId());
                    attachFileEditItem.setType(ModifyPostEditAdapter.TYPE_FILE);
                    attachFileEditItem.setAttachFile(item);
                    modifyPostEditAdapter.addItem(attachFileEditItem);
                    modifyPostEditAdapter.notifyDataSetChanged();

                    return null;
                }

                // Cancelling the progress dialog shows a toast and cancels the coroutine job.
                private void onProgressCancelled(DialogInterface dialogInterface) {
                    UIUtils.CollaboToast.makeText(EditPostActivity.this, getString(R.string.WPOST_A_015), Toast.LENGTH_SHORT).show(); // 파일 첨부 취소
                    getJob().cancel(null);
                }
            }.execute();
        } else {
            // With a known size, the checks run in this order: plan size limit, blocked extension,
            // restricted name under SECURE_FILE_CHECK. Then the original URI is kept as the
            // source.
            if (!UIUtils.isAttachableFileSize(this, extraBuyingInformation.param.getBuyYn(), fileSize, maxFileSize))
                return;

            // 파일 확장자 차단
            if (UIUtils.isBlockedExtension(FilenameUtils.getExtension(selectedFileName), blockedExtensions)) {
                UIUtils.CollaboToast.makeText(this, getString(R.string.DBFI_A_001), Toast.LENGTH_SHORT).show();
                return;
            }

            // 보안 모듈
            if (Conf.SECURE_FILE_CHECK && UIUtils.isRestrictedFileName(selectedFileName)) {
                UIUtils.CollaboToast.makeText(this, getString(R.string.DBFI_A_002), Toast.LENGTH_SHORT).show();
                return;
            }

            AttachFileItem item = new AttachFileItem();
            // The original URI is stored as the source, while the key points into the external
            // files dir as in the copy branch.
            item.setAttachSource(String.valueOf(fileUri)); // fileUri
            item.setAttachKey(getExternalFilesDir(null).toString() + "/" + selectedFileName);
            item.setUrl(item.getAttachKey());
            item.setAttachOrigin(mimeType);
            item.setFileName(selectedFileName);
            item.setFileSize(String.valueOf(fileSize));
            item.setFileSizeBytes(fileSize);
            item.setSelected(false);
            item.setNowUploading(true);

            attachFileItems.add(item);

            ModifyPostEditItem attachFileEditItem = new ModifyPostEditItem();
            attachFileEditItem.setId(modifyPostEditAdapter.generateId());
            attachFileEditItem.setType(ModifyPostEditAdapter.TYPE_FILE);
            attachFileEditItem.setAttachFile(item);
            modifyPostEditAdapter.addItem(attachFileEditItem);
            modifyPostEditAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Reduces a path or display name to its last component, e.g. "docs/report.pdf" gives
     * "report.pdf". "." and ".." give "" and null stays null, and addFileFromUri rejects both as
     * empty.
     */
    private static String toFileName(String name) {
        if (name == null) return null;
        String fileName = new File(name).getName();
        if (".".equals(fileName) || "..".equals(fileName)) return "";
        return fileName;
    }

    /**
     * Stores the new camera path so the capture result can find the file, and returns a
     * FileProvider URI for the camera app to write into.
     */
    public Uri createCameraImageUri() {
        cameraImagePath = CommonUtil.createCameraFilePath(this);
        Uri uri = CommonUtil.getFileProviderUri(getApplicationContext(), cameraImagePath);
        return uri;
    }

    /**
     * Only the photo and attachment lists are put in the Bundle; the adapter's items and the draft
     * flags are not saved.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        outState.putParcelableArrayList(photoItemListKey, photoFileItems);
        outState.putParcelableArrayList(attachItemListKey, attachFileItems);

        super.onSaveInstanceState(outState);
    }

    /**
     * Each list is replaced only when the Bundle holds it; otherwise the list built in onCreate
     * stays.
     */
    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        if (savedInstanceState.getParcelableArrayList(photoItemListKey) != null)
            photoFileItems = savedInstanceState.getParcelableArrayList(photoItemListKey);

        if (savedInstanceState.getParcelableArrayList(attachItemListKey) != null)
            attachFileItems = savedInstanceState.getParcelableArrayList(attachItemListKey);

        super.onRestoreInstanceState(savedInstanceState);
    }

    /**
     * Adds up getFileSizeBytes over attachFileItems, e.g. 3145728 + 512000 = 3657728 bytes. An
     * empty list gives 0, which skips the total-size check on save.
     */
    private long getTotalAttachSize() {
        long size = 0;

        for (int i = 0; i < attachFileItems.size(); i++)
            size += attachFileItems.get(i).getFileSizeBytes();

        return size;
    }

    /**
     * A granted permission resumes the action that asked for it; a denial records the denial in
     * preferences. A camera grant still checks storage, and the launch then waits 300 ms.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        try {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);

            switch (requestCode) {
                case permissionRequestCamera: {
                    if (grantResults.length > 0
                            && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        if(checkPermission(PERMISSION_STORAGE, permissionRequestCameraStorage) == permissionRequestCameraStorage) {
                            new Handler().postDelayed(() -> launchCameraAfterPermission(), 300);
                        }
                    } else {
                        // Permission Denied
                        BizPref.Config.INSTANCE.setCameraPermissionResponse(this, true);
                    }
                    break;
                }

                case permissionRequestGallery: {
                    if (grantResults.length > 0
                            && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        Intent intent = new Intent("team.flow.flowEnt.bizplay.collabo.ACTION_MULTIPLE_PICK");
                        intent.putExtra("cnt", maxPhotoCount -photoFileItems.size());
                        startActivityForResult(intent, 9999);

                        pickerLaunched = true;
                    } else {
                        // Permission Denied
                        BizPref.Config.INSTANCE.setWriteStoragePermissionResponse(this, true);
                    }
                    break;
                }

                case permissionRequestFile: {
                    if (grantResults.length > 0
                            && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        Intent intent;
                        // Below API 19 the document picker falls back to ACTION_GET_CONTENT. The
                        // result arrives under the same request code either way.
                        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
                        else intent = new Intent(Intent.ACTION_GET_CONTENT);
                        intent.addCategory(Intent.CATEGORY_OPENABLE);
                        intent.setType("*/*");
                        startActivityForResult(intent, requestCodeCamera);

                        pickerLaunched = true;
                    } else {
                        // Permission Denied
                        BizPref.Config.INSTANCE.setWriteStoragePermissionResponse(this, true);
                    }
                    break;
                }

                case permissionRequestCameraStorage: {
                    if (grantResults.length > 0
                            && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        new Handler().postDelayed(() -> launchCameraAfterGrant(), 300);
                    } else {
                        // Permission Denied
                        BizPref.Config.INSTANCE.setWriteStoragePermissionResponse(this, true);
                    }
                    break;
                }
            }
        } catch (Exception e) {
            PrintLog.printException(e);
        }
    }

    /**
     * Asks whether file saving is limited for the user. Until the reply arrives,
     * fileFeatureAllowed stays true.
     */
    private void requestFileSave() {
        try {
            TX_FLOW_FILE_SAVE_R001_REQ reqVo = new TX_FLOW_FILE_SAVE_R001_REQ(this, "FLOW_FILE_SAVE_R001");
            reqVo.setUserId(BizPref.Config.INSTANCE.getUserId(this));
            reqVo.setRegistrationDateTime(BizPref.Config.INSTANCE.getRgsnDttm(this));
            comTran.sendRequest("FLOW_FILE_SAVE_R001", reqVo.getSendMessage(), false);
        } catch (Exception e) {
            PrintLog.printException(e);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Sets pickerLaunched to true on every start, including returns from a picker.
        pickerLaunched = true;
    }
}
