package com.dalleria.touchen_mguard_4_0;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.dalleria.touchen_mguard_4_0.utils.DownloadProcessor;
import com.dalleria.touchen_mguard_4_0.utils.FileDownloadProgressDialog;
import com.dalleria.touchen_mguard_4_0.utils.Util;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * 터치엔MGUARD 제어 및 서비스 기능과 서비스 연결을 지원합니다.
 */
public class MDMAPI {

    private String serverUrl = null;
    private String downloadAgentPath = "/all/files/androidDownloadAgent.do";

    @Deprecated
    private Context context = null;
    @Deprecated
    private Activity activity = null;

    private String companyKey = null;
    private String installKey;

    private String packageName = null;

    /**
     * mGuard service package.
     */
    private static String mGuardPackageName = "com.dalleria.touchen_mguard_4_0";
    /**
     * mGuard service action.
     */
    private final String serviceAction = "com.dalleria.touchen_mguard_4_0.RemoteMDMService";

    private int state = -1;

    /**
     * 터치엔MGUARD SDK 버전.
     */
    public static final String SDK_VERSION = "1.1.24";

    private static final String TAG = "MDMAPI";

    /**
     * 터치엔MGUARD 서비스로 부터 서비스 요청 결과 전달
     */

    public interface MGuardCallbackListener {
        /**
         * 터치엔MGUARD 서비스로 부터 서비스 요청 결과 전달한다.
         * @param resultCode    결과값.
         * @param value         service 요청 후 돌아오는 추가 정보.
         */
        void onResult(int resultCode, String value);
    }

    /**
     * 터치엔MGUARD 서비스에 연결하기 결과를 전달한다.
     */
    public interface MGuardConnectionListener {
        /**
         * 터치엔MGUARD 서비스에 연결 결과를 돌려 줍니다.
         * @param resultCode 연결 상태.
         * <br> -1: 서비스 연결 실패
         * <br>-100: 단말기에 터치엔MGUARD가 설치되지 않았을 경우.
         */
        void onConnectResult(int resultCode);
    }
    /**
     * 업무앱 다운로드 진행 상태를 전달한다.
     */
    public interface FileDownloadProgressListener {
        /**
         * Вызывается при ошибке загрузки приложения.
         */
        void onFailure();

        /**
         * Вызывается при успешной загрузке приложения.
         */
        void onSuccess();
    }

    private String sessionCode = "0000";
    void setSessionCode(String _str) {
        sessionCode = _str;
    }

    String getSessionCode() {
        return sessionCode;
    }

    /**
     * 터치엔MGUARD의 상태를 나타내는 flag.
     */
    public static final int FLAG_1 = 1;
    /**
     * 터치엔MGUARD의 상태를 나타내는 flag.
     */
    public static final int FLAG_2 = 2;
    /**
     * 터치엔MGUARD의 상태를 나타내는 flag.
     */
    public static final int FLAG_4 = 4;
    /**
     * 터치엔MGUARD의 상태를 나타내는 flag.
     */
    public static final int FLAG_8 = 8;
    /**
     * 터치엔MGUARD의 상태를 나타내는 flag.
     */
    public static final int FLAG_16 = 16;
    /**
     * 터치엔MGUARD의 상태를 나타내는 flag.
     */
    public static final int FLAG_32 = 32;
    /**
     * 터치엔MGUARD의 상태를 나타내는 flag.
     */
    public static final int FLAG_64 = 64;
    /**
     * 터치엔MGUARD의 상태를 나타내는 flag.
     */
    public static final int FLAG_128 = 128;
    /**
     * 터치엔MGUARD의 상태를 나타내는 flag.
     */
    public static final int FLAG_256 = 256;
    /**
     * 터치엔MGUARD의 상태를 나타내는 flag.
     */
    public static final int FLAG_512 = 512;
    /**
     * 터치엔MGUARD의 상태를 나타내는 flag.
     */
    public static final int FLAG_1024 = 1024;
    /**
     * 터치엔MGUARD의 상태를 나타내는 flag.
     */
    public static final int FLAG_2048 = 2048;
    /**
     * 터치엔MGUARD의 상태를 나타내는 flag.
     */
    public static final int FLAG_4096 = 4096;

    /**
     * 터치엔MGUARD AIDL 연결 Class.
     */
    private RemoteMDMServiceConn serviceConnection;

    private MDMAPI() {
        Log.i(TAG, "mGuardSDK version : " + getVersion());
    }

    private static volatile MDMAPI instance;

    /**
     * 전달인자가 없는 getInstance()
     * @return mdmapi class instance.
     */
    public static MDMAPI getInstance() {
        if (instance == null) {
            synchronized (MDMAPI.class) {
                if (instance == null) {
                    instance = new MDMAPI();
                    instance.setState(-1);
                }
            }
        }
        return instance;
    }

    /**
     * context와 activity를 함께 저장하는 getInstance().
     * @return mdmapi class instance.
     */
    @Deprecated
    public static MDMAPI getInstance(Context ctx, Activity act) {
        if (instance == null) {
            synchronized (MDMAPI.class) {
                if (instance == null) {
                    instance = new MDMAPI();
                }
            }
        }
        instance.context = ctx;
        instance.activity = act;
        return instance;
    }

    /**
     * 저장된 context로 터치엔MGUARD 서비스에 연결한다.
     *
     * @param url Server Url 설정.
     * @param installKey 다운로드하기 위한 key.
     * @param listner service connection callback 함수.
     */
    @Deprecated
    public void initWithKey(String url, String installKey, MGuardConnectionListener listner) {
        this.installKey = installKey;

        init(context, url, listner);
    }

    private void downloadWebLink(final Activity act, final FileDownloadProgressListener listener) {
        Log.i(TAG, "downloadWebLink");

        // 터치엔MGUARD 다운로드 주소
        String serverFullUrl = buildDownloadUrl(serverUrl, companyKey);
        String[] src = {serverFullUrl};
        String[] dest = {act.getFilesDir().getAbsolutePath() + File.separator + "mGuard" + ".apk"};

        // Message from Handler
        DownloadProcessor.DownloadHandler h = new DownloadProcessor.DownloadHandler(Looper.getMainLooper()) {
            @Override
            public void notifyFinished() {
                Log.i(TAG, "sendFinished");
                try {
                    Thread.sleep(100);
                } catch (Exception e) {
                    e.toString();
                }
                // 터치엔MGUARD 설치창 띄우기
                Util.installAPK(act, "mGuard", installKey);
                if (listener != null) {
                    listener.onSuccess();
                }
            }

            @Override
            public void notifyCancelled() {
                Log.i(TAG, "sendAborted");

                if (listener != null) {
                    listener.onFailure();
                }
            }

            @Override
            public void notifyError(String buffer) {
                Log.i(TAG, "sendError");

                if (listener != null) {
                    listener.onFailure();
                }
            }
        };

        // do file download.
        FileDownloadProgressDialog down = new FileDownloadProgressDialog(act, h);
        down.startDownload(1, src, dest, true);
    }

    private void downloadStoreApp(final Activity act, final String serviceNm, String serviceUrl, final FileDownloadProgressListener listener) {
        Log.i(TAG, "downloadStoreApp");

        // 앱 다운로드 URL
        String serverFullUrl = serviceUrl;
        final String[] src = {serverFullUrl};
        final File baseDir = act.getFilesDir();
        final String[] dest = {baseDir.getAbsolutePath() + File.separator + serviceNm + ".apk"};

        if (!isInsideDirectory(baseDir, new File(dest[0]))) {
            Log.i(TAG, "invalid app name");
            if (listener != null) {
                listener.onFailure();
            }
            return;
        }

        // Message from Handler
        DownloadProcessor.DownloadHandler h = new DownloadProcessor.DownloadHandler(Looper.getMainLooper()) {
            @Override
            public void notifyFinished() {
                Log.i(TAG, "sendFinished");
                try {
                    Thread.sleep(100);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // 앱 설치창 띄우기
                Util.installAPK(act, serviceNm, installKey);
                if (listener != null) {
                    listener.onSuccess();
                }
            }

            @Override
            public void notifyCancelled() {
                Log.i(TAG, "sendAborted");

                if (listener != null) {
                    listener.onFailure();
                }
            }

            @Override
            public void notifyError(String buffer) {
                Log.i(TAG, "sendError");

                if (listener != null) {
                    listener.onFailure();
                }
            }
        };

        // do file download.
        FileDownloadProgressDialog down = new FileDownloadProgressDialog(act, h);
        down.startDownload(1, src, dest, true);
    }


    private static boolean isInsideDirectory(File dir, File file) {
        try {
            String base = dir.getCanonicalPath();
            String target = file.getCanonicalPath();
            return target.startsWith(base.endsWith(File.separator) ? base : base + File.separator);
        } catch (IOException e) {
            return false;
        }
    }

    private String buildDownloadUrl(String serverUrl, String companyKey) {

        String fullUrl = serverUrl + downloadAgentPath;

        if (companyKey != null && companyKey.length() > 0) {
            try {
                fullUrl += "?companyKey=" + URLEncoder.encode(companyKey, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }

        return fullUrl;
    }


    /**
     * 터치엔MGUARD 서비스를 설치한다.<br>
     * 저장된 activity로 다운 url에서 APK를 받아 설치 실행한다.
     * @param listener 설치 상태 listener를 셋팅한다.
     * @see #initWithKey(Context, String, String, MGuardConnectionListener)
     */
    @Deprecated
    public void installMGuard(final FileDownloadProgressListener listener) {
        installMGuard(activity, listener);
    }

    /**
     * 터치엔MGUARD 서비스를 설치한다.<br>
     * 서비스가 연결된 경우 다운 url에서 APK를 받아 설치 실행하고, 아니면 실패를 전달한다.
     * @param act Activity
     * @param listener 설치 상태 listener를 셋팅한다.
     * @see #initWithKey(Context, String, String, MGuardConnectionListener)
     */
    public void installMGuard(final Activity act, final FileDownloadProgressListener listener) {
        if (!Util.checkParams(act, listener)) return;

        if (serviceConnection != null) {
            downloadWebLink(act, listener);
        } else {
            listener.onFailure();
        }
    }

    /**
     * MDM 서비스에 데이터를 전달하여 서비스 제어 및 기기 정보 수집을 요청한다.
     * @param mdmData 전달할 데이터.
     * @param listener 서비스 호출 결과를 전달한다.
     * @return -1 : 잘못된 인자
     * -10000 : 연결된 서비스 없음
     */
    public int sendRequest(String mdmId, String mdmData, MGuardCallbackListener listener) {

        if (!Util.checkParams(mdmId, mdmData, listener)) return -1;

        if (serviceConnection != null) {
            return serviceConnection.sendSessionRequest(mdmId, mdmData, listener);
        } else {
            return -10000;
        }
    }

    /**
     * Tells the mGuard service that the user logged in to this app; the result comes to listener.
     */
    public void officeLogin(MGuardCallbackListener listener) {
        if (!Util.checkParams(listener)) return;

        if (serviceConnection != null) {
            serviceConnection.sendSessionRequest("officeLogin", packageName, listener);
        } else {
            listener.onResult(-10000, "");
        }
    }

    /**
     * Tells the mGuard service that the user left this app; the result comes to listener.
     */
    public void officeLogout(MGuardCallbackListener listener) {
        if (!Util.checkParams(listener)) return;

        if (serviceConnection != null) {
            serviceConnection.sendSessionRequest("officeLogout", packageName, listener);
        } else {
            listener.onResult(-10000, "");
        }
    }

    /**
     * 터치엔MGUARD 서비스를 호출하여 서비스 요청 결과를 CallbackListener 통해 전달한다.
     * @param listener 서비스 요청 결과를 전달한다.
     */
    public void queryStatus(MGuardCallbackListener listener) {
        if (!Util.checkParams(listener)) return;

        if (serviceConnection != null) {
            serviceConnection.queryStatus(packageName, false, listener);
        } else {
            listener.onResult(-10000, "");
        }
    }

    /**
     * 터치엔MGUARD 서비스를 호출하여 서비스 요청 결과를 CallbackListener 통해 전달한다.
     * @param fallback 서비스에 함께 전달되는 flag.
     * @param listener 서비스 요청 결과를 전달한다.
     */
    public void queryStatusOption(boolean fallback, MGuardCallbackListener listener) {
        if (!Util.checkParams(listener)) return;

        if (serviceConnection != null) {
            serviceConnection.queryStatus(packageName, fallback, listener);
        } else {
            listener.onResult(-10000, "");
        }
    }

    /**
     * 항상 -10000을 반환한다.
     */
    public int getStatus() {
        return -10000;
    }

    /**
     * 터치엔MGUARD 서비스를 호출하여 서비스 요청 결과를 CallbackListener 통해 전달한다.
     * @param listener 서비스 요청 결과를 전달한다.
     */
    public void sendPackageParams(Map<String, String> params, MGuardCallbackListener listener) {

        if (!Util.checkParams(params, listener)) return;

        if (serviceConnection != null) {
            List<String> appParams = new ArrayList<String>();
            for (Map.Entry<String, String> e : params.entrySet()) {
                appParams.add(e.getKey() + '|' + e.getValue());
            }
            appParams.add("packageName|" + packageName);
            serviceConnection.sendList(appParams, listener);
        } else {
            listener.onResult(-10000, "");
        }
    }

    /**
     * 터치엔MGUARD 서비스를 호출하여 서비스 요청 결과를 CallbackListener 통해 전달한다.
     * @param listener 서비스 요청 결과를 전달한다.
     */
    public void queryDeviceStatus(MGuardCallbackListener listener) {
        if (!Util.checkParams(listener)) return;

        if (serviceConnection != null) {
            serviceConnection.queryDeviceStatus(packageName, false, listener);
        } else {
            listener.onResult(-10000, "");
        }
    }

    /**
     * 터치엔MGUARD 서비스를 호출하여 서비스 요청 결과를 CallbackListener 통해 전달한다.
     */
    public void queryDeviceStatusOption(boolean fallback, MGuardCallbackListener listener) {
        if (!Util.checkParams(listener)) return;

        if (serviceConnection != null) {
            serviceConnection.queryDeviceStatus(packageName, fallback, listener);
        } else {
            listener.onResult(-10000, "");
        }
    }

    /**
     * 터치엔MGUARD 서비스를 unbind한다.<br>
     * {@link #connect(Context, String, MGuardConnectionListener, String) connect(Context, String, MGuardConnectionListener, String)}로 bind한 서비스를 unbind한다.
     * @param ctx current context.
     */
    public void unbindService(Context ctx) {
        if (!Util.checkParams(ctx)) return;

        if (serviceConnection != null) {
            try {
                ctx.unbindService(serviceConnection);
            } catch (Exception e) {
                Log.d(TAG, e.getMessage());
            }

            serviceConnection = null;
        }
    }

    /**
     * 터치엔MGUARD 서비스에 서명과 인증서를 포함한 데이터를 전달하여 서비스 제어 및 기기 정보 수집을 요청한다.<br>
     * [참고] {@link #sendRequest(String, String, MGuardCallbackListener) sendRequest(String, String, MGuardCallbackListener)}에 서명과 인증서를 추가한 형태이다.
     * @param keyIndex 키 index.
     * @param data 전달할 데이터.
     * @param signature 데이터에 대한 서명.
     * @param cert 인증서.
     * @param listener 서비스 호출 결과를 전달한다.
     * @return -10000 : 연결된 서비스 없음
     */
    public int sendSignedRequest(String keyIndex, String data, String signature, String cert, MGuardCallbackListener listener) {

        if (serviceConnection != null) {
            return serviceConnection.sendSignedRequest(keyIndex, data, signature, cert, listener);
        } else {
            return -10000;
        }
    }

    /**
     * 회사키 변경.
     * @param companyKey companyKey.
     */
    public void setCompanyKey(String companyKey) {
        this.companyKey = companyKey;

        if (serviceConnection != null && companyKey != null && companyKey.length() > 0) {
            serviceConnection.setCompanyKey(companyKey);
        }
    }

    void setState(int st) {
        state = st;
    }

    int getState() {
        return state;
    }

    /**
     * 더 이상 지원하지 않으며 항상 -10000을 반환한다.
     *
     * @param params 구분 값
     *
     * @return 결과 값
     *
     */
    @Deprecated
    public int getLegacyStatus(String params) {
        return -10000;
    }

    /**
     * 더 이상 지원하지 않으며 항상 -10000을 반환한다.
     *
     * @return 결과 값
     */
    @Deprecated
    public int getLegacyStatusNoArg() {
        return -10000;
    }

    /**
     * 더 이상 지원하지 않으며 항상 -10000을 반환한다.
     *
     * @param key 키값
     *
     * @return 결과 값
     */
    @Deprecated
    public int getLegacyStatusWithKey(String key) {
        return -10000;
    }

    @Deprecated
    public void initDeprecated(String url, MGuardConnectionListener listner) {

        init(context, url, listner);
    }

    @Deprecated
    public void requestPolicy(int policyId, MGuardCallbackListener listener) {
        if (!Util.checkParams(policyId, listener)) return;

        if (serviceConnection != null) {
            serviceConnection.requestPolicy(packageName, policyId, listener);
        } else {
            listener.onResult(-10000, "");
        }
    }

    /**
     * init.
     */
    public void init(Context ctx, String url, MGuardConnectionListener listener) {
        connect(ctx, url, listener, null);
    }

    /**
     * 터치엔MGUARD 서비스에 연결한다.
     * @param ctx current context.
     * @param url serverURL;
     * @param listener service connection callback.
     * @param pkg 터치엔MGUARD 패키지명 (비어 있으면 기존 값 사용).
     */
    public void connect(Context ctx, String url, MGuardConnectionListener listener, String pkg) {
        if (!Util.checkParams(ctx, url, listener)) return;

        if (pkg != null && pkg.length() > 0) {
            mGuardPackageName = pkg;
        }

        packageName = ctx.getPackageName();

        if (serviceConnection != null) {
            unbindService(ctx);
        }

        // new connection
        serviceConnection = new RemoteMDMServiceConn(listener);

        // set company key
        if (companyKey != null && companyKey.length() > 0) {
            serviceConnection.setCompanyKey(companyKey);
        }

        Log.d(TAG, "MDMAPI init alloc RemoteMDMServiceConn");

        serverUrl = url;

        Log.d(TAG, "MDMAPI RS_MDM_Init:: serverUrl: " + serverUrl);

        // 터치엔MGUARD 미설치시
        if (!Util.isPackageInstalled(ctx, mGuardPackageName)) {
            listener.onConnectResult(-100);
            return;
        }

        // service bind.
        try {
            Intent serviceIntent = new Intent().setAction(serviceAction);
            serviceIntent.setPackage(mGuardPackageName);

            ctx.bindService(serviceIntent, serviceConnection, Context.BIND_AUTO_CREATE);
        } catch (Exception e) {
            e.printStackTrace();
            listener.onConnectResult(-1);
        }
    }

    /**
     * 터치엔MGUARD 서비스에 연결한다.
     * @param ctx current context.
     * @param url Server Url 설정.
     * @param installKey 다운로드하기 위한 key.
     * @param listener service connection callback 함수.
     */
    public void initWithKey(Context ctx, String url, String installKey, MGuardConnectionListener listener) {
        this.installKey = installKey;

        init(ctx, url, listener);
    }

    /**
     * 터치엔MGUARD 서비스에 연결한다.
     * @param ctx current context.
     * @param url Server Url 설정.
     * @param mGuardPkg mGuardPkg 패키지명.
     * @param installKey 다운로드하기 위한 key.
     * @param listener service connection callback 함수.
     */
    public void initWithKeyAndPackage(Context ctx, String url, String installKey, MGuardConnectionListener listener, String mGuardPkg) {
        this.installKey = installKey;

        connect(ctx, url, listener, mGuardPkg);
    }

    /**
     * 터치엔MGUARD SDK의 버전.
     * @return 결과 값.
     */
    public String getVersion() {
        return SDK_VERSION;
    }

    /**
     * mGuard 상태보고 요청한다.
     */
    public void reportStatus(MGuardCallbackListener listener) {
        if (!Util.checkParams(listener)) return;

        if (serviceConnection != null) {
            serviceConnection.reportStatus(listener);
        } else {
            listener.onResult(-10000, "");
        }
    }

    /**
     * mGuard 서비스 등록 여부를 확인한다.
     * @param listener service 요청에 대한 결과값을 전달한다.
     * @return <br> -1(잘못된 인자); -10000(연결된 서비스 없음)
     */
    public int checkRegistration(MGuardCallbackListener listener) {
        if (!Util.checkParams(listener)) return -1;

        if (serviceConnection != null) {
            return serviceConnection.checkRegistration(listener);
        } else {
            return -10000;
        }
    }

    /**
     * 터치엔MGUARD 서비스에 상태 정보를 요청한다.
     */
    public void fetchStatus(MGuardCallbackListener listener) {
        if (!Util.checkParams(listener)) return;

        if (serviceConnection != null) {
            serviceConnection.fetchStatus(listener);
        } else {
            listener.onResult(-10000, "");
        }
    }

    /**
     * 다운로드 주소의 접근 가능 여부를 확인한다.
     * @param urlFilepath 서버 주소
     * @param listener service 요청에 대한 결과값을 전달한다.
     */
    public void downloadFile(final String urlFilepath, final MGuardCallbackListener listener) {
        if (!Util.checkParams(listener)) return;
        if (urlFilepath == null || urlFilepath.length() < 1) {
            listener.onResult(-10001, "serverUrl is empty.");

            return;
        }

        // Server 시스템 파일이 있는 다운로드 주소
        final String serverFullUrl = buildDownloadUrl(urlFilepath, companyKey);
        Thread th = new Thread(new Runnable() {
            @Override
            public void run() {
                boolean res = DownloadProcessor.isUrlAvailable(serverFullUrl);
                listener.onResult(res ? 0 : -1, serverFullUrl);
            }
        });
        th.start();
    }

    /**
     * 업무 앱 버전 체크, 필요 시 최신 앱을 다운로드한다.
     * @param arg 추가적인 정보
     * @param listener 서비스 요청 결과를 전달한다.
     */
    public int checkUpdate(String arg, final MGuardCallbackListener listener, final Activity act, final boolean isDownload) {
        if (serviceConnection != null) {
            return serviceConnection.checkUpdate(arg, new MGuardCallbackListener() {
                @Override
                public void onResult(int code, String value) {
                    if (code == 0) {
                        listener.onResult(code, "최신 버전 업무 앱 입니다.");
                    } else if (code == -202) {
                        if (isDownload) {
                            String strInstallUrl = "";
                            String appNm = "";
                            try {
                                JSONObject json = new JSONObject(value);
                                strInstallUrl = json.getString("appInstallUrl");
                                appNm = json.getString("appNm");
                                Log.d(TAG, "strInstallUrl " + strInstallUrl);
                            } catch (Exception e) {
                                listener.onResult(-1, "서버와 접속이 원활하지 않습니다.");
                                return;
                            }
                            downloadStoreApp(act, appNm, strInstallUrl, new FileDownloadProgressListener() {
                                @Override
                                public void onFailure() {
                                    Handler handler = new Handler(Looper.getMainLooper());
                                    handler.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            listener.onResult(-1, "업무 앱 다운로드를 실패 하였습니다.");
                                        }
                                    });
                                }

                                @Override
                                public void onSuccess() {
                                    Handler handler = new Handler(Looper.getMainLooper());
                                    handler.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            listener.onResult(0, "업무 앱 다운로드를 완료 하였습니다.");
                                        }
                                    });
                                }
                            });
                        } else {
                            listener.onResult(code, "최신 버전 앱이 아닙니다.");
                        }
                    } else {
                        listener.onResult(code, value);
                    }
                }
            });
        }
        return -10000;
    }

    /**
     * 현재 로그인 상태 확인
     */
    public int getLoginStatus() {
        if (serviceConnection != null) {
            return serviceConnection.queryLoginState();
        } else {
            return -10000;
        }
    }

    /**
     * 인증
     * @param param 추가적인 정보
     * @param listener 서비스 요청 결과를 전달한다.
     */
    public void authenticate(String param, String arg, MGuardCallbackListener listener) {
        if (param == null) {
            param = "";
        }

        if (!Util.checkParams(param, packageName, listener)) return;

        int result = -1;
        if (serviceConnection != null) {
            result = serviceConnection.authenticateFido(param, packageName, arg, listener);
        } else {
            listener.onResult(-10000, "");
        }
        Log.d(TAG, "Fido Auth Result : " + result);
    }

    /**
     * 로그인 상태에서 FIDO 등록을 요청한다.
     * @param listener 서비스 요청 결과를 전달한다.
     */
    @Deprecated
    public void registerFido(final MGuardCallbackListener listener) {
        if (!Util.checkParams(listener)) return;

        if (serviceConnection != null) {
            int isLoginResult = serviceConnection.queryLoginState();
            Log.d(TAG, "RS_MDM_FidoGoRegister:: 로그인 유무 체크: " + isLoginResult);

            if (isLoginResult != 0) { // 로그인 안된 상태
                listener.onResult(MDMResultCode.RESULT_NOT_LOGGED_IN, "로그인 되어 있지 않음");
            } else { // 로그인 된 상태
                this.serviceConnection.registerFido(listener);
            }
        } else {
            listener.onResult(-10000, "");
        }
    }

    /**
     * 구성 정의 적용 요청
     * @param map 구성 정의.
     * @param listener 서비스 요청 결과를 전달한다.
     */
    public void sendRestrictions(final Map<Restrict.Key, Restrict.Value> map, final MGuardCallbackListener listener) {
        if (serviceConnection != null) {
            serviceConnection.sendRestrictions(packageName, Restrict.toRaw(map), listener);
        } else {
            if (listener != null) {
                listener.onResult(-10000, null);
            }
        }
    }

    /**
     * FIDO 초기화를 요청한다.
     * @param arg 추가적인 정보
     * @param listener 서비스 요청 결과를 전달한다.
     */
    public void initFido(String arg, MGuardCallbackListener listener) {
        if (!Util.checkParams(packageName, listener)) return;

        int result = 0;
        if (serviceConnection != null) {
            result = serviceConnection.fetchFidoPattern(packageName, arg, listener);
        } else {
            listener.onResult(-10000, "");
        }
        Log.d(TAG, "Fido Init Result : " + result);
    }

    /**
     * 저장된 context로 mGuard 의 ui를 실행한다.
     */
    @Deprecated
    public int launchMGuard() {
        return launchMGuard(context);
    }

    /**
     * mGuard 의 ui를 실행한다.
     * @param ctx current context.
     */
    public int launchMGuard(Context ctx) {
        if (!Util.checkParams(ctx)) return -1;

        if (serviceConnection != null) {
            Intent mintent = ctx.getPackageManager().getLaunchIntentForPackage(mGuardPackageName);
            if (mintent == null) return -10000;
            ctx.startActivity(mintent);
            return 0;
        } else {
            return -10000;
        }
    }

    /**
     * mGuard MDM에 최신 등록정보 요청한다.
     * @param listener service 요청에 대한 결과값을 전달한다.
     */
    public void requestInfo(MGuardCallbackListener listener) {
        if (serviceConnection != null) {
            serviceConnection.requestInfo(listener);
        } else {
            if (listener != null) listener.onResult(-10000, null);
        }
    }

    /**
     * 사용자 정보를 mGuard 에 전달한다.
     * @param id 사용자 id.
     * @param passwd 비밀번호.
     * @param phoneNum 단말번호.
     * @param additional 추가 정보.
     * @param listener 콜백 함수.
     */
    public void enroll(String id, String passwd, String phoneNum, String additional, MGuardCallbackListener listener) {

        if (serviceConnection != null) {
            serviceConnection.startRegistration(id, passwd, phoneNum, additional, listener);
        } else {
            listener.onResult(-10000, "");
        }
    }

    /**
     * mGuard 설치, 로그인, 루팅 여부를 확인한다.
     * @param ctx current context.
     * @param listener service 요청에 대한 결과값을 전달한다.
     * @see #init(Context, String, MGuardConnectionListener)
     */
    public void checkEnvironment(Context ctx, MGuardCallbackListener listener) {
        if (!Util.checkParams(ctx, listener)) return;

        if (serviceConnection != null) {
            // MDM 설치유무 체크
            boolean isInstalled = Util.isPackageInstalled(ctx, mGuardPackageName);
            Log.d(TAG, "RS_MDM_CheckList:: MDM 설치유무 체크: " + isInstalled);

            if (!isInstalled) {
                listener.onResult(MDMResultCode.RESULT_NOT_INSTALLED, "");
                return;
            }

            // 로그인 유무 체크
            int isLoginResult = serviceConnection.queryLoginState();
            Log.d(TAG, "RS_MDM_CheckList:: 로그인 유무 체크: " + isLoginResult);

            if (isLoginResult != 0) { // 로그인 안된 상태
                listener.onResult(MDMResultCode.RESULT_NOT_LOGGED_IN, "");
                return;
            }

            // 서비스 루팅 유무 체크
            int isRootingResult = serviceConnection.checkRooting();
            Log.d(TAG, "RS_MDM_CheckList:: MDM 루팅유무 체크: " + isRootingResult);

            if (isRootingResult == MDMResultCode.RESULT_ROOTED) {
                listener.onResult(MDMResultCode.RESULT_ROOTED, "");
                return;
            }

            // 올바른 결과 반환
            this.serviceConnection.checkEnvironment(listener);
        } else {
            listener.onResult(-10000, "");
        }

        return;
    }

    /**
     * 저장된 context로 mGuard 설치, 로그인, 루팅 여부를 확인한다.
     * @param listener service 요청에 대한 결과값을 전달한다.
     * @see #init(Context, String, MGuardConnectionListener)
     */
    @Deprecated
    public void checkEnvironment(MGuardCallbackListener listener) {
        checkEnvironment(context, listener);
    }
}
