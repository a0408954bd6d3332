/*
 * A dialog button callback that cancels rather than dismisses the dialog, so any cancel listener
 * registered on it also fires.
 */
package com.brilalin.bizplay.collabo.chatting

import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.MaterialDialog.SingleButtonCallback

internal object OnViewClickCancelCallback : SingleButtonCallback {
    override fun onClick(dialog: MaterialDialog, which: DialogAction) {
        dialog.cancel()
    }
}
