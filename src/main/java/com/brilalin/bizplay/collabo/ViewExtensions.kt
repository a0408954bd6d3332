package com.brilalin.bizplay.collabo

import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.EditText

fun View.show() {
    visibility = View.VISIBLE
}

fun View.hide() {
    visibility = View.GONE
}

/**
 * Turns off the text selection menu (copy, cut, paste ...) of this field, for content that must
 * not leave the app.
 */
fun EditText.disableActionMode() {
    val noMenu = object : ActionMode.Callback {
        override fun onCreateActionMode(mode: ActionMode?, menu: Menu?): Boolean = false
        override fun onPrepareActionMode(mode: ActionMode?, menu: Menu?): Boolean = false
        override fun onActionItemClicked(mode: ActionMode?, item: MenuItem?): Boolean = false
        override fun onDestroyActionMode(mode: ActionMode?) {}
    }
    customSelectionActionModeCallback = noMenu
    customInsertionActionModeCallback = noMenu
    isLongClickable = false
}
