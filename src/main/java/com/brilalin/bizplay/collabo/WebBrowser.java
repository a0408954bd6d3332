/*
 * Hosts an in-app web browser activity: onCreate reads the start address from the launching
 * intent, configures a WebView, and attaches client, chrome-client, JavaScript-bridge and
 * download-listener objects that all feed back into shared activity fields. CustomWebViewClient
 * decides for each navigation whether to load it in place, hand it to another app, open the
 * invitation screen or go to the store. The bridge lets page scripts return data to the caller
 * through setResult and finish. Tour mode, chosen once from the intent, switches the chrome
 * client, the visible bars and invite interception. Downloads wait in pending fields when the
 * inherited permission check does not clear them, and resume in onRequestPermissionsResult.
 */
package com.brilalin.bizplay.collabo;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.JavascriptInterface;
import android.webkit.JsResult;
import android.webkit.URLUtil;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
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
import com.brilalin.bizplay.collabo.comm.extras.Extra_Invite;
import com.brilalin.bizplay.collabo.comm.pref.BizPref;
import com.brilalin.bizplay.collabo.comm.ui.DownloadActivity;
import com.brilalin.bizplay.collabo.comm.ui.customProgress.CustomMaterialProgressBar;
import com.brilalin.bizplay.collabo.comm.ui.tipview.HasStatusBarLayout;
import com.brilalin.bizplay.collabo.comm.util.DeepLinkUtils;
import com.brilalin.bizplay.collabo.comm.util.UIUtils;
import com.brilalin.bizplay.collabo.invitation.InvitationActivity;
import com.brilalin.bizplay.collabo.lockscreen.LockScreenActivity;
import com.brilalin.sws.comm.debug.PrintLog;

import org.json.JSONObject;

/**
 * Extends DownloadActivity for startDownload and handlePermissionRequest, and handles the top-bar
 * buttons itself as their click listener.
 */
@HasStatusBarLayout
public class WebBrowser extends DownloadActivity implements View.OnClickListener{
	
	public static final String EXTRA_URL_KEY = "KEY_URL";

	private LinearLayout webTextContainer;//본문 내용 컨테이너
	//모니터 화면 상단의 창 역할 및 닫기버튼 공유버튼 층
	private ImageView closeLinkButton,shareButton;
	private RelativeLayout backLinkButton;

	//url을 보여줄 웹뷰
	private WebView webView;
	private ProgressBar progressBar;
	private Dialog dialog;

	// 권한 허용 후 이어서 받을 다운로드 정보
	private String pendingDownloadUrl,
					pendingUserAgent,
					pendingFileName,
					pendingMimeType;

	@BindView(R.id.ivBack)
	ImageView ivBack;
	@BindView(R.id.ivClose)
	ImageView ivClose;
	@BindView(R.id.ivHome)
	ImageView ivHome;
	@BindView(R.id.ivNext)
	ImageView ivNext;
	@BindView(R.id.ivPrev)
	ImageView ivPrev;
	@BindView(R.id.ivRefresh)
	ImageView ivRefresh;
	@BindView(R.id.ivShare)
	ImageView ivShare;
	/**
	 * Screen position of the share button, refreshed in onWindowFocusChanged each time window
	 * focus changes.
	 */
	Point shareButtonLocation;
	@BindView(R.id.progress1)
	CustomMaterialProgressBar progress1;
	@BindView(R.id.rl_webview)
	RelativeLayout rl_webview;
	@BindView(R.id.tv_title)
	TextView tv_title;
	@BindView(R.id.webNavigation)
	LinearLayout webNavigation;
	@BindView(R.id.windowMiddleLinearLayout)
	RelativeLayout windowMiddleLinearLayout;

	/**
	 * Request code passed to the permission check and matched in onRequestPermissionsResult; being
	 * a final int with a literal value, it is a constant the switch there can use as a case label.
	 */
	private final int permissionRequestCode = 1;
	private boolean firstLoad = true;      // 첫번째 페이지를 웹주소 넣어서 로딩할때 호출
	/**
	 * Set by onBackPressed just before goBack and read in shouldOverrideUrlLoading to finish the
	 * activity once no history is left; cleared after a navigation is handled without an early
	 * return or exception.
	 */
	private boolean backNavigating = false;
	/**
	 * Last address the client passed to loadUrl itself.
	 */
	private String lastLoadedUrl = null;
	/**
	 * Read once from the IS_TOUR extra; picks the chrome client and bars, and only when true does
	 * handleInviteUrl intercept invite links.
	 */
	private boolean tourMode = false;

	/**
	 * Hands a download to the inherited startDownload; note its argument order (url, fileName,
	 * userAgent, mimeType) differs from this method's, so keep the two aligned when editing.
	 */
	private void  downloadWebViewFile(String url, String userAgent, String fileName, String mimeType) {
		try {


			PrintLog.printSingleLog("sds", "downloadWebViewFile // url >> " + url);
			PrintLog.printSingleLog("sds","downloadWebViewFile // userAgent >> "+ userAgent);
			PrintLog.printSingleLog("sds","downloadWebViewFile // fileName >> "+ fileName);
			PrintLog.printSingleLog("sds","downloadWebViewFile // mimeType >> "+ mimeType);
			startDownload(url, fileName, userAgent, mimeType);


			//Notifying the user via a pop-up on the screen when downloading.
			Toast.makeText(getApplicationContext(), "Downloading " + fileName, Toast.LENGTH_LONG).show();
		}catch (Exception e){
			// Any failure is only logged, so a bad download request never closes the browser.
			PrintLog.printException(e);
		}

	}

	/**
	 * Shows the top back button only when history exists and shifts the text container to make
	 * room. Example: with no history the margin is 17 dp, which at density 3.0 becomes 51 px and
	 * the button is hidden; with history the margin is 0.
	 */
	private void updateBackLinkLayout(){
		int leftMarginDp, visibility;
		if (webView.canGoBack()){
			leftMarginDp = 0;
			visibility = View.VISIBLE;
		}else{
			leftMarginDp = 17;
			visibility = View.GONE;
		}
		int leftMarginPx = (int)(leftMarginDp * getResources().getDisplayMetrics().density);
		backLinkButton.setVisibility(visibility);
		LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams)webTextContainer.getLayoutParams();
		layoutParams.setMargins(leftMarginPx,0,0,0);
		webTextContainer.setLayoutParams(layoutParams);
	}

	//초대링크면 초대페이지로 이동함.
	private boolean handleInviteUrl(WebView view, String url){
		if (this.tourMode && url.indexOf("/Invite/") > -1){
			int index = url.indexOf("/Invite/");
			index +=8;
			String inviteUrl = url.substring(index);

			Intent intent = new Intent(this, InvitationActivity.class);
			Extra_Invite extra = new Extra_Invite(this);
			extra.param.setInviteKey(inviteUrl);
			extra.param.setIsTour("Y");
			intent.putExtras(extra.getBundle());
			startActivity(intent);
			return true;
		}
		return false;
	}

	//웹 페이지에서 전달된 intent 는 브라우저에서 열 수 있는 화면으로만 실행되도록 합니다.
	private void restrictToBrowsable(Intent intent){
		// Adding the browsable category and clearing component and selector means the intent can
		// only resolve to activities that declare themselves browsable, and the page cannot name a
		// specific component to launch.
		intent.addCategory(Intent.CATEGORY_BROWSABLE);
		intent.setComponent(null);
		intent.setSelector(null);
	}
	//웹 페이지의 자바스크립트에서 호출하는 브릿지
	public class BrowserBridge{
		/**
		 * Exposed to page scripts under the name FLOW_WEB_BRIDGE; its annotated methods are called
		 * by the WebView on a background thread, not the main thread.
		 */
		Activity activity;
		public BrowserBridge(Activity activity){
			this.activity = activity;
		}
		/**
		 * Opens the share chooser for a link supplied by the page.
		 */
		@JavascriptInterface
		public void inviteURL(String url){
			new ShareChooser(this.activity,this.activity.getString(R.string.POSTDETAIL_A_031),url).show();
		}
		/**
		 * Shows a non-cancelable dialog with the page's message; it closes only through its
		 * positive button.
		 */
		@JavascriptInterface
		public  void popup(String msg){
			try{
				new MaterialDialog.Builder(activity)
						.title(R.string.ANOT_A_000)
						.content(msg)
						.positiveText(R.string.ANOT_A_001)
						.onPositive(new MaterialDialog.SingleButtonCallback() {
							@Override
							public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
								dialog.dismiss();
							}
						})
						.cancelable(false)
						.show();
			}catch (Exception e){
				PrintLog.printException(e);
			}
		}

		/**
		 * Lets the page close the browser, reporting CLOSE_WEBVIEW=true with RESULT_OK to the
		 * caller.
		 */
		@JavascriptInterface
		public void closeWebView(){
			try {
				Intent intent = new Intent();
				intent.putExtra("CLOSE_WEBVIEW", true);
				setResult(Activity.RESULT_OK, intent);
				finish();
			}catch (Exception e){
				PrintLog.printException(e);
			}
		}

		/**
		 * Copies six fixed keys from the page's JSON into result extras and finishes; if any key
		 * is missing, getString throws, the exception is logged and the activity stays open with
		 * no result set.
		 */
		@JavascriptInterface
		public void setPbBusiness(String jsonData){
			try {
				PrintLog.printSingleLog("jsh", "jsonObject >>> " + jsonData);
				JSONObject jsonObject = new JSONObject(jsonData);
				Intent intent = new Intent();
				intent.putExtra("_SCHEDULE_GB", jsonObject.getString("_SCHEDULE_GB"));
				intent.putExtra("_CUSTOMER_ID", jsonObject.getString("_CUSTOMER_ID"));
				intent.putExtra("_CUSTOMER_TYPE", jsonObject.getString("_CUSTOMER_TYPE"));
				intent.putExtra("_CUSTOMER_INFO", jsonObject.getString("_CUSTOMER_INFO"));
				intent.putExtra("_ACTIVITY_CONTENT", jsonObject.getString("_ACTIVITY_CONTENT"));
				intent.putExtra("_COMPLETE_YN", jsonObject.getString("_COMPLETE_YN"));
				setResult(Activity.RESULT_OK, intent);
				finish();
			}catch (Exception e){
				PrintLog.printException(e);
			}
		}

		/**
		 * Returns video details to the caller; the JSON key "TTL" is passed on under the extra
		 * name "TITLE". A missing key leaves the activity open as in setPbBusiness.
		 */
		@JavascriptInterface
		public void setVideoInfo(String data) {
			try {
				JSONObject jsonObject = new JSONObject(data);
				Intent intent = new Intent();

				intent.putExtra("ID", jsonObject.getString("ID"));
				intent.putExtra("TITLE", jsonObject.getString("TTL"));
				intent.putExtra("LINK", jsonObject.getString("LINK"));
				intent.putExtra("STTG_DTTM", jsonObject.getString("STTG_DTTM"));
				intent.putExtra("LAST_DTTM", jsonObject.getString("LAST_DTTM"));
				setResult(Activity.RESULT_OK, intent);
				finish();
			} catch (Exception e) {
				PrintLog.printException(e);
			}
		}

		/**
		 * Parses the JSON here on the bridge thread, but loadUrl must run on the main thread, so
		 * the load is posted to the WebView; a missing zoomCode fails inside the posted runnable
		 * and is only logged there.
		 */
		@JavascriptInterface
		public void setZoomRequestInfo(String parameterStr){
			try{
				PrintLog.printSingleLog("jsh", "jsonObject >>> " + parameterStr);
				JSONObject jsonObject = new JSONObject(parameterStr);
				webView.post(new Runnable() {
					@Override
					public void run() {
						try {
							webView.loadUrl("https://develop.workspace.example/mobile_zoom_token.act?ZOOM_CODE="+jsonObject.getString("zoomCode")
									+"&USER_ID="+ BizPref.Config.instance.getUserId(activity));
						} catch (Exception e) {
							PrintLog.printException(e);
						}
					}
				});
			}catch (Exception e){
				PrintLog.printException(e);
			}
		}

	}
	/**
	 * Routes navigations: invite links first, then store, intent-scheme and other non-web schemes
	 * to other apps, and plain web addresses back into this WebView.
	 */
	private class CustomWebViewClient extends WebViewClient {
		@Override
		public void onPageFinished(WebView view, String url) {
			// Enables the bottom back and forward arrows from the history after every page;
			// disabled arrows are drawn at alpha 77 of 255, about 30 percent opacity.
			ivPrev.setEnabled(webView.canGoBack());

			ivPrev.getDrawable().setAlpha(webView.canGoBack() ? 255 : 77);
			ivNext.setEnabled(webView.canGoForward());
			ivNext.getDrawable().setAlpha(webView.canGoForward() ? 255 : 77);
		}

		@Override
		public void onPageStarted(WebView view, String url, Bitmap favicon) {
			// Checks invite links at page start too, so ones reached without
			// shouldOverrideUrlLoading, such as the first load, still open the invitation screen.
			if (handleInviteUrl(view, url)){
				return;
			}
		}

		@Override
		@TargetApi(Build.VERSION_CODES.N)
		public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
			try {
				String url = request.getUrl().toString();

				if (handleInviteUrl(view, request.getUrl().toString())){
					return true;
				}

				//백키를 눌렀을 경우
				if (backNavigating){
					// When back navigation has run out of history the activity finishes, yet the
					// rest of the routing still runs for this URL.
					if (!view.canGoBack()) {
						finish();
					}
				}

				//db파일 공유용 intent로 처리
				if (url != null && url.startsWith("intent://www.dropbox.com/sm/launch_intent_or_fallback_page")){
					DeepLinkUtils.openDropboxOrStore(WebBrowser.this, url);
				}

				//INTENT
				else if (url != null && url.startsWith("intent://")) {
					if (url.startsWith("intent://launch")) {
						Intent intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
						// 사용자 폰에 설치 된 앱이면 실행해라
						Intent existPackage = view.getContext().getPackageManager().getLaunchIntentForPackage(intent.getPackage());
						PrintLog.printSingleLog("jsh", " intent.getPackage() >>>" + intent.getPackage());
						if (existPackage == null) {
							// 없는 앱이면 구글 플레이로 연결
							String inppackage = "market://details?id=" + intent.getPackage();
							Intent marketIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(inppackage));
							startActivity(marketIntent);
							return  true;
						} else {
							restrictToBrowsable(intent);
							view.getContext().startActivity(intent);
							return  true;
						}
					}else {
						String loadurl = DeepLinkUtils.startIntentUri(WebBrowser.this, url);
						if(loadurl != null && loadurl.startsWith("market://")) {
							try {
								Intent intent = Intent.parseUri(loadurl, Intent.URI_INTENT_SCHEME);
								restrictToBrowsable(intent);
								view.getContext().startActivity(intent);
								return  true;
							} catch (Exception e) {
								PrintLog.printException(e);
							}
						}else{
							view.loadUrl(loadurl);
							lastLoadedUrl = loadurl;
						}

					}
				}
				//Google Play Store
				else if (url != null && url.startsWith("market://")) {
					try {
						Intent intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
						restrictToBrowsable(intent);
						view.getContext().startActivity(intent);
						return  true;
					} catch (Exception e) {
						PrintLog.printException(e);
					}
				}
				//외부 앱 실행시
				else if (url != null && !url.startsWith("http://") && !url.startsWith("https://")) {
					try {
						Intent intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
						restrictToBrowsable(intent);
						view.getContext().startActivity(intent);
						return true;
					} catch (Exception e) {
						PrintLog.printException(e);
					}
				} else {
					view.loadUrl(url);
					lastLoadedUrl = url;
				}
				backNavigating = false;
			}catch(Exception e){
				PrintLog.printException(e);
			}
			return false;
		}

		// API 24 미만
		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Pre-API 24 overload. Unlike the newer one it checks back navigation before invite
            // links and has no branch for other non-web schemes, so those end in view.loadUrl.
            try {
				//백키를 눌렀을 경우
				if (backNavigating){
					if (!view.canGoBack()) {
						finish();
					}
				}

				if (handleInviteUrl(view, url)){
					return true;
				}

				//db파일 공유용 intent로 처리
				if (url != null && url.startsWith("intent://www.dropbox.com/sm/launch_intent_or_fallback_page")){
					DeepLinkUtils.openDropboxOrStore(WebBrowser.this, url);
				}

				//INTENT
				else if (url != null && url.startsWith("intent://")) {
					if (url.startsWith("intent://launch")) {
						Intent intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
						// 사용자 폰에 설치 된 앱이면 실행해라
						Intent existPackage = view.getContext().getPackageManager().getLaunchIntentForPackage(intent.getPackage());
						PrintLog.printSingleLog("jsh", " intent.getPackage() >>>" + intent.getPackage());
						if (existPackage == null) {
							// 없는 앱이면 구글 플레이로 연결
							String inppackage = "market://details?id=" + intent.getPackage();
							Intent marketIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(inppackage));
							startActivity(marketIntent);
							return  true;
						} else {
							restrictToBrowsable(intent);
							view.getContext().startActivity(intent);
							return  true;
						}
					}else {
						String loadurl = DeepLinkUtils.startIntentUri(WebBrowser.this, url);
						if(loadurl != null && loadurl.startsWith("market://")){
							try{
								Intent intent = Intent.parseUri(loadurl, Intent.URI_INTENT_SCHEME);
								restrictToBrowsable(intent);
								view.getContext().startActivity(intent);
								return  true;
							}catch(Exception e){
								PrintLog.printException(e);
							}
						}else{
							view.loadUrl(loadurl);
							lastLoadedUrl = loadurl;
						}

					}
				}
				//Google Play Store
				else if (url != null && url.startsWith("market://")) {
					try {
						Intent intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
						restrictToBrowsable(intent);
						view.getContext().startActivity(intent);
						return true;
					} catch (Exception e) {
						PrintLog.printException(e);
					}
				} else {
					view.loadUrl(url);
					lastLoadedUrl = url;
				}
				backNavigating = false;
			}catch(Exception e){
				PrintLog.printException(e);
			}
			return false;
		}
	}

	/**
	 * Default chrome client: handles alerts, first-load progress, fullscreen video and popup
	 * windows.
	 */
	private class CustomWebChromeClient extends WebChromeClient{
		private View customView;
		private FullscreenHolder fullscreenHolder;
		private WebChromeClient.CustomViewCallback customViewCallback;
		private int originalOrientation;
		private Activity activity;
		public CustomWebChromeClient(Activity activity){
			this.activity = activity;
		}

		@Override
		public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
			// Confirms the alert up front, so the page's alert call is released at once; the
			// return value is left to the default implementation.
			result.confirm();
			return super.onJsAlert(view, url, message, result);
		}

		@Override
		public void onProgressChanged(WebView view, int newProgress) {
			super.onProgressChanged(view, newProgress);

			// The overlay progress bar is hidden only when the very first page reaches 100;
			// firstLoad then stays false, so later loads never bring it back.
			if (newProgress >= 100){
				// First page load
				if (firstLoad){
					progress1.setVisibility(View.GONE);
				}
				firstLoad = false;
			}
		}

		@Override
		public void onHideCustomView() {
			// Nothing to undo when no fullscreen view is showing. Otherwise the holder is removed
			// from the decor view, references are cleared, the WebView is told via the callback,
			// and the saved orientation is restored.
			if (customView == null) return;
				((FrameLayout)this.activity.getWindow().getDecorView()).removeView(fullscreenHolder);
			fullscreenHolder = null;
			customView = null;
			customViewCallback.onCustomViewHidden();
			this.activity.setRequestedOrientation(originalOrientation);
		}

		@Override
		public void onShowCustomView(View view, CustomViewCallback callback) {
			// Only one fullscreen view at a time: a second request is refused at once through its
			// own callback.
			if (customView != null){
				callback.onCustomViewHidden();
				return;
			}
			// Saves the orientation for onHideCustomView, then covers the whole window with a
			// black holder containing the page's view.
			originalOrientation = this.activity.getRequestedOrientation();
			FrameLayout decorView = (FrameLayout)this.activity.getWindow().getDecorView();
			this.fullscreenHolder = new FullscreenHolder(this.activity);
			this.fullscreenHolder.addView(view, FrameLayout.LayoutParams.MATCH_PARENT);
			decorView.addView(fullscreenHolder, FrameLayout.LayoutParams.MATCH_PARENT);
			customView = view;
			customViewCallback = callback;
			this.activity.setRequestedOrientation(originalOrientation);
		}

		/**
		 * Full-window black container for fullscreen content; it consumes every touch so none
		 * reach the views beneath it.
		 */
		class FullscreenHolder extends FrameLayout {
			public FullscreenHolder(Context ctx) {
				super(ctx);
				setBackgroundColor(ctx.getResources().getColor(android.R.color.black));
			}
			@Override
			public boolean onTouchEvent(MotionEvent evt) {
				return true;
			}
		}
		/**
		 * Answers window.open by handing a newly created WebView back through the transport
		 * message; returning true tells the WebView a window was supplied.
		 */
		@Override
		public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
			//리턴받기 위한 WebView
			WebView newWebView = new WebView(WebBrowser.this);
			//resultMsg : 화면정보를 담고있음
			WebView.WebViewTransport transport = (WebView.WebViewTransport)resultMsg.obj;

			/*화면에 보여지게함*/
			transport.setWebView(newWebView);

			resultMsg.sendToTarget();
			return true;
		}

		@Override
		public void onCloseWindow(WebView window) {
			super.onCloseWindow(window);
			// Closes the browser when a page closes its window, but only when the start address
			// contains the broker host fragment.
			if(currentUrl.contains("broker.example")){
				finish();
			}
		}
	}

	/**
	 * Tour-mode chrome client: refuses popup windows and drives the plain progress bar, hiding it
	 * at 100.
	 */
	private class CustomTourWebChromeClient extends WebChromeClient{
		@Override
		public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
			return false;
		}

		@Override
		public void onProgressChanged(WebView view, int newProgress) {
			super.onProgressChanged(view, newProgress);
			progressBar.setProgress(newProgress);
			if (newProgress >= 100) progressBar.setVisibility(View.GONE);
		}
	}

    /**
     * Start address after onCreate's normalization; reloaded by the Home button and checked in
     * onCloseWindow.
     */
    private String currentUrl;

	@Override
	public void onBackPressed() {
		// With the BACK_OFF extra, back never navigates; it calls the page's fnc() script function
		// so the page decides what to do.
		if(getIntent().hasExtra("BACK_OFF"))
		{
			webView.loadUrl("javascript:fnc()");
		}
		else if (webView.canGoBack()){
            // Marks this as a back navigation for shouldOverrideUrlLoading before moving back in
            // history.
            backNavigating = true;
			webView.goBack();
        }else{
			// With no history left, back finishes with RESULT_OK.
			setResult(Activity.RESULT_OK);
			finish();
		}
	}

	/**
	 * When the inherited check returns 1, the file is downloaded at once; otherwise its details
	 * wait in the pending fields until onRequestPermissionsResult sees request code 1. The file
	 * name is guessed from the Content-Disposition header alone.
	 */
	DownloadListener downloadListener = new DownloadListener() {

		@Override
		public void onDownloadStart(String url, String userAgent,
								    String contentDisposition, String mimetype,
								    long contentLength) {
			try {

				if (handlePermissionRequest(2, permissionRequestCode) == 1) {
					downloadWebViewFile(url, userAgent,
							URLUtil.guessFileName(null, contentDisposition, null),
							mimetype);
				} else {
					pendingDownloadUrl = url;
					pendingUserAgent = userAgent;
					pendingFileName = URLUtil.guessFileName(null, contentDisposition, null);
					pendingMimeType = mimetype;
				}
			} catch(Exception e){
				PrintLog.printException(e);
			}
		}
	};
	
	/**
	 * Copies the address currently shown in the WebView as plain text, confirms with a toast, then
	 * closes the share popup.
	 */
	private void copyLinkToClipboard(PopupWindow popupWindow, View view){
		//get clipboard systemservice and set data to clipboard
		ClipboardManager clipboardManager = (ClipboardManager)this.getSystemService(Context.CLIPBOARD_SERVICE);
		ClipData clipData = ClipData.newPlainText("Copied Text", webView.getUrl());
		clipboardManager.setPrimaryClip(clipData);
		
		//Show toast message
		UIUtils.CollaboToast.makeText(this, getString(R.string.POSTDETAIL_A_075), Toast.LENGTH_SHORT).show();
		
		//Dismiss popup
		if(popupWindow != null && popupWindow.isShowing()){
			popupWindow.dismiss();
		}
	}
	
	/**
	 * Hands the current address to whatever app handles ACTION_VIEW for it and closes the share
	 * popup.
	 */
	private void openLinkInBrowser(PopupWindow popupWindow, View view){
		Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(webView.getUrl()));
		startActivity(intent);
		
		//Dismiss popup
		if(popupWindow != null && popupWindow.isShowing()){
			popupWindow.dismiss();
		}
	}
	
	/**
	 * Builds the share popup from its layout and shows it full-size below the share button;
	 * tapping the popup's background dismisses it, and its two rows copy the link or open it
	 * externally.
	 */
	@SuppressLint("NewApi")
	private void showShareMenu(){
		LinearLayout layoutMenuPopupView = (LinearLayout)this.findViewById(R.id.layoutMenuPopupContainer);
		LayoutInflater layoutInflater = (LayoutInflater)getSystemService(LAYOUT_INFLATER_SERVICE);
		View menuView = layoutInflater.inflate(R.layout.webbrowser_shareoption, layoutMenuPopupView, false);
		RelativeLayout layoutMenuPopupContainer = (RelativeLayout)menuView.findViewById(R.id.layoutMenuPopupMainContainer);
		LinearLayout layoutOpenSafariContainer = (LinearLayout)menuView.findViewById(R.id.layoutOpenSafariContainer);
		LinearLayout layoutCopyLinkContainer = (LinearLayout)menuView.findViewById(R.id.layoutCopyLinkContainer);
		
		final PopupWindow popupWindow = new PopupWindow(this);
		popupWindow.setContentView(menuView);
		popupWindow.setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
		popupWindow.setHeight(LinearLayout.LayoutParams.MATCH_PARENT);
		popupWindow.setFocusable(true);
		popupWindow.setBackgroundDrawable(new BitmapDrawable());
		popupWindow.showAsDropDown(shareButton,0,0,5);
		
		//Handle layout main container click
		layoutMenuPopupContainer.setOnClickListener(view -> {
			if(popupWindow != null && popupWindow.isShowing()){
				popupWindow.dismiss();
			}
		});
		
		//Handle Copy link click
		layoutCopyLinkContainer.setOnClickListener(view -> copyLinkToClipboard(popupWindow, view));
		
		//Handle open safari click
		layoutOpenSafariContainer.setOnClickListener(view -> openLinkInBrowser(popupWindow, view));
	}

	// UI 이벤트 처리함수입니다.
	@Override
	public void onClick(View v) {
		// Handles the top-bar buttons registered in onCreate; the back-link button reuses
		// onBackPressed so its behavior matches the hardware back key.
		int id = v.getId();
		if(id == R.id.btnCloseLink){
			setResult(Activity.RESULT_OK);
			finish();
		}
		else if(id == R.id.btnBackLink)
				{
			

			onBackPressed();

		}else if(id == R.id.btnShare){
			showShareMenu();
		}
	}
	
	// 하단의 웹 이동 버튼 컨트롤 이벤트처리
	// ivClose , ivHome , ivNext , ivPrev , ivRefresh , ivShare 설정합니다.
	@OnClick({R.id.ivClose, R.id.ivHome, R.id.ivNext
		, R.id.ivPrev, R.id.ivRefresh, R.id.ivShare})
	public void onViewClick(View view){
		// Bottom bar buttons bound by ButterKnife. Home reloads the start address rather than the
		// current page, and Prev goes through onBackPressed, so on the first page it finishes the
		// activity.
		switch (view.getId()) {

		case R.id.ivClose:
			finish();
			break;

    	case R.id.ivHome:
    		webView.loadUrl(currentUrl);
    		break;

    	case R.id.ivNext:
    		webView.goForward();
    		break;

    	case R.id.ivPrev:
    		onBackPressed();
    		break;

    	case R.id.ivRefresh:
    		webView.reload();
    		break;

    	case R.id.ivShare:
			shareUrl();
    		break;
    	}
	}

	/**
	 * Binding must follow setContentView, since the bound views come from that layout; every later
	 * step uses them.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// webbrowser layout 으로 설정합니다.
		setContentView(R.layout.webbrowser);
		ButterKnife.bind(this);

		// 투어 모드 여부
		this.tourMode = getIntent().getBooleanExtra("IS_TOUR", false);

		//Initailize objects
		webTextContainer = (LinearLayout)this.findViewById(R.id.layoutWebTextContainer);
		shareButton = (ImageView)this.findViewById(R.id.btnShare);
		closeLinkButton = (ImageView)this.findViewById(R.id.btnCloseLink);
		backLinkButton = (RelativeLayout)this.findViewById(R.id.btnBackLink);
		webView = (WebView)this.findViewById(R.id.webBrowser);
		progressBar = (ProgressBar)this.findViewById(R.id.progressBar);
		dialog = new Dialog(this);
		//HTML 페이지 요청시 JavascriptEnable 처리를 합니다.
		// 주의 :: JavascriptEnable 처리가 되어야 HTML 의 기능을 제대로 처리할 수 있기 때문입니다.
		WebSettings settings = webView.getSettings();
		settings.setJavaScriptEnabled(true);

		//JavascriptInterface 설정
		webView.addJavascriptInterface(new BrowserBridge(this), "FLOW_WEB_BRIDGE");

		//Javascript에서 window.open 처리할 수 있도록 설정
		webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);

		webView.getSettings().setDomStorageEnabled(true);

		// Pinch zoom without on-screen zoom buttons, with pages laid out at their own viewport
		// width and fitted to the screen.
		this.webView.getSettings().setBuiltInZoomControls(true);
		this.webView.getSettings().setDisplayZoomControls(false);
		this.webView.getSettings().setLoadWithOverviewMode(true);
		this.webView.getSettings().setUseWideViewPort(true);
		// Tour mode shows the top window bar, hides the bottom navigation and disables popup
		// windows; otherwise the reverse, with the full chrome client.
		if (this.tourMode){
			windowMiddleLinearLayout.setVisibility(View.VISIBLE);
			webNavigation.setVisibility(View.GONE);
			webView.getSettings().setSupportMultipleWindows(false);
			webView.setWebChromeClient(new CustomTourWebChromeClient());
		}else{
			windowMiddleLinearLayout.setVisibility(View.GONE);
			webNavigation.setVisibility(View.VISIBLE);
			webView.getSettings().setSupportMultipleWindows(true);
			webView.setWebChromeClient(new CustomWebChromeClient(this));
		}

		// Event pages force the top bar visible even outside tour mode, restyled with the primary
		// color, a white back arrow and a fixed title.
		if(getIntent().getBooleanExtra("IS_EVENT",false)){//이벤트 페이지일 경우에는 back button 을 표시한다.
			windowMiddleLinearLayout.setVisibility(View.VISIBLE);
			windowMiddleLinearLayout.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
			ivBack.setBackgroundResource(R.drawable.ic_arrow_back_white_24dp);
			tv_title.setText(getString(R.string.MORE_A_081));
		}

		webView.setWebViewClient(new CustomWebViewClient());

		    //정상적인 경우 url 을 받아오도록 합니다..
			String urlToLoad = getIntent().getStringExtra(EXTRA_URL_KEY);
			if (urlToLoad != null && !TextUtils.isEmpty(urlToLoad)){
			    if (urlToLoad.length() >= 5 && !urlToLoad.toLowerCase().startsWith("http")){
			        urlToLoad = "https://" + urlToLoad;
                }
            }
			currentUrl = urlToLoad;
            // Clearing cache and history before the first load means canGoBack starts false, so
            // the Prev arrow begins disabled below.
            webView.clearCache(true);
            webView.clearHistory();
			// With a PARAM extra the page is requested by POST, the string converted to bytes in
			// the platform's default charset.
			if(getIntent().hasExtra("PARAM") == true){
				// PARAM 이 있으면 POST 방식으로 요청한다.
				String br_param = getIntent().getStringExtra("PARAM");

				webView.postUrl(urlToLoad, br_param.getBytes());
			}else {
				webView.loadUrl(urlToLoad);
			}
		// Sets the arrows for the initial empty history; onPageFinished updates them after each
		// page.
		ivPrev.setEnabled(webView.canGoBack());

		ivPrev.getDrawable().setAlpha(webView.canGoBack() ? 255 : 77);
		ivNext.setEnabled(webView.canGoForward());
		ivNext.getDrawable().setAlpha(webView.canGoForward() ? 255 : 77);

		shareButton.setOnClickListener(this);
		closeLinkButton.setOnClickListener(this);
		backLinkButton.setOnClickListener(this);

		webView.setDownloadListener(downloadListener);

		// Tour mode uses the plain progress bar; otherwise the overlay progress is shown for the
		// first load only.
		if (tourMode){
			progressBar.setVisibility(View.VISIBLE);
		}else if (firstLoad){
			progress1.setVisibility(View.VISIBLE);
		}

		PrintLog.printSingleLog("jsh","loadUrl >>> "+urlToLoad);
		// Video conference and broker pages hide the bottom navigation bar.
		if(urlToLoad.contains("flow_create_video_conference") || urlToLoad.contains("flow_enter_video_conference")
				|| urlToLoad.contains("broker.example")){
			webNavigation.setVisibility(View.GONE); //웨비나 mobile통신 화면에서는 하단 유틸바를 없앤다.
		}

	}

	/**
	 * Records the share button's on-screen coordinates each time window focus changes, once layout
	 * has placed it.
	 */
	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		int[] location = new int[2];
		shareButton.getLocationOnScreen(location);
		shareButtonLocation = new Point();
		shareButtonLocation.x = location[0];
		shareButtonLocation.y = location[1];
	}

	/**
	 * Pausing the WebView together with the activity stops its page processing while the screen is
	 * hidden; onResume undoes it.
	 */
	@Override
	public void onPause() {
		super.onPause();
		webView.onPause();
	}

	/**
	 * For request code 1, a grant resumes the download saved by the download listener. A denial,
	 * including an empty result array from a cancelled request, is stored in preferences instead.
	 */
	@Override
	public void onRequestPermissionsResult(int requestCode,
										   @NonNull String[] permissions,
										   @NonNull int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);

		switch (requestCode) {
			case permissionRequestCode:
				try{
					if (grantResults.length > 0
							&& grantResults[0] == PackageManager.PERMISSION_GRANTED) {
						downloadWebViewFile(pendingDownloadUrl, pendingUserAgent, pendingFileName, pendingMimeType);
					}else{

						//설정에서 권한을 거부를 눌렀는지 판단
						BizPref.Config.instance.setWriteStoragePermissionResponse(this,true);
					}
				}catch (Exception e){
					PrintLog.printException(e);
				}
				break;
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		webView.onResume();
	}

	/**
	 * When the app comes back to the foreground and a password is stored, the lock screen is
	 * opened on top of the browser.
	 */
	@Override
	protected void onStart() {
		super.onStart();

		//패스워드이고, 리턴받아야된다면?
		if (((Collabo)this.getApplication()).isReturnedToForeground() && !TextUtils.isEmpty(BizPref.Config.instance.getPassword(this))) {
			Intent passwordIntent = new Intent(this, LockScreenActivity.class);
			this.startActivity(passwordIntent);
		}
	}

	/**
	 * Shares the WebView's current address as plain text through the system chooser.
	 */
	public void shareUrl() {
		Intent intent = new Intent(android.content.Intent.ACTION_SEND);
		intent.setType("text/plain");
		intent.putExtra(Intent.EXTRA_TEXT, webView.getUrl());
		startActivity(Intent.createChooser(intent, "Share"));
	}
}
