/*
 * Closed set of transaction error events posted to the error bus, each variant carrying what is
 * needed to report one kind of failure.
 */
package com.brilalin.bizplay.collabo.errorhandler

import com.brilalin.sws.comm.tran.BizInterface
import okhttp3.Response
import org.json.JSONArray

sealed class ComTranError {
    data class ShowResponseOrFailure(
        val bizInterface: BizInterface?,
        val tranCd: String,
        val errResponse: Response,
        val errException: Exception,
        val useCommonExceptionDialog: Boolean,
        val useReceiveMsgErrorTranCd: Boolean
    ) : ComTranError()

    data class ShowFlowServerErrDialog(val errMsg: String) : ComTranError()

    /**
     * Only bizInterface and errcd must be given; errmsg defaults to the EMPTY constant, while
     * tran_cd and jarrayResData default to null.
     */
    data class ComExceptionAlertDialog(
        val bizInterface: BizInterface?,
        val errcd: String,
        val errmsg: String = EMPTY,
        val tran_cd: String? = null,
        val jarrayResData: JSONArray? = null
    ) : ComTranError()

    companion object {
        private const val EMPTY: String = ""
    }
}
