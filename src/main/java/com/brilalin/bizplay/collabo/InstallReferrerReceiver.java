package com.brilalin.bizplay.collabo;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.brilalin.bizplay.collabo.comm.pref.BizPref;
import com.brilalin.bizplay.collabo.comm.util.ErrorUtils;
import com.brilalin.sws.comm.debug.PrintLog;

/**
 * 설치 유입 채널 적용 클래스
 */
public class InstallReferrerReceiver extends BroadcastReceiver {

    /**
     * Handles the Play install-referrer broadcast. It marks the app as freshly installed and, when
     * the referrer text has no "utm_" marker, treats that text as an invitation: it saves it in
     * preferences and sets it as the application's current room id. Any exception is logged and
     * reported, not thrown.
     */
    static final String ACTION_INSTALL_REFERRER = "com.android.vending.INSTALL_REFERRER";
    String referrer = "";

    @Override
    public void onReceive(Context context, Intent intent) {

        try {

            if (ACTION_INSTALL_REFERRER.equals(intent.getAction())) {

                BizPref.Config.INSTANCE.setFirstInstall( context, true );

                if(intent.hasExtra("referrer")) {
                    Bundle extras = intent.getExtras();
                    referrer = extras.getString("referrer");
                    if(!TextUtils.isEmpty(referrer)) {
                        // A referrer such as "utm_source=store" is ignored, while one such as
                        // "abc123" is stored whole as both the invite referrer and the room id.
                        if(referrer.indexOf("utm_") == -1) // 확인 되지 않은 url 수신
                        {
                            BizPref.Config.INSTANCE.setLoginByInvite( context, true );
                            BizPref.Config.INSTANCE.setLoginByInviteReferrer( context, referrer );
                            ((Collabo)context.getApplicationContext()).setCurrentRoomId(referrer);
                        }
                    }
                }
            }

        } catch (Exception e) {
            PrintLog.printException(e);
            ErrorUtils.logException(e);
        }
    }
}
