/*
 * Sends JSON transactions to the gateway or service server over OkHttp and routes each reply or
 * failure back to the screen's BizInterface on the main thread. A request starts as a parameter
 * map. createRequestJsonGateway or createRequestJsonService wraps it in an envelope, and
 * sendGateData posts it as a URL-encoded JSONData form field. A ComResponseCallback then handles
 * the call: it retries HTTP errors and falls back to a FLOW_MG probe sent by sendAwsData.
 * handleResponse parses replies, decrypts a TOKEN with secretKey when one is present, and branches
 * on RSLT_CD into deliverResult or an error dialog. The progress dialog, httpClient, lastTranCd,
 * lastException and errorResponse are shared instance fields that each request overwrites, and the
 * listener and flag setters must be called before sending to affect that request's outcome.
 */
package com.brilalin.bizplay.collabo.tran;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.kakao.network.ErrorResult;
import com.kakao.usermgmt.UserManagement;
import com.kakao.usermgmt.callback.LogoutResponseCallback;
import com.brilalin.bizplay.collabo.LoginByAll;
import com.brilalin.bizplay.collabo.MaterialSlideMenuActivity;
import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.chatting.ChattingFragment;
import com.brilalin.bizplay.collabo.chatting.ChattingSendMessageListener;
import com.brilalin.bizplay.collabo.comm.conf.Conf;
import com.brilalin.bizplay.collabo.comm.pref.BizPref;
import com.brilalin.bizplay.collabo.comm.ui.BaseActivity;
import com.brilalin.bizplay.collabo.comm.ui.customProgress.CustomProgressDialog;
import com.brilalin.bizplay.collabo.comm.util.AES256Util;
import com.brilalin.bizplay.collabo.comm.util.ErrorUtils;
import com.brilalin.bizplay.collabo.comm.util.LogoutUtils;
import com.brilalin.bizplay.collabo.comm.util.NetworkUtils;
import com.brilalin.bizplay.collabo.comm.util.UIUtils;
import com.brilalin.bizplay.collabo.eventbus.NetworkFailEventBus;
import com.brilalin.bizplay.collabo.retrofit.common.OkHttpClientUtils;
import com.brilalin.sws.comm.debug.PrintLog;
import com.brilalin.sws.comm.tran.BizInterface;
import com.brilalin.sws.comm.util.ComUtil;

import java.io.IOException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.List;

import javax.crypto.SecretKey;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.Headers;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 협업용 거래수행 Interface
 */
public class ComTran {

	/**
	 * 성공 통신결과 코드
	 */
	public static final String SUCCESS_CODE = "0000";

	/**
	 * 송신할 JSON key
	 */
	public static final String REQ_DATA_KEY = "REQ_DATA";
	/**
	 * 수신할 JSON key
	 */
	public static final String RESP_DATA_KEY = "RESP_DATA";

	/**
	 * 수신할 JSON value(통신결과코드) key
	 */
	public static final String RESULT_CD_KEY = "RSLT_CD";

	/**
	 * 수신할 JSON value(통신결과메세지) key
	 */
	public static final String RESULT_MSG_KEY = "RSLT_MSG";


	/**
	 * HTTP Client
	 */
	private OkHttpClient httpClient;

	/**
	 * 서비스서버 또는 게이트웨이 연결여부
	 */
	private boolean isKeepConnection = false;

	/**
	 * 직접연결
	 */
	private boolean isShortConnection = false;

	/**
	 * Passed to AES256Util.decrypt when the first RESP_DATA item of a reply holds TOKEN; it is set
	 * only by sendTranWithKey and sendTranWithSecretKey and stays in place for every later request
	 * on this instance.
	 */
	private SecretKey secretKey;

	/**
	 * Read only on the transport-failure path of showResponseOrFailure: when false and
	 * useReceiveMsgErrorTranCd is also false, a request that got no HTTP reply ends with no dialog
	 * and no interface callback at all.
	 */
	private boolean useCommonExceptionDialog = true;
	/**
	 * When true, a transport failure bypasses the T002/T006 dialogs and goes to
	 * handleMsgErrorOrCancel, so the screen gets msgTrCancel or msgTrError with the transaction
	 * code; this takes precedence over useCommonExceptionDialog.
	 */
	private boolean useReceiveMsgErrorTranCd = false;
	/**
	 * Code of the most recent request other than FLOW_MG, recorded in the ComResponseCallback
	 * constructor, so that a FLOW_MG probe that fails at the transport level, or answers with a
	 * status other than 9, is reported against the transaction it was checking.
	 */
	private String lastTranCd;
	/**
	 * The last non-successful HTTP response, set in onResponse and cleared in onFailure;
	 * showResponseOrFailure picks the HTTP-code dialog when it is non-null and the exception path
	 * otherwise.
	 */
	private Response errorResponse;
	/**
	 * Set in onFailure and cleared when a non-successful HTTP reply arrives, so at most one of
	 * lastException and errorResponse is non-null after either callback; its message text decides
	 * between cancel, timeout and generic error.
	 */
	private IOException lastException;
	/**
	 * Classifies the last transport failure by its lower-cased message: text containing "close" or
	 * "cancel" reports msgTrCancel(tranCd), anything else, including a null message, reports
	 * msgTrError(tranCd). For example "Socket closed" becomes a cancel and "timeout" becomes an
	 * error. Nothing is reported unless useReceiveMsgErrorTranCd is set and an interface is
	 * attached, and any exception here is logged and swallowed.
	 */
	private void handleMsgErrorOrCancel(String tranCd){
		try {
			ComUtil.printLog("sendData()","checkMsgErrorOrCancelCallback // tranCd >> "+ tranCd +" // useReceiveMsgErrorTranCd >> "+ useReceiveMsgErrorTranCd);
			boolean isTimeoutOrCancel = false;
			if( useReceiveMsgErrorTranCd ){

				if( mBizInterface != null ) {
					isTimeoutOrCancel = lastException.getLocalizedMessage() != null &&
							(lastException.getLocalizedMessage().toLowerCase().contains("close") ||
									lastException.getLocalizedMessage().toLowerCase().contains("cancel"));
					if (isTimeoutOrCancel) {
						mBizInterface.msgTrCancel(tranCd);
					} else {
						mBizInterface.msgTrError(tranCd);
					}
				}
			}
		}catch (Exception e){
			PrintLog.printException(e);
		}
	}

	private final long shortConnectTimeout = 120;
	private final long shortReadTimeout = 120;
	
	private final long longConnectTimeout = 15000;
	private final long longReadTimeout = 15000;
	
	private int connectTimeout = 40000;
	private int readTimeout = 40000;
	
	/**
	 * Host screen used for dialogs, network checks, preference lookups and navigation; successful
	 * replies, the network popup and logout cast it to BaseActivity, and the reply handler catches
	 * and logs the cast failure, so the reply is then not dispatched.
	 */
	Activity activity;
	/**
	 * Receives msgTrRecv, msgTrError and msgTrCancel; may be null, in which case results and
	 * errors are simply not reported to the screen.
	 */
	BizInterface mBizInterface;

	/**
	 * Used with chattingFragment: when both are set and the fragment is not added, deliverResult
	 * reports the ROOM_CHAT_SRNO of the first result item to this listener instead of calling the
	 * interface.
	 */
	private ChattingSendMessageListener chattingSendMessageListener;
	private ChattingFragment chattingFragment;
	
	/**
	 * When non-empty, COLABO2_LOGIN_R003 requests and their retries go through a cookie client
	 * carrying it as DATE_TIME; it is set by sendTranWithDateTime and sendTranWithKey and is never
	 * reset.
	 */
	private String dateTime = "";
	
	/**
	 * A single dialog is shared by all requests of this instance: each new send replaces it, and
	 * every reply, error or cancel path dismisses it and sets the field back to null, so the first
	 * request to finish hides it for any others still running.
	 */
	private CustomProgressDialog progressDialog = null;

	//=================================================================================================================
	// Private Functions
	//=================================================================================================================

	/**
	 * 통신결과가 에러일 경우 메세지팝업을 띄우던지 밸리데이션처리등을 수행함.
	 * @param errCd
	 */
	private void handleErrorCode(String errCd){
		// Codes starting with "T", and "HTTP503", take a silent path: the message is posted on
		// NetworkFailEventBus, the progress dialog is dismissed and msgTrCancel is called with the
		// error code itself, for example msgTrCancel("T005") when the device is offline. Every
		// other code goes to showErrorAlertDialog without a transaction code, so pressing OK there
		// calls no interface method.
		String errMessage = ComTranErrorCode.getErrorMessage(errCd);
		PrintLog.printSingleLog("sds", "errcd >> "+ errCd +" // err_message >> "+ errMessage);
		/* 통신 에러코드가 T 이거나 HTTP503 일 경우 알림창 없이 처리 */
		if(errCd.substring(0,1).equals("T") ||"HTTP503".equals(errCd)) {
			NetworkFailEventBus.Companion.getInstance().postValue(errMessage);
			if(progressDialog != null) {
				progressDialog.dismissProgress("");
				progressDialog = null;
			}

			try {
				if (mBizInterface != null) {
					// The argument is the error code, not the transaction code, so a screen that
					// keys its cancel handling on tranCd receives values such as "T002" or "T999"
					// here.
					mBizInterface.msgTrCancel(errCd);
				}
			} catch (Exception e) {
				PrintLog.printException(e);
			}

		} else {
			// HTTP503 is caught by the branch above, so showErrorAlertDialog never sends it back
			// here and the two methods cannot call each other in a loop.
			showErrorAlertDialog(errCd, errMessage, null);
		}
	}

	//=================================================================================================================
	// [ComTran] Async Tasks JavaCode
	//-----------------------------------------------------------------------------------------------------------------
    /**
     * 서버의 메시지와 예외처리용 메시지 두가지가 필요할 경우(메시지 즉시 수신)
     */
    private OnErrorMessageDirectlyReceivedListener errorReceivedListener;

	/**
     *
     * 서버의 메시지와 예외처리용 메시지 두가지가 필요할 경우(메시지 즉시 수신)
	 * 따라서, 서버의 메시지와 예외처리용 메시지를 모두 받은 후에 다이얼로그를 출력하게 하기 위해서 사용하는 리스너.
     */
    public interface OnErrorMessageDirectlyReceivedListener {

		/**
		 * 에러 발생시 호출
		 * @param tranCd	화면 tran_cd
		 * @param errCd		에러코드
		 * @param errMsg	에러 메시지
		 * @param output	서버에서 넘어온 JSON
		 */
		void onErrorMessage(String tranCd, String errCd, String errMsg, Object output);
    }

    /**
     *
     * 서버의 메시지와 예외처리용 메시지 두가지가 필요할 경우(메시지 즉시 수신)
	 * 따라서, 서버의 메시지와 예외처리용 메시지를 모두 받은 후에 다이얼로그를 출력하게 하기 위해서 사용하는 리스너 등록.
     *
     * @param listener
     */
    public void setErrorListener(OnErrorMessageDirectlyReceivedListener listener) {
        // While a listener is set, any parsed reply whose RSLT_CD is not 0000 goes only to it
        // together with the whole JSON object: no dialog, no deliverResult, no TOKEN decryption
        // and no 0001 or WCB008 navigation take place.
        errorReceivedListener = listener;
    }

	/**
	 * Exception 발생시 공통으로 보여주는 다이얼로그를 사용할 껀지 설정한다.
	 * false 로 설정할 경우에는 MsgTrError() 로 핸들링 해야한다.
	 * @param use
	 */
	public void setUseCommonExceptionDialog(boolean use){
		// Affects only failures where no HTTP reply arrived; HTTP error codes and server result
		// codes still show their dialogs.
		useCommonExceptionDialog = use;
	}

	/**
	 * Exception 발생시 공통으로 보여주는 다이얼로그를 사용안할 경우에만 설정할 수 있도록
	 * IF 에서 어떤 TRAN_CD 에서 발생한 Exception 인지를 구별하도록 한다.
	 * @param use
	 */
	public void setUseReceiveMsgErrorTranCd(boolean use){
		// Checked before useCommonExceptionDialog on the transport-failure path, so when both are
		// set this one decides the outcome.
		useReceiveMsgErrorTranCd = use;
	}

	/**
	 * Activity 및 IF 없이 생성
	 */
	public ComTran() {
	}

	/**
	 * Activity 및 IF 를 가질수 있도록.
	 * @param activity
	 * @param bizInterface
	 */
	public ComTran(Activity activity, BizInterface bizInterface) {

		// The constructor tags crash reports with the user id and name read from preferences; any
		// failure there is logged, so construction never fails because of it.
		this.activity = activity;
		mBizInterface = bizInterface;
		if( activity != null) {
			try {
				FirebaseCrashlytics.getInstance().setCustomKey("USER_ID", BizPref.Config.INSTANCE.getUserId(activity));
				FirebaseCrashlytics.getInstance().setCustomKey("USER_NAME", BizPref.Config.INSTANCE.getUserNm(activity));
			}catch (Exception e){
				PrintLog.printException(e);
			}
		}

	}
	
	/**
	 * Same as the two-argument constructor but also stores the chat listener and fragment that
	 * deliverResult checks before calling the interface.
	 */
	public ComTran(Activity activity, BizInterface bizInterface, ChattingSendMessageListener chattingSendMessageListener, ChattingFragment chattingFragment) {

		this.activity = activity;
		mBizInterface = bizInterface;
		this.chattingSendMessageListener = chattingSendMessageListener;
		this.chattingFragment = chattingFragment;

		if( activity != null) {
			try {
				FirebaseCrashlytics.getInstance().setCustomKey("USER_ID", BizPref.Config.INSTANCE.getUserId(activity));
				FirebaseCrashlytics.getInstance().setCustomKey("USER_NAME", BizPref.Config.INSTANCE.getUserNm(activity));
			}catch (Exception e){
				PrintLog.printException(e);
			}
		}

	}

	/**
	 * Returns null before the first send and after any transport failure, because onFailure
	 * discards the client; the next send builds a new header client.
	 */
	public OkHttpClient getHttpClient() {
		return httpClient;
	}

	//=================================================================================================================
	// Required Functions
	//-----------------------------------------------------------------------------------------------------------------
	/**
	 * 통신수행
	 *
	 * @param apiKey
	 * @param param
	 */
	public void requestTran(String apiKey, HashMap<String, Object> param){
		// Always shows the progress dialog and uses the gateway URL from preferences with the
		// keep-connection flag set.
		requestTranWithProgress(apiKey, param, true);
	}

	/**
	 * 통신수행 [ProgressDailog 표시]
	 *
	 * @param apiKey
	 * @param param
	 * @param isProgress
	 */
	public void requestTranWithProgress(final String apiKey, HashMap<String, Object> param, final Boolean isProgress) {
		// The request is tagged with its transaction code, so the progress dialog's cancel and
		// cancelTran(apiKey) reach it.
		sendTran(apiKey, param, isProgress, apiKey, BizPref.Config.INSTANCE.getBizUrlWithGateway(activity), true);
	}

	// The same send under the names callers use.
	public void sendRequest(String apiKey, HashMap<String, Object> param, Boolean isProgress) { requestTranWithProgress(apiKey, param, isProgress); }
	public void sendRequest(String apiKey, HashMap<String, Object> param) { requestTran(apiKey, param); }
	public void msgTrSend(String apiKey, HashMap<String, Object> param, Boolean isProgress) { requestTranWithProgress(apiKey, param, isProgress); }
	public void requestTran(String apiKey, HashMap<String, Object> param, Boolean isProgress) { requestTranWithProgress(apiKey, param, isProgress); }
	public void sendTran(String apiKey, HashMap<String, Object> param, Boolean isProgress) { requestTranWithProgress(apiKey, param, isProgress); }
	public void send(String apiKey, HashMap<String, Object> param, Boolean isProgress) { requestTranWithProgress(apiKey, param, isProgress); }
	public void requestTranWithOption(String apiKey, HashMap<String, Object> param, Boolean isProgress) { requestTranWithProgress(apiKey, param, isProgress); }
	public void sendTranWithFlag(String apiKey, HashMap<String, Object> param, Boolean isProgress) { requestTranWithProgress(apiKey, param, isProgress); }
	public void requestData(String apiKey, HashMap<String, Object> param, Boolean isProgress) { requestTranWithProgress(apiKey, param, isProgress); }
	public void execute(String apiKey, HashMap<String, Object> param, Boolean isProgress) { requestTranWithProgress(apiKey, param, isProgress); }
	public void requestTransaction(String apiKey, HashMap<String, Object> param, Boolean isProgress) { requestTranWithProgress(apiKey, param, isProgress); }
	public void sendRequestWithOption(String apiKey, HashMap<String, Object> param, Boolean isProgress) { requestTranWithProgress(apiKey, param, isProgress); }
	public void cancelRequest(Object tag) { cancelTran(tag); }


	/**
	 * 통신수행 [ 연결상태 지정 & ProgressDailog 표시]
	 *
	 * @param apiKey
	 * @param param
	 * @param isProgress
	 * @param isKeepConnection
	 */
	public void requestTranWithFlag(final String apiKey, HashMap<String, Object> param, final Boolean isProgress, final Boolean isKeepConnection){
		// Same send as requestTranWithProgress except that the caller chooses the connection flag
		// that sendTran stores in the shared fields.
		sendTran(apiKey, param, isProgress, apiKey, BizPref.Config.INSTANCE.getBizUrlWithGateway(activity), isKeepConnection);
	}

	/**
	 * 서버로 통신수행
	 *
	 * @param tranCd
	 * @param param
	 */
	public void sendTran(String tranCd, HashMap<String, Object> param, Boolean isProgress, Object callBack, String url, Boolean isKeepConnection) {
		// Builds the gateway envelope, records it in crash keys and hands it to sendGateData.
		// callBack becomes the OkHttp request tag that cancelTran and the progress dialog's cancel
		// match against; every caller here passes the transaction code. Any exception, including
		// the RuntimeException that createRequestData throws for a null param or a List holding
		// non-map items, is reported as T001 and nothing is sent.
		try {
			// The two flags are shared instance state rewritten on each send; sendGateData reads
			// the short-connection flag only for its start log line.
			this.isKeepConnection = isKeepConnection;
			isShortConnection = !isKeepConnection;
			
			JSONObject jsonObjReq = createRequestJsonGateway(tranCd, param);
			String reqData = jsonObjReq.toString();
			
			// Recorded before the request is enqueued, so a crash during the call carries this
			// transaction's code and full request JSON.
			setCrashlyticsData(tranCd, reqData);
			
			sendGateData(url, tranCd, reqData, isProgress, callBack);

		} catch (Exception e) {
			handleErrorCode("T001");
			PrintLog.printException(e);
		}
	}


	/**
	 * Each call overwrites the same keys, so a crash report carries only the latest request;
	 * ClassName is left unchanged when no activity is attached.
	 */
	private void setCrashlyticsData(String tranCd, String reqData) {
		FirebaseCrashlytics.getInstance().setCustomKey("API_KEY", tranCd);
		FirebaseCrashlytics.getInstance().setCustomKey("REQ_DATA", reqData);
		if( activity != null )
			FirebaseCrashlytics.getInstance().setCustomKey("ClassName", activity.getClass().getName());
	}

	/**
	 * 지정한 url 로 통신수행
	 * @param tranCd
	 * @param param
	 * @param isProgress
	 * @param url
	 */
	public void sendTranWithUrl(String tranCd, HashMap<String, Object> param, Boolean isProgress, String url) {
		// Posts to the given URL with the keep-connection flag; the /AOS/ suffix is appended only
		// when the URL contains /MobileGateway.
		sendTran(tranCd, param, isProgress, tranCd, url, true);
	}

	/**
	 * Sends a plain GET to the server URL plus the code, used as a probe after a transaction
	 * fails. Its reply is routed to handleFlowMgResponse and its transport failure to
	 * showResponseOrFailure; exceptions raised here are only logged.
	 */
	public void sendFlowMgRequest(final String tranCd){

		try {
			isKeepConnection = false;
			isShortConnection = true;

			// The code serves as both path suffix and tag, so cancelTran("FLOW_MG") reaches a
			// probe in flight.
			sendAwsData(tranCd, tranCd);

		} catch (Exception e) {
			PrintLog.printException(e);
		}
	}

	/**
	 * 서비스 통신 시 KEEPALIVE 속성 켜기
	 * @param url
	 * @param svcCd
	 * @param param
	 * @param isProgress
	 */
	public void sendServiceTran(String url, String svcCd, HashMap<String, Object> param, Boolean isProgress) {
		// Unlike sendServiceRequest, this variant sets the connection flags before building the
		// service envelope.
		isKeepConnection  = true;
		isShortConnection = false;
		
		sendServiceRequest(url, svcCd, param, isProgress, svcCd);
	}
	
	/**
	 * Leaves the connection flags as the previous send left them. It builds the service envelope
	 * (SVC_CD, PTL_STS, SECR_KEY, REQ_DATA), and any exception ends in T001 with nothing sent.
	 */
	public void sendServiceRequest(String url, String svcCd, HashMap<String, Object> param, Boolean isProgress, Object callBack){
		
		try {
			
			JSONObject jsonObjReq = createRequestJsonService(svcCd, param);
			String reqData = jsonObjReq.toString();
			
			setCrashlyticsData(svcCd, reqData);
			
			sendGateData(url, svcCd, reqData, isProgress, callBack);

		} catch (Exception e) {
			handleErrorCode("T001");
			PrintLog.printException(e);
		}
	}

	
	/**
	 * 서버로 통신수행
	 *
	 * @param tranCd
	 * @param param
	 */
	public void sendTranWithDateTime(String tranCd, HashMap<String, Object> param, Boolean isProgress, String dateTime) {
		// The stored dateTime stays on this instance after the call, so later COLABO2_LOGIN_R003
		// sends keep using the cookie client until another value is set.
		this.dateTime = dateTime;
		sendTran(tranCd, param, isProgress, tranCd, BizPref.Config.INSTANCE.getBizUrlWithGateway(activity), true);
	}
	
	/**
	 * 서버로 통신수행
	 *
	 * @param tranCd
	 * @param param
	 */
	public void sendTranWithKey(String tranCd, HashMap<String, Object> param, Boolean isProgress, String dateTime, SecretKey secretKey) {
		// Sets both the DATE_TIME cookie value and the key used to decrypt a TOKEN in the reply;
		// both persist for later sends.
		this.dateTime = dateTime;
		this.secretKey = secretKey;
		sendTran(tranCd, param, isProgress, tranCd, BizPref.Config.INSTANCE.getBizUrlWithGateway(activity), true);
	}
	
	/**
	 * 서버로 통신수행
	 *
	 * @param tranCd
	 * @param param
	 */
	public void sendTranWithSecretKey(String tranCd, HashMap<String, Object> param, Boolean isProgress, SecretKey secretKey) {
		// The key persists, so every later reply on this instance with a TOKEN in its first
		// RESP_DATA item is decrypted with it.
		this.secretKey = secretKey;
		sendTran(tranCd, param, isProgress, tranCd, BizPref.Config.INSTANCE.getBizUrlWithGateway(activity), true);
	}

	/**
	 * 호출측 Callback 으로 결과를 받는 통신수행
	 *
	 * @param context
	 * @param apiKey
	 * @param param
	 * @param callback
	 */
	public void sendTranWithCallback(Context context, String apiKey, HashMap<String, Object> param, Callback callback) throws Exception {
		// Skips ComResponseCallback entirely: no progress dialog, network check, retry, /AOS/
		// suffix, URL-decoding or RSLT_CD parsing. The caller's Callback gets the raw OkHttp
		// response on an OkHttp worker thread, and encoding failures are thrown to the caller. The
		// request is tagged with apiKey, so cancelTran(apiKey) can still cancel it.
		if (httpClient == null) {
			httpClient = OkHttpClientUtils.getHeaderClient();
		}

		// The JSON is URL-encoded here and FormBody.Builder.add form-encodes that text again, the
		// same scheme sendGateData uses for the JSONData field.
		FormBody body = new FormBody.Builder()
				.add("JSONData", URLEncoder.encode(createRequestJsonGateway(apiKey, param).toString(), "UTF-8"))
				.build();

		Request request = new Request.Builder()
				.url(BizPref.Config.INSTANCE.getBizUrlWithGateway(context))
				.header("User-Agent", Conf.userAgent)
				.post(body)
				.tag(apiKey)
				.build();

		httpClient.newCall(request).enqueue(callback);
	}

	/**
	 * tag 로 지정한 요청을 취소한다.
	 * @param tag
	 */
	public void cancelTran(Object tag) {
		// Runs on the main thread so it is ordered with the progress-dialog code that also cancels
		// calls. If no client exists, for example right after a transport failure discarded it,
		// nothing is cancelled and no msgTrCancel is sent. Otherwise msgTrCancel follows only when
		// the tag is a String.
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				try {
					if (httpClient != null) {
						OkHttpClientUtils.cancelCalls(httpClient, tag);
						if (mBizInterface != null && tag instanceof String) {
							mBizInterface.msgTrCancel((String) tag);
						}
					}
				} catch (Exception e) {
					PrintLog.printException(e);
				}
			}
		});
	}
	
	/**
	 * Sends a bodiless GET to the server URL plus tranCd, without a progress dialog; T005 is
	 * reported when offline, and other exceptions are only logged, so the screen then hears
	 * nothing.
	 */
	private void sendAwsData(String tranCd, Object callBack) {
		try {

			if( !NetworkUtils.isInternetAvailable(activity) ) {
				ComUtil.printLog("sendData()", "NetworkInfo fail");
				// 통신불가일때
				handleErrorCode("T005");
				return ;
			}

			if(httpClient == null) {
				httpClient = OkHttpClientUtils.getHeaderClient();
			}

			Request request = new Request.Builder()
					.url(BizPref.Config.INSTANCE.getServerUrl() + tranCd)
					.header("User-Agent", Conf.userAgent)
					.tag(callBack)
					.build();

			ComUtil.printLog("sendData()", "sendAwsData -----------------> tran_cd >> "+ tranCd);

			// The full URL goes to the callback only for the error log written when onResponse
			// throws.
			httpClient.newCall(request).enqueue(new ComResponseCallback(tranCd, BizPref.Config.INSTANCE.getServerUrl() + tranCd, request));

		} catch (Exception e) {
			PrintLog.printException(e);
			ComUtil.printLog("sendData()", "Exception : "+e.getLocalizedMessage());
		}
	}


	/**
	 * Sends the form request and arranges the progress dialog. For a URL containing
	 * /MobileGateway, "/AOS/" and the code are appended, so ".../MobileGateway" with
	 * COLABO2_LOGIN_R003 becomes ".../MobileGateway/AOS/COLABO2_LOGIN_R003"; other URLs are used
	 * as given.
	 */
	private void sendGateData(final String url, final String tranCd, final String reqData, boolean isProgress, final Object callBack) {
		ComUtil.printLog("sendData()", "START >>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>> IS_SHORT_CONNECTION >> "+ isShortConnection +" // tran_cd >> "+ tranCd);

		String gateUrl = url;
		ComUtil.printLog("sendData()", "gateUrl // before >> "+ gateUrl +" // tran_cd >> "+ tranCd);

		// A substring match, so the suffix is added wherever the segment appears in the URL.
		if( gateUrl.contains("/MobileGateway") ){
			gateUrl += "/AOS/" + tranCd;
		}
		ComUtil.printLog("sendData()", "gateUrl // after  >> "+ gateUrl +" // tran_cd >> "+ tranCd);

		// The progress dialog is set up on the UI thread, so it may run after the request below is
		// already enqueued. If the activity is finishing, calls tagged with tranCd are cancelled
		// and msgTrCancel is reported instead of showing the dialog; nothing is sent then.
		if( isProgress) {
			activity.runOnUiThread(new Runnable() {
				@Override
				public void run() {
						// A dialog left by an earlier request is dismissed before the new one is
						// shown, so overlapping requests share one visible dialog.
						if(progressDialog != null) {
							progressDialog.dismissProgress("");
							progressDialog = null;
						}
						
						if( activity.isFinishing() ) {
							OkHttpClientUtils.cancelCalls(httpClient, tranCd);
							if (mBizInterface != null) {
								mBizInterface.msgTrCancel(tranCd);
							}
							return;
						}
						progressDialog = new CustomProgressDialog(activity);
						progressDialog.showProgress("");
						// Cancelable so that a back press fires the cancel listener below, which
						// is the user's only way to abort a request in progress.
						progressDialog.setCancelable(true);
						progressDialog.setOnCancelListener(
								new DialogInterface.OnCancelListener() {
							@Override
							public void onCancel(DialogInterface dialog) {

								// Cancelling cancels every call tagged with tranCd and reports
								// msgTrCancel right away; the cancelled call still reaches
								// onFailure afterwards with a cancel message.
								try {
									// 프로그레스바 cancel
									OkHttpClientUtils.cancelCalls(httpClient, tranCd);
									if( mBizInterface != null ) {
										mBizInterface.msgTrCancel(tranCd);
									}

								}catch (Exception e){
									ErrorUtils.logException(e);
								}

							}
						});

				}
			});
		}
		
		// With a dialog requested and the activity finishing, nothing is sent; the UI runnable
		// above reports the cancel.
		if( isProgress && activity.isFinishing() ) {
			return;
		}

		// Offline sends go through the silent T005 path: the progress dialog is dismissed and
		// msgTrCancel("T005") is called.
		if( !NetworkUtils.isInternetAvailable(activity) ) {
			ComUtil.printLog("sendData()", "NetworkInfo fail");
			// 통신불가일때처리
			handleErrorCode("T005");
			return ;
		}
		
		try {

			// Created lazily and discarded by onFailure, so the first send after a transport
			// failure builds a new header client.
			if (httpClient == null) {
				httpClient = OkHttpClientUtils.getHeaderClient();
			}

			// This replaces the shared client itself, so after a COLABO2_LOGIN_R003 send with a
			// dateTime, later requests of this instance also go through the cookie client.
			if ( tranCd.equals("COLABO2_LOGIN_R003") && !TextUtils.isEmpty(dateTime) ){
				httpClient = OkHttpClientUtils.getCookieClient("DATE_TIME", dateTime);
			}

			ComUtil.printLog("sendData()","Conf.userAgent::: " + Conf.userAgent);
			ComUtil.printLog("sendData()","gateUrl:::" + gateUrl + "?JSONData=");
			ComUtil.printLog("sendData()","inputParamString:::" + reqData);

            FormBody body = new FormBody.Builder()
                    .add("JSONData", URLEncoder.encode(reqData, "UTF-8"))
                    .build();

			// The tag is the callBack value from the caller, normally the transaction code, which
			// cancelTran and the dialog's cancel listener use to find the call.
			Request request = new Request.Builder()
					.url(gateUrl)
					.header("User-Agent", Conf.userAgent)
					.header("Content-Type", "multipart/form-data")
					.post(body)
					.tag(callBack)
					.build();

			// The callback keeps the built Request so resendRequest can enqueue the identical
			// request again.
			httpClient.newCall(request).enqueue(new ComResponseCallback(tranCd, gateUrl, request));
		} catch (Exception e) {
			// A build or enqueue failure dismisses the dialog and shows the T999 alert with
			// tranCd, so pressing OK reports msgTrError(tranCd).
			if(progressDialog != null) {
				progressDialog.dismissProgress("");
				progressDialog = null;
			}
			ErrorUtils.logException(e);
			ComUtil.printLog("sendData()", "Exception : "+e.getLocalizedMessage());

			showErrorAlertDialog("T999", ComTranErrorCode.getErrorMessage("T999"), tranCd);
		}
	}

	/**
	 * URLDecoder throws on a "%" not followed by two hex digits, so such signs are first escaped
	 * to "%25": "50% off" becomes "50%25 off" and decodes back to "50% off", while "%41" still
	 * decodes to "A". URLDecoder also turns "+" into a space. If decoding fails anyway, the
	 * escaped but undecoded string is returned.
	 */
	private String decodeUrlString(String originString) {
		String result = originString;
		try {
            result = result.replaceAll("%(?![0-9a-fA-F]{2})", "%25");
			result = URLDecoder.decode(result, "UTF-8");
			
		} catch (Exception e) {
            PrintLog.printException(e);
		}
		
		return result;
	}
	
	//=================================================================================================================
	// Build Reqest
	//-----------------------------------------------------------------------------------------------------------------
	/**
	 * 게이트웨이용 request 만들기
	 *
	 * @param param
	 * @return
	 */
	private JSONObject createRequestJsonGateway(String apiKey, HashMap<String, Object> param) {
		JSONObject requestMap = new JSONObject();

		// On a failure while putting the keys T001 is reported, but whatever object was built so
		// far is still returned to the caller. A failure building the request data is passed up.
		try {
			
			JSONObject requestData = createRequestData(apiKey, param);

			// The envelope serializes as API_KEY, CNTS_CRTC_KEY and REQ_DATA, with the request
			// data nested as an object rather than a string.
			requestMap.put("API_KEY", apiKey);
			requestMap.put("CNTS_CRTC_KEY", "YOUR_CNTS_CRTC_KEY");
			requestMap.put(REQ_DATA_KEY, requestData);
		} catch (Exception e) {
			// createRequestData wraps every failure in a RuntimeException, and rethrowing it lets
			// sendTran report T001 once; only a JSONException from the puts on this line's
			// envelope is handled here.
			if (e instanceof RuntimeException) throw (RuntimeException) e;
			handleErrorCode("T001");
			PrintLog.printException(e);
		}

		return requestMap;
	}

	/**
	 * 서비스용 request 만들기
	 *
	 * @param param
	 * @return
	 */
	private JSONObject createRequestJsonService(String svcCd, HashMap<String, Object> param) {
		JSONObject requestMap = new JSONObject();

		try {
			
			JSONObject requestData = createRequestData(svcCd, param);

			// The service envelope carries SVC_CD, PTL_STS, SECR_KEY and the same nested REQ_DATA
			// object as the gateway envelope.
			requestMap.put("SVC_CD", svcCd);
			requestMap.put("PTL_STS", "C");
			requestMap.put("SECR_KEY", "YOUR_SECR_KEY");
			requestMap.put(REQ_DATA_KEY, requestData);
		} catch (Exception e) {
			// Same rethrow rule as the gateway envelope: data-building failures go up to
			// sendServiceRequest, which reports T001.
			if (e instanceof RuntimeException) throw (RuntimeException) e;
			handleErrorCode("T001");
			PrintLog.printException(e);
		}

		return requestMap;
	}

	/**
	 * Converts the parameter map one level deep; key order follows the HashMap, not insertion
	 * order. A null top-level value is stored as JSONObject.NULL so the key is kept:
	 * {"A":1,"C":null} becomes {"A":1,"C":null}. Inside List items, JSONObject.put with a null
	 * value removes the key, so {"B":null} becomes {}.
	 */
	private JSONObject createRequestData(String apiKey, HashMap<String, Object> param) {
		JSONObject requestData = new JSONObject();

		try {
			for( String key : param.keySet() ) {
				// A List value must hold HashMap<String, Object> items. Each one becomes a
				// JSONObject in an array, and values nested deeper are put as they are. A null
				// param throws, which stops the send; the caller reports T001.
				if (param.get(key) instanceof List) {
					JSONArray nestedJArray = new JSONArray();
					// The cast is unchecked; an element that is not a HashMap throws a
					// ClassCastException at this loop, which is wrapped and rethrown below.
					for( HashMap<String, Object> nestedChild : (List<HashMap<String, Object>>) param.get(key) ) {
						JSONObject nested = new JSONObject();
						for( String childKey : nestedChild.keySet() ) {
							nested.put(childKey, nestedChild.get(childKey));
						}
						nestedJArray.put(nested);
					}
					requestData.put(key, nestedJArray);
				} else {
					if(param.get(key) == null) {
						requestData.put(key, JSONObject.NULL);
					} else {
						requestData.put(key, param.get(key));
					}
				}
			}
		} catch (Exception e) {
			PrintLog.printException(e);
			throw new RuntimeException(e);
		}

		return requestData;
	}
	//=================================================================================================================
	// Parsing Response
	//-----------------------------------------------------------------------------------------------------------------
	/**
	 * 응답 JSON을 파싱한다.
	 *
	 * @param tranCd
	 * @param responseStr
	 */
	private void handleResponse(final String tranCd, final String responseStr) {
		// Runs on the main thread. It reads RSLT_CD and RSLT_MSG, optionally unwraps a TOKEN, logs
		// the reply and then branches: 0000 delivers the data, 0001 and WCB008 navigate away, 6001
		// is only logged, and every other code shows a result dialog. Any parse failure, such as a
		// missing RSLT_MSG, non-array RESP_DATA or an empty array, ends in the silent T004 path.
		try {
			JSONObject jsonObject = new JSONObject(responseStr);

			String resultCd = "";
			String resultMsg = null;
			JSONArray jarrayResData = null;

			// With RSLT_CD absent or null, resultCd stays empty and resultMsg null, so the reply
			// falls to the error dialog, or to the error listener with an empty code.
			if( !jsonObject.isNull(RESULT_CD_KEY ) ) {
				resultCd = jsonObject.getString(RESULT_CD_KEY );
				resultMsg = jsonObject.getString(RESULT_MSG_KEY);
			}

			ComUtil.printLog("sendData()", "resultCd  >> "+ resultCd);
			ComUtil.printLog("sendData()", "resultMsg  >> "+ resultMsg);

			/**
			 * 에러를 직접 핸들링하는 리스너가 등록된 경우 리스너로 넘긴다.
			 */
			if(errorReceivedListener != null && !resultCd.equals(SUCCESS_CODE) ) {
                errorReceivedListener.onErrorMessage(tranCd, resultCd, resultMsg, jsonObject);
				return;
			}

			// Only the first RESP_DATA item is checked for TOKEN; when present, the whole array is
			// replaced by a single object parsed from the decrypted text, so any further items are
			// dropped and the plaintext must be a JSON object.
			if( !jsonObject.isNull(RESP_DATA_KEY) ) {
				jarrayResData = jsonObject.getJSONArray(RESP_DATA_KEY);
				
				JSONObject jsonObj = jarrayResData.getJSONObject(0);
				
				if( jsonObj.has("TOKEN") ) {
					String tokenStr = jarrayResData.getJSONObject(0).getString("TOKEN");
					
					String resultTokenStr = AES256Util.decrypt(tokenStr, secretKey);
					
					JSONObject tokenObj = new JSONObject(resultTokenStr);
					
					jarrayResData = new JSONArray();
					jarrayResData.put(tokenObj);
					
				}

				ComUtil.printLog("sendData()", "resultCd >> "+ resultCd);
				ComUtil.printLog("sendData()", "data  >> "+ jarrayResData.toString());
				ComUtil.printLog("sendData()", "output  >> "+ responseStr);
			}
			

			// 응답 전문로그를 300자 단위로 나누어 출력
			logResponseLines(responseStr, tranCd);

			// A success reply without RESP_DATA delivers a null payload to msgTrRecv.
			if( resultCd.equals(ComTran.SUCCESS_CODE) ) {
				deliverResult(tranCd, jarrayResData, false);
			} else if( resultCd.equals("0001")) {
                
                // When getLoginType returns an empty string the server message is shown in a
                // dialog; otherwise a toast is shown, the login screen is brought to the top and
                // this activity finishes, with no callback to the screen.
                if ("".equals(BizPref.Config.INSTANCE.getLoginType(activity))) {
                	
                	showErrorResultDialog(resultCd, resultMsg, tranCd, jarrayResData);

    			} else {
    				UIUtils.CollaboToast.makeText(activity, resultMsg, Toast.LENGTH_SHORT).show();

    				Intent i = new Intent(activity, LoginByAll.class);
    				i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
    				activity.startActivity(i);
    				activity.finish();
    			}
				

				return;
			} else if( resultCd.equals("6001") ) {
				// 6001 is only logged: no dialog and no interface callback follow, and the
				// progress dialog was already dismissed before parsing.
				ComUtil.printLog("sendData()", "JSONData 파라미터가 누락되었습니다.");
			} else if( resultCd.equals("WCB008")) {
				// WCB008 shows the server message, returns to the main menu activity and finishes
				// this one without notifying the interface.
				UIUtils.CollaboToast.makeText(activity, resultMsg, Toast.LENGTH_SHORT).show();
				
				Intent i = new Intent(activity, MaterialSlideMenuActivity.class);
				i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
				activity.startActivity(i);
				activity.finish();
				
				return;
			} else { //예외처리
				ComUtil.printLog("sendData()", "jarrayResData == null  >> "+ (jarrayResData == null));
				// Without RESP_DATA the raw reply text is passed as the payload, so it is non-null
				// and the dialog's OK button still ends in deliverResult with isError true.
				if( jarrayResData == null ) {
					showErrorResultDialog(resultCd, resultMsg, tranCd, responseStr);
				} else {
					showErrorResultDialog(resultCd, resultMsg, tranCd, jarrayResData);
				}
				
				return;
			}
		} catch (Exception e) {
			// T004 is a "T" code, so the user sees no dialog: the event bus receives the message
			// and msgTrCancel("T004") is called.
			handleErrorCode("T004");
			PrintLog.printException(e);
		}
	}

	/**
	 * FLOW_MG 응답 처리
	 * @param responseStr
	 */
	private void handleFlowMgResponse(String responseStr){

		// A FLOW_MG reply whose COMMON_HEAD.STTS is "9" shows the MSG text in a dialog that closes
		// the app's task. Any other status reports the original transaction's failure through
		// showResponseOrFailure, using the errorResponse or lastException the successful probe
		// left unchanged. Parse errors are only logged.
		try{

			JSONObject jsonObject = new JSONObject(responseStr);

			JSONObject commonHead = jsonObject.getJSONObject("COMMON_HEAD");

			if(commonHead.getString("STTS").equals("9")) {
				String msg = jsonObject.getString("MSG");
				showMessageDialog(msg);
			} else {
				showResponseOrFailure(lastTranCd);
			}

		} catch (Exception e) {
			PrintLog.printException(e);
		}
	}

	/**
	 * MM0001 처리
	 * @param responseStr
	 */
	private void handleMgGatewayResponse(final String responseStr){
		// An MM0001 reply wraps another transaction: _tran_cd names it and _tran_res_data holds
		// its result array as a JSON string. For example
		// {"_tran_cd":"X","_tran_res_data":"[{\"K\":1}]"} becomes msgTrRecv("X", [{"K":1}]); no
		// RSLT_CD is checked, and any parse failure becomes T004.
		try {
			ComUtil.printLog("sendData()", "::MgGatewayOutput::\n"+ responseStr);
			JSONObject jsonObjectOutput = new JSONObject(responseStr);

			String mgTranCd = jsonObjectOutput.getString("_tran_cd");
			String mgTranResData = jsonObjectOutput.getString("_tran_res_data");

			JSONArray jsonArrayOutput = new JSONArray(mgTranResData);

			deliverResult(mgTranCd, jsonArrayOutput, false);

		} catch (Exception e) {
			PrintLog.printException(e);
			handleErrorCode("T004");
		}
	}

	/**
	 * 응답 전문로그를 최대 300자 단위로 나누어 반복 출력
	 * @param responseStr
	 * @param tranCd
	 */
	private void logResponseLines(String responseStr, String tranCd) {
		// Splits the reply into 300-character log lines: length 650 gives 650/300+1 = 3 lines
		// covering 0–300, 300–600 and 600–650. Length 600 also gives 3 lines, the last one empty,
		// and an empty reply logs one empty line.
		int responseMaxByte = 300;
		try {
				int reqLineMaxLine = responseStr.length() / responseMaxByte + 1;
				int startIndex = 0;
				int endIndex = 0;
				
				PrintLog.printSingleLog("sendData()", "RESP >> [API_KEY : "+ tranCd +"]");
				PrintLog.printSingleLog("sendData()", "RESP LENGTH >> "+ responseStr.length());
				PrintLog.printSingleLog("sendData()", "RESP MAX_LINE >> "+ reqLineMaxLine);
	
				for(int lineCnt = 0; lineCnt < reqLineMaxLine; lineCnt++) {
					startIndex = lineCnt * responseMaxByte;
					endIndex = (lineCnt + 1) * responseMaxByte;
	
					if(lineCnt + 1== reqLineMaxLine) {
						endIndex = responseStr.length();
					}
					PrintLog.printSingleLog("sendData()", "RESP >> "+ responseStr.substring(startIndex, endIndex));
				}
		} catch (Exception e) {
			PrintLog.printException(e);
		}
		
	}

	//=================================================================================================================
	// [通信처리결과 Callback] [Callback] [Response]
	//-----------------------------------------------------------------------------------------------------------------
	private class ComResponseCallback implements Callback {

		/**
		 * One callback instance serves a logical request and all its retries, so reSendCount, the
		 * URL and the Request are carried from attempt to attempt.
		 */
		private String tranCd;
		private String requestUrl;
		private Request request;
		/**
		 * Starts at 1 and is raised after each re-enqueue: a first failure at 1 retries and
		 * becomes 2, a second at 2 retries and becomes 3, and a third failure at 3 stops retrying,
		 * so a transaction gets at most two retries.
		 */
		private int reSendCount = 1;

		ComResponseCallback(String tranCd, String requestUrl, Request request) {
			this.tranCd = tranCd;
			this.requestUrl = requestUrl;
			this.request = request;
			// The probe leaves lastTranCd alone so its own failure can still be reported against
			// the transaction being checked.
			if( !tranCd.equals("FLOW_MG") ) {
				lastTranCd = tranCd;
			}
		}

		private void retryRequest(){
			resendRequest();
		}

		/**
		 * A transport failure is not retried. The client is discarded and a FLOW_MG probe is sent,
		 * and only when the probe itself fails at this level is the error shown, against
		 * lastTranCd when one is recorded. Runs on an OkHttp worker thread; showResponseOrFailure
		 * posts its UI work to the main thread.
		 */
		@Override
		public void onFailure(Call call, IOException exception) {
			ComUtil.printLog("sendData()", "onFailure IOException -----------------> "+ exception.getLocalizedMessage() +" // tranCd >> "+ tranCd +" // errTranCd >> "+ lastTranCd);
			PrintLog.printException(exception);

			lastException = exception;
			errorResponse = null;
			httpClient = null;

			if(tranCd.equals("FLOW_MG")) {
				ComUtil.printLog("sendData()", "if >> showResponseOrFailure");
				showResponseOrFailure(TextUtils.isEmpty(lastTranCd) ? tranCd : lastTranCd);
			} else {
				ComUtil.printLog("sendData()", "else >> msgTrSendAwsServer");
				sendFlowMgRequest("FLOW_MG");
			}


		}

		@Override
		public void onResponse(Call call, Response response) throws IOException {

			try {

				if (response.isSuccessful() ) {
					ResponseBody responseBody = response.body();

					// The body can be read only once, so its text is kept for both the log and the
					// handlers below.
					String responseStr = responseBody.string();

					// The reply is URL-decoded unless the request URL contains the fixed gateway
					// address.
					if( 0 > response.request().url().toString().indexOf("https://gateway.example/gw/ApiGate") ) {
						responseStr = decodeUrlString(responseStr);
					}

					try {
						Headers headers = response.headers();
						int size = headers.size();
						for ( int i = 0; i < size; i++ ) {
							PrintLog.printSingleLog("sendData()", "    http header >> "+ headers.name(i) +": "+ headers.value(i));
						}
					} catch ( Exception e ) {
						PrintLog.printException(e);
					}

					ComUtil.printLog("sendData()", responseStr);

					ComUtil.printLog("sendData()", "onResponse Successful:::::::::\n");

					final String responseMessage = responseStr;

					// Parsing is moved to the main thread because the handlers dismiss dialogs,
					// show toasts and start activities.
					new Handler(Looper.getMainLooper()).post(new Runnable() {
						@Override
						public void run() {

							try {
								// Dismisses the dialog and calls BaseActivity.onTranResponse for
								// every successful HTTP reply before routing by code: MM0001 to
								// the gateway unwrapper, FLOW_MG to the probe handler, and
								// everything else to handleResponse.
								if(progressDialog != null) {
									progressDialog.dismissProgress("");
									progressDialog = null;
								}

								((BaseActivity)activity).onTranResponse();

								if( tranCd.equals("MM0001")) {
									handleMgGatewayResponse(responseMessage);
									ComUtil.printLog("sendData()", "responseMessage if >> ");
								} else if (tranCd.equals("FLOW_MG")) {
									handleFlowMgResponse(responseMessage);

								} else {
									handleResponse(tranCd, responseMessage);
									ComUtil.printLog("sendData()", "responseMessage else >> " + tranCd);
								}


							}catch (Exception e){
								PrintLog.printException(e);
							}
						}
					});


				} else {

                    ResponseBody responseBody = response.body();

                    // The error body is read so it can be logged; the handling below decides only
                    // from the status code.
                    String responseStr = responseBody.string();
                    
                    ComUtil.printLog("sendData()", "onResponse // fail // response tranCd >> " + tranCd);
                    ComUtil.printLog("sendData()", "onResponse // fail // response message >> " + response.message());
                    ComUtil.printLog("sendData()", "onResponse // fail // response code >> " + response.code());
                    ComUtil.printLog("sendData()", "onResponse // fail // response headers >> " + response.headers().toString());
                    ComUtil.printLog("sendData()", "onResponse // fail // response body >> " + responseStr);

					if( 0 > response.request().url().toString().indexOf("https://gateway.example/gw/ApiGate") ){
						responseStr = URLDecoder.decode(responseStr, "UTF-8");
						ComUtil.printLog("sendData()", "onResponse // fail // responseStr body >> " + responseStr);
					}

					// Setting errorResponse and clearing lastException makes showResponseOrFailure
					// take its HTTP-code branch for this failure.
					lastException = null;
					errorResponse = response;

					ComUtil.printLog("sendData()", "onResponse // fail // reSendCount >> "+ reSendCount);
					// Here reSendCount is 3, meaning three attempts were made. In debug builds
					// every transaction other than FLOW_MG falls back to a FLOW_MG probe. In
					// release builds each transaction reports the failure itself.
					if (reSendCount > 2) {
						//AwsServer
						if (Conf.debugBuild ) {
							
							if (503 == response.code() && !tranCd.contains("FLOW_MG")) {
								sendFlowMgRequest("FLOW_MG");
							} else if( tranCd.contains("FLOW_MG")) {
								showResponseOrFailure("FLOW_MG");
							} else {
								sendFlowMgRequest("FLOW_MG");
							}
						} else {
							if( tranCd.contains("FLOW_MG")) {
								showResponseOrFailure("FLOW_MG");
							} else {
								showResponseOrFailure(tranCd);
							}
						}
					} else {
						// 1초 뒤 재전송
						new Handler(Looper.getMainLooper()).postDelayed(()->	retryRequest(), 1000);
					}
				}

			} catch (Exception e) {
				// Any exception while reading or dispatching the reply becomes T999, which, being
				// a "T" code, is reported as msgTrCancel("T999") without a dialog.
				ComUtil.printLog("sendData()", "onResponse Exception ----> "+ e.getLocalizedMessage());
				ErrorUtils.logExceptionWithMessage(e, "onResponse Exception // requestUrl >> "+ requestUrl );
				handleErrorCode("T999");

			} finally {
				// Closed on every path; showResponseOrFailure later reads only the stored
				// response's code, message and headers, which are available after closing.
				response.close();
			}

		}

		/**
		 * Enqueues the same Request with this same callback, so the tag, URL and count carry over
		 * to the new attempt. An offline device ends the retries with T005, and a client discarded
		 * meanwhile is rebuilt, with the DATE_TIME cookie client reapplied for COLABO2_LOGIN_R003.
		 * The count rises only after a successful enqueue.
		 */
		public void resendRequest() {

			ComUtil.printLog("sendData()","reSendMsgTrSend // delay 1 second // reSendCount >> "+ reSendCount);

			if (!NetworkUtils.isInternetAvailable(activity)) {
				ComUtil.printLog("sendData()", "reSendMsgTrSend // NetworkInfo fail");
				handleErrorCode("T005");
				return;
			}

			try {

				if (httpClient == null) {
					httpClient = OkHttpClientUtils.getHeaderClient();
				}
				if ( tranCd.equals("COLABO2_LOGIN_R003") && !TextUtils.isEmpty(dateTime) ){
					httpClient = OkHttpClientUtils.getCookieClient("DATE_TIME", dateTime);
				}
				httpClient.newCall(request).enqueue(this);

				reSendCount++;

			} catch (Exception e) {

				if (progressDialog != null) {
					progressDialog.dismissProgress("");
					progressDialog = null;
				}

				ErrorUtils.logException(e);

				ComUtil.printLog("sendData()", "reSendMsgTrSend // Exception : " + e.getLocalizedMessage());

				// A failed re-enqueue shows the T999 alert with the transaction code, so pressing
				// OK reports msgTrError for it.
				showErrorAlertDialog("T999", ComTranErrorCode.getErrorMessage("T999"), tranCd);

			}


		}
	}
	//=================================================================================================================
	// [Callback] [UI]
	//-----------------------------------------------------------------------------------------------------------------
	/**
	 * 수신한 데이터 전달
	 * @param tranCd
	 */
	final void deliverResult(String tranCd, Object callBack, boolean isError) {

		// Delivers a result or error to the screen. In chat mode, when the fragment is not added,
		// the payload must be a JSONArray whose first item has ROOM_CHAT_SRNO: success calls
		// onSendStarted and error calls onSendFinished. Otherwise success calls msgTrRecv with the
		// payload and error calls msgTrError; failures are logged.
		try {
			ComUtil.printLog("sendData()", "recvDataSend // tran_cd >> "+ tranCd);

			if (mBizInterface != null ) {
				
				if(chattingFragment != null && !chattingFragment.isAdded() && chattingSendMessageListener != null) {
					JSONArray jsonArray = (JSONArray) callBack;
					JSONObject jsonObject = jsonArray.getJSONObject(0);
					
					String chatSrno = jsonObject.get("ROOM_CHAT_SRNO").toString();
					ComUtil.printLog("sendData()", "recvDataSend // roomChatSrno >> "+ chatSrno);
					
					if(isError) {
						chattingSendMessageListener.onSendFinished(chatSrno);
					} else {
						chattingSendMessageListener.onSendStarted(chatSrno);
					}					
				} else {
					ComUtil.printLog("sendData()", "recvDataSend // isError >> "+ isError);
					if(isError) {
						mBizInterface.msgTrError(tranCd);
					} else {
						ComUtil.printLog("sendData()", "recvDataSend // jarrayResData >> "+ callBack);
						mBizInterface.msgTrRecv(tranCd, callBack);
					}
				}
			}
		} catch (Exception e) {
			PrintLog.printException(e);
		}
	}

	/**
	 * Non-cancelable dialog whose only button calls finishAffinity, which finishes this activity
	 * and all those below it in the task.
	 */
	private void showMessageDialog(String message){
		if(activity != null && activity.isFinishing()) {
			return;
		}
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				new MaterialDialog.Builder(activity)
						.title(R.string.ANOT_A_000)
						.content(message)
						.cancelable(false)
						.positiveText(R.string.ANOT_A_001)
						.onPositive(new MaterialDialog.SingleButtonCallback() {
							@Override
							public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
								ActivityCompat.finishAffinity(activity);
							}
						}).show();
			}
		});

	}
	/**
	 * Response 받지못했을 경우 예외 처리( onFailure, not Successful )
	 * @param tranCd
	 */
	private void showResponseOrFailure(final String tranCd) {

		// Reports a request that got no usable reply. A stored HTTP error response produces an
		// HTTP-code alert and a recorded non-fatal crash report. Otherwise the stored IOException
		// is classified by its message. An empty tranCd reports nothing.
		ComUtil.printLog("sendData()","showResponseOrFailure // call //  tranCd >> "+ tranCd);

		if( TextUtils.isEmpty(tranCd) ) {
			return;
		}

		ComUtil.printLog("sendData()","showResponseOrFailure // call //  tranCd >> "+ tranCd +" // errResponse != null >> "+ (errorResponse != null));

		if( errorResponse != null ) {

			String errCd = "";
			// Every case gives "HTTP" plus the code except 0, which gives "HTTP000": 502 becomes
			// "HTTP502". 503 becomes "HTTP503", which showErrorAlertDialog hands to the silent
			// event-bus path.
			switch ( errorResponse.code() ) {
				case 500:
					errCd = "HTTP500";
					break;
				case 404:
					errCd = "HTTP404";
					break;
				case 403:
					errCd = "HTTP403";
					break;
				case 401:
					errCd = "HTTP401";
					break;
				case 400:
					errCd = "HTTP400";
					break;
				case 0:
					errCd = "HTTP000";
					break;
				default:
					errCd = "HTTP" + errorResponse.code();
					break;
			}

			// runOnUiThread is used because this path is also reached from an OkHttp worker thread
			// after the last retry.
			activity.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					if(progressDialog != null) {
						progressDialog.dismissProgress("");
						progressDialog = null;
					}
				}
			});

			showErrorAlertDialog(errCd, ComTranErrorCode.getErrorMessage(errCd), tranCd);

			ComUtil.printLog("sendData()" , "onResponse Not Successful:::::: errcd >> "+ errCd);

			Headers headers = errorResponse.headers();
			int size = headers.size();
			for (int i = 0; i < size; i++) {
				PrintLog.printSingleLog("sendData()", headers.name(i) + ": " + headers.value(i));
			}

			// The keys describe this failure, and recordException files a non-fatal report
			// carrying them.
			FirebaseCrashlytics.getInstance().setCustomKey("Result Code", errorResponse.code());
			FirebaseCrashlytics.getInstance().setCustomKey("Response Message", errorResponse.message());
			FirebaseCrashlytics.getInstance().setCustomKey("Response Header", errorResponse.headers().toString());
			FirebaseCrashlytics.getInstance().setCustomKey("TranCd", tranCd);
			FirebaseCrashlytics.getInstance().recordException(new Exception("ComTran Request not successful"));

		} else {//onFailure

			try {
				// Classification: a message containing "timeout" shows T002 and then reports
				// msgTrError(tranCd). "close" or "cancel" shows nothing and reports
				// msgTrCancel(tranCd). Anything else, including a null message, shows T006 and
				// reports msgTrError(tranCd). Since T002 and T006 are "T" codes, handleErrorCode
				// also calls msgTrCancel with that code first.
				new Handler(Looper.getMainLooper()).post(new Runnable() {
					@Override
					public void run() {
						try {
							if(progressDialog != null) {
								progressDialog.dismissProgress("");
								progressDialog = null;
							}

							ComUtil.printLog("sendData()", 
									"showResponseOrFailure // useCommonExceptionDialog >> "+ useCommonExceptionDialog 
									+" // useReceiveMsgErrorTranCd >> "+ useReceiveMsgErrorTranCd);

							// Closed 를 명시적으로 설정한 경우에만 예외처리
							if (useReceiveMsgErrorTranCd) {
								handleMsgErrorOrCancel(tranCd);
								return;
							}

							if (!useCommonExceptionDialog) {
								return;
							}

							boolean isTimeOutException = false;
							boolean isCanceled = false;

							boolean isNetworkError = true;

							// Timeout is tested before cancel, so a message containing both words
							// counts as a timeout.
							if (lastException.getLocalizedMessage() != null) {
								isTimeOutException = lastException.getLocalizedMessage().toLowerCase().contains("timeout");
								isCanceled = lastException.getLocalizedMessage().toLowerCase().contains("close") ||
										lastException.getLocalizedMessage().toLowerCase().contains("cancel");
							}

							ComUtil.printLog("sendData()", "showResponseOrFailure // errException >> "+ lastException.getLocalizedMessage());

							PrintLog.printSingleLog("sendData()", String.format("isTimeOutException: %s, isCanceled: %s ", isTimeOutException, isCanceled));
							if (isTimeOutException) {
								handleErrorCode("T002");
							} else if ( isCanceled ) {
								isNetworkError = false;
							} else {
								handleErrorCode("T006");
							}

							ComUtil.printLog("sendData()",
									"showResponseOrFailure // isTimeOutException >> " + isTimeOutException
											+ " // isNetworkError >> " + isNetworkError +
											" // mBizInterface != null >> " + (mBizInterface != null));

							if (mBizInterface != null) {

								if (isCanceled) {
									mBizInterface.msgTrCancel(tranCd);
								} else if (isNetworkError) {
									mBizInterface.msgTrError(tranCd);
								}
							}

						} catch (Exception e) {
							PrintLog.printException(e);
						}
					}
				});
			} catch (Exception e) {
				PrintLog.printException(this.getClass().getCanonicalName(), e);
			}									

		}
	
	}

	/**
	 * Alert Dialog 표시
	 *
	 * @param errCd
	 * @param errMsg
	 * @param finalTranCd
	 */
	private void showErrorAlertDialog(final String errCd, final String errMsg, @Nullable final String finalTranCd) {
		
		// Nothing is shown and no callback is made while the activity is finishing; the progress
		// dialog is left as it is in that case.
		if( activity != null && activity.isFinishing() ) {
		
			return;
		}
		
		if(progressDialog != null) {
			progressDialog.dismissProgress("");
			progressDialog = null;
		}
		
		PrintLog.printSingleLog("sds", "comExceptionAlertDialog // errcd >> " + errCd + " // errmsg >> " + errMsg + " // tran_cd >> " + finalTranCd);

		if("HTTP503".equals(errCd)) {

			handleErrorCode(errCd);
		} else {
			new Handler(Looper.getMainLooper()).post(new Runnable() {
				@Override
				public void run() {
					try {
						// The title is the error code itself, and the OK button reports msgTrError
						// only when a transaction code was passed in.
						new MaterialDialog.Builder(activity)
								.title(errCd)
								.content(errMsg)
								.cancelable(false)
								.positiveText(R.string.ANOT_A_001)
								.onPositive(new MaterialDialog.SingleButtonCallback() {
									@Override
									public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
										
										try {
											if( mBizInterface != null ) {
												if( finalTranCd != null )
													mBizInterface.msgTrError(finalTranCd);
											}

										} catch(Exception e) {
											PrintLog.printException(e);
										}
									}
								}).show();
					} catch (Exception e) {
						PrintLog.printException(e);
					}
				}
			});
		}
	}

	/**
	 * 서버의 결과정보를 처리하여 메세지창과 함께 해야 할경우
	 * @param errCd
	 * @param errMsgTemp
	 * @param finalTranCd
	 * @param callback
	 */
	private void showErrorResultDialog(final String errCd, final String errMsgTemp, final String finalTranCd, @Nullable final Object callback) {
		
		// Shows a server result code with its message. U400 skips the dialog and passes the server
		// message to msgTrError. S0002 swaps in a localized message and signs out on OK. WCB002
		// and 1004 return to the main menu. 9999 finishes the main menu activity or otherwise
		// delivers an error. Every other code delivers an error when a payload exists.
		try {
			
			if (errCd.equals("U400")) {
				mBizInterface.msgTrError(errMsgTemp);
				
				return;
			}
			
			String errMsg = errMsgTemp;
			
			// The message is replaced before the dialog is built, so the server's own text for
			// S0002 is never shown.
			if (errCd.equals("S0002")) {
				
				errMsg = activity.getString(R.string.LOGIN_A_053);
			}
			
			ComUtil.printLog("sendData()", "comExceptionAlertDialog // strErrCd >> "+ errCd);
			ComUtil.printLog("sendData()", "comExceptionAlertDialog // jarrayResData >> "+ callback);
			
			final String message = errMsg;
			
			new Handler(Looper.getMainLooper()).post(new Runnable() {
				@Override
				public void run() {
					try {
						final String title = activity.getString(R.string.PRJDETAIL_A_115);
						
						new MaterialDialog.Builder(activity)
								.title(title)
								.content(message)
								.cancelable(false)
								.positiveText(R.string.ANOT_A_001)
								.onPositive(new MaterialDialog.SingleButtonCallback() {
									@Override
									public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
										
										// The main menu activity is brought to the top, but this
										// activity is not finished and no interface callback is
										// made.
										if(errCd.equals("WCB002") ) {
											
											try {
												Intent intent = new Intent(activity, MaterialSlideMenuActivity.class);
												intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
												activity.startActivity(intent);
											} catch (Exception e) {
												PrintLog.printException(e);
											}
											
										} else if (errCd.equals("S0002")) {
											
												// The stored login type picks the sign-out path: "2"
												// logs out through the Kakao UserManagement SDK, "3"
												// through Google sign-in, and "11" through
												// FirebaseAuth. Every path then runs logout(),
												// except that a failed Kakao logout does nothing
												// further.
												String loginType = BizPref.Config.INSTANCE.getLoginType(activity);
												
												if ("2".equals(loginType)) {
													// 로그아웃 처리한다
													UserManagement.getInstance().requestLogout(new LogoutResponseCallback() {
														@Override
														public void onCompleteLogout() {
															logout();
														}
														
														@Override
														public void onFailure(ErrorResult errorResult) {
														}
													});
												} else if ("3".equals(loginType)) {
													GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestEmail().build();
													GoogleSignInClient mGoogleSignInClient = GoogleSignIn.getClient(activity, gso);
													
													signOutGoogle(mGoogleSignInClient);
												} else if ("11".equals(loginType)) {
													// Firebase 로그아웃 처리
													FirebaseAuth firebaseAuth = FirebaseAuth.getInstance();
													firebaseAuth.signOut();
													
													logout();
												}
												else {
													// 로그아웃 처리한다
													logout();
												}
											
										} else if(errCd.equals("1004")  ) {
											Intent intent = new Intent(activity, MaterialSlideMenuActivity.class);
											intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
											activity.startActivity(intent);
										} else if(errCd.equals("9999")  ) {
											// On the main menu activity itself, 9999 finishes it;
											// on any other screen, the error is delivered to the
											// interface.
											if(activity.getClass().equals(MaterialSlideMenuActivity.class) ){
												activity.finish();


											}else {
												deliverResult(finalTranCd, callback, true);
											}

										} else {

											// WCB010 delivers the error even with a null payload;
											// any other remaining code delivers it only when a
											// payload exists, and is otherwise just dismissed.
											if(errCd.equals("WCB010") ) {
												deliverResult(finalTranCd, callback, true);
											}else {
												if (callback != null) {
													deliverResult(finalTranCd, callback, true);
												}
											}
										}
									}
								}).show();
					} catch (Exception e) {
						PrintLog.printException(e);
					}
				}
			});
			
		} catch(Exception ex) {
			PrintLog.printException(ex);
		}
	}

	/**
	 *
	 * 네트웍 에러 얼럿 다이얼로그
	 *
	 * comNetworkExceptionAlertDialog
	 * 
	 * @param errCd
	 * @param errMsg
	 * @param finalTranCd
	 */
	private void showNetworkErrorAlertDialog(String errCd, final String errMsg, @Nullable final String finalTranCd) {
		
		PrintLog.printSingleLog("sds", "comNetworkExceptionAlertDialog // tran_cd >> "+ finalTranCd);

		if( activity == null || activity.isFinishing() ){
			return;
		}
		if(progressDialog != null) {
			progressDialog.dismissProgress("");
			progressDialog = null;
		}
		
		new Handler(Looper.getMainLooper()).postDelayed(() -> showNetworkPopupWindow(errCd, errMsg, finalTranCd), 100);
	}

	/**
	 * Signs out and then revokes access, calling logout after revocation whatever the outcome of
	 * either task; the listeners are tied to the activity, so they run only while it is active.
	 */
	final void signOutGoogle(GoogleSignInClient gsc) {
		gsc.signOut().addOnCompleteListener(activity, new OnCompleteListener<Void>() {
			@Override
			public void onComplete(@NonNull Task<Void> task) {
				revokeGoogleAccess(gsc);
			}
		});
	}

	private void revokeGoogleAccess(GoogleSignInClient gsc) {
		gsc.revokeAccess().addOnCompleteListener(activity, new OnCompleteListener<Void>() {
			@Override
			public void onComplete(@NonNull Task<Void> task) {
				// 로그아웃 처리한다
				logout();
			}
		});
	}

	private void retryNetworkErrorAlert(String errCd,  final String errMsg, @Nullable final String finalTranCd) {
		showNetworkErrorAlertDialog(errCd, errMsg, finalTranCd);
	}

	private int retryCount = 3;

	private void showNetworkPopupWindow(String errCd, final String errMsg, @Nullable final String finalTranCd) {

		try {

			if( activity == null || activity.isFinishing() ) {
				return;
			}

			PrintLog.printSingleLog("sds", "comNetworkExceptionAlertDialog // mPopupWindow >> ");

			if( ((BaseActivity)activity).mPopupWindow != null ) {

				((BaseActivity) activity).mPopupWindow.dismiss();

			}

			View popupView = LayoutInflater.from(activity).inflate(R.layout.network_error_alert_dialog, null);

			((BaseActivity) activity).mPopupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

			PrintLog.printSingleLog("sds", "comNetworkExceptionAlertDialog // ActivityName 22 >> " + ((ActivityManager) activity.getSystemService(Context.ACTIVITY_SERVICE)).getRunningTasks(1).get(0).topActivity.getShortClassName().substring(1));

			((BaseActivity) activity).mPopupWindow.setAnimationStyle(0);

			PrintLog.printSingleLog("sds", "((BaseActivity)mActivity).mPopupWindow is null ? " + (((BaseActivity) activity).mPopupWindow == null ? "null" : "not null"));

			((BaseActivity) activity).mPopupWindow.showAtLocation(popupView, Gravity.CENTER, 0, 0);
			
		} catch (Exception e) {
			
				 PrintLog.printException(e);

				 PrintLog.printSingleLog("sds", "comNetworkExceptionAlertDialog // error >> " + e.toString());

				 PrintLog.printSingleLog("sds", "comNetworkExceptionAlertDialog // error // IsMoreTry >> " + retryCount);

				 if (retryCount > 0) {
					 new Handler().postDelayed(() -> retryNetworkErrorAlert(errCd, errMsg, finalTranCd), 100);
					 retryCount--;
				 }
		}
		
	}

	/**
	 * 서버로부터 받은 결과가 정상이 아닐 때 로그아웃 처리하는 함수
	 */
	final void logout() {
		// The app-level logout is handed to LogoutUtils together with the host's getCollabo value,
		// so the host must be a BaseActivity.
		LogoutUtils.INSTANCE.logout(activity, ((BaseActivity)activity).getCollabo());
	}
}
