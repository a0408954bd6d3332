/*
 * Stores app settings as string, boolean and int values in named tables, one table per nested
 * object (Device, Tutorial, Config, Push, AllFilter, ProjectFilter), each passing its own table
 * name to the helpers inherited from Pref. Because the table name is part of every lookup, the
 * same key string in two objects, such as DEVICE_ID in Device and Push or FILTER_GB in both
 * filters, holds two independent values. Getters return a per-key default until a setter stores
 * something. A few Config values are AES-encoded through AES256Util, either with the fixed key
 * from getAesKey or with the decoded CUR_TIME text, so setCurTime has to run before setUserId and
 * setRgsnDttm. There are two reset paths: clearAllData wipes whole tables but keeps the language
 * choice and, in dbfi builds, the two channel ids; Config.resetAll rewrites chosen keys and needs
 * a BaseActivity.
 */
package com.brilalin.bizplay.collabo.comm.pref

import android.app.Activity
import android.app.NotificationManager
import android.content.Context
import android.text.TextUtils
import com.brilalin.bizplay.collabo.Collabo
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.comm.conf.Conf
import com.brilalin.bizplay.collabo.comm.fcm.FlowNotificationManager
import com.brilalin.bizplay.collabo.comm.ui.BaseActivity
import com.brilalin.bizplay.collabo.comm.util.AES256Util
import com.brilalin.bizplay.collabo.comm.util.UIUtils
import com.brilalin.bizplay.collabo.retrofit.flow.FlowRetrofit
import com.brilalin.sws.comm.debug.PrintLog
import com.brilalin.sws.comm.pref.Pref

/**
 * The outer class holds no state of its own; it only hosts the companion reset function and the
 * nested setting objects.
 */
class BizPref: Pref() {

    companion object {
        // Clears all stored settings but keeps the language and notification channel choices
        fun clearAllData(context: Context?)
        {
            val config = Config
            // These four reads must happen before clearConfig below. Afterwards the getters would
            // only return defaults, for example "ko" (or "en" in bora builds) for the language and
            // "CHANNEL_NOTI" for the project channel.
            val flowLanguage = config.getFlowLanguage(context)
            val flowLanguageSettingYn = config.getFlowLanguageSettingYn(context)
            // Both channel ids are captured here, but they are written back only in the dbfi
            // branch at the end.
            val projectChannelId = config.getProjectChannelId(context)
            val chattingChannelId = config.getChattingChannelId(context)
            PrintLog.printSingleLog("BizPref", "clear data")
            // clearConfig wipes only the CONFIG table. The SAVE table survives, so the login id
            // remembered by setSaveUserId is kept, and so do the DEVICE and TOTURIAL tables.
            config.clearConfig(context)
            // Push settings and both filter tables go back to their getter defaults. For example,
            // every status and priority filter flag reads "Y" again and PUSH_SNOOZE_START reads
            // "2200".
            Push.clearPush(context)
            AllFilter.clearAllFilter(context)
            ProjectFilter.clearProjectFilter(context)
            // Both of these getters default to true. Writing false right after the clear makes
            // later reads return false instead of true.
            config.setPermissionShow(context, false)
            config.setLoginPermissionActivity(context, false)
            // Restores the language pair captured above. If nothing had been stored, the getter
            // default read before the clear is now written explicitly, so it becomes a stored
            // value.
            config.setFlowLanguage(context, flowLanguage)
            config.setFlowLanguageSettingYn(context, flowLanguageSettingYn)
            // Asks the FlowRetrofit singleton to clear its API service as part of the same reset.
            FlowRetrofit.getInstance().clearApiService()
            // Outside dbfi builds, the notification channels are created again through
            // FlowNotificationManager and the saved ids are not written. In dbfi builds, only the
            // two stored channel ids are put back.
            if (!Conf.dbfiBuild) {
                FlowNotificationManager.createNotificationChannels(context)
            } else {
                config.setProjectChannelId(context, projectChannelId)
                config.setChattingChannelId(context, chattingChannelId)
            }
        }
    }

    /***************************************************************
     * device value
     ***************************************************************/
    object Device : Pref()
    {
        /** The same object, as callers reach it (BizPref.Device.instance, getInstance()). */
        @JvmField val instance = this
        @JvmStatic fun getInstance() = this
        /**
         * Every Device value lives in this table, which is separate from CONFIG. clearAllData and
         * Config.clearConfig therefore leave it untouched.
         */
        private const val deviceTable = "DEVICE"
        /**
         * The stored key is the string "FISRT_YN" exactly as written. Renaming it would make
         * values already saved under it unreachable through getFirstYn.
         */
        private const val FIRST_YN = "FISRT_YN"
        private const val PERMISSION_DIALOG_YN = "PERMISSION_DIALOG_YN"
        private const val PERMISSION_VIEW_YN = "PERMISSION_VIEW_YN"
        private const val DEVICE_ID = "DEVICE_ID"
        private const val DEVICE_ACTIVE_YN = "DEVICE_ACTIVE_YN"

        /**
         * Wipes only the DEVICE table. Being private, it can be reached only from inside Device.
         */
        private fun clearDevice(context: Context): Boolean
        {
            return clearPreferences(context, deviceTable)
        }
        /**
         * Returns "" until setDeviceActiveYn stores something. A null context throws
         * NullPointerException at !! before any lookup; the same holds for every accessor here
         * that is not wrapped in try.
         */
        fun getDeviceActiveYn(context: Context?): String
        {
            return getString(context!!, deviceTable, DEVICE_ACTIVE_YN, "")
        }
        fun setDeviceActiveYn(context: Context?, value: String?)
        {
            setString(context!!, deviceTable, DEVICE_ACTIVE_YN, value)
        }
        /**
         * This is separate from Push.getDeviceId. The same key name lives in the PUSH table, so
         * the two values never mirror each other and clearPush erases only the Push copy.
         */
        fun getDeviceId(context: Context?): String
        {
            return getString(context!!, deviceTable, DEVICE_ID, "")
        }
        fun setDeviceId(context: Context?, value: String?)
        {
            setString(context!!, deviceTable, DEVICE_ID, value)
        }
        /**
         * Defaults to "Y", so a device reads as first-run until setFirstYn stores another value.
         */
        fun getFirstYn(context: Context?): String
        {
            return getString(context!!, deviceTable, FIRST_YN, "Y")
        }
        fun setFirstYn(context: Context?, value: String?)
        {
            setString(context!!, deviceTable, FIRST_YN, value)
        }
        /**
         * Defaults to "Y" when never stored, like getPermissionViewYn below.
         */
        fun getPermissionDialogYn(context: Context?): String
        {
            return getString(context!!, deviceTable, PERMISSION_DIALOG_YN, "Y")
        }
        fun setPermissionDialogYn(context: Context?, value: String?)
        {
            setString(context!!, deviceTable, PERMISSION_DIALOG_YN, value)
        }
        /**
         * Defaults to "Y"; any text given to the setter is stored without normalisation.
         */
        fun getPermissionViewYn(context: Context?): String
        {
            return getString(context!!, deviceTable, PERMISSION_VIEW_YN, "Y")
        }
        fun setPermissionViewYn(context: Context?, value: String?)
        {
            setString(context!!, deviceTable, PERMISSION_VIEW_YN, value)
        }
    }

    /***************************************************************
     * tutorial value
     ***************************************************************/
    object Tutorial : Pref()
    {
        /** The same object, as callers reach it (BizPref.Tutorial.instance, getInstance()). */
        @JvmField val instance = this
        @JvmStatic fun getInstance() = this
        /**
         * The table name is the string "TOTURIAL" as written, and all tutorial flags are kept
         * under that exact name.
         */
        private const val tutorialTable = "TOTURIAL"
        private const val NEXT_DONOT_SHOW_AT_CREATE_COLLABO = "NEXT_DONOT_SHOW_AT_CREATE_COLLABO"
        private const val PARTICIPANT_TOOL_TIP_YN = "PARTICIPANT_TOOL_TIP_YN"
        private const val NEXT_DONOT_SHOW_AT_WRITE_SCHEDULE = "NEXT_DONOT_SHOW_AT_WRITE_SCHEDULE"
        private const val SHOW_COACHMARK_IN_DETAILVIEW = "SHOW_COACHMARK_IN_DETAILVIEW"
        private const val DIRECT_INVITE_PARTICIPANT_POPUP = "DIRECT_INVITE_PARTICIPANT_POPUP"

        /**
         * Resets every tutorial flag to its getter default. clearAllData does not call it, so
         * tutorial flags outlive that reset.
         */
        fun clearTutorial(ctx: Context?): Boolean = clearPreferences(ctx!!, tutorialTable)

        /**
         * Defaults to "N" until setShowCoachmarkInDetailView stores a value.
         */
        fun getShowCoachmarkInDetailView(context: Context?):String {

            return getString(context!!, tutorialTable, SHOW_COACHMARK_IN_DETAILVIEW,"N")
        }
        fun setShowCoachmarkInDetailView(context: Context?, value:String?) {

            setString(context!!, tutorialTable, SHOW_COACHMARK_IN_DETAILVIEW,value)
        }
        /**
         * The two NextDonotShow keys default to "Y". The coach mark, participant tooltip and
         * invite popup keys default to "N".
         */
        fun getNextDonotShowAtWriteSchedule(context: Context?):String {

            return getString(context!!, tutorialTable, NEXT_DONOT_SHOW_AT_WRITE_SCHEDULE,"Y")
        }
        fun setNextDonotShowAtWriteSchedule(context: Context?, value:String?) {

            setString(context!!, tutorialTable, NEXT_DONOT_SHOW_AT_WRITE_SCHEDULE,value)
        }
        /**
         * Defaults to "Y", the same as the write-schedule flag above.
         */
        fun getNextDonotShowAtCreateCollabo(context: Context?):String {

            return getString(context!!, tutorialTable, NEXT_DONOT_SHOW_AT_CREATE_COLLABO,"Y")
        }
        fun setNextDonotShowAtCreateCollabo(context: Context?, value:String?) {

            setString(context!!, tutorialTable, NEXT_DONOT_SHOW_AT_CREATE_COLLABO,value)
        }
        /**
         * Defaults to "N"; the setter stores its text as given.
         */
        fun getParticipantToolTipYn(context: Context?):String {

            return getString(context!!, tutorialTable, PARTICIPANT_TOOL_TIP_YN,"N")
        }
        fun setParticipantToolTipYn(context: Context?, value:String?) {

            setString(context!!, tutorialTable, PARTICIPANT_TOOL_TIP_YN,value)

        }
        /**
         * Defaults to "N" when the popup flag was never written.
         */
        fun getDirectInviteParticipantPopup(context: Context?):String {

            return getString(context!!, tutorialTable, DIRECT_INVITE_PARTICIPANT_POPUP,"N")
        }
        fun setDirectInviteParticipantPopup(context: Context?, value:String?) {

            setString(context!!, tutorialTable, DIRECT_INVITE_PARTICIPANT_POPUP,value)

        }
    }

    /***************************************************************
     * config value
     ***************************************************************/
    object Config : Pref()
    {
        /** The same object, as callers reach it (BizPref.Config.instance, getInstance()). */
        @JvmField val instance = this
        @JvmStatic fun getInstance() = this
        //pref name
        private const val configTable = "CONFIG"
        /**
         * Holds only SAVE_USER_ID, so the remembered id survives clearConfig and clearAllData.
         */
        private const val saveTable = "SAVE"

        /**
         * These are the key strings as stored, and several differ from their constant names. For
         * example, CELLPHONE_NO is stored as "CLPH_NO" and PASSWORD as "KEY_PASSWORD". Match
         * stored data by the string value, not the constant name.
         */
        private const val CATEGORY_LIST = "KEY_CATEGORY_LIST"
        private const val CATEGORY_COLOR = "KEY_CATEGORY_COLOR"
        private const val ENT_FIRST_INIT_YN = "ENT_FIRST_INIT_YN"
        private const val SUB_DOMAIN = "SUB_DOMAIN"
        private const val SUB_DOMAIN_NAME = "SUB_DOMAIN_NAME"
        private const val USER_ID = "USER_ID"
        private const val SAVE_USER_ID = "KEY_SAVE_USER_ID"
        private const val LOGINTYPE = "LOGINTYPE"
        private const val FLOWACCOUNT_CERT_STEP = "FLOWACCOUNT_CERT_STEP"
        private const val EMAIL_CERT_COMPLETE = "EMAIL_CERT_COMPLETE"
        private const val USER_DSNC = "USER_DSNC"
        private const val AUTOLOGIN_YN = "AUTOLOGIN_YN"
        private const val IS_FIRST = "IS_FIRST"
        private const val LNGG_DSNC = "LNGG_DSNC"
        private const val USE_INTT_ID = "USE_INTT_ID"
        private const val BSNN_NM = "BSNN_NM"
        private const val BSNN_NO = "BSNN_NO"
        private const val USER_NM = "USER_NM"
        private const val STTS = "STTS"
        private const val EML = "EML"
        private const val DVSN_NM = "DVSN_NM"
        private const val PRFL_PHTG = "PRFL_PHTG"
        private const val RGSN_DTTM = "RGSN_DTTM"
        private const val JBCL_NM = "JBCL_NM"
        private const val CMPN_NTNL_CD = "CMPN_NTNL_CD"
        private const val CMPN_NO = "CMPN_NO"
        private const val CLPH_NTNL_CD = "CLPH_NTNL_CD"
        private const val CELLPHONE_NO = "CLPH_NO"
        private const val UPDATE_DATE = "UPDATE_DATE"
        private const val MENU_INFO = "MENU_INFO"
        private const val MEMBER_URL = "C_MEMBER_URL"
        private const val FORGET_ID_URL = "C_FORGET_ID_URL"
        private const val FORGET_PW_URL = "C_FORGET_PW_URL"
        private const val APP_INFO = "APP_INFO"
        private const val LOGIN_DATE = "LOGIN_DATE"
        private const val BIZ_URL = "BIZ_URL"
        private const val CHANNEL_ID = "CHANNEL_ID"
        private const val PTL_ID = "PTL_ID"
        private const val CONTRACT_CHANGE = "CONTRACT_CHANGE"
        /**
         * Holds the timestamp text written by setCurTime, AES-encoded with the fixed key. Its
         * decoded text serves as the key for USER_ID and RGSN_DTTM.
         */
        private const val CUR_TIME = "KEY_CUR_TIME"
        private const val TTL = "TTL"
        private const val STTG_DT = "STTG_DT"
        private const val FNSH_DT = "FNSH_DT"
        private const val MG_RECV_LAST_MSG = "MG_RECV_LAST_MSG"
        private const val AUTO_SYNC_PHONE_CONTACT = "AUTO_SYNC_PHONE_CONTACT"
        private const val INCOMING_CALL_VIEW_YN = "INCOMING_CALL_VIEW_YN"
        private const val WRITTEN_AGREEMENT_CONTENT = "WRITTEN_AGREEMENT_CNTN"
        private const val WRITTEN_AGREEMENT_YN = "WRITTEN_AGREEMENT_YN"
        private const val CONTRACT_UPDATE_DATE = "CONTRACT_UPDATE_DATE"
        private const val EMPL_UPDATE_DATE = "EMPL_UPDATE_DATE"
        private const val SHOW_RECOMMEND_CONTACT_YN = "SHOW_RECOMMEND_CONTACT_YN"
        private const val SHOW_RECOMMEND_CONTACT_YN_BY_UPDATE = "SHOW_RECOMMEND_CONTACT_YN_BY_UPDATE"
        private const val CURRENT_APP_VERSION = "CURRENT_APP_VERSION"
        private const val MARKET_APP_VERSION = "MARKET_APP_VERSION"
        private const val SHOW_COACHMARK_YN = "SHOW_COACHMARK_YN"
        private const val TEXT_SIZE = "TEXT_SIZE"
        private const val TEXT_SIZE_TYPE = "KEY_TEXT_SIZE_TYPE"
        private const val LOGIN_BY_INVITE = "LOGIN_BY_INVITE"
        private const val FIRST_LOGIN_BY_INVITE = "FIRST_LOGIN_BY_INVITE"
        private const val LOGIN_BY_INVITE_REFERRER = "LOGIN_BY_INVITE_REFERRER"
        private const val FIRST_INSTALL = "FIRST_INSTALL"
        private const val NOTICE_SRNO = "NOTICE_SRNO"
        private const val NOTICE_DO_NOT_SHOW = "NOTICE_DO_NOT_SHOW"
        private const val NOTICE_SHOW_AT_START = "NOTICE_SHOW_AT_START"
        private const val REVIEW_SHOW_AT_START = "REVIEW_SHOW_AT_START"
        private const val UPDATE_SHOW_AT_START = "UPDATE_SHOW_AT_START"
        private const val LIMIT_SHOW_AT_START = "LIMIT_SHOW_AT_START"
        private const val BANNER_SHOW_AT_START = "BANNER_SHOW_AT_START"
        private const val FREE_USER_SHOW_BUSINESS_DATE = "FREE_USER_SHOW_BUSINESS_DATE"
        private const val LIST_VIEW_CD = "LIST_VIEW_CD"
        private const val LIST_UPDATE_ORDER = "LIST_UPDATE_ORDER"
        private const val LIST_INQUIRY = "LIST_INQUIRY"
        private const val CMNM_YN = "CMNM_YN"
        private const val FCM_TOKEN = "FCM_TOKEN"
        private const val UPDATE_CHECK_DATE = "UPDATE_CHECK_DATE"
        private const val CURRENT_DATE = "CURRENT_DATE"
        private const val LAST_LOGIN_DATE = "LAST_LOGIN_DATE"
        private const val UPDATE_CHECK_COUNT = "UPDATE_CHECK_COUNT"
        private const val UPDATE_APP_TYPE = "UPDATE_APP_TYPE"
        private const val PUSH_FLAG = "PUSH_FLAG"
        private const val PROFILE_CLPH_NO = "PROFILE_CLPH_NO"
        private const val UPGRADE_STATUS = "UPGRADE_STATUS"
        private const val UPDATE_CHECK = "UPDATE_CHECK"
        private const val KEYBOARD_HEIGHT = "KEYBOARD_HEIGHT"
        private const val KEYBOARD_LANDSCAPE_HEIGHT = "KEYBOARD_LANDSCAPE_HEIGHT"
        private const val CHATTING_SOCKET_URL = "KEY_CHATTING_SOCKET_URL"
        private const val READ_CONTACTS_PERMISSION_RESPONSE = "KEY_IS_RESPONSE_PERMISSIONS_READ_CONTACTS"
        private const val WRITE_STORAGE_PERMISSION_RESPONSE = "KEY_IS_RESPONSE_PERMISSIONS_WRITE_EXTERNAL_STORAGE"
        private const val CAMERA_PERMISSION_RESPONSE = "KEY_IS_RESPONSE_PERMISSIONS_CAMERA"
        private const val PHONE_STATE_PERMISSION_RESPONSE = "KEY_IS_RESPONSE_PERMISSIONS_READ_PHONE_STATE"
        private const val BUSINESS_BUY_YN = "KEY_IS_BUSINESS_BUY_YN"
        /**
         * PASSWORD and USER_PASSWORD are two different keys; getPasswordYn looks only at PASSWORD.
         */
        private const val PASSWORD = "KEY_PASSWORD"
        private const val USER_PASSWORD = "KEY_USER_PASSWORD"
        private const val FINGERPRINT_YN = "KEY_FINGERPRINT_YN"
        private const val FINGERPRINT_ERROR_YN = "KEY_FINGERPRINT_ERROR_YN"
        private const val INCORRECT_COUNT = "KEY_INCORRECT_COUNT"
        private const val TEAM_JOIN_STTS = "TEAM_JOIN_STTS"
        private const val TEAM_DOMAIN = "KEY_TEAM_DOMAIN"
        private const val FCM_TOKEN_REFRESH_YN = "KEY_FCM_TOKEN_REFRESH_YN"
        private const val EVERNOTE_YN = "KEY_EVERNOTE_YN"
        private const val STORAGE_YN = "KEY_STORAGE_YN"
        private const val PERMISSION_SHOW = "KEY_IS_PERMISSION_SHOW"
        private const val IS_FIRST_START_APP = "KEY_IS_APP_FIRST_START"
        private const val LOGIN_PERMISSION_ACTIVITY = "KEY_IS_LOGIN_PERMISSION_ACTIVITY"
        private const val SHOW_NAMECARD_BANNER = "IS_SHOW_NAMECARD_BANNER"
        private const val SHOW_ID_CARD = "IS_SHOW_ID_CARD"
        private const val SHOWING_ID_CARD = "SHOWING_ID_CARD"
        private const val SHOWING_LOCK_SCREEN = "SHOWING_LOCK_SCREEN"
        private const val SELECT_MAIL = "SELECT_MAIL"
        private const val SELECT_MAIL_TYPE = "SELECT_MAIL_TYPE"
        private const val THEME = "THEME"
        private const val EMPL_PHTG = "EMPL_PHTG"
        private const val EMPL_CD = "EMPL_CD"
        private const val CMNM_CD = "CMNM_CD"
        private const val MAIL_STORAGE_PERIOD = "MAIL_STORAGE_PERIOD"
        private const val BOARD_TOKEN = "BOARD_TOKEN"
        private const val HOME_CALENDAR_OPEN = "HOME_CALENDAR_OPEN"
        private const val HOME_MAIL_OPEN = "HOME_MAIL_OPEN"
        private const val HOME_APPROVAL_OPEN = "HOME_APPROVAL_OPEN"
        private const val HOME_BOARD_OPEN = "HOME_BOARD_OPEN"
        private const val HOME_TASK_OPEN = "HOME_TASK_OPEN"
        private const val USER_PASSWORD_ENCRYPT_YN = "KEY_USER_PASSWORD_ENCRYPT_YN"
        private const val IS_ODD_YN = "KEY_IS_ODD_YN"
        private const val IS_OREO_PUSH_ALARM_UPDATE_YN = "IS_OREO_PUSH_ALARM_UPDATE_YN"
        private const val MAIL_PUSH_REGIST_TIME = "MAIL_PUSH_REGIST_TIME"
        private const val MAIN_FAVORITE_LIST_YN = "MAIN_FAVORITE_LIST_YN"
        private const val FLOW_LANGUAGE = "FLOW_LANGUAGE"
        private const val FLOW_LANGUAGE_SETTING_YN = "FLOW_LANGUAGE_SETTING_YN"
        private const val PROJECT_INTRODUCE_USECASE_SHOW_YN = "PROJECT_INTRODUCE_USECASE_SHOW_YN"
        private const val MB_DOWN_YN = "MB_DOWN_YN"
        private const val OPEN_PROJECT_USE_YN = "OPEN_PROJECT_USE_YN"
        private const val RESTRICT_CAPTURE_YN = "RESTRICT_CAPTURE_YN"
        private const val INVISIBLE_INVITE_MENU = "INVISIBLE_INVITE_MENU"
        private const val TOUR_BANNER_YN = "TOUR_BANNER_YN"
        private const val IMAGE_QUALITY = "KEY_IMAGE_QUALITY"
        private const val DBFI_WIFI_ON = "DBFI_WIFI_ON"
        private const val PROJECT_NOTIFICATION_SOUND = "NOTIFICATION_PROJECT_SOUND"
        private const val CHATTING_NOTIFICATION_SOUND = "NOTIFICATION_CHATTING_SOUND"
        /**
         * PROJECT_CHANNEL_ID and CHATTING_CHANNEL_ID are the two values clearAllData carries over
         * in dbfi builds. CHANNEL_ID above is a different key and is not carried over.
         */
        private const val PROJECT_CHANNEL_ID = "CHANNEL_ID_PROJECT"
        private const val CHATTING_CHANNEL_ID = "CHANNEL_ID_CHATTING"
        private const val FUNC_DEPLOY_LIST = "FUNC_DEPLOY_LIST"
        private const val DETAIL_VIEW_TYPE = "KEY_DETAIL_VIEW_TYPE"
        private const val NEED_ENTER_GUEST_USER_PROFILE = "NEED_ENTER_GUEST_USER_PROFILE"
        private const val SHOW_SUB_TASK_TOOLTIP = "SHOW_SUB_TASK_TOOLTIP"
        private const val SHOW_USER_INVITE_TOOLTIP = "KEY_SHOW_USER_INVITE_TOOLTIP"
        private const val CHAT_KEYBOARD_OPTIONS = "CHAT_KEYBOARD_OPTIONS"
        private const val RSA_ENCRYPT_KEY = "KEY_RSA_ENCRYPT_KEY"
        private const val SHOW_RENEWAL_POPUP = "IS_SHOW_RENEWAL_POPUP"
        private const val MULTI_IMAGE_CHECKED = "IS_MULTI_IMAGE_CHECKED"

        /***************************************************************
         * constant values
         ***************************************************************/
        fun getAesKey(): String {
            // The same 32-character key encodes the user name, cellphone number and email, and
            // wraps CUR_TIME. Values stored under one key do not decode with another; when
            // decoding throws, the getters here return "".
            return "REPLACE_WITH_32_BYTE_AES256_KEY!" //32bytes
        }
        /**
         * Builds a new array on every call, so a caller that edits the returned array does not
         * affect later callers.
         */
        fun getRootPaths(): Array<String> {
            // Fixed absolute paths for su binaries, helper directories and superuser packages,
            // returned as plain strings for the caller to check.
            return arrayOf("/sbin/su", "/system/su", "/system/bin/su", "/system/sbin/su", "/system/xbin/su",
                    "/system/xbin/mu", "/system/bin/.ext/.su", "/system/usr/su-backup",
                    "/data/data/com.noshufou.android.su", "/system/app/Superuser.apk", "/system/app/su.apk",
                    "/system/bin/.ext", "/system/xbin/.ext", "/data/local/xbin/su", "/data/local/bin/su",
                    "/system/sd/xbin/su", "/system/bin/failsafe/su", "/data/local/su", "/su/bin/su")

        }
        fun getSuBinaryName(): String {
            return "su"
        }
        /**
         * Returns a two-element array, ["/system/xbin/which", "su"]. The second element comes from
         * getSuBinaryName, so the two stay in step.
         */
        fun getRootCheckCommand(): Array<String> {
            return arrayOf("/system/xbin/which", getSuBinaryName())
        }
        /**
         * A fixed tag string handed to callers; nothing stored is read.
         */
        fun getTestKeysTag(): String {
            return "test-keys"
        }
        /**
         * A fixed value that does not depend on anything stored, unlike getBaseUrl and
         * getChattingSocketUrl, which read CONFIG.
         */
        fun getServerUrl(): String {
            return "http://api-server.example:7821/"
        }
        /**
         * Fixed, like getServerUrl; CONFIG is not read.
         */
        fun getTourUrl(): String
        {
            return "https://service.example/tour.act"
        }
        /**
         * The context parameter is not read; every caller gets the same fixed address.
         */
        fun getDefaultProfileImageUrl(context: Context?): String
        {
            return "https://service.example/img/default_profile_thum_480x480.png"
        }
        /**
         * Stores the AES-encoded name, not the plain text. If encoding throws (a null context
         * included, since !! sits inside the try), the exception is only logged and the previously
         * stored value stays.
         */
        fun setUserNm(context: Context?,value:String?)
        {
            try {
                setString(context!!, configTable, USER_NM, AES256Util.aesEncode(value, getAesKey()))
            }catch(e:Exception){
                PrintLog.printException(e)
            }
        }

        /**
         * Decodes with the fixed key. It starts from "" and keeps that when decoding throws, so
         * callers get "" rather than an exception.
         */
        fun getUserNm(context: Context?):String {
            var value = ""
            try {
                value = AES256Util.aesDecode(getString(context!!, configTable, USER_NM, ""), getAesKey())
            }catch(e:Exception){
                PrintLog.printException(e)
            }
            return value
        }

        /**
         * Stored as given, with no encoding, unlike the user name.
         */
        fun setPassword(context:Context?, value:String?)
        {
            setString(context!!,configTable, PASSWORD, value)
        }
        fun getPassword(context: Context?):String
        {
            return getString(context!!,configTable, PASSWORD, "")
        }
        /**
         * Reports whether PASSWORD holds any text. TextUtils.isEmpty treats the "" default as
         * empty, so an unset or cleared password gives "N" and anything else gives "Y".
         */
        fun getPasswordYn(context: Context?):String
        {
            return if (TextUtils.isEmpty(getString(context!!, configTable, PASSWORD, "")))
                "N"
            else
                "Y"
        }
        /**
         * Plain text in CONFIG, with "" as the default.
         */
        fun setUseInttId(context: Context?, value:String?)
        {
            setString(context!!, configTable, USE_INTT_ID, value)
        }
        fun getUseInttId(context: Context?):String
        {
            return getString(context!!, configTable, USE_INTT_ID,"")
        }

        /**
         * Encodes with the decoded CUR_TIME text as the key, not with getAesKey, so setCurTime
         * must have stored a timestamp first. Failures are logged and the old value is left in
         * place.
         */
        fun setUserId(context: Context?, value:String?)
        {
            try {
                setString(context!!, configTable, USER_ID,
                        AES256Util.aesEncode(value, getCurTime(context)))
            }catch(e:Exception){
                PrintLog.printException(e)
            }
        }
        /**
         * There are two read paths. With no CUR_TIME (null or ""), the stored text is returned as
         * it is; otherwise it is decoded with the CUR_TIME text. Each setCurTime call changes that
         * key, so an id written before the call no longer decodes with it and must be written
         * again. Any exception, including a null context, leaves the result "".
         */
        fun getUserId(context: Context?):String {
            var value = ""
            try {
                value = if (TextUtils.isEmpty(getCurTime(context))) {
                    //null 이면 기존방식으로 아이디 가져온다.
                    getString(context!!, configTable, USER_ID, "")
                } else {
                    AES256Util.aesDecode(getString(context!!, configTable, USER_ID, ""), getCurTime(context))
                }
            }catch(e:Exception){
                PrintLog.printException(e)
            }
            return value
        }
        /**
         * Written to the SAVE table rather than CONFIG, so it is kept across clearConfig and
         * clearAllData.
         */
        fun setSaveUserId(context: Context?, value:String?)
        {
            setString(context!!, saveTable, SAVE_USER_ID, value)
        }
        fun getSaveUserId(context: Context?):String
        {
            return getString(context!!, saveTable, SAVE_USER_ID, "")
        }
        /**
         * This flag sits next to USER_PASSWORD and defaults to "N". setUserPassword below stores
         * its text unchanged whatever this flag holds.
         */
        fun setUserPasswordEncryptYn(context: Context?, value:String?)
        {
            setString(context!!, configTable, USER_PASSWORD_ENCRYPT_YN, value)
        }
        fun getUserPasswordEncryptYn(context: Context?):String
        {
            return getString(context!!, configTable, USER_PASSWORD_ENCRYPT_YN, "N")
        }
        /**
         * Stored as given; resetAll writes "" here.
         */
        fun setUserPassword(context: Context?, value:String?)
        {
            setString(context!!, configTable, USER_PASSWORD, value)

        }
        fun getUserPassword(context: Context?):String
        {
            return getString(context!!,configTable, USER_PASSWORD, "")
        }

        /**
         * Defaults to true until setIsFirst stores false.
         */
        fun setIsFirst(context: Context?,value:Boolean)
        {
            setBoolean(context!!,configTable, IS_FIRST, value)
        }
        fun getIsFirst(context: Context?):Boolean
        {
            return getBoolean(context!!,configTable, IS_FIRST, true)
        }

        /**
         * Plain text, default "".
         */
        fun setUserDsnc(context: Context?, value:String?)
        {
            setString(context!!,configTable, USER_DSNC, value)
        }
        fun getUserDsnc(context: Context?):String
        {
            return getString(context!!,configTable, USER_DSNC, "")
        }

        /**
         * resetAll sets this back to "".
         */
        fun setLoginType(context: Context?,value:String?)
        {
            setString(context!!,configTable, LOGINTYPE, value)
        }
        fun getLoginType(context: Context?):String
        {
            return getString(context!!,configTable, LOGINTYPE, "")
        }

        /**
         * Text as the caller formats it, default "".
         */
        fun setLastLoginDate(context: Context?,value:String?)
        {
            setString(context!!,configTable, LAST_LOGIN_DATE, value)
        }
        fun getLastLoginDate(context: Context?):String
        {
            return getString(context!!,configTable, LAST_LOGIN_DATE, "")
        }
        /**
         * Default "", with no Y/N normalisation.
         */
        fun setCmnmYn(context: Context?,s:String?)
        {
            setString(context!!,configTable,CMNM_YN,s)
        }
        fun getCmnmYn(context: Context?):String
        {
            return getString(context!!,configTable,CMNM_YN,"")
        }

        /**
         * The only setter for BIZ_URL. getBaseUrl, getBizUrlWithGateway and getFlowViewerUrl all
         * derive their results from what is stored here.
         */
        fun setBizUrl(context: Context?,value:String?)
        {
            setString(context!!,configTable, BIZ_URL, value)
        }
        /**
         * Removes the gateway path word from the stored BIZ_URL. MGateway is tested before
         * MobileGateway, and replace is case-sensitive and removes every occurrence. Example: a
         * stored "X/MobileGateway" gives "X/". The built-in default contains neither word and is
         * returned unchanged.
         */
        fun getBaseUrl(context: Context?):String
        {
            val url = getString(context!!,configTable, BIZ_URL, "https://service.example/")
            if(url.contains("MGateway")){
                return url.replace("MGateway","",false)
            }
            else if(url.contains("MobileGateway")){
                return url.replace("MobileGateway","",false)
            }
            else{
                return url
            }
        }
        /**
         * Outside dbfi builds, the stored value (or the MobileGateway default) is returned
         * unchanged. In dbfi builds the result always carries /MGateway: it is kept if already
         * present, swapped in for /MobileGateway, or otherwise appended. Examples:
         * "X/MobileGateway" becomes "X/MGateway", and "X" becomes "X/MGateway".
         */
        fun getBizUrlWithGateway(context: Context?):String
        {
            var url = getString(context!!,configTable, BIZ_URL, "https://service.example/MobileGateway")
            if(Conf.dbfiBuild){
                if(url.contains("/MGateway")){
                    return url
                }
                else{
                    if(url.contains("/MobileGateway")){
                        url = url.replace("/MobileGateway","/MGateway",false)
                    }
                    else{
                        url = "$url/MGateway"
                    }
                }
            }
            return url
        }

        /**
         * Image quality is kept as text; the default is "2".
         */
        fun setImageQuality(context: Context?,value:String?)
        {
            setString(context!!,configTable, IMAGE_QUALITY, value)
        }
        fun getImageQuality(context: Context?):String
        {
            return getString(context!!,configTable, IMAGE_QUALITY, "2")
        }
        /**
         * Defaults to "N".
         */
        fun setStorageYn(context: Context?,value:String?)
        {
            setString(context!!,configTable, STORAGE_YN, value)
        }
        fun getStorageYn(context: Context?):String
        {
            return getString(context!!,configTable, STORAGE_YN, "N")
        }

        /**
         * When nothing is stored, the getter returns a fixed socket address.
         */
        fun setChattingSocketUrl(context: Context?,value:String?)
        {
            setString(context!!,configTable, CHATTING_SOCKET_URL, value)
        }
        fun getChattingSocketUrl(context: Context?):String
        {
            return getString(context!!,configTable, CHATTING_SOCKET_URL, "https://chat.service.example:7820")
        }
        /**
         * clearAllData restores this value after clearing, but only in dbfi builds.
         */
        fun setProjectChannelId(context: Context?,value:String?)
        {
            setString(context!!,configTable, PROJECT_CHANNEL_ID, value)
        }
        /**
         * Defaults to "CHANNEL_NOTI" when unset, for example right after clearConfig in a non-dbfi
         * build.
         */
        fun getProjectChannelId(context: Context?):String
        {
            return getString(context!!,configTable, PROJECT_CHANNEL_ID, "CHANNEL_NOTI")
        }
        fun setChattingChannelId(context: Context?,value:String?)
        {
            setString(context!!,configTable, CHATTING_CHANNEL_ID, value)
        }
        /**
         * Defaults to "", unlike the project channel.
         */
        fun getChattingChannelId(context: Context?):String
        {
            return getString(context!!,configTable, CHATTING_CHANNEL_ID, "")
        }
        fun setChannelId(context: Context?,value:String?)
        {
            setString(context!!,configTable, CHANNEL_ID, value)
        }
        /**
         * Defaults to "CHN_1". This key is separate from the project and chatting channel ids and
         * is not carried over by clearAllData.
         */
        fun getChannelId(context: Context?):String
        {
            return getString(context!!,configTable, CHANNEL_ID, "CHN_1")
        }
        /**
         * resetAll writes "" here, together with the team domain and subdomain name.
         */
        fun setSubDomain(context: Context?,value:String?)
        {
            setString(context!!,configTable, SUB_DOMAIN, value)
        }
        fun getSubDomain(context: Context?):String
        {
            return getString(context!!,configTable, SUB_DOMAIN, "")
        }

        fun setSelectMailType(context: Context?,value:String?)
        {
            setString(context!!,configTable, SELECT_MAIL_TYPE, value)
        }
        /**
         * Defaults to "1".
         */
        fun getSelectMailType(context: Context?):String
        {
            return getString(context!!,configTable, SELECT_MAIL_TYPE, "1")
        }
        fun setSelectMail(context: Context?,value:String?)
        {
            setString(context!!,configTable, SELECT_MAIL, value)
        }
        /**
         * Default "".
         */
        fun getSelectMail(context: Context?):String
        {
            return getString(context!!,configTable, SELECT_MAIL, "")
        }

        /**
         * resetAll clears this along with the subdomain.
         */
        fun setTeamDomain(context: Context?,value:String?)
        {
            setString(context!!,configTable, TEAM_DOMAIN, value)
        }
        fun getTeamDomain(context: Context?):String
        {
            return getString(context!!,configTable, TEAM_DOMAIN, "")
        }
        /**
         * Plain text, default "".
         */
        fun setSubDomainName(context: Context?,value:String?)
        {
            setString(context!!,configTable, SUB_DOMAIN_NAME, value)
        }
        fun getSubDomainName(context: Context?):String
        {
            return getString(context!!,configTable, SUB_DOMAIN_NAME, "")
        }
        /**
         * Plain text; the Flow language keys further down are separate.
         */
        fun setLnggDsnc(context: Context?,value:String?)
        {
            setString(context!!,configTable, LNGG_DSNC, value)
        }
        fun getLnggDsnc(context: Context?):String
        {
            return getString(context!!,configTable, LNGG_DSNC, "")
        }
        fun setTtl(context: Context?,value:String?)
        {
            setString(context!!,configTable, TTL, value)
        }
        fun getTtl(context: Context?):String
        {
            return getString(context!!,configTable, TTL, "")
        }
        /**
         * Plain text, default "".
         */
        fun setEmplCd(context: Context?,value:String?)
        {
            setString(context!!,configTable, EMPL_CD, value)
        }
        fun getEmplCd(context: Context?):String
        {
            return getString(context!!,configTable, EMPL_CD, "")
        }
        /**
         * Writes the same EMPL_PHTG key as setEmplPhtg further down, so the two setter/getter
         * pairs share one value.
         */
        fun setEmplPhoto(context: Context?,value:String?)
        {
            setString(context!!,configTable, EMPL_PHTG, value)
        }
        fun getEmplPhoto(context: Context?):String
        {
            return getString(context!!,configTable, EMPL_PHTG, "")
        }
        /**
         * Company number and its country code below are plain text.
         */
        fun setCmpnNo(context: Context?,value:String?)
        {
            setString(context!!,configTable, CMPN_NO, value)
        }
        fun getCmpnNo(context: Context?):String
        {
            return getString(context!!,configTable, CMPN_NO, "")
        }
        fun setCmpnNtnlCd(context: Context?,value:String?)
        {
            setString(context!!,configTable, CMPN_NTNL_CD, value)
        }
        fun getCmpnNtnlCd(context: Context?):String
        {
            return getString(context!!,configTable, CMPN_NTNL_CD, "")
        }

        /**
         * Encoded with the fixed key, like the name and email. resetAll does not touch it.
         */
        fun setCellphoneNo(context: Context?,value:String?)
        {
            try {
                setString(context!!, configTable, CELLPHONE_NO, AES256Util.aesEncode(value, getAesKey()))
            }catch(e:Exception){
                PrintLog.printException(e)
            }
        }
        /**
         * Returns "" when decoding throws, including for a null context caught inside the try.
         */
        fun getCellphoneNo(context: Context?):String
        {
            var value = ""
            try {
                value = AES256Util.aesDecode(getString(context!!, configTable, CELLPHONE_NO, ""), getAesKey())
            }catch(e:Exception){
                PrintLog.printException(e)
            }
            return value
        }
        /**
         * Plain text country code for the cellphone number.
         */
        fun setClphNtnlCd(context: Context?,value:String?)
        {
            setString(context!!,configTable, CLPH_NTNL_CD, value)
        }
        fun getClphNtnlCd(context: Context?):String
        {
            return getString(context!!,configTable, CLPH_NTNL_CD, "")
        }
        /**
         * Encoded with the fixed key. Encoding failures are logged and the old value stays.
         */
        fun setEml(context: Context?,value:String?)
        {
            try {
                setString(context!!, configTable, EML, AES256Util.aesEncode(value, getAesKey()))
            }catch(e:Exception){
                PrintLog.printException(e)
            }
        }
        /**
         * Returns the decoded email, or "" on any exception.
         */
        fun getEml(context: Context?):String
        {
            var value = ""
            try {
                value = AES256Util.aesDecode(getString(context!!, configTable, EML, ""), getAesKey())
            }catch(e:Exception){
                PrintLog.printException(e)
            }
            return value
        }
        /**
         * Defaults to "N".
         */
        fun setEmailCertComplete(context: Context?,value:String?)
        {
            setString(context!!,configTable, EMAIL_CERT_COMPLETE, value)
        }
        fun getEmailCertComplete(context: Context?):String
        {
            return getString(context!!,configTable, EMAIL_CERT_COMPLETE, "N")
        }
        /**
         * Uses the same CUR_TIME key scheme as setUserId, so it has the same ordering rule with
         * setCurTime.
         */
        fun setRgsnDttm(context: Context?,value:String?)
        {
            try {
                setString(context!!, configTable, RGSN_DTTM, AES256Util.aesEncode(value, getCurTime(context)))
            }catch(e:Exception){
                PrintLog.printException(e)
            }
        }
        /**
         * Mirrors getUserId: it returns the raw text when CUR_TIME is empty and the decoded text
         * otherwise, and "" on any exception.
         */
        fun getRgsnDttm(context: Context?):String
        {
            var value = ""
            try {
                value = if (TextUtils.isEmpty(getCurTime(context))) {
                    //null 이면 기존방식으로 아이디 가져온다.
                    getString(context!!, configTable, RGSN_DTTM, "")
                } else {
                    AES256Util.aesDecode(getString(context!!, configTable, RGSN_DTTM, ""), getCurTime(context))
                }
            }catch(e:Exception){
                PrintLog.printException(e)
            }
            return value
        }
        /**
         * Plain text, default "".
         */
        fun setJbclNm(context: Context?,value:String?)
        {
            setString(context!!,configTable, JBCL_NM, value)
        }
        fun getJbclNm(context: Context?):String
        {
            return getString(context!!,configTable, JBCL_NM, "")
        }

        /**
         * Plain text, default "".
         */
        fun setStts(context: Context?,value:String?)
        {
            setString(context!!,configTable, STTS, value)
        }
        fun getStts(context: Context?):String
        {
            return getString(context!!,configTable, STTS, "")
        }
        fun setDvsnNm(context: Context?,value:String?)
        {
            setString(context!!,configTable, DVSN_NM, value)
        }
        fun getDvsnNm(context: Context?):String
        {
            return getString(context!!,configTable, DVSN_NM, "")
        }
        /**
         * Plain text, default "".
         */
        fun setPrflPhoto(context: Context?,value:String?)
        {
            setString(context!!,configTable, PRFL_PHTG, value)
        }
        fun getPrflPhoto(context: Context?):String
        {
            return getString(context!!,configTable, PRFL_PHTG, "")
        }


        /**
         * resetAll sets this back to "".
         */
        fun setFlowAccountCertStep(context: Context?,value:String?)
        {
            setString(context!!,configTable, FLOWACCOUNT_CERT_STEP, value)
        }
        fun getFlowAccountCertStep(context: Context?):String
        {
            return getString(context!!,configTable, FLOWACCOUNT_CERT_STEP, "")
        }
        /**
         * Stored as one string; any structure is up to the caller.
         */
        fun setMenuInfo(context: Context?, value:String?)
        {
            setString(context!!,configTable, MENU_INFO, value)
        }
        fun getMenuInfo(context: Context?):String
        {
            return getString(context!!,configTable, MENU_INFO, "")
        }

        /**
         * Defaults to "F" when nothing is stored.
         */
        fun getDetailViewType(context: Context?):String
        {
            return getString(context!!,configTable, DETAIL_VIEW_TYPE, "F")
        }
        /**
         * Stored as an Int, default 0.
         */
        fun setChatKeyboardOptions(context: Context?, chatKeyboardOption:Int)
        {
            setInt(context!!,configTable, CHAT_KEYBOARD_OPTIONS, chatKeyboardOption)
        }
        fun getChatKeyboardOptions(context: Context?):Int
        {
            return getInt(context!!,configTable, CHAT_KEYBOARD_OPTIONS, 0)
        }
        /**
         * Defaults to "Y".
         */
        fun setAutoSyncPhoneContact(context: Context?, value:String?)
        {
            setString(context!!,configTable, AUTO_SYNC_PHONE_CONTACT, value)
        }
        fun getAutoSyncPhoneContact(context: Context?):String
        {
            return getString(context!!, configTable, AUTO_SYNC_PHONE_CONTACT, "Y")
        }
        fun setWrittenAgreementYn(context: Context?, value:String?)
        {
            setString(context!!,configTable, WRITTEN_AGREEMENT_YN, value)
        }
        /**
         * Defaults to "".
         */
        fun getWrittenAgreementYn(context: Context?):String
        {
            return getString(context!!,configTable, WRITTEN_AGREEMENT_YN, "")
        }
        fun setWrittenAgreementContent(context: Context?, value:String?)
        {
            setString(context!!,configTable, WRITTEN_AGREEMENT_CONTENT, value)
        }
        fun getWrittenAgreementContent(context: Context?):String
        {
            return getString(context!!,configTable, WRITTEN_AGREEMENT_CONTENT, "")
        }

        /**
         * The default is the text "0", not a number.
         */
        fun setMailPushRegistTime(context: Context?,value:String?)
        {
            setString(context!!,configTable, MAIL_PUSH_REGIST_TIME, value)
        }
        fun getMailPushRegistTime(context: Context?):String
        {
            return getString(context!!,configTable, MAIL_PUSH_REGIST_TIME, "0")
        }
        /**
         * Plain text, default "".
         */
        fun setMgRecvLastMsg(ctx: Context?,value:String?)
        {
            setString(ctx!!,configTable, MG_RECV_LAST_MSG, value)
        }
        fun getMgRecvLastMsg(ctx: Context?):String
        {
            return getString(ctx!!,configTable, MG_RECV_LAST_MSG, "")
        }
        /**
         * The defaults "def.wav" (project) and "hello.m4r" (chatting) are returned as names only;
         * this object does not check that such files exist.
         */
        fun setProjectNotificationSound(context: Context?, value:String?)
        {
            setString(context!!,configTable, PROJECT_NOTIFICATION_SOUND, value)
        }
        fun getProjectNotificationSound(context: Context?):String
        {
            return getString(context!!,configTable, PROJECT_NOTIFICATION_SOUND, "def.wav")
        }
        fun setChattingNotificationSound(context: Context?, value:String?)
        {
            setString(context!!,configTable, CHATTING_NOTIFICATION_SOUND, value)
        }
        fun getChattingNotificationSound(context: Context?):String
        {
            return getString(context!!,configTable, CHATTING_NOTIFICATION_SOUND, "hello.m4r")
        }
        /**
         * Default "".
         */
        fun setEntFirstInitYn(context: Context?, value:String?)
        {
            setString(context!!,configTable, ENT_FIRST_INIT_YN, value)
        }
        fun getEntFirstInitYn(context: Context?):String
        {
            return getString(context!!,configTable, ENT_FIRST_INIT_YN, "")
        }
        /**
         * Stored as one string, default "".
         */
        fun setFuncDeployList(context: Context?, value:String?)
        {
            setString(context!!,configTable, FUNC_DEPLOY_LIST, value)
        }
        fun getFuncDeployList(context: Context?):String
        {
            return getString(context!!,configTable, FUNC_DEPLOY_LIST, "")
        }
        /**
         * Stored as plain text. resetAll clears it and sets the refresh flag to "Y" in the same
         * pass.
         */
        fun setFcmToken(context: Context?, value:String?)
        {
            setString(context!!,configTable, FCM_TOKEN, value)
        }
        fun getFcmToken(context: Context?):String
        {
            return getString(context!!,configTable, FCM_TOKEN, "")
        }


        /**
         * The getter defaults to true; clearAllData writes false right after clearing.
         */
        fun setLoginPermissionActivity(ctx: Context?, value:Boolean)
        {
            setBoolean(ctx!!,configTable, LOGIN_PERMISSION_ACTIVITY, value)
        }
        fun getLoginPermissionActivity(ctx: Context?):Boolean
        {
            return getBoolean(ctx!!,configTable, LOGIN_PERMISSION_ACTIVITY, true)
        }
        /**
         * Takes a non-null String, unlike most setters here; it is stored as given.
         */
        fun setRsaEncryptKey(context: Context?, value:String)
        {
            setString(context!!,configTable, RSA_ENCRYPT_KEY, value)
        }
        fun getRsaEncryptKey(context: Context?):String
        {
            return getString(context!!,configTable, RSA_ENCRYPT_KEY, "")
        }
        /**
         * resetAll writes "N" here and to the error flag below, matching both getters' defaults.
         */
        fun setFingerprintYn(context: Context?, value:String?)
        {
            setString(context!!,configTable, FINGERPRINT_YN, value)
        }
        fun getFingerprintYn(context: Context?):String
        {
            return getString(context!!,configTable, FINGERPRINT_YN, "N")
        }
        /**
         * Defaults to "N".
         */
        fun setFingerprintErrorYn(context: Context?, value:String?)
        {
            setString(context!!,configTable, FINGERPRINT_ERROR_YN, value)
        }
        fun getFingerprintErrorYn(context: Context?):String
        {
            return getString(context!!,configTable, FINGERPRINT_ERROR_YN, "N")
        }
        /**
         * Defaults to "PTL_3".
         */
        fun setPtlId(context: Context?, value:String?)
        {
            setString(context!!,configTable, PTL_ID, value)
        }
        fun getPtlId(context: Context?):String
        {
            return getString(context!!,configTable, PTL_ID, "PTL_3")
        }
        // The encrypted timestamp is used as the key for the user id and registration date
        fun setCurTime(atvt: Activity?)
        {
            try{
                // Builds the key text from the millisecond clock as a decimal string followed by
                // "!!!". For example, 1234567890123 becomes "1234567890123!!!", 16 characters from
                // a 13-digit clock. Each call replaces the key that setUserId and setRgsnDttm
                // encode with.
                var curTime = System.currentTimeMillis().toString()
                curTime += "!!!"
                // The text is wrapped with the fixed key before storing. A null activity throws at
                // !!, and the catch below only logs it.
                setString(atvt!!, configTable, CUR_TIME, AES256Util.aesEncode(curTime, getAesKey()))
            }catch(e:Exception){
                PrintLog.printException(e)
            }
        }
        /**
         * Decodes the stored timestamp with the fixed key and returns "" when decoding throws,
         * including for a null context. The type is nullable; callers here test it with
         * TextUtils.isEmpty, which covers both null and "".
         */
        fun getCurTime(atvt: Context?):String?
        {
            var value: String? = ""
            try{
                value = AES256Util.aesDecode(getString(atvt!!, configTable, CUR_TIME, ""), getAesKey())
            }catch(e:Exception){
                PrintLog.printException(e)
            }
            return value
        }

        /**
         * The getter defaults to true; clearAllData stores false after clearing.
         */
        fun setPermissionShow(ctx: Context?,value:Boolean)
        {
            setBoolean(ctx!!,configTable, PERMISSION_SHOW, value)
        }
        fun getPermissionShow(ctx: Context?):Boolean
        {
            return getBoolean(ctx!!,configTable, PERMISSION_SHOW, true)
        }

        /**
         * The permission-response flags here all default to false.
         */
        fun setCameraPermissionResponse(context: Context?,value:Boolean)
        {
            setBoolean(context!!,configTable, CAMERA_PERMISSION_RESPONSE, value)
        }
        fun getCameraPermissionResponse(context: Context?):Boolean
        {
            return getBoolean(context!!,configTable, CAMERA_PERMISSION_RESPONSE, false)
        }
        fun setPhoneStatePermissionResponse(context: Context?,value:Boolean)
        {
            setBoolean(context!!,configTable, PHONE_STATE_PERMISSION_RESPONSE, value)
        }
        fun getPhoneStatePermissionResponse(context: Context?):Boolean
        {
            return getBoolean(context!!,configTable, PHONE_STATE_PERMISSION_RESPONSE, false)
        }
        fun setReadContactsPermissionResponse(context: Context?,value:Boolean)
        {
            setBoolean(context!!,configTable, READ_CONTACTS_PERMISSION_RESPONSE, value)
        }
        fun getReadContactsPermissionResponse(context: Context?):Boolean
        {
            return getBoolean(context!!,configTable, READ_CONTACTS_PERMISSION_RESPONSE, false)
        }
        fun setWriteStoragePermissionResponse(context: Context?,value:Boolean)
        {
            setBoolean(context!!,configTable, WRITE_STORAGE_PERMISSION_RESPONSE, value)
        }
        fun getWriteStoragePermissionResponse(context: Context?):Boolean
        {
            return getBoolean(context!!,configTable, WRITE_STORAGE_PERMISSION_RESPONSE, false)
        }
        /**
         * Plain text token, default "".
         */
        fun setBoardToken(context: Context?, value:String?)
        {
            setString(context!!,configTable, BOARD_TOKEN, value)
        }
        fun getBoardToken(context: Context?):String
        {
            return getString(context!!,configTable, BOARD_TOKEN, "")
        }
        fun setContractChange(context: Context?,value:Boolean)
        {
            setBoolean(context!!,configTable, CONTRACT_CHANGE, value)
        }
        /**
         * The getter defaults to 0, and resetAll writes 0.
         */
        fun setIncorrectCount(context: Context?,value:Int)
        {
            setInt(context!!,configTable, INCORRECT_COUNT, value)
        }
        fun getIncorrectCount(context: Context?):Int
        {
            return getInt(context!!,configTable, INCORRECT_COUNT, 0)
        }
        /**
         * Maps "" to fourteen zeros, the same as the getter's default, so an empty value and a
         * missing one read alike. Other text, which cannot be null by type, is stored unchanged.
         */
        fun setContractUpdateDate(context: Context?, value:String)
        {
            var tempValue = value
            if("" == value)
                tempValue = "00000000000000"
            setString(context!!,configTable, CONTRACT_UPDATE_DATE, tempValue)
        }
        fun getContractUpdateDate(context: Context?):String
        {
            return getString(context!!,configTable, CONTRACT_UPDATE_DATE, "00000000000000")
        }
        /**
         * Same "" to fourteen-zeros mapping as setContractUpdateDate, applied to the employee
         * date.
         */
        fun setEmplUpdateDate(context: Context?, value:String)
        {
            var tempValue = value
            if("" == value)
                tempValue = "00000000000000"
            setString(context!!,configTable, EMPL_UPDATE_DATE, tempValue)
        }
        fun getEmplUpdateDate(context: Context?):String
        {
            return getString(context!!,configTable, EMPL_UPDATE_DATE, "00000000000000")
        }
        /**
         * resetAll writes "" here.
         */
        fun setTeamJoinStts(context: Context?, value:String?)
        {
            setString(context!!,configTable, TEAM_JOIN_STTS, value)
        }
        fun getTeamJoinStts(context: Context?):String
        {
            return getString(context!!,configTable, TEAM_JOIN_STTS, "")
        }
        /**
         * Stored as an Int, default 0. Landscape height has its own key below.
         */
        fun setKeyboardHeight(context: Context?,value:Int)
        {
            setInt(context!!,configTable, KEYBOARD_HEIGHT, value)
        }
        fun getKeyboardHeight(context: Context?):Int
        {
            return getInt(context!!,configTable, KEYBOARD_HEIGHT, 0)
        }
        /**
         * Stored as an Int, separate from the portrait value; default 0.
         */
        fun setKeyboardLandscapeHeight(context: Context?,value:Int)
        {
            setInt(context!!,configTable, KEYBOARD_LANDSCAPE_HEIGHT, value)
        }
        fun getKeyboardLandscapeHeight(context: Context?):Int
        {
            return getInt(context!!,configTable, KEYBOARD_LANDSCAPE_HEIGHT, 0)
        }
        /**
         * Stores the size as an Int; getTextSizePx reads it back.
         */
        fun setTextSize(context: Context?,value:Int)
        {
            setInt(context!!,configTable, TEXT_SIZE, value)
        }
        /**
         * Returns the stored Int as a Float. When nothing is stored, the default is
         * R.dimen.default_text_size converted to whole pixels by getDimensionPixelSize for this
         * context. The context is non-null by type rather than by !!.
         */
        fun getTextSizePx(context: Context):Float
        {
            return getInt(context,configTable, TEXT_SIZE, context.resources.getDimensionPixelSize(R.dimen.default_text_size)).toFloat()
        }
        fun setTextSizeType(context: Context?, value:String?)
        {
            setString(context!!,configTable, TEXT_SIZE_TYPE, value)
        }
        /**
         * When unset, the default is the R.string.SETTING_A_105 text resolved through this
         * context's resources.
         */
        fun getTextSizeType(context: Context):String
        {
            return getString(context,configTable, TEXT_SIZE_TYPE, context.getString(R.string.SETTING_A_105))
        }
        /**
         * Deprecated but still written by resetAll, which stores false; the getter defaults to
         * true.
         */
        @Deprecated("")
        fun setAutoLoginYn(context: Context?,value:Boolean)
        {
            setBoolean(context!!,configTable,AUTOLOGIN_YN,value)
        }
        @Deprecated("")
        fun getAutoLoginYn(context: Context?):Boolean
        {
            return getBoolean(context!!,configTable, AUTOLOGIN_YN, true)
        }
        // evernote 설정 flag
        fun setEvernoteYn(context: Context?,value:String?)
        {
            setString(context!!,configTable,EVERNOTE_YN,value)
        }
        // evernote 설정 flag
        fun getEvernoteYn(context: Context?):String
        {
            return getString(context!!,configTable, EVERNOTE_YN, "Y")
        }
        /**
         * Defaults to "N".
         */
        fun getRestrictCaptureYn(context: Context?): String
        {
            return getString(context!!, configTable, RESTRICT_CAPTURE_YN,"N")
        }
        /**
         * Normalises the value: only an exact "Y" is kept, and any other text, including "y" or
         * "", is stored as "N". The stored value is therefore always one of the two.
         */
        fun setRestrictCaptureYn(context: Context?, value:String)
        {
            setString(context!!, configTable, RESTRICT_CAPTURE_YN,if(value!="Y") "N" else "Y")
        }
        /**
         * Defaults to "N".
         */
        fun getBusinessBuyYn(context: Context?):String
        {
            return getString(context!!, configTable, BUSINESS_BUY_YN,"N")
        }
        fun setBusinessBuyYn(context: Context?, value:String?)
        {
            setString(context!!, configTable, BUSINESS_BUY_YN, value)
        }
        /**
         * Defaults to true until the setter stores false.
         */
        fun getIsFirstStartApp(ctx: Context?): Boolean {
            return getBoolean(ctx!!, configTable, IS_FIRST_START_APP,true)
        }
        fun setIsFirstStartApp(ctx: Context?, value:Boolean) {
            setBoolean(ctx!!, configTable, IS_FIRST_START_APP, value)
        }
        /**
         * Kept as text; resetAll writes "" to this and to the count below.
         */
        fun getUpdateCheckDate(context: Context?):String
        {
            return getString(context!!,configTable,UPDATE_CHECK_DATE,"")
        }
        fun setUpdateCheckDate(context: Context?,value: String?)
        {
            setString(context!!,configTable, UPDATE_CHECK_DATE, value)
        }
        /**
         * The count is stored as text, not an Int, and defaults to "".
         */
        fun getUpdateCheckCount(context: Context?):String
        {
            return getString(context!!,configTable,UPDATE_CHECK_COUNT,"")
        }
        fun setUpdateCheckCount(context: Context?,value: String?)
        {
            setString(context!!,configTable, UPDATE_CHECK_COUNT, value)
        }
        fun setFcmTokenRefreshYn(context: Context?,value:String?)
        {
            setString(context!!, configTable, FCM_TOKEN_REFRESH_YN, value)
        }
        /**
         * Defaults to "Y"; resetAll writes "Y" again.
         */
        fun getFcmTokenRefreshYn(context: Context?): String
        {
            return getString(context!!, configTable, FCM_TOKEN_REFRESH_YN, "Y")
        }
        fun setCurrentAppVersion(context: Context?,value: String?)
        {
            setString(context!!, configTable, CURRENT_APP_VERSION, value)
        }
        /**
         * Plain text, default "".
         */
        fun getCurrentAppVersion(context: Context?): String
        {
            return getString(context!!, configTable, CURRENT_APP_VERSION,"")
        }
        fun setMarketAppVersion(context: Context?,value: String?)
        {
            setString(context!!, configTable, MARKET_APP_VERSION, value)
        }
        /**
         * Plain text, default "".
         */
        fun getMarketAppVersion(context: Context?): String
        {
            return getString(context!!, configTable, MARKET_APP_VERSION,"")
        }
        /**
         * Defaults to "N".
         */
        fun getDbfiWifiOn(context: Context?):String
        {
            return getString(context!!, configTable, DBFI_WIFI_ON, "N")
        }
        fun setDbfiWifiOn(context: Context?, value:String?)
        {
            setString(context!!, configTable, DBFI_WIFI_ON, value)
        }
        /**
         * Defaults to true.
         */
        fun getUpdateCheck(context: Context?): Boolean {
            return getBoolean(context!!, configTable, UPDATE_CHECK,true)
        }
        fun setUpdateCheck(context: Context?, value:Boolean) {
            setBoolean(context!!, configTable, UPDATE_CHECK, value)
        }
        /**
         * Defaults to the text "Default".
         */
        fun getTheme(context: Context?): String
        {
            return getString(context!!, configTable,THEME,"Default")
        }
        fun setTheme(context: Context?,value:String?)
        {
            setString(context!!, configTable,THEME,value)
        }
        fun setOddYn(context: Context?,value:String?)
        {
            setString(context!!,configTable,IS_ODD_YN,value)
        }
        /**
         * Defaults to "N".
         */
        fun getOddYn(context: Context?):String
        {
            return getString(context!!,configTable,IS_ODD_YN,"N")
        }

        /**
         * All five ShowAtStart flags (notice, review, update, limit, banner) default to true, and
         * resetAll writes true to each.
         */
        fun setNoticeShowAtStart(context: Context?,noticeShowAtStart:Boolean)
        {
            setBoolean(context!!,configTable,NOTICE_SHOW_AT_START,noticeShowAtStart)
        }
        fun getNoticeShowAtStart(context: Context?):Boolean
        {
            return getBoolean(context!!,configTable,NOTICE_SHOW_AT_START,true)
        }
        fun setNoticeDoNotShow(context: Context?,noticeDoNotShow:Boolean)
        {
            setBoolean(context!!,configTable,NOTICE_DO_NOT_SHOW,noticeDoNotShow)
        }
        /**
         * Defaults to false, unlike the ShowAtStart flags.
         */
        fun getNoticeDoNotShow(context: Context?):Boolean
        {
            return getBoolean(context!!,configTable,NOTICE_DO_NOT_SHOW, false)
        }
        /**
         * Plain text, default "".
         */
        fun setNoticeSrno(context: Context?,noticeSrno:String?)
        {
            setString(context!!,configTable,NOTICE_SRNO,noticeSrno)
        }
        fun getNoticeSrno(context: Context?):String
        {
            return getString(context!!,configTable,NOTICE_SRNO,"")
        }
        fun setReviewShowAtStart(context: Context?,reviewShowAtStart:Boolean)
        {
            setBoolean(context!!,configTable,REVIEW_SHOW_AT_START,reviewShowAtStart)
        }
        fun getReviewShowAtStart(context: Context?):Boolean
        {
            return getBoolean(context!!,configTable,REVIEW_SHOW_AT_START,true)
        }
        fun setUpdateShowAtStart(context: Context?,updateShowAtStart:Boolean)
        {
            setBoolean(context!!,configTable,UPDATE_SHOW_AT_START,updateShowAtStart)
        }
        fun getUpdateShowAtStart(context: Context?):Boolean
        {
            return getBoolean(context!!,configTable,UPDATE_SHOW_AT_START,true)
        }
        fun setLimitShowAtStart(context: Context?,limitShowAtStart:Boolean)
        {
            setBoolean(context!!,configTable,LIMIT_SHOW_AT_START,limitShowAtStart)
        }
        fun getLimitShowAtStart(context: Context?):Boolean
        {
            return getBoolean(context!!,configTable,LIMIT_SHOW_AT_START,true)
        }
        fun setBannerShowAtStart(context: Context?,bannerShowAtStart:Boolean)
        {
            setBoolean(context!!,configTable,BANNER_SHOW_AT_START,bannerShowAtStart)
        }
        fun getBannerShowAtStart(context: Context?):Boolean
        {
            return getBoolean(context!!,configTable,BANNER_SHOW_AT_START,true)
        }
        fun setFirstInstall(context: Context?,value:Boolean)
        {
            setBoolean(context!!,configTable,FIRST_INSTALL,value)
        }
        /**
         * Defaults to false, while IS_FIRST and IS_FIRST_START_APP default to true.
         */
        fun getFirstInstall(context: Context?):Boolean
        {
            return getBoolean(context!!,configTable,FIRST_INSTALL,false)
        }
        fun setLoginByInvite(context: Context?,value:Boolean)
        {
            setBoolean(context!!,configTable,LOGIN_BY_INVITE,value)
        }
        /**
         * Defaults to false.
         */
        fun getLoginByInvite(context: Context?):Boolean
        {
            return getBoolean(context!!,configTable,LOGIN_BY_INVITE,false)
        }
        /**
         * This and the following deprecated accessors still read and write their keys in CONFIG,
         * so clearConfig resets them too.
         */
        @Deprecated("")
        fun getLoginByInviteReferrer(context: Context?):String
        {
            return getString(context!!, configTable,LOGIN_BY_INVITE_REFERRER,"")
        }
        @Deprecated("")
        fun setLoginByInviteReferrer(context: Context?,value:String?)
        {
            setString(context!!, configTable,LOGIN_BY_INVITE_REFERRER,value)
        }
        @Deprecated("")
        fun getFirstLoginByInvite(context: Context?):Boolean
        {
            return getBoolean(context!!,configTable,FIRST_LOGIN_BY_INVITE,true)
        }
        @Deprecated("")
        fun setFirstLoginByInvite(context: Context?,value:Boolean)
        {
            setBoolean(context!!,configTable,FIRST_LOGIN_BY_INVITE,value)
        }
        @Deprecated("")
        fun setLoginDate(context: Context?,value:String?)
        {
            setString(context!!,configTable,LOGIN_DATE,value)
        }
        @Deprecated("")
        fun getLoginDate(context: Context?):String
        {
            return getString(context!!,configTable,LOGIN_DATE,"")
        }

        /**
         * Defaults to "1"; the update order and inquiry values below default to "0".
         */
        fun getListViewCd ( context: Context?): String
        {
            return getString( context!!, configTable, LIST_VIEW_CD, "1")
        }

        fun setListViewCd ( context: Context?, listViewCd: String?) {
            setString( context!!, configTable, LIST_VIEW_CD, listViewCd)
        }

        /**
         * Defaults to "0", as text.
         */
        fun getListUpdateOrder ( context: Context?): String
        {
            return getString( context!!, configTable, LIST_UPDATE_ORDER, "0")
        }

        fun setListUpdateOrder ( context: Context?, listUpdateOrder: String?) {
            setString( context!!, configTable, LIST_UPDATE_ORDER, listUpdateOrder)
        }

        /**
         * Defaults to "0".
         */
        fun getListInquiry ( context: Context?): String
        {
            return getString( context!!, configTable, LIST_INQUIRY, "0")
        }

        fun setListInquiry ( context: Context?, listInquiry: String?) {
            setString( context!!, configTable, LIST_INQUIRY, listInquiry)
        }
        /**
         * Plain text, default "".
         */
        fun getFreeUserShowBusinessDate(context: Context?):String
        {
            return getString(context!!, configTable, FREE_USER_SHOW_BUSINESS_DATE, "")
        }
        fun setFreeUserShowBusinessDate(context: Context?, date:String?)
        {
            setString(context!!, configTable, FREE_USER_SHOW_BUSINESS_DATE, date)
        }

        /**
         * Wipes only CONFIG. The SAVE, DEVICE, TOTURIAL, PUSH and filter tables are separate and
         * need their own clear calls, as clearAllData makes for Push and both filters.
         */
        fun clearConfig(ctx: Context?) : Boolean = clearPreferences(ctx!!, configTable)

        /**
         * The member, forgot-id and forgot-password URLs default to "" and are stored as given.
         */
        fun getMemberUrl(context: Context?): String = getString(context!!, configTable, MEMBER_URL, "")

        fun setMemberUrl(context: Context?, value: String?) {
            setString(context!!, configTable, MEMBER_URL, value)
        }

        fun getForgetIdUrl(context: Context?): String = getString(context!!, configTable, FORGET_ID_URL, "")

        fun setForgetIdUrl(context: Context?, value: String?) {
            setString(context!!, configTable, FORGET_ID_URL, value)
        }

        fun getForgetPwUrl(context: Context?): String = getString(context!!, configTable, FORGET_PW_URL, "")

        fun setForgetPwUrl(context: Context?, value: String?) {
            setString(context!!, configTable, FORGET_PW_URL, value)
        }

        /**
         * Defaults to "N".
         */
        fun getTourBannerYn(context: Context?): String = getString(context!!, configTable, TOUR_BANNER_YN, "N")

        /**
         * Normalises: only an exact "Y" is stored as "Y", and anything else is stored as "N".
         */
        fun setTourBannerYn(context: Context?, value: String) {
            setString(context!!, configTable, TOUR_BANNER_YN, if (value == "Y") "Y" else "N")
        }

        /**
         * Defaults to "N".
         */
        fun getMainFavoriteListYn(context: Context?):String = getString(context!!, configTable, MAIN_FAVORITE_LIST_YN, "N")

        fun setMainFavoriteListYn(context: Context?, value: String?) {
            setString(context!!, configTable, MAIN_FAVORITE_LIST_YN, value)
        }

        fun getInvisibleInviteMenu(context: Context?): String =
                getString(context!!, configTable, INVISIBLE_INVITE_MENU, "N")

        /**
         * Same Y/N normalisation as setTourBannerYn.
         */
        fun setInvisibleInviteMenu(context: Context?, value: String) {
            setString(context!!, configTable, INVISIBLE_INVITE_MENU, if (value == "Y") "Y" else "N")
        }

        fun setCategoryList(context: Context?, value: String?) {
            setString(context!!, configTable, CATEGORY_LIST, value)
        }

        /**
         * Default "", stored as one string.
         */
        fun getCategoryList(context: Context?): String {

            return getString(context!!, configTable, CATEGORY_LIST, "")
        }

        fun setCategoryColor(context: Context?, value: String?) {

            setString(context!!, configTable, CATEGORY_COLOR, value)
        }

        /**
         * Default "".
         */
        fun getCategoryColor(context: Context?): String {

            return getString(context!!, configTable, CATEGORY_COLOR, "")
        }

        fun setOreoPushAlarmUpdateYn(context: Context?, value: String?)
        {
            setString(context!!, configTable, IS_OREO_PUSH_ALARM_UPDATE_YN, value)
        }

        /**
         * Defaults to "N".
         */
        fun getOreoPushAlarmUpdateYn(context: Context?): String {

            return getString(context!!, configTable, IS_OREO_PUSH_ALARM_UPDATE_YN, "N")
        }

        fun getMbDownYn(context: Context?): String {

            // Defaults to "N".
            return getString(context!!, configTable, MB_DOWN_YN, "N")
        }

        /**
         * Normalises like the other Y/N setters: any text other than "Y" is stored as "N".
         */
        fun setMbDownYn(context: Context?, value: String) {

            setString(context!!, configTable, MB_DOWN_YN, if (value == "Y") "Y" else "N")
        }

        /** Whether open (public) projects are offered; "Y" until something stores otherwise. */
        fun getOpenProjectUseYn(context: Context?): String {
            return getString(context!!, configTable, OPEN_PROJECT_USE_YN, "Y")
        }

        fun setMailStoragePeriod (context: Context?, value: String?) {

            setString(context!!, configTable, MAIL_STORAGE_PERIOD, value)
        }

        /**
         * Defaults to the text "30".
         */
        fun getMailStoragePeriod (context: Context?): String {

            return getString(context!!, configTable, MAIL_STORAGE_PERIOD, "30")
        }

        //flow language setting yn 플로우 사용자가 언어 변환을 했는지 안했는지 확인
        fun setFlowLanguageSettingYn(context: Context?, value :String?)
        {
            setString(context!!, configTable, FLOW_LANGUAGE_SETTING_YN, value)
        }
        //flow language setting yn 플로우 사용자가 언어 변환을 했는지 안했는지 확인
        fun getFlowLanguageSettingYn(context: Context?): String
        {
            // Defaults to "N"; clearAllData carries this value across the clear.
            return getString(context!!, configTable, FLOW_LANGUAGE_SETTING_YN, "N")
        }

        //flow language setting 변환 설정
        fun setFlowLanguage(context: Context?, value :String?)
        {
            setString(context!!, configTable, FLOW_LANGUAGE, value)
        }
        //flow language setting 변환 설정
        fun getFlowLanguage(context: Context?): String
        {
            // The default depends on the build: "en" when Conf.boraBuild is set, otherwise "ko". A
            // stored value takes precedence in both builds.
            return if(Conf.boraBuild){
                getString(context!!, configTable, FLOW_LANGUAGE, "en")
            } else {
                getString(context!!, configTable, FLOW_LANGUAGE, "ko")
            }
        }

        /**
         * Appends "flow_viewer.act" directly, with no slash added, so the result relies on
         * getBaseUrl ending in "/". Example: "X/MobileGateway" gives "X/flow_viewer.act".
         */
        fun getFlowViewerUrl(context: Context?):String
        {
            return getBaseUrl(context) + "flow_viewer.act"
        }

        fun setMultiImageChecked(context: Context?, value:Boolean) {
            setBoolean(context!!, configTable, MULTI_IMAGE_CHECKED, value)
        }

        /**
         * Defaults to true.
         */
        fun getMultiImageChecked(context: Context?): Boolean {
            return getBoolean(context!!, configTable, MULTI_IMAGE_CHECKED, true)
        }

        fun setShowSubTaskTooltip(context: Context?, value:Boolean) {
            setBoolean(context!!, configTable, SHOW_SUB_TASK_TOOLTIP, value)
        }
        /**
         * Both tooltip flags default to true until something stores false.
         */
        fun getShowSubTaskTooltip(context: Context?): Boolean {
            return getBoolean(context!!, configTable, SHOW_SUB_TASK_TOOLTIP, true)
        }

        fun setShowUserInviteTooltip(context: Context?, value:Boolean) {
            setBoolean(context!!, configTable, SHOW_USER_INVITE_TOOLTIP, value)
        }
        fun getShowUserInviteTooltip(context: Context?): Boolean {
            return getBoolean(context!!, configTable, SHOW_USER_INVITE_TOOLTIP, true)
        }

        fun setShowCoachmarkYn(context: Context?, value:String?) {
            setString(context!!, configTable, SHOW_COACHMARK_YN, value)
        }
        /**
         * Defaults to "N".
         */
        fun getShowCoachmarkYn(context: Context?): String {
            return getString(context!!, configTable, SHOW_COACHMARK_YN, "N")
        }

        fun setShowRecommendContactYn(context: Context?, value:String?) {
            setString(context!!, configTable, SHOW_RECOMMEND_CONTACT_YN, value)
        }
        /**
         * Defaults to "0" even though the name ends in Yn; the ByUpdate variant below defaults to
         * "Y".
         */
        fun getShowRecommendContactYn(context: Context?): String {
            return getString(context!!, configTable, SHOW_RECOMMEND_CONTACT_YN, "0")
        }

        fun setShowRecommendContactByUpdateYn(context: Context?, value:String?) {
            setString(context!!, configTable, SHOW_RECOMMEND_CONTACT_YN_BY_UPDATE, value)
        }
        fun getShowRecommendContactByUpdateYn(context: Context?): String {
            // Defaults to "Y".
            return getString(context!!, configTable, SHOW_RECOMMEND_CONTACT_YN_BY_UPDATE, "Y")
        }

        /**
         * resetAll writes "" here.
         */
        fun setCurrentDate(context: Context?, value:String?)
        {
            setString(context!!, configTable, CURRENT_DATE, value)
        }
        fun getCurrentDate(context: Context?):String
        {
            return getString(context!!, configTable, CURRENT_DATE, "")
        }

        fun setShowNamecardBanner(context: Context?, value:Boolean)
        {
            setBoolean(context!!,configTable,SHOW_NAMECARD_BANNER,value)
        }
        /**
         * Defaults to true; resetAll writes true.
         */
        fun getShowNamecardBanner(context: Context?):Boolean
        {
            return getBoolean(context!!,configTable,SHOW_NAMECARD_BANNER,true)
        }
        fun setShowRenewalPopup(context: Context?, value:Boolean)
        {
            setBoolean(context!!,configTable,SHOW_RENEWAL_POPUP,value)
        }
        /**
         * Defaults to true.
         */
        fun getShowRenewalPopup(context: Context?):Boolean
        {
            return getBoolean(context!!,configTable,SHOW_RENEWAL_POPUP,true)
        }
        fun setShowingLockScreen(context: Context?, value:Boolean)
        {
            setBoolean(context!!,configTable,SHOWING_LOCK_SCREEN,value)
        }
        /**
         * Defaults to false; the showing ID card flag below also defaults to false.
         */
        fun getShowingLockScreen(context: Context?):Boolean
        {
            return getBoolean(context!!,configTable,SHOWING_LOCK_SCREEN,false)
        }
        fun setShowingIdCard(context: Context?, value:Boolean)
        {
            setBoolean(context!!,configTable,SHOWING_ID_CARD,value)
        }
        /**
         * Defaults to false.
         */
        fun getShowingIdCard(context: Context?):Boolean
        {
            return getBoolean(context!!,configTable,SHOWING_ID_CARD,false)
        }
        fun setShowIdCard(context: Context?, value:Boolean)
        {
            setBoolean(context!!,configTable,SHOW_ID_CARD,value)
        }
        /**
         * Defaults to true, but resetAll writes false.
         */
        fun getShowIdCard(context: Context?):Boolean {
            return getBoolean(context!!,configTable,SHOW_ID_CARD,true)
        }
        fun setHomeMailOpen(context: Context?, value :String?) {
            setString(context!!, configTable, HOME_MAIL_OPEN, value)
        }
        /**
         * All five home panel flags default to "N".
         */
        fun getHomeMailOpen(context: Context?): String {
            return getString(context!!, configTable, HOME_MAIL_OPEN, "N")
        }
        fun setHomeCalendarOpen(context: Context?, value :String?) {
            setString(context!!, configTable, HOME_CALENDAR_OPEN, value)
        }
        fun getHomeCalendarOpen(context: Context?): String {
            return getString(context!!, configTable, HOME_CALENDAR_OPEN, "N")
        }
        fun setHomeApprovalOpen(context: Context?, value :String?) {
            setString(context!!, configTable, HOME_APPROVAL_OPEN, value)
        }
        fun getHomeApprovalOpen(context: Context?): String {
            return getString(context!!, configTable, HOME_APPROVAL_OPEN, "N")
        }
        fun setHomeBoardOpen(context: Context?, value :String?) {
            setString(context!!, configTable, HOME_BOARD_OPEN, value)
        }
        fun getHomeBoardOpen(context: Context?): String {
            return getString(context!!, configTable, HOME_BOARD_OPEN, "N")
        }
        fun setHomeTaskOpen(context: Context?, value :String?) {
            setString(context!!, configTable, HOME_TASK_OPEN, value)
        }
        fun getHomeTaskOpen(context: Context?): String {
            return getString(context!!, configTable, HOME_TASK_OPEN, "N")
        }

        fun setCmnmCd(context: Context?,value:String?)
        {
            setString(context!!,configTable,CMNM_CD,value)
        }
        /**
         * Plain text, default "".
         */
        fun getCmnmCd(context: Context?):String
        {
            return getString(context!!,configTable,CMNM_CD,"")
        }
        fun setBsnnNo(context: Context?,value:String?)
        {
            setString(context!!,configTable,BSNN_NO,value)
        }
        /**
         * Business number and name below are plain text, default "".
         */
        fun getBsnnNo(context: Context?):String
        {
            return getString(context!!,configTable,BSNN_NO,"")
        }
        fun setBsnnNm(context: Context?,value:String?)
        {
            setString(context!!,configTable,BSNN_NM,value)
        }
        fun getBsnnNm(context: Context?):String
        {
            return getString(context!!,configTable,BSNN_NM,"")
        }
        /**
         * Writes the same EMPL_PHTG key as setEmplPhoto above.
         */
        fun setEmplPhtg(context: Context?,value:String?)
        {
            setString(context!!,configTable,EMPL_PHTG,value)
        }
        fun getEmplPhtg(context: Context?):String
        {
            return getString(context!!,configTable,EMPL_PHTG,"")
        }
        /**
         * Start and finish values below are plain text, default "".
         */
        fun setSttgDt(context: Context?,value:String?) {
            setString(context!!,configTable,STTG_DT,value)
        }
        fun getSttgDt(context: Context?):String
        {
            return getString(context!!,configTable,STTG_DT,"")
        }
        fun setFnshDt(context: Context?,value:String?) {
            setString(context!!,configTable,FNSH_DT,value)
        }
        fun getFnshDt(context: Context?):String
        {
            return getString(context!!,configTable,FNSH_DT,"")
        }
        fun setAppInfo(context: Context?,value:String?) {
            setString(context!!,configTable,APP_INFO,value)
        }
        /**
         * Stored as one string, default "".
         */
        fun getAppInfo(context: Context?):String
        {
            return getString(context!!,configTable,APP_INFO,"")
        }
        fun setNeedEnterGuestUserProfile(context: Context?,value:Boolean) {
            setBoolean(context!!,configTable,NEED_ENTER_GUEST_USER_PROFILE,value)
        }
        /**
         * Defaults to false.
         */
        fun getNeedEnterGuestUserProfile(context: Context?):Boolean
        {
            return getBoolean(context!!,configTable,NEED_ENTER_GUEST_USER_PROFILE,false)
        }
        fun setProjectIntroduceUsecaseShowYn(context: Context?,value:String?) {
            setString(context!!,configTable,PROJECT_INTRODUCE_USECASE_SHOW_YN,value)
        }
        /**
         * Defaults to "Y".
         */
        fun getProjectIntroduceUsecaseShowYn(context: Context?):String
        {
            return getString(context!!,configTable,PROJECT_INTRODUCE_USECASE_SHOW_YN,"Y")
        }
        fun setIncomingCallViewYn(context: Context?,value:String?) {
            setString(context!!,configTable,INCOMING_CALL_VIEW_YN,value)
        }
        /**
         * Defaults to "Y".
         */
        fun getIncomingCallViewYn(context: Context?):String
        {
            return getString(context!!,configTable,INCOMING_CALL_VIEW_YN,"Y")
        }
        fun setUpdateAppType(context: Context?,value:String?) {
            setString(context!!,configTable,UPDATE_APP_TYPE,value)
        }
        /**
         * Default "".
         */
        fun getUpdateAppType(context: Context?):String
        {
            return getString(context!!,configTable,UPDATE_APP_TYPE,"")
        }
        // Set when a push opens the main screen instead of a detail screen.
        fun setPushFlag(context: Context?, value: Boolean) {
            setBoolean(context!!, configTable, PUSH_FLAG, value)
        }
        // The profile screen's formatted cell phone number; CLPH_NO keeps the registered one.
        fun setProfileCellphoneNo(context: Context?, value: String?) {
            setString(context!!, configTable, PROFILE_CLPH_NO, value)
        }
        // BUY_YN of the upgrade request's answer, "Y" once an upgrade completed. Not the plan
        // check: BUSINESS_BUY_YN still comes from COLABO2_BUY_R001.
        fun setUpgradeStatus(context: Context?, value: String?) {
            setString(context!!, configTable, UPGRADE_STATUS, value)
        }

        /**
         * Rewrites a chosen set of CONFIG keys to fixed values instead of clearing the table, so
         * keys not listed, such as the email, cellphone number, URLs and language, keep their
         * values. The context must be a BaseActivity whose application object is Collabo.
         * Otherwise the casts below throw ClassCastException after the CONFIG writes have already
         * happened.
         */
        fun resetAll(ctx: Context) {

            setSubDomain(ctx, "")
            setTeamDomain(ctx, "")
            setSubDomainName(ctx, "")
            // Stores an encoded empty id under the current CUR_TIME key rather than removing the
            // entry.
            setUserId(ctx, "")
            setUserPassword(ctx, "")
            setUserNm(ctx, "")
            setLoginType(ctx, "")
            setFlowAccountCertStep(ctx, "")
            // Still writes the deprecated auto-login flag, as false.
            setAutoLoginYn(ctx,false)
            setNoticeShowAtStart(ctx,true)
            setReviewShowAtStart(ctx,true)
            setUpdateShowAtStart(ctx,true)
            setLimitShowAtStart(ctx,true)
            setBannerShowAtStart(ctx,true)
            setFcmToken(ctx, "")
            // The token is cleared and the refresh flag set to "Y" together.
            setFcmTokenRefreshYn(ctx, "Y")
            setUpdateCheckCount(ctx, "")
            setUpdateCheckDate(ctx, "")
            setCurrentDate(ctx, "")
            setPassword(ctx, "")
            setFingerprintYn(ctx, "N")
            setFingerprintErrorYn(ctx, "N")
            // Resets the counter to 0, its getter default.
            setIncorrectCount(ctx, 0)
            setTeamJoinStts(ctx, "")
            setShowNamecardBanner(ctx,true)
            // Writes false although the getter's default is true.
            setShowIdCard(ctx,false)
            (ctx as BaseActivity).getUserDataManager().clearAll()

            //Push
            Push.clearPush(ctx)

            //All Filter
            AllFilter.clearAllFilter(ctx)

            //Project Filter
            ProjectFilter.clearProjectFilter(ctx)
            // Zeroes the launcher badge through UIUtils and, on the next line, the application's
            // visible count.
            UIUtils.setBadgeCount(ctx, 0)
            (ctx.applicationContext as Collabo).setVisibleCount(0)

            // cancelAll removes every notification this app has posted.
            val notificationManager = ctx.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                notificationManager.cancelAll()
        }
    }

    /*****************************************************************************************************
     * PUSH_USE_YN 푸시사용여부
     * PUSH_BOARD_YN : 게시판 푸시 사용여부
     * PUSH_MAIL_YN : 메일 푸시 사용여부
     * PUSH_FLOW_YN : 플로우 푸시 사용여부
     * PUSH_SOUND_YN : 푸시 sound 사용여부
     * PUSH_VIBRATE_YN : 푸시 vibration 사용여부
     * PUSH_SCREEN_ON : 푸시 화면켜기 사용여부
     * PUSH_SNOOZE_YN : 푸시 방해금지 사용여부
     * PUSH_SNOOZE_START : 푸시 방해금지 시작시간
     * PUSH_SNOOZE_END : 푸시 방해금지 종료시간
     * PUSH_NOTDISTURB_DAY : 푸시 방해금지 요일
     *****************************************************************************************************/
    object Push : Pref()
    {
        /** The same object, as callers reach it (BizPref.Push.instance, getInstance()). */
        @JvmField val instance = this
        @JvmStatic fun getInstance() = this
        /**
         * All push keys are inline strings in this table, and clearPush resets them together.
         */
        private const val pushTable = "PUSH"
        fun setPushUseYn(context: Context?, value:String?) {

            setString(context!!, pushTable, "PUSH_USE_YN", value)
        }
        fun getPushUseYn(context: Context?):String {

            // Defaults to "Y"; the board, mail, flow and chat flags below also default to "Y".
            return getString(context!!, pushTable, "PUSH_USE_YN","Y")
        }

        fun setPushBoardYn(context: Context?, value:String?) {

            setString(context!!, pushTable, "PUSH_BOARD_YN", value)
        }
        fun getPushBoardYn(context: Context?):String {

            return getString(context!!, pushTable, "PUSH_BOARD_YN","Y")
        }
        fun setPushMailYn(context: Context?, value:String?) {

            setString(context!!, pushTable, "PUSH_MAIL_YN", value)
        }
        fun getPushMailYn(context: Context?):String {

            return getString(context!!, pushTable, "PUSH_MAIL_YN","Y")
        }
        fun setPushFlowYn(context: Context?, value:String?) {

            setString(context!!, pushTable, "PUSH_FLOW_YN", value)
        }
        fun getPushFlowYn(context: Context?):String {

            return getString(context!!, pushTable, "PUSH_FLOW_YN","Y")
        }
        //채팅 푸시사용여부
        fun setPushChatYn(context: Context?, value:String?) {

            setString(context!!, pushTable, "PUSH_CHAT_YN", value)
        }
        fun getPushChatYn(context: Context?):String {

            return getString(context!!, pushTable, "PUSH_CHAT_YN","Y")
        }
        fun setPushSoundYn(context: Context?, value:String?) {

            setString(context!!, pushTable, "PUSH_SOUND_YN", value)
        }
        fun getPushSoundYn(context: Context?):String {

            // Sound and vibration default to "Y".
            return getString(context!!, pushTable, "PUSH_SOUND_YN","Y")
        }
        fun setPushVibrateYn(context: Context?, value:String?) {

            setString(context!!, pushTable, "PUSH_VIBRATE_YN", value)
        }
        fun getPushVibrateYn(context: Context?):String {

            return getString(context!!, pushTable, "PUSH_VIBRATE_YN","Y")
        }
        fun setPushScreenOn(context: Context?, value:String?) {

            setString(context!!, pushTable, "PUSH_SCREEN_ON", value)
        }
        /**
         * Defaults to "0", not a Y/N flag like its neighbours.
         */
        fun getPushScreenOn(context: Context?):String {

            return getString(context!!, pushTable, "PUSH_SCREEN_ON","0")
        }
        fun setPushSnoozeYn(context: Context?, value:String?) {

            setString(context!!, pushTable, "PUSH_SNOOZE_YN", value)
        }
        fun getPushSnoozeYn(context: Context?):String {

            // Defaults to "N".
            return getString(context!!, pushTable, "PUSH_SNOOZE_YN","N")
        }
        fun setPushSnoozeStart(context: Context?, value:String?) {

            setString(context!!, pushTable, "PUSH_SNOOZE_START", value)
        }
        /**
         * Start and end are four-digit strings, "2200" and "0600" by default. This object stores
         * them as text and does no time arithmetic.
         */
        fun getPushSnoozeStart(context: Context?):String {

            return getString(context!!, pushTable, "PUSH_SNOOZE_START","2200")
        }
        fun setPushSnoozeEnd(context: Context?, value:String?) {

            setString(context!!, pushTable, "PUSH_SNOOZE_END", value)
        }
        fun getPushSnoozeEnd(context: Context?):String {

            return getString(context!!, pushTable, "PUSH_SNOOZE_END","0600")
        }
        fun setPushNotDisturbDay(context: Context?, value:String?) {

            setString(context!!, pushTable, "PUSH_NOTDISTURB_DAY", value)
        }
        fun getPushNotDisturbDay(context: Context?):String {

            // Default "", stored as one string.
            return getString(context!!, pushTable, "PUSH_NOTDISTURB_DAY","")
        }
        fun setPushId(context: Context?, value:String?) {

            setString(context!!, pushTable, "PUSH_ID", value)
        }
        fun getPushId(context: Context?):String {

            // Plain text, default "".
            return getString(context!!, pushTable, "PUSH_ID","")
        }

        /**
         * Same key name as Device.DEVICE_ID but in the PUSH table, so clearPush erases this copy
         * while the Device one remains.
         */
        fun setDeviceId(context: Context?, value:String?) {

            setString(context!!, pushTable, "DEVICE_ID", value)
        }
        fun getDeviceId(context: Context?):String {

            return getString(context!!, pushTable, "DEVICE_ID","")
        }

        fun setPushRegErrorId(context: Context?, value:String?) {

            setString(context!!, pushTable, "PUSH_REG_ERRORID", value)
        }
        /**
         * Default "".
         */
        fun getPushRegErrorId(context: Context?):String {

            return getString(context!!, pushTable, "PUSH_REG_ERRORID","")
        }

        fun setPushMessage(context: Context?, value:String?) {

            setString(context!!, pushTable, "PUSH_MESSAGE", value)
        }
        fun getPushMessage(context: Context?):String {

            // Default "".
            return getString(context!!, pushTable, "PUSH_MESSAGE","")
        }

        fun setLastYn(context: Context?, value:String?) {

            setString(context!!, pushTable, "LAST_YN", value)
        }

        fun getLastYn(context: Context?):String {

            // Defaults to "N".
            return getString(context!!, pushTable, "LAST_YN","N")
        }

        /**
         * The list is stored as a single string in whatever format the caller builds.
         */
        fun setPushFlowIdList(context: Context?, value:String?) {

            setString(context!!, pushTable, "PUSH_FLOW_ID_LIST", value)
        }

        fun getPushFlowIdList(context: Context?):String {

            return getString(context!!, pushTable, "PUSH_FLOW_ID_LIST","")
        }

        /**
         * Stored as one string, like the flow id list.
         */
        fun setPushNotificationChatIdList(context: Context?, value:String?) {

            setString(context!!, pushTable, "PUSH_NOTIFICATION_CHAT_ID_LIST", value)
        }

        fun getPushNotificationChatIdList(context: Context?):String {

            return getString(context!!, pushTable, "PUSH_NOTIFICATION_CHAT_ID_LIST","")
        }
        fun setIsSavePush(context: Context?, value:Boolean) {

            setBoolean(context!!, pushTable, "IS_SAVE_PUSH", value)
        }
        fun getIsSavePush(context: Context?):Boolean
        {
            // Defaults to false.
            return getBoolean(context!!, pushTable, "IS_SAVE_PUSH", false)
        }

        /**
         * Called by both clearAllData and resetAll.
         */
        fun clearPush(ctx: Context?) : Boolean = clearPreferences(ctx!!, pushTable)
    }

    /***************************************************************
     * Last data filter(All filter)
     ***************************************************************/
    object AllFilter : Pref()
    {
        /** The same object, as callers reach it (BizPref.AllFilter.getInstance()). */
        @JvmStatic fun getInstance() = this
        /**
         * Uses the same key strings and defaults as ProjectFilter but in a separate table, so the
         * two filters are kept and cleared independently.
         */
        private const val allFilterTable = "ALL_FILTER"
        fun getFilterGb(context: Context?):String
        {
            // Defaults to "1".
            return getString(context!!, allFilterTable, "FILTER_GB", "1")
        }
        fun setFilterGb(context: Context?, value:String?)
        {
            setString(context!!, allFilterTable, "FILTER_GB", value)
        }
        fun getFilterYn(context: Context?):String
        {
            // Defaults to "N".
            return getString(context!!, allFilterTable, "FILTER_YN", "N")
        }
        fun setFilterYn(context: Context?, value:String?)
        {
            setString(context!!, allFilterTable, "FILTER_YN", value)
        }
        fun getFilterOrderType(context: Context?):String
        {
            // Defaults to "STTS".
            return getString(context!!, allFilterTable, "FILTER_ORDER_TYPE", "STTS")
        }
        fun setFilterOrderType(context: Context?, value:String?)
        {
            setString(context!!, allFilterTable, "FILTER_ORDER_TYPE", value)
        }

        //요청
        fun getSttsRequest(context: Context?):String
        {
            // All five status flags default to "Y" when unset.
            return getString(context!!, allFilterTable, "FILTER_STTS_REQUEST", "Y")
        }
        //요청
        fun setSttsRequest(context: Context?, value:String?)
        {
            setString(context!!, allFilterTable, "FILTER_STTS_REQUEST", value)
        }
        //진행
        fun getSttsProgress(context: Context?):String
        {
            return getString(context!!, allFilterTable, "FILTER_STTS_PROGRESS", "Y")
        }
        //진행
        fun setSttsProgress(context: Context?, value:String?)
        {
            setString(context!!, allFilterTable, "FILTER_STTS_PROGRESS", value)
        }
        //피드백
        fun getSttsFeedback(context: Context?):String
        {
            return getString(context!!, allFilterTable, "FILTER_STTS_FEEDBACK", "Y")
        }
        //피드백
        fun setSttsFeedback(context: Context?, value:String?)
        {
            setString(context!!, allFilterTable, "FILTER_STTS_FEEDBACK", value)
        }
        //완료
        fun getSttsComplete(context: Context?):String
        {
            return getString(context!!, allFilterTable, "FILTER_STTS_COMPLETE", "Y")
        }
        //완료
        fun setSttsComplete(context: Context?, value:String?)
        {
            setString(context!!, allFilterTable, "FILTER_STTS_COMPLETE", value)
        }
        //보류
        fun getSttsHold(context: Context?):String
        {
            return getString(context!!, allFilterTable, "FILTER_STTS_HOLD", "Y")
        }
        //보류
        fun setSttsHold(context: Context?, value:String?)
        {
            setString(context!!, allFilterTable, "FILTER_STTS_HOLD", value)
        }
        //urgency
        fun getPriorityUrgency(context: Context?):String
        {
            // All five priority flags default to "Y" as well.
            return getString(context!!, allFilterTable, "FILTER_PRIORITY_URGENCY", "Y")
        }
        //urgency
        fun setPriorityUrgency(context: Context?, value:String?)
        {
            setString(context!!, allFilterTable, "FILTER_PRIORITY_URGENCY", value)
        }
        //high
        fun getPriorityHigh(context: Context?):String
        {
            return getString(context!!, allFilterTable, "FILTER_PRIORITY_HIGH", "Y")
        }
        //high
        fun setPriorityHigh(context: Context?, value:String?)
        {
            setString(context!!, allFilterTable, "FILTER_PRIORITY_HIGH", value)
        }
        //normal
        fun getPriorityNormal(context: Context?):String
        {
            return getString(context!!, allFilterTable, "FILTER_PRIORITY_NORMAL", "Y")
        }
        //normal
        fun setPriorityNormal(context: Context?, value:String?)
        {
            setString(context!!, allFilterTable, "FILTER_PRIORITY_NORMAL", value)
        }
        //low
        fun getPriorityLow(context: Context?):String
        {
            return getString(context!!, allFilterTable, "FILTER_PRIORITY_LOW", "Y")
        }
        //low
        fun setPriorityLow(context: Context?, value:String?)
        {
            setString(context!!, allFilterTable, "FILTER_PRIORITY_LOW", value)
        }
        //none
        fun getPriorityNone(context: Context?):String
        {
            return getString(context!!, allFilterTable, "FILTER_PRIORITY_NONE", "Y")
        }
        //none
        fun setPriorityNone(context: Context?, value:String?)
        {
            setString(context!!, allFilterTable, "FILTER_PRIORITY_NONE", value)
        }
        //start
        fun getFilterStart(context: Context?):String
        {
            // Start and end default to the text "0".
            return getString(context!!, allFilterTable, "FILTER_START", "0")
        }
        //start
        fun setFilterStart(context: Context?, value:String?)
        {
            setString(context!!, allFilterTable, "FILTER_START", value)
        }
        //end
        fun getFilterEnd(context: Context?):String
        {
            // Defaults to "0".
            return getString(context!!, allFilterTable, "FILTER_END", "0")
        }
        //end
        fun setFilterEnd(context: Context?, value:String?)
        {
            setString(context!!, allFilterTable, "FILTER_END", value)
        }
        /*****************************************************************************************************
         * clear All Filter
         *****************************************************************************************************/
        fun clearAllFilter(ctx: Context?) : Boolean = clearPreferences(ctx!!, allFilterTable)
    }


    /***************************************************************
     * Last data filter(Project filter)
     ***************************************************************/

    object ProjectFilter : Pref()
    {
        /** The same object, as callers reach it (BizPref.ProjectFilter.instance, getInstance()). */
        @JvmField val instance = this
        @JvmStatic fun getInstance() = this

        /**
         * A separate table from ALL_FILTER, with the same keys and defaults.
         */
        private const val projectFilterTable = "PROJECT_FILTER"
        fun getFilterGb(context: Context?): String
        {
            // Defaults to "1".
            return getString(context!!, projectFilterTable, "FILTER_GB", "1")
        }

        fun setFilterGb(context: Context?, value:String?)
        {
            setString(context!!, projectFilterTable, "FILTER_GB", value)
        }

        fun getFilterYn(context: Context?):String
        {
            // Defaults to "N".
            return getString(context!!, projectFilterTable, "FILTER_YN", "N")
        }

        fun setFilterYn(context: Context?, value:String?)
        {
            setString(context!!, projectFilterTable, "FILTER_YN", value)
        }

        fun getFilterOrderType(context: Context?):String
        {
            // Defaults to "STTS".
            return getString(context!!, projectFilterTable, "FILTER_ORDER_TYPE", "STTS")
        }

        fun setFilterOrderType(context: Context?, value:String?)
        {
            setString(context!!, projectFilterTable, "FILTER_ORDER_TYPE", value)
        }

        //요청
        fun getSttsRequest(context: Context?): String {
            // The status flags here default to "Y", as in AllFilter.
            return getString(context!!, projectFilterTable, "FILTER_STTS_REQUEST", "Y")
        }

        //요청
        fun setSttsRequest(context: Context?, value:String?)
        {
            setString(context!!, projectFilterTable, "FILTER_STTS_REQUEST", value)
        }

        //진행
        fun getSttsProgress(context: Context?):String
        {
            return getString(context!!, projectFilterTable, "FILTER_STTS_PROGRESS", "Y")
        }

        //진행
        fun setSttsProgress(context: Context?, value:String?)
        {
            setString(context!!, projectFilterTable, "FILTER_STTS_PROGRESS", value)
        }

        //피드백
        fun getSttsFeedback(context: Context?):String
        {
            return getString(context!!, projectFilterTable, "FILTER_STTS_FEEDBACK", "Y")
        }

        //피드백
        fun setSttsFeedback(context: Context?, value:String?)
        {
            setString(context!!, projectFilterTable, "FILTER_STTS_FEEDBACK", value)
        }

        //완료
        fun getSttsComplete(context: Context?):String
        {
            return getString(context!!, projectFilterTable, "FILTER_STTS_COMPLETE", "Y")
        }

        //완료
        fun setSttsComplete(context: Context?, value:String?)
        {
            setString(context!!, projectFilterTable, "FILTER_STTS_COMPLETE", value)
        }

        //보류
        fun getSttsHold(context: Context?):String
        {
            return getString(context!!, projectFilterTable, "FILTER_STTS_HOLD", "Y")
        }

        //보류
        fun setSttsHold(context: Context?, value:String?)
        {
            setString(context!!, projectFilterTable, "FILTER_STTS_HOLD", value)
        }

        //urgency
        fun getPriorityUrgency(context: Context?):String
        {
            // The priority flags default to "Y".
            return getString(context!!, projectFilterTable, "FILTER_PRIORITY_URGENCY", "Y")
        }

        //urgency
        fun setPriorityUrgency(context: Context?, value:String?)
        {
            setString(context!!, projectFilterTable, "FILTER_PRIORITY_URGENCY", value)
        }

        //high
        fun getPriorityHigh(context: Context?):String
        {
            return getString(context!!, projectFilterTable, "FILTER_PRIORITY_HIGH", "Y")
        }

        //high
        fun setPriorityHigh(context: Context?, value:String?)
        {
            setString(context!!, projectFilterTable, "FILTER_PRIORITY_HIGH", value)
        }

        //normal
        fun getPriorityNormal(context: Context?):String
        {
            return getString(context!!, projectFilterTable, "FILTER_PRIORITY_NORMAL", "Y")
        }

        //normal
        fun setPriorityNormal(context: Context?, value:String?)
        {
            setString(context!!, projectFilterTable, "FILTER_PRIORITY_NORMAL", value)
        }

        //low
        fun getPriorityLow(context: Context?):String
        {
            return getString(context!!, projectFilterTable, "FILTER_PRIORITY_LOW", "Y")
        }

        //low
        fun setPriorityLow(context: Context?, value:String?)
        {
            setString(context!!, projectFilterTable, "FILTER_PRIORITY_LOW", value)
        }

        //none
        fun getPriorityNone(context: Context?):String
        {
            return getString(context!!, projectFilterTable, "FILTER_PRIORITY_NONE", "Y")
        }

        //none
        fun setPriorityNone(context: Context?, value:String?)
        {
            setString(context!!, projectFilterTable, "FILTER_PRIORITY_NONE", value)
        }

        //start
        fun getFilterStart(context: Context?):String
        {
            // Start and end default to "0".
            return getString(context!!, projectFilterTable, "FILTER_START", "0")
        }

        //start
        fun setFilterStart(context: Context?, value:String?)
        {
            setString(context!!, projectFilterTable, "FILTER_START", value)
        }

        //end
        fun getFilterEnd(context: Context?):String
        {
            return getString(context!!, projectFilterTable, "FILTER_END", "0")
        }

        //end
        fun setFilterEnd(context: Context?, value:String?)
        {
            setString(context!!, projectFilterTable, "FILTER_END", value)
        }

        /**
         * Called by clearAllData and resetAll alongside clearAllFilter.
         */
        fun clearProjectFilter(ctx: Context?) : Boolean = clearPreferences(ctx!!, projectFilterTable)
    }
}
