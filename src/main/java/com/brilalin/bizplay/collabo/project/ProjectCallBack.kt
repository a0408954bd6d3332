/*
 * Callback contract that hands a result Bundle, possibly null, to the implementer.
 */
package com.brilalin.bizplay.collabo.project

import android.os.Bundle

interface ProjectCallBack {
    fun onResult(bundle: Bundle?)
}
