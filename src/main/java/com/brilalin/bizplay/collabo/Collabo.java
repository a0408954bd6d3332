/*
 * Application object for the whole process. At startup it turns on crash reporting, sets up the
 * Kakao SDK, builds the user-agent string and starts tracking whether the app is in the
 * foreground. After that it holds shared state: unread counts, cached project files and the
 * bookkeeping for push notifications. Foreground state comes from two sources: an activity counter
 * in AllActivityLifecycleCallbacks, and process lifecycle events that start the floating status
 * service or send a broadcast to stop it, depending on the configured server URL. Push bookkeeping
 * lives in two in-memory maps, one for posts and one for chats, each mirrored by a comma-separated
 * id list in BizPref.Push. The per-chat, per-project and per-post clear methods cancel the
 * notification, drop the map entry, prune the stored list and then call clearSummaryNotifications
 * to bring maps and lists back into line.
 */
package com.brilalin.bizplay.collabo;

import android.app.Activity;
import android.app.Application;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Base64;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.multidex.MultiDexApplication;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.kakao.auth.ApprovalType;
import com.kakao.auth.AuthType;
import com.kakao.auth.IApplicationConfig;
import com.kakao.auth.ISessionConfig;
import com.kakao.auth.KakaoAdapter;
import com.kakao.auth.KakaoSDK;
import com.dalleria.touchen_mguard_4_0.MDMAPI;
import com.brilalin.bizplay.collabo.comm.conf.Conf;
import com.brilalin.bizplay.collabo.comm.pref.BizPref;
import com.brilalin.bizplay.collabo.comm.ui.BaseActivity;
import com.brilalin.bizplay.collabo.comm.util.CommonUtil;
import com.brilalin.bizplay.collabo.comm.util.ErrorUtils;
import com.brilalin.bizplay.collabo.content.gallery.model.ProjectFileData;
import com.brilalin.bizplay.collabo.floatingstatusview.FloatingStatusBarService;
import com.brilalin.sws.comm.debug.PrintLog;
import com.brilalin.sws.comm.pref.LibConf;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

import net.danlew.android.joda.JodaTimeAndroid;

public class Collabo extends MultiDexApplication implements LifecycleObserver {
    /**
     * Both flags are set once in onCreate from checkIsTablet and are always opposites after that;
     * until then isPhone reads true and isTablet reads false.
     */
    public static boolean isTablet;
    public static boolean isPhone = true;
	private boolean 										pendingFlag = false;
	/**
	 * Starts true and is returned unchanged by isShakeBlocked; setEnabledFlag is the only writer
	 * shown.
	 */
	private boolean 										enabledFlag = true;
    /**
     * Written only by AllActivityLifecycleCallbacks from its started-activity counter; read
     * through isReturnedToForeground.
     */
    private AppStatus appStatus = AppStatus.FOREGROUND;
    private int visibleCount = 0;
	/**
	 * Starts true and is cleared by the first activity resume or the first screen-off broadcast,
	 * whichever comes first; either one then calls onStartupResume. onTrimMemory sets it back to
	 * true when the UI is hidden, so the cycle repeats on each return.
	 */
	private boolean startupPending =true;
	private String currentRoomId                        = "";
	private String inviteToken                          = "";
	private String pendingStatus						= "";
	private String floatingStatus						= "";
	/**
	 * One list object is kept for the life of the app: setProjectFiles and clearProjectFiles
	 * change its contents, and getProjectFiles hands out this same object.
	 */
	private ArrayList<ProjectFileData>                      projectFiles = new ArrayList<ProjectFileData>();
	/**
	 * Unread counts are kept as strings; "0" is both the starting value and the value resetCounts
	 * restores.
	 */
	private String postUnreadCount						= "0";
	private String alarmUnreadCount						= "0";
	private String summaryUnreadCount					= "0";
	/**
	 * -1 is both the starting value and the value resetCounts restores, as distinct from a real
	 * count of zero.
	 */
	private int badgeCount 								= -1;
	/**
	 * Post push state. putPushParameter stores "TYPE|srno" mapped to the full "TYPE|srno|extra"
	 * parameter, while addControlCode stores a code under itself, so keys of both shapes can
	 * coexist here.
	 */
	private HashMap<String, String>  						PushNotificationParameterHashMap = new HashMap<String, String>();
	/**
	 * Chat push state, filled by putChatParameter ("CHAT_DTL|room" mapped to the full parameter)
	 * and addChatControlCode (code mapped to itself).
	 */
	private HashMap<String, String>							PushNotificationChatParameterHashMap = new HashMap<String, String>();
	private int				controlCode	    		 = 0;
	private String				lastTag = "";


    /**
     * Set in onCreate and cleared in onTerminate; volatile so that other threads calling
     * getInstance see the assignment.
     */
    private static volatile Collabo instance = null;
    /**
     * Static, so enable/disableSuppression can be called without an instance while isSuppressed
     * reads the same shared value.
     */
    private static boolean suppressed;


    /**
     * isReturnedToForeground singles out RETURNED_TO_FOREGROUND; the other two values are told
     * apart only inside this class.
     */
    public enum AppStatus {
        BACKGROUND,             // app is background
        RETURNED_TO_FOREGROUND, // app returned to foreground(or first launch)
        FOREGROUND;             // app is foreground
    }

    public void onStatusUpdate(String param) {
    }


    /**
     * Configures the Kakao SDK when it is passed to KakaoSDK.init in onCreate; both configs are
     * anonymous objects with fixed answers.
     */
    private static class KakaoSDKAdapter extends KakaoAdapter {
        /**
         * Session 설정값.
         * @return Session 설정값.
         */
        @Override
        public ISessionConfig getSessionConfig() {
            // Fixed session settings: no auth types offered, no webview timer, secure mode off,
            // individual approval, and form data saved.
            return new ISessionConfig() {
                @Override
                public AuthType[] getAuthTypes() {
                    // An empty array rather than null, so the SDK gets a list of auth types with
                    // nothing in it.
                    return new AuthType[0];
                }

                @Override
                public boolean isUsingWebviewTimer() {
                    return false;
                }

                @Override
                public boolean isSecureMode() {
                    return false;
                }

                @Override
                public ApprovalType getApprovalType() { return ApprovalType.INDIVIDUAL;}

                @Override
                public boolean isSaveFormData() { return true;}

            };
        }

        /**
         * Application의 정보를 받아오기 위해 필요함.
         * @return Application 정보
         */
        @Override
        public IApplicationConfig getApplicationConfig() {
            // Hands the SDK the application singleton through getInstance, which throws
            // IllegalStateException if it is asked before onCreate has assigned instance.
            return new IApplicationConfig() {
                @Override
                public Context getApplicationContext() {
                    return getInstance();
                }

            };
        }
    }

    /**
     *	앱이 백그라운드로 전환되었음을 플로팅 상태바 서비스에 알림
     */
    private void sendBackgroundBroadcast(){
        // A local broadcast reaches only receivers registered with LocalBroadcastManager in this
        // process; this is how the floating status bar service is told to stand down.
        LocalBroadcastManager broadcaster = LocalBroadcastManager.getInstance(this);
        Intent intent = new Intent("com.brilalin.bizplay.collabo.floatingstatusview.floating_status_bar_service.action_on_application_backgrounded");
        broadcaster.sendBroadcast(intent);
    }

    /**
     * @el singleton application 객체를 얻는다.
     * @return singleton application object
     */
    public static Collabo getInstance() {
        // The message names another class, but the check is simply whether onCreate has run and
        // onTerminate has not.
        if (instance == null)
            throw new IllegalStateException("this application does not inherit com.kakao.GlobalApplication");
        return instance;
    }

    /**
     * Maps the gateway URL to a display label for the floating status bar; an empty result means
     * no banner should show.
     */
    private String getServerName(String url){
        String serverName = "";

        // The checks run in order, so a URL containing both "staging" and "develop" gets the
        // staging label. A URL matching none of the three substrings gets "".
        if(url.contains("staging")){
            serverName = "검증서버(staging.server.example)";
        }else if(url.contains("develop")){
            serverName = "디벨롭서버(develop.server.example)";
        }else if(url.contains("info")){
            serverName = "테스트서버(test.server.example)";
        }else{
            serverName = "";
        }

        return  serverName;
    }

	@Override
	public void onCreate() {
		super.onCreate();

        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true);
        setCrashlyticsUser();

        // Assigned before KakaoSDK.init, so that if the adapter's getApplicationContext is called
        // during init, getInstance does not throw.
        instance = this;

        KakaoSDK.init(new KakaoSDKAdapter());

        LibConf.setRelease(true);

        // Must run before anything sends requests with Conf.userAgent, since this is where the
        // platform fields are appended.
        buildUserAgent();

		// The callbacks keep appStatus and startupPending current for every activity in the app.
		registerActivityLifecycleCallbacks(new AllActivityLifecycleCallbacks());

        // Turning the screen off counts as a startup point too: if startupPending is still set, it
        // is cleared here just as on the first activity resume.
        IntentFilter filter = new IntentFilter("android.intent.action.SCREEN_OFF");
        registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if(Collabo.this.startupPending){
                    Collabo.this.startupPending = false;
                    Collabo.this.onStartupResume();
                }
            }
        }, filter);

        //JodaTime INIT
        JodaTimeAndroid.init(this);

        // Below API 21, vector drawables loaded from resources need this compat switch.
        if (Build.VERSION.SDK_INT < 21) {
            AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
        }

        // Registers the @OnLifecycleEvent methods below, so onAppForegrounded and
        // onAppBackgrounded fire on process-level start and stop rather than per activity.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);

        // Assigns isTablet and, inside the same expression, sets isPhone to its negation.
        isPhone = !(isTablet = checkIsTablet());
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        // After this, getInstance throws until a new onCreate runs.
        instance = null;
        currentRoomId = "";
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        // TRIM_MEMORY_UI_HIDDEN means no UI of the app is visible any longer; the device is then
        // marked inactive with "N".
        if (level == TRIM_MEMORY_UI_HIDDEN) {
            BizPref.Device.INSTANCE.setDeviceActiveYn(getApplicationContext(), "N");
        }
        if (level == TRIM_MEMORY_UI_HIDDEN) {
            // Same level as above: base activities are marked as backgrounded, startupPending is
            // re-armed so the next resume or screen-off triggers onStartupResume again, and the
            // last-use time is recorded.
            BaseActivity.setBackground(true);
            startupPending = true;
            recordLastUseTime();
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onAppBackgrounded() {
        PrintLog.printSingleLog("sjk", "onAppBackgrounded.");
        // Tells the floating status bar service through a local broadcast that the whole process
        // has gone to the background.
        sendBackgroundBroadcast();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onAppForegrounded() {
        PrintLog.printSingleLog("sjk", "onAppForegrounded.");
        // The banner depends only on which server the configured gateway URL points at; "" means a
        // server with no banner.
        String serverName = getServerName(BizPref.Config.INSTANCE.getBizUrlWithGateway(this));

        if(!serverName.equals("")) {
            // From API 23 the service is started only when overlay permission is granted; without
            // it nothing is started and nothing is broadcast.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (Settings.canDrawOverlays(this)) {
                    startFloatingStatus(serverName);
                }
            } else {
                startFloatingStatus(serverName);
            }
        } else {
            // With no label to show, the same broadcast as on backgrounding makes the floating
            // service stand down.
            sendBackgroundBroadcast();
        }
    }

    private void setCrashlyticsUser() {
        // Crash reports are tagged with the stored user id, read once at startup.
        FirebaseCrashlytics.getInstance().setUserId(BizPref.Config.INSTANCE.getUserId(this));
    }

    private void recordLastUseTime(){
        // Runs only in builds where Conf.dbfiBuild is set; otherwise backgrounding records
        // nothing.
        if (Conf.dbfiBuild) {
            // 최종 앱 사용 시간 기록 후 MGuard 호출
            if (!TextUtils.isEmpty(BizPref.Config.INSTANCE.getUserId(this))){

                // The time is saved as twelve digits (year, month, day, hour, minute, in the
                // default locale) and only when a user id is stored.
                Date todayDate = new Date(System.currentTimeMillis());
                SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmm", Locale.getDefault());
                BizPref.Config.INSTANCE.setLastLoginDate(this, format.format(todayDate));

                PrintLog.printSingleLog("jsh", "collabo >> Last App use Time  >> " + BizPref.Config.INSTANCE.getLastLoginDate(this));
            }
            // officeLogout is called whether or not a user id exists; its callback only logs the
            // result code and message.
            MDMAPI.getInstance().officeLogout( new MDMAPI.MGuardCallbackListener() {
                @Override
                public void onResult(int resultCode, String resultMsg) {
                    PrintLog.printSingleLog("jsh", "officeLogout...onCompleted resultCode:" + resultCode + ", msg: " + resultMsg);
                }
            } );
        }
    }

    /**
     * Static, so any code can toggle suppression without holding the application instance.
     */
    public static void enableSuppression() { suppressed = true; }

    public static void disableSuppression() { suppressed = false; }

    public boolean isSuppressed() { return suppressed; }

    /**
     * Counts started activities. The first start marks a return to the foreground, a further start
     * while one is already running marks plain foreground, and the last stop marks background.
     */
    public class AllActivityLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {

        private int startedCount = 0;

        @Override
        public void onActivityStarted(Activity activity) {
            startedCount++;

            // For example, launch opens A (count 1, RETURNED_TO_FOREGROUND), A then starts B
            // before A stops (count 2, FOREGROUND), and leaving the app stops both (count 0,
            // BACKGROUND).
            if(startedCount == 1) {
                appStatus = AppStatus.RETURNED_TO_FOREGROUND;
            } else if(startedCount > 1) {
                appStatus = AppStatus.FOREGROUND;
            }

            PrintLog.printSingleLog("sjk", "onActivityStarted: " + activity.getLocalClassName());

            // The intro and walkthrough screens refresh the banner themselves, because they can
            // appear before any server-dependent screen; startFloatingService still checks overlay
            // permission on API 23 and above.
            if(activity instanceof NewIntroduce ||
                    activity instanceof Walkthroughs){

                String bizUrl = BizPref.Config.INSTANCE.getBizUrlWithGateway(Collabo.this);
                String serverName = getServerName(bizUrl);

                if(!serverName.equals("")) {
                    startFloatingStatus(serverName);
                }else {
                    sendBackgroundBroadcast();
                }

            }

        }


        @Override
        public void onActivityResumed(Activity activity) {
            // The first activity resume after startupPending is set clears it once and calls
            // onStartupResume; later resumes do nothing until onTrimMemory sets it again.
            if(Collabo.this.startupPending){
                Collabo.this.startupPending = false;
                Collabo.this.onStartupResume();
            }
        }


        @Override
        public void onActivityStopped(Activity activity) {
            // startedCount is never clamped, so the BACKGROUND transition happens only when starts
            // and stops balance exactly.
            startedCount--;
            if(startedCount == 0) {
                appStatus = AppStatus.BACKGROUND;
            }
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }
    }

    /**
     * return true if the app returned to foreground
     */
    public boolean isReturnedToForeground() {
        // Comparing ordinals gives the same result as comparing the enum constants directly.
        return appStatus.ordinal() == AppStatus.RETURNED_TO_FOREGROUND.ordinal();
    }

    /**
     * startupPending 해제 시 호출
     */
    private void onStartupResume() {

    }

    public boolean hasStarted() {
        // The exact negation of isStartupPending.
        return !startupPending;
    }

    public boolean isStartupPending() {
        return startupPending;
    }

    public boolean isPendingFlag() {
        return pendingFlag;
    }

    public void setPendingFlag(boolean flag) {
        this.pendingFlag = flag;
    }

	public void setBadgeCount(int count) {
		badgeCount = count;
	}

	public void setAlarmUnreadCount(String count){
		alarmUnreadCount = count;
	}

	public void setProjectFiles(ArrayList<ProjectFileData> projectFiles){
		// Copies the caller's items into the held list rather than keeping the caller's list
		// object.
		this.projectFiles.clear();
		this.projectFiles.addAll(projectFiles);
	}

	public void setPostUnreadCount(String count){
		postUnreadCount = count;
	}

	public void setFloatingStatus(String status){
		floatingStatus = status;
	}

	public void setPendingStatus(String status) {  pendingStatus = status;	}

	public void setLastTag(String tag) {
		lastTag = tag;
	}

	public void setEnabledFlag(boolean flag) {
		this.enabledFlag = flag;
	}

	/**
	 * The main screen clears enabledFlag when it is created; finishing it or logging out sets it again.
	 */
	public boolean isShakeBlocked() {
		return enabledFlag;
	}

	public void setControlCode(int code) {
		controlCode = code;
	}

	public int getBadgeCount() {
		return badgeCount;
	}

	public String getAlarmUnreadCount(){
		return alarmUnreadCount;
	}

	/**
	 * Returns the live cached list, so any change a caller makes to it changes the cache as well.
	 */
	public ArrayList<ProjectFileData> getProjectFiles(){	return projectFiles;	}

	public String  getPostUnreadCount() {
		return  postUnreadCount;
	}

	public String  getFloatingStatus() {
		return  floatingStatus;
	}

	public String getPendingStatus() {	return  pendingStatus;	}

	public String getLastTag() {	return lastTag;	}


	/** Records a post push's control code (TYPE|colaboSrno|...), so clearSummaryNotifications keeps its notification. */
	public void addControlCode(String code) {
		// The code is used as both key and value, so adding the same code twice leaves a single
		// entry.
		PushNotificationParameterHashMap.put(code, code);
	}

	/** Records a chat push's control code, so clearSummaryNotifications keeps its notification. */
	public void addChatControlCode(String code) {
		PushNotificationChatParameterHashMap.put(code, code);
	}

	/**
	 * Cancels the project's post notification (its id is the project's serial) and forgets its control codes
	 * (TYPE|colaboSrno|..., and the TYPE|colaboSrno keys of putPushParameter) and its flow ID.
	 */
	public void cancelNotification(String colaboSrno) {
		// For colaboSrno "12", the code "POST_DTL|12|3" matches the "|12|" test, and "POST_DTL|12"
		// ends with "|12" and has a single '|'. "POST_DTL|123|4" and "X|312" match neither test.
		PushNotificationParameterHashMap.keySet().removeIf(code -> code.contains("|" + colaboSrno + "|")
				|| (code.endsWith("|" + colaboSrno) && code.indexOf('|') == code.lastIndexOf('|')));
		// The project serial is also the id used in the stored flow-id list, so it is pruned here
		// too. The notification is then cancelled under the shared tag, with the serial parsed as
		// an int.
		removePushFlowId(colaboSrno);
		((NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE)).cancel(getNotificationTag(), Integer.parseInt(colaboSrno));
	}

	public String getNotificationTag() {
		// Every cancel in this class passes this tag together with an id, so the tag has to be the
		// same one the notification was posted under.
		return Conf.debugBuild ?"TAG_NOTI_FLOW": "TAG_NOTI_FLOW_ENTER";
	}

	/**
	 * @el userAgent 생성
	 */
	private void buildUserAgent() {
		try {
			// Every field below is built inside one try block; any exception, such as a missing
			// package info, is logged and leaves Conf.userAgent as it was before this call.
			TelephonyManager telephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);

			String versionName = getPackageManager().getPackageInfo(getPackageName(), 0).versionName.trim();
			String versionCode = Integer.toString(getPackageManager().getPackageInfo(getPackageName(), 0).versionCode);
			String flowLang = BizPref.Config.INSTANCE.getFlowLanguage(this);

			// Each field takes the form key=[value]; and the block opens with ";", so it can be
			// appended straight onto the existing agent. The carrier name goes through
			// encodeIfNonAscii, and the time zone comes from the "Z" pattern, for example "+0900".
			String nmaUserAgent = ";nma-plf=[ADR];nma-plf-ver=["+ Build.VERSION.SDK +"];nma-app-id=["+ getPackageName() +"];"
						+ "nma-netnm=["+ encodeIfNonAscii(telephonyManager.getNetworkOperatorName()) +"];nma-model=["+ Build.MODEL +"];"
						+ "nma-app-version=["+ versionName +"];nma-app-code=["+ versionCode +"];nma-os-version=["+ Build.VERSION.RELEASE +"];"
						+ "nma-phone-brand=["+ Build.BRAND +"];FLOW_LANG=["+ flowLang+"];FLOW_TIMEZONE=["+ new SimpleDateFormat("Z", CommonUtil.getSystemLocale()).format(new Date()) +"];";

			// Appended to whatever Conf.userAgent already holds; updateLanguage later finds the
			// FLOW_LANG and FLOW_TIMEZONE fields by name and rewrites them.
			Conf.userAgent += nmaUserAgent;

			// FLOW_DUID is added only when a device id is already stored; otherwise appendDeviceId
			// has to be called once it becomes available.
			if (!TextUtils.isEmpty(BizPref.Device.INSTANCE.getDeviceId(this))) {
				appendDeviceId();
			}
		} catch (Exception e) {
			ErrorUtils.logException(e);
		}
	}

    private void startFloatingStatus(String status){
        // Only passes the label through, as the status extra of the service intent.
        startFloatingService(status);
    }

    private void startFloatingService(String status){
        Intent service = new Intent(this, FloatingStatusBarService.class);
        service.putExtra("com.brilalin.bizplay.collabo.floatingstatusview.floating_status_bar_service.extra_name.status", status);

        // On API 23 and above, nothing starts without overlay permission. From API 26 a background
        // app may not call startService for this, so startForegroundService is used.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (Settings.canDrawOverlays(this)) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    startForegroundService(service);
                } else {
                    startService(service);
                }
            }
        }else{
            startService(service);
        }
    }

    /**
     * @el Push 알림 정보 초기화
     */
    public void clearSummaryNotifications() {
        try{
            // Both stored id lists are read first, so that each map can be checked against its
            // stored list.
            String pushFlowIdList = BizPref.Push.INSTANCE.getPushFlowIdList(this);
            String pushNotificationChatIdList = BizPref.Push.INSTANCE.getPushNotificationChatIdList(this);

            PrintLog.printSingleLog("sds", "clearSummaryNotification // before // PushNotificationParameterHashMap.size() >> " + PushNotificationParameterHashMap.size() + " // pushNotificationFlowIdList >> " + pushFlowIdList);
            PrintLog.printSingleLog("sds", "clearSummaryNotification // before // PushNotificationChatParameterHashMap.size() >> " + PushNotificationChatParameterHashMap.size() + " // pushNotificationChatIdList >> " + pushNotificationChatIdList);

            //저장된 목록이나 맵 중 하나라도 비어 있으면 둘 다 비운다
            if (TextUtils.isEmpty(pushFlowIdList) || PushNotificationParameterHashMap.size() == 0) {
                BizPref.Push.INSTANCE.setPushFlowIdList(this, "");
                PushNotificationParameterHashMap.clear();
            }

            //저장된 목록이나 맵 중 하나라도 비어 있으면 둘 다 비운다
            if (TextUtils.isEmpty(pushNotificationChatIdList) || PushNotificationChatParameterHashMap.size() == 0) {
                BizPref.Push.INSTANCE.setPushNotificationChatIdList(this, "");
                PushNotificationChatParameterHashMap.clear();
            }

            // Only when both the post map and the chat map end up empty is every notification of
            // the app cancelled, summaries included.
            if(PushNotificationParameterHashMap.size() == 0 && PushNotificationChatParameterHashMap.size() == 0){
                NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                notificationManager.cancelAll();
            }

            PrintLog.printSingleLog("sds", "clearSummaryNotification // after // PushNotificationParameterHashMap.size() >> " + PushNotificationParameterHashMap.size() + " // PushNotificationChatParameterHashMap.size() >> " + PushNotificationChatParameterHashMap.size());
        }catch(Exception e) {
            PrintLog.printException(e);
        }
    }

    public String getCurrentRoomId() {
        return currentRoomId;
    }

    public void resetCounts(){
		// Puts the three unread counts back to "0" and the badge back to -1, the same values the
		// fields start with.
		setPostUnreadCount("0");
		setAlarmUnreadCount("0");
		setSummaryUnreadCount("0");
		setBadgeCount(-1);
	}

	/**
	 * @el 캐시 보관된 프로젝트 파일 비우기
	 */
	public void clearProjectFiles(){
		projectFiles.clear();
	}


    /**
     * @el UserAgent에 단말 ID 추가
     */
    public void appendDeviceId() {
        try {
            // Appends one more FLOW_DUID field each time it is called; nothing here checks whether
            // the field is already present.
            String DeviceId = "FLOW_DUID=["+ BizPref.Device.INSTANCE.getDeviceId(this) +"];";

            Conf.userAgent += DeviceId;
        } catch (Exception e) {
            PrintLog.printException(e);
        }
    }

    public void setCurrentRoomId(String srno) {
        currentRoomId = srno;
    }

    public String getInviteToken() {
        return inviteToken;
    }

    public void setInviteToken(String token) {
        inviteToken = token;
    }

    public void updateLanguage(String flowLanguage) {

	    try{
            // Finds the field by name and cuts it at the next ';'. For example, "FLOW_LANG=[ko]"
            // becomes "FLOW_LANG=[en]" for "en". If the field is missing, indexOf gives -1,
            // substring throws, the exception is caught and the agent stays as it was.
            int startIndex = Conf.userAgent.indexOf("FLOW_LANG=");
            String header = Conf.userAgent.substring(startIndex);
            int endIndex = header.indexOf(";");
            String langHeader = header.substring(0, endIndex);
            Conf.userAgent = Conf.userAgent.replace(langHeader, "FLOW_LANG=["+flowLanguage+"]");

            // The time zone is recomputed from the current default with the same "Z" pattern as
            // buildUserAgent and written into FLOW_TIMEZONE in the same way.
            String timeZone = new SimpleDateFormat("Z", CommonUtil.getSystemLocale()).format(new Date());
            startIndex = Conf.userAgent.indexOf("FLOW_TIMEZONE=");
            header = Conf.userAgent.substring(startIndex);
            endIndex = header.indexOf(";");
            langHeader = header.substring(0, endIndex);
            Conf.userAgent = Conf.userAgent.replace(langHeader, "FLOW_TIMEZONE=["+timeZone+"]");

        }catch (Exception e){
	        PrintLog.printException(e);
        }
    }


    public String getSummaryUnreadCount() {
        return summaryUnreadCount;
    }

    public void setVisibleCount(int cnt) {
        visibleCount = cnt;
    }

	public int getVisibleCount() {
		return visibleCount;
	}	

	/**
	 * @el Push 제어코드 제거 (여기서는 Remove만)
	 */
	public void handleControlCode(String pushNotificationParameter, String roomSrno) {

        try {
        	String pushNotificationFlowId = "";
        	String key = "";

	        PrintLog.printSingleLog("jsh", "controlCode >>> " + pushNotificationParameter);
	        PrintLog.printSingleLog("jsh", "roomSrno >>> " + roomSrno);

			// Any parameter containing "CHAT_DTL" is keyed by the roomSrno argument, not by
			// parsing the parameter.
			if(pushNotificationParameter.contains("CHAT_DTL")){
				key = "CHAT_DTL|" + roomSrno;

				if (PushNotificationChatParameterHashMap.containsKey(key)) {
					PushNotificationChatParameterHashMap.remove(key);
					removePushChatId(roomSrno);
					clearSummaryNotifications();
				}
			}else{
				// For "COLABO_DTL|12|1" the key is "COLABO_DTL|12" and the flow id is "12". A
				// parameter with no '|' makes substring throw, and the exception is caught and
				// logged.
				key = pushNotificationParameter.substring(0, pushNotificationParameter.lastIndexOf("|"));
				pushNotificationFlowId = pushNotificationParameter.substring(pushNotificationParameter.indexOf("|") + 1, pushNotificationParameter.lastIndexOf("|"));

				PrintLog.printSingleLog("jsh", "PushNotificationParameterHashMap>>> "+PushNotificationParameterHashMap.get(key) );
				PrintLog.printSingleLog("jsh", "PushNotificationParameterHashMap size >>> "+PushNotificationParameterHashMap.size() );

				// Removes the entry only when the stored value equals this exact parameter, so a
				// newer parameter with the same key but a different last part is kept. The
				// notification itself is not cancelled here.
				if (PushNotificationParameterHashMap.containsKey(key) && PushNotificationParameterHashMap.get(key).equals(pushNotificationParameter)) {
					removePushFlowId(pushNotificationFlowId);
					PushNotificationParameterHashMap.remove(key);
					clearSummaryNotifications();
				}
			}

        }catch(Exception e) {
            PrintLog.printException(e);
        }
    }

	/**
	 * @el Push FlowId 제거
	 */
	public void removePushFlowId(String pushFlowId) {
        try {
            // For example, with the stored list "10,20,,30", removing "20" saves "10,30". Blank
            // pieces are always dropped, and an empty stored list splits into one blank piece, so
            // "" is saved back.
            String pushFlowIdList = BizPref.Push.INSTANCE.getPushFlowIdList(this);
            String[] clearPushFlowIdList = pushFlowIdList.split(",");
            String savePushFlowIdList = "";

            PrintLog.printSingleLog("sds", "updateNotification // removePushFlowIdList // pushFlowIdList >> " + pushFlowIdList + " // clearPushFlowIdList.length >> " + clearPushFlowIdList.length);

            for (int i = 0; i < clearPushFlowIdList.length; i++) {
                if (!TextUtils.isEmpty(clearPushFlowIdList[i]) && !pushFlowId.equals(clearPushFlowIdList[i])) {
                    if (TextUtils.isEmpty(savePushFlowIdList)) {
                        savePushFlowIdList = clearPushFlowIdList[i];
                    }else {
                        savePushFlowIdList += "," + clearPushFlowIdList[i];
                    }
                }
            }

            BizPref.Push.INSTANCE.setPushFlowIdList(this, savePushFlowIdList);

            PrintLog.printSingleLog("sds", "updateNotification // removePushFlowIdList // savePushFlowIdList >> " + savePushFlowIdList + " // savePushFlowIdList.length >> " + savePushFlowIdList.split(",").length);
        }catch(Exception e) {
            PrintLog.printException(e);
        }
	}

	/**
	 * @el Push ChatId 제거
	 */
    public void removePushChatId(String roomSrno) {
        try{
            String pushNotificationChatIdList = BizPref.Push.INSTANCE.getPushNotificationChatIdList(this);
            // Same pruning as removePushFlowId, applied to the chat id list; every occurrence of
            // the room serial is dropped.
            String[] clearPushNotificationChatIdList = pushNotificationChatIdList.split(",");
            String savePushNotificationChatIdList = "";

            PrintLog.printSingleLog("sds", "updateNotification // removePushNotificationChatIdList // pushNotificationChatIdList >> " + pushNotificationChatIdList + " // clearPushNotificationChatIdList.length >> " + clearPushNotificationChatIdList.length);

            for (int i = 0; i < clearPushNotificationChatIdList.length; i++) {
                if (!TextUtils.isEmpty(clearPushNotificationChatIdList[i]) && !roomSrno.equals(clearPushNotificationChatIdList[i])) {
                    if (TextUtils.isEmpty(savePushNotificationChatIdList)) {
                        savePushNotificationChatIdList = clearPushNotificationChatIdList[i];
                    }else {
                        savePushNotificationChatIdList += "," + clearPushNotificationChatIdList[i];
                    }
                }
            }

            BizPref.Push.INSTANCE.setPushNotificationChatIdList(this, savePushNotificationChatIdList);

            PrintLog.printSingleLog("sds", "updateNotification // removePushNotificationChatIdList // savePushNotificationChatIdList >> " + savePushNotificationChatIdList + " // savePushNotificationChatIdList.length >> " + savePushNotificationChatIdList.split(",").length);
        }catch(Exception e){
            PrintLog.printException(e);
        }

    }

    public void setSummaryUnreadCount(String count) {
	summaryUnreadCount = count;
    }

    public void clearAllChatAlarms() {
        try{
            // Each stored chat id is parsed as an int and its notification cancelled. A
            // non-numeric id throws, is caught and logged, and any cancellations already made stay
            // while the stored list is left unchanged.
            String pushNotificationChatIdList = BizPref.Push.INSTANCE.getPushNotificationChatIdList(this);
            String[] clearPushNotificationChatIdList = pushNotificationChatIdList.split(",");

            PrintLog.printSingleLog("sds", "updateNotification // clearPushNotificationChatAllRead // pushNotificationChatIdList >> " + pushNotificationChatIdList + " // clearPushNotificationChatIdList.length >> " + clearPushNotificationChatIdList.length);

            NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);

            for (int i = 0; i < clearPushNotificationChatIdList.length; i++) {
                if (!TextUtils.isEmpty(clearPushNotificationChatIdList[i])) {
                    int pushChatId = Integer.parseInt(clearPushNotificationChatIdList[i]);
                    notificationManager.cancel(getNotificationTag(), pushChatId);
                    // Removes the map entry whose key is the bare id string; entries stored under
                    // other key shapes stay until clearSummaryNotifications runs below.
                    PushNotificationChatParameterHashMap.remove(clearPushNotificationChatIdList[i]);

                    PrintLog.printSingleLog("sds", "updateNotification // clearPushNotificationChatAllRead // pushChatId >> " + pushChatId);
                }
            }

            // Once the stored list is reset to "", clearSummaryNotifications also empties the
            // whole chat map, because its stored list is now empty.
            BizPref.Push.INSTANCE.setPushNotificationChatIdList(this, "");

            clearSummaryNotifications();
        }catch(Exception e){
            PrintLog.printException(e);
        }
    }

    public void putChatParameter(String pushNotificationChatParameter) {
        try{
            // For "CHAT_DTL|7|99" the key is "CHAT_DTL|7"; a newer parameter for the same room
            // replaces the older value. A parameter without '|' throws, and the exception is
            // caught and logged.
            String key = pushNotificationChatParameter.substring(0, pushNotificationChatParameter.lastIndexOf("|"));

            PrintLog.printSingleLog( "sds", "updateNotification // key >> " + key + " // pushNotificationChatParameter 22 >> " + pushNotificationChatParameter);

            PushNotificationChatParameterHashMap.put(key, pushNotificationChatParameter);
        }catch(Exception e){
            PrintLog.printException(e);
        }
    }

    public void clearChattingNotification(String pushNotificationChatParameter) {
        try{
            // For "CHAT_DTL|7|99" the key is "CHAT_DTL|7" and the notification id is "7", which is
            // also the id removed from the stored chat list.
            String key = pushNotificationChatParameter.substring(0, pushNotificationChatParameter.lastIndexOf("|"));
            String value = key.substring(key.indexOf("|") + 1);

            PrintLog.printSingleLog("sds", "clearPushNotificationChatting // updateNotification 00 // key >> " + key + " // value >> " + value);

            if (PushNotificationChatParameterHashMap.containsKey(key)) {
                NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
                notificationManager.cancel(getNotificationTag(), Integer.parseInt(value));
                PushNotificationChatParameterHashMap.remove(key);

                PrintLog.printSingleLog("sds", "clearPushNotificationChatting // updateNotification 11 // roomSrno >> " + value);

                removePushChatId(value);
                clearSummaryNotifications();
            }
        }catch(Exception e){
            PrintLog.printException(e);
        }
    }

    public void putPushParameter(String pushNotificationParameter) {
        try{
            // Same key rule as putChatParameter: everything before the last '|'. A later parameter
            // for the same "TYPE|srno" replaces the earlier one.
            String key = pushNotificationParameter.substring(0, pushNotificationParameter.lastIndexOf("|"));

            PrintLog.printSingleLog("sds", "updateNotification // key >> " + key + " // pushNotificationParameter >> " + pushNotificationParameter);

            PushNotificationParameterHashMap.put(key, pushNotificationParameter);
        }catch(Exception e){
            PrintLog.printException(e);
        }

    }

    public void clearChattingRoomNotification(String roomSrno) {
        try{
            PrintLog.printSingleLog("sds", "clearPushNotificationChattingRoom // updateNotification 00 // PushNotificationParameter // roomSrno >> " + roomSrno);

            // Rebuilds the key that putChatParameter uses for a chat parameter; nothing is
            // cancelled unless that key is present.
            String key = "CHAT_DTL|" + roomSrno;

            if (PushNotificationChatParameterHashMap.containsKey(key)) {
                NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
                notificationManager.cancel(getNotificationTag(), Integer.parseInt(roomSrno));
                PushNotificationChatParameterHashMap.remove(key);

                PrintLog.printSingleLog("sds", "clearPushNotificationChattingRoom // updateNotification 11 // roomSrno >> " + roomSrno);

                removePushChatId(roomSrno);
                clearSummaryNotifications();
            }else{
                PrintLog.printSingleLog("sds", "clearPushNotificationChattingRoom // updateNotification 11 // not contains >> " + roomSrno);
            }

        }catch(Exception e){
            PrintLog.printException(e);
        }

    }

	/**
	 * @el 협업 Push 취소
	 */
	public void clearColaboNotification(String colaboSrno) {
        try{
            String key = "COLABO_DTL|" + colaboSrno;
            // Acts only when the stored value is exactly "COLABO_DTL|srno|1"; any other stored
            // suffix leaves the notification in place.
            String value = "COLABO_DTL|" + colaboSrno + "|1";

            PrintLog.printSingleLog("sds", "updateNotification // clearPushNotificationColabo // colaboSrno >> " + colaboSrno);

            if (PushNotificationParameterHashMap.containsKey(key) && PushNotificationParameterHashMap.get(key).equals(value)) {
                NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
                notificationManager.cancel(getNotificationTag(), Integer.parseInt(colaboSrno));
                removePushFlowId(colaboSrno);
                PushNotificationParameterHashMap.remove(key);
                clearSummaryNotifications();
            }
        }catch(Exception e){
            PrintLog.printException(e);
        }

	}

    public void clearPostNotification(String pushNotificationParameter) {
        try{
            // For "POST_DTL|55|7" the key is "POST_DTL|55" and the id "55" is both the
            // notification id and the flow id pruned from the stored list.
            String key = pushNotificationParameter.substring(0, pushNotificationParameter.lastIndexOf("|"));
            String value = key.substring(key.indexOf("|") + 1);

            PrintLog.printSingleLog("sds", "clearPushNotificationPost // updateNotification 00 // key >> " + key + " // value >> " + value);

            if (PushNotificationParameterHashMap.containsKey(key)) {
                NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
                notificationManager.cancel(getNotificationTag(), Integer.parseInt(value));
                PushNotificationParameterHashMap.remove(key);

                PrintLog.printSingleLog("sds", "clearPushNotificationPost // updateNotification 11 // roomSrno >> " + value);

                removePushFlowId(value);
                clearSummaryNotifications();
            }
        }catch(Exception e){
            PrintLog.printException(e);
        }

    }

    public void clearPostNotificationByPost(String colaboSrno, String postSrno) {
        try{
            String key = "POST_DTL|" + colaboSrno;
            String value = "POST_DTL|" + colaboSrno + "|" + postSrno;

            PrintLog.printSingleLog("sds", "updateNotification // clearPushNotificationPost // colaboSrno >> " + colaboSrno + " // postSrno >> " + postSrno);

            // An empty postSrno does nothing. Otherwise the notification is cancelled only if the
            // stored parameter for the project names this exact post.
            if (!TextUtils.isEmpty(postSrno)) {
                if (PushNotificationParameterHashMap.containsKey(key) && PushNotificationParameterHashMap.get(key).equals(value)) {
                    NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
                    notificationManager.cancel(getNotificationTag(), Integer.parseInt(colaboSrno));
                    removePushFlowId(colaboSrno);
                    PushNotificationParameterHashMap.remove(key);
                    clearSummaryNotifications();
                }
            }
        }catch(Exception e){
            PrintLog.printException(e);
        }

    }

	/**
	 * @el 모든 게시물 Push 제거
	 */
	public void clearAllPostNotifications(String roomKey) {
        try{
            String key = "POST_DTL|" + roomKey;

            PrintLog.printSingleLog("sds", "updateNotification // clearPushNotificationPostAllRead // colaboSrno >> " + roomKey);

            // Unlike clearPostNotificationByPost, this checks only that the key is present,
            // whatever post the stored parameter names.
            if (PushNotificationParameterHashMap.containsKey(key)) {
                NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
                notificationManager.cancel(getNotificationTag(), Integer.parseInt(roomKey));
                removePushFlowId(roomKey);
                PushNotificationParameterHashMap.remove(key);
                clearSummaryNotifications();
            }
        }catch(Exception e){
            PrintLog.printException(e);
        }
    }

	/**
	 * @el 저장된 모든 FlowId Push 취소
	 */
	public void clearAllPushAlarms() {
        try{
            String pushFlowIdList = BizPref.Push.INSTANCE.getPushFlowIdList(this);
            // Works like clearAllChatAlarms, but on the flow-id list and the post map. After the
            // list is reset to "", clearSummaryNotifications empties the post map too.
            String[] clearPushFlowIdList = pushFlowIdList.split(",");

            PrintLog.printSingleLog("sds", "updateNotification // clearPushNotificationAlarmAllRead // pushFlowIdList >> " + pushFlowIdList + " // clearPushFlowIdList.length >> " + clearPushFlowIdList.length);

            NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);

            for (int i = 0; i < clearPushFlowIdList.length; i++) {
                if (!TextUtils.isEmpty(clearPushFlowIdList[i])) {
                    int pushFlowId = Integer.parseInt(clearPushFlowIdList[i]);
                    notificationManager.cancel(getNotificationTag(), pushFlowId);
                    PushNotificationParameterHashMap.remove(clearPushFlowIdList[i]);

                    PrintLog.printSingleLog("sds", "updateNotification // clearPushNotificationAlarmAllRead // pushFlowId >> " + pushFlowId);
                }
            }

            BizPref.Push.INSTANCE.setPushFlowIdList(this, "");

            clearSummaryNotifications();
        }catch(Exception e){
            PrintLog.printException(e);
        }
    }


	private String encodeIfNonAscii(String inputString) {

		String rvString = "";

		try{
			// Printable ASCII is passed through unchanged; anything else is Base64 encoded without
			// line breaks from the default-charset bytes. An empty string is encoded to "". A null
			// input throws at getBytes, and the exception is caught, so "" is returned.
			rvString = isPrintableAscii(inputString) ? inputString
					: Base64.encodeToString(inputString.getBytes(), Base64.NO_WRAP);
		}catch (Exception e){
			PrintLog.printException(e);
		}

		return rvString;
	}

	private boolean isPrintableAscii(String sourceString) {

		boolean returnBoolean = false;

		// Null and empty strings both count as not printable, so they take the Base64 branch in
		// encodeIfNonAscii.
		if(sourceString == null) return returnBoolean;

		if(sourceString.isEmpty()) return returnBoolean;

		int N= sourceString.length();

		// The loop exits only through the return or the break. Every char must lie between space
		// and '~' inclusive; a control char or anything from DEL upward ends the loop with false.
		for (int i = 0;  ;  i++) {
			if (i >= N) return true;
			char c = sourceString.charAt(i);
			if (c <= '\u001F' || c >= '\u007F') break;
		}
		return false;
	}

	private static boolean checkIsTablet(){

		boolean isTablet = false;
		try {
			// Reads the system property through a shell process, takes what a single read of up to
			// 1024 bytes returns, and reports a tablet when the lower-cased text contains
			// "tablet".
			Process process = Runtime.getRuntime().exec("getprop ro.build.characteristics");
			InputStream inputStream = process.getInputStream();

			byte[] buffer = new byte[1024];
			inputStream.read(buffer);
			inputStream.close();
			String output = new String(buffer);

			isTablet = output.toLowerCase().contains("tablet");


			PrintLog.printSingleLog("jsh", "isTablet >>> " +isTablet);



			return isTablet;
		} catch (Throwable e) {
			PrintLog.printSingleLog("jsh", "qwer");
			e.printStackTrace();
		}
		// Reached only when exec or the read throws; such a device is then treated as a phone.
		return false;
	}




}
