/*
 * Reads the MM0001 response, which holds a site id, a locale, version and update details, service
 * availability, a session timeout, URLs and several ids, plus two nested records. The constructor
 * adds each field to a fresh TxRecord, stores the returned indices in static fields, and then
 * attaches the received data with initRecvMessage. Scalar getters read strings by key, while
 * getAvailableService reads a Boolean. getMenuInfo and getAppInfo wrap their nested values in
 * TX_COLABO_MM_RES_MENU_INFO and TX_COLABO_MM_RES_APP_INFO.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.app.Activity;

import com.brilalin.sws.comm.tx.TxField;
import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

public class TX_COLABO_MM_RES extends TxMessage
{
	/**
	 * data is the raw response body, and txName is forwarded to initRecvMessage unchanged.
	 */
	public TX_COLABO_MM_RES(Activity activity, Object data, String txName) throws Exception
	{
		// Taken from TX_COLABO_MM_REQ.TX_CODE, so the response carries the request's code, MM0001.
		mTxNo = TX_COLABO_MM_REQ.TX_CODE;
		mLayout = new TxRecord();

        masterIdIndex = mLayout.addField(new TxField("_master_id", "사이트ID"));
        localeIndex = mLayout.addField(new TxField("_locale", "적용언어"));
        menuInfoIndex = mLayout.addField(new TxField("_menu_info", "반복부(메뉴정보)"));
        appInfoIndex = mLayout.addField(new TxField("_app_info", ""));
        actIndex = mLayout.addField(new TxField("c_act", ""));
        menuIdIndex = mLayout.addField(new TxField("_menu_id", "메뉴ID"));
        updateActIndex = mLayout.addField(new TxField("c_update_act", ""));
        appstoreUrlIndex = mLayout.addField(new TxField("c_appstore_url", "업데이트URL"));
        serverOidIndex = mLayout.addField(new TxField("c_server_oid", "c_server_oid"));
        // getLastModifiedDate reads this value back unchanged as a string, and no comparison
        // happens in this class.
        lastModifiedDateIndex = mLayout.addField(new TxField("_last_modified_date", "마지막수정일시비교"));
        programVerIndex = mLayout.addField(new TxField("c_program_ver", "프로그램 버전"));
        minimumVerIndex = mLayout.addField(new TxField("c_minimum_ver", "프로그램 min 버전"));
        availableServiceIndex = mLayout.addField(new TxField("c_available_service", "서비스여부"));
        updateDateIndex = mLayout.addField(new TxField("c_update_date", ""));
        sessionTimeIndex = mLayout.addField(new TxField("c_session_time", "세션타임아웃"));
        bizplayUrlIndex = mLayout.addField(new TxField("c_bizplay_url", "비즈플레이 URL"));
        channelIdIndex = mLayout.addField(new TxField("c_channel_id", ""));
        portalIdIndex = mLayout.addField(new TxField("c_portal_id", ""));
        bizplayUrlIndex = mLayout.addField(new TxField("c_bizplay_url", "비즈플레이 URL"));
        channelIdIndex = mLayout.addField(new TxField("c_channel_id", ""));
        portalIdIndex = mLayout.addField(new TxField("c_portal_id", ""));

		// Runs after the layout is complete, so every key above is known when the data is
		// attached.
		super.initRecvMessage(activity, data, txName);
	}

    /**
     * Returns c_act as received, without mapping its value.
     */
    public String getAct() throws JSONException, Exception
    {
        return getString(mLayout.getField(actIndex).getId());
    }
    public String getAppstoreUrl() throws JSONException, Exception
    {
        return getString(mLayout.getField(appstoreUrlIndex).getId());
    }
    /**
     * This is the only getter here that reads through getBoolean, and it returns a Boolean object
     * rather than a string.
     */
    public Boolean getAvailableService() throws JSONException, Exception
    {
        return getBoolean(mLayout.getField(availableServiceIndex).getId());
    }
	public String getBizplayUrl() throws JSONException, Exception
    {
        return getString(mLayout.getField(bizplayUrlIndex).getId());
    }
    public String getChannelId() throws JSONException, Exception
    {
        return getString(mLayout.getField(channelIdIndex).getId());
    }
    /**
     * Returns c_minimum_ver as a string, and this class does not compare it with c_program_ver.
     */
    public String getMinimumVer() throws JSONException, Exception
    {
        return getString(mLayout.getField(minimumVerIndex).getId());
    }
    public String getLocale() throws JSONException, Exception
    {
        return getString(mLayout.getField(localeIndex).getId());
    }
    public String getMasterId() throws JSONException, Exception
    {
        return getString(mLayout.getField(masterIdIndex).getId());
    }
    /**
     * Wraps the nested _menu_info value in a new TX_COLABO_MM_RES_MENU_INFO on every call, passing
     * this message's context and transaction number.
     */
    public TX_COLABO_MM_RES_MENU_INFO getMenuInfo() throws JSONException, Exception
    {
        Object object = getRecord(mLayout.getField(menuInfoIndex).getId());
        return new TX_COLABO_MM_RES_MENU_INFO(mContext, object, mTxNo);
    }
    public String getProgramVer() throws JSONException, Exception
    {
        return getString(mLayout.getField(programVerIndex).getId());
    }
    public String getPortalId() throws JSONException, Exception
    {
        return getString(mLayout.getField(portalIdIndex).getId());
    }
    public String getServerOid() throws JSONException, Exception
    {
        return getString(mLayout.getField(serverOidIndex).getId());
    }
    /**
     * c_session_time comes back as a string, so a caller that needs a number has to parse it.
     */
    public String getSessionTime() throws JSONException, Exception
    {
        return getString(mLayout.getField(sessionTimeIndex).getId());
    }
    public String getUpdateAct() throws JSONException, Exception
    {
        return getString(mLayout.getField(updateActIndex).getId());
    }
    public String getUpdateDate() throws JSONException, Exception
    {
        return getString(mLayout.getField(updateDateIndex).getId());
    }
    /**
     * Follows the same pattern as getMenuInfo, for the _app_info value.
     */
    public TX_COLABO_MM_RES_APP_INFO getAppInfo() throws JSONException, Exception
    {
        Object object = getRecord(mLayout.getField(appInfoIndex).getId());
        return new TX_COLABO_MM_RES_APP_INFO(mContext, object, mTxNo);
    }
    public String getLastModifiedDate() throws JSONException, Exception
    {
        return getString(mLayout.getField(lastModifiedDateIndex).getId());
    }
    public String getMenuId() throws JSONException, Exception
    {
        return getString(mLayout.getField(menuIdIndex).getId());
    }
    /**
     * These static indices are shared by all instances and rewritten on each construction. They
     * are declared after the methods, which Java allows.
     */
    private static int masterIdIndex;
    private static int localeIndex;
    private static int menuInfoIndex;
    private static int appInfoIndex;
    private static int availableServiceIndex;
    private static int sessionTimeIndex;
    private static int programVerIndex;
    private static int minimumVerIndex;
    private static int appstoreUrlIndex;
    private static int actIndex;
    private static int updateActIndex;
    private static int updateDateIndex;
    private static int menuIdIndex;
    private static int serverOidIndex;
    private static int lastModifiedDateIndex;
    private static int bizplayUrlIndex;
    private static int channelIdIndex;
    private static int portalIdIndex;
}
