/*
 * Holds one flag string per deployed company function, with a getter per field that returns it
 * untouched. Gson fills the public fields by name, so each field's name is the JSON key it reads
 * and, when the object is stored back, the key it writes. @Keep stops shrinking from renaming or
 * removing the fields, which would break that match. Callers decide on or off from the returned
 * text themselves, because no getter checks for empty or null. The fields are public and mutable,
 * so an assignment changes what the getter returns and what is written if the object is stored
 * again.
 */
package com.brilalin.bizplay.collabo.retrofit.flow.data;

import androidx.annotation.Keep;

/**
 * Functions deployed to the user's company (COLABO2_BUY_R001 FUNC_DEPLOY_LIST, stored as JSON in
 * BizPref). A function is on when its value is not empty; some values carry a URL or a setting.
 * Read by Gson; a key the server leaves out stays "".
 */
@Keep
public class FUNC_DEPLOY_LIST {
    /**
     * Gson assigns only the keys present in the JSON, so these initializers are what a missing key
     * leaves. In JSON saved before a field was added here, the new field reads as "" and its
     * function counts as off until a fresh list is stored.
     */
    public String AD_FILE_UPLOAD = "";
    public String APP_PASSWORD_FORCE_SETTING = "";
    public String CHANGE_SERVER = "";
    public String CHAT_IMAGE_GROUP = "";
    public String CHAT_JBCL_VIEW = "";
    public String CHAT_NOTICE = "";
    public String CHAT_REPLY = "";
    public String CHAT_URL_PREVIEW = "";
    public String COPY_SUBTASK_CONTENTS = "";
    public String DBFI_PB_SALES_SRCH_URL = "";
    public String DBFI_WIFI_ON = "";
    public String DVSN_TREE_USER_UP_VIEW = "";
    public String EDITOR2_TITLE_REQUIRE = "";
    public String EDIT_TIME_TEXT = "";
    public String EMAIL_EXPORT = "";
    public String ENC_PRFL_SEARCH = "";
    public String FILE_EXTENSION_BLOCK = "";
    public String FILE_STORE = "";
    public String GOOGLE_MAP = "";
    public String GUEST_INPUT_REQUIRED = "";
    public String GUEST_LIMIT = "";
    public String HEC_MOBILE_SESSIONOUT = "";
    public String HEC_MOBILE_SESSIONOUT_EXCEPT = "";
    public String HEC_SEND_SCHD = "";
    public String HIDE_MOBILE_CONTACT_SAVE_BTN = "";
    public String HIDE_OPEN_PROJECT = "";
    public String HIDE_PRFL_CLPH_NO = "";
    public String HIDE_PRFL_CMPN_TLPH_NO = "";
    public String HIDE_PRFL_EML = "";
    public String IMPORT_FILE_BOX = "";
    /**
     * Like every field here, this one is matched to its key by exact spelling and case. A field
     * renamed in code no longer finds its value in stored or served JSON and stays "".
     */
    public String INTIVE_DVSN_TREE = "";
    public String INVITE_PRJ_CHAT = "";
    public String KT_UPLOAD_LIMIT = "";
    public String MOBILE_COPY_PREVENT = "";
    public String MOBILE_VIDEO_CONFERENCE = "";
    public String MOBIS_EWS_SCHEDULE = "";
    public String MOB_LOCK_SET_START = "";
    public String NEW_ALARM_CHAT = "";
    public String NEW_FILE_VIEWER = "";
    public String NOTDISTURB = "";
    public String POST_MOD_DEL_AUTH = "";
    public String POST_TITLE_LIMIT_OFF = "";
    public String POST_VIEW_SELECT = "";
    public String PRFL_IMG_UPDATE_OFF = "";
    public String RECOMMEND_BANNER = "";
    public String REMOVE_VIDEO_FILE = "";
    public String RENEWAL_NOTI_BANNER = "";
    public String REPLY_MOD_DEL_AUTH = "";
    public String SECO_CONSULT = "";
    public String SECO_VIDEO_CONFERENCE = "";
    public String SECURITY_PLEDGE_POPUP = "";
    public String SHOW_INNER_NUMBER = "";
    public String SHOW_SLOGAN = "";
    public String SUB_TASK = "";
    public String TASK_PROGRESS = "";
    public String TASK_UPGRADE = "";
    public String UNTACT_EVENT = "";
    public String UPLOAD_PREVENT = "";
    public String VIDEO_CONFERENCE = "";
    public String VIEWER_HWPX = "";
    public String VOUCHER_BANNER = "";
    public String WRITE_AUTHORITY_SEPARATE = "";
    public String WRITE_EDIT_AUTH = "";
    /**
     * Gson ignores a key the server sends that has no matching field here. A new function
     * therefore needs a new field before its value can be read at all.
     */
    public String ZOOM_JWT = "";

    /**
     * Getter names pair one for one with field names, and each getter returns its own field
     * unchanged. Whatever text the server sent, or whatever a caller assigned, reaches the reader
     * as is, with no trimming or defaulting.
     */
    public String getAD_FILE_UPLOAD() { return AD_FILE_UPLOAD; }
    public String getAPP_PASSWORD_FORCE_SETTING() { return APP_PASSWORD_FORCE_SETTING; }
    public String getCHANGE_SERVER() { return CHANGE_SERVER; }
    public String getCHAT_IMAGE_GROUP() { return CHAT_IMAGE_GROUP; }
    public String getCHAT_JBCL_VIEW() { return CHAT_JBCL_VIEW; }
    public String getCHAT_NOTICE() { return CHAT_NOTICE; }
    public String getCHAT_REPLY() { return CHAT_REPLY; }
    public String getCHAT_URL_PREVIEW() { return CHAT_URL_PREVIEW; }
    public String getCOPY_SUBTASK_CONTENTS() { return COPY_SUBTASK_CONTENTS; }
    public String getDBFI_PB_SALES_SRCH_URL() { return DBFI_PB_SALES_SRCH_URL; }
    public String getDBFI_WIFI_ON() { return DBFI_WIFI_ON; }
    public String getDVSN_TREE_USER_UP_VIEW() { return DVSN_TREE_USER_UP_VIEW; }
    public String getEDITOR2_TITLE_REQUIRE() { return EDITOR2_TITLE_REQUIRE; }
    public String getEDIT_TIME_TEXT() { return EDIT_TIME_TEXT; }
    public String getEMAIL_EXPORT() { return EMAIL_EXPORT; }
    public String getENC_PRFL_SEARCH() { return ENC_PRFL_SEARCH; }
    public String getFILE_EXTENSION_BLOCK() { return FILE_EXTENSION_BLOCK; }
    public String getFILE_STORE() { return FILE_STORE; }
    public String getGOOGLE_MAP() { return GOOGLE_MAP; }
    public String getGUEST_INPUT_REQUIRED() { return GUEST_INPUT_REQUIRED; }
    public String getGUEST_LIMIT() { return GUEST_LIMIT; }
    public String getHEC_MOBILE_SESSIONOUT() { return HEC_MOBILE_SESSIONOUT; }
    public String getHEC_MOBILE_SESSIONOUT_EXCEPT() { return HEC_MOBILE_SESSIONOUT_EXCEPT; }
    public String getHEC_SEND_SCHD() { return HEC_SEND_SCHD; }
    public String getHIDE_MOBILE_CONTACT_SAVE_BTN() { return HIDE_MOBILE_CONTACT_SAVE_BTN; }
    public String getHIDE_OPEN_PROJECT() { return HIDE_OPEN_PROJECT; }
    public String getHIDE_PRFL_CLPH_NO() { return HIDE_PRFL_CLPH_NO; }
    public String getHIDE_PRFL_CMPN_TLPH_NO() { return HIDE_PRFL_CMPN_TLPH_NO; }
    public String getHIDE_PRFL_EML() { return HIDE_PRFL_EML; }
    public String getIMPORT_FILE_BOX() { return IMPORT_FILE_BOX; }
    public String getINTIVE_DVSN_TREE() { return INTIVE_DVSN_TREE; }
    public String getINVITE_PRJ_CHAT() { return INVITE_PRJ_CHAT; }
    public String getKT_UPLOAD_LIMIT() { return KT_UPLOAD_LIMIT; }
    public String getMOBILE_COPY_PREVENT() { return MOBILE_COPY_PREVENT; }
    public String getMOBILE_VIDEO_CONFERENCE() { return MOBILE_VIDEO_CONFERENCE; }
    public String getMOBIS_EWS_SCHEDULE() { return MOBIS_EWS_SCHEDULE; }
    public String getMOB_LOCK_SET_START() { return MOB_LOCK_SET_START; }
    public String getNEW_ALARM_CHAT() { return NEW_ALARM_CHAT; }
    public String getNEW_FILE_VIEWER() { return NEW_FILE_VIEWER; }
    public String getNOTDISTURB() { return NOTDISTURB; }
    public String getPOST_MOD_DEL_AUTH() { return POST_MOD_DEL_AUTH; }
    public String getPOST_TITLE_LIMIT_OFF() { return POST_TITLE_LIMIT_OFF; }
    public String getPOST_VIEW_SELECT() { return POST_VIEW_SELECT; }
    public String getPRFL_IMG_UPDATE_OFF() { return PRFL_IMG_UPDATE_OFF; }
    public String getRECOMMEND_BANNER() { return RECOMMEND_BANNER; }
    public String getREMOVE_VIDEO_FILE() { return REMOVE_VIDEO_FILE; }
    public String getRENEWAL_NOTI_BANNER() { return RENEWAL_NOTI_BANNER; }
    public String getREPLY_MOD_DEL_AUTH() { return REPLY_MOD_DEL_AUTH; }
    public String getSECO_CONSULT() { return SECO_CONSULT; }
    public String getSECO_VIDEO_CONFERENCE() { return SECO_VIDEO_CONFERENCE; }
    public String getSECURITY_PLEDGE_POPUP() { return SECURITY_PLEDGE_POPUP; }
    public String getSHOW_INNER_NUMBER() { return SHOW_INNER_NUMBER; }
    public String getSHOW_SLOGAN() { return SHOW_SLOGAN; }
    public String getSUB_TASK() { return SUB_TASK; }
    public String getTASK_PROGRESS() { return TASK_PROGRESS; }
    public String getTASK_UPGRADE() { return TASK_UPGRADE; }
    public String getUNTACT_EVENT() { return UNTACT_EVENT; }
    public String getUPLOAD_PREVENT() { return UPLOAD_PREVENT; }
    public String getVIDEO_CONFERENCE() { return VIDEO_CONFERENCE; }
    public String getVIEWER_HWPX() { return VIEWER_HWPX; }
    public String getWRITE_AUTHORITY_SEPARATE() { return WRITE_AUTHORITY_SEPARATE; }
    public String getWRITE_EDIT_AUTH() { return WRITE_EDIT_AUTH; }
    /**
     * The getters add no behavior over the public fields, so code that reads a field directly sees
     * the same value.
     */
    public String getZOOM_JWT() { return ZOOM_JWT; }
}
