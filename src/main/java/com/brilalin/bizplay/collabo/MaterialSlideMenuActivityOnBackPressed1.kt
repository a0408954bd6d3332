/*
 * Result callback for the MDM office logout call; it only logs the result code and message under
 * the "dev2" tag and takes no other action.
 */
package com.brilalin.bizplay.collabo

import com.dalleria.touchen_mguard_4_0.MDMAPI
import com.brilalin.sws.comm.debug.PrintLog

/**
 * MDMAPI.officeLogout 결과 로그 출력
 */
internal object MaterialSlideMenuActivityOnBackPressed1 : MDMAPI.MGuardCallbackListener{
    override fun onResult(resultCode: Int, msg: String?) {
        PrintLog.printSingleLog(
            "dev2",
            "officeLogout...onCompleted resultCode:" + resultCode + ", msg: " + msg
        )
    }
}
