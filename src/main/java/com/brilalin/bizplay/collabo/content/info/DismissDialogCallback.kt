/*
 * A single stateless MaterialDialog button callback that dismisses the dialog, whichever button
 * was pressed.
 */
package com.brilalin.bizplay.collabo.content.info

import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog

object DismissDialogCallback : MaterialDialog.SingleButtonCallback {
    override fun onClick(dialog: MaterialDialog, which: DialogAction) {
        dialog.dismiss()
    }
}
