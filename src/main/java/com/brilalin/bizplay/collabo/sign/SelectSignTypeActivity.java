/*
 * Runs the sign-up and login flow on one screen: onCreate reads boolean flags from the launching
 * Intent and picks the first fragment, and later screens are added to or replaced in fl_container
 * through the public show methods. Each shown fragment's name is also pushed onto fragmentStack, a
 * map keyed from 1 that onBackPressed, the keyboard listener and getCurrentFragmentName read as
 * the current screen. Google sign-in uses a client built in onStart; its result comes back through
 * onActivityResult to handleSignInResult and then LoginApi, while other request codes go to the
 * fragment that owns them. A team-info overlay and a how-to-know panel sit over the container and
 * are shown and hidden by public methods.
 */
package com.brilalin.bizplay.collabo.sign;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;
import com.kakao.auth.Session;
import com.brilalin.bizplay.collabo.Collabo;
import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.comm.conf.Conf;
import com.brilalin.bizplay.collabo.comm.pref.BizPref;
import com.brilalin.bizplay.collabo.comm.ui.BaseActivity;
import com.brilalin.bizplay.collabo.comm.ui.customDialog.CustomMaterialDialog;
import com.brilalin.bizplay.collabo.comm.util.ErrorUtils;
import com.brilalin.bizplay.collabo.ga.GAUtils;
import com.brilalin.bizplay.collabo.tran.ComTran;
import com.brilalin.bizplay.collabo.tran.api.LoginApi;
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_FCM_PUSH_D001_REQ;
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_LOGOUT_R001_REQ;
import com.brilalin.bizplay.collabo.tx.biz.TX_FLOW_SUB_DOM_R001_RES;
import com.brilalin.sws.comm.debug.PrintLog;
import com.brilalin.sws.comm.tran.BizInterface;

import java.util.HashMap;

public class SelectSignTypeActivity extends BaseActivity implements BizInterface {

    /**
     * Public request code for the Google sign-in Intent; onActivityResult sends OK results with it
     * to handleSignInResult.
     */
    public static final int GOOGLE_SIGN_IN_REQUEST_CODE  = 9001;
    /**
     * Request codes 200 to 203 are matched in onActivityResult, and each calls the next action of
     * one fragment.
     */
    private final int REQUEST_TEAM_SIGN_UP_NEXT         = 200;
    private final int REQUEST_TEAM_SIGN_UP_DONE         = 201;
    private final int REQUEST_PRIVATE_SIGN_UP_DONE      = 202;
    private final int REQUEST_PRIVATE_EMAIL_SIGN_UP_DONE= 203;

    /**
     * Which flow is active: onCreate sets 0, 2, 3, 4, 5 or 6, and the step methods set 1 or 2.
     * Only 4 and 5 change how back is handled.
     */
    private int signUpStep = 0;

    /**
     * Root view; its background is dimmed while the team overlay shows.
     */
    @BindView(R.id.select_sign_type_activity)   RelativeLayout select_sign_type_activity;
    @BindView(R.id.fl_container)                FrameLayout container;
    /**
     * Team overlay panel filled by bindTeamInfo; while it is visible, a back press only closes it.
     */
    @BindView(R.id.ll_TeamJoinCheck)            LinearLayout ll_TeamJoinCheck;
    @BindView(R.id.btn_TeamCheckNext)           Button btn_TeamCheckNext;
    @BindView(R.id.tv_RetryCheck)               TextView tv_RetryCheck;
    @BindView(R.id.iv_TeamLogo)                 ImageView iv_TeamLogo;
    @BindView(R.id.tv_TeamName)                 TextView tv_TeamName;
    @BindView(R.id.tv_TeamDomain)               TextView tv_TeamDomain;
    @BindView(R.id.et_Howtoknow)                EditText et_Howtoknow;
    /**
     * Panel holding the how-to-know field, shown by setHowToKnowVisible and answered through
     * OnCancel and OnConfirm.
     */
    @BindView(R.id.fl_howtoknow)                FrameLayout fl_howtoknow;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    /**
     * Each field holds the instance most recently created by its show method. onActivityResult and
     * the overlay handlers call into these, so they stay null until their screen has been shown.
     */
    private BoraworkForTeamFragment boraworkForTeamFragment;
    private BoraworkSignTypeFragment boraworkSignTypeFragment;
    private SelectAccountTypeFragment selectAccountTypeFragment;
    private TeamSignUpFragment teamSignUpFragment;
    private TeamDomainRegisterFragment teamDomainRegisterFragment;
    private TeamDomainJoinExistFragment teamDomainJoinExistFragment;
    private TeamDomainJoinFragment teamDomainJoinFragment;
    private PrivateSignUpFragment privateSignUpFragment;
    private PrivateEmailSignUpFragment privateEmailSignUpFragment;
    private LoginByAllFragment loginByAllFragment;

    /**
     * Last inferred keyboard state, kept between layout passes by the listener in
     * registerKeyboardListener.
     */
    private boolean keyboardVisible = false;

    /**
     * Read once from the Intent in onCreate, where the config flag takes precedence over business,
     * and business over new account.
     */
    private boolean
            isTeamJoinExistAccountByConfig      = false         // 설정화면에서 기존 팀에 참여하려고 한다
            , isTeamJoinExistAccountByBusiness  = false         // 회원가입시 사업자번호 체크를 통해서 기존 팀에 참여하려고 한다
            , isTeamJoinNewAccount              = false;        // 회원가입후 아직 팀멤버가 아닌 상태

    // 로그인을 요청한 것인지, 회원가입을 요청한 것인지를 구분하기 위한 값
    private boolean isStartLogin = false;
    /**
     * Both flags gate the Google sign-in handlers: when neither is set, Google results start no
     * login.
     */
    private boolean isStartSignUp = false;

    private boolean startedFlag = false;

    /**
     * Names of shown fragments under keys 1..n, with the top at key size(). compactFragmentStack
     * keeps the keys consecutive, and the map is the current-screen record for back handling and
     * keyboard dispatch.
     */
    private HashMap<Integer, String> fragmentStack = new HashMap<>();

    /**
     * Built once in onStart; null before that.
     */
    private GoogleSignInClient googleSignInClient = null;
    // 로그인중 여부 (카카오)
    private boolean isLogining = false;

    // 트랜잭션 처리
    private ComTran comTran = null;

    // 로그인처리
    private LoginApi loginApi = null;

    // 로그인 요청 전에 현재 계정을 로그아웃할지 여부
    public boolean logoutBeforeSignIn = false;

    // 뒤로가기 시 로그인 화면으로 이동할지 여부
    private boolean backToLoginEnabled = false;
    // 백버튼 막기
    private boolean backBlocked = false;

    /**
     * Pushes name as the new top of fragmentStack. It returns true when the caller should create
     * and commit a new fragment, and false when it should not. An empty stack gets key 1, and a
     * one-entry stack rejects a name equal to its only entry. With more entries, the five names
     * listed below are moved rather than duplicated: their older fragment is removed from the
     * manager and their name ends up on top. Any exception is logged and yields false, so nothing
     * is shown.
     */
    private boolean pushFragmentName(String name) {
        try {
            int stackCount = fragmentStack.size();

            if (stackCount > 0) {
                if (stackCount > 1) {
                    // Scans from just below the top down to key 1, so the top entry itself is
                    // never matched here; the highest match wins and returns.
                    for (int i=stackCount-1;i>0;i--) {
                        String fName = fragmentStack.get(i);
                        if (name.equals(fName)) {
                            FragmentTransaction transaction;
                            int fIndx = -1;
                            // Only these five names are moved to the top. For any other name fIndx
                            // stays -1, neither switch acts and the scan continues, so those names
                            // can appear more than once lower in the stack.
                            switch (fName) {
                                case "LoginByAllFragment" : fIndx = 0; break;
                                case "PrivateSignUpFragment" : fIndx = 1; break;
                                case "TeamSignUpFragment" : fIndx = 2; break;
                                case "BoraworkSignTypeFragment" : fIndx = 3; break;
                                case "BoraworkForTeamFragment" : fIndx = 4; break;
                            }

                            // Every case repeats the same steps for its own tag. Example with
                            // {1:A,2:B,3:C} and name A: the fragment tagged A is removed, key 1 is
                            // dropped and A is stored at key 4. Compaction then walks keys 1..3
                            // only, giving {1:B,2:C}. C is not A, so A is stored at key 3, leaving
                            // {1:B,2:C,3:A} and returning true.
                            switch (fIndx) {
                                case 0 :
                                    Fragment loginByAllFragment = getSupportFragmentManager().findFragmentByTag("LoginByAllFragment");
                                    transaction = getSupportFragmentManager().beginTransaction();
                                    // The fragment is looked up by the same tag its show method
                                    // used, so it must have been committed with that tag; the
                                    // caller then adds a fresh instance.
                                    transaction.remove(loginByAllFragment);
                                    transaction.commit();

                                    fragmentStack.remove(i);
                                    int rst = fragmentStack.size();
                                    fragmentStack.put(rst+2, name);

                                    // Compaction only walks keys 1 through the current size, so
                                    // the name stored just above that range is not carried over.
                                    // The put a few lines below is what leaves the name on top.
                                    compactFragmentStack();

                                    // After compaction the top is the entry that was on top before
                                    // this call. If that entry already equals name, nothing new is
                                    // shown.
                                    if (fragmentStack.get(fragmentStack.size()).equals(name))
                                        return false;

                                    stackCount = fragmentStack.size();
                                    fragmentStack.put(stackCount+1, name);
                                    return true;
                                case 1 :
                                    Fragment privateSignUpFragment = getSupportFragmentManager().findFragmentByTag("PrivateSignUpFragment");
                                    transaction = getSupportFragmentManager().beginTransaction();
                                    transaction.remove(privateSignUpFragment);
                                    transaction.commit();

                                    fragmentStack.remove(i);
                                    int rst1 = fragmentStack.size();
                                    fragmentStack.put(rst1+2, name);

                                    compactFragmentStack();

                                    if (fragmentStack.get(fragmentStack.size()).equals(name))
                                        return false;

                                    stackCount = fragmentStack.size();
                                    fragmentStack.put(stackCount+1, name);
                                    return true;
                                case 2 :
                                    Fragment teamSignUpFragment = getSupportFragmentManager().findFragmentByTag("TeamSignUpFragment");
                                    transaction = getSupportFragmentManager().beginTransaction();
                                    transaction.remove(teamSignUpFragment);
                                    transaction.commit();

                                    fragmentStack.remove(i);
                                    int rst2 = fragmentStack.size();
                                    fragmentStack.put(rst2+2, name);

                                    compactFragmentStack();

                                    if (fragmentStack.get(fragmentStack.size()).equals(name))
                                        return false;

                                    stackCount = fragmentStack.size();
                                    fragmentStack.put(stackCount+1, name);
                                    return true;
                                case 3 :
                                    Fragment boraworkSignTypeFragment = getSupportFragmentManager().findFragmentByTag("BoraworkSignTypeFragment");
                                    transaction = getSupportFragmentManager().beginTransaction();
                                    transaction.remove(boraworkSignTypeFragment);
                                    transaction.commit();

                                    fragmentStack.remove(i);
                                    int rst3 = fragmentStack.size();
                                    fragmentStack.put(rst3+2, name);

                                    compactFragmentStack();

                                    if (fragmentStack.get(fragmentStack.size()).equals(name))
                                        return false;

                                    stackCount = fragmentStack.size();
                                    fragmentStack.put(stackCount+1, name);
                                    return true;
                                case 4 :
                                    Fragment boraworkForTeamFragment = getSupportFragmentManager().findFragmentByTag("BoraworkForTeamFragment");
                                    transaction = getSupportFragmentManager().beginTransaction();
                                    transaction.remove(boraworkForTeamFragment);
                                    transaction.commit();

                                    fragmentStack.remove(i);
                                    int rst4 = fragmentStack.size();
                                    fragmentStack.put(rst4+2, name);

                                    compactFragmentStack();

                                    if (fragmentStack.get(fragmentStack.size()).equals(name))
                                        return false;

                                    stackCount = fragmentStack.size();
                                    fragmentStack.put(stackCount+1, name);
                                    return true;
                            }
                        }
                    }

                    // 리턴이 안된 경우임
                    if (fragmentStack.get(fragmentStack.size()).equals(name)) {
                        // No lower match moved the name, so only a repeat of the current top is
                        // rejected; otherwise the name goes on at key size+1.
                        return false;
                    }
                    else {
                        stackCount = fragmentStack.size();
                        fragmentStack.put(stackCount+1, name);
                        return true;
                    }
                }
                else {
                    //같은지 검사
                    if (fragmentStack.get(fragmentStack.size()).equals(name))
                        return false;

                    // Single entry: {1:X} with name Y gives {1:X,2:Y} and true, while name X
                    // returns false.
                    fragmentStack.put(fragmentStack.size()+1, name);
                    return true;
                }
            }
            else {
                // The first push always starts the stack at key 1.
                fragmentStack.put(1, name);
                return true;
            }
        }
        catch (Exception e) {
            // A missing top entry makes the equals call above throw and lands here; returning
            // false means the caller commits no transaction.
            ErrorUtils.logException(e);
            return false;
        }
    }

    /**
     * Renumbers fragmentStack to consecutive keys from 1 in the same order and drops null or empty
     * names. Only keys 1 through the current size are read, so an entry stored above that range is
     * lost. For example, {2:B,3:C,4:A} (size 3) becomes {1:B,2:C}.
     */
    private void compactFragmentStack() {
        HashMap<Integer, String> fragmentTmpStack = new HashMap<>();
        for(int q=1;q<=fragmentStack.size();q++) {
            String v = fragmentStack.get(q);
            if (!TextUtils.isEmpty(v)) {
                fragmentTmpStack.put(fragmentTmpStack.size()+1,v);
            }
        }
        fragmentStack.clear();
        fragmentStack.putAll(fragmentTmpStack);
        fragmentTmpStack.clear();
    }

    /**
     * Installs the toolbar as the action bar, with the title hidden and a back arrow as the home
     * indicator; clicks on the arrow arrive in onOptionsItemSelected as android.R.id.home. It must
     * run after ButterKnife.bind, because toolbar is a bound view.
     */
    private void setupToolbar() {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_arrow_back_black_24dp);
    }

    /**
     * Drops the top name and removes whatever fragment is currently in fl_container. It returns
     * false only when the stack is already empty. When the dropped name is TeamSignUpFragment, a
     * back event is logged through GAUtils first.
     */
    private boolean popFragmentStack() {
        if (fragmentStack.size() > 0) {
            if (fragmentStack.get(fragmentStack.size()).equals("TeamSignUpFragment")) {
                GAUtils.logScreenEvent(this,"SIGNUP_TEAM1 click_back");
            }
            fragmentStack.remove(fragmentStack.size());

            showCurrentFragment();

            return true;
        }
        return false;
    }

    /**
     * Despite its name, this removes the fragment currently in fl_container instead of showing
     * one; a fragment added beneath it stays in the container.
     */
    private void showCurrentFragment() {
        Fragment currentFragment = getSupportFragmentManager().findFragmentById(R.id.fl_container);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.remove(currentFragment);
        transaction.commit();
    }

    /**
     * The show methods share one pattern: pushFragmentName must return true before a new instance
     * is built. Screens committed with replace and no addToBackStack leave nothing for
     * super.onBackPressed to pop. Screens committed with add and addToBackStack stack over the
     * previous fragment, so a back press can pop them.
     */
    private void showBoraworkForTeamFragment() {
        if (pushFragmentName("BoraworkForTeamFragment")) {
            boraworkForTeamFragment = new BoraworkForTeamFragment();

            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.replace(R.id.fl_container, boraworkForTeamFragment, "BoraworkForTeamFragment");
            transaction.addToBackStack(null);
            transaction.commit();
        }
    }

    /**
     * Replaces the container without a back-stack entry. It is private and called only from
     * onCreate, which uses it as a starting screen when the custom sign-type build flag is on.
     */
    private void showBoraworkSignTypeFragment() {
        if (pushFragmentName("BoraworkSignTypeFragment")) {
            boraworkSignTypeFragment = new BoraworkSignTypeFragment();

            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.replace(R.id.fl_container, boraworkSignTypeFragment, "BoraworkSignTypeFragment");
            transaction.commit();
        }
    }

    /**
     * Adds the screen over the current fragment with a back-stack entry and sets the title. It is
     * reached from showPrivateSignUpStep and OnCreateGuestAccount.
     */
    private void showPrivateSignUpFragment() {
        if (pushFragmentName("PrivateSignUpFragment")) {
            privateSignUpFragment  = new PrivateSignUpFragment();

            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.add(R.id.fl_container, privateSignUpFragment, "PrivateSignUpFragment");
            transaction.addToBackStack(null);
            transaction.commit();

            setActionBarTitle(getString(R.string.JOINB_A_035));
        }
    }

    /**
     * Replaces the container without a back-stack entry. It is the first screen when a sign-up is
     * started and Conf.customSignTypeBuild is off.
     */
    private void showSelectAccountTypeFragment() {
        if (pushFragmentName("SelectAccountTypeFragment")) {
            selectAccountTypeFragment = new SelectAccountTypeFragment();

            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.replace(R.id.fl_container, selectAccountTypeFragment, "SelectAccountTypeFragment");
            transaction.commit();
        }
    }

    /**
     * Passes the business flag as false, unlike showTeamSignUpWithSubDomain, which passes true
     * along with SUB_DOMAIN. Both use the same name and tag, so pushFragmentName treats them as
     * one screen.
     */
    private void showTeamSignUpFragment() {
        if (pushFragmentName("TeamSignUpFragment")) {
            teamSignUpFragment = new TeamSignUpFragment();

            Bundle bundle = new Bundle();
            bundle.putBoolean("IS_TEAM_JOIN_EXIST_ACCOUNT_BY_BUSINESS", false);
            teamSignUpFragment.setArguments(bundle);

            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.add(R.id.fl_container, teamSignUpFragment, "TeamSignUpFragment");
            transaction.addToBackStack(null);
            transaction.commit();
        }
    }

    /**
     * Infers whether the soft keyboard is open from changes in the height of the decor view's
     * visible window frame on each global layout pass. The result is forwarded to whichever
     * fragment is in fl_container. Only the registration is inside this try; the callback body
     * runs later, outside it.
     */
    private void registerKeyboardListener() {
        try {
            final View decorView = getWindow().getDecorView();

            decorView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

                // Minimum height change in pixels that counts as the keyboard opening or closing;
                // any smaller change leaves keyboardVisible as it was.
                private final int threshold = 150;
                private int previousHeight;

                private final Rect visibleFrame = new Rect();

                @Override
                public void onGlobalLayout() {
                    decorView.getWindowVisibleDisplayFrame(visibleFrame);

                    int currentHeight = visibleFrame.height();
                    // previousHeight is 0 on the first pass, so the first layout only records a
                    // baseline and dispatches nothing.
                    if (previousHeight != 0) {
                        // Example: previous 1800 px and current 1000 px gives 1800 > 1150, so the
                        // keyboard counts as shown. Going back from 1000 to 1800 gives 1150 <
                        // 1800, so it counts as hidden. A change of 150 px or less keeps the old
                        // state.
                        if (previousHeight > (currentHeight + threshold)) // 키패드가 올라옴
                            keyboardVisible = true;
                        else if ((previousHeight+threshold) < currentHeight) // 키패드가 내려감
                            keyboardVisible = false;

                        // Each known fragment type receives the state through its own method;
                        // other types and an empty container are skipped. The state is sent on
                        // every pass after the first, even when it did not change.
                        Fragment currentFragment = getSupportFragmentManager().findFragmentById(R.id.fl_container);

                        if (currentFragment!=null) {
                            if (currentFragment instanceof CompanyEmailSignUpFragment) {
                                ((CompanyEmailSignUpFragment) currentFragment).updateActivityTitle(keyboardVisible);
                            }
                            else if (currentFragment instanceof PrivateEmailSignUpFragment) {
                                ((PrivateEmailSignUpFragment) currentFragment).setStageHidden(keyboardVisible);
                            }
                            else if (currentFragment instanceof TeamDomainSignUpFragment) {
                                ((TeamDomainSignUpFragment) currentFragment).updateStageVisibility(keyboardVisible);
                            }
                            else if (currentFragment instanceof TeamDomainJoinFragment) {
                                ((TeamDomainJoinFragment) currentFragment).onKeypadVisibilityChanged(keyboardVisible);
                            }
                            else if (currentFragment instanceof TeamDomainRegisterFragment) {
                                ((TeamDomainRegisterFragment) currentFragment).updateStageVisibility(keyboardVisible);
                            }
                            else if (currentFragment instanceof TeamSignUpFragment) {
                                // TeamSignUpFragment is not notified while the top stack name is
                                // PrivateSignUpFragment.
                                if (!fragmentStack.get(fragmentStack.size()).equals("PrivateSignUpFragment")) {
                                    ((TeamSignUpFragment) currentFragment).setStageVisible(keyboardVisible);
                                }
                            }
                        }
                    }

                    // Always updated, so each comparison is against the immediately previous
                    // layout pass, not against the height before the keyboard opened.
                    previousHeight = currentHeight;
                }
            });
        }
        catch (Exception e) {
            PrintLog.printException(e);
        }
    }

    /**
     * Adds the join screen over the current one with a back-stack entry, passing the entered name,
     * email and password as arguments. It also sets the teamDomainJoinFragment field that the Next
     * button in bindTeamInfo's join mode calls.
     */
    public void showTeamDomainJoinFragment(String name, String email, String pwd) {
        if (pushFragmentName("TeamDomainJoinFragment")) {
            teamDomainJoinFragment = new TeamDomainJoinFragment();

            Bundle bundle = new Bundle();
            bundle.putString("NAME", name);
            bundle.putString("EMAIL", email);
            bundle.putString("PWD", pwd);
            teamDomainJoinFragment.setArguments(bundle);

            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.add(R.id.fl_container, teamDomainJoinFragment, "TeamDomainJoinFragment");
            transaction.addToBackStack(null);
            transaction.commit();
        }
    }

    /**
     * Asks before leaving. Confirming pops the stack and closes the activity; the negative button
     * has no callback and only dismisses the dialog. onBackPressed uses it when a single screen is
     * left in the step-4 flow.
     */
    private void showExitConfirmDialog() {
        new MaterialDialog.Builder(this)
                .title(R.string.ANOT_A_000)
                .content(R.string.JOINB_A_026)
                .positiveText(R.string.ANOT_A_001)
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        popFragmentStack();
                        finish();
                    }
                })
                .negativeText(R.string.ANOT_A_002)
                .show();
    }

    /**
     * Returns null until onStart has built the client.
     */
    public GoogleSignInClient getGoogleSignInClient() {
        return googleSignInClient;
    }



    /**
     * Starts a login with an account Google Sign-In already has on the device, but only when the
     * activity was opened for login or sign-up. The email becomes the user id, and the photo URL
     * stays null when the account has none. LoginApi is told not to retry on its own, and the
     * stored sub-domain is sent along.
     */
    private void loginWithGoogleAccount(GoogleSignInAccount account) {
        if (isStartLogin || isStartSignUp) {
            String userId = account.getEmail();
            String name = account.getDisplayName();
            String photoUrl = null;
            if (account.getPhotoUrl() != null) {
                photoUrl = account.getPhotoUrl().toString();
            }

            // When startGoogleSignIn set logoutBeforeSignIn, the current session is logged out
            // first.
            if (logoutBeforeSignIn)
                loginApi.logout();

            loginApi.setAutoRetry(false);
            loginApi.loginWithPassword("3", userId, name, photoUrl, BizPref.Config.instance.getSubDomain(this));
        }
    }

    /**
     * Handles the result of the Google sign-in Intent the same way as loginWithGoogleAccount, once
     * the result reports success; a failed result only logs its status. Nothing happens unless
     * login or sign-up was requested through the launching Intent.
     */
    public void handleSignInResult(GoogleSignInResult result) {
        PrintLog.printSingleLog("sds","handleSignInResult >> isTeamJoinExistAccountByConfig >> "+isTeamJoinExistAccountByConfig);

        if (isStartLogin || isStartSignUp) {
            if (result.isSuccess()) {
                GoogleSignInAccount acct = result.getSignInAccount();
                String userId = acct.getEmail();

                String name = acct.getDisplayName();
                String photoUrl = null;
                if (acct.getPhotoUrl() != null) {
                    photoUrl = acct.getPhotoUrl().toString();
                }
                if (logoutBeforeSignIn) {
                    loginApi.logout();
                }
                loginApi.setAutoRetry(false);
                loginApi.loginWithPassword("3", userId, name, photoUrl, BizPref.Config.instance.getSubDomain(this));
            } else {
                PrintLog.printSingleLog("sds", "handle result >> " + result.getStatus().toString());
            }
        }
    }

    /**
     * Adds the login screen over the current one with a back-stack entry and sets the toolbar
     * title. onCreate uses it as the first screen when IS_START_LOGIN is set (step 6).
     */
    public void showLoginByAllFragment() {
        if (pushFragmentName("LoginByAllFragment")) {
            loginByAllFragment  = new LoginByAllFragment();

            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.add(R.id.fl_container, loginByAllFragment, "LoginByAllFragment");
            transaction.addToBackStack(null);
            transaction.commit();

            setActionBarTitle(getString(R.string.JOING_A_007));
        }
    }

    /**
     * In the business flow the screen slides in from the right and is added over the current one
     * with a back-stack entry; otherwise it replaces the container with no back-stack entry. No
     * tag is set, so the keyboard listener finds it by type.
     */
    public void showPrivateEmailSignUpFragment() {
        if (pushFragmentName("PrivateEmailSignUpFragment")) {
            privateEmailSignUpFragment = new PrivateEmailSignUpFragment();

            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

            if (isTeamJoinExistAccountByBusiness) {
                transaction.setCustomAnimations(R.anim.show_from_right, R.anim.exit_to_right);
                transaction.add(R.id.fl_container, privateEmailSignUpFragment);
                transaction.addToBackStack(null);
            }
            else
                transaction.replace(R.id.fl_container, privateEmailSignUpFragment);
            transaction.commit();
        }
    }

    /**
     * Starting screen when an existing team is joined from settings (step 3). It replaces the
     * container without a back-stack entry and passes the config flag as true.
     */
    public void showTeamDomainJoinExistFragment() {
        if (pushFragmentName("TeamDomainJoinExistFragment")) {
            teamDomainJoinExistFragment = new TeamDomainJoinExistFragment();

            Bundle bundle = new Bundle();
            bundle.putBoolean("IS_TEAM_JOIN_EXIST_ACCOUNT_BY_CONFIG", true);
            teamDomainJoinExistFragment.setArguments(bundle);

            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.replace(R.id.fl_container, teamDomainJoinExistFragment, "TeamDomainJoinExistFragment");
            transaction.commit();
        }
    }

    /**
     * Joins a team with an account that already exists: name and email come from stored config
     * instead of a form, and the password is passed empty. It shares the TeamDomainJoinFragment
     * name with showTeamDomainJoinFragment, so while either is on top, a second push of that name
     * is refused.
     */
    public void showTeamDomainJoinByConfig() {
        if (pushFragmentName("TeamDomainJoinFragment")) {
            teamDomainJoinFragment = new TeamDomainJoinFragment();

            Bundle bundle = new Bundle();

            bundle.putBoolean("IS_TEAM_JOIN_EXIST_ACCOUNT_BY_CONFIG", true);
            BizPref.Config configPref = BizPref.Config.instance;
            bundle.putString("NAME", configPref.getUserNm(this));
            bundle.putString("EMAIL", configPref.getUserId(this));
            bundle.putString("PWD", "");

            teamDomainJoinFragment.setArguments(bundle);

            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.add(R.id.fl_container, teamDomainJoinFragment, "TeamDomainJoinFragment");
            transaction.addToBackStack(null);
            transaction.commit();
        }
    }

    /**
     * Starting screen in the business flow (step 4). It replaces the container with no tag and no
     * back-stack entry. The instance is not kept in a field, so only the keyboard listener reaches
     * it, by type.
     */
    public void showCompanyEmailSignUpFragment() {
        if (pushFragmentName("CompanyEmailSignUpFragment")) {
            CompanyEmailSignUpFragment companyEmailSignUpFragment = new CompanyEmailSignUpFragment();

            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.replace(R.id.fl_container, companyEmailSignUpFragment);
            transaction.commit();
        }
    }

    /**
     * Three methods build TeamDomainRegisterFragment under the same stack name and differ only in
     * their arguments. This one passes form data with the business flag false. The ByBusiness
     * variant passes only the flag and an optional domain from the Intent, and the WithBusiness
     * variant passes form data with the flag true. Each sets teamDomainRegisterFragment, which
     * OnCancel and OnConfirm write to.
     */
    public void showTeamDomainRegisterFragment(String name, String email, String pwd) {
        if (pushFragmentName("TeamDomainRegisterFragment")) {
            teamDomainRegisterFragment = new TeamDomainRegisterFragment();

            Bundle bundle = new Bundle();
            // 사업자번호 유무 플래그를 false로 한다
            bundle.putBoolean("IS_TEAM_JOIN_EXIST_ACCOUNT_BY_BUSINESS", false);
            bundle.putString("NAME", name);
            bundle.putString("EMAIL", email);
            bundle.putString("PWD", pwd);

            teamDomainRegisterFragment.setArguments(bundle);

            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.add(R.id.fl_container, teamDomainRegisterFragment, "TeamDomainRegisterFragment");
            transaction.addToBackStack(null);
            transaction.commit();
        }
    }

    public void showTeamDomainRegisterByBusiness() {
        if (pushFragmentName("TeamDomainRegisterFragment")) {
            teamDomainRegisterFragment = new TeamDomainRegisterFragment();

            Bundle bundle = new Bundle();
            // 사업자번호 유무 플래그를 true로 한다
            bundle.putBoolean("IS_TEAM_JOIN_EXIST_ACCOUNT_BY_BUSINESS", true);
            // The domain argument is added only when the launching Intent carries a non-empty
            // domain extra; onCreate calls this method in that case when no other flag is set.
            if (!TextUtils.isEmpty(getIntent().getStringExtra("domain")))
                bundle.putString("domain", getIntent().getStringExtra("domain"));

            teamDomainRegisterFragment.setArguments(bundle);

            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.add(R.id.fl_container, teamDomainRegisterFragment, "TeamDomainRegisterFragment");
            transaction.addToBackStack(null);
            transaction.commit();
        }
    }

    public void showTeamDomainRegisterWithBusiness(String name, String email, String pwd) {
        if (pushFragmentName("TeamDomainRegisterFragment")) {
            teamDomainRegisterFragment = new TeamDomainRegisterFragment();

            Bundle bundle = new Bundle();
            // 사업자번호 유무 플래그를 true로 한다
            bundle.putBoolean("IS_TEAM_JOIN_EXIST_ACCOUNT_BY_BUSINESS", true);
            bundle.putString("NAME", name);
            bundle.putString("EMAIL", email);
            bundle.putString("PWD", pwd);

            teamDomainRegisterFragment.setArguments(bundle);

            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.add(R.id.fl_container, teamDomainRegisterFragment, "TeamDomainRegisterFragment");
            transaction.addToBackStack(null);
            transaction.commit();
        }
    }

    /**
     * Adds the domain sign-up screen with the form data and a back-stack entry. No tag or field
     * keeps the instance, so only the keyboard listener reaches it, by type.
     */
    public void showTeamDomainSignUpFragment(String name, String email, String pwd) {
        if (pushFragmentName("TeamDomainSignUpFragment")) {
            Fragment teamDomainSignUpFragment = new TeamDomainSignUpFragment();

            Bundle bundle = new Bundle();
            bundle.putString("NAME", name);
            bundle.putString("EMAIL", email);
            bundle.putString("PWD", pwd);

            teamDomainSignUpFragment.setArguments(bundle);

            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.add(R.id.fl_container, teamDomainSignUpFragment);
            transaction.addToBackStack(null);
            transaction.commit();
        }
    }

    /**
     * Same as showTeamSignUpWithSubDomain, with an empty sub-domain.
     */
    public void showDefaultTeamSignUp() {
        showTeamSignUpWithSubDomain("");
    }

    /**
     * Adds TeamSignUpFragment with the business flag true and the given sub-domain; bindTeamInfo
     * calls it with the chosen team's sub-domain after hiding the overlay. It shares the name and
     * tag with showTeamSignUpFragment, so an older copy lower in the stack is removed and the name
     * moved to the top.
     */
    public void showTeamSignUpWithSubDomain(String SubDomain) {
        if (pushFragmentName("TeamSignUpFragment")) {
            teamSignUpFragment = new TeamSignUpFragment();

            Bundle bundle = new Bundle();
            bundle.putBoolean("IS_TEAM_JOIN_EXIST_ACCOUNT_BY_BUSINESS", true);
            bundle.putString("SUB_DOMAIN", SubDomain);
            teamSignUpFragment.setArguments(bundle);


            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.add(R.id.fl_container, teamSignUpFragment, "TeamSignUpFragment");
            transaction.addToBackStack(null);
            transaction.commit();
        }
    }

    /**
     * Despite the name, this only hides the toolbar title; the home arrow stays enabled.
     */
    public void hideActionBarBackButton() {
        getSupportActionBar().setDisplayShowTitleEnabled(false);
    }

    /**
     * Sets the title and turns title display back on, undoing hideActionBarBackButton.
     */
    public void setActionBarTitle(String title) {
        getSupportActionBar().setTitle(title);
        getSupportActionBar().setDisplayShowTitleEnabled(true);
    }

    /**
     * Shows the team overlay in sign-up mode, where Next opens team sign-up rather than sending a
     * join request.
     */
    public void showTeamInfo(TX_FLOW_SUB_DOM_R001_RES item) {
        bindTeamInfo(item, false);

        select_sign_type_activity.setBackgroundColor(Color.argb(96,17, 17, 17));
    }

    /**
     * Fills and shows the team confirmation overlay for item and wires its two buttons;
     * isJoinRequest decides what Next does. The root background is dimmed to dark grey at alpha 96
     * of 255 while the overlay shows, and hideTeamJoinCheck restores it. Any exception while
     * binding is logged, and the panel stays hidden because it is made visible last.
     */
    public void bindTeamInfo(final TX_FLOW_SUB_DOM_R001_RES item, final boolean isJoinRequest) {
        try {
            select_sign_type_activity.setBackgroundColor(Color.argb(96,17, 17, 17));

            // The logo's first visibility follows whether a URL exists, and the Glide listener
            // below corrects it when loading succeeds or fails. Returning false from both
            // callbacks lets Glide go on to update the ImageView itself.
            if (TextUtils.isEmpty(item.getSubDomLogoUrl())) {
                iv_TeamLogo.setVisibility(View.GONE);
            }
            else {
                iv_TeamLogo.setVisibility(View.VISIBLE);
            }
            Glide.with(this).load(item.getSubDomLogoUrl()).listener(new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    iv_TeamLogo.setVisibility(View.GONE);
                    return false;
                }

                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    iv_TeamLogo.setVisibility(View.VISIBLE);
                    return false;
                }
            }).into(iv_TeamLogo);

            tv_TeamName.setText(item.getSubDomNm());
            tv_TeamDomain.setText(item.getSubDomUrl());
            btn_TeamCheckNext.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Join mode calls requestJoin on the join fragment kept in the field, so one
                    // of the TeamDomainJoinFragment show methods must have run first.
                    if (isJoinRequest) {
                        teamDomainJoinFragment.requestJoin();
                        GAUtils.logScreenEvent(SelectSignTypeActivity.this,"SIGNUP_TEAM3 click_req_join");
                    }
                    else {
                        try {
                            hideTeamJoinCheck();

                            // Sign-up mode hides the overlay before pushing TeamSignUpFragment
                            // with this team's sub-domain.
                            showTeamSignUpWithSubDomain(item.getSubDom());
                        }
                        catch (Exception e) {
                            PrintLog.printException(e);
                        }
                    }
                }
            });

            // Retry only hides the overlay and restores the background. The current fragment stays
            // in place, so the user can check again.
            tv_RetryCheck.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    hideTeamJoinCheck();

                    GAUtils.logScreenEvent(SelectSignTypeActivity.this,"SIGNUP_TEAM3 click_again");
                }
            });

            ll_TeamJoinCheck.setVisibility(View.VISIBLE);
        }
        catch (Exception e) {
            ErrorUtils.logException(e);
        }
    }

    /**
     * Hides the overlay and restores the default background colour. onBackPressed hides the panel
     * directly, but it resets the background itself at its start.
     */
    public void hideTeamJoinCheck() {
        ll_TeamJoinCheck.setVisibility(View.GONE);
        select_sign_type_activity.setBackgroundResource(R.color.collabo_default_background_color);
    }

    /**
     * Both step methods set signUpStep before showing their screen. Of the values used, only 4 and
     * 5 change how onBackPressed behaves.
     */
    public void showPrivateSignUpStep() {
        signUpStep = 1;
        showPrivateSignUpFragment();
    }

    public void showTeamSignUpStep() {
        signUpStep = 2;
        showTeamSignUpFragment();
    }

    /**
     * Sends only the email, with name and photo empty. Unlike the Google paths, it neither turns
     * off LoginApi's auto retry nor logs out first.
     */
    public void requestEmailLogin(String email) {
        loginApi.loginWithPassword("11", email, "", "", BizPref.Config.instance.getSubDomain(this));
    }

    /**
     * Stores whether to log out first, then launches Google's sign-in Intent; the result comes
     * back in onActivityResult under GOOGLE_SIGN_IN_REQUEST_CODE. The client exists only after
     * onStart, and any failure to launch is shown through ErrorUtils.
     */
    public void startGoogleSignIn(boolean logoutBeforeSignIn) {
        try {
            this.logoutBeforeSignIn = logoutBeforeSignIn;
            Intent signInIntent = googleSignInClient.getSignInIntent();
            startActivityForResult(signInIntent, GOOGLE_SIGN_IN_REQUEST_CODE);
        }
        catch (Exception e) {
            ErrorUtils.showError(this, "오류가 발생하였습니다", e);
        }
    }

    /**
     * Returns the top stack name, or an empty string when nothing has been pushed.
     */
    public String getCurrentFragmentName() {
        if (fragmentStack.size() > 0)
            return fragmentStack.get(fragmentStack.size());
        else
            return "";
    }

    /**
     * Showing clears any earlier answer, focuses the field and asks for the soft keyboard; hiding
     * leaves the text as it is.
     */
    public void setHowToKnowVisible(boolean value) {
        if (value) {
            fl_howtoknow.setVisibility(View.VISIBLE);

            et_Howtoknow.setText("");
            et_Howtoknow.setCursorVisible(true);
            et_Howtoknow.setFocusable(true);
            et_Howtoknow.requestFocus();

            InputMethodManager mgr = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            if (mgr != null) {
                mgr.showSoftInput(et_Howtoknow, InputMethodManager.SHOW_IMPLICIT);
            }

        }
        else
            fl_howtoknow.setVisibility(View.GONE);
    }

    /**
     * Clears the answer in the register fragment and closes the panel. teamDomainRegisterFragment
     * must already have been set by one of the register show methods.
     */
    public void OnCancel(View v) {
        teamDomainRegisterFragment.setHowToKnowText("");

        setHowToKnowVisible(false);
    }

    /**
     * Copies the typed answer into the register fragment, then closes the panel.
     */
    public void OnConfirm(View v) {
        teamDomainRegisterFragment.setHowToKnowText(et_Howtoknow.getText().toString());

        setHowToKnowVisible(false);
    }

    /**
     * When team sign-up is restricted by Conf, a dialog appears instead of the screen. This path
     * leaves signUpStep unchanged, unlike showTeamSignUpStep.
     */
    public void OnCreateCompanyAccount(View v) {
        if (Conf.teamSignUpRestricted) {
            new CustomMaterialDialog(this).show();
        }
        else {
            showTeamSignUpFragment();
        }
    }

    /**
     * Opens the register screen in business mode; any domain extra on the launching Intent is
     * passed along.
     */
    public void OnJoinExistCompany(View v) {
        showTeamDomainRegisterByBusiness();
    }

    public void OnCreateForTeam(View v) {
        showBoraworkForTeamFragment();
    }

    public void OnCreateGuestAccount(View v) {
        showPrivateSignUpFragment();
    }

    /**
     * Back handling runs a fixed series of checks, and any of them may consume the press: the
     * blocked flag, an empty stack, a register screen with registered set, return to login, the
     * team overlay, and finally the exit dialog or a stack pop. An earlier check hides the later
     * ones; for example, an open overlay is closed only when neither the register check nor the
     * login-return check consumed the press.
     */
    @Override
    public void onBackPressed() {
        if (backBlocked)
            return;

        select_sign_type_activity.setBackgroundResource(R.color.collabo_default_background_color);

        // With an empty stack, get(0) returns null, so the press is ignored instead of finishing
        // the activity.
        String currentFragmentName = fragmentStack.get(fragmentStack.size());

        if (currentFragmentName==null)
            return;

        // 팀도메인 등록이 진행 중이면 백버튼을 무시한다
        if (currentFragmentName.equals("TeamDomainRegisterFragment")) {
            // The press is blocked only when the fragment actually in the container is a
            // TeamDomainRegisterFragment with registered set.
            Fragment currentFragment = getSupportFragmentManager().findFragmentById(R.id.fl_container);
            if (currentFragment!=null) {
                if (currentFragment instanceof TeamDomainRegisterFragment) {
                    TeamDomainRegisterFragment teamDomainRegisterFragment = (TeamDomainRegisterFragment)currentFragment;
                    if (teamDomainRegisterFragment.registered) {
                        return;
                    }
                }
            }
        }

        // 로그인 화면으로 돌아가기가 허용된 경우 로그인 화면으로 이동한다
        if (currentFragmentName.equals("TeamDomainJoinFragment") || currentFragmentName.equals("LoginByAllFragment")) {
            // Instead of going back, LoginApi shows its logout dialog; this covers both the join
            // screen and the login screen.
            if (backToLoginEnabled) {
                loginApi.showLogoutDialog();
                return;
            }
        }

        if (ll_TeamJoinCheck.getVisibility()==View.VISIBLE){
            ll_TeamJoinCheck.setVisibility(View.GONE);
            return;
        }

        // In the business flow (step 4) with one screen left, the user is asked before the
        // activity closes.
        if (fragmentStack.size() == 1 && signUpStep == 4) {
            showExitConfirmDialog();
        }
        else {
            // Otherwise the stack is popped, which also removes the container's current fragment;
            // if the stack is then empty, the activity finishes.
            popFragmentStack();

            if (fragmentStack.size() == 0) {
                finish();
            } else {
                // The title is chosen 100 ms later from whatever name is on top at that moment.
                // The login and private sign-up screens get their own titles, and every other
                // screen gets an empty one.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        String previous = fragmentStack.get(fragmentStack.size());
                        if (previous.equals("LoginByAllFragment")) {
                            setActionBarTitle(getString(R.string.LOGIN_A_000));
                        } else if (previous.equals("PrivateSignUpFragment"))
                            setActionBarTitle(getString(R.string.JOING_A_000));
                        else
                            setActionBarTitle("");
                    }
                }, 100);
            }

            // In steps 4 and 5 the title is hidden while more than one screen remains. The delayed
            // update above runs afterwards and turns title display back on.
            if (fragmentStack.size() > 1 && (signUpStep == 4 || signUpStep == 5)) {
                hideActionBarBackButton();
            }

            // Lets the framework pop its own back stack too. That stack has entries only for
            // transactions committed with addToBackStack, and when none are left the activity
            // finishes.
            super.onBackPressed();
        }
    }

    /**
     * Builds the screen, then picks the first fragment from the Intent flags in priority order:
     * config join (step 3), business (4), new account (5), login (6), sign-up (0), and otherwise
     * team registration. Any exception during setup is logged, and the activity stays open with
     * whatever was set up by then.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            setContentView(R.layout.select_sign_type_activity);
            ButterKnife.bind(this);

            // 타블릿 체크
            if (Collabo.isTablet)
            {
                // Tablets get a fixed width of 600 dp converted to pixels for the container and
                // both overlays; for example, a density of 2.0 gives 1200 px. These LinearLayout
                // params replace the ones the layout gave.
                float px = 600 * Resources.getSystem().getDisplayMetrics().density;
                int planePX = Math.round(px);

                container.setLayoutParams(new LinearLayout.LayoutParams(planePX, ViewGroup.LayoutParams.WRAP_CONTENT));

                ll_TeamJoinCheck.setLayoutParams(new LinearLayout.LayoutParams(planePX, ViewGroup.LayoutParams.WRAP_CONTENT));

                fl_howtoknow.setLayoutParams(new LinearLayout.LayoutParams(planePX, ViewGroup.LayoutParams.WRAP_CONTENT));
            }

            setupToolbar();

            registerKeyboardListener();

            // LoginApi must exist before the first screen is chosen and before onStart may log in
            // with a saved Google account.
            loginApi = new LoginApi(this);

            Intent intent = getIntent();

            // Each flag defaults to false when its extra is absent.
            isTeamJoinExistAccountByConfig = intent.getBooleanExtra("IS_TEAM_JOIN_EXIST_ACCOUNT_BY_CONFIG", false);
            isTeamJoinNewAccount = intent.getBooleanExtra("IS_TEAM_JOIN_NEW_ACCOUNT", false);
            isTeamJoinExistAccountByBusiness = intent.getBooleanExtra("IS_TEAM_JOIN_EXIST_ACCOUNT_BY_BUSINESS", false);
            isStartLogin = intent.getBooleanExtra("IS_START_LOGIN", false);
            isStartSignUp = intent.getBooleanExtra("IS_START_SIGN_UP", false);

            if (isTeamJoinExistAccountByConfig) {
                signUpStep = 3;
                showTeamDomainJoinExistFragment();
            }
            else if (isTeamJoinExistAccountByBusiness) {
                signUpStep = 4;
                showCompanyEmailSignUpFragment();
            }
            else if (isTeamJoinNewAccount) {
                signUpStep = 5;
                showPrivateEmailSignUpFragment();
            }
            else if (isStartLogin) {
                signUpStep = 6;
                showLoginByAllFragment();
            }
            else {
                // A sign-up start picks one of two first screens by Conf.customSignTypeBuild.
                if (isStartSignUp) {
                    signUpStep = 0;

                    if (Conf.customSignTypeBuild)
                        showBoraworkSignTypeFragment();
                    else
                        showSelectAccountTypeFragment();
                }
                else {
                    // With no flags set, a non-empty domain extra opens the register screen in
                    // business mode and leaves signUpStep at 0; otherwise team sign-up opens at
                    // step 2.
                    if (!TextUtils.isEmpty(getIntent().getStringExtra("domain")))
                        showTeamDomainRegisterByBusiness();
                    else {
                        signUpStep = 2;
                        showTeamSignUpStep();
                    }
                }
            }

            // 상태바 밝게, 아이콘을 어둡게 해주기 위한 코드
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // The light status bar flag exists from API 23 onward, which is why the version
                // check is needed.
                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            }

            // comTran is created only here, after the first screen is chosen, and msgTrSend relies
            // on it.
            this.comTran = new ComTran(this, this);

            GAUtils.logScreenEventStub(this, "SIGNUP");
        }
        catch (Exception e) {
            ErrorUtils.logException(e);
        }
    }

    /**
     * Logs a back event through GAUtils whenever the activity is destroyed, whichever path closed
     * it.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        GAUtils.logScreenEvent(this,"SIGNUP click_back");
    }

    /**
     * Checks run in order. A non-OK result is logged for Google sign-in and otherwise ignored. A
     * result that arrives while a login is already in progress is dropped. A Google result goes to
     * handleSignInResult, and the four sign-up codes call into the fragment that owns them. The
     * Kakao session sees only the OK results that got this far.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        PrintLog.printSingleLog("sds","selectSignTypeActivity // onActivityResult >> isLogining >> "+isLogining
                +" // requestCode >> "+requestCode+" // resultCode >> "+resultCode);

        if (resultCode != RESULT_OK) {
            if (GOOGLE_SIGN_IN_REQUEST_CODE == requestCode) {
                // Failed or cancelled Google sign-ins are unpacked only to log either the account
                // id or the ApiException; no login starts.
                Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);

                try {
                    GoogleSignInAccount account = task.getResult(ApiException.class);
                    PrintLog.printSingleLog("sds","selectSignTypeActivity // firebaseAuthWithGoogle:" + account.getId());
                } catch (ApiException e) {
                    PrintLog.printSingleLog("sds","selectSignTypeActivity // Google sign in failed >> "+e.toString());
                }
            }
            return;
        }

        // isLogining is set by a Google result or when the session handles a result, and nothing
        // in this class clears it. From then on, every later OK result is ignored.
        if (isLogining) {
            return;
        }

        if (requestCode == GOOGLE_SIGN_IN_REQUEST_CODE) {
            GoogleSignInResult result = Auth.GoogleSignInApi.getSignInResultFromIntent(data);

            handleSignInResult(result);

            // Set after the hand-off, so a repeated Google result cannot start a second login.
            isLogining = true;
        }
        else {
            // Each code calls a method on a fragment field that the fragment's show method must
            // have set. Codes not listed do nothing here but still reach the session check.
            switch (requestCode) {
                case REQUEST_TEAM_SIGN_UP_NEXT : {
                    teamSignUpFragment.requestSignUp();

                    GAUtils.logScreenEvent(this,"SIGNUP_TEAM1 click_next");
                    break;
                }
                case REQUEST_TEAM_SIGN_UP_DONE : {
                    teamSignUpFragment.moveToNextStep();

                    GAUtils.logScreenEvent(this,"SIGNUP_TEAM1 click_next");
                    break;
                }
                case REQUEST_PRIVATE_SIGN_UP_DONE : {
                    privateSignUpFragment.registerUser();

                    GAUtils.logScreenEvent(this,"SIGNUP click_signup");
                    break;
                }
                case REQUEST_PRIVATE_EMAIL_SIGN_UP_DONE : {
                    privateEmailSignUpFragment.submitSignUp();

                    GAUtils.logScreenEvent(this,"SIGNUP click_signup");
                    break;
                }
            }
        }

        // Every OK result that passed the checks above, Google ones included, is offered to the
        // Kakao session. When the session handles it, later results are ignored.
        if (Session.getCurrentSession().handleActivityResult(requestCode, resultCode, data)) {
            isLogining = true;
        }
    }

    /**
     * Builds and sends one of two requests by control id, each filled with the user id and
     * setRgsnDttm value from stored config. The push request also sets the stored FCM token as
     * push id, and the logout request goes through requestTranWithOption with false. Other ids do
     * nothing, and exceptions are printed.
     */
    @Override
    public void msgTrSend(String controlID) {
        try {
            if (controlID.equals("COLABO2_FCM_PUSH_D001")) {
                TX_COLABO2_FCM_PUSH_D001_REQ data = new TX_COLABO2_FCM_PUSH_D001_REQ(this, "COLABO2_FCM_PUSH_D001");
                BizPref.Config config = BizPref.Config.instance;
                data.setUserId(config.getUserId(this));
                data.setRgsnDttm(config.getRgsnDttm(this));
                data.setPushId(config.getFcmToken(this));
                comTran.requestTran("COLABO2_FCM_PUSH_D001", data.getSendMessage());
            } else if (controlID.equals("COLABO2_LOGOUT_R001")) {
                TX_COLABO2_LOGOUT_R001_REQ data = new TX_COLABO2_LOGOUT_R001_REQ(this, controlID);
                BizPref.Config config = BizPref.Config.instance;
                data.setUserId(config.getUserId(this));
                data.setRgsnDttm(config.getRgsnDttm(this));
                comTran.requestTranWithOption(controlID, data.getSendMessage(), false);
            }
        } catch (Exception e) {
            PrintLog.printException(e);
        }
    }

    @Override
    public void msgTrRecv(String controlID, Object body) {

    }

    @Override
    public void msgTrCancel(String ErrCode) {

    }

    @Override
    public void msgTrError(String Message) throws Exception {

    }

    /**
     * The toolbar back arrow acts as the back button for every signUpStep value this class
     * assigns, all of which lie between 0 and 6; other menu items go to the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                if (signUpStep >= 0 && signUpStep <= 6) {
                    onBackPressed();
                    return true;
                }

                break;
        }

       return super.onOptionsItemSelected(item);
    }

    /**
     * Asks LoginApi to retry its business check on every resume, including the first one after
     * onCreate.
     */
    @Override
    protected void onResume() {
        super.onResume();

        loginApi.retryBusinessCheck();
    }

    /**
     * While true, onBackPressed returns at once.
     */
    public void setBackBlocked(boolean backBlocked) {
        this.backBlocked = backBlocked;
    }

    /**
     * When true, back on the join or login screen opens LoginApi's logout dialog instead of going
     * back.
     */
    public void setBackToLoginEnabled(boolean backToLoginEnabled) {
        this.backToLoginEnabled = backToLoginEnabled;
    }

    /**
     * The Google client is built only on the first start, requesting the account email, and later
     * starts reuse it. On that first start, an account already signed in on the device is passed
     * to loginWithGoogleAccount, which does nothing unless login or sign-up was requested.
     */
    @Override
    protected void onStart() {
        super.onStart();

        boolean isTeamJoinExistAccountByBusiness = this.isTeamJoinExistAccountByBusiness;

        if (googleSignInClient == null) {
            GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                    .requestEmail()
                    .build();

            googleSignInClient = GoogleSignIn.getClient(this, gso);

            GoogleSignInAccount account = GoogleSignIn.getLastSignedInAccount(this);
            if (account != null) {
                // 자동로그인처리
                loginWithGoogleAccount(account);
            }
        }
    }
}
