package com.brilalin.bizplay.collabo.comm.util

import com.google.android.exoplayer2.util.Util

/**
 * 파일 확장자가 어떤 타입인지 체크
 */
class FileExtension {
    companion object {
        const val docExtensions = "doc docx docm dot dotx dotm"

        const val excelExtensions = "xls xlsx xlsb xlsm"
        const val pptExtensions = "ppt pptx pptm pot potx potm pps ppsx ppsm ppa ppam"
        const val pdfExtensions = "pdf"
        const val hwpExtensions = "hwp"
        const val imageExtensions = "jpg png gif jpeg bmp"

        const val psdExtensions = "psd"
        const val aiExtensions = "ai"
        const val zipExtensions = "zip"
        const val cadExtensions = "dwg dws dxf dwt plt lsp"
        /**
         * Entries are comma-separated and include audio types; each entry is matched whole, ignoring case.
         */
        const val videoExtensions =
            "avi, mpg, mpeg, mpe, wmv, asf, asx, flv, rm, mov, dat, mpeg1, mpeg2, mpeg4, mp3, ogg, wma, wav, au, rm, mid, mp4, m4v"
        const val htmlExtensions = "html"
        const val mediaExtensions =
            "avi, mpg, mpeg, mpe, wmv, asf, asx, flv, rm, mov, dat, mpeg1, mpeg2, mpeg4, mp3, ogg, wma, wav, au, rm, mid, mp4, m4v"


        @JvmStatic
        fun getFileExtension(fileName: String): String {
            val escapeName = Util.escapeFileName(fileName)
            // With no dot, lastIndexOf returns -1 and the whole escaped name is returned.
            return escapeName.substring(escapeName.lastIndexOf('.') + 1)
        }

        @JvmStatic
        fun isVideoFile(fileName: String): Boolean {
            val ext = getFileExtension(fileName)
            // Each listed entry is compared whole, ignoring case; the length check
            // only rejects empty and one-letter extensions.
            return videoExtensions.split(", ").any { it.equals(ext, ignoreCase = true) } && ext.length >= 2
        }
    }

}
