/*
 * Keeps a quality code for a tapped quality option, chosen by the view's id.
 */
package com.brilalin.bizplay.collabo.imagepicker

import android.content.Context
import android.widget.TextView
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.viewmodel.BaseViewModel

class SelectImageQualityViewModel : BaseViewModel() {

    private var quality: String? = null

    /**
     * Maps view ids to codes: tv_normal to "1", tv_high to "2", tv_original to "3", tv_vNormal to
     * "4" and tv_vHigh to "5". Any other id leaves the previous code in place.
     */
    fun selectQuality(v: TextView, context: Context) {
        when (v.id) {
            R.id.tv_vHigh -> {
                quality = "5"
            }
            R.id.tv_high -> {
                quality = "2"
            }
            R.id.tv_vNormal -> {
                quality = "4"
            }
            R.id.tv_normal -> {
                quality = "1"
                v.setTextColor(context.resources.getColor(R.color.text_color_number_picker_not_selected))
            }
            R.id.tv_original -> {
                quality = "3"
            }
        }
    }


}
