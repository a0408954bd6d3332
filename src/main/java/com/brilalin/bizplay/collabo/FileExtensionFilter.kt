/*
 * Decides from a file name's extension whether the file may be opened: hwpx files, in any letter
 * case, pass only when the deploy list's VIEWER_HWPX is non-blank, and every other name passes.
 * One method reads the deploy list from stored preferences, the other takes it directly; a null
 * name, or an exception while checking the name, gives false.
 */
package com.brilalin.bizplay.collabo

import android.content.Context
import com.brilalin.bizplay.collabo.comm.pref.BizPref
import com.brilalin.bizplay.collabo.comm.util.CommonUtil
import com.brilalin.bizplay.collabo.retrofit.flow.data.FUNC_DEPLOY_LIST
import com.brilalin.sws.comm.debug.PrintLog
import java.io.File

/**
 * 파일 열기 시도 시 확장자 기반 가드.
 *
 * - HWPX 파일을 열려면 `FUNC_DEPLOY_LIST.VIEWER_HWPX` 가 비어있지 않아야 한다.
 *   (null/blank → 열 수 없음).
 * - 그 외 확장자는 pass-through.
 */
object FileExtensionFilter {

    /**
     * Compares only the last extension, so "a.HWPX" matches but "a.hwpx.bak" does not.
     */
    fun isHwpx(fileName: String): Boolean =
        File(fileName).extension.lowercase() == "hwpx"

    fun canOpenWithViewerConfig(fileName: String?, context: Context): Boolean {
        if (fileName == null) return false
        val deployList =
            CommonUtil.parseDeployList(
                BizPref.Config.instance
                    .getFuncDeployList(context)
            )
        // A null parsed list leaves viewerHwpx null, so hwpx files are refused.
        val viewerHwpx = deployList?.VIEWER_HWPX
        return try {
            if (isHwpx(fileName)) {
                !viewerHwpx.isNullOrBlank()
            } else {
                true
            }
        } catch (e: Exception) {
            PrintLog.printException(e)
            false
        }
    }

    /**
     * [FUNC_DEPLOY_LIST] 를 직접 받는 분기.
     */
    fun canOpenWithDeployList(fileName: String?, deployList: FUNC_DEPLOY_LIST?): Boolean {
        if (fileName == null) return false
        return try {
            val viewerHwpx = deployList?.VIEWER_HWPX
            if (isHwpx(fileName)) {
                !viewerHwpx.isNullOrBlank()
            } else {
                true
            }
        } catch (e: Exception) {
            PrintLog.printException(e)
            false
        }
    }
}
