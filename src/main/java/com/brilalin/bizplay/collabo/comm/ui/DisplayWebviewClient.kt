/*
 * After each page finishes loading, requests a new layout pass for the holder's attachment file
 * list; a null holder makes this throw.
 */
package com.brilalin.bizplay.collabo.comm.ui

import android.webkit.WebView
import android.webkit.WebViewClient

class DisplayWebviewClient(
    private val holder: PostViewLayout.PostViewHolder?
    ) : WebViewClient() {
override fun onPageFinished(view: WebView, url: String) {
    super.onPageFinished(view, url)
    holder!!.binding.llAttachFileList.requestLayout()
}
}
