// Stand-in for the MDM app (package com.dalleria.touchen_mguard_4_0), which is not available: its monitor service,
// bound by the SDK's MDMAPI.connect. It keeps one device's enrolment and login state: a user enrolled through
// startRegistration / requestRegistration is the device user that requestInfo reports, officeLogin and officeLogout
// (sendRequest) switch the login state that queryLoginState answers. The device it stands for is not rooted.
package com.dalleria.touchen_mguard_4_0;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.os.RemoteException;

import com.dalleria.touchen_mguard_4_0.remote.aidl.IMdmMonitor;
import com.dalleria.touchen_mguard_4_0.remote.aidl.IMdmMonitorListener;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;
import java.util.Map;

public class RemoteMDMService extends Service {

    /** What a call this stand-in does not serve answers, as an installed service too old for it would. */
    private static final int UNSUPPORTED = MDMResultCode.RESULT_MINUS_10002;

    private String enrolledUserId;
    private boolean loggedIn;

    @Override
    public IBinder onBind(Intent intent) {
        return monitor;
    }

    private int enroll(String userId, IMdmMonitorListener l) throws RemoteException {
        if (userId == null || userId.isEmpty()) {
            return answer(l, MDMResultCode.RESULT_FAIL, "userId is empty");
        }
        enrolledUserId = userId;
        return answer(l, MDMResultCode.RESULT_SUCCESS, "");
    }

    private int answer(IMdmMonitorListener l, int result, String info) throws RemoteException {
        if (l != null) {
            l.onMonitorEvent(result, info);
        }
        return MDMResultCode.RESULT_SUCCESS;
    }

    private int status(IMdmMonitorListener l) throws RemoteException {
        if (enrolledUserId == null) {
            return answer(l, MDMResultCode.RESULT_MINUS_102, "not enrolled");
        }
        return answer(l, loggedIn ? MDMResultCode.RESULT_SUCCESS : MDMResultCode.RESULT_NOT_LOGGED_IN, "");
    }

    private final IMdmMonitor.Stub monitor = new IMdmMonitor.Stub() {
        @Override public int registerWithSession(String sessionCode, IMdmMonitorListener l) { return 0; }
        @Override public int registerMonitor(IMdmMonitorListener l) { return 0; }
        @Override public int sendSession(String sessionKey, IMdmMonitorListener l) { return UNSUPPORTED; }
        @Override public int requestRegistration(String userId, IMdmMonitorListener l) throws RemoteException { return enroll(userId, l); }

        @Override
        public int requestInfo(IMdmMonitorListener l) throws RemoteException {
            if (enrolledUserId == null) {
                return answer(l, MDMResultCode.RESULT_MINUS_102, "not enrolled");
            }
            try {
                JSONObject user = new JSONObject().put("userId", enrolledUserId);
                JSONObject info = new JSONObject().put("deviceUserInfos", new JSONArray().put(user).toString());
                return answer(l, MDMResultCode.RESULT_SUCCESS, info.toString());
            } catch (JSONException e) {
                return answer(l, MDMResultCode.RESULT_FAIL, e.getMessage());
            }
        }

        @Override public int authenticateFido(String fidoData, String userId, String deviceToken, int state, IMdmMonitorListener l) { return UNSUPPORTED; }
        @Override public int fetchFidoPattern(String deviceToken, String userId, IMdmMonitorListener l) { return UNSUPPORTED; }
        @Override public int queryLoginState() { return loggedIn ? MDMResultCode.RESULT_SUCCESS : MDMResultCode.RESULT_NOT_LOGGED_IN; }
        @Override public int queryLegacyStatus(IMdmMonitorListener l) { return UNSUPPORTED; }
        @Override public int queryStatus(IMdmMonitorListener l) throws RemoteException { return status(l); }
        @Override public int queryInstallStatus(IMdmMonitorListener l) throws RemoteException { return answer(l, MDMResultCode.RESULT_SUCCESS, ""); }
        @Override public int getVersion() { return 1; }

        @Override
        public int sendSessionRequestWithSession(String api, String param, String sessionCode, IMdmMonitorListener l) throws RemoteException {
            return sendRequest(api, param, l);
        }

        /** The app's login and logout; a user must be enrolled on the device to log in. */
        @Override
        public int sendRequest(String api, String param, IMdmMonitorListener l) throws RemoteException {
            if ("officeLogin".equals(api)) {
                if (enrolledUserId == null) {
                    return answer(l, MDMResultCode.RESULT_MINUS_102, "not enrolled");
                }
                loggedIn = true;
                return answer(l, MDMResultCode.RESULT_SUCCESS, "");
            }
            if ("officeLogout".equals(api)) {
                loggedIn = false;
                return answer(l, MDMResultCode.RESULT_SUCCESS, "");
            }
            return UNSUPPORTED;
        }

        @Override public int enrollDevice(String policy, String mode, String json, String ntpHost, IMdmMonitorListener l) { return UNSUPPORTED; }
        @Override public int requestPolicy(String policy, int apiLevel, IMdmMonitorListener l) { return UNSUPPORTED; }
        @Override public int sendRestrictions(String rawLevels, Map rawRestricts, IMdmMonitorListener l) { return UNSUPPORTED; }
        @Override public int setFlag(String key, boolean value, IMdmMonitorListener l) { return UNSUPPORTED; }
        @Override public int sendList(List list, IMdmMonitorListener l) { return UNSUPPORTED; }
        @Override public int setPolicyFlag(String keyValue, boolean blocked, IMdmMonitorListener l) { return UNSUPPORTED; }
        @Override public int startRegistration(String username, String password, String passcode, String ntpHost, IMdmMonitorListener l) throws RemoteException { return enroll(username, l); }
        @Override public int queryPackageStatus(String packageName, boolean fallback, IMdmMonitorListener l) throws RemoteException { return status(l); }
        @Override public int queryDeviceStatus(String packageName, boolean fallback, IMdmMonitorListener l) throws RemoteException { return status(l); }
        @Override public int sendSignedRequest(String keyIndex, String data, String signature, String cert, IMdmMonitorListener l) { return UNSUPPORTED; }
        @Override public int setCompanyKey(String companyKey) { return UNSUPPORTED; }
        @Override public int reportStatus(IMdmMonitorListener l) throws RemoteException { return status(l); }
        @Override public int checkRegistration(IMdmMonitorListener l) throws RemoteException { return answer(l, enrolledUserId != null ? MDMResultCode.RESULT_SUCCESS : MDMResultCode.RESULT_MINUS_102, ""); }
        @Override public int fetchStatus(IMdmMonitorListener l) throws RemoteException { return status(l); }
        @Override public int checkUpdate(String arg, IMdmMonitorListener l) { return UNSUPPORTED; }
        @Override public int registerFido(IMdmMonitorListener l) { return UNSUPPORTED; }
        @Override public int checkRooting() { return MDMResultCode.RESULT_SUCCESS; }
        @Override public int checkEnvironment(IMdmMonitorListener l) throws RemoteException { return status(l); }
    };
}
