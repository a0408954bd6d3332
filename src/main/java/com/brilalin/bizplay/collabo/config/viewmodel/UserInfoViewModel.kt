/*
 * Collects the device, app and account details shown on the user information settings screen, and
 * can copy them to the clipboard as one block of text. loadDeviceInfo fills the device model and
 * app version from the system. requestCOLABO2_USER_PRFL_R002 fetches the profile from the Flow API
 * and fills the seven account fields, each prefixed with a label from string resources. Every
 * field is a private MutableLiveData exposed through a getter that returns LiveData, so only this
 * class writes them. copyUserInfoToClipboard reads whatever values are current, so both loaders
 * should finish before it is called.
 */
package com.brilalin.bizplay.collabo.config.viewmodel

import android.content.ClipboardManager
import android.content.Context
import android.content.pm.PackageInfo
import android.os.Build
import android.text.TextUtils
import android.widget.Toast
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.gson.reflect.TypeToken
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.comm.pref.BizPref
import com.brilalin.bizplay.collabo.comm.util.AES256Util
import com.brilalin.bizplay.collabo.comm.util.CommonUtil
import com.brilalin.bizplay.collabo.comm.util.UIUtils
import com.brilalin.bizplay.collabo.retrofit.flow.FlowApiUtils
import com.brilalin.bizplay.collabo.retrofit.flow.callback.FlowDisposableSingleObserverCallback
import com.brilalin.bizplay.collabo.retrofit.flow.callback.FlowDisposableSingleObserverListener
import com.brilalin.bizplay.collabo.retrofit.flow.data.REQUEST_COLABO2_USER_PRFL_R002
import com.brilalin.bizplay.collabo.retrofit.flow.data.RESPONSE_COLABO2_USER_PRFL_R002
import com.brilalin.bizplay.collabo.viewmodel.BaseViewModel
import com.brilalin.sws.comm.debug.PrintLog

/**
 * 환경설정 사용자정보 viewmodel
 *
 */

class UserInfoViewModel : BaseViewModel() {


    /**
     * Filled by loadDeviceInfo, not by the profile request.
     */
    private val deviceModel = MutableLiveData<String>()
    private val appVersion = MutableLiveData<String>()

    /**
     * Filled by the profile response, and each value already includes its label text.
     */
    private val serviceType = MutableLiveData<String>()
    private val useInttId = MutableLiveData<String>()
    private val companyName = MutableLiveData<String>()
    private val domainUrl = MutableLiveData<String>()
    private val userId = MutableLiveData<String>()
    private val userName = MutableLiveData<String>()
    private val email = MutableLiveData<String>()

    /**
     * Only passed to the profile request's response callback; no getter exposes it.
     */
    private val connectStatusMessage = MutableLiveData<String>()

    fun getDeviceModelLiveData(): LiveData<String> {
        return deviceModel
    }

    fun getAppVersionLiveData(): LiveData<String> {
        return appVersion
    }

    fun getServiceTypeLiveData(): LiveData<String> {
        return serviceType
    }

    fun getUseInttIdLiveData(): LiveData<String> {
        return useInttId
    }

    fun getCompanyNameLiveData(): LiveData<String> {
        return companyName
    }

    fun getDomainUrlLiveData(): LiveData<String> {
        return domainUrl
    }

    fun getUserIdLiveData(): LiveData<String> {
        return userId
    }

    fun getUserNameLiveData(): LiveData<String> {
        return userName
    }

    fun getEmailLiveData(): LiveData<String> {
        return email
    }

    fun copyUserInfoToClipboard(context: Context){


        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager

        // Blank lines separate the sections, and each value follows its heading on the next line;
        // a field that is still unset reads null and is appended as the text null.
        clipboard.text = context.getString(R.string.SETTING_A_158) + "\n" +
                deviceModel.value + "\n\n" +

                context.getString(R.string.SETTING_A_159) + "\n" +
                appVersion.value + "\n\n" +

                context.getString(R.string.SETTING_A_160) + "\n" +
                serviceType.value + "\n" +
                useInttId.value + "\n" +
                companyName.value + "\n" +
                domainUrl.value + "\n\n" +

                context.getString(R.string.SETTING_A_161) + "\n" +
                userId.value + "\n" +
                userName.value + "\n" +
                email.value

        UIUtils.CollaboToast.makeText(context, context.getString(R.string.POSTDETAIL_A_075), Toast.LENGTH_SHORT).show()
    }

    fun requestCOLABO2_USER_PRFL_R002(context: Context) {

        val pref = BizPref.Config
        // Parsed again from the stored deploy list on each call; its ENC_PRFL_SEARCH flag decides
        // how the user ID is sent.
        val deployItem = CommonUtil.parseDeployList(pref.getFuncDeployList(context))

        // The third argument is the user ID passed through AES256Util.encrypt when ENC_PRFL_SEARCH
        // is non-empty, and the plain user ID otherwise.
        val disposable = FlowApiUtils.requestFlowApiSingle(context, REQUEST_COLABO2_USER_PRFL_R002(
            pref.getUserId(context),
            pref.getRgsnDttm(context),
            if(!TextUtils.isEmpty(deployItem.ENC_PRFL_SEARCH)) AES256Util.encrypt(pref.getUserId(context)) else  pref.getUserId(context)
        ))
            .subscribeWith(
                FlowDisposableSingleObserverCallback(object : FlowDisposableSingleObserverListener {
                    override fun onResponse(response: String) {
                        PrintLog.printSingleLog("sds", "REQUEST_COLABO2_USER_PRFL_R002 // onSuccess >> $response")
                        // The reply is a JSON array and only the first element is used, so it must
                        // contain at least one entry.
                        val userInfoData = createGson(RESPONSE_COLABO2_USER_PRFL_R002::class.java)
                            .fromJson<ArrayList<RESPONSE_COLABO2_USER_PRFL_R002>>(response, object : TypeToken<ArrayList<RESPONSE_COLABO2_USER_PRFL_R002>>() {}.type)[0]

                        // The login type is derived from USE_INTT_ID through resolveLoginType
                        // instead of being read from the reply.
                        serviceType.value = context.getString(R.string.SETTING_A_151) + resolveLoginType(userInfoData.USE_INTT_ID)
                        useInttId.value = context.getString(R.string.SETTING_A_152) + userInfoData.USE_INTT_ID
                        companyName.value = context.getString(R.string.SETTING_A_153) + userInfoData.CMNM
                        domainUrl.value = context.getString(R.string.SETTING_A_154) + userInfoData.DOMAIN_URL
                        userId.value = context.getString(R.string.SETTING_A_155) + userInfoData.USER_ID
                        userName.value = context.getString(R.string.SETTING_A_153) + userInfoData.FLNM
                        email.value = context.getString(R.string.SETTING_A_156) + userInfoData.EML

                    }
                    // Failures are only logged and leave all profile fields unchanged.
                    override fun onFailure(message: String) {
                        PrintLog.printSingleLog("sds", "REQUEST_COLABO2_USER_PRFL_R002 // onError >> $message")
                    }
                }, connectStatusMessage)
            )

        // Registers the subscription with the base class through addDisposable.
        addDisposable(disposable)
    }

    fun loadDeviceInfo(context: Context) {
        val pInfo: PackageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
        val version = pInfo.versionName
        val versionCode: Int = pInfo.versionCode

        deviceModel.value = Build.MODEL
        // For example, versionName 2.1.0 and versionCode 37 give 2.1.0 (Build 37, followed by the
        // SETTING_A_014 text and a closing parenthesis.
        appVersion.value = version + " (Build " + versionCode + context.getString(R.string.SETTING_A_014) + ")"
    }

    /**
     * type 체크 비즈플레이 / 구글 / 카카오 / 플로우(이메일)
     *
     * @param checkID 체크 아이디
     */
    fun resolveLoginType(checkID: String): String {


        // Checks run in order and the first match wins: UTLZ, GMAIL and KAKAO may appear anywhere
        // in the ID, but FLOW only counts at index 0. So FLOW_KAKAO_1 yields KAKAO, FLOW_01 yields
        // EMAIL, A_FLOW yields BUSINESS, and an empty ID yields BUSINESS.
        return if (-1 < checkID.indexOf("UTLZ")) { // 비즈플레이
            "BIZPLAY"
        } else if (-1 < checkID.indexOf("GMAIL")) { // 구글
            "GOOGLE"
        } else if (-1 < checkID.indexOf("KAKAO")) { // 카카오
            "KAKAO"
        } else if (0 == checkID.indexOf("FLOW")) { // 이메일
            "EMAIL"
        } else {
            "BUSINESS"
        }
    }
}
