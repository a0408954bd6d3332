package com.brilalin.bizplay.collabo.joins;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.comm.pref.BizPref;
import com.brilalin.bizplay.collabo.comm.ui.DownloadActivity;
import com.brilalin.bizplay.collabo.comm.util.AESJoins;
import com.brilalin.sws.comm.debug.PrintLog;

import java.net.URLEncoder;

public class AjoongiBrowser extends DownloadActivity {
    public static final String LOGIN_URL = "https://newsletter.example/wp-content/themes/pinboard/sabo-login.php";
    public static final String LOGIN_URL_ALT = "https://newsletter.example/wp-content/themes/pinboard/sabo-login.php";
    @BindView(R.id.webView)
    WebView webView;
    private final int MAX_RETRY = 3;
    /**
     * With MAX_RETRY at 3, the first three errors each trigger a reload (3→2→1→0), and a fourth
     * error does nothing.
     */
    private int retryCount = MAX_RETRY;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ajungi_browser);
        ButterKnife.bind(this);
        setupWebView();

        String url = LOGIN_URL + "?token=" + buildToken(this);
        webView.loadUrl(url);
        PrintLog.printSingleLog( "sds", "HOME_URL >> " + LOGIN_URL);
    }

    @Override
    protected void onStart() {
        super.onStart();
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

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);

                retryLoad();
            }

            @Override
            public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                super.onReceivedHttpError(view, request, errorResponse);

                retryLoad();
            }

            @TargetApi(Build.VERSION_CODES.N)
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // Newer API levels call this overload. It forwards the URL string so both paths
                // share one rule.
                return shouldOverrideUrlLoading(view, request.getUrl().toString());
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                PrintLog.printSingleLog( "sds", "shouldOverrideUrlLoading // url >> " + url);
                // Every navigation refills the budget, so errors on a new page get a fresh three
                // reloads.
                retryCount = MAX_RETRY;
                if (!url.startsWith("http://") && !url.startsWith("https://") && url.startsWith("corpapp://newletter")) {
                    PrintLog.printSingleLog( "sds", "shouldOverrideUrlLoading // corpapp://newletter >> " + url);

                    Intent intent = new Intent(AjoongiBrowser.this, NewsLetterPopupActivity.class);
                    // Only the url query value is forwarded. If it is absent, the extra is null
                    // and the popup falls back to LOGIN_URL.
                    intent.putExtra("url", Uri.parse(url).getQueryParameter("url"));
                    startActivity(intent);

                    return true; // then it is not handled by default action
                }
                return false;
            }
        });
    }

    /**
     * Reads the user id and name from BizPref and keeps only the part of each before the first
     * record separator. It joins them with two colons, encrypts the result with AESJoins and
     * URL-encodes it for the query string. If encryption throws, an empty token is returned and
     * the page still loads with it.
     */
    public static String buildToken(Activity activity) {
        BizPref.Config config = BizPref.Config.INSTANCE;
        String memberID = firstPart(config.getUserId(activity));
        String subFix = firstPart(config.getUserNm(activity));

        AESJoins aesJoins = new AESJoins("YOUR_AES_KEY");
        String token = "";
        try {
            token = aesJoins.encrypt(memberID + "::" + subFix);
            token = URLEncoder.encode(token, "UTF-8");
        } catch (Exception e) {
            PrintLog.printException(e);
        }
        PrintLog.printSingleLog( "sds", "getTokenWithAES128 >> token created");
        return token;
    }

    // 레코드 구분자(0x1E) 앞부분만 사용한다.
    public static String firstPart(String s) {
        byte[] byteArray;
        byteArray = new byte[] { 0x1e };
        String rsStr = new String(byteArray);

        // split takes a regex, but 0x1E is not a metacharacter, so it matches literally. For
        // example, 'a', 0x1E, 'b' splits to [a, b] and returns a, and an empty s returns "". A
        // string made only of separators splits to an empty array, so s comes back whole. s must
        // not be null.
        String[] fields = s.split(rsStr);
        if (fields.length > 0) {
            return fields[0];
        } else {
            return s;
        }
    }

    private void retryLoad() {
        // Stopping at zero keeps a page that always fails from reloading forever. Each reload also
        // rebuilds the token.
        if (retryCount == 0) {
            return;
        } else {
            retryCount--;
            String url = LOGIN_URL + "?token=" + buildToken(this);
            webView.loadUrl(url);
        }
    }
}
