/*
 * Hosts the user's profile screen: it places the profile view fragment and runs the photo-change
 * flow. That flow goes from a choice dialog through image picking, square cropping with UCrop and
 * upload, to a profile update request whose reply is saved to preferences and reloaded into the
 * fragment. Two launch extras, GO_MAIN and ENTER_GUEST_REQUIRED_PROFILE, decide whether the up
 * arrow or the Complete button is shown, and where back and Complete lead. Fragment lookups go by
 * the tag of MyProfileViewFragment and only act while that fragment is visible. destinationUri
 * must be set by createCropDestinationUri before a picked image reaches startCrop.
 */
package com.brilalin.bizplay.collabo.config.profile;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brilalin.bizplay.collabo.MaterialSlideMenuActivity;
import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.UploadAsync;
import com.brilalin.bizplay.collabo.comm.pref.BizPref;
import com.brilalin.bizplay.collabo.comm.ui.BaseActivity;
import com.brilalin.bizplay.collabo.comm.ui.BaseFragment;
import com.brilalin.bizplay.collabo.comm.util.ErrorUtils;
import com.brilalin.bizplay.collabo.comm.util.FilePathUtil;
import com.brilalin.bizplay.collabo.comm.util.UIUtils;
import com.brilalin.bizplay.collabo.tran.BizInterfaceAdapter;
import com.brilalin.bizplay.collabo.tran.ComTran;
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_USER_PRFL_U002_REQ;
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_USER_PRFL_U002_RES;
import com.brilalin.sws.comm.debug.PrintLog;
import com.brilalin.sws.comm.picture.PictureUtil;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class MyProfileActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.tv_Complete)
    TextView tv_Complete;

    @BindView(R.id.tv_UpdateComplete)
    TextView tv_UpdateComplete;

    /**
     * Request code for the gallery chooser; its successful result is passed on to cropping in
     * onActivityResult.
     */
    private static final int REQUEST_PICK_IMAGE = 1;
    /**
     * Fixed file name inside the cache directory, so every crop writes to the same file.
     */
    private static final String CROP_IMAGE_FILE_NAME = "SampleCropImage.jpeg";

    /**
     * Upper bound in pixels on each side of the cropped image; with the forced 1:1 ratio the
     * result is at most 1024 by 1024.
     */
    public static final int MAX_RESULT_SIZE = 1024;

    /**
     * Request code whose successful result makes a visible profile fragment fetch the profile
     * again.
     */
    public static final int REQUEST_REFRESH_PROFILE = 2;
    /**
     * Passed to handlePermissionRequest and matched in onRequestPermissionsResult to resume
     * opening the chooser.
     */
    private final int REQUEST_STORAGE_PERMISSION = 3;

    /**
     * Both flags are read from the launch intent in onCreate; when either is true the up arrow is
     * hidden and Complete is shown.
     */
    public boolean isGoMain = false;
    public boolean isEnterGuestRequiredProfile = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        try {

            setContentView(R.layout.my_profile_activity);

            ButterKnife.bind(this);

            setSupportActionBar(toolbar);
            setThemeTitlebar(toolbar);

            // Missing extras default to false, which gives the ordinary layout with up navigation.
            isGoMain = getIntent().getBooleanExtra("GO_MAIN", false);
            isEnterGuestRequiredProfile = getIntent().getBooleanExtra("ENTER_GUEST_REQUIRED_PROFILE", false);

            if (isGoMain || isEnterGuestRequiredProfile) {
                getSupportActionBar().setDisplayHomeAsUpEnabled(false);
                getSupportActionBar().setDisplayShowHomeEnabled(false);
                tv_Complete.setVisibility(View.VISIBLE);
            } else {
                getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                getSupportActionBar().setDisplayShowHomeEnabled(true);
            }

            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();

            BaseFragment myProfileViewFragment = new MyProfileViewFragment();
            // Every later findFragmentByTag lookup depends on the tag stored here; photo refresh,
            // completion and row clicks all find the fragment through it.
            ft.replace(R.id.fl_Container, myProfileViewFragment, myProfileViewFragment.getTagName());
            ft.commit();

            PrintLog.printSingleLog("sds", "MyProfileActivity // onCreate // isEnterGuestRequiredProfile >> " + isEnterGuestRequiredProfile + " // isGoMain >> " + isGoMain);

        } catch (Exception e) {
            // Any failure during setup, including a null action bar, is shown as an error dialog
            // instead of ending the activity.
            ErrorUtils.showError(MyProfileActivity.this, "오류가 발생하였습니다", e);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
    }


    /**
     * Crop output location; it stays null until a dialog choice calls createCropDestinationUri,
     * and startCrop hands it to UCrop.
     */
    private Uri destinationUri;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results are routed here; UCrop failures are handled by the separate
        // check below, which ignores requestCode.
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_PICK_IMAGE) {
                // An empty selection shows the CROP_A_001 message instead of starting the cropper.
                Uri selectionUri = data.getData();
                if (selectionUri != null) {
                    startCrop(selectionUri);
                } else {
                    UIUtils.CollaboToast.makeTextRes(this, R.string.CROP_A_001, Toast.LENGTH_SHORT).show();
                }
            } else if (requestCode == UCrop.REQUEST_CROP) {
                handleCropResult(data);
            } else if (requestCode == MyProfileActivity.REQUEST_REFRESH_PROFILE) {
                // A throwaway fragment instance is built only to read its tag name for the lookup.
                Fragment myProfileViewFragment = getSupportFragmentManager().findFragmentByTag(new MyProfileViewFragment().getTagName());
                if (myProfileViewFragment != null && myProfileViewFragment.isVisible()) {
                    MyProfileViewFragment profileViewFragment = (MyProfileViewFragment) myProfileViewFragment;
                    profileViewFragment.requestUserProfile();
                }
            }
        }

        // Checked apart from RESULT_OK because UCrop reports failures with its own result code.
        if (resultCode == UCrop.RESULT_ERROR) {
            handleCropError(data);
        }
    }

    private void startCrop(@NonNull Uri selectImageUri) {
            PrintLog.printSingleLog("jsh","mDestinationUri >>>"+destinationUri);
            PrintLog.printSingleLog("jsh","uri >>>"+selectImageUri);
        // The crop is forced square and scaled down so neither side exceeds MAX_RESULT_SIZE.
        UCrop uCrop = UCrop.of(selectImageUri, destinationUri)
                .withAspectRatio(1, 1)
                .withMaxResultSize(MAX_RESULT_SIZE, MAX_RESULT_SIZE);

        UCrop.Options options = new UCrop.Options();
        options.setToolbarTitle(getString(R.string.CROP_A_003));
        options.setToolbarColor(getResources().getColor(R.color.colorPrimary));
        options.setToolbarWidgetColor(getResources().getColor(R.color.default_text_color_white));
        // Output is JPEG at quality 90, matching the .jpeg name of the destination file.
        options.setCompressionFormat(Bitmap.CompressFormat.JPEG);
        options.setCompressionQuality(90);

        uCrop.withOptions(options);
        uCrop.start(this);
    }


    /**
     * Absolute path of the crop destination, set by createCropDestinationUri; in this class it is
     * otherwise only read for logging.
     */
    private String cameraImageUrl = "";


    private void handleCropResult(@NonNull Intent result) {

        // A null output from UCrop shows the CROP_A_000 message instead.
        Uri resultUri = UCrop.getOutput(result);
        if (resultUri != null) {
            try {
                // Only file-scheme outputs are uploaded; any other scheme falls through with no
                // upload and no message.
                if (resultUri != null && resultUri.getScheme().equals("file")) {
                    // Parsing the bare path gives a Uri with no scheme whose string form is the
                    // filesystem path, which is why new File(String.valueOf(uris)) below points at
                    // the cropped file.
                    Uri uris = Uri.parse(resultUri.getPath());

                    PrintLog.printSingleLog("sds", "camera // resultUri.getPath() >> " + resultUri.getPath());
                    PrintLog.printSingleLog("sds", "camera // uri.getPath() >> " + uris.getPath());
                    PrintLog.printSingleLog("sds", "camera // mCameraImageUrl >> " + cameraImageUrl);

                    PrintLog.printSingleLog("sds", "camera // resultUri getScheme >> " + resultUri.getScheme());
                    PrintLog.printSingleLog("sds", "camera // uri getScheme >> " + uris.getScheme());

                    PrintLog.printSingleLog("sds", "camera // path >> " + FilePathUtil.getPath(this, uris));

                    File file = new File(String.valueOf(uris));
                    PrintLog.printSingleLog("sds", "camera // uri >> " + uris);
                    PrintLog.printSingleLog("sds", "camera // uri file exists >> " + file.exists());

                    // The upload result arrives in a callback; the failure callback is empty, so a
                    // failed upload leaves the stored profile photo as it was.
                    new UploadAsync(this, uris, "", true, new UploadAsync.Callback() {
                        @Override
                        public void onSuccess(String rslt) {

                            String decodeUrl = "";
                            try {

                                // The response is URL-decoded before JSON parsing; decodeUrl keeps
                                // stray percent signs and plus signs intact.
                                decodeUrl = decodeUrl(rslt);

                                JSONObject responseOBJ = new JSONObject(decodeUrl);
                                JSONArray fileRec = new JSONArray();

                                String rsltCode = "";
                                // Absent keys leave the defaults, an empty code and an empty
                                // array, so the update request below is skipped.
                                if (!responseOBJ.isNull("RSLT_CD"))
                                    rsltCode = responseOBJ.getString("RSLT_CD");
                                if (!responseOBJ.isNull("FILE_REC"))
                                    fileRec = responseOBJ.getJSONArray("FILE_REC");

                                // Only result code 0000 with at least one file record goes on; the
                                // first record's THUM_IMG_PATH becomes the new profile photo.
                                if (rsltCode.equals("0000")) {

                                    if (fileRec.length() > 0) {

                                        JSONObject userObj = fileRec.getJSONObject(0);

                                        // The update request names the user by the user id and
                                        // registration time stored in preferences.
                                        TX_COLABO2_USER_PRFL_U002_REQ req = new TX_COLABO2_USER_PRFL_U002_REQ(MyProfileActivity.this, "COLABO2_USER_PRFL_U002");
                                        req.setUserId(BizPref.Config.instance.getUserId(MyProfileActivity.this));
                                        req.setRegisterTime(BizPref.Config.instance.getRgsnDttm(MyProfileActivity.this));
                                        req.setProfilePhoto(userObj.getString("THUM_IMG_PATH"));

                                        new ComTran(MyProfileActivity.this, new BizInterfaceAdapter() {
                                            @Override
                                            public void msgTrRecv(String svcId, Object obj) {
                                                try {

                                                    TX_COLABO2_USER_PRFL_U002_RES res = new TX_COLABO2_USER_PRFL_U002_RES(MyProfileActivity.this, obj, svcId);

                                                    // The photo path from the server's reply, not the
                                                    // uploaded one, is what gets saved to preferences.
                                                    BizPref.Config.instance.setPrflPhoto(MyProfileActivity.this, res.getProfilePhoto());

                                                    // The fragment reloads the photo only if it is
                                                    // visible at the moment the reply arrives.
                                                    if (isMyProfileViewVisible()) {
                                                        MyProfileViewFragment myProfileViewFragment = (MyProfileViewFragment) getSupportFragmentManager().findFragmentByTag(new MyProfileViewFragment().getTagName());
                                                        myProfileViewFragment.loadProfilePhoto();
                                                    }

                                                } catch (Exception e) {
                                                    PrintLog.printException(e);
                                                }
                                            }
                                        }).sendRequest("COLABO2_USER_PRFL_U002", req.getSendMessage(), true);
                                    }
                                }


                            } catch (Exception e) {
                                // Decode, parse and request errors are only logged, with no
                                // message to the user.
                                PrintLog.printException(e);
                            }


                        }

                        @Override
                        public void onFailure() {

                        }
                    });


                }
            } catch (Exception e) {
                ErrorUtils.showError(this, "오류가 발생하였습니다", e);
            }
        } else {
            UIUtils.CollaboToast.makeTextRes(this, R.string.CROP_A_000, Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Returns true only when the profile view fragment is found by its tag and is visible; a
     * lookup error gives false.
     */
    private boolean isMyProfileViewVisible() {

        boolean isMyProfileViewFragment = false;

        try {

            Fragment fragment = getSupportFragmentManager().findFragmentByTag(new MyProfileViewFragment().getTagName());
            if (fragment != null && fragment.isVisible()) {
                isMyProfileViewFragment = true;
            }

        } catch (Exception e) {
            PrintLog.printException(e);
        }

        return isMyProfileViewFragment;
    }


    /**
     * Before decoding, a percent sign not followed by two hex digits becomes %25 so URLDecoder
     * does not reject it, and each plus becomes %2B so it is not turned into a space. Example:
     * a+b%zz becomes a%2Bb%25zz and decodes back to a+b%zz. On an exception the string as escaped
     * so far is returned after logging.
     */
    private String decodeUrl(String encoded) {

        try {

            encoded = encoded.replaceAll("%(?![0-9a-fA-F]{2})", "%25");
            encoded = encoded.replaceAll("\\+", "%2B");
            encoded = URLDecoder.decode(encoded, "utf-8");

        } catch (Exception e) {
            PrintLog.printException(e);
        }

        return encoded;
    }


    /**
     * Shows the UCrop error message, or CROP_A_002 when none is attached. It then logs an
     * exception built from CROP_A_002, a newline, the text handleCropError and the error message
     * appended with no separator.
     */
    private void handleCropError(@NonNull Intent result) {


        final Throwable cropError = UCrop.getError(result);
        if (cropError != null) {
            UIUtils.CollaboToast.makeText(this, cropError.getMessage(), Toast.LENGTH_LONG).show();
        } else {
            UIUtils.CollaboToast.makeTextRes(this, R.string.CROP_A_002, Toast.LENGTH_SHORT).show();
        }

        try {

            String msg = getString(R.string.CROP_A_002);
            msg += "\n";
            msg += "handleCropError";

            if (cropError != null) {
                msg += cropError.getMessage();
            }

            Exception newThrowable = new Exception(msg);

            ErrorUtils.logException(newThrowable);

        } catch (Exception e) {
            PrintLog.printException(e);
        }

    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        // Every menu item is reported as handled, not only home.
        return true;
    }

    @Override
    public void onBackPressed() {

        PrintLog.printSingleLog("sds", "MyProfileActivity // onBackPressed // isEnterGuestRequiredProfile >> " + isEnterGuestRequiredProfile + " // isGoMain >> " + isGoMain);

        // When launched with GO_MAIN but not as a guest-required profile, back restarts the main
        // screen in a fresh task with this screen's extras instead of just closing.
        if (isGoMain && !isEnterGuestRequiredProfile) {
            Intent intent = new Intent(this, MaterialSlideMenuActivity.class);
            intent.putExtras(getIntent());
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        } else {
            super.onBackPressed();
        }

    }

    @OnClick({R.id.tv_Complete})
    public void onViewClick(View view) {
        try {

            switch (view.getId()) {

                case R.id.tv_Complete:

                    PrintLog.printSingleLog("sds", "MyProfileActivity // onViewClick // isEnterGuestRequiredProfile >> " + isEnterGuestRequiredProfile + " // isGoMain >> " + isGoMain);

                    // Complete acts only in the two modes in which onCreate shows it.
                    if (isGoMain || isEnterGuestRequiredProfile) {
                        checkUserProfile();
                    }

                    break;

                default:
                    break;
            }
        } catch (Exception e) {
            PrintLog.printException(e);
        }
    }

    /**
     * In guest-required mode the main screen opens only when the visible profile fragment reports
     * its required fields filled; otherwise SETTING_A_177 is shown. If that fragment is not
     * visible, nothing happens. In every other mode it behaves like back.
     */
    public void checkUserProfile() {

        PrintLog.printSingleLog("sds", "checkUserProfile // isEnterGuestRequiredProfile >> " + isEnterGuestRequiredProfile);

        if (isEnterGuestRequiredProfile) {

            PrintLog.printSingleLog("sds", "checkUserProfile // isMyProfileViewFragment >> " + isMyProfileViewVisible());

            if (isMyProfileViewVisible()) {

                MyProfileViewFragment myProfileViewFragment = (MyProfileViewFragment) getSupportFragmentManager().findFragmentByTag(new MyProfileViewFragment().getTagName());
                boolean isFillUserProfile = myProfileViewFragment.isRequiredFieldsFilled();

                PrintLog.printSingleLog("sds", "checkUserProfile // isFillUserProfile >> " + isFillUserProfile);

                if (isFillUserProfile) {
                    Intent intent = new Intent(this, MaterialSlideMenuActivity.class);
                    intent.putExtras(getIntent());
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                } else {
                    UIUtils.CollaboToast.makeTextRes(this, R.string.SETTING_A_177, Toast.LENGTH_SHORT).show();
                }
            }

        } else {
            onBackPressed();
        }
    }

    /**
     * The choice list always offers photo selection and adds deletion only when a profile photo is
     * stored in preferences.
     */
    public void showProfileImageDialog() {

        final CharSequence[] items;

        List<String> strings = new ArrayList<>();
        strings.add(getString(R.string.SETTING_A_023)); //설정_사진_선택
        if (!TextUtils.isEmpty(BizPref.Config.instance.getPrflPhoto(this))) {
            strings.add(getString(R.string.SETTING_A_024)); //설정_사진_삭제
        }
        items = strings.toArray(new CharSequence[0]);

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("");
        builder.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which_item) {

                // The length terms cancel, so realPos equals which_item; with two items and
                // which_item 1 it is 2 + 1 - 2 = 1.
                int realPos = items.length + which_item - items.length;

                // Choices are matched by label text, so a branch runs only when its label string
                // appears in items.
                if (getString(R.string.SETTING_A_025).equals(items[realPos])) { //설정_사진_촬영

                    destinationUri = createCropDestinationUri();
                    PictureUtil.doTakePhotoAction(MyProfileActivity.this, destinationUri);

                } else if (getString(R.string.SETTING_A_023).equals(items[realPos])) { //설정_사진_선택

                    // The destination must be set before the chooser opens, because the pick
                    // result goes straight to startCrop.
                    destinationUri = createCropDestinationUri();

                    openImageChooser();


                } else if (getString(R.string.SETTING_A_024).equals(items[realPos])) { //설정_사진_삭제
                    try {

                        // Deletion is handed to the fragment's own COLABO2_USER_PRFL_U002 request
                        // and happens only while that fragment is visible.
                        if (isMyProfileViewVisible()) {
                            MyProfileViewFragment myProfileViewFragment = (MyProfileViewFragment) getSupportFragmentManager().findFragmentByTag(new MyProfileViewFragment().getTagName());
                            myProfileViewFragment.msgTrSend("COLABO2_USER_PRFL_U002");
                        }
                    } catch (Exception e) {
                        ErrorUtils.showError(MyProfileActivity.this, "오류가 발생하였습니다", e);
                    }
                }

            }
        });
        AlertDialog dialog = builder.show();
        // Tapping outside dismisses the dialog with no choice made.
        dialog.setCanceledOnTouchOutside(true);
    }

    public void displayCompleteButton(boolean isVisible) {
        PrintLog.printSingleLog("sds", "displayCompleteButton // isVisible >> " + isVisible);
        tv_Complete.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    /**
     * Pops the top back-stack entry and hides Complete unless the screen was opened with GO_MAIN.
     */
    public void finishMyProfileUpdateFragment() {

        PrintLog.printSingleLog("sds", "finishMyProfileUpdateFragment // isGoMain >> " + isGoMain);

        getSupportFragmentManager().popBackStack();

        if (!isGoMain) {
            tv_Complete.setVisibility(View.GONE);
        }
    }

    public Uri createCropDestinationUri() {

        // Always the same path, the cache directory followed by /SampleCropImage.jpeg, so a new
        // crop overwrites the previous one.
        cameraImageUrl = getCacheDir() + "/" + CROP_IMAGE_FILE_NAME;
        return Uri.fromFile(new File(cameraImageUrl));

    }

    public Toolbar getToolbar() {
        return toolbar;
    }

    public void openImageChooser() {

        // A return equal to the request code counts as granted. Any other value launches nothing
        // here, and onRequestPermissionsResult opens the chooser once code 3 is granted.
        boolean isPermissionGranted = handlePermissionRequest(2, REQUEST_STORAGE_PERMISSION) == REQUEST_STORAGE_PERMISSION;

        if (isPermissionGranted) {
            Intent intent = new Intent();
            intent.setType("image/*");
            intent.setAction(Intent.ACTION_GET_CONTENT);
            intent.addCategory(Intent.CATEGORY_OPENABLE);

            startActivityForResult(Intent.createChooser(intent, getString(R.string.SETTING_A_027)), REQUEST_PICK_IMAGE);  //설정_사진_앨범
        }

    }

    /**
     * Forwards a row click to the profile fragment only while it is visible; otherwise the click
     * is ignored.
     */
    public void myProfileItemClick(View view) {
        if(isMyProfileViewVisible()) {
            MyProfileViewFragment myProfileViewFragment = (MyProfileViewFragment) getSupportFragmentManager().findFragmentByTag(new MyProfileViewFragment().getTagName());
            myProfileViewFragment.handleRowClick(view);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        try {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);

            if (requestCode == REQUEST_STORAGE_PERMISSION) {
                // Only the first grant result is checked; an empty array throws on index 0 and is
                // only logged, so nothing opens.
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Intent intent = new Intent();
                    intent.setType("image/*");
                    intent.setAction(Intent.ACTION_GET_CONTENT);
                    intent.addCategory(Intent.CATEGORY_OPENABLE);

                    // Builds the same chooser intent as openImageChooser, so a granted permission
                    // resumes the pick flow.
                    startActivityForResult(Intent.createChooser(intent, getString(R.string.SETTING_A_027)), REQUEST_PICK_IMAGE);  //설정_사진_앨범
                }
            }

        } catch (Exception e) {
            PrintLog.printException(e);
        }
    }
}
