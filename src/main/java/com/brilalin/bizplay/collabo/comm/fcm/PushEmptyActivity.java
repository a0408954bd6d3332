/*
 * Handles the opening of a push notification by routing the intent's extras and then finishing
 * itself. If the root activity of the most recent task has push in its name, it either logs out on
 * an expired session or starts NewIntroduce with the push extras. Otherwise, an empty saved user
 * id also sends the extras to NewIntroduce in a fresh task. For a logged-in user the push goes to
 * PushUtils, as a chat room when _room_srno is set or as post parameters when it is not. A
 * Firebase Analytics select-content event is logged afterwards.
 */
package com.brilalin.bizplay.collabo.comm.fcm;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.brilalin.bizplay.collabo.Collabo;
import com.brilalin.bizplay.collabo.NewIntroduce;
import com.brilalin.bizplay.collabo.comm.conf.Conf;
import com.brilalin.bizplay.collabo.comm.pref.BizPref;
import com.brilalin.bizplay.collabo.comm.ui.BaseActivity;
import com.brilalin.bizplay.collabo.comm.util.CommonUtil;
import com.brilalin.bizplay.collabo.comm.util.ErrorUtils;
import com.brilalin.bizplay.collabo.comm.util.FormatUtil;
import com.brilalin.bizplay.collabo.comm.util.LogoutUtils;
import com.brilalin.bizplay.collabo.ga.GAUtils;
import com.brilalin.bizplay.collabo.retrofit.flow.data.FUNC_DEPLOY_LIST;
import com.brilalin.sws.comm.debug.PrintLog;

import java.util.List;

public class PushEmptyActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        try {

            ActivityManager am = (ActivityManager)getSystemService(Context.ACTIVITY_SERVICE);
            // Up to five tasks are fetched but only the first, the most recent, is read; an empty
            // list throws here, and the catch then shows an error instead of finishing.
            List<ActivityManager.RunningTaskInfo> taskInfo = am.getRunningTasks(5);
            ComponentName compName = taskInfo.get(0).baseActivity;


            PrintLog.printSingleLog("PUSH", "list.get(0).baseActivity : " + taskInfo.get(0).baseActivity);
            PrintLog.printSingleLog("PUSH", "list.get(0).topActivity : " + taskInfo.get(0).topActivity);
            PrintLog.printSingleLog("PUSH", "list.get(0).numActivities : " + taskInfo.get(0).numActivities);

            // The short class name is lowercased first, so any root activity with push in its
            // name, this class included, takes this branch.
            if (compName.getShortClassName().toLowerCase().contains("push")) {
                PrintLog.printSingleLog("PUSH", "PushEmptyActivity (0) : " + taskInfo.get(0).baseActivity);
                // TIME OUT CHECK
                FUNC_DEPLOY_LIST deploy_list = CommonUtil.parseDeployList(BizPref.Config.INSTANCE.getFuncDeployList(this));
                // The DBF check runs only when Conf.dbfiBuild is set; the HEC check needs
                // HEC_MOBILE_SESSIONOUT set and HEC_MOBILE_SESSIONOUT_EXCEPT empty in the deploy
                // list.
                if(Conf.dbfiBuild && isSessionTimedOut(SESSION_TIME_OUT_COMPANY.DBF)){
                    logoutAfterDbfTimeout();
                } else if( !TextUtils.isEmpty(deploy_list.getHEC_MOBILE_SESSIONOUT()) && TextUtils.isEmpty(deploy_list.getHEC_MOBILE_SESSIONOUT_EXCEPT()) &&
                        isSessionTimedOut(SESSION_TIME_OUT_COMPANY.HEC)) {
                    logoutAfterHecTimeout();
                } else {

                    Intent i = new Intent(this, NewIntroduce.class);
                    // Copies every extra of the notification intent onto the new intent.
                    i.putExtras(getIntent());
                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(i);
                }
            } else {

                // An empty saved user id starts NewIntroduce in a new, cleared task instead of
                // passing the push to PushUtils.
                if (BizPref.Config.INSTANCE.getUserId(this).equals("")) {
                    PrintLog.printSingleLog("PUSH", "PushEmptyActivity (1) : " + taskInfo.get(0).baseActivity);
                    Intent i = new Intent(this, NewIntroduce.class);
                    i.putExtras(getIntent());
                    i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(i);
                } else {
                    PrintLog.printSingleLog("PUSH", "PushEmptyActivity (2) : " + taskInfo.get(0).baseActivity);
                    PrintLog.printSingleLog("PUSH", "is room srno ? " + getIntent().hasExtra("_room_srno"));
                    // Needs the extra both present and non-empty; an empty _room_srno is handled
                    // as a post push.
                    if (getIntent().hasExtra("_room_srno") && !TextUtils.isEmpty(getIntent().getStringExtra("_room_srno"))) {
                        PrintLog.printSingleLog("PUSH", "chatting noti !!!");
                        new PushUtils().handleRoomIntent(this, getIntent());
                    } else {
                        PrintLog.printSingleLog("PUSH", "post noti !!!");
                        new PushUtils().handlePushParams(this, getIntent());
                    }

                }
            }

            // finish() does not end onCreate, so the analytics event below is still logged; it is
            // skipped only when an earlier step throws.
            finish();

            Bundle bundle = new Bundle();
            bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, GAUtils.getActivityScreenName(this));
            bundle.putString(FirebaseAnalytics.Param.ITEM_ID, GAUtils.getActivityScreenName(this));

            FirebaseAnalytics.getInstance(this).logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle);

        } catch(Exception e) {
            ErrorUtils.showError(this, "오류가 발생하였습니다", e);
        }


    }


    private void logoutAfterDbfTimeout(){
        // Suppression is switched on before the logout call, in the same order as the HEC logout
        // below.
        Collabo.enableSuppression();
        LogoutUtils.INSTANCE.logoutDbf(this, getCollabo());

    }
    private void logoutAfterHecTimeout() {
        Collabo.enableSuppression();
        LogoutUtils.INSTANCE.logoutHec(this, getCollabo());
    }

    /**
     * Returns false when either the login type or the last login date is empty; otherwise
     * FormatUtil judges the last login date against the given company's rule, and any other enum
     * value gives false.
     */
    private boolean isSessionTimedOut(SESSION_TIME_OUT_COMPANY sessionTimeOutCompany){
        if(TextUtils.isEmpty(BizPref.Config.INSTANCE.getLoginType(this))){
            return false;
        }
        if(TextUtils.isEmpty(BizPref.Config.INSTANCE.getLastLoginDate(this))){
            return false;
        }
        String lastLoginDate = BizPref.Config.INSTANCE.getLastLoginDate(this);
        if(SESSION_TIME_OUT_COMPANY.DBF==sessionTimeOutCompany){
            return FormatUtil.isDbfSessionExpired(lastLoginDate);
        }else if(SESSION_TIME_OUT_COMPANY.HEC==sessionTimeOutCompany){
            return FormatUtil.isHecSessionExpired(lastLoginDate);
        }
        return false;
    }
}
