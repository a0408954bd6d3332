/*
 * A View click listener whose onClick does nothing at all.
 */
package com.brilalin.bizplay.collabo.project

import android.view.View

internal object CollaboListInitOnClickListener : View.OnClickListener {
    override fun onClick(v: View?) {
    }
}
