package com.brilalin.bizplay.collabo

import android.app.Activity
import android.content.Context
import android.content.Intent

/**
 * Shares plain text (a post's text, a link) through the system chooser titled [title].
 */
class ShareChooser(private val context: Context, private val title: String, private val text: String) {

    fun show() {
        val send = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(Intent.EXTRA_TEXT, text)
        }
        val chooser = Intent.createChooser(send, title)
        if (context !is Activity) chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(chooser)
    }
}
