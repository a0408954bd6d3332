/*
 * Runs Apple's web sign-in in a WebView hosted by this dialog and passes the resulting token to an
 * Interaction listener. onCreate builds the WebView, exposes BrowserBridge to page script and
 * loads the authorize URL built from Const with a fresh random state. AppleWebViewClient keeps
 * navigation inside the WebView and resizes it after each load. When page script calls
 * onLoginSuccess, the token goes to the listener and the dialog closes.
 */
package com.brilalin.bizplay.collabo.comm.ui

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.webkit.JavascriptInterface
import android.webkit.JsResult
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.annotation.RequiresApi

import com.brilalin.bizplay.collabo.comm.conf.Conf
import com.brilalin.sws.comm.debug.PrintLog

import java.util.UUID

class AppleSignInDialog(context: Context, val interaction: Interaction? = null) : Dialog(context) {

    /**
     * redirectUri and clientId are chosen together, once, when the companion initializes, from
     * Conf.isAlternateBuild, so both always match the same build variant.
     */
    class Const {
        companion object {
            const val authUrl = "https://appleid.apple.com/auth/authorize"
            const val scope = "name%20email"
            val redirectUri: String
            val clientId: String

            init {
                redirectUri = if (Conf.isAlternateBuild) {
                    "https://alt.example/appleRedirect.act"
                } else {
                    "https://app.example/appleRedirect.act"
                }
                clientId = if (Conf.isAlternateBuild) {
                    "APPLE_CLIENT_ID_ALT"
                } else {
                    "APPLE_CLIENT_ID"
                }
            }
        }
    }

    /**
     * Assigned in onCreate; onBackPressed and AppleWebViewClient rely on that having run.
     */
    private lateinit var webView: WebView
    override fun onBackPressed() {
        // Back steps through the WebView's history first and closes the dialog only when none is
        // left.
        if (webView.canGoBack()) {
            webView.goBack()
        } else {
            super.onBackPressed()
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        webView = WebView(context).apply {
            // 웹페이지가 제공하는 수직 스크롤 바를 안보이게 처리
            isVerticalScrollBarEnabled = false
            // 웹페이지가 제공하는 수평 스크롤 바를 안보이게 처리
            isHorizontalScrollBarEnabled = false

            // Page JavaScript reaches BrowserBridge as AndroidInterface, e.g.
            // AndroidInterface.onLoginSuccess(token) ends the sign-in.
            addJavascriptInterface(BrowserBridge(), "AndroidInterface")

            // web페이지 javascript 허용
            settings.javaScriptEnabled = true

            // webViewClient
            webViewClient = AppleWebViewClient()
            webChromeClient = CustomWebChromeClient()

            this.settings.apply {
                this.loadWithOverviewMode = true
                this.domStorageEnabled = true
                this.useWideViewPort = true

            }

            // url load
            loadUrl(
                "${Const.authUrl}?response_type=code%20id_token&v=1.5.2&response_mode=form_post&" +
                        "client_id=${Const.clientId}&scope=${Const.scope}&state=${UUID.randomUUID()}&redirect_uri=${Const.redirectUri}"
            )
        }

        setContentView(webView)
    }

    inner class BrowserBridge() {
        @JavascriptInterface
        fun onLoginSuccess(tokenID: String?) {
            // Exceptions from the listener or from dismiss are logged here instead of propagating
            // into the JavaScript call.
            try {
                PrintLog.printSingleLog("AppleSignIn", "tokenID >> ${if (tokenID == null) "null" else "****"}")
                // A null token reaches the listener as the text "null", since Kotlin's toString on
                // a null reference returns that.
                this@AppleSignInDialog.interaction?.onTokenReceived(tokenID.toString())
                this@AppleSignInDialog.dismiss()
            } catch (e: Exception) {
                PrintLog.printException(e)
            }
        }
    }
    inner class CustomWebChromeClient : WebChromeClient() {
        override fun onJsAlert(
            view: WebView,
            url: String,
            message: String,
            result: JsResult,
        ): Boolean {
            // Confirming and returning true suppresses the alert dialog, so page alerts never
            // appear or block.
            result.confirm()
            return true
        }
    }

    inner class AppleWebViewClient : WebViewClient() {
        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            PrintLog.printSingleLog("AppleSignIn", "onPageFinished>>> $url")
            val rect = Rect()

            // Sets the WebView height to the dialog window's visible frame height, e.g. a 1800 px
            // frame gives 1800 px.
            this@AppleSignInDialog.window?.decorView?.getWindowVisibleDisplayFrame(rect)

            val params = view?.layoutParams
            params?.height =
                (1.0 * rect.height()).toInt()
            view?.layoutParams = params

            // 웹뷰를 상단으로 스크롤
            webView.scrollTo(0, webView.top)
        }

        @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
        override fun shouldOverrideUrlLoading(
            view: WebView?,
            request: WebResourceRequest?,
        ): Boolean {
            // Every navigation, including the return to redirectUri, loads in this same WebView;
            // returning true keeps the system from handling it.
            view?.loadUrl(request?.url.toString())
            PrintLog.printSingleLog("AppleSignIn", "shouldOverrideUrlLoading>>> ${request?.url}")
            return true
        }

        /**
         * Same behavior for the older string-based callback.
         */
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            view.loadUrl(url)
            return true
        }
    }
}
