/*
 * Keeps one process-wide manager that starts, binds, unbinds and stops a library service whose
 * class is either resolved by reflection from the package name or supplied by the caller.
 * serviceApi is set through the static setServiceApi, and each request method builds a Bundle with
 * a request type and passes it to sendBundle; while serviceApi is null, requests are only logged.
 * With keepAlive set, a successful bind starts a NotificationTask thread, and unbinding cancels
 * the ongoing notification and the repeating parent-check alarm. A factory method must run before
 * any other call, and the first one's context and class are kept for the life of the process.
 */
package net.melvivio.droidx3.manager.library;

import android.app.ActivityManager;
import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;

import java.lang.reflect.InvocationTargetException;
import java.util.List;

import net.melvivio.d3o.library.LibraryConnection;
import net.melvivio.d3o.library.LibraryCallback;
import net.melvivio.d3o.library.NotificationTask;
import net.melvivio.d3o.library.StringDecoder;
import net.melvivio.droidx3.ModuleConstants;
import net.melvivio.droidx3.common.Constants;
import net.melvivio.droidx3.common.DXLog;
import net.melvivio.droidx3.common.GlobalValues;
import net.melvivio.droidx3.manager.DroidXCallbackListenerV2;
import net.melvivio.droidx3.notification.DroidXNotificationChannelListener;
import net.melvivio.droidx3.receiver.LibraryParentCheckReceiver;
import net.melvivio.droidx3.view.ActivityNotificationServiceInfo;

/**
 * DroidX 라이브러리 매니저
 */
public class DroidXLibraryManager
{
    private static final String TAG = "";

	/**
	 * Static, so it outlives instances; it is overwritten when the constructor resolves a class
	 * and on every getOrCreateInstanceForClass call, and isServiceRunning matches running services
	 * against it.
	 */
	private static String serviceClassName = LibraryCallback.class.getName();
    private static DroidXLibraryManager instance = null;
	/**
	 * Static flag holding the last bindService result; it is cleared only after unbindService
	 * returns without throwing.
	 */
	private static boolean isBound = false;

    private Context context;
    private Class<LibraryCallback> serviceClass;
	/**
	 * Stays null until setServiceApi is called, and is reset to null on a successful unbind, so
	 * sendToService drops requests in between.
	 */
	private LibraryCallback serviceApi = null;
    private DroidXCallbackListenerV2 callbackListener = null;
	private DroidXNotificationChannelListener notificationChannelListener = null;
	/**
	 * Read separately at bind and at unbind time, so setting it to true only after binding still
	 * makes unbind cancel the notification and alarm.
	 */
	private boolean keepAlive = false;
	/**
	 * Built during field initialisation with this manager, before the constructor body runs; the
	 * same object must go to both bindService and unbindService for the unbind to match.
	 */
	private ServiceConnection serviceConnection = new LibraryConnection(
			this);

    /**
     * 패키지 이름에 맞는 라이브러리 서비스 클래스를 찾는다. 찾지 못하면 context와 serviceClass는 null이 된다.
     * @param context 필수
     */
    private DroidXLibraryManager(Context context)
	{
        // If the class lookup fails, both fields are reset to null, and startLibraryService,
        // stopLibraryService and isServiceRunning then return false.
        this.context = context;
        try
		{
            // Either a fixed class name or one built around the package name is loaded; the
            // unchecked cast does not check that the class really implements LibraryCallback.
            serviceClass = context.getPackageName().equals(StringDecoder.decode(""))
                    ? (Class<LibraryCallback>) Class.forName("")
                    : (Class<LibraryCallback>) Class.forName(StringDecoder.decode("") + context.getPackageName() + StringDecoder.decode(""));
			if (serviceClass != null)
			{
				// Records the resolved name so that isServiceRunning can compare it against
				// running services.
				serviceClassName = serviceClass.getName();
			}
		} catch (ClassNotFoundException e)
		{
			e.printStackTrace();
            this.context = null;
            serviceClass = null;
		}
	}

	/**
	 * Takes the caller's class without any check; getOrCreateInstanceForClass updates
	 * serviceClassName separately.
	 */
	private DroidXLibraryManager(Context context, Class serviceClass)
	{
		this.context = context;
		this.serviceClass = serviceClass;
	}

    /**
     * LibraryParentCheckReceiver를 1분마다 호출하는 알람을 등록한다.
     */
	private void scheduleParentCheck()
	{
		// The system service result is cast to AlarmManager, and the null check below skips
		// scheduling when none is returned.
		AlarmManager am = (AlarmManager) this.context.getSystemService(StringDecoder.decode(""));
		Intent alarmIntent = new Intent(this.context, LibraryParentCheckReceiver.class);
		alarmIntent.putExtra(Constants.EXTRA_PACKAGE_NAME, this.context.getPackageName());
		// Request code 0 and the same target class as in cancelParentCheck let that method match
		// this PendingIntent, because intent matching ignores extras such as the package name.
		PendingIntent pendingIntent = PendingIntent.getBroadcast(this.context, 0, alarmIntent, PendingIntent.FLAG_IMMUTABLE);
		if (am != null)
		{
			// Repeats every 60000 ms, which is 60 s.
			am.setRepeating(AlarmManager.RTC, SystemClock.elapsedRealtime(), 60000L, pendingIntent);
		}
	}

	/**
     * 상주 Notification을 표시하고 parent check 알람을 등록한다.
	 */
	private void showForegroundNotification()
	{
		// Title and text stay empty if the resource lookup below throws.
		String contentTitle = "";
		NotificationManager mNotificationManager = (NotificationManager) this.context
				.getSystemService(StringDecoder.decode(""));

		if (mNotificationManager != null)
		{
			// Removes any earlier notification with the same id before a new one is posted;
			// showForegroundNotification and cancelNotification all use -60876.
			mNotificationManager.cancel(-60876);
		}

		Intent notificationIntent = new Intent(this.context, ActivityNotificationServiceInfo.class);
		// FLAG_ACTIVITY_NEW_TASK is required to start an activity from a non-activity context;
		// EXCLUDE_FROM_RECENTS keeps it out of the recent-apps list.
		notificationIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);

		PendingIntent pendingIntent = PendingIntent.getActivity(this.context, 0, notificationIntent, PendingIntent.FLAG_IMMUTABLE);

		// The icon is looked up by resource name, with a separate legacy icon below Lollipop;
		// getIdentifier returns 0 when the name is not found.
		int non = 0;
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP)
        {
			non = this.context.getResources()
			     .getIdentifier(Constants.NOTIFICATION_ICON_LEGACY, StringDecoder.decode(""),
                        this.context.getPackageName());
        }
        else
        {
			non = this.context.getResources().getIdentifier(Constants.NOTIFICATION_ICON, StringDecoder.decode(""),
                    this.context.getPackageName());
        }
		String contentText = "";
		try
        {
			// A missing resource gives id 0, and getString then throws and is caught below; if
			// only the title lookup fails, the text is kept and the title stays empty.
			contentText = this.context.getString(this.context.getResources().getIdentifier(Constants.NOTIFICATION_TEXT, StringDecoder.decode(""), this.context.getPackageName()));
			contentTitle = this.context.getString(this.context.getResources().getIdentifier(Constants.NOTIFICATION_TITLE, StringDecoder.decode(""), this.context.getPackageName()));
		}
		catch (Exception e)
        {
			DXLog.logError(TAG, StringDecoder.decode("") + e.getMessage());
		}
		Notification notification;
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP)
		{
			// Below Lollipop the old constructor is used and a four-parameter method is invoked by
			// reflection with context, title, text and intent; any reflection failure is printed
			// and the notification is still posted without those details.
			long when = System.currentTimeMillis();
			notification = new Notification(non, contentText, when);
			@SuppressWarnings("rawtypes") Class[] param1 = new Class[4];
			try
			{
					Class<?> e = Class.forName(StringDecoder.decode(""));
			        param1[0] = Class.forName(StringDecoder.decode(""));
			        param1[1] = Class.forName(StringDecoder.decode(""));
			        param1[2] = Class.forName(StringDecoder.decode(""));
			        param1[3] = Class.forName(StringDecoder.decode(""));
			        java.lang.reflect.Method method = e.getMethod(StringDecoder.decode(""), param1);
			        method.invoke(notification, this.context, contentTitle, contentText, pendingIntent);
			    
			} catch (ClassNotFoundException | NoSuchMethodException | IllegalArgumentException | IllegalAccessException | InvocationTargetException e1)
			{
				e1.printStackTrace();
			}
		} else
		{
			Notification.Builder builder;
			// From Android O a channel id is required, and Constants.NOTIFICATION_CHANNEL_ID must
			// name an existing channel for the notification to be shown.
			if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O)
            {
				builder = new Notification.Builder(this.context);
            }
            else
            {
				builder = new Notification.Builder(this.context, Constants.NOTIFICATION_CHANNEL_ID);
            }
			builder.setContentIntent(pendingIntent).setSmallIcon(non).setTicker(contentTitle).setWhen(0)
					.setContentTitle(contentTitle).setContentText(contentText);
			notification = builder.build();
			DXLog.logDebug(TAG, StringDecoder.decode(""));
		}

		// Assignment replaces every flag the builder set with FLAG_ONGOING_EVENT alone, which
		// keeps the user from swiping the notification away.
		notification.flags = Notification.FLAG_ONGOING_EVENT;

		if (mNotificationManager != null)
		{
			// The alarm is scheduled after this even when no NotificationManager was found.
			mNotificationManager.notify(-60876, notification);
		}

		// LibraryParentCheckReceiver를 주기적으로 호출하는 알람을 등록한다.
		this.scheduleParentCheck();
	}

    /**
     * LibraryParentCheckReceiver 알람을 해제한다.<br />
     */
    private void cancelParentCheck()
	{
		AlarmManager am = (AlarmManager) this.context.getSystemService(StringDecoder.decode(""));
		Intent alarmIntent = new Intent(this.context, LibraryParentCheckReceiver.class);
		// Rebuilt without the package extra; it still matches the scheduled PendingIntent, so
		// cancel removes it.
		PendingIntent pendingIntent = PendingIntent.getBroadcast(this.context, 0, alarmIntent, PendingIntent.FLAG_IMMUTABLE);
		if (am != null)
		{
			am.cancel(pendingIntent);
		}
	}

    /**
     * 에이전트 앱의 Notification을 삭제한다.<br />
     */
    private void cancelNotification()
	{
		NotificationManager mNotificationManager = (NotificationManager) this.context.getSystemService(StringDecoder.decode(""));
		if (mNotificationManager != null)
		{
			mNotificationManager.cancel(-60876);
		}
	}

	public static String getTag()
	{
        return TAG;
	}

	/**
	 * These static accessors take the manager explicitly and expose its private state outside the
	 * class; a null instance throws NullPointerException.
	 */
	public static LibraryCallback getServiceApi(DroidXLibraryManager instance)
	{
        return instance.serviceApi;
	}

    /**
     * Returns the value just stored.
     */
    public static LibraryCallback setServiceApi(DroidXLibraryManager instance, LibraryCallback setter)
	{
        instance.serviceApi = setter;
        return instance.serviceApi;
	}

    public static DroidXCallbackListenerV2 getCallbackListener(DroidXLibraryManager instance)
	{
        return instance.callbackListener;
	}

	public static Context getContext(DroidXLibraryManager instance)
	{
        return instance.context;
	}

	public static DroidXNotificationChannelListener getNotificationChannelListener(DroidXLibraryManager instance)
	{
        return instance.notificationChannelListener;
	}

	/**
	 * Gives outside code access to the private showForegroundNotification.
	 */
	public static void showNotification(DroidXLibraryManager instance)
	{
        instance.showForegroundNotification();
	}

	/**
     * 라이브러리 서비스 바인딩 요청
     * @return 성공시 true, 오류시 false 반환
     */
	private boolean bindLibraryService()
	{
		Intent serviceIntent = new Intent(context, this.serviceClass);
        // BIND_AUTO_CREATE creates the service if needed; a true result means the bind request was
        // accepted, and the connection itself arrives later through serviceConnection.
        isBound = context.bindService(serviceIntent, this.serviceConnection, Context.BIND_AUTO_CREATE);

		if (isBound && this.keepAlive)
		{
            // Each successful bind with keepAlive starts a further thread.
            new Thread(new NotificationTask(this)).start();
        }

		return isBound;
	}

    /**
     * 라이브러리 서비스 바인딩 해제 요청
     */
	private void unbindLibraryService()
	{
        // If unbindService throws, for example for a connection that is not registered, isBound
        // and serviceApi keep their values.
        if(isBound)
        {
            try
            {
                context.unbindService(this.serviceConnection);
                isBound = false;
                serviceApi = null;
            } catch(Exception e)
            {
                DXLog.logError(TAG, e.getMessage());
            }
        }

        // Cleanup runs even when nothing was bound.
        if (keepAlive)
        {
            cancelNotification();
            cancelParentCheck();
        }
	}

    /**
     * @return 초기화 된 라이브러리 매니저 객체가 존재시 그 객체를 반환하고, 없는 경우 null을 반환한다.
     */
	public static DroidXLibraryManager getExistingInstance()
	{
		// Never creates an instance; it only logs and returns null.
		if(instance == null)
		{
			DXLog.logError(TAG, StringDecoder.decode(""));
		}
        return instance;
	}

    /**
     * @param context 컨텍스트. 필수 객체
     * @return 기존 매니저 객체가 없으면 생성해 반환한다.
     */
    public static DroidXLibraryManager getOrCreateInstance(Context context)
	{
		// Not synchronized, and once an instance exists the context argument is ignored.
		if(instance == null)
		{
			instance = new DroidXLibraryManager(context);
		}
		return instance;
	}

    /**
     * @param context 컨텍스트. 필수 객체
     * @param serviceClass 사용할 라이브러리 서비스 클래스
     * @return 기존 매니저 객체가 없으면 생성해 반환한다.
     */
	public static DroidXLibraryManager getOrCreateInstanceForClass(Context context, Class serviceClass)
	{
		if(instance == null)
		{
			instance = new DroidXLibraryManager(context, serviceClass);
		}
		// serviceClass must not be null; the name is updated even when an existing instance keeps
		// a different serviceClass.
		serviceClassName = serviceClass.getName();
		return instance;
	}

	private void sendToService(Bundle data)
	{
		// Without a connected serviceApi the request is lost and only logged.
		if (serviceApi != null)
		{
			serviceApi.sendBundle(data);
		}
        else
        {
            DXLog.logError(TAG, StringDecoder.decode(""));
        }
	}

	public void setNotificationEnabled(boolean notificationEnabled)
	{
		// Writes only the GlobalValues connected flag.
		GlobalValues.setConnected(notificationEnabled);
	}

	public void setServiceAutoStart(boolean bAutoStart)
	{
		// Writes only GlobalValues.setDebugEnabled.
		GlobalValues.setDebugEnabled(bAutoStart);
	}

	public void setNotificationChannelListener(DroidXNotificationChannelListener listener)
	{
		this.notificationChannelListener = listener;
	}

	/**
     * true 인 경우 바인딩 시 알림 표시 작업을 실행하고, 바인딩 해제 시 알림과 parent check 알람을 취소한다.
     *
     * @param _keepAlive keepAlive 설정 값
     */
	public void setKeepAlive(boolean _keepAlive)
	{
		this.keepAlive = _keepAlive;
	}

	public void setLogEnabled(boolean bDebugMode)
	{
		// Writes only GlobalValues.setVerbose.
		GlobalValues.setVerbose(bDebugMode);
	}

	public void setRetryEnabled(boolean _autoReconnect)
	{
		// Writes only GlobalValues.setEnabled.
		GlobalValues.setEnabled(_autoReconnect);
	}

	public void setLevel(int _lowlv)
	{
		// Passes the value to GlobalValues.setTimeout.
		GlobalValues.setTimeout(_lowlv);
	}

	public void setDebugEnabled(boolean _autoIdent)
	{
		// Writes only GlobalValues.setReady.
		GlobalValues.setReady(_autoIdent);
	}

    /**
     * DroidX Library Service 기동 및 바인딩 요청. 바인딩에 실패하면 서비스를 중지한다.
     * @return 성공시 true, 오류시 false 반환
     */
	public boolean startLibraryService()
	{
        // A null context, left by a failed class lookup, returns false without starting anything.
        if (context != null)
        {
            // The component is built from this app's own package, so the service class must belong
            // to it.
            ComponentName compName = new ComponentName(context.getPackageName(), this.serviceClass.getName());
            Intent intent = new Intent();
            intent.setComponent(compName);

            // service 시작
            if (this.context.startService(intent) == null)
            {
                // startService returns null when the component cannot be found, and binding is
                // then not attempted.
                DXLog.logError(TAG, StringDecoder.decode("") + compName.toString());
                return false;
            }

            // bind service
            boolean result = bindLibraryService();

            // bind service 실패시 service 종료.
            if (!result)
            {
                // Stops the started service so that it is not left running without a binding.
                this.context.stopService(intent);
            }

            DXLog.logDebug(TAG, StringDecoder.decode("") + result + StringDecoder.decode("") + isBound);
            return result;
        }
        return false;
	}

    /**
     * DroidX Library Service 중단 요청
     * @return 성공시 true, 오류시 false 반환
     */
	public boolean stopLibraryService()
	{
        if (context == null)
        {
            return false;
        }

        // Unbinds first so the connection is released before stopService is called.
        this.unbindLibraryService();

        // Stop Service
        ComponentName compName = new ComponentName(this.context.getPackageName(), this.serviceClass.getName());
        // setComponent below replaces the class given here, so the component name decides which
        // service is stopped.
        Intent intent = new Intent(context, LibraryCallback.class);
        intent.setComponent(compName);
        // stopService returns true only if a matching service was running and has been stopped.
        boolean result = this.context.stopService(intent);

        // Stop Alarm Manager
        this.cancelParentCheck();

        // cancelParentCheck runs before this regardless of keepAlive, so the alarm is cleared even
        // if unbind already did it.
        DXLog.logDebug(TAG, StringDecoder.decode("") + result + StringDecoder.decode("") + isBound);
		return result;
	}
	
	public boolean isServiceRunning() {
	    if (context == null) {
	        return false;
	    }
	    ActivityManager manager = (ActivityManager) context.getSystemService(StringDecoder.decode(""));
		List<ActivityManager.RunningServiceInfo> svcList = null;
		if (manager != null) {
			// Reads at most 1000 entries; on newer Android versions this list holds only the
			// caller's own services.
			svcList = manager.getRunningServices(1000);
		}
        if(svcList != null) {
            for (ActivityManager.RunningServiceInfo svi : svcList) {
                String serviceclassName = svi.service.getClassName();
                String servicepackageName = svi.service.getPackageName();
                // A service counts only while the static isBound is true, so a service that is
                // running but not bound returns false.
                if (isBound && serviceClassName.equals(serviceclassName) && context.getPackageName().equals(servicepackageName)) {
                    return true;
                }
            }
        }
	    return false;
	}

    /**
     * 모듈 정보 문자열 반환
     */
    public String getModuleInfo()
	{
		// Joins module key, secret, server address and device id, with decoded pieces between
		// them.
		String ret = StringDecoder.decode("") + ModuleConstants.moduleKey
                + StringDecoder.decode("") + ModuleConstants.moduleSecret
                + StringDecoder.decode("") + GlobalValues.getServerAddress()
                + StringDecoder.decode("") + GlobalValues.getDeviceId()
				+ StringDecoder.decode("");
		return ret;
	}

    public String getLibraryVersion()
	{
		// Returns the same value as getValueByIndex(2).
		return GlobalValues.getServerAddress();
	}

	/**
     * 인덱스(0~4)에 해당하는 모듈 정보 값을 반환한다.
	 */
	public String getValueByIndex(int _index)
	{
		// Indexes outside 0 to 4, negative ones included, fall through to the decoded default.
		switch (_index)
		{
		case 0:
			return ModuleConstants.moduleKey;
		case 1:
			return ModuleConstants.moduleSecret;
		case 2:
			return GlobalValues.getServerAddress();
		case 3:
			return GlobalValues.getDeviceId();
        case 4:
            return GlobalValues.getAppName();
		default:
			break;
		}
		return StringDecoder.decode("");
	}

	public void startMonitoring()
	{
		Bundle data = new Bundle();
        // startMonitoring and stopMonitoring both send type 17 and differ only in the GlobalValues
        // level they write first, 1 or 0; the level changes even when the request is dropped.
        data.putInt(Constants.REQUEST_TYPE, 17);
		GlobalValues.setLevel(1);
		sendToService(data);
	}

	public void stopMonitoring()
	{
		Bundle data = new Bundle();
        data.putInt(Constants.REQUEST_TYPE, 17);
        GlobalValues.setLevel(0);
		sendToService(data);
	}

	public void requestSync()
	{
		Bundle data = new Bundle();
        data.putInt(Constants.REQUEST_TYPE, 26);
		sendToService(data);
	}

	public void requestUpdate()
	{
		Bundle data = new Bundle();
        data.putInt(Constants.REQUEST_TYPE, 2);
		sendToService(data);
	}

	public void requestReset()
	{
		Bundle data = new Bundle();
        data.putInt(Constants.REQUEST_TYPE, 18);
        // Like stopMonitoring, resets the GlobalValues level to 0 before sending.
        GlobalValues.setLevel(0);
		sendToService(data);
	}

	public void requestInfo()
	{
		Bundle data = new Bundle();
        data.putInt(Constants.REQUEST_TYPE, 16);
		sendToService(data);
	}

	public void sendMessage(String message)
	{
		Bundle data = new Bundle();
        data.putInt(Constants.REQUEST_TYPE, 19);
        // The message goes under REQUEST_VALUE next to type 19; a null message is stored as null.
        data.putString(Constants.REQUEST_VALUE, message);
		sendToService(data);
	}

	/**
     * 콜백 세팅.
     */
	public void setCallbackListener(DroidXCallbackListenerV2 listener)
	{
		// Replaces any earlier listener; null is accepted, and getCallbackListener then returns
		// null.
		this.callbackListener = listener;
	}

	public void setAutoUpdate(boolean bAutoUpdate)
	{
		// Writes only GlobalValues.setAutoRetry.
		GlobalValues.setAutoRetry(bAutoUpdate);
	}

}
