/*
 * Bundles a request code, result code and optional Intent as one value.
 */
package com.brilalin.bizplay.collabo.viewmodel

import android.content.Intent

data class FragmentResult(val requestCode: Int, val resultCode: Int, val data: Intent?)
