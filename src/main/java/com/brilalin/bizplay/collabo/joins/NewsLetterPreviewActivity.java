/*
 * Shows the address from the "url" intent extra in a WebView with JavaScript on, and closes when
 * the close view is tapped. ButterKnife fills the webView field from the layout and routes the
 * click to closeNewsLetter.
 */
package com.brilalin.bizplay.collabo.joins;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import com.brilalin.bizplay.collabo.R;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

/**
 * 뉴스 레터 미리보기: 팝업에서 preview=true 인 주소를 받아 웹뷰에 띄우고, 닫기로 끝낸다.
 */
public class NewsLetterPreviewActivity extends AppCompatActivity {

    @BindView(R.id.webView)
    WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_news_letter_preview);
        ButterKnife.bind(this);

        webView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps link navigation inside this WebView instead of passing it to
        // another app.
        webView.setWebViewClient(new WebViewClient());
        String url = getIntent().getStringExtra("url");
        // A missing or empty url leaves the page blank.
        if (url != null && !url.isEmpty()) {
            webView.loadUrl(url);
        }
    }

    @OnClick(R.id.ivClose)
    public void closeNewsLetter() {
        finish();
    }
}
