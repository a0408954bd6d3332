/*
 * Hosts a WebView in one of three modes, chosen in onCreate from the launching Intent. The modes
 * are a file viewer that POSTs a form-encoded file description to a viewer URL, an authentication
 * page POSTed with user and phone fields, and a plain page loaded by GET with a bottom navigation
 * bar. WebViewClientClass serves the viewer mode and InsideBrowser serves the other two.
 * InsideBrowser also hands tel: and sms: links to other apps and uses the shared firstUrl,
 * lastUrl, originalUrl and backPressed fields to decide when back navigation should close the
 * activity. Downloads started by a viewer page go to the system DownloadManager, with receivers
 * that open the finished file. Page JavaScript is called back through the BrowserBridge interface
 * and through an SMS body delivered in an Intent.
 */
package com.brilalin.bizplay.collabo.comm.ui.browser;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.DownloadListener;
import android.webkit.JavascriptInterface;
import android.webkit.JsResult;
import android.webkit.URLUtil;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.brilalin.bizplay.collabo.Collabo;
import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.adapter.item.AttachFileItem;
import com.brilalin.bizplay.collabo.adapter.item.PostViewItem;
import com.brilalin.bizplay.collabo.comm.conf.Conf;
import com.brilalin.bizplay.collabo.comm.pref.BizPref;
import com.brilalin.bizplay.collabo.comm.ui.BaseActivity;
import com.brilalin.bizplay.collabo.comm.ui.FileDownloadManager;
import com.brilalin.bizplay.collabo.comm.util.CommonUtil;
import com.brilalin.bizplay.collabo.comm.util.UIUtils;
import com.brilalin.bizplay.collabo.lockscreen.LockScreenActivity;
import com.brilalin.sws.comm.debug.PrintLog;

import java.io.File;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.ArrayList;

import org.json.JSONObject;

/**
 * WebView를 사용하는 Activity를 사용하고자 할 경우 선언하여 사용한다.
 */
public class BizBrowser extends BaseActivity {

    /**
     * Holds the activity itself so anonymous listeners and inner classes can build dialogs and
     * toasts without qualifying this.
     */
    private Context context = this;

    private TextView titleView;
    private  ProgressBar progressBar;
    private WebView webView;
    private View titleBarShadow;
    /**
     * Created while the activity is constructed, so it posts to that thread's looper;
     * BrowserBridge uses it to move work from the JavaScript callback thread to the UI thread.
     */
    private final Handler handler = new Handler();
    /**
     * Set from the EXIT extra; when true, InsideBrowser finishes once back navigation returns to
     * firstUrl, and the title-bar back button finishes directly.
     */
    private boolean exitOnFinish = false;
    @BindView(R.id.ivBack) ImageView ivBack;
    @BindView(R.id.tvTitle) TextView tvTitle;
    @BindView(R.id.ivDownload) ImageView ivDownload;
    @BindView(R.id.rlTitleBar) RelativeLayout rlTitleBar;
    @BindView(R.id.llBottomeWebBar) LinearLayout llBottomWebBar;
    @BindView(R.id.ivPrev) ImageView ivPrev;
    @BindView(R.id.ivNext) ImageView ivNext;
    @BindView(R.id.ivRefresh) ImageView ivRefresh;
    @BindView(R.id.ivHome) ImageView ivHome;
    @BindView(R.id.ivClose) ImageView ivClose;
    @BindView(R.id.rl_loading_viewer) RelativeLayout rlLoadingViewer;


    /**
     * Set only in the viewer branch of onCreate; it makes onBackPressed finish instead of walking
     * the WebView history.
     */
    private boolean fileViewerMode = false;
    private AttachFileItem attachFile;
    private PostViewItem postItem;
    private String url = "";
    private String fileId = "";
    /**
     * First URL reported by InsideBrowser.onPageStarted; it stays fixed after the first page so a
     * back navigation reaching it can be recognised.
     */
    private String firstUrl = "";
    /**
     * Last URL loaded through InsideBrowser.shouldOverrideUrlLoading, compared against later back
     * navigations.
     */
    private String lastUrl = "";
    /**
     * Original URL of the current page, captured in onBackPressed just before goBack runs.
     */
    private String originalUrl;
    /**
     * Raised by onBackPressed before goBack and lowered again by
     * InsideBrowser.shouldOverrideUrlLoading, so it marks a navigation caused by the back action.
     */
    private boolean backPressed = false;
    /**
     * Flipped after every title-bar animation; it starts false, so the first tap in viewer mode
     * plays slideUp and hides the bar that onCreate made visible.
     */
    private boolean titleBarVisible = false;
    private boolean animateTitleBar = true;
    private float touchStartX = 0;
    private float touchStartY = 0;
    private boolean scrolling = false;
    /**
     * gestureOn and gestureOff only serve as the two values of gestureState, which becomes
     * gestureOn once a vertical move beyond touchSlop happens in the current touch sequence.
     */
    private boolean gestureOn = true;
    private boolean gestureOff = false;
    private boolean gestureState = gestureOff;
    /**
     * Movement threshold in raw event coordinate units; the differences are truncated to int
     * before they are compared.
     */
    private int touchSlop = 10;

    private boolean bombMode = false;
    /**
     * Lifetime in seconds, kept as a string and parsed with Integer.parseInt; a non-numeric value
     * throws inside onCreate's try block.
     */
    private String bombTimer = "10";



    private BroadcastReceiver downloadCompleteReceiver = null;
    private BroadcastReceiver notificationReceiver = null;
    /**
     * Receives two receivers per download started by CustomDownloadListener, so onDestroy can
     * unregister all of them.
     */
    private final ArrayList<BroadcastReceiver> downloadReceivers = new ArrayList<>();
    private String viewerUrl = "";
    private String filePath = "";
    /**
     * Set to 1 in the constructor, the same value onRequestPermissionsResult compares requestCode
     * against.
     */
    private final int downloadPermissionRequestCode;

    public BizBrowser() {
        downloadPermissionRequestCode = 1;
    }

    /**
     * Shows a non-cancelable dialog that finishes the activity on confirm, and sets the title to
     * the formatted app-name string while the dialog is up.
     */
    private void showErrorDialog() {
        new MaterialDialog.Builder(context)
                .title(getString(R.string.ANOT_A_000))
                .content(getString(R.string.FILEVIEWER_A_002))
                .cancelable(false)
                .positiveText(R.string.ANOT_A_001)
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        finish();
                    }
                })
                .show();
        titleView.setText(String.format(getString(R.string.FILEVIEWER_A_003),getString(Conf.getAppNameResId())));
    }

    /**
     * Both handlers run on the calling thread, the UI thread in onCreate. With bombTimer "10", the
     * notice toast appears at 9500 ms and the activity finishes at 10000 ms.
     */
    private void scheduleBombTimer() {
        // 지정된 시간 뒤에 종료
        new Handler().postDelayed(this::closeActivity, Integer.parseInt(bombTimer) * 1000);
        new Handler().postDelayed(this::showNoticeToast, Integer.parseInt(bombTimer) * 1000 -500);
    }

    /**
     * Configures the viewer-mode WebView. It enables JavaScript, zoom, DOM storage and the
     * database, installs WebViewClientClass and the download listener, and places the app cache
     * under the cache directory. Unlike setupPlainWebView, it sets no user agent and no JavaScript
     * interface.
     */
    private void setupWebSettings() {
        // An initial scale of 1 percent, together with the wide viewport and overview mode, makes
        // pages open fully zoomed out to the screen width.
        webView.setInitialScale(1);
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setSupportZoom(true);
        webSettings.setAppCacheEnabled(true);

        // 이미지 자동 로드
        webSettings.setLoadsImagesAutomatically(true);

        webSettings.setUseWideViewPort(true);
        webSettings.setLoadsImagesAutomatically(true);


        webView.setWebViewClient(new WebViewClientClass());  // 새 탭 안열기 위함.
        webView.setDownloadListener(new CustomDownloadListener());

        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setDatabaseEnabled(true);
        // The database path is only set before KitKat; later WebView versions manage that location
        // themselves.
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            File databasePath = new File(getCacheDir(), "webDb");
            if(!databasePath.exists()) {
                databasePath.mkdirs();
            }
            String databasePathString = databasePath.getAbsolutePath();
            webSettings.setDatabasePath(databasePathString);
        }
        webSettings.setAppCacheEnabled(true);
        // The cache directory is created on demand, because setAppCachePath expects an existing
        // directory.
        File cachePath = new File(BizBrowser.this.getCacheDir(), "appCache");
        if(!cachePath.exists()) {
            cachePath.mkdirs();
        }
        String cachePathString = cachePath.getAbsolutePath();
        webSettings.setAppCachePath(cachePathString);
    }

    /**
     * Configures the WebView for the authentication and plain modes. It sets the app user agent
     * from Conf, enables JavaScript and zoom without on-screen zoom buttons, and hides the
     * scrollbars. It exposes BrowserBridge to page scripts and installs InsideBrowser, which
     * handles navigation and back logic.
     */
    @SuppressLint({"JavascriptInterface", "SetJavaScriptEnabled"})
    private void setupPlainWebView() {
        WebSettings webSettings = webView.getSettings();
        webSettings.setUserAgentString(Conf.userAgent);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);
        webSettings.setAppCacheEnabled(true);
        webSettings.setLoadsImagesAutomatically(true); //이미지 자동 로드
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);

        // Compatibility mode lets an https page load some http subresources; the mode only exists
        // from Lollipop on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        // Page scripts reach the bridge as the global object BrowserBridge, for example
        // BrowserBridge.iWebActionCB(json).
        webView.addJavascriptInterface(new BrowserBridge(), "BrowserBridge");


        webView.setWebViewClient(new InsideBrowser());

        webView.setScrollbarFadingEnabled(true);
        webView.setVerticalScrollBarEnabled(false);
        webView.setHorizontalScrollBarEnabled(false);


        webView.setInitialScale(1);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setSupportZoom(true);
        webSettings.setAppCacheEnabled(true);
        webSettings.setLoadsImagesAutomatically(true); //이미지 자동 로드
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadsImagesAutomatically(true);
    }

    /**
     * Method-reference target for the delayed close scheduled by scheduleBombTimer.
     */
    private void closeActivity() {
        finish();
    }

    private void showNoticeToast() {
        UIUtils.CollaboToast.makeText(this, R.string.CHAT_A_121, Toast.LENGTH_SHORT).show();
    }

    /**
     * JSONObject.quote turns the text into a double-quoted, escaped JavaScript string literal. For
     * example, ab"c becomes "ab\"c", so the page runs moblAuthCallBack("ab\"c") without breaking
     * the script syntax.
     */
    private void callAuthCallback(String aData) {
       webView.loadUrl("javascript:moblAuthCallBack(" + JSONObject.quote(aData) + ")");
    }

    /**
     * Clears the WebView cache, including files on disk, before the normal finish.
     */
    @Override
    public void finish() {
        webView.clearCache(true);
        super.finish();
    }

    /**
     * In viewer mode back always closes the screen. Otherwise it records backPressed and the
     * original URL before goBack, so InsideBrowser can tell this navigation apart from a link
     * click. With no history left, the default back handling closes the activity.
     */
    @Override
    public void onBackPressed() {

        try {

            if (fileViewerMode) {
                finish();
            } else {
                backPressed = true;
                originalUrl = webView.getOriginalUrl();
                if (webView.canGoBack()) {
                    webView.goBack();
                } else {
                    super.onBackPressed();
                }
            }
        } catch (Exception e) {
            PrintLog.printException(e);
        }
    }

    /**
     * Reads the extras URL, FID, FILE_ITEM, the PostViewItem, IS_BOMB with BOMB_TIMER, VIEWER_URL
     * and FILE_PATH. It then picks one branch: an empty URL shows an error dialog, a non-empty FID
     * opens the file viewer, a WEB_ACT_GB extra posts authentication data, and anything else loads
     * the URL plainly. Any exception is logged, and the remaining setup steps are skipped.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        try {
            setContentView(R.layout.biz_browser);
            ButterKnife.bind(this);

            webView = (WebView) findViewById(R.id.webview);
            titleView = (TextView) findViewById(R.id.tvTitle);
            // In viewer mode onBackPressed finishes as well. Otherwise it walks the WebView
            // history, or closes the activity when none is left.
            findViewById(R.id.rlBack).setOnClickListener(new View.OnClickListener() {

                public void onClick(View v) {
                    if (exitOnFinish || fileViewerMode) {
                        finish();
                    }
                    onBackPressed();
                }
            });

            ((View) findViewById(R.id.btn_Close)).setOnClickListener(new View.OnClickListener() {

                public void onClick(View v) {
                    finish();
                }
            });

            titleBarShadow = (View) findViewById(R.id.titlebar_shadow);



            // The download area is hidden by default; the viewer branch shows it again for every
            // fid except one special value.
            findViewById(R.id.rlDownload).setVisibility(View.GONE);
            attachFile = getIntent().getParcelableExtra("FILE_ITEM");
            progressBar = (ProgressBar) findViewById(R.id.progressBar);
            // Replaces the default alert box with a non-cancelable MaterialDialog. result.confirm
            // runs only on the positive button, and that is what lets the page script continue.
            // Returning false while finishing leaves the alert to the WebView.
            webView.setWebChromeClient(new WebChromeClient() {
                public boolean onJsAlert(WebView view, String url, String message, final JsResult result) {
                    if (isFinishing()) {
                        return false;
                    }
                    new MaterialDialog.Builder(context)
                            .title(getString(R.string.ANOT_A_000))
                            .content(message)
                            .positiveText(R.string.ANOT_A_001)
                            .onPositive(new MaterialDialog.SingleButtonCallback() {
                                @Override
                                public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                    result.confirm();
                                }
                            })
                            .cancelable(false)
                            .show();
                    return true;
                }


                // With a fid (viewer mode), the loading overlay stays up until progress reaches
                // 100. In the other modes the bar is hidden on every callback, so it only shows
                // between onPageStarted and the first progress report.
                public void onProgressChanged(WebView view, int progress) {
                    progressBar.setProgress(progress);
                    if(!TextUtils.isEmpty(fileId)){
                        if (progress < 100) {
                            rlLoadingViewer.setVisibility(View.VISIBLE);
                        } else {
                            rlLoadingViewer.setVisibility(View.GONE);
                            progressBar.setVisibility(View.GONE);
                        }
                    }else{
                        progressBar.setVisibility(View.GONE);
                    }

                }

            });
            if (getIntent().hasExtra("URL") == true) {
                url = getIntent().getStringExtra("URL");

                PrintLog.printSingleLog ("jsh", "aUrl >>>" + url);

            }
            if (getIntent().hasExtra("FID") == true)
                fileId = getIntent().getStringExtra("FID");
            if (getIntent().hasExtra(PostViewItem.class.getSimpleName()))
                postItem = getIntent().getParcelableExtra(PostViewItem.class.getSimpleName());

            // Both extras must be present; the timer is only scheduled when IS_BOMB is true.
            if(getIntent().hasExtra("IS_BOMB") ==true && getIntent().hasExtra("BOMB_TIMER") ==true){
                bombMode = getIntent().getBooleanExtra("IS_BOMB",false);
                bombTimer = getIntent().getStringExtra("BOMB_TIMER");
                if (bombMode) {
                    scheduleBombTimer();
                }
            }

            if(getIntent().hasExtra("VIEWER_URL") ==true){
                viewerUrl = getIntent().getStringExtra("VIEWER_URL");
            }

            if(getIntent().hasExtra("FILE_PATH") ==true){
                filePath = getIntent().getStringExtra("FILE_PATH");
            }

            if ("".equals(url)) {
                new MaterialDialog.Builder(context)
                        .title(getString(R.string.ANOT_A_000))
                        .content(getString(R.string.FILEVIEWER_A_000))
                        .cancelable(false)
                        .positiveText(R.string.ANOT_A_001)
                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                finish();
                            }
                        })
                        .show();

            } else if (!TextUtils.isEmpty(fileId)) {
                // Viewer branch: it shows the themed title bar instead of the bottom bar and posts
                // the file description to the viewer.
                applyTitlebarTheme(rlTitleBar, tvTitle);
                setThemeBackIconView(ivBack);
                applyViewTheme(ivDownload, R.drawable.ic_file_download_wh_24dp, R.drawable.ic_file_download_bk_24dp);
                rlTitleBar.setVisibility(View.VISIBLE);
                llBottomWebBar.setVisibility(View.GONE);

                setupWebSettings();
                // The special fid keeps cookies and the hidden download button; every other fid
                // clears all cookies first and shows the button.
                if(fileId.equals("joinsDocsWebviewer")){
                    findViewById(R.id.rlDownload).setVisibility(View.GONE);
                }else{
                    clearCookies();
                    findViewById(R.id.rlDownload).setVisibility(View.VISIBLE);

                }

                // For the mailAttachment fid, the click reloads url so CustomDownloadListener
                // receives the download. For an attachment item, it first refuses restricted posts
                // (project auth Y, selfYn N, managerDescription N) with a toast, then downloads
                // only when checkPermission returns 1. With neither, the click does nothing.
                findViewById(R.id.rlDownload).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            if(fileId.equals("mailAttachment")){
                                webView.loadUrl(url);
                            } else  if (attachFile != null) {
                                if (postItem != null && "Y".equals(postItem.getProjectAuth()) && "N".equals(postItem.getSelfYn()) && "N".equals(postItem.getManagerDescription())) {
                                    UIUtils.CollaboToast.makeTextMessage(BizBrowser.this, getString(R.string.POSTDETAIL_A_036), Toast.LENGTH_SHORT).show();
                                    return;
                                }
                            // 다운로드 권한 체크
                            int pRet = checkPermission(2, 1);

                            if (pRet == 1) {
                                try {
                                    if (attachFile != null) {
                                        FileDownloadManager fileDownloadManager = new FileDownloadManager();
                                        fileDownloadManager.handleAttachment(BizBrowser.this, attachFile);
                                    } else {
                                        webView.loadUrl(url);
                                    }
                                } catch (Exception e) {
                                    PrintLog.printException(e);
                                }
                            }
                            }
                        } catch (Exception e) {
                            PrintLog.printException(e);
                        }

                    }
                });
                titleBarShadow.setVisibility(View.GONE);
                fileViewerMode = true;

                // replace removes every occurrence of FC:, and the colons left after that become
                // underscores. For example, FC:12:34 becomes 12:34 and then 12_34.
                if (fileId.indexOf("FC:") > -1) {
                    fileId = fileId.replace("FC:", "");
                }

                // 파일 뷰어로 보낼 fid의 ":" 문자를 "_"로 변경
                fileId = fileId.replaceAll(":", "_");

                String attachFileName = attachFile != null ? attachFile.getFileName() : "";
                // Each value is URL-encoded for the form body. In extended viewer builds the file
                // name is encoded twice, so a b.pdf becomes a+b.pdf and then a%2Bb.pdf.
                String postData = "fid=" + URLEncoder.encode(fileId, "UTF-8") + "&filePath=" + URLEncoder.encode(url, "UTF-8") +
                        "&fileName=" + URLEncoder.encode(Conf.extendedViewerBuild ? URLEncoder.encode(attachFileName, "UTF-8") : attachFileName, "UTF-8") +
                        "&userId=" + URLEncoder.encode(BizPref.Config.instance.getUserId(BizBrowser.this), "UTF-8");

                // The user profile fields are added only in these two build flavours.
                if (Conf.extendedViewerBuild || Conf.releaseBuild) {


                    postData += "&userNm=" + URLEncoder.encode(BizPref.Config.instance.getUserNm(BizBrowser.this), "UTF-8") +
                            "&dvsnNm=" + URLEncoder.encode(BizPref.Config.instance.getDvsnNm(BizBrowser.this), "UTF-8") +
                            "&clphNo=" + URLEncoder.encode(BizPref.Config.instance.getCellphoneNo(BizBrowser.this), "UTF-8") +
                            "&eml=" + URLEncoder.encode(BizPref.Config.instance.getEml(BizBrowser.this), "UTF-8") +
                            "&cmnm=" + URLEncoder.encode(BizPref.Config.instance.getBsnnNm(BizBrowser.this), "UTF-8");
                }
                // A VIEWER_URL extra takes precedence over the viewer URL stored in preferences.
                // After encoding the body is plain ASCII, so getBytes gives the same bytes under
                // any default charset.
                if(!TextUtils.isEmpty(viewerUrl))
                    webView.postUrl(viewerUrl, postData.getBytes());
                else
                    webView.postUrl(BizPref.Config.instance.getFlowViewerUrl(BizBrowser.this), postData.getBytes());
                // The viewer follows the device sensor, so it rotates freely regardless of the
                // manifest orientation.
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);

                final Animation slideDown = AnimationUtils.loadAnimation(BizBrowser.this, R.anim.slide_down_show);
                final Animation slideUp = AnimationUtils.loadAnimation(BizBrowser.this, R.anim.slide_up_hide);

                // A tap toggles the title bar, while a vertical drag beyond touchSlop counts as a
                // scroll and suppresses the toggle when the finger lifts. Returning false always
                // leaves the event to the WebView for scrolling and zooming.
                webView.setOnTouchListener(new View.OnTouchListener() {

                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        boolean isScroll = false;
                        // Once a scroll is recognised, later moves return at once and skip the
                        // slop math.
                        if (event.getAction() == MotionEvent.ACTION_MOVE) {
                            if (gestureState == gestureOff) {
                                isScroll = false;
                            } else {
                                scrolling = true;
                                return false;
                            }
                        }

                        float eventX = event.getX();
                        float eventY = event.getY();
                        boolean xMoved = false;
                        boolean yMoved = false;

                        if (event.getAction() == MotionEvent.ACTION_DOWN) {
                            touchStartX = eventX;
                            touchStartY = eventY;
                            isScroll = false;
                            animateTitleBar = false;
                        } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
                            int xDiff = (int) Math.abs(eventX - touchStartX);
                            int yDiff = (int) Math.abs(eventY - touchStartY);

                            // For example, DOWN at y=100 and MOVE at y=115 gives yDiff 15 > 10, so
                            // gestureState turns on and the following UP does not toggle. A purely
                            // horizontal move of 50 sets only xMoved, so the UP still toggles.
                            if (xDiff > touchSlop) {
                                xMoved = true;
                            }
                            if (yDiff > touchSlop) {
                                yMoved = true;
                            }

                            if (xMoved || yMoved) {
                                if (yMoved) {
                                    gestureState = gestureOn;
                                    isScroll = true;
                                }
                            }
                            animateTitleBar = false;
                        } else if (event.getAction() == MotionEvent.ACTION_UP) {
                            // gestureState is reset after the decision, so each touch sequence
                            // starts with no recognised scroll.
                            scrolling = false;
                            // 세로 이동이 있었으면 타이틀바를 토글하지 않음
                            isScroll = gestureState;

                            if (isScroll) {
                                animateTitleBar = false;
                            } else {
                                animateTitleBar = true;
                            }
                            gestureState = gestureOff;
                        }
                        // animateTitleBar is cleared at once so the same event cannot start a
                        // second animation. The delayed runnable re-arms it after 200 ms, about
                        // when the slide animation is done.
                        if (animateTitleBar) {
                            animateTitleBar = false;
                            if (titleBarVisible) {
                                rlTitleBar.startAnimation(slideDown);
                            } else {
                                rlTitleBar.startAnimation(slideUp);
                            }
                            new Handler().postDelayed(new Runnable() {

                                @Override
                                public void run() {
                                    // The visibility is applied from the flag before it is
                                    // flipped. Starting from false, the first toggle hides the bar
                                    // and sets the flag to true, and the next toggle plays
                                    // slideDown and shows it.
                                    if (titleBarVisible) {

                                        rlTitleBar.setVisibility(View.VISIBLE);
                                    } else {
                                        rlTitleBar.setVisibility(View.GONE);
                                    }
                                    animateTitleBar = true;
                                    titleBarVisible = !titleBarVisible;
                                }
                            }, 200);
                        }
                        return false;
                    }

                });
            }else if (getIntent().hasExtra("WEB_ACT_GB") == true){
                // Posts USER_ID, ORG_CLPH_NO and WEB_ACT_NO, the last taken from the WEB_ACT_GB
                // extra, to url. A missing extra makes URLEncoder.encode throw, and the outer
                // catch logs it.
                setupPlainWebView();
                String ecdId = getIntent().getStringExtra("USER_ID");
                String btClphData = getIntent().getStringExtra("ORG_CLPH_NO");
                String webActGb = getIntent().getStringExtra("WEB_ACT_GB");
                String authData = "USER_ID=" + URLEncoder.encode(ecdId, "UTF-8") + "&ORG_CLPH_NO=" + URLEncoder.encode(btClphData, "UTF-8") + "&WEB_ACT_NO=" + URLEncoder.encode(webActGb, "UTF-8");
                webView.postUrl(url, authData.getBytes());
            }else {
                // Plain mode: no title bar, and the bottom bar gives back, forward, refresh, home
                // and close.
                rlTitleBar.setVisibility(View.GONE);
                llBottomWebBar.setVisibility(View.VISIBLE);

                setupPlainWebView();
                webView.loadUrl(url);
            }

            // Read after the first load has started; the WebView callbacks run later on the UI
            // thread, so they already see the value.
            if (getIntent().hasExtra("EXIT") == true)
                exitOnFinish = getIntent().getBooleanExtra("EXIT", false);

            // Alpha 100 against 30, out of 255, dims unavailable buttons.
            // InsideBrowser.onPageFinished refreshes these states after each page.
            ivPrev.setEnabled(webView.canGoBack());
            ivPrev.getDrawable().setAlpha(webView.canGoBack() ? 100 : 30);

            ivNext.setEnabled(webView.canGoForward());
            ivNext.getDrawable().setAlpha( webView.canGoForward() ? 100 : 30);

        }catch (Exception e){
            PrintLog.printException(e);
        }

    }


    /**
     * Set only by setupWebSettings, so only viewer mode downloads through it. The guessed file
     * name is URL-decoded, so a name such as a%20b.pdf is saved as a b.pdf in the public Downloads
     * folder. Two receivers then open that same path, one when a download completes and one when
     * its notification is tapped.
     */
    public class CustomDownloadListener implements DownloadListener {
        @Override
        public void onDownloadStart(String url, final String userAgent, String contentDisposition, final String mimetype, long l) {
            try {
                String fileName = URLDecoder.decode(URLUtil.guessFileName(url, contentDisposition, mimetype),"UTF-8");

                DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
            request.setMimeType(mimetype);
            request.addRequestHeader("User-Agent", userAgent);
            request.setDescription("Downloading file");
            request.setTitle(fileName);
            request.allowScanningByMediaScanner();
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
            request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName);
            DownloadManager dm = (DownloadManager) context.getSystemService(DOWNLOAD_SERVICE);
            dm.enqueue(request);
            Toast.makeText(context, "Downloading File", Toast.LENGTH_LONG).show();

            // Built from the same directory and file name passed to
            // setDestinationInExternalPublicDir, so it points at the file DownloadManager writes.
            String downloadedFilePath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/" + fileName;
            downloadCompleteReceiver = new BroadcastReceiver() {
                public void onReceive(Context ctxt, Intent intent) {
                    try {
                        CommonUtil.openFile(BizBrowser.this, downloadedFilePath);

                    } catch (Exception e) {
                        PrintLog.printException(e);
                        // A failure to open the file is logged and reported with a toast instead
                        // of closing the screen.
                        Toast.makeText(context, R.string.DOWN_MSG_008, Toast.LENGTH_LONG).show();
                    }
                }
            };
            notificationReceiver = new BroadcastReceiver() {
                public void onReceive(Context ctxt, Intent intent) {
                    try {
                        CommonUtil.openFile(BizBrowser.this, downloadedFilePath);
                    } catch (Exception e) {
                        PrintLog.printException(e);
                        Toast.makeText(context, R.string.DOWN_MSG_008, Toast.LENGTH_LONG).show();
                    }
                }
            };
            // Each download registers a new pair of receivers, and the list keeps every one of
            // them for onDestroy.
            registerReceiver(downloadCompleteReceiver, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
            registerReceiver(notificationReceiver, new IntentFilter(DownloadManager.ACTION_NOTIFICATION_CLICKED));
            downloadReceivers.add(downloadCompleteReceiver);
            downloadReceivers.add(notificationReceiver);

            } catch (Exception e) {
                PrintLog.printException(e);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Every download registers its own pair, so all of them are unregistered.
        for (BroadcastReceiver receiver : downloadReceivers) {
            unregisterReceiver(receiver);
        }
    }

    /**
     * Delivers an SMS body sent to the running activity to the page. setIntent is not called, so
     * onResume still inspects the launch Intent.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        if (intent != null) {
            if (intent.hasExtra("smsBody")) {
                callAuthCallback(intent.getStringExtra("smsBody"));
            }
        }
    }

    /**
     * Handles request code 1. On a grant it repeats the download: the attachment item first,
     * otherwise a reload of the mailAttachment url. On a denial it stores a flag in preferences.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 1) {
            try {
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    if(attachFile!=null)
                        new FileDownloadManager().handleAttachment(this, attachFile);
                    else if(fileId.equals("mailAttachment")){
                        webView.loadUrl(url);
                    }
                } else {
                    // 파일 다운로드 권한 불허 기록
                    BizPref.Config.instance.setWriteStoragePermissionResponse(BizBrowser.this, true);
                }
            } catch (Exception e) {
                PrintLog.printException(e);
            }
        }
    }

    /**
     * Replays the smsBody of the launch Intent on every resume, so the page callback can run more
     * than once.
     */
    @Override
    protected void onResume() {
        super.onResume();

        if(getIntent() != null) {
            if (getIntent().hasExtra("smsBody")) {
                callAuthCallback(getIntent().getStringExtra("smsBody"));
            }
        }
    }

    /**
     * Opens LockScreenActivity on top when the application reports a return to the foreground and
     * a password is stored.
     */
    @Override
    protected void onStart() {
        super.onStart();

        // 잠금 화면이 설정되어 있으면 잠금 화면을 띄운다
        if (getApplication() instanceof Collabo && ((Collabo) getApplication()).isReturnedToForeground()
                && !TextUtils.isEmpty(BizPref.Config.instance.getPassword(this))) {
            startActivity(new Intent(this, LockScreenActivity.class));
        }
    }

    /**
     * Navigation client for the plain and authentication modes. Both overloads funnel into the
     * String version, which keeps lastUrl and backPressed up to date and decides whether a back
     * navigation should close the activity.
     */
    private class InsideBrowser extends WebViewClient {

        @Override
        @TargetApi(24)
        public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest request){
            return shouldOverrideUrlLoading(webView, request.getUrl().toString());
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {

            // Finishing here does not stop the method; the URL checks below still run.
            if (backPressed && !view.canGoBack()) {
                finish();
            }
            // Dial and messaging links go to other apps; returning true keeps the WebView from
            // trying to load them.
            if(url.startsWith("tel:")){
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse(url));
                startActivity(intent);
                return true;
            }
            else if(url.startsWith("sms:") ||
                    url.startsWith("smsto:")){
                Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse(url));
                startActivity(intent);
                return true;
            }
            else if (exitOnFinish && backPressed && firstUrl.equals(url)) {
                finish();
                return true;
            } else if (exitOnFinish && backPressed && lastUrl.equals(url)) {
                lastUrl = url;
                backPressed = false;
                onBackPressed();
                return true;
            } else if (exitOnFinish && backPressed && originalUrl.equals(url)) {
                lastUrl = url;
                backPressed = false;
                onBackPressed();
                return true;
            }
            else if (backPressed && lastUrl.equals(webView.getUrl())) {
                lastUrl = webView.getOriginalUrl();
                backPressed = false;
                return true;
            }

            // Ordinary navigation is recorded and loaded inside the same WebView, so links never
            // open an external browser.
            lastUrl = url;
            backPressed = false;

            view.loadUrl(url);
            return true;
        }

        /**
         * Pages whose URL contains login_0001_01.act or main_0001_t4.act close the activity. For
         * the login page, when REQUEST_CODE was passed, the caller also gets result 2000 with
         * RESULT 0000.
         */
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            if (url.indexOf("login_0001_01.act") > -1) {

                if (getIntent().hasExtra("REQUEST_CODE") == true)
                    setResult(2000, getIntent().putExtra("RESULT", "0000"));
                finish();
            } else if (url.indexOf("main_0001_t4.act") > -1) {
                finish();
            }

            // Only the first page start is recorded, since firstUrl is non-empty afterwards.
            if ("".equals(firstUrl)) {
                firstUrl = url;
            }

            if (exitOnFinish && backPressed && firstUrl.equals(url)) {
                finish();
            }
            progressBar.setVisibility(View.VISIBLE);

        }

        /**
         * Title priority: the TITLE extra, then the page title, then the formatted app-name
         * string. The navigation buttons are then refreshed to match the new history.
         */
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);

            try {
                if (!TextUtils.isEmpty(getIntent().getStringExtra("TITLE"))) {
                    titleView.setText(getIntent().getStringExtra("TITLE"));
                } else if (webView.getTitle() != null) {
                    titleView.setText(new String(webView.getTitle()));
                } else {
                    titleView.setText(String.format(getString(R.string.FILEVIEWER_A_003),getString(Conf.getAppNameResId())));
                }


                ivPrev.setEnabled(webView.canGoBack());
                ivPrev.getDrawable().setAlpha(webView.canGoBack() ? 100 : 30);

                ivNext.setEnabled(webView.canGoForward());
                ivNext.getDrawable().setAlpha( webView.canGoForward() ? 100 : 30);

            } catch (Exception e) {
                PrintLog.printException(e);
            }
        }

        /**
         * Older error callback, receiving errors for the main page load; the dialog it opens
         * closes the activity on confirm.
         */
        public void onReceivedError(WebView webView, int errCode, String description, String failingUrl) {
            showErrorDialog();
        }
    }

    /**
     * Viewer-mode client. The API 24 overload returns false so the WebView loads the request
     * itself, and the older overload loads the URL in the same view. The title fallback chooses
     * the app name by build flavour.
     */
    private class WebViewClientClass extends WebViewClient {
        @TargetApi(24)
        public boolean shouldOverrideUrlLoading(WebView v, WebResourceRequest request) {
            return false;
        }


        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // A navigation after back with no history left finishes the activity, yet the URL is
            // still loaded below.
            if (backPressed && !view.canGoBack()) {
                finish();
            }
            view.loadUrl(url);
            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {

            PrintLog.printSingleLog("sds","WebViewClientClass // getIntent TITLE >> "+getIntent().getStringExtra("TITLE"));
            PrintLog.printSingleLog("sds","WebViewClientClass // mWebView TITLE >> "+webView.getTitle());
            if (!TextUtils.isEmpty(getIntent().getStringExtra("TITLE"))) {
                titleView.setText(getIntent().getStringExtra("TITLE"));
            } else if (webView.getTitle() != null) {
                titleView.setText(new String(webView.getTitle()));
            } else {
                if(Conf.releaseBuild)
                    titleView.setText(getString(R.string.app_name_ent));
                else if(Conf.subBrandBuild)
                    titleView.setText(getString(R.string.app_name_bgf));
                else
                    titleView.setText(getString(R.string.app_name));
            }
            super.onPageFinished(view, url);
        }
    }

    /**
     * 하단 웹 바 및 닫기 버튼 클릭을 처리한다.
     *
     * @param v
     */
    @OnClick({R.id.ivClose, R.id.ivRefresh,R.id.ivPrev, R.id.ivNext, R.id.ivHome})
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.ivClose: {
                finish();
            }
            break;
            case R.id.ivPrev: {
                onBackPressed();
            }
            break;
            case R.id.ivNext: {
                webView.goForward();
            }
            break;
            case R.id.ivRefresh: {
                webView.reload();
            }
            break;
            case R.id.ivHome: {
                webView.loadUrl(url);
            }
            break;
        }
    }

    /**
     * API 22 and later clear cookies asynchronously with no callback and then flush them to
     * storage. Older versions clear them through CookieSyncManager, which syncs the change.
     */
    public void clearCookies(){
       if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
           CookieManager.getInstance().removeAllCookies(null);
           CookieManager.getInstance().flush();
       } else {
           CookieSyncManager cookieSyncMngr=CookieSyncManager.createInstance(this);
           cookieSyncMngr.startSync();
           CookieManager cookieManager=CookieManager.getInstance();
           cookieManager.removeAllCookie();
           cookieManager.removeSessionCookie();
           cookieSyncMngr.stopSync();
           cookieSyncMngr.sync();
       }
    }

    /**
     * Called by page scripts on a WebView background thread, so all work is posted to the
     * UI-thread handler. _action_code 1002 does nothing, and 2001 calls moblClphNoCallBack with an
     * empty string. Any other code shows a dialog that finishes the activity, while a missing key
     * or bad JSON is only logged.
     */
    public class BrowserBridge {

        @JavascriptInterface
        public void iWebActionCB(String aData) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    try {
                        JSONObject jsonData = new JSONObject(aData);
                        String mtracTrnxCode = jsonData.getString("_action_code");
                        if (mtracTrnxCode.equals("1002")) {
                            // 처리 없음
                        } else if (mtracTrnxCode.equals("2001")) {
                            webView.loadUrl("javascript:moblClphNoCallBack('" + "" + "')");
                        } else {
                            new MaterialDialog.Builder(context)
                                    .title(getString(R.string.ANOT_A_000))
                                    .content(getString(R.string.FILEVIEWER_A_005))
                                    .cancelable(false)
                                    .positiveText(R.string.ANOT_A_001)
                                    .onPositive(new MaterialDialog.SingleButtonCallback() {
                                        @Override
                                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                            finish();
                                        }
                                    })
                                    .show();
                        }

                    } catch (Exception e) {
                        PrintLog.printException(e);
                    }

                }
            });


        }
    }

}
