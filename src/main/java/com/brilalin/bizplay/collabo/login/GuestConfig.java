/*
 * Shows and edits a guest user's profile. Every displayed value is read from BizPref.Config, and
 * each edit is written back there before refreshProfileViews redraws the screen. Tapping a field
 * row opens ConfigProfileUpdate with that field's current value, and the edit comes back as a
 * ProfileEvent on the ConfigProvider bus, which updateProfile stores. A new photo goes through the
 * storage permission, the system picker and a square UCrop crop, then is uploaded as Base64 by a
 * COLABO2_USER_PRFL_U002 transaction whose response supplies the stored photo path. The done
 * action moves on to MaterialSlideMenuActivity only once name, email and cellphone are all
 * non-empty.
 */
package com.brilalin.bizplay.collabo.login;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.squareup.otto.Subscribe;
import com.brilalin.bizplay.collabo.MaterialSlideMenuActivity;
import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.comm.pref.BizPref;
import com.brilalin.bizplay.collabo.comm.ui.BaseActivity;
import com.brilalin.bizplay.collabo.comm.util.CircleTransform;
import com.brilalin.bizplay.collabo.comm.util.CommonUtil;
import com.brilalin.bizplay.collabo.comm.util.ErrorUtils;
import com.brilalin.bizplay.collabo.comm.util.FormatUtil;
import com.brilalin.bizplay.collabo.comm.util.UIUtils;
import com.brilalin.bizplay.collabo.config.ConfigProfileUpdate;
import com.brilalin.bizplay.collabo.otto.ConfigProvider;
import com.brilalin.bizplay.collabo.otto.event.ProfileEvent;
import com.brilalin.bizplay.collabo.tran.BizInterfaceAdapter;
import com.brilalin.bizplay.collabo.tran.ComTran;
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_USER_PRFL_U002_REQ;
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_USER_PRFL_U002_RES;
import com.brilalin.sws.comm.debug.PrintLog;
import com.brilalin.sws.comm.picture.PictureUtil;
import com.brilalin.sws.comm.util.Convert;
import com.yalantis.ucrop.UCrop;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Stays registered on the ConfigProvider bus from onCreate to onDestroy so that updateProfile
 * receives the edits made in ConfigProfileUpdate.
 */
public class GuestConfig extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tvToolbarTitle)
    TextView tvToolbarTitle;

    @BindView(R.id.llProfile)
    LinearLayout llProfile;
    @BindView(R.id.ivMyPhoto)
    ImageView ivMyPhoto;
    @BindView(R.id.tvUserName)
    TextView tvUserName;
    @BindView(R.id.tvNameAstric)
    TextView tvNameAstric;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvEmail)
    TextView tvEmail;
    @BindView(R.id.tvMailAstric)
    TextView tvMailAstric;
    @BindView(R.id.tvCellPhone)
    TextView tvCellPhone;
    @BindView(R.id.tvPhoneAstric)
    TextView tvPhoneAstric;
    @BindView(R.id.tvCompany)
    TextView tvCompany;
    @BindView(R.id.tvDepartment)
    TextView tvDepartment;
    @BindView(R.id.tvPosition)
    TextView tvPosition;
    @BindView(R.id.tvCompanyNumber)
    TextView tvCompanyNumber;
    /**
     * Action view of the done menu item; it stays null until onCreateOptionsMenu runs, which is
     * why refreshProfileViews checks it before use.
     */
    TextView doneView;

    /**
     * Path of the crop target file in the cache dir, filled in by createTempImageUri.
     */
    private String tempImagePath = "";
    private final String tempFileName = "SampleCropImage.jpeg";
    /**
     * Destination that UCrop writes the cropped image to; createTempImageUri must set it before
     * startCrop runs.
     */
    private Uri tempImageUri;
    /**
     * Request codes that tell the gallery pick apart in onActivityResult and the storage
     * permission answer apart in onRequestPermissionsResult.
     */
    private final int requestGallery = 1;
    private final int requestCamera = 2;
    private final int requestPermission = 3;
    /**
     * Upper bound in pixels for each side of the cropped image, so the result is at most 1024 x
     * 1024.
     */
    private final int maxResultSize = 1024;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.config_profile_setting);
        ButterKnife.bind(this);
        // Pairs with unregister in onDestroy; without registration, ProfileEvent posts never reach
        // updateProfile.
        ConfigProvider.getBus().register(this);

        setupToolbar();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ConfigProvider.getBus().unregister(this);
    }

    private void setupToolbar() {
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setDisplayHomeAsUpEnabled(false);
        }
        tvToolbarTitle.setText(R.string.SETTING_A_017);
        tvToolbarTitle.setTextColor(Color.parseColor("#111111"));
        // Required-field markers for the same three fields that isProfileComplete checks.
        tvNameAstric.setVisibility(View.VISIBLE);
        tvMailAstric.setVisibility(View.VISIBLE);
        tvPhoneAstric.setVisibility(View.VISIBLE);
        // Runs before the options menu exists, so doneView is still null here and only the photo
        // and field values are filled.
        refreshProfileViews();
    }

    /**
     * True only when the stored email, cellphone number and user name are all non-empty; company,
     * department, position and company number are optional. It reads preferences fresh on each
     * call, so it reflects edits that updateProfile has just stored.
     */
    private boolean isProfileComplete() {
        BizPref.Config config = BizPref.Config.instance;
        return !TextUtils.isEmpty(config.getEml(this))
                && !TextUtils.isEmpty(config.getCellphoneNo(this))
                && !TextUtils.isEmpty(config.getUserNm(this));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_guest_profile, menu);
        MenuItem doneItem = menu.findItem(R.id.action_done);
        doneView = (TextView) doneItem.getActionView();
        // Starts at the translucent (alpha 0x7f) form of the normal colour whatever the profile
        // state; later refreshProfileViews calls switch it to solid #111111 once the profile is
        // complete.
        doneView.setTextColor(Color.parseColor("#7f111111"));
        // Kept enabled even when the profile is incomplete, so a tap shows the TOAST_A_005 message
        // instead of being ignored.
        doneView.setEnabled(true);
        doneView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Checks preferences again at tap time rather than relying on the colour; finish()
                // removes this screen so back does not return to it.
                if (isProfileComplete()) {
                    Intent intent = new Intent(GuestConfig.this, MaterialSlideMenuActivity.class);
                    startActivity(intent);
                    finish();
                } else {
                    UIUtils.CollaboToast.makeText(GuestConfig.this, getString(R.string.TOAST_A_005), Toast.LENGTH_SHORT).show();
                }
            }
        });
        return super.onCreateOptionsMenu(menu);
    }

    @OnClick(R.id.ivEditPhoto)
    public void onEditProfilePhoto() {
        showPhotoOptions();
    }

    /**
     * Builds the photo menu from strings. The SETTING_A_023 entry, which leads to the gallery
     * picker, is always first. SETTING_A_024 is appended only when a profile photo path is stored,
     * so a user with no photo sees a single entry.
     */
    public void showPhotoOptions() {
        ArrayList<String> items = new ArrayList<>();
        items.add(getString(R.string.SETTING_A_023));

        if (!TextUtils.isEmpty(BizPref.Config.instance.getPrflPhoto(this))) {
            items.add(getString(R.string.SETTING_A_024));
        }

        // The listener matches the tapped entry by its text rather than by position, because the
        // list holds either one or two entries.
        final CharSequence[] itemArr = items.toArray(new CharSequence[0]);

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("");
        builder.setItems(itemArr, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Evaluates to which, the index of the tapped entry.
                int selected = which + itemArr.length - itemArr.length;
                if (getString(R.string.SETTING_A_025).equals(itemArr[selected])) {
                    tempImageUri = createTempImageUri();
                    PictureUtil.doTakePhotoAction(GuestConfig.this, tempImageUri);
                } else if (getString(R.string.SETTING_A_023).equals(itemArr[selected])) {
                    // The crop destination is prepared before the permission check, so a picker
                    // opened later from onRequestPermissionsResult still has a target for
                    // startCrop.
                    tempImageUri = createTempImageUri();
                    // 0 is PackageManager.PERMISSION_GRANTED; while the permission is not granted,
                    // the picker waits for the permission answer instead of opening here.
                    if (ContextCompat.checkSelfPermission(GuestConfig.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != 0) {
                        ActivityCompat.requestPermissions(GuestConfig.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, requestPermission);
                        return;
                    }
                    openGalleryPicker();
                } else if (getString(R.string.SETTING_A_024).equals(itemArr[selected])) {
                    // Sends the update with both names empty, which uploadProfilePhoto turns into
                    // a single entry with an empty SAVE_FILE_NM and no ORG_FILE_NM.
                    uploadProfilePhoto("", "");
                }
            }
        });

        AlertDialog alert = builder.show();
        // Lets a tap outside the list dismiss the dialog without choosing anything.
        alert.setCanceledOnTouchOutside(true);
    }

    /**
     * Opens a chooser for any openable image; the chosen URI comes back in onActivityResult under
     * requestGallery.
     */
    private void openGalleryPicker() {
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        startActivityForResult(Intent.createChooser(intent, getString(R.string.SETTING_A_027)), requestGallery);
    }

    /**
     * Always points at the same file, getCacheDir()/SampleCropImage.jpeg, so each new crop
     * overwrites the last one; it also records that path in tempImagePath.
     */
    public Uri createTempImageUri() {
        tempImagePath = getCacheDir() + "/" + tempFileName;
        return CommonUtil.getFileUri(getApplicationContext(), tempImagePath);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only successful results are routed: a gallery pick goes on to cropping and a finished
        // crop goes on to upload. A gallery result that has no URI shows CROP_A_001 instead.
        if (resultCode == RESULT_OK) {
            if (requestCode == requestGallery) {
                Uri imageUri = data.getData();
                if (imageUri != null) {
                    startCrop(imageUri);
                } else {
                    UIUtils.CollaboToast.makeTextById(this, R.string.CROP_A_001, 0).show();
                }
            } else if (requestCode == UCrop.REQUEST_CROP) {
                handleCropResult(data);
            }
        }
        // Checked apart from RESULT_OK because UCrop reports failure with its own result code;
        // this result is treated as a crop error whatever the request code.
        if (resultCode == UCrop.RESULT_ERROR) {
            handleCropError(data);
        }
    }

    /**
     * Crops the picked image into tempImageUri at a 1:1 aspect ratio, scaled down to at most
     * maxResultSize per side and compressed as PNG at quality 90; the result returns to
     * onActivityResult as UCrop.REQUEST_CROP.
     */
    private void startCrop(@NonNull Uri uri) {
        UCrop uCrop = UCrop.of(uri, tempImageUri)
                .withAspectRatio(1, 1)
                .withMaxResultSize(maxResultSize, maxResultSize);
        UCrop.Options options = new UCrop.Options();
        options.setCompressionFormat(Bitmap.CompressFormat.PNG);
        options.setCompressionQuality(90);
        uCrop.withOptions(options);
        uCrop.start(GuestConfig.this);
    }

    private void handleCropResult(@NonNull Intent result) {
        final Uri resultUri = UCrop.getOutput(result);
        if (resultUri != null) {
            try {
                // Only a file-scheme output is decoded and uploaded; any other scheme ends here
                // with no upload and no message.
                if (resultUri.getScheme().equals("file")) {
                    Bitmap selectedBitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), resultUri);
                    // The whole bitmap is sent Base64-encoded as the first argument, with an
                    // original name made of the current date-time followed by _thum.png.
                    uploadProfilePhoto(PictureUtil.getBase64EncodeByBitmap(selectedBitmap), Convert.ComDate.currDateTime() + "_thum.png");
                }
            } catch (Exception e) {
                // Failures while decoding or encoding the bitmap end in an error display rather
                // than a crash.
                ErrorUtils.showError(this, "오류가 발생하였습니다", e);
            }
        } else {
            UIUtils.CollaboToast.makeTextById(this, R.string.CROP_A_000, 0).show();
        }
    }

    /**
     * Shows UCrop's own error message when there is one, otherwise the generic CROP_A_002 text. It
     * then reports an exception whose message is that text plus handleCropError and the cause's
     * message. A failure while reporting is only logged, so the error path itself cannot crash.
     */
    private void handleCropError(@NonNull Intent result) {
        final Throwable cropError = UCrop.getError(result);
        if (cropError != null) {
            UIUtils.CollaboToast.makeText(this, cropError.getMessage(), Toast.LENGTH_SHORT).show();
        } else {
            UIUtils.CollaboToast.makeTextById(this, R.string.CROP_A_002, 0).show();
        }

        try {
            String message = getString(R.string.CROP_A_002) + "\n" + "handleCropError";
            if (cropError != null) {
                message += cropError.getMessage();
            }
            ErrorUtils.reportException(new Exception(message));
        } catch (Exception e) {
            PrintLog.printException(e);
        }
    }

    /**
     * Sends the photo transaction for the stored user id and registration time. An empty
     * uploadFileName selects the single-field file entry. Otherwise fileName, which holds Base64
     * image data when called from handleCropResult, goes under SAVE_FILE_NM and uploadFileName
     * goes under ORG_FILE_NM. Any failure while building or sending the request is only logged.
     */
    private void uploadProfilePhoto(final String fileName, final String uploadFileName) {
        try {
            TX_COLABO2_USER_PRFL_U002_REQ txRequest = new TX_COLABO2_USER_PRFL_U002_REQ(GuestConfig.this, "COLABO2_USER_PRFL_U002");
            txRequest.setUserId(BizPref.Config.instance.getUserId(this));
            txRequest.setRegisterTime(BizPref.Config.instance.getRgsnDttm(this));
            if (TextUtils.isEmpty(uploadFileName)) {
                txRequest.setImageFileList(buildSaveFileJson(""));
            } else {
                txRequest.setImageFileList(buildFileJson(fileName, uploadFileName));
            }

            ComTran comTran = new ComTran(GuestConfig.this, new BizInterfaceAdapter() {
                @Override
                public void msgTrRecv(String svcId, Object object) {
                    // Runs asynchronously when the reply arrives, after this method has returned.
                    super.msgTrRecv(svcId, object);
                    try {
                        TX_COLABO2_USER_PRFL_U002_RES response = new TX_COLABO2_USER_PRFL_U002_RES(GuestConfig.this, object, svcId);
                        // The photo path from the response replaces the stored one, and the
                        // refresh that follows makes Glide load the new image.
                        BizPref.Config.instance.setPrflPhoto(GuestConfig.this, response.getProfilePhoto());
                        refreshProfileViews();
                    } catch (Exception e) {
                        PrintLog.printException(e);
                    }
                }
            });
            comTran.msgTrSend("COLABO2_USER_PRFL_U002", txRequest.getSendMessage(), true);
        } catch (Exception e) {
            PrintLog.printException(e);
        }
    }

    /**
     * Builds a one-element array holding only SAVE_FILE_NM, e.g. [{"SAVE_FILE_NM":""}] for the
     * call from the photo menu.
     */
    private JSONArray buildSaveFileJson(String saveFileName) throws Exception {
        JSONArray fileArray = new JSONArray();
        JSONObject fileItem = new JSONObject();
        fileItem.put("SAVE_FILE_NM", saveFileName);
        fileArray.put(fileItem);
        return fileArray;
    }

    /**
     * Builds a one-element array holding both SAVE_FILE_NM and ORG_FILE_NM; from
     * uploadProfilePhoto the first carries the encoded image and the second the _thum.png name.
     */
    private JSONArray buildFileJson(String saveFileName, String orgFileName) throws Exception {
        JSONArray fileArray = new JSONArray();
        JSONObject fileItem = new JSONObject();
        fileItem.put("SAVE_FILE_NM", saveFileName);
        fileItem.put("ORG_FILE_NM", orgFileName);
        fileArray.put(fileItem);
        return fileArray;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Opens the picker only for this screen's request code and only when the first result is
        // granted; a denial, or an empty grantResults from a cancelled request, opens nothing.
        if (requestCode == requestPermission && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            openGalleryPicker();
        }
    }

    /**
     * Each row opens ConfigProfileUpdate with a TITLE, the current VALUE and a MAX_LENGTH, plus a
     * national CODE for the cellphone and company-number rows. The edited value comes back through
     * updateProfile rather than through an activity result.
     */
    @OnClick({R.id.llName, R.id.llEmail, R.id.llCellphone, R.id.llCompany, R.id.llPosition, R.id.llCompanyNumber, R.id.llDepartment})
    public void onViewClick(View view) {
        Intent intent = new Intent(this, ConfigProfileUpdate.class);
        switch (view.getId()) {
            case R.id.llName:
                intent.putExtra("TITLE", getString(R.string.SETTING_A_031));
                intent.putExtra("VALUE", BizPref.Config.instance.getUserNm(this));
                intent.putExtra("MAX_LENGTH", 20); // 입력할 수 있는 최대 글자수
                break;
            case R.id.llEmail:
                intent.putExtra("TITLE", getString(R.string.SETTING_A_050));
                intent.putExtra("VALUE", BizPref.Config.instance.getEml(this));
                intent.putExtra("MAX_LENGTH", 30);
                break;
            case R.id.llCellphone:
                intent.putExtra("TITLE", getString(R.string.SETTING_A_034));
                intent.putExtra("VALUE", BizPref.Config.instance.getCellphoneNo(this));
                intent.putExtra("CODE", BizPref.Config.instance.getClphNtnlCd(this));
                intent.putExtra("MAX_LENGTH", 100);
                break;
            case R.id.llCompany:
                intent.putExtra("TITLE", getString(R.string.SETTING_A_037));
                intent.putExtra("VALUE", BizPref.Config.instance.getBsnnNm(this));
                intent.putExtra("MAX_LENGTH", 30);
                break;
            case R.id.llDepartment:
                intent.putExtra("TITLE", getString(R.string.SETTING_A_039));
                intent.putExtra("VALUE", BizPref.Config.instance.getDvsnNm(this));
                intent.putExtra("MAX_LENGTH", 30);
                break;
            case R.id.llPosition:
                intent.putExtra("TITLE", getString(R.string.text_jobtitle));
                intent.putExtra("VALUE", BizPref.Config.instance.getJbclNm(this));
                intent.putExtra("MAX_LENGTH", 30);
                break;
            case R.id.llCompanyNumber:
                intent.putExtra("TITLE", getString(R.string.SETTING_A_043));
                intent.putExtra("VALUE", BizPref.Config.instance.getCmpnNo(this));
                intent.putExtra("CODE", BizPref.Config.instance.getCmpnNtnlCd(this));
                intent.putExtra("MAX_LENGTH", 100);
                break;
            // An unmatched id still starts ConfigProfileUpdate, just without any extras.
            default:
                break;
        }
        startActivity(intent);
    }

    /**
     * Maps event.age to the edited field: 0 name, 1 email, 2 cellphone, 3 company, 4 department, 5
     * position, 6 company number. event.name carries the new value; for 2 and 6, event.email
     * carries the national code stored alongside the number. Any other age stores nothing but
     * still redraws the screen.
     */
    @Subscribe
    public void updateProfile(ProfileEvent event) {
        switch (event.age) {
            case 0:
                BizPref.Config.instance.setUserNm(this, event.name);
                break;
            case 1:
                BizPref.Config.instance.setEml(this, event.name);
                break;
            case 2:
                BizPref.Config.instance.setClphNtnlCd(this, event.email);
                BizPref.Config.instance.setCellphoneNo(this, event.name);
                break;
            case 3:
                BizPref.Config.instance.setBsnnNm(this, event.name);
                break;
            case 4:
                BizPref.Config.instance.setDvsnNm(this, event.name);
                break;
            case 5:
                BizPref.Config.instance.setJbclNm(this, event.name);
                break;
            case 6:
                BizPref.Config.instance.setCmpnNtnlCd(this, event.email);
                BizPref.Config.instance.setCmpnNo(this, event.name);
                break;
            default:
                break;
        }
        refreshProfileViews();
    }

    /**
     * Redraws everything from preferences; it is called during onCreate, after each field edit and
     * after each photo upload response. The done action becomes solid #111111 only when
     * isProfileComplete holds.
     */
    private void refreshProfileViews() {
        boolean isProfileComplete = isProfileComplete();
        if (doneView != null) {
            doneView.setTextColor(Color.parseColor(isProfileComplete ? "#111111" : "#7f111111"));
        }

        // Loads the stored photo path cropped to a circle, caching the original data on disk;
        // user_thumb_80 shows while loading and if loading fails.
        Glide.with(this)
                .load(BizPref.Config.instance.getPrflPhoto(this))
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .transform(new CircleTransform(this))
                .placeholder(R.drawable.user_thumb_80)
                .error(R.drawable.user_thumb_80)
                .into(ivMyPhoto);
        tvUserName.setText(BizPref.Config.instance.getUserNm(this));

        tvName.setText(BizPref.Config.instance.getUserNm(this));
        tvEmail.setText(BizPref.Config.instance.getEml(this));
        tvCellPhone.setText(FormatUtil.formatPhoneNumber(BizPref.Config.instance.getCellphoneNo(this), BizPref.Config.instance.getClphNtnlCd(this)));

        String company = BizPref.Config.instance.getBsnnNm(this);
        // Empty optional fields show a default prompt string instead of blank text.
        tvCompany.setText(setValueText(company, getString(R.string.SETTING_A_038)));

        String department = BizPref.Config.instance.getDvsnNm(this);
        tvDepartment.setText(setValueText(department, getString(R.string.SETTING_A_040)));

        String position = BizPref.Config.instance.getJbclNm(this);
        tvPosition.setText(setValueText(position, getString(R.string.SETTING_A_042)));

        String companyNumber = BizPref.Config.instance.getCmpnNo(this);
        // The company number is formatted with its national code only when it is non-empty;
        // otherwise SETTING_A_044 is shown.
        tvCompanyNumber.setText(TextUtils.isEmpty(companyNumber) ? getString(R.string.SETTING_A_044)
                : FormatUtil.formatPhoneNumber(BizPref.Config.instance.getCmpnNo(this), BizPref.Config.instance.getCmpnNtnlCd(this)));
    }

    /**
     * Returns defValue when originText is null or empty; for example, an empty department yields
     * the SETTING_A_040 text.
     */
    private String setValueText(String originText, String defValue) {
        return TextUtils.isEmpty(originText) ? defValue : originText;
    }
}
