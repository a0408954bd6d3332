package com.brilalin.bizplay.collabo.comm.ui.LinkPreview

import com.brilalin.bizplay.collabo.comm.data.LinkPreviewData

/**
 * 미리보기 데이터 가져오기
 */
public interface LinkPreviewCallback {
    /**
     * 데이터 전달
     * @param linkPreviewData
     * @param hasResult 성공 유무
     */
    fun onPreviewResult(linkPreviewData: LinkPreviewData?, hasResult: Boolean)

    /**
     * This is separate from a failed fetch, which arrives as onPreviewResult(null, false).
     */
    fun onCancel()
}
