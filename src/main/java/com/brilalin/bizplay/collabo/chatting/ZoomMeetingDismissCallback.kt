/*
 * A stateless, shared dialog button callback that dismisses its dialog when the button is clicked.
 */
package com.brilalin.bizplay.collabo.chatting

import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.MaterialDialog.SingleButtonCallback

internal object ZoomMeetingDismissCallback : SingleButtonCallback {
    override fun onClick(dialog: MaterialDialog, action: DialogAction) = dialog.dismiss()
}
