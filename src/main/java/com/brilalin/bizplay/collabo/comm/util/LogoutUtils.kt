/*
 * Ends a signed-in session and sends the user back to a login screen. The entry points logout,
 * logoutDbf and logoutHec each run commonLogoutProcess. That process captures the user id,
 * registration time and push token, wipes local message files, counters, badge and preferences,
 * and then chains a push-token delete request into a logout request; either outcome of the logout
 * request finishes the activity's task affinity. Each of these entry points then opens the login
 * or walkthrough screen in a cleared task, with extras saying why the session ended. logoutByPush
 * skips the cleanup and only opens the screen. Every step catches and logs its own exceptions.
 */
package com.brilalin.bizplay.collabo.comm.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.core.app.ActivityCompat
import com.brilalin.bizplay.collabo.Collabo
import com.brilalin.bizplay.collabo.LoginByAll
import com.brilalin.bizplay.collabo.Walkthroughs
import com.brilalin.bizplay.collabo.comm.conf.Conf
import com.brilalin.bizplay.collabo.comm.pref.BizPref
import com.brilalin.bizplay.collabo.retrofit.flow.FlowApiUtils
import com.brilalin.bizplay.collabo.retrofit.flow.callback.FlowDisposableSingleObserverCallback
import com.brilalin.bizplay.collabo.retrofit.flow.callback.FlowDisposableSingleObserverListener
import com.brilalin.bizplay.collabo.retrofit.flow.data.REQUEST_COLABO2_FCM_PUSH_D001
import com.brilalin.bizplay.collabo.retrofit.flow.data.REQUEST_COLABO2_LOGOUT_R001
import com.brilalin.sws.comm.debug.PrintLog
import java.io.File

/**
 * Holds no instance state; every member lives in the companion, reached from Java through the
 * INSTANCE or instance field.
 */
class LogoutUtils {
    companion object {
        /** The companion, as callers reach it (LogoutUtils.INSTANCE / instance). */
        @JvmField val INSTANCE = this
        @JvmField val instance = this


        /**
         * The user id, registration time and FCM token are read first, because initConfigSetting
         * later clears the preferences they come from; the captured values are passed on to the
         * server requests. An exception here stops the remaining steps but is only logged, so the
         * calling entry point still goes on to open the login screen.
         */
        private fun commonLogoutProcess(activity: Activity, context: Context, collabo: Collabo) {
            PrintLog.printSingleLog("sds", "LogoutUtils // commonLogoutProcess //  ")
            try {
                val config = BizPref.Config.instance
                val userId = config.getUserId(context)
                val rgsnDttm = config.getRgsnDttm(context)
                val pushId: String? = config.getFcmToken(context)

                // Local files and settings are wiped before any network call, so the device is
                // cleaned even if the server requests fail.
                deleteMessageFiles(context)
                initConfigSetting(activity, collabo)

                requestDeleteFcmPush(context, userId, rgsnDttm, pushId, activity)

            } catch (e: Exception) { PrintLog.printException(e) }
        }

        /**
         * Removes the two chat queue files in the app's internal files directory, so no queued or
         * failed messages of this user stay on the device; a missing file is skipped and the
         * result of delete is ignored.
         */
        private fun deleteMessageFiles(context: Context) {
            PrintLog.printSingleLog("sds", "LogoutUtils // initChattingMessage //  ")
            try  {
                // 실패한 메세지 테이블 삭제
                val filePathFail = context.filesDir.toString() + File.separator + "failMessage.dat"
                val failFile = File(filePathFail)
                if(failFile.exists()) {
                    failFile.delete()
                }

                // 보내고있는 메세지 테이블 삭제
                val filePathSending = context.filesDir.toString() + File.separator + "sendingMessage.dat"
                val sendingFile = File(filePathSending)
                if(sendingFile.exists()) {
                    sendingFile.delete()
                }
            } catch (e: Exception) { PrintLog.printException(e) }
        }

        /**
         * Receives the activity as its context. bizUrl is captured before the wipe below, so the
         * debug-only restore at the end has a value to write back.
         */
        private fun initConfigSetting(context: Context, collabo: Collabo) {
            PrintLog.printSingleLog("sds", "LogoutUtils // initConfigSetting // ")
            try  {
                val config = BizPref.Config.instance
                val bizUrl = config.getBizUrlWithGateway(context)

                // In-memory counters on the Collabo object are reset before the badge and the
                // stored preferences are cleared.
                collabo.resetCounts()
                collabo.setEnabledFlag(true)
                collabo.setVisibleCount(0)
                // 뱃지 초기화
                UIUtils.setBadgeCount(context, "0")
                // 이전 설정 잔재 초기화
                BizPref.clearAllData(context)
                config.resetAll(context)

                // 초기화 후에도 기존 주소를 유지
                if (Conf.debugBuild) config.setBizUrl(context, bizUrl)
            } catch (e: Exception) { PrintLog.printException(e) }
        }

        /**
         * With a null or empty token, the push-delete call is skipped and the logout request goes
         * out directly. Otherwise the delete request runs first, and the logout request follows
         * from both its success and its failure callback, so a failed token removal never blocks
         * the server logout.
         */
        private fun requestDeleteFcmPush(context: Context, userId: String, rgsnDttm: String, pushId: String?, activity: Activity) {
            try {
                PrintLog.printSingleLog("sds", "LogoutUtils // requestDeleteFcmPush // pushId >> $pushId")
                if (pushId.isNullOrEmpty()) {
                    requestLogout(context, userId, rgsnDttm, activity)
                } else {
                    FlowApiUtils.requestFlowApiSingle(context, REQUEST_COLABO2_FCM_PUSH_D001(userId, rgsnDttm, pushId))
                        .subscribeWith(FlowDisposableSingleObserverCallback(object: FlowDisposableSingleObserverListener {
                            override fun onResponse(response: String) {
                                PrintLog.printSingleLog("sds", "LogoutUtils // requestDeleteFcmPush // onSuccess // response >> $response ")
                                requestLogout(context, userId, rgsnDttm, activity)
                            }
                            override fun onFailure(message: String) {
                                PrintLog.printSingleLog("sds", "LogoutUtils // requestDeleteFcmPush // onFailure // message >> $message ")
                                requestLogout(context, userId, rgsnDttm, activity)
                            }
                        }, null))
                }
            } catch (e: Exception) { PrintLog.printException(e) }
        }

        /**
         * Both outcomes end with finishAffinity on the passed activity. This closes that activity
         * and the activities below it in the same task that share its affinity. The response body
         * is only logged.
         */
        private fun requestLogout(context: Context, userId: String, rgsnDttm: String, activity: Activity) {
            try {
                PrintLog.printSingleLog("sds", "LogoutUtils // requestLogout // ")
                FlowApiUtils.requestFlowApiSingle(context, REQUEST_COLABO2_LOGOUT_R001(userId, rgsnDttm))
                    .subscribeWith(FlowDisposableSingleObserverCallback(object:FlowDisposableSingleObserverListener{
                        override fun onResponse(response: String) {
                            PrintLog.printSingleLog("sds", "LogoutUtils // requestLogout // onSuccess // response >> $response ")
                            ActivityCompat.finishAffinity(activity)
                        }

                        override fun onFailure(message: String) {
                            PrintLog.printSingleLog("sds", "LogoutUtils // requestLogout // onFailure // message >> $message ")
                            ActivityCompat.finishAffinity(activity)
                        }

                    }, null))
            } catch (e: Exception) { PrintLog.printException(e) }
        }

        /**
         * Chooses Walkthroughs for debug, enterprise or custom builds and LoginByAll otherwise;
         * the custom-build case appears only in this launcher. NEW_TASK is needed because an
         * application context starts the activity, and CLEAR_TASK empties the old task so Back
         * cannot return to signed-in screens. An empty logoutGb adds no reason extras. "M" gives
         * OTHER_DEVICE_LOGOUT true and FORCED_LOGOUT false, and any other non-empty code, for
         * example "A", gives the reverse.
         */
        private fun startLoginActivityForLogout(context: Context, logoutGb: String) {
            try {
                PrintLog.printSingleLog("sds", "LogoutUtils // startLoginActivity // logoutGb.isNotEmpty() >> ${logoutGb.isNotEmpty()} ")
                val intent = if(Conf.debugBuild || Conf.enterpriseBuild || Conf.customBuild) Intent(context, Walkthroughs::class.java)
                else Intent(context, LoginByAll::class.java)

                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                intent.putExtra("ISLEAVE", false)

                if(logoutGb.isNotEmpty()) {
                    intent.putExtra("FORCED_LOGOUT", logoutGb != "M")
                    intent.putExtra("OTHER_DEVICE_LOGOUT", logoutGb == "M")
                }
                context.startActivity(intent)
            } catch (e: Exception) { PrintLog.printException(e) }
        }

        /**
         * Uses the same cleared-task launch as the regular logout, without the custom-build case.
         * It sets DBFI_LOGOUT and DB_TIME_OUT and marks the logout as not from another device.
         */
        private fun startLoginActivityForDbfi(context: Context) {
            PrintLog.printSingleLog("sds", "LogoutUtils // startLoginActivity // ")
            try {
                val intent=if(Conf.debugBuild || Conf.enterpriseBuild) Intent(context, Walkthroughs::class.java)
                else Intent(context, LoginByAll::class.java)

                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                intent.putExtra("ISLEAVE", false)
                intent.putExtra("DBFI_LOGOUT", true)
                intent.putExtra("OTHER_DEVICE_LOGOUT", false)
                intent.putExtra("DB_TIME_OUT", true)
                context.startActivity(intent)
            } catch (e: Exception) { PrintLog.printException(e) }
        }

        /**
         * Opens the login screen with HEC_TIME_OUT set; unlike the other launchers, it logs
         * failures under this class's canonical name.
         */
        private fun startLoginActivityForHec(context: Context) {
            PrintLog.printSingleLog("sds", "LogoutUtils // startLoginActivity // ")
            try {
                val intent= if(Conf.debugBuild ||  Conf.enterpriseBuild) Intent(context, Walkthroughs::class.java)
                else Intent(context, LoginByAll::class.java)

                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                intent.putExtra("ISLEAVE", false)
                intent.putExtra("OTHER_DEVICE_LOGOUT", false)
                intent.putExtra("HEC_TIME_OUT", true)
                context.startActivity(intent)
            } catch (e: Exception) {
                PrintLog.printException(LogoutUtils::class.java.canonicalName, e)
            }
        }

        /**
         * LOGOUT is sent as the string "Y" rather than a boolean. The two reason flags are always
         * opposite: isOtherDeviceLogin true gives OTHER_DEVICE_LOGOUT true and FORCED_LOGOUT
         * false.
         */
        private fun startLoginActivityForPush(context: Context, isOtherDeviceLogin: Boolean) {
            PrintLog.printSingleLog("sds", "LogoutUtils // startLoginActivityPush // ")
            try {
                val intent = if(Conf.debugBuild || Conf.enterpriseBuild) Intent(context, Walkthroughs::class.java)
                else Intent(context, LoginByAll::class.java)

                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                intent.putExtra("LOGOUT", "Y")
                intent.putExtra("ISLEAVE", false)
                intent.putExtra("FORCED_LOGOUT", !isOtherDeviceLogin)
                intent.putExtra("OTHER_DEVICE_LOGOUT", isOtherDeviceLogin)

                context.startActivity(intent)
            } catch (e: Exception) { PrintLog.printException(e) }
        }

        @JvmOverloads
        fun logout(activity: Activity, collabo: Collabo, logoutGb: String = "") {
            PrintLog.printSingleLog("sds", "LogoutUtils // logout // logoutGb >> $logoutGb ")
            val context = activity.applicationContext
            commonLogoutProcess(activity, context, collabo)
            startLoginActivityForLogout(activity.applicationContext, logoutGb)
        }

        /**
         * Only starts the login screen; it clears no files, preferences or counters and sends no
         * server request.
         */
        fun logoutByPush(context: Context, isOtherDeviceLogin: Boolean) {
            PrintLog.printSingleLog("sds", "LogoutUtils // logoutByPush //  ")
            startLoginActivityForPush(context, isOtherDeviceLogin)
        }

        /**
         * Runs the same cleanup as logout, followed by the DBFI launcher.
         */
        fun logoutDbf(activity: Activity, collabo: Collabo) {
            PrintLog.printSingleLog("sds", "LogoutUtils // logoutDbf //  ")
            val context = activity.applicationContext
            commonLogoutProcess(activity, context, collabo)
            startLoginActivityForDbfi(activity.applicationContext)
        }

        /**
         * Runs the same cleanup as logout, followed by the HEC launcher.
         */
        fun logoutHec(activity: Activity, collabo: Collabo) {
            PrintLog.printSingleLog("sds", "LogoutUtils // logoutHEC //  ")
            val context = activity.applicationContext
            commonLogoutProcess(activity, context, collabo)
            startLoginActivityForHec(activity.applicationContext)
        }
    }
}
