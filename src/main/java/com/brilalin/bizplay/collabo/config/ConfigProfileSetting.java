/*
 * Shows and edits the signed-in user's profile, using BizPref as the shared store that every
 * screen update reads from. On create it registers on the ConfigProvider bus and runs a two-step
 * server read: a FLOW_CUR_TIME_R001 request that may return a key, then the profile read. The
 * profile values are written into BizPref and redrawn by updateProfileViews. Text fields are
 * edited in ConfigProfileUpdate, and their new values arrive back as ProfileEvent messages on the
 * bus. A photo goes from the gallery through a UCrop square crop and is uploaded as base64;
 * withdrawal sends a delete request and then logs out according to the stored login type.
 */
package com.brilalin.bizplay.collabo.config;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.kakao.usermgmt.UserManagement;
import com.kakao.usermgmt.callback.LogoutResponseCallback;
import com.squareup.otto.Subscribe;
import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.comm.conf.Conf;
import com.brilalin.bizplay.collabo.comm.pref.BizPref;
import com.brilalin.bizplay.collabo.comm.ui.BaseActivity;
import com.brilalin.bizplay.collabo.comm.util.AES256Util;
import com.brilalin.bizplay.collabo.comm.util.CircleTransform;
import com.brilalin.bizplay.collabo.comm.util.ErrorUtils;
import com.brilalin.bizplay.collabo.comm.util.FormatUtil;
import com.brilalin.bizplay.collabo.comm.util.LogoutUtils;
import com.brilalin.bizplay.collabo.comm.util.RSAUtil;
import com.brilalin.bizplay.collabo.comm.util.UIUtils;
import com.brilalin.bizplay.collabo.otto.ConfigProvider;
import com.brilalin.bizplay.collabo.otto.event.ProfileEvent;
import com.brilalin.bizplay.collabo.tran.BizInterfaceAdapter;
import com.brilalin.bizplay.collabo.tran.ComTran;
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_USER_DELETE_001_REQ;
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_USER_PRFL_R002_REQ;
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_USER_PRFL_R002_RES;
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_USER_PRFL_U002_REQ;
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_USER_PRFL_U002_RES;
import com.brilalin.bizplay.collabo.tx.biz.TX_FLOW_CUR_TIME_R001_REQ;
import com.brilalin.bizplay.collabo.tx.biz.TX_FLOW_CUR_TIME_R001_RES;
import com.brilalin.sws.comm.debug.PrintLog;
import com.brilalin.sws.comm.picture.PictureUtil;
import com.brilalin.sws.comm.util.Convert;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.util.ArrayList;

import javax.crypto.SecretKey;

import org.json.JSONArray;
import org.json.JSONObject;

public class ConfigProfileSetting extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tvToolbarTitle)
    TextView tvToolbarTitle;
    @BindView(R.id.llProfile)
    LinearLayout llProfile;
    @BindView(R.id.tvNameAstric)
    TextView tvNameAstric;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvMailAstric)
    TextView tvMailAstric;
    @BindView(R.id.tvEmail)
    TextView tvEmail;
    @BindView(R.id.tvPhoneAstric)
    TextView tvPhoneAstric;
    @BindView(R.id.tvCellPhone)
    TextView tvCellPhone;
    @BindView(R.id.tvCompany)
    TextView tvCompany;
    @BindView(R.id.tvDepartment)
    TextView tvDepartment;
    @BindView(R.id.tvPosition)
    TextView tvPosition;
    @BindView(R.id.ivMyPhoto)
    ImageView ivMyPhoto;
    @BindView(R.id.tvUserName)
    TextView tvUserName;
    @BindView(R.id.tvCompanyNumber)
    TextView tvCompanyNumber;
    @BindView(R.id.tvDropOutFlow)
    TextView tvDropOutFlow;
    /**
     * Kept as a field so the checkbox listener created in onEditProfilePhoto can enable or disable
     * the withdrawal dialog's positive button after the dialog is built.
     */
    private View positiveButton;
    /**
     * Edit status taken from the profile response; when it equals "PART", every edit entry point
     * shows resultMessage as a toast and returns instead of opening an editor.
     */
    private String resultCode;
    private String resultMessage;
    /**
     * Set only when the profile read returns; updateProfileViews reads its withdrawal flag, so
     * before that response any exception from that read is absorbed by its catch.
     */
    public TX_COLABO2_USER_PRFL_R002_RES profileResponse;


    /**
     * Fixes the crop and request settings, e.g. maxCropSize 1024 caps the cropped image at 1024 x
     * 1024 pixels, and the gallery (1) and permission (3) codes are matched in onActivityResult
     * and onRequestPermissionsResult.
     */
    public ConfigProfileSetting() {
        cropImageFileName = "SampleCropImage.jpeg";
        galleryRequestCode  = 1;
        cameraRequestCode   = 2;
        permissionRequestCode   = 3;
        maxCropSize = 1024;
    }

    /**
     * Signs out of the external provider first and calls logout() only from that provider's
     * completion callback, so local logout always runs last: "2" goes through UserManagement, "3"
     * through Google sign-out then revoke, and any other value, including null, logs out directly.
     */
    private void logoutByLoginType(String loginType){
        if("2".equals(loginType))
        {
            //카카오
            UserManagement.getInstance().requestLogout(new LogoutResponseCallback() {
                @Override
                public void onCompleteLogout(){
                    logout();
                }
            });
        } else if("3".equals(loginType))
        {
            //구글
            final GoogleSignInClient client = GoogleSignIn.getClient(this,
                    new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                            .requestEmail()
                            .build());
            // The Google client is built with the same DEFAULT_SIGN_IN options plus email, and
            // revokeAccess is chained inside the signOut completion so the two calls run in order
            // before logout().
            client.signOut()
                    .addOnCompleteListener(new OnCompleteListener<Void>() {
                        @Override
                        public void onComplete(@NonNull Task<Void> task1) {
                            client.revokeAccess().addOnCompleteListener(new OnCompleteListener<Void>() {
                                @Override
                                public void onComplete(@NonNull Task<Void> task3) {
                                    logout();
                                }
                            });
                        }
                    });

        } else {
            logout();
        }
    }

    /**
     * All three branches of logoutByLoginType end here, handing the activity and its collabo
     * object to LogoutUtils.
     */
    private void logout()
    {
        LogoutUtils.Companion.logout(this, getCollabo());
    }

    /**
     * Builds a one-element array [{"SAVE_FILE_NM": saveFileName}]; updateProfilePhoto passes ""
     * here when no image name is given, which is how a photo deletion is sent.
     */
    private JSONArray buildSaveFileJson(String saveFileName) throws Exception {
        JSONArray lt_data = new JSONArray();
        JSONObject lo_data = new JSONObject();
        lo_data.put("SAVE_FILE_NM", saveFileName);
        lt_data.put(lo_data);
        return lt_data;
    }

    /**
     * Builds a one-element array with SAVE_FILE_NM and ORG_FILE_NM; for an upload,
     * updateProfilePhoto passes the base64 image data as saveFileName and a generated name such as
     * "<currDateTime>_thum.png" as orgFileName.
     */
    private JSONArray buildFileJson(String saveFileName, String orgFileName) throws Exception {
        JSONArray lt_data = new JSONArray();
        JSONObject lo_data = new JSONObject();
        lo_data.put("SAVE_FILE_NM", saveFileName);
        lo_data.put("ORG_FILE_NM", orgFileName);
        lt_data.put(lo_data);
        return lt_data;
    }

    /**
     * Packs the user id, registration time and the same user id as search id into JSON and has
     * RSAUtil encrypt it with the secret key and the base64 public-key string; on any exception it
     * returns null, so the caller then sends a null token.
     */
    private String encryptUserInfo(SecretKey secretKey, String publicKeybase64Str) {
        try {

            JSONObject lo_data = new JSONObject();
            lo_data.put("USER_ID" , BizPref.Config.INSTANCE.getUserId(this));
            lo_data.put("RGSN_DTTM" , BizPref.Config.INSTANCE.getRgsnDttm(this));
            lo_data.put("SRCH_USER_ID" , BizPref.Config.INSTANCE.getUserId(this));
            return RSAUtil.encryptJsonPayload(lo_data, secretKey, publicKeybase64Str);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Shows the crop error's own message when UCrop supplies one and the CROP_A_002 text
     * otherwise, then reports a new exception whose message joins CROP_A_002, "handleCropError"
     * and any crop message.
     */
    private void handleCropError(@NonNull Intent result) {
        final Throwable cropError = UCrop.getError(result);
        String errMsg = null;

        if (cropError != null) {
            UIUtils.CollaboToast.makeText(this, cropError.getMessage(), Toast.LENGTH_SHORT).show();
        } else {
            UIUtils.CollaboToast.makeTextRes(this, R.string.CROP_A_002, Toast.LENGTH_SHORT).show();
        }

        // The reporting step has its own try so that a failure while logging is only printed and
        // never escapes onActivityResult.
        try {
            errMsg = getString(R.string.CROP_A_002) + "\n" + "handleCropError";
            if(cropError != null)
                errMsg = errMsg + cropError.getMessage();

            ErrorUtils.logException(new Exception(errMsg));
        }
        catch(Exception ex){
            PrintLog.printException(ex);
        }
    }

    /**
     * Only a "file" scheme result is read: the cropped image is loaded as a Bitmap, base64-encoded
     * and uploaded under a timestamped "_thum.png" name; any other scheme does nothing, and a
     * missing output URI shows CROP_A_000.
     */
    private void handleCropResult(@NonNull Intent result) {
        final Uri resultUri = UCrop.getOutput(result);
        if (resultUri != null) {
            try {
                // getScheme() is called on the URI returned by UCrop; an exception here or in
                // decoding is caught below and shown through ErrorUtils.
                if (resultUri.getScheme().equals("file")) {
                    String imageData = PictureUtil.getBase64EncodeByBitmap(MediaStore.Images.Media.getBitmap(getContentResolver(), resultUri));
                    updateProfilePhoto(imageData, Convert.ComDate.currDateTime() + "_thum.png");
                }
            } catch (Exception e) {
                ErrorUtils.showError(this, "오류가 발생하였습니다", e);
            }
        } else {
            UIUtils.CollaboToast.makeTextRes(this, R.string.CROP_A_000, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Registration must happen before the profile request so that ProfileEvent posts from the
     * editor screen reach updateProfile; onDestroy undoes it.
     */
    private void initData() {
        ConfigProvider.getBus().register(this);
        requestProfile();
    }

    /**
     * 툴바 설정
     */
    private void setupToolbar() {

        // Installs the toolbar as the action bar with its title hidden and an up arrow, then
        // applies the stored theme and sets the title text through UIUtils.
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null)
        {
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        String theme = BizPref.Config.INSTANCE.getTheme(this);
        UIUtils.applyToolbarTheme(this, toolbar, theme);
        UIUtils.setToolbarTitle(tvToolbarTitle, R.string.SETTING_A_017, theme);
        // Draws whatever profile values are already cached in BizPref, so the screen is filled
        // before the server read started in initData returns.
        updateProfileViews();
    }

    /**
     * Opens a system chooser for any image type; the picked URI comes back in onActivityResult
     * under galleryRequestCode and is handed to startCrop.
     */
    private void openGallery()
    {
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        startActivityForResult(Intent.createChooser(intent, getString(R.string.SETTING_A_027)), galleryRequestCode);
    }

    /**
     * Destination of the crop, set to cropImageFileName in the cache directory each time a photo
     * option is chosen; startCrop depends on it being set first.
     */
    private Uri cropOutputUri;
    private final String cropImageFileName;
    private final int galleryRequestCode;
    private final int cameraRequestCode;
    private final int permissionRequestCode;
    private final int maxCropSize;

    @OnClick({R.id.ivEditPhoto, R.id.tvDropOutFlow})
    public void onEditProfilePhoto(View v) {
        // Two bound views share this handler: the photo edit icon and the withdrawal text.
        switch (v.getId()) {

            case R.id.ivEditPhoto:
                // When the profile's edit status is "PART", the server's message is shown and the
                // photo options are not offered.
                if("PART".equals(resultCode)) {
                    UIUtils.CollaboToast.makeText(this, resultMessage, Toast.LENGTH_SHORT).show();
                    return;
                }
                showPhotoOptionDialog();
                break;
            case R.id.tvDropOutFlow:


                // The withdrawal dialog uses a custom layout holding the confirmation checkbox;
                // its positive button starts disabled.
                MaterialDialog dialog = new MaterialDialog.Builder(this)
                        .customView(R.layout.config_leave_dialog, true)
                        .positiveText(R.string.SETTING_A_052)
                        .negativeText(R.string.ANOT_A_002)
                        .build();

                positiveButton = dialog.getActionButton(DialogAction.POSITIVE);
                positiveButton.setEnabled(false);

                // Checking the box enables the positive button and unchecking disables it again,
                // so withdrawal can only be confirmed while the box is ticked.
                CheckBox chk_leave = (CheckBox) dialog.getCustomView().findViewById(R.id.chk_leave);
                chk_leave.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                        positiveButton.setEnabled(b);
                    }
                });

                // The positive action sends the delete request; logout follows only after that
                // request's response arrives.
                dialog.getBuilder().onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {

                        requestUserDelete();
                    }
                });

                dialog.show();
                break;
        }
    }

    /*
     * 회원탈퇴
     */
    private void requestUserDelete(){

        // Sends the user id, registration time and the same user id as search id; on any response
        // the callback logs out using the stored login type, without inspecting the response
        // contents.
        try {

            final TX_COLABO2_USER_DELETE_001_REQ txData = new TX_COLABO2_USER_DELETE_001_REQ(this, "COLABO2_USER_DELETE_001");
            txData.setUserId(BizPref.Config.INSTANCE.getUserId(this));
            txData.setRgsnDttm(BizPref.Config.INSTANCE.getRgsnDttm(this));
            txData.setSrchUserId(BizPref.Config.INSTANCE.getUserId(this));
            new ComTran(this, new BizInterfaceAdapter(){
                @Override
                public void msgTrRecv(String trcode, Object dat) {

                    super.msgTrRecv(trcode, dat);

                    logoutByLoginType(BizPref.Config.INSTANCE.getLoginType(ConfigProfileSetting.this));
                }
            }).requestTran("COLABO2_USER_DELETE_001", txData.getSendMessage());
        }catch (Exception e)
        {
            PrintLog.printException(e);
        }
    }

    /**
     * Each row opens ConfigProfileUpdate with a TITLE, the current VALUE from BizPref and a
     * MAX_LENGTH (20 for the name, 30 for email and most text fields, 100 for the two phone
     * numbers); the phone rows also pass their country code as CODE.
     */
    @OnClick({R.id.llName, R.id.llEmail, R.id.llCellphone, R.id.llCompany, R.id.llDepartment, R.id.llPosition  , R.id.llCompanyNumber})
    public void onViewClick(View v) {

        Intent intent = new Intent(this, ConfigProfileUpdate.class);
        // Every case first checks the "PART" edit status and returns before startActivity, so a
        // blocked field never opens the editor.
        switch (v.getId()){

            case R.id.llName:

                if("PART".equals(resultCode)) {
                    UIUtils.CollaboToast.makeText(this, resultMessage, Toast.LENGTH_SHORT).show();
                    return;
                }

                intent.putExtra("TITLE", getString(R.string.SETTING_A_031));
                intent.putExtra("VALUE", BizPref.Config.INSTANCE.getUserNm(this));
                intent.putExtra("MAX_LENGTH", 20);
                break;

            case R.id.llEmail:

                if("PART".equals(resultCode)) {
                    UIUtils.CollaboToast.makeText(this, resultMessage, Toast.LENGTH_SHORT).show();
                    return;
                }

                intent.putExtra("TITLE", getString(R.string.SETTING_A_050));
                intent.putExtra("VALUE", BizPref.Config.INSTANCE.getEml(this));
                intent.putExtra("MAX_LENGTH", 30);
                break;

            case R.id.llCellphone:

                if("PART".equals(resultCode)) {
                    UIUtils.CollaboToast.makeText(this, resultMessage, Toast.LENGTH_SHORT).show();
                    return;
                }

                intent.putExtra("TITLE", getString(R.string.SETTING_A_034));
                intent.putExtra("VALUE", BizPref.Config.INSTANCE.getCellphoneNo(this));
                intent.putExtra("CODE", BizPref.Config.INSTANCE.getClphNtnlCd(this));
                intent.putExtra("MAX_LENGTH", 100);

                break;

            case R.id.llCompany:

                if("PART".equals(resultCode)) {
                    UIUtils.CollaboToast.makeText(this, resultMessage, Toast.LENGTH_SHORT).show();
                    return;
                }

                intent.putExtra("TITLE", getString(R.string.SETTING_A_037));
                intent.putExtra("VALUE", BizPref.Config.INSTANCE.getBsnnNm(this));
                intent.putExtra("MAX_LENGTH", 30);
                break;

            case R.id.llCompanyNumber:

                if("PART".equals(resultCode)) {
                    UIUtils.CollaboToast.makeText(this, resultMessage, Toast.LENGTH_SHORT).show();
                    return;
                }

                intent.putExtra("TITLE", getString(R.string.SETTING_A_043));
                intent.putExtra("VALUE", BizPref.Config.INSTANCE.getCmpnNo(this));
                intent.putExtra("CODE", BizPref.Config.INSTANCE.getCmpnNtnlCd(this));
                intent.putExtra("MAX_LENGTH", 100);
                break;

            case R.id.llDepartment:

                if("PART".equals(resultCode)) {
                    UIUtils.CollaboToast.makeText(this, resultMessage, Toast.LENGTH_SHORT).show();
                    return;
                }

                intent.putExtra("TITLE", getString(R.string.SETTING_A_039));
                intent.putExtra("VALUE", BizPref.Config.INSTANCE.getDvsnNm(this));
                intent.putExtra("MAX_LENGTH", 30);
                break;

            case R.id.llPosition:

                if("PART".equals(resultCode)) {
                    UIUtils.CollaboToast.makeText(this, resultMessage, Toast.LENGTH_SHORT).show();
                    return;
                }

                intent.putExtra("TITLE", getString(R.string.text_jobtitle));
                intent.putExtra("VALUE", BizPref.Config.INSTANCE.getJbclNm(this));
                intent.putExtra("MAX_LENGTH", 30);
                break;
        }
        // Started with startActivity rather than for a result; the edited value comes back through
        // the bus into updateProfile.
        startActivity(intent);

    }


    /**
     * Runs two chained requests: FLOW_CUR_TIME_R001 first, then, from inside its response
     * callback, COLABO2_USER_PRFL_R002, so the profile read always waits for the first response.
     */
    private void requestProfile(){

        try {

            // This request object is filled here, but the profile request actually sent is
            // txDataRequest, built inside the callback below.
            final TX_COLABO2_USER_PRFL_R002_REQ txData = new TX_COLABO2_USER_PRFL_R002_REQ(this, "COLABO2_USER_PRFL_R002");
            txData.setUserId(BizPref.Config.INSTANCE.getUserId(this));
            txData.setRgsnDttm(BizPref.Config.INSTANCE.getRgsnDttm(this));
            txData.setSrchUserId(BizPref.Config.INSTANCE.getUserId(this));

            new ComTran(this, new BizInterfaceAdapter(){
                @Override
                public void msgTrRecv(String trcode, Object dat) {

                    super.msgTrRecv(trcode, dat);

                    try
                    {
                        // The first response's key decides how the profile request identifies the
                        // user.
                        TX_FLOW_CUR_TIME_R001_RES pkulasTimeRes = new TX_FLOW_CUR_TIME_R001_RES(ConfigProfileSetting.this, dat, "FLOW_CUR_TIME_R001");

                        final TX_COLABO2_USER_PRFL_R002_REQ txDataRequest = new TX_COLABO2_USER_PRFL_R002_REQ(ConfigProfileSetting.this,"COLABO2_USER_PRFL_R002");

                        // With no key the user id, registration time and search id are sent as
                        // plain fields; with a key an AES secret key is derived from it, the
                        // request is flagged "RSA", and the same three values are sent as an
                        // encrypted token.
                        if(TextUtils.isEmpty(pkulasTimeRes.getKey()))
                        {
                            txDataRequest.setUserId(BizPref.Config.INSTANCE.getUserId(ConfigProfileSetting.this));
                            txDataRequest.setRgsnDttm(BizPref.Config.INSTANCE.getRgsnDttm(ConfigProfileSetting.this));
                            txDataRequest.setSrchUserId(BizPref.Config.INSTANCE.getUserId(ConfigProfileSetting.this));
                        } else {
                            SecretKey secretKey = AES256Util.createSecretKey(pkulasTimeRes.getKey());
                            txDataRequest.setEncryptYn("RSA");
                            // The key string serves as both the AES key source and the public-key
                            // argument of encryptUserInfo.
                            txDataRequest.setToken(encryptUserInfo(secretKey, pkulasTimeRes.getKey()));
                        }

                        new ComTran(ConfigProfileSetting.this, new BizInterfaceAdapter(){
                            @Override
                            public void msgTrRecv(String trcode, Object dat) {

                                super.msgTrRecv(trcode, dat);

                                try
                                {
                                    // Every profile field is copied into BizPref, which is the
                                    // source updateProfileViews and the editor intents read from.
                                    final TX_COLABO2_USER_PRFL_R002_RES txData = new TX_COLABO2_USER_PRFL_R002_RES(ConfigProfileSetting.this, dat, trcode);
                                    BizPref.Config.INSTANCE.setPrflPhoto(ConfigProfileSetting.this, txData.getProfilePhoto());
                                    BizPref.Config.INSTANCE.setUserNm(ConfigProfileSetting.this, txData.getName());
                                    BizPref.Config.INSTANCE.setEml(ConfigProfileSetting.this, txData.getEmail());
                                    BizPref.Config.INSTANCE.setClphNtnlCd(ConfigProfileSetting.this, txData.getMobileCountryCode());
                                    BizPref.Config.INSTANCE.setCellphoneNo(ConfigProfileSetting.this, txData.getMobileNo());
                                    BizPref.Config.INSTANCE.setBsnnNm(ConfigProfileSetting.this, txData.getCompanyName());
                                    BizPref.Config.INSTANCE.setDvsnNm(ConfigProfileSetting.this, txData.getDeptName());
                                    BizPref.Config.INSTANCE.setJbclNm(ConfigProfileSetting.this, txData.getJobTitle());
                                    BizPref.Config.INSTANCE.setCmpnNtnlCd(ConfigProfileSetting.this, txData.getCompanyPhoneCountryCode());
                                    BizPref.Config.INSTANCE.setCmpnNo(ConfigProfileSetting.this, txData.getCompanyPhoneNo());
                                    BizPref.Config.INSTANCE.setEmplPhoto(ConfigProfileSetting.this, txData.getEmployeePhoto());
                                    BizPref.Config.INSTANCE.setEmplCd(ConfigProfileSetting.this, txData.getEmployeeCode());
                                    BizPref.Config.INSTANCE.setCmnmCd(ConfigProfileSetting.this, txData.getCompanyCode());

                                    // A second response object is built from the same data and
                                    // kept in profileResponse for the withdrawal flag used when
                                    // drawing.
                                    profileResponse = new TX_COLABO2_USER_PRFL_R002_RES(ConfigProfileSetting.this, dat, trcode);

                                    // Stores the edit status and its message, which gate the photo
                                    // and field edit handlers.
                                    resultCode      = txData.getEditStatus();
                                    resultMessage   = txData.getToastState();

                                    // Redraws only after BizPref and profileResponse are both
                                    // updated.
                                    updateProfileViews();

                                }catch (Exception e)
                                {
                                    PrintLog.printException(e);
                                }
                            }
                        }).requestTran("COLABO2_USER_PRFL_R002", txDataRequest.getSendMessage(), true);

                    }catch (Exception e)
                    {
                        PrintLog.printException(e);
                    }
                }
            }).requestTran("FLOW_CUR_TIME_R001", new TX_FLOW_CUR_TIME_R001_REQ(this, "FLOW_CUR_TIME_R001").getSendMessage(), false);

        }catch (Exception e)
        {
            PrintLog.printException(e);
        }
    }

    /**
     * 프로필 사진 변경 요청
     */
    private void updateProfilePhoto(String image, String imageName) {

        // Sends the user id and registration time with one file entry; an empty imageName sends an
        // empty SAVE_FILE_NM, while a named image sends the data plus its name.
        try {

            final TX_COLABO2_USER_PRFL_U002_REQ txData = new TX_COLABO2_USER_PRFL_U002_REQ(this, "COLABO2_USER_PRFL_U002");
            txData.setUserId(BizPref.Config.INSTANCE.getUserId(this));
            txData.setRegisterTime(BizPref.Config.INSTANCE.getRgsnDttm(this));

            // The "delete" option calls this with ("", ""), taking the first branch.
            if(TextUtils.isEmpty(imageName))
                txData.setImageFileList(buildSaveFileJson(""));
            else
                txData.setImageFileList(buildFileJson(image, imageName));

            new ComTran(this, new BizInterfaceAdapter(){
                @Override
                public void msgTrRecv(String trcode, Object dat) {

                    super.msgTrRecv(trcode, dat);

                    try
                    {
                        // The server returns the resulting photo reference, which replaces the
                        // cached one before the views are redrawn.
                        final TX_COLABO2_USER_PRFL_U002_RES txData = new TX_COLABO2_USER_PRFL_U002_RES(ConfigProfileSetting.this, dat, trcode);
                        BizPref.Config.INSTANCE.setPrflPhoto(ConfigProfileSetting.this, txData.getProfilePhoto());

                        updateProfileViews();

                    }catch (Exception e)
                    {
                        PrintLog.printException(e);
                    }
                }
            }).requestTran("COLABO2_USER_PRFL_U002", txData.getSendMessage(), true);

        }catch (Exception e)
        {
            PrintLog.printException(e);
        }
    }

    /**
     * Rebuilds every visible profile field from BizPref, so it can be called after any change to
     * the stored values.
     */
    private void updateProfileViews() {

        try {

            // Loads the stored photo as a circle, caching the original data on disk, with the
            // default thumbnail shown while loading and on failure.
            Glide.with(this).load(BizPref.Config.INSTANCE.getPrflPhoto(this))
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    .transform(new CircleTransform(this))
                    .placeholder(R.drawable.user_thumb_80)
                    .error(R.drawable.user_thumb_80)
                    .into(ivMyPhoto);

            tvUserName.setText(BizPref.Config.INSTANCE.getUserNm(this));
            tvName.setText(BizPref.Config.INSTANCE.getUserNm(this));
            tvEmail.setText(BizPref.Config.INSTANCE.getEml(this));
            // Phone numbers are formatted together with their stored country code.
            tvCellPhone.setText(FormatUtil.formatPhoneNumber(BizPref.Config.INSTANCE.getCellphoneNo(this), BizPref.Config.INSTANCE.getClphNtnlCd(this)));

            String companyName = BizPref.Config.INSTANCE.getBsnnNm(this);
            // Empty company, department, job title and company number each fall back to their own
            // placeholder string instead of a blank line.
            tvCompany.setText(TextUtils.isEmpty(companyName) ? getString(R.string.SETTING_A_038) : companyName);

            String companyDepartmentName = BizPref.Config.INSTANCE.getDvsnNm(this);
            tvDepartment.setText(TextUtils.isEmpty(companyDepartmentName) ? getString(R.string.SETTING_A_040) : companyDepartmentName);

            String companyJobTitle = BizPref.Config.INSTANCE.getJbclNm(this);
            tvPosition.setText(TextUtils.isEmpty(companyJobTitle) ? getString(R.string.SETTING_A_042) : companyJobTitle);

            String companyNumber = BizPref.Config.INSTANCE.getCmpnNo(this);
            tvCompanyNumber.setText(TextUtils.isEmpty(companyNumber) ? getString(R.string.SETTING_A_044) : FormatUtil.formatPhoneNumber(BizPref.Config.INSTANCE.getCmpnNo(this), BizPref.Config.INSTANCE.getCmpnNtnlCd(this)));

            // The withdrawal link is visible only when the profile response's secession flag is
            // "Y"; this reads profileResponse, which is null until the profile read has returned.
            tvDropOutFlow.setVisibility("Y".equals(profileResponse.getSecessionYn()) ? View.VISIBLE : View.GONE);
            // Conf.customBuild chooses between two label strings for the withdrawal link.
            tvDropOutFlow.setText( Conf.customBuild ? R.string.SETTING_A_176 : R.string.SETTING_A_047 );

        } catch(Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Crops to a 1:1 square, at most maxCropSize pixels on each side, written as PNG at quality 90
     * to cropOutputUri; the result returns in onActivityResult under UCrop.REQUEST_CROP.
     */
    private void startCrop(@NonNull Uri uri) {

        UCrop uCrop = UCrop.of(uri, cropOutputUri)
                .withAspectRatio(1, 1)
                .withMaxResultSize(maxCropSize, maxCropSize);

        UCrop.Options options = new UCrop.Options();
        options.setCompressionFormat(Bitmap.CompressFormat.PNG);
        options.setCompressionQuality(90);

        uCrop.withOptions(options);
        uCrop.start(this);
    }

    /**
     * The gallery option is always listed; "delete" is added only when a profile photo URL is
     * stored, so with no photo the dialog has one item.
     */
    public void showPhotoOptionDialog() {
        CharSequence[] items;

        ArrayList<String> optionList = new ArrayList<String>();
        optionList.add(getString(R.string.text_gallery));

        String profileImageUrl = BizPref.Config.INSTANCE.getPrflPhoto(this);
        if (!TextUtils.isEmpty(profileImageUrl)) {
            optionList.add(getString(R.string.text_delete));
        }
        // Actions are matched by comparing the tapped label with the string resources, not by
        // position, so list order does not matter.
        items = optionList.toArray(new CharSequence[]{});

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("");
        builder.setItems(items, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Adding and then subtracting items.length leaves the tapped index unchanged.
                int selectedIndex = which + items.length - items.length;
                if ( getString(R.string.text_camera).equals(items[selectedIndex]) ) {
                    // Each option that starts a capture sets the crop output location first,
                    // before any activity or permission request that later leads to startCrop.
                    cropOutputUri = Uri.fromFile(new File(getCacheDir(), cropImageFileName));
                    PictureUtil.doTakePhotoAction(ConfigProfileSetting.this, cropOutputUri);
                } else if ( getString(R.string.text_gallery).equals(items[selectedIndex]) ) {
                    cropOutputUri = Uri.fromFile(new File(getCacheDir(), cropImageFileName));
                    // Without write-storage permission the gallery is not opened here;
                    // onRequestPermissionsResult opens it if the user grants the request.
                    int hasWriteStoragePermission = ContextCompat.checkSelfPermission(ConfigProfileSetting.this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                    if (hasWriteStoragePermission != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(ConfigProfileSetting.this, new String[]{
                                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        },  permissionRequestCode);
                        return;
                    }
                    openGallery();
                } else if ( getString(R.string.text_delete).equals(items[selectedIndex]) ) {
                    // Empty data and name make updateProfilePhoto send an empty file entry.
                    updateProfilePhoto("", "");
                }
            }
        });
        AlertDialog dialog = builder.show();
        // Tapping outside the dialog closes it without choosing an option.
        dialog.setCanceledOnTouchOutside(true);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the permission request from the gallery option is handled, and only the first
        // result is checked; a denial does nothing.
        if (requestCode == permissionRequestCode) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                openGallery();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // A successful gallery pick starts the crop, and a successful crop is uploaded; a pick
        // with no URI shows CROP_A_001.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == galleryRequestCode) {
                final Uri selectedUri = intent.getData();
                if (selectedUri != null) {
                    startCrop(selectedUri);
                } else {
                    UIUtils.CollaboToast.makeTextRes(this, R.string.CROP_A_001, Toast.LENGTH_SHORT).show();
                }
            } else if(requestCode == UCrop.REQUEST_CROP) {
                handleCropResult(intent);
            }
        }
        // Checked separately from RESULT_OK, so a crop error is handled whatever the request code.
        if (resultCode == UCrop.RESULT_ERROR) {
            handleCropError(intent);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    /**
     * Binding must precede initData and setupToolbar because both touch the bound views; the
     * profile request is started before the toolbar setup draws cached values.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.config_profile_setting);
        ButterKnife.bind(this);

        initData();
        setupToolbar();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Matches the register call in initData so the destroyed activity no longer receives
        // ProfileEvent posts.
        ConfigProvider.getBus().unregister(this);
    }

    /**
     * Receives edits posted on the bus: event.age selects the field (0 name, 1 email, 2 mobile, 3
     * company, 4 department, 5 job title, 6 company phone) and event.name carries the value. For
     * the two phone cases event.email carries the country code, e.g. age 2 stores email as the
     * mobile country code and name as the number.
     */
    @Subscribe
    public void updateProfile(ProfileEvent event)
    {
        switch (event.age)
        {
            case 0:
                BizPref.Config.INSTANCE.setUserNm(this, event.name);
                break;
            case 1:
                BizPref.Config.INSTANCE.setEml(this, event.name);
                break;
            case 2:
                BizPref.Config.INSTANCE.setClphNtnlCd(this, event.email);
                BizPref.Config.INSTANCE.setCellphoneNo(this, event.name);
                break;
            case 3:
                BizPref.Config.INSTANCE.setBsnnNm(this, event.name);
                break;
            case 4:
                BizPref.Config.INSTANCE.setDvsnNm(this, event.name);
                break;
            case 5:
                BizPref.Config.INSTANCE.setJbclNm(this, event.name);
                break;
            case 6:
                BizPref.Config.INSTANCE.setCmpnNtnlCd(this, event.email);
                BizPref.Config.INSTANCE.setCmpnNo(this, event.name);
                break;
            // Unknown field codes change nothing, but the views are still redrawn.
            default:
                break;
        }

        updateProfileViews();

    }
}
