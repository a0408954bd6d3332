/*
 * Holds the details of a fragment to show: tag, optional intent, back-stack flag and request code.
 */
package com.brilalin.bizplay.collabo.viewmodel

import android.content.Intent

data class DisplayFragmentInfo(
    val fragmentTag: String
    ,val intent: Intent? = null
    ,val addToBackStack: Boolean = false
    ,val requestCode: Int = -1
    ,val isPush: Boolean = false
)
