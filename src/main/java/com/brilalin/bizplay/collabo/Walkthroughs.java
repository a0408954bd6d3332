/*
 * Shows the start screen with login and sign-up entry points, styling its texts by device type,
 * locale and edition flag. onCreate binds the layout and then runs toolbar setup, text styling,
 * the logout reason dialog and the permission check, in that order, inside one try block. An
 * exception in any step skips every step after it and is only logged. The hand-off to the
 * sign-type screen either waits for the permission screen's result in onActivityResult or happens
 * at once when a "domain" extra is present. A second back press within two seconds of the first
 * closes the screen.
 */
package com.brilalin.bizplay.collabo;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.view.Window;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.afollestad.materialdialogs.MaterialDialog;
import com.brilalin.bizplay.collabo.comm.conf.Conf;
import com.brilalin.bizplay.collabo.comm.pref.BizPref;
import com.brilalin.bizplay.collabo.comm.ui.BaseActivity;
import com.brilalin.bizplay.collabo.comm.util.CommonUtil;
import com.brilalin.bizplay.collabo.comm.util.ErrorUtils;
import com.brilalin.bizplay.collabo.comm.util.UIUtils;
import com.brilalin.bizplay.collabo.databinding.WalkthroughsBinding;
import com.brilalin.bizplay.collabo.sign.SelectSignTypeActivity;
import com.brilalin.sws.comm.debug.PrintLog;

public class Walkthroughs extends BaseActivity{
    private WalkthroughsBinding binding;
    /**
     * Request code for the permission screen; onActivityResult only reacts to results carrying
     * this value.
     */
    private final int permissionRequestCode = 1000;
    private Toast exitToast;
    /**
     * Starts at zero, so the first back press always counts as a fresh press and shows the toast.
     */
    private long lastBackPressTime = 0;

    /**
     * Shows at most one dialog. The extras are tested in a fixed order and the first one set to
     * true wins, so an intent with both ISLEAVE and FORCED_LOGOUT shows only the leave message.
     * Missing extras read as false, so a plain launch shows nothing.
     */
    private void showLogoutReasonDialog() throws Exception{
        // 회원 탈퇴가 되었을 때
        if(getIntent().getBooleanExtra("ISLEAVE", false) == true) {
            new MaterialDialog
                    .Builder(this)
                    .content(R.string.WALK_A_002)
                    .positiveText(R.string.ANOT_A_001)
                    .show();
        }
        // 강제 로그아웃 되었을 때
        else if(getIntent().getBooleanExtra("FORCED_LOGOUT", false) == true){
            new MaterialDialog
                    .Builder(this)
                    .content(R.string.WALK_A_001)
                    .positiveText(R.string.ANOT_A_001)
                    .show();
        }
        // 다른 기기 로그인으로 로그아웃 되었을 때
        else if(getIntent().getBooleanExtra("OTHER_DEVICE_LOGOUT", false) == true){
            new MaterialDialog
                    .Builder(this)
                    .content(R.string.LOGIN_A_050)
                    .positiveText(R.string.ANOT_A_001)
                    .show();
        }
        // 시간 초과로 로그아웃 되었을 때
        else if(getIntent().getBooleanExtra("HEC_TIME_OUT", false) == true){
            PrintLog.printSingleLog("jsh", "HEC_TIME_OUT");
            new MaterialDialog
                    .Builder(this)
                    .content(R.string.LOGIN_A_067)
                    .positiveText(R.string.ANOT_A_001)
                    .show();
        }
    }

    /**
     * 스테이터스바를 투명하게 하고 레이아웃을 그 아래까지 확장, 아이콘은 어두운 색으로
     */
    private void setupToolbar() throws Exception{
        // Must run after the binding exists; the action bar is read back right after being
        // installed, and its title and up arrow are hidden.
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);


        // The light status bar flag needs API 23, so older versions keep the default status bar
        // and the layout does not extend under it.
        if (Build.VERSION.SDK_INT >= 23) {
            Window window = getWindow();
            window.setStatusBarColor(Color.TRANSPARENT);
            int uiOptions = View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
            uiOptions |= View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
            uiOptions |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            getWindow().getDecorView().setSystemUiVisibility(uiOptions);
        }
    }

    /**
     * Picks one of three styles. Tablets get a fixed start text and no login row. A Korean locale
     * gets a colored, underlined, bold link tail on the login text and a partly bold logo text.
     * Any other locale gets a fully bold, colored login text and a highlighted range in the logo
     * text.
     */
    private void setupMessageText() throws Exception{
        // 태블릿과 그 외 환경에 따라 안내 문구를 구분해서 처리
        if(Collabo.isTablet){
            binding.doStartText.setText(R.string.WALK_A_010);
            binding.doLoginLayout.setVisibility(View.GONE);
        }else if(CommonUtil.isKoreanLocale(this)){
            SpannableString spannableString;
            // The custom edition swaps in its own start and login texts before they are measured
            // below, so the span indexes are taken from the swapped text.
            if(Conf.isCustomEdition){
                binding
                        .doStartText
                        .setText(R.string.WALK_A_010);

                binding
                        .doLoginText
                        .setText(R.string.WALK_A_031);
            }

            String orgText = binding.doLoginText.getText().toString();
            // The phrase searched for depends on the edition and must occur in the login text, so
            // that the index is a valid span start.
            int linkStartIndex = !Conf.isCustomEdition?orgText.indexOf(getString(R.string.WALK_A_010)):orgText.indexOf(getString(R.string.WALK_A_032));
            // 링크 문구부터 끝까지 글자색과 밑줄, 굵기 설정
            spannableString = new SpannableString(binding.doLoginText.getText().toString());
            // Each span runs from the phrase start to the end of the text; for a 20-character text
            // whose phrase begins at 12, characters 12 to 19 are styled.
            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#307cff")), linkStartIndex, spannableString.length(), 0);
            spannableString.setSpan(new UnderlineSpan(), linkStartIndex, spannableString.length(),0);
            spannableString.setSpan(new StyleSpan(Typeface.BOLD),linkStartIndex,spannableString.length(),0);
            binding
                    .doLoginText
                    .setText(spannableString);

            String logoText;
            // 로고 문구의 일부를 굵게 설정
            if(Conf.isCustomEdition){
                binding
                        .logoCommentText
                        .setText(R.string.WALK_A_028);

                logoText = binding.logoCommentText.getText().toString();
                spannableString = new SpannableString(logoText);
                // The custom logo text is bold from index 10 to its end, so its first ten
                // characters stay regular and the text must be longer than ten characters.
                spannableString.setSpan(new StyleSpan(Typeface.BOLD), 10, logoText.length(), 0);
            }else {
                logoText = binding.logoCommentText.getText().toString();

                spannableString = new SpannableString(logoText);
                // Only three characters, at indexes 10, 11 and 12, are bold here, since the end
                // index 13 is exclusive; the bound text needs at least 13 characters.
                spannableString.setSpan(new StyleSpan(Typeface.BOLD), 10, 13, 0);
            }

            binding
                    .logoCommentText
                    .setText(spannableString);

        }else{
            // Outside Korean locales the whole login text gets one style, bold and colored but not
            // underlined.
            SpannableString spannableString = new SpannableString(binding.doLoginText.getText().toString());
            spannableString.setSpan(new StyleSpan(Typeface.BOLD), 0, spannableString.length(), 0);
            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#307cff")), 0, spannableString.length(), 0);
            binding.doLoginText.setText(spannableString);

            String logoText = binding.logoCommentText.getText().toString();

            // Both markers must be present. The range passed runs from the first "It" to the start
            // of the first " Organized", so for "Keep It Organized" the values 5 and 7 are passed.
            if(logoText.contains("It") && logoText.contains(" Organized")){
                UIUtils.highlightText(binding.logoCommentText, logoText.indexOf("It"), logoText.indexOf(" Organized"));
            }
        }
    }

    /**
     * On API 23 and up, when the stored preference asks for it, the permission screen opens for a
     * result and the sign-type hand-off waits for onActivityResult. Otherwise a non-empty "domain"
     * extra is forwarded to SelectSignTypeActivity straight away. Without a domain the user stays
     * here.
     */
    private void checkPermissionAndNavigate() throws Exception{
        // 권한 화면을 보여줘야 하면 퍼미션 화면으로 넘어가고, 그렇지 않고 이미 인자값이 넘어와 있을 경우 SelectSign으로 바로 넘어간다.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && BizPref.Config.instance.getPermissionShow(this)){
            Intent intent = new Intent(this, PermissionActivity.class);
            startActivityForResult(intent, permissionRequestCode);
        }else {
            if (!TextUtils.isEmpty(getIntent().getStringExtra("domain"))) {
                Intent intentSignType = new Intent(this, SelectSignTypeActivity.class);
                intentSignType.putExtra("domain",getIntent().getStringExtra("domain"));
                startActivity(intentSignType);
            }
        }
    }

    /**
     * On the custom edition this button opens the sign-type screen in sign-up mode, otherwise in
     * login mode; the clicked view is not used.
     */
    public void OnLoginByAll(View v) {
        Intent intent = new Intent(this, SelectSignTypeActivity.class);
        if(Conf.isCustomEdition) {
            intent.putExtra("IS_START_SIGN_UP", true);
        } else {
            intent.putExtra("IS_START_LOGIN", true);
        }
        startActivity(intent);
    }

    /**
     * Mirrors OnLoginByAll with the flags swapped: the custom edition or a tablet opens login
     * mode, and any other case opens sign-up mode.
     */
    public void OnSignUp(View v) {
        Intent intent = new Intent(this, SelectSignTypeActivity.class);
        if(Conf.isCustomEdition || Collabo.isTablet) {
            intent.putExtra("IS_START_LOGIN", true);
        } else {
            intent.putExtra("IS_START_SIGN_UP", true);
        }
        startActivity(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes are left to the superclass call above.
        if(requestCode == permissionRequestCode){
            // 권한 화면이 취소되었다면 액티비티를 종료한다
            if(resultCode == RESULT_CANCELED){
                finish();
            }else{
                // The same domain hand-off as in checkPermissionAndNavigate, run here because that
                // method skipped it while the permission screen was pending.
                if (!TextUtils.isEmpty(getIntent().getStringExtra("domain"))) {
                    Intent intentSignType = new Intent(this, SelectSignTypeActivity.class);
                    intentSignType.putExtra("domain",getIntent().getStringExtra("domain"));
                    startActivity(intentSignType);
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Two-press exit with a 2000 ms window. A press at 10,000 ms shows the toast and records
        // the time. A press at 11,500 ms falls within 12,000 and finishes. A press at 12,500 ms
        // instead shows the toast again and restarts the window.
        if (System.currentTimeMillis() > lastBackPressTime + 2000) {
            lastBackPressTime = System.currentTimeMillis();
            exitToast = UIUtils.CollaboToast.makeText(this, getString(R.string.TFINISH_A_000), Toast.LENGTH_SHORT);
            exitToast.show();
        } else {
            // exitToast is set here, because this branch is only reached after an earlier press
            // has created it.
            exitToast.cancel();
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // The binding must exist before the setup steps, which all read views from it.
            binding = DataBindingUtil.setContentView(this, R.layout.walkthroughs);
            binding.setWalkthroughs(this);
            setupToolbar();
            setupMessageText();
            showLogoutReasonDialog();

            checkPermissionAndNavigate();
            updateLanguageIfNeeded();

        } catch (Exception e) {
            // Exceptions from any step end up here and are only logged; the screen stays open with
            // whatever setup completed.
            ErrorUtils.logException(e);
        }
    }
}
