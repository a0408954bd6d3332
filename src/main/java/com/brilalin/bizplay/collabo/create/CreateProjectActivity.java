/*
 * Runs a screen that creates a new project or edits an existing one, and enters edit mode when the
 * launch intent carries a non-empty project name. Two CreateProjectItem objects start out
 * identical: projectItem takes every edit from the title input, the switches, the three sheets and
 * the cover-image flow, while originalProjectItem keeps the starting values so the back-press and
 * save-state checks can detect changes through equals. A cover image comes from a default-image
 * picker, from the camera or from the gallery; camera and gallery images go through a 4:3 UCrop
 * step and are then uploaded. Saving sends COLABO2_U101 in edit mode or COLABO2_C102 otherwise
 * through ComTran, and msgTrRecv sets the result intent and finishes.
 */
package com.brilalin.bizplay.collabo.create;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.adapter.item.PhotoFileItem;
import com.brilalin.bizplay.collabo.comm.callback.FileUploadCallback;
import com.brilalin.bizplay.collabo.comm.callback.RequestCallback;
import com.brilalin.bizplay.collabo.comm.extras.Extra_DetailView;
import com.brilalin.bizplay.collabo.comm.extras.Extra_Invite;
import com.brilalin.bizplay.collabo.comm.pref.BizPref;
import com.brilalin.bizplay.collabo.comm.ui.BaseActivity;
import com.brilalin.bizplay.collabo.comm.util.CommonUtil;
import com.brilalin.bizplay.collabo.comm.util.ErrorUtils;
import com.brilalin.bizplay.collabo.comm.util.UIUtils;
import com.brilalin.bizplay.collabo.create.data.CreateProjectItem;
import com.brilalin.bizplay.collabo.create.data.ProjectCategoryItem;
import com.brilalin.bizplay.collabo.databinding.ActivityCreateProjectBinding;
import com.brilalin.bizplay.collabo.otto.EventProvider;
import com.brilalin.bizplay.collabo.otto.event.ProjectEvent;
import com.brilalin.bizplay.collabo.retrofit.flow.data.FUNC_DEPLOY_LIST;
import com.brilalin.bizplay.collabo.tran.ComTran;
import com.brilalin.bizplay.collabo.tran.UploadTranFile;
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_C102_REQ;
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_C102_RES;
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_U101_REQ;
import com.brilalin.bizplay.collabo.tx.biz.TX_FLOW_COVER_IMG_R001_REQ;
import com.brilalin.bizplay.collabo.tx.biz.TX_FLOW_COVER_IMG_R001_RES;
import com.brilalin.bizplay.collabo.tx.biz.TX_FLOW_UPLOAD_C001_RES;
import com.brilalin.bizplay.collabo.tx.biz.TX_FLOW_UPLOAD_C001_RES_FILE_REC;
import com.brilalin.sws.comm.debug.PrintLog;
import com.brilalin.sws.comm.picture.PictureUtil;
import com.brilalin.sws.comm.tran.BizInterface;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONArray;

/**
 * 프로젝트 생성 및 수정 기능을 제공하는 액티비티 사진 첨부, 제목 입력, 설명 입력, 카테고리 설정, 옵션 설정 등의 기능을
 * 제공
 */

public class CreateProjectActivity extends BaseActivity implements BizInterface {
    /**
     * Data-binding handle for activity_create_project. onCreate assigns it before
     * initProjectItems, which writes to createProjectText in edit mode, so it must come first.
     */
    private ActivityCreateProjectBinding binding;
    /**
     * Built with this activity passed as both arguments. This class implements BizInterface, and
     * its msgTrRecv handles the C102, U101 and cover-image replies.
     */
    private ComTran comTran;
    /**
     * Working copy of the project being built. Every UI change writes here, and msgTrSend reads
     * only from this object.
     */
    private CreateProjectItem projectItem;
    /**
     * Baseline filled the same way as projectItem at start-up and not written afterwards.
     * onBackPressed and updateSaveButtonState compare against it with equals to detect edits.
     */
    private CreateProjectItem originalProjectItem;
    /**
     * Built from the launch intent. A non-empty colabo name in its param selects edit mode. After
     * a successful U101 it is refreshed from projectItem and returned as the result bundle.
     */
    private Extra_DetailView detailView;
    /**
     * Parsed from the stored deploy-list preference. Only WRITE_AUTHORITY_SEPARATE is read, to
     * decide whether C102 carries the manager comment-write flag.
     */
    private FUNC_DEPLOY_LIST deployList;

    /**
     * Always points at the same cache file, so each new crop overwrites the previous crop output.
     */
    private Uri cropOutputUri;
    private static final String CROP_FILE_NAME = "SampleCropImage.jpeg";
    /**
     * Caps both width and height of the cropped image at 1024 pixels; UCrop keeps the 4:3 ratio
     * inside that bound.
     */
    public static final int MAX_RESULT_SIZE = 1024;

    /**
     * Gives each cropped image an increasing order index. The first crop gets 1, the second 2, and
     * so on for the life of the activity.
     */
    private AtomicInteger photoIdCounter = new AtomicInteger(0);
    /**
     * Holds the file path of the pending camera shot. It is empty until createCameraImageUri runs,
     * and the 9998 result reads it back.
     */
    private String cameraImagePath = "";
    /**
     * Set from the first file record of the upload reply. Its attachment serial becomes the cover
     * value sent to the server.
     */
    private PhotoFileItem coverPhotoItem = null;
    /**
     * Recomputed by updateSaveButtonState and used there only to colour the save text.
     * submitProject validates on its own and does not read this flag.
     */
    private boolean saveEnabled = false;
    /**
     * Set only in initProjectItems. It selects U101 over C102 on save and the title and cover
     * prefill in initViews.
     */
    private boolean isEditMode = false;
    private int defaultMode = 12;
    private int currentMode = 1;

    /**
     * Request code for the camera permission. It is also the value handlePermissionRequest must
     * return before the camera flow continues.
     */
    private final int REQUEST_CAMERA_PERMISSION = 1;
    private final int REQUEST_STORAGE_PERMISSION = 2;
    /**
     * Passed as the request code for the storage check in the camera flow, and expected back as
     * its return value.
     */
    private final int PICK_MODE_CAMERA = 4;
    /**
     * Request code for the default-image picker. It is separate from 9998, 9999 and
     * UCrop.REQUEST_CROP so onActivityResult can tell the results apart.
     */
    private final int REQUEST_SELECT_IMAGE = 1000;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Order matters here: detailView must exist before initProjectItems reads it, and both
        // items must be filled before initViews reads their flags. Listeners are attached last,
        // after the views hold their initial state. Any exception is logged and setup stops at
        // that step.
        try {
            binding = DataBindingUtil.setContentView(this, R.layout.activity_create_project);
            comTran = new ComTran(this, this);

            detailView = new Extra_DetailView(this, getIntent());

            initProjectItems();

            loadDeployList();

            initViews();

            bindClickListeners();
        } catch (Exception e) {
            PrintLog.printException(e);
        }
    }

    @Override
    public void onBackPressed() {

        // Any of the three sheets added to fl_Container is popped first, so back closes an open
        // sheet rather than the screen.
        Fragment currentFragment = getSupportFragmentManager().findFragmentById(R.id.fl_Container);
        if (currentFragment != null && currentFragment instanceof CreateProjectExplainFragment) {
            getSupportFragmentManager().popBackStack();
        } else if (currentFragment != null && currentFragment instanceof CreateProjectCategoryFragment) {
            getSupportFragmentManager().popBackStack();
        } else if (currentFragment != null && currentFragment instanceof CreateProjectOptionFragment) {
            getSupportFragmentManager().popBackStack();
        } else {
            // Hides the keyboard before the possible dialog, because initViews opens it on the
            // title field.
            UIUtils.hideKeyboard(this, binding.projectNameInput);

            PrintLog.printSingleLog("sds", "java equasl a b >> " + projectItem.equals(originalProjectItem));
            // Shows the discard dialog only when projectItem no longer equals the baseline. Only
            // the positive button finishes; the negative button has no callback and leaves the
            // screen open.
            if (!projectItem.equals(originalProjectItem)) {
                new MaterialDialog.Builder(this)
                        .title(R.string.ANOT_A_000)
                        .content(R.string.DCMSG_A_000)
                        .positiveText(R.string.ANOT_A_001)
                        .negativeText(R.string.ANOT_A_002)
                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                finish();
                            }
                        }).show();
            } else {
                finish();
            }
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results that are not RESULT_OK are dropped for every request code, so a cancelled pick
        // or crop leaves the current cover unchanged.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }

        switch (requestCode) {
            case 9998:
                // 카메라로 촬영한 이미지
                try {
                    // Rebuilds a file URI from the path stored by createCameraImageUri before the
                    // camera was launched, then hands it to the cropper.
                    Uri imageUri = Uri.parse("file://" + cameraImagePath);
                    startCrop(imageUri);
                } catch (Exception e) {
                    PrintLog.printException(e);
                }
                break;
            case UCrop.REQUEST_CROP:
                // UCrop 편집 결과
                try {
                    // The crop result goes to upload; the cropped image is not stored locally
                    // beyond the cache file.
                    handleCropResult(data);
                } catch (Exception e) {
                    PrintLog.printException(e);
                }
                break;
            case 9999:
                // 라이브러리에서 선택한 이미지
                try {
                    // The picker returns paths under "all_path"; only the first one is used,
                    // because it was opened with cnt 1. A null intent or an empty array throws
                    // here and is only logged.
                    String[] all_path = data.getStringArrayExtra("all_path");
                    Uri imageUri = Uri.parse("file://" + all_path[0]);
                    startCrop(imageUri);   
                } catch (Exception e) {
                    PrintLog.printException(e);
                }                
                break;
            case REQUEST_SELECT_IMAGE:
                // 디폴트 이미지
                try {
                    // A default image is used by URL as is, with no crop or upload. Glide caching
                    // is turned off so the image is fetched fresh each time.
                    String imageUrl = data.getStringExtra("SELECT_DEFAULT_IMAGE_URL");
                    projectItem.setCOVER_IMG_URL(imageUrl);
                    Glide.with(this).load(projectItem.getCOVER_IMG_URL())
                            .diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true)
                            .into(binding.coverImage);
                    updateSaveButtonState();
                } catch (Exception e) {
                    PrintLog.printException(e);
                }
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case REQUEST_CAMERA_PERMISSION: {
                try {
                    // After the grant, the camera still starts only if handlePermissionRequest(2,
                    // PICK_MODE_CAMERA) also returns PICK_MODE_CAMERA. The launch is posted 300 ms
                    // later on this thread's looper instead of running inside the callback.
                    if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        if (handlePermissionRequest(PERMISSION_STORAGE, PICK_MODE_CAMERA) == PICK_MODE_CAMERA) {
                            new Handler().postDelayed(new Runnable() {
                                public void run() {
                                    PictureUtil.doTakePhotoAction(CreateProjectActivity.this,
                                            createCameraImageUri());
                                }
                            }, 300);
                        }
                    } else {
                        // On denial a flag is stored in BizPref and nothing else happens.
                        BizPref.Config.instance.setCameraPermissionResponse(this, true);
                    }
                } catch (Exception e) {
                    PrintLog.printException(e);
                }
            }
            break;
            case REQUEST_STORAGE_PERMISSION: {
                try {
                    if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        // Opens the gallery picker for one image. This path passes no TITLE extra,
                        // unlike the dialog path.
                        Intent intent = new Intent("team.flow.flowEnt.bizplay.collabo.ACTION_MULTIPLE_PICK");
                        intent.putExtra("cnt", 1);                        
                        startActivityForResult(intent, 9999);
                    } else {
                        BizPref.Config.instance.setWriteStoragePermissionResponse(this, true);
                    }
                } catch (Exception e) {
                    PrintLog.printException(e);
                }
            }
            break;
        }
    }

    /**
     * 프로젝트 아이템 데이터를 관리 수정 모드와 생성 모드에 따라 적절한 초기화 및 데이터 설정 수행
     */
    private void initProjectItems() {
        // Objects are created only if missing, so calling this again refills the existing
        // instances.
        if (projectItem == null) {
            projectItem = new CreateProjectItem();
        }
        if (originalProjectItem == null) {
            originalProjectItem = new CreateProjectItem();
        }

        // 기존 프로젝트 데이터(상세보기)가 있으면 수정모드, 없으면 신규생성
        if (detailView == null || TextUtils.isEmpty(detailView.param.getColaboName())) {
            // Both items are reset the same way, so they start equal and the back press sees no
            // change.
            resetProjectItem(projectItem);
            resetProjectItem(originalProjectItem);
        } else {
            // Both items receive the same copy. The header text then switches to PRJCREATE_A_012
            // in the enabled colour, because an existing project already has a title.
            copyFromDetailView(projectItem);
            copyFromDetailView(originalProjectItem);
            binding.createProjectText.setText(R.string.PRJCREATE_A_012);
            binding.createProjectText
                    .setTextColor(getResources().getColor(R.color.create_project_text_enable_color));
            isEditMode = true;
        }
    }

    /**
     * Extra_DetailView 객체의 데이터를 CreateProjectItem으로 복사
     *
     * @param item 복사 대상 프로젝트 아이템
     */
    private void copyFromDetailView(CreateProjectItem item) {
        // W_MODE is always "M". POST_MOD_DEL_AUTH_YN and REPLY_MOD_DEL_AUTH_YN are not copied, so
        // they keep the item's own defaults until the option sheet sets them.
        item.setTTL(detailView.param.getColaboName());
        item.setCNTN(detailView.param.getContent());
        item.setW_MODE("M");
        item.setJNNG_ATHZ_YN(detailView.param.getJnngAthzYn());
        item.setCMNM_YN(detailView.param.getCmnmYn());
        item.setPRJ_AUTH(detailView.param.getPrjAuth());
        item.setMNGR_WR_YN(detailView.param.getMngrWrYn());
        item.setMNGR_WR_CM_YN(detailView.param.getMngrWrCmYn());
        item.setCOVER_IMG_URL(detailView.param.getCoverImgUrl());
        item.setOPEN_YN(detailView.param.getOpenYn());
        item.setCNTS_CATG_SRNO(detailView.param.getCntsCatgSrno());
        item.setCNTS_CATG_NAME(detailView.param.getCntsCatgName());
        item.setNOTICE_TYPE(detailView.param.getNoticeType());
        item.setALAM_GB(detailView.param.getAlamGb());
        item.setCOLABO_SRNO(detailView.param.getColaboSrno());
        item.setREAD_AUTH_YN(detailView.param.getReadAuthYn());
    }

    /**
     * 저장된 배포 설정 정보를 읽어 파싱
     */
    private void loadDeployList() {
        // Reads the stored deploy-list JSON and parses it for msgTrSend to use.
        String deployJson = BizPref.Config.instance.getFuncDeployList(this);
        deployList = CommonUtil.parseDeployList(deployJson);
    }

    /**
     * CreateProjectItem을 초기 상태로 리셋
     *
     * @param item 초기화할 프로젝트 아이템
     */
    private void resetProjectItem(CreateProjectItem item) {
        // Defaults for a new project: closed, no category, NOTICE_TYPE "1", ALAM_GB "0", and every
        // Y/N flag "N".
        item.setTTL("");
        item.setCNTN("");
        item.setW_MODE("M");
        item.setJNNG_ATHZ_YN("N");
        item.setCMNM_YN("N");
        item.setPRJ_AUTH("N");
        item.setMNGR_WR_YN("N");
        item.setMNGR_WR_CM_YN("N");
        item.setCOVER_IMG_URL("");
        item.setOPEN_YN("N");
        item.setCNTS_CATG_SRNO("");
        item.setNOTICE_TYPE("1");
        item.setALAM_GB("0");
        item.setREAD_AUTH_YN("N");
        // Even in create mode, the caller's detailView overrides OPEN_YN and the category fields.
        // A launcher can use this to pre-open a new project with a chosen category.
        if (detailView != null) {
            item.setOPEN_YN(detailView.param.getOpenYn());
            item.setCNTS_CATG_SRNO(detailView.param.getCntsCatgSrno());
            item.setCNTS_CATG_NAME(detailView.param.getCntsCatgName());
        }
    }

    /**
     * UI 초기화 및 설정
     */
    private void initViews() {
        // isDarkTheme always returns true, so these helpers pick the dark menu icon and the
        // "#111111" text colour.
        binding.backImage.setBackgroundResource(getMenuIconRes());
        binding.projectExplainText.setTextColor(getTextColor());

        // 카테고리 설정
        if (projectItem.getOPEN_YN().equals("Y")) {
            // setChecked here does not fire the click listeners attached later, so projectItem is
            // not rewritten during setup.
            binding.projectOpenSwitch.setChecked(true);
            if (!TextUtils.isEmpty(projectItem.getCNTS_CATG_SRNO())) {
                binding.categorySettingText.setText(projectItem.getCNTS_CATG_NAME());
            } else {
                binding.categorySettingText.setText(R.string.PRJCREATE_A_011);
            }
            binding.openCategoryLayout.setVisibility(View.VISIBLE);
        } else {
            binding.projectOpenSwitch.setChecked(false);
            binding.categorySettingText.setText(R.string.PRJCREATE_A_005);
            binding.openCategoryLayout.setVisibility(View.GONE);
        }

        // 관리자 승인 스위치 초기화
        boolean isAdminApprovalOn = projectItem.getJNNG_ATHZ_YN().equals("Y");
        binding.adminApprovalSwitch.setChecked(isAdminApprovalOn);

        // 전사 초대 스위치 초기화
        binding.companyAllSwitch
                .setChecked(projectItem.getCMNM_YN().equals("Y"));

        // 설명 초기화
        if(TextUtils.isEmpty(projectItem.getCNTN())) {
            binding.inputProjectExplainText.setVisibility(View.VISIBLE);
            binding.projectExplainText.setVisibility(View.GONE);
        } else {
            binding.inputProjectExplainText.setVisibility(View.GONE);
            binding.projectExplainText.setText(projectItem.getCNTN());
            binding.projectExplainText.setVisibility(View.VISIBLE);
        }

        // 제목 및 이미지
        if (isEditMode) {
            // The title is set before the TextWatcher is attached, so this prefill does not fire
            // onTextChanged or touch the save state.
            binding.projectNameInput.setText(projectItem.getTTL());
            Glide.with(this).load(projectItem.getCOVER_IMG_URL())
                   .into(binding.coverImage);
        }

        // On each keystroke the title is copied into projectItem and the save-button colour is
        // recomputed.
        binding.projectNameInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                projectItem.setTTL(s.toString());
                updateSaveButtonState();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        binding.projectNameInput.requestFocus();
        UIUtils.showKeyboard(this, binding.projectNameInput);

        // Always hidden on this screen.
        binding.companyInviteOptionLayout.setVisibility(View.GONE);

        // 설정값이 "Y"이고 인텐트에서 숨기도록 요청하지 않은 경우에만 공개 프로젝트 영역 표시
        if (!BizPref.Config.instance.getOpenProjectUseYn(this).equals("Y")
                || !getIntent().getBooleanExtra("SHOW_OPEN_PROJECT", true)) {
            binding.isOpenProjectLayout.setVisibility(View.GONE);
        } else {
            binding.isOpenProjectLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 각 클릭 리스너를 설정하는 메서드
     */
    private void bindClickListeners() {
        // The switches use click listeners rather than change listeners. A Switch toggles before
        // its click handler runs, so the handlers read the new isChecked state.
        binding.imgBackLayout.setOnClickListener(this::onBackClicked);
        binding.createProjectLayout.setOnClickListener(this::onSaveClicked);
        binding.pictureLayout.setOnClickListener(this::onImageSourceClicked);
        binding.inputProjectExplainText.setOnClickListener(this::onExplainClicked);
        binding.projectExplainText.setOnClickListener(this::onExplainTextClicked);
        binding.projectOpenSwitch.setOnClickListener(this::onOpenToggled);
        binding.categorySettingLayout.setOnClickListener(this::onCategoryClicked);
        binding.adminApprovalSwitch.setOnClickListener(this::onJoinAuthToggled);
        binding.companyAllSwitch.setOnClickListener(this::onCommentMentionToggled);
        binding.optionSettingFrame.setOnClickListener(this::onOptionClicked);
    }

    /**
     * 다크 테마 여부를 반환 (항상 true)
     *
     * @return 다크 테마 여부
     */
    private boolean isDarkTheme() {
        // The result is constant, so every theme helper returns its dark variant.
        return true;
    }

    private void onBackClicked(View v) {
        onBackPressed();
    }

    private void onSaveClicked(View v) {
        submitProject();
    }

    private void onImageSourceClicked(View v) {
        showImageSourceDialog();
    }

    private void onExplainClicked(View v) {
        showExplainFragment();
    }

    private void onExplainTextClicked(View v) {
        showExplainFragment();
    }

    private void onOpenToggled(View v) {
        // OPEN_YN must be updated before the save state is recomputed, because that check branches
        // on it.
        updateOpenSetting();
        updateSaveButtonState();
    }

    private void onCategoryClicked(View v) {
        showCategoryFragment();
    }

    private void onJoinAuthToggled(View v) {
        updateJoinAuthorization();
    }

    private void onCommentMentionToggled(View v) {
        updateCommentMentionSetting();
    }

    private void onOptionClicked(View v) {
        showOptionFragment();
    }

    /**
     * 공개 설정 스위치 상태에 따라 카테고리 영역 표시 여부와 OPEN_YN 값을 업데이트
     */
    private void updateOpenSetting() {
        // Turning the switch off hides the category row but keeps the chosen category in
        // projectItem.
        if (binding.projectOpenSwitch.isChecked()) {
            binding.openCategoryLayout.setVisibility(View.VISIBLE);
            projectItem.setOPEN_YN("Y");
        } else {
            binding.openCategoryLayout.setVisibility(View.GONE);
            projectItem.setOPEN_YN("N");
        }
    }

    /**
     * 관리자 승인 스위치 상태를 프로젝트 아이템(JNNG_ATHZ_YN)에 반영
     */
    private void updateJoinAuthorization() {
        // Switch on stores "Y" and switch off stores "N". The save colour is not recomputed on
        // this toggle.
        if (binding.adminApprovalSwitch.isChecked()) {
            projectItem.setJNNG_ATHZ_YN("Y");
        } else {
            projectItem.setJNNG_ATHZ_YN("N");
        }
    }

    /**
     * 전사 스위치 상태를 프로젝트 아이템(CMNM_YN)에 반영
     */
    private void updateCommentMentionSetting() {
        // Switch on stores "Y" and switch off stores "N" in CMNM_YN, which only the C102 request
        // sends.
        if (binding.companyAllSwitch.isChecked()) {
            projectItem.setCMNM_YN("Y");
        } else {
            projectItem.setCMNM_YN("N");
        }
    }

    /**
     * 카테고리 설정 시트를 표시하여 사용자가 새로운 카테고리를 선택
     *
     * @see CreateProjectCategoryFragment 카테고리 설정 시트
     */
    public void showCategoryFragment() {
        try {
            // The sheet is added on top of the form, not swapped in, and put on the back stack, so
            // onBackPressed can pop it and return to the unchanged form.
            UIUtils.hideKeyboard(this,
                    binding.projectNameInput);
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();

            CreateProjectCategoryFragment categoryFragment = new CreateProjectCategoryFragment();
            ft.add(R.id.fl_Container, categoryFragment, "CreateProjectCategoryFragment");
            ft.addToBackStack(null);

            ft.commit();

        } catch (Exception e) {
            PrintLog.printException(e);
        }
    }

    /**
     * 카테고리 설정 시트 선택된 카테고리 정보 업데이트(없는 경우 빈 값으로 설정되며, 자동 저장은 수행하지 않음)
     *
     * @param category 선택된 카테고리 정보, null인 경우 카테고리 정보 초기화
     */
    public void onCategorySelected(ProjectCategoryItem category) {

        // A null selection clears both the code and the name. The label then falls back to the
        // PRJCREATE_A_011 prompt below.
        if (category == null) {
            projectItem.setCNTS_CATG_SRNO("");
            projectItem.setCNTS_CATG_NAME("");
        } else {
            projectItem.setCNTS_CATG_SRNO(category.getCategoryCode());
            projectItem.setCNTS_CATG_NAME(category.getName());
        }

        // The label is decided by the code, not the name. An item with a code and an empty name
        // would show an empty label.
        if (!TextUtils.isEmpty(projectItem.getCNTS_CATG_SRNO())) {
            binding.categorySettingText.setText(projectItem.getCNTS_CATG_NAME());
        } else {
            binding.categorySettingText.setText(R.string.PRJCREATE_A_011);
        }

        updateSaveButtonState();
    }

    /**
     * 설명 입력 시트를 표시하여 사용자가 프로젝트 설명 입력 또는 수정
     *
     * @see CreateProjectExplainFragment 설명 입력 시트
     */
    public void showExplainFragment() {
        try {

            UIUtils.hideKeyboard(this,
                    binding.projectNameInput);

            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            CreateProjectExplainFragment explainFragment = new CreateProjectExplainFragment();
            Bundle bundle = new Bundle();
            // The current description is handed to the sheet under the key "CNTN" so it opens
            // pre-filled.
            bundle.putString("CNTN", projectItem.getCNTN());
            explainFragment.setArguments(bundle);

            ft.add(R.id.fl_Container, explainFragment, "CreateProjectExplainFragment");
            ft.addToBackStack(null);
            ft.commit();

        } catch (Exception e) {
            PrintLog.printException(e);
        }
    }

    /**
     * 설명 입력 화면 내용이 업데이트 되면 해당 내용을 수신하여 업데이트
     *
     * @param content 설명 입력 화면 입력된 설명 내용
     */
    public void onExplainChanged(String content) {
        projectItem.setCNTN(content);
        // The text is set before the visibility toggle, so an empty result leaves the text view
        // hidden with empty text.
        binding.projectExplainText.setText(projectItem.getCNTN());

        if(TextUtils.isEmpty(projectItem.getCNTN())) {
            binding.inputProjectExplainText.setVisibility(View.VISIBLE);
            binding.projectExplainText.setVisibility(View.GONE);
        } else {
            binding.inputProjectExplainText.setVisibility(View.GONE);
            binding.projectExplainText.setVisibility(View.VISIBLE);
        }

        updateSaveButtonState();
    }

    /**
     * 저장 버튼 활성화 상태 설정
     * <p>
     * 제목이 입력되어 있고, 공개설정인 경우 카테고리가 선택되었거나 원본과 내용이 달라진 경우 저장버튼 활성화
     */
    private void updateSaveButtonState() {
        // Example: title "Team" with OPEN_YN "N" enables saving. Title "Team", OPEN_YN "Y", no
        // category, and projectItem still equal to the baseline disables it. The same case with
        // any other field changed enables it. An empty title always disables it.
        if(!TextUtils.isEmpty(projectItem.getTTL())) {
            if(projectItem.getOPEN_YN().equals("Y")) {
                // 공개 프로젝트 처리
                if(!TextUtils.isEmpty(projectItem.getCNTS_CATG_SRNO())) {
                    saveEnabled = true;
                } else {
                    if(!projectItem.equals(originalProjectItem)) {
                        saveEnabled = true;
                    } else  {
                        saveEnabled = false;
                    }
                }
            } else {
                saveEnabled = true;
            }
        } else {
            saveEnabled = false;
        }

        // Only the text colour reflects the state; the save click still reaches submitProject,
        // which checks again.
        if (saveEnabled) {
            binding.createProjectText
                    .setTextColor(getResources().getColor(R.color.create_project_text_enable_color));
        } else {
            binding.createProjectText
                    .setTextColor(getResources().getColor(R.color.create_project_text_disable_color));
        }
    }

    /**
     * 프로젝트 저장을 실행하는 메서드. {@link #isEditMode} 값에 따라 API 호출
     *
     */
    public void submitProject() {
        // The category check runs before the title check. An open project with neither title nor
        // category therefore shows PRJCREATE_A_013 first. Neither dialog has a callback, so the
        // user stays on the form.
        if ((projectItem.getOPEN_YN().equals("Y")) && (TextUtils.isEmpty(projectItem.getCNTS_CATG_SRNO()))) {
            new MaterialDialog.Builder(this)
                    .title(R.string.ANOT_A_000)
                    .content(R.string.PRJCREATE_A_013)
                    .positiveText(R.string.ANOT_A_001)
                    .negativeText(R.string.ANOT_A_002)
                    .show();
            return;
        }
        if (TextUtils.isEmpty(projectItem.getTTL())) {
            new MaterialDialog.Builder(this)
                    .title(R.string.ANOT_A_000)
                    .content(R.string.PRJCREATE_A_014)
                    .positiveText(R.string.ANOT_A_001)
                    .negativeText(R.string.ANOT_A_002)
                    .show();
            return;
        }

        UIUtils.hideKeyboard(this,
                binding.projectNameInput);
        // Edit mode updates the project through U101; otherwise C102 creates it. Both replies
        // arrive in msgTrRecv.
        if (isEditMode) {
            msgTrSend("COLABO2_U101");
        } else {
            msgTrSend("COLABO2_C102");
        }
    }

    /**
     * 옵션 설정 화면의 설정에 따라 설정 업데이트
     *
     * @param showInProjectTab  true면 NOTICE_TYPE "1", 아니면 "2"
     * @param disableMgnCompany true면 MNGR_WR_YN "N", 아니면 "Y"
     * @param disableMgnThread  true면 MNGR_WR_CM_YN "N", 아니면 "Y"
     * @param showInSearch      true면 READ_AUTH_YN "N", 아니면 "Y"
     * @param showInNotice      true면 PRJ_AUTH "N", 아니면 "Y"
     * @param useHideFeature    true면 POST_MOD_DEL_AUTH_YN "Y", 아니면 "N"
     * @param postUneditable    true면 REPLY_MOD_DEL_AUTH_YN "Y", 아니면 "N"
     *
     */
    public void updateAuthorityOptions(boolean showInProjectTab, boolean disableMgnCompany,
                                       boolean disableMgnThread, boolean showInSearch,
                                       boolean showInNotice, boolean useHideFeature, boolean postUneditable) {
        // Several flags are inverted from their parameters. For example, showInSearch true stores
        // READ_AUTH_YN "N" and showInNotice true stores PRJ_AUTH "N".
        if (showInProjectTab) {
            projectItem.setNOTICE_TYPE("1");
        } else {
            projectItem.setNOTICE_TYPE("2");
        }

        if (disableMgnCompany) {
            projectItem.setMNGR_WR_YN("N");
        } else {
            projectItem.setMNGR_WR_YN("Y");
        }

        if (disableMgnThread) {
            projectItem.setMNGR_WR_CM_YN("N");
        } else {
            projectItem.setMNGR_WR_CM_YN("Y");
        }

        if (showInSearch) {
            projectItem.setREAD_AUTH_YN("N");
        } else {
            projectItem.setREAD_AUTH_YN("Y");
        }

        if (showInNotice) {
            projectItem.setPRJ_AUTH("N");
        } else {
            projectItem.setPRJ_AUTH("Y");
        }

        if (useHideFeature) {
            projectItem.setPOST_MOD_DEL_AUTH_YN("Y");
        } else {
            projectItem.setPOST_MOD_DEL_AUTH_YN("N");
        }

        if (postUneditable) {
            projectItem.setREPLY_MOD_DEL_AUTH_YN("Y");
        } else {
            projectItem.setREPLY_MOD_DEL_AUTH_YN("N");
        }

        // The grey PRJCREATE_A_015 label appears only when showInProjectTab, disableMgnCompany,
        // disableMgnThread, showInSearch and showInNotice are all true. Example: the same call
        // with showInSearch false stores READ_AUTH_YN "Y" and shows the blue PRJCREATE_A_016
        // label. useHideFeature and postUneditable do not affect the label.
        if ("1".equals(projectItem.getNOTICE_TYPE())
                && "N".equals(projectItem.getMNGR_WR_YN())
                && !"Y".equals(projectItem.getMNGR_WR_CM_YN())
                && "N".equals(projectItem.getREAD_AUTH_YN())
                && "N".equals(projectItem.getPRJ_AUTH())) {
            binding.optionSettingText.setTextColor(Color.parseColor("#8e8e93"));
            binding.optionSettingText.setText(R.string.PRJCREATE_A_015);
        } else {
            binding.optionSettingText.setTextColor(Color.parseColor("#517ef6"));
            binding.optionSettingText.setText(R.string.PRJCREATE_A_016);
        }
    }

    /**
     * 프로젝트 옵션 설정을 위한 설정 시트
     *
     * @see CreateProjectOptionFragment 옵션 설정 시트
     */
    public void showOptionFragment() {
        try {
            // The keyboard is hidden first because the sheet covers the title field. No arguments
            // are passed; the working item is reachable through getProjectItem.
            UIUtils.hideKeyboard(this,
                    binding.projectNameInput);
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            CreateProjectOptionFragment optionFragment = new CreateProjectOptionFragment();

            ft.add(R.id.fl_Container, optionFragment, "CreateProjectOptionFragment");
            ft.addToBackStack(null);

            ft.commit();
        } catch (Exception e) {
            PrintLog.printException(e);
        }
    }

    /**
     * {@link com.brilalin.sws.comm.tran.BizInterface}
     *
     */
    @Override
    public void msgTrSend(String trCode) {
        try {
            // Registration: every value comes from projectItem plus the stored user id and
            // registration time. CMNM_YN and the post and reply edit flags are sent here.
            if (trCode.equals("COLABO2_C102")) {
                TX_COLABO2_C102_REQ txData = new TX_COLABO2_C102_REQ(this, trCode);

                txData.setRegistrantId(BizPref.Config.instance.getUserId(this));
                txData.setRegisterDttm(BizPref.Config.instance.getRgsnDttm(this));
                // 프로젝트 생성(등록) information
                txData.setTitle(projectItem.getTTL());
                txData.setContent(projectItem.getCNTN());
                txData.setCompanyYn(projectItem.getCMNM_YN());
                txData.setProjectAuth(projectItem.getPRJ_AUTH());
                txData.setManagerWriteYn(projectItem.getMNGR_WR_YN());

                // The manager comment-write flag is sent only when the deploy list has a non-empty
                // WRITE_AUTHORITY_SEPARATE value.
                if (!TextUtils.isEmpty(deployList.getWRITE_AUTHORITY_SEPARATE())) {
                    txData.setManagerCommentWriteYn(projectItem.getMNGR_WR_CM_YN());
                }

                txData.setCoverImageUrl(projectItem.getCOVER_IMG_URL());
                txData.setOpenYn(projectItem.getOPEN_YN());
                txData.setContentsCategorySrno(projectItem.getCNTS_CATG_SRNO());
                txData.setNoticeType(projectItem.getNOTICE_TYPE());
                txData.setAlarmGb(projectItem.getALAM_GB());
                txData.setJoinApprovalYn(projectItem.getJNNG_ATHZ_YN());
                txData.setSearchAuthYn(projectItem.getREAD_AUTH_YN());
                txData.setPostModDelAuthYn(projectItem.getPOST_MOD_DEL_AUTH_YN());
                txData.setReplyModDelAuthYn(projectItem.getREPLY_MOD_DEL_AUTH_YN());

                comTran.sendRequest(trCode, txData.getSendMessage(), Boolean.TRUE);

            } else if (trCode.equals("COLABO2_U101")) {
                // Update: keyed by COLABO_SRNO, which was copied from detailView in edit mode.
                TX_COLABO2_U101_REQ txData = new TX_COLABO2_U101_REQ(this, "COLABO2_U101");
                txData.setUserId(BizPref.Config.instance.getUserId(this));
                txData.setRgsnDttm(BizPref.Config.instance.getRgsnDttm(this));

                txData.setColaboSrno(projectItem.getCOLABO_SRNO());
                txData.setTtl(projectItem.getTTL());
                txData.setCntn(projectItem.getCNTN());
                txData.setPrjAuth(projectItem.getPRJ_AUTH());
                txData.setMngrWrYn(projectItem.getMNGR_WR_YN());
                txData.setMngrWrCmYn(projectItem.getMNGR_WR_CM_YN());
                txData.setCoverImgUrl(projectItem.getCOVER_IMG_URL());
                txData.setOpenYn(projectItem.getOPEN_YN());
                txData.setCntsCatgSrno(projectItem.getCNTS_CATG_SRNO());
                txData.setNoticeType(projectItem.getNOTICE_TYPE());
                txData.setAlamGb(projectItem.getALAM_GB());
                txData.setJnngAthzYn(projectItem.getJNNG_ATHZ_YN());
                txData.setSrchAuthYn(projectItem.getREAD_AUTH_YN());

                comTran.sendRequest(trCode, txData.getSendMessage(), Boolean.TRUE);
            }  else if (trCode.equals("FLOW_COVER_IMG_R001")) {
                // Sends only the user id and registration time; the reply supplies the cover URL
                // handled in msgTrRecv.
                TX_FLOW_COVER_IMG_R001_REQ txData = new TX_FLOW_COVER_IMG_R001_REQ(this, trCode);
                txData.setUserId(BizPref.Config.instance.getUserId(this));
                txData.setRegDttm(BizPref.Config.instance.getRgsnDttm(this));
                comTran.sendRequest(trCode, txData.getSendMessage(), Boolean.TRUE);
            }
        } catch (Exception e) {
            PrintLog.printException(e);
        }
    }

    /**
     * {@link com.brilalin.sws.comm.tran.BizInterface}
     * 
     */
    @Override
    public void msgTrRecv(String strCode, Object strData) {
        try {
            // The launch intent is reused as the result, with the new project serial and title
            // added. A ProjectEvent is posted on the bus before the screen finishes.
            if (strCode.equals("COLABO2_C102")) {
                TX_COLABO2_C102_RES txData = new TX_COLABO2_C102_RES(this, strData, strCode);

                Intent returnIntent = getIntent();
                returnIntent.putExtra("COLABO_SRNO", txData.getColaboSrno());
                returnIntent.putExtra("TTL", projectItem.getTTL());
                setResult(AppCompatActivity.RESULT_OK, returnIntent);

                Extra_Invite extra = new Extra_Invite(this);
                extra.param.setIsNewShow("Y");

                // 프로젝트 데이터 갱신 이벤트 전달
                EventProvider.getBus().post(new ProjectEvent(ProjectEvent.EVENT_TYPE.PROJECT_DATA_UPDATE, txData.getColaboSrno()));

                finish();
            } else if (strCode.equals("COLABO2_U101")) {
                // The U101 reply body is not parsed. The edited values are written back into
                // detailView and its bundle is returned, so the caller sees the new state without
                // a reload.
                detailView.param.setColaboName(projectItem.getTTL());
                detailView.param.setMngrWrYn(projectItem.getMNGR_WR_YN());
                detailView.param.setMngrWrCmYn(projectItem.getMNGR_WR_CM_YN());
                detailView.param.setPrjAuth(projectItem.getPRJ_AUTH());
                detailView.param.setContent(projectItem.getCNTN());
                detailView.param.setCoverImgUrl(projectItem.getCOVER_IMG_URL());
                detailView.param.setJnngAthzYn(projectItem.getJNNG_ATHZ_YN());
                detailView.param.setCmnmYn(projectItem.getCMNM_YN());
                detailView.param.setOpenYn(projectItem.getOPEN_YN());
                detailView.param.setCntsCatgSrno(projectItem.getCNTS_CATG_SRNO());
                detailView.param.setNoticeType(projectItem.getNOTICE_TYPE());
                detailView.param.setAlamGb(projectItem.getALAM_GB());
                detailView.param.setColaboSrno(projectItem.getCOLABO_SRNO());
                detailView.param.setReadAuthYn(projectItem.getREAD_AUTH_YN());

                Intent returnIntent = getIntent();
                returnIntent.putExtras(detailView.getBundle());
                setResult(AppCompatActivity.RESULT_OK, returnIntent);

                finish();
            }  else if (strCode.equals("FLOW_COVER_IMG_R001")) {
                // The returned URL replaces COVER_IMG_URL and is shown with caching turned off.
                // Saving is then re-evaluated because the item now differs from the baseline.
                TX_FLOW_COVER_IMG_R001_RES txData = new TX_FLOW_COVER_IMG_R001_RES(this, strData, strCode);
                projectItem.setCOVER_IMG_URL(txData.getCoverImgUrl());
                Glide.with(this).load(projectItem.getCOVER_IMG_URL())
                        .diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true)
                        .into(binding.coverImage);
                updateSaveButtonState();
            }
        } catch (Exception e) {
            PrintLog.printException(e);
        }
    }

    @Override
    public void msgTrCancel(String strCode) {

    }

    @Override
    public void msgTrError(String strCode) throws Exception {

    }

    private void handleCropResult(@NonNull Intent result) {
        // UCrop.getOutput gives the output URI. A null value leads to the CROP_A_000 toast in the
        // else branch.
        final Uri resultUri = UCrop.getOutput(result);
        if (resultUri != null) {
            try {
                // startCrop writes through Uri.fromFile, so the expected scheme is "file". Any
                // other scheme skips both the preview and the upload.
                if (resultUri != null && resultUri.getScheme().equals("file")) {

                    // The local crop is previewed at once, before the upload finishes.
                    Glide.with(this).load(resultUri.getPath())
                            .diskCacheStrategy(DiskCacheStrategy.NONE)
                            .skipMemoryCache(true)
                            .into(binding.coverImage);

                    // The file id, owner id and file path all hold the local crop path. The other
                    // descriptive fields stay empty until the upload reply fills a separate item.
                    PhotoFileItem cropImageItem = new PhotoFileItem();
                    cropImageItem.setFileId(resultUri.getPath());
                    cropImageItem.setOwnerId(resultUri.getPath());
                    cropImageItem.setSelected(true);
                    cropImageItem.setOrderIndex(photoIdCounter.incrementAndGet());

                    cropImageItem.setThumbnailPath("");
                    cropImageItem.setFileName("");
                    cropImageItem.setFilePath(cropImageItem.getFileId());
                    cropImageItem.setMimeType("");
                    cropImageItem.setUploadUrl("");

                    // Upload reply: the first file record becomes coverPhotoItem, and its
                    // attachment serial, not a URL, is stored as COVER_IMG_URL. With no records
                    // the cover value stays as it was, but the save state is still recomputed.
                    FileUploadCallback fileUploadCallback = new FileUploadCallback() {
                        @Override
                        public void msgTrRecv(String strCode, Object strData) {
                            try {
                                TX_FLOW_UPLOAD_C001_RES txData = new TX_FLOW_UPLOAD_C001_RES(CreateProjectActivity.this, strData, strCode);
                                TX_FLOW_UPLOAD_C001_RES_FILE_REC txRecord = txData.getFileRec();

                                txRecord.moveFirst();
                                if(!txRecord.isEOR()) {
                                    coverPhotoItem = new PhotoFileItem();
                                    coverPhotoItem.setFileName(txRecord.getFileNm());
                                    coverPhotoItem.setUploadUrl(txRecord.getFileDownUrl());
                                    coverPhotoItem.setFileId(txRecord.getAtchSrno());
                                    coverPhotoItem.setFilePath(txRecord.getImgPath());
                                    coverPhotoItem.setThumbnailPath(txRecord.getThumImgPath());

                                    projectItem.setCOVER_IMG_URL(coverPhotoItem.getFileId());
                                }
                                updateSaveButtonState();
                            } catch (Exception e) {
                                PrintLog.printException(e);
                            }
                        }

                        @Override
                        public void onUploadResult(JSONArray pathArray, JSONArray contextArray, RequestCallback requestCallback) {

                        }
                    };

                    // The upload list holds exactly one item, the cropped cover image.
                    ArrayList<PhotoFileItem> dataArray = new ArrayList();
                    dataArray.add(cropImageItem);

                    UploadTranFile upload = new UploadTranFile(this, null);
                    upload.startFileUpload("FLOW_UPLOAD_C001", dataArray, fileUploadCallback);
                }
            } catch (Exception e) {
                // Any failure before or while starting the upload is shown to the user through
                // ErrorUtils.
                ErrorUtils.showError(this, "오류가 발생하였습니다", e);
            }
        } else {
            UIUtils.CollaboToast.makeText(this, R.string.CROP_A_000, Toast.LENGTH_SHORT).show();
        }
    }

    private void handleCropError(@NonNull Intent result) {
        // The toast shows UCrop's error message, or CROP_A_002 when there is none.
        final Throwable cropError = UCrop.getError(result);
        if (cropError != null) {
            UIUtils.CollaboToast.makeMessageText(this, cropError.getMessage(),
                    Toast.LENGTH_LONG).show();
        } else {
            UIUtils.CollaboToast.makeText(this, R.string.CROP_A_002, Toast.LENGTH_SHORT).show();
        }

        try {
            // The report text is the CROP_A_002 string, a newline, then "handleCropError",
            // followed by the error message with no separator.
            String strMsg = getString(R.string.CROP_A_002) + "\n";
            strMsg += "handleCropError";

            if(cropError != null) {
                strMsg += cropError.getMessage();
            }

            Exception e = new Exception(strMsg);
            ErrorUtils.reportException(e);
        } catch (Exception e) {
            PrintLog.printException(e);
        }
    }

    private void showImageSourceDialog() {
        // The item index decides the source: 0 is the default-image picker, 1 is the camera and 2
        // is the gallery.
        final CharSequence[] items = { getString(R.string.PRJCREATE_A_017), getString(R.string.PRJCREATE_A_018), getString(
                R.string.PRJCREATE_A_019) };
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.PRJCREATE_A_020);
        builder.setItems(items, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int item) {
                switch (item) {
                    case 0: {
                        // 디폴트 이미지 변경
                        try {
                            Intent intent = new Intent(CreateProjectActivity.this, CreateProjectSelectImageActivity.class);
                            startActivityForResult(intent, REQUEST_SELECT_IMAGE);
                        } catch (Exception e) {
                            PrintLog.printException(e);
                        }
                        break;
                    }
                    case 1: {
                        // 카메라 촬영
                        try {
                            // The camera starts only when both checks return their own codes. &&
                            // short-circuits, so storage is checked only after the camera check
                            // passes. The launch is posted 300 ms later.
                            if (handlePermissionRequest(PERMISSION_CAMERA, REQUEST_CAMERA_PERMISSION) == REQUEST_CAMERA_PERMISSION
                                    && handlePermissionRequest(PERMISSION_STORAGE, PICK_MODE_CAMERA) == PICK_MODE_CAMERA) {
                                // 안드로드6.0권한체크(카메라 권한 부여 되었을 경우에만 정상작동 됨)
                                new Handler().postDelayed(new Runnable() {
                                  public void run() {
                                      PictureUtil.doTakePhotoAction(CreateProjectActivity.this,
                                              createCameraImageUri());
                                  }
                            }, 300);
                            }
                        } catch (Exception e) {
                            PrintLog.printException(e);
                        }
                        break;
                    }
                    case 2: {
                        // 라이브러리에서 선택
                        try {
                            // The gallery opens only when the storage check returns
                            // REQUEST_STORAGE_PERMISSION; otherwise onRequestPermissionsResult
                            // takes over with the same request code.
                            if (handlePermissionRequest(PERMISSION_STORAGE, REQUEST_STORAGE_PERMISSION) == REQUEST_STORAGE_PERMISSION) {
                                Intent intent = new Intent("team.flow.flowEnt.bizplay.collabo.ACTION_MULTIPLE_PICK");
                                intent.putExtra("cnt", 1);
                                intent.putExtra("TITLE", getString(R.string.PRJCREATE_A_019));
                                startActivityForResult(intent, 9999);
                            }
                        } catch (Exception e) {
                            PrintLog.printException(e);
                        }
                        break;
                    }
                    }
                }
        }).create().show();
    }

    public Uri createCameraImageUri() {
        // Besides returning the URI, this stores the path in cameraImagePath. It must run right
        // before each camera launch so the 9998 result reads the matching file.
        cameraImagePath = CommonUtil.createImageFilePath(this);
        return CommonUtil.getFileUri(getApplicationContext(),
                cameraImagePath);
    }

    private void startCrop(@NonNull Uri uri) {
        // Each crop writes to the same cache file, overwriting the previous one.
        cropOutputUri = Uri.fromFile(new File(getCacheDir(), CROP_FILE_NAME));

        UCrop uCrop = UCrop.of(uri, cropOutputUri);

        // A fixed 4:3 ratio and a 1024-pixel cap on each side. Example: a wide source comes back
        // at most 1024 by 768.
        uCrop = uCrop.withAspectRatio(4, 3);
        uCrop = uCrop.withMaxResultSize(MAX_RESULT_SIZE, MAX_RESULT_SIZE);

        UCrop.Options options = new UCrop.Options();
        // JPEG at quality 90. The result arrives in onActivityResult under UCrop.REQUEST_CROP.
        options.setCompressionFormat(Bitmap.CompressFormat.JPEG);
        options.setCompressionQuality(90);
        uCrop.withOptions(options);
        uCrop.start(CreateProjectActivity.this);
    }

    private int getArrowIconRes() {
        // With isDarkTheme fixed at true, this always returns ico_arrow_004_bk.
        return isDarkTheme() ? R.drawable.ico_arrow_004_bk : R.drawable.ico_arrow_004;
    }

    private int getMenuIconRes() {
        return isDarkTheme() ? R.drawable.menu_05_bk : R.drawable.menu_05;
    }

    private int getTextColor() {
        // Dark theme yields "#111111" text, used for the description view.
        return Color.parseColor(isDarkTheme() ? "#111111" : "#ffffff");
    }

    /**
     * Returns the live working item itself, so changes made through it go straight into the data
     * that msgTrSend sends.
     */
    public CreateProjectItem getProjectItem() {
        return projectItem;
    }
}
