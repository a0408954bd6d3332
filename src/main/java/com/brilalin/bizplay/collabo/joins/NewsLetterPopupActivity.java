package com.brilalin.bizplay.collabo.joins;

import android.app.AlertDialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.webkit.DownloadListener;
import android.webkit.URLUtil;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.comm.util.UIUtils;
import com.brilalin.sws.comm.debug.PrintLog;

/**
 * 뉴스 레터 팝업
 */
public class NewsLetterPopupActivity extends AppCompatActivity {

    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.ivClose)
    ImageView ivClose;
    @BindView(R.id.ivRefresh)
    ImageView ivRefresh;
    @BindView(R.id.ivNext)
    ImageView ivNext;
    @BindView(R.id.ivPrev)
    ImageView ivPrev;
    String url;
    private String lastUrl;
    private Context appContext;


    private static final int REQUEST_CODE_FILE = 1;
    private static final int REQUEST_CODE_FILE_LOLLIPOP = 2;

    /**
     * Pre-Lollipop upload callback, answered and cleared in onActivityResult under
     * REQUEST_CODE_FILE.
     */
    private ValueCallback<Uri> filePathCallback;
    // Android 5.0 이상 파일 선택 콜백
    private ValueCallback<Uri[]> filePathCallbacks;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_news_letter_popup);
        ButterKnife.bind(this);

        appContext = getApplicationContext();
        // getExtras is null only when the Intent has no extras at all. AjoongiBrowser always adds
        // url, even when its value is null, and the check below replaces a null value.
        url = getIntent().getExtras().getString("url");
        if (url == null || url.isEmpty()) {
            url = AjoongiBrowser.LOGIN_URL;
        }
        setupWebView();
        webView.loadUrl(url);
    }

    private void setupWebView() {
        // * UserAgent 설정
        String userAgent = webView.getSettings().getUserAgentString() + ";CorpApp/android/526";
        webView.getSettings().setUserAgentString(userAgent);

        // * WebView 기본 설정
        webView.getSettings().setJavaScriptEnabled(true);                      // WebView 의 Javascript 사용여부 설정
        webView.getSettings().setSupportZoom(true);                            // WebView 내장 줌 사용 여부
        webView.getSettings().setBuiltInZoomControls(true);                    // WebView 내장 줌의 사용 여부
        webView.getSettings().setDisplayZoomControls(false);                   // WebView 내장 줌의 하단 컨트롤 바 사용 여부
        webView.getSettings().setUseWideViewPort(true);                        // WebView가 사용하는 화면의 폭을 화면과 맞추도록 설정하는 여부
        webView.getSettings().setSupportMultipleWindows(false);                // WebView의 window.open()호출시 새창의 보여주는 옵션의 사용 여부
        webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);          // WebView 캐시 모드를 기본값으로 설정
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(false); // JavaScript가 새창을 띄울수 있는 지의 여부

        webView.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimeType, long contentLength) {
                try {
                    // DownloadManager fetches the file in the background and saves it in the
                    // public Downloads folder. The file name is guessed from the URL,
                    // Content-Disposition and MIME type, and the notification stays after
                    // completion. Sending the page's user agent makes the request look like the
                    // WebView's own. Any exception, such as a URL that DownloadManager rejects,
                    // ends in the failure toast.
                    DownloadManager.Request req = new DownloadManager.Request(Uri.parse(url));
                    req.setMimeType(mimeType);
                    req.addRequestHeader("User-Agent", userAgent);
                    req.setDescription("파일 다운로드 요청");
                    String filename = URLUtil.guessFileName(url, contentDisposition, mimeType);

                    req.setTitle(filename);
                    req.allowScanningByMediaScanner();
                    req.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);

                    req.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, filename);
                    DownloadManager dm = (DownloadManager) getSystemService(DOWNLOAD_SERVICE);
                    dm.enqueue(req);
                    UIUtils.CollaboToast.makeText(appContext, "Downloading File", Toast.LENGTH_LONG).show();
                } catch (Exception e) {
                    UIUtils.CollaboToast.makeText(appContext, "Download fail", Toast.LENGTH_SHORT).show();
                }
            }
        });

        // * 웹 뷰 클라이언트
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (!url.startsWith("http://") && !url.startsWith("https://")) {
                    if (url.startsWith("corpapp://newletter")) {
                        String webUrl = Uri.parse(url).getQueryParameter("url");
                        webView.loadUrl(webUrl);
                        return true;
                    }
                    return false;
                }
                // A web link with preview=true opens in NewsLetterPreviewActivity with the full
                // URL. A missing or different preview value loads normally here.
                String isPreview = Uri.parse(url).getQueryParameter("preview");
                if (isPreview != null && isPreview.equals("true")) {
                    PrintLog.printSingleLog( "sds", "NewsLetterPreviewActivity call >> " + url);
                    Intent intent = new Intent(appContext, NewsLetterPreviewActivity.class);
                    intent.putExtra("url", url);
                    startActivity(intent);
                    return true;
                }
                return false;
            }
        });
        // * WebChrome 클라이언트
        webView.setWebChromeClient(new WebChromeClient() {

            // These openFileChooser overloads have no @Override because they are not public
            // WebChromeClient API. WebViews before Android 5.0 call them by signature, and all
            // three end in the two-argument one.
            public void openFileChooser(ValueCallback<Uri> uploadFile) {
                openFileChooser(uploadFile, "");
            }


            public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType) {

                NewsLetterPopupActivity.this.filePathCallback = uploadMsg;

                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                intent.setType("*/*");
                startActivityForResult(Intent.createChooser(intent, "File Chooser"), REQUEST_CODE_FILE);
            }


            // For Lollipop 5.0+ Devices
            @Override
            public boolean onShowFileChooser(WebView mWebView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {


                // A callback still pending from an earlier request is answered with null, which
                // the WebView treats as a cancel, before the new one replaces it.
                if (filePathCallbacks != null) {
                    filePathCallbacks.onReceiveValue(null);
                    filePathCallbacks = null;
                }

                filePathCallbacks = filePathCallback;

                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                intent.setType("*/*");
                startActivityForResult(Intent.createChooser(intent, "File Chooser"), REQUEST_CODE_FILE_LOLLIPOP);
                // Returning true tells the WebView that this client owns the callback and will
                // answer it.
                return true;
            }


            public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {

                openFileChooser(uploadMsg, acceptType);
            }


            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);

                // The icons update only when a load reaches 100. They use alpha 255 when that
                // direction has history and 30 to look disabled otherwise.
                if (newProgress >= 100) {
                    ivPrev.getDrawable().setAlpha(webView.canGoBack() ? 255 : 30);
                    ivNext.getDrawable().setAlpha(webView.canGoForward() ? 255 : 30);
                }
            }
        });
    }

    @OnClick(R.id.ivClose)
    public void closeNewsLetter() {
        String currentUrl = webView.getUrl();
        // On the new-post editor page, closing asks for confirmation first, and cancel only
        // dismisses the dialog. On any other page, or before any page has loaded, the activity
        // finishes at once.
        if (currentUrl != null && currentUrl.contains("https://newsletter.example/wp-admin/post-new.php")) {
            new AlertDialog.Builder(this)
                    .setMessage("새 글쓰기를 종료하시겠습니까?")
                    .setPositiveButton(R.string.ANOT_A_001, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            finish();
                        }
                    })
                    .setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                        }
                    })
                    .show();
        } else {
            finish();
        }
    }

    @OnClick(R.id.ivRefresh)
    public void refreshNewsLetter() {
        webView.reload();
    }

    @OnClick(R.id.ivNext)
    public void forwardNewsLetter() {
        if (webView.canGoForward()) {
            webView.goForward();
        }
    }

    @OnClick(R.id.ivPrev)
    public void backNewsLetter() {
        if (webView.canGoBack()) {
            webView.goBack();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        if (requestCode == REQUEST_CODE_FILE) {
            if (filePathCallback == null) {
                return;
            }
            // A cancelled pick or a missing result Intent still answers the callback with null, so
            // the WebView's upload request is never left waiting.
            Uri result = intent == null || resultCode != RESULT_OK ? null : intent.getData();
            filePathCallback.onReceiveValue(result);
            filePathCallback = null;

        } else if (requestCode == REQUEST_CODE_FILE_LOLLIPOP) {
            if (filePathCallbacks == null) {
                return;
            }

            // FileChooserParams exists only from Lollipop on. parseResult gives null for a
            // cancelled pick.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                filePathCallbacks.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(resultCode, intent));
                // Clearing the field lets onShowFileChooser see that no request is pending.
                filePathCallbacks = null;
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Back steps through the page history first and closes the activity only when there is
        // none.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
