/*
 * Shows a dialog that lets the user pick an image quality and saves the pick to the stored
 * preferences. The constructor inflates the layout and wires the listeners, catching and logging
 * any failure. The current pick starts from the stored preference, and each of the three options
 * changes it and re-colours the options. The choice is only written to preferences and reported to
 * the calling activity when the select text is tapped. Builder just creates the dialog and shows
 * it.
 */
package com.brilalin.bizplay.collabo.imagepicker

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.comm.pref.BizPref
import com.brilalin.bizplay.collabo.databinding.SelectImageQualityDialogBinding
import com.brilalin.sws.comm.debug.PrintLog

class SelectImageQualityDialog(mContext: Context) : Dialog(mContext) {
    /**
     * Working copy of the quality code: "1" normal, "2" high, "3" original. Taps change only this
     * copy until the choice is confirmed.
     */
    private var quality = BizPref.Config.getImageQuality(mContext);
    init {
        try {
            val dialogBinding = SelectImageQualityDialogBinding.inflate(LayoutInflater.from(context))
            setContentView(dialogBinding.root)
            setListener(dialogBinding, mContext)
        } catch (e: Exception) {
            PrintLog.printException(e)
        }
    }

    /**
     * Builds the dialog eagerly in its constructor, so `showDialog` only has to show it and hand
     * it back.
     */
    class Builder(context: Context) {
        private val dialog: SelectImageQualityDialog = SelectImageQualityDialog(context)
        fun showDialog(): SelectImageQualityDialog {
            dialog.show()
            return dialog
        }
    }

    /**
     * Colours the stored choice as selected and the other two as not selected. Then it sets click
     * handlers that keep exactly one option highlighted and update `quality`.
     */
    fun setListener(
        dialogBinding: SelectImageQualityDialogBinding,
        mContext: Context
    ) {
        try {
            // The starting colours come from the stored preference, not from `quality`. Because
            // both start from the same value they match until the user taps an option.
            dialogBinding.normalQualityText.setTextColor(if ("1" == BizPref.Config.getImageQuality(
                    mContext)) mContext.resources.getColor(
                R.color.text_color_number_picker_selected) else mContext.resources.getColor(
                R.color.text_color_number_picker_not_selected))
            dialogBinding.highQualityText.setTextColor(if ("2" == BizPref.Config.getImageQuality(
                    mContext)) mContext.resources.getColor(
                R.color.text_color_number_picker_selected) else mContext.resources.getColor(
                R.color.text_color_number_picker_not_selected))
            dialogBinding.originalQualityText.setTextColor(if ("3" == BizPref.Config.getImageQuality(
                    mContext)) mContext.resources.getColor(
                R.color.text_color_number_picker_selected) else mContext.resources.getColor(
                R.color.text_color_number_picker_not_selected))

            // Each option handler sets all three colours explicitly, so the highlight never
            // depends on which option was selected before.
            dialogBinding.normalQualityText.setOnClickListener {
                quality = "1"
                dialogBinding.normalQualityText.setTextColor(
                    mContext.resources.getColor(R.color.text_color_number_picker_selected))
                dialogBinding.highQualityText.setTextColor(
                    mContext.resources.getColor(R.color.text_color_number_picker_not_selected))
                dialogBinding.originalQualityText.setTextColor(
                    mContext.resources.getColor(R.color.text_color_number_picker_not_selected))
            }
            dialogBinding.highQualityText.setOnClickListener {
                quality = "2"
                dialogBinding.normalQualityText.setTextColor(
                    mContext.resources.getColor(R.color.text_color_number_picker_not_selected))
                dialogBinding.highQualityText.setTextColor(
                    mContext.resources.getColor(R.color.text_color_number_picker_selected))
                dialogBinding.originalQualityText.setTextColor(
                    mContext.resources.getColor(R.color.text_color_number_picker_not_selected))
            }
            dialogBinding.originalQualityText.setOnClickListener {
                quality = "3"
                dialogBinding.normalQualityText.setTextColor(
                    mContext.resources.getColor(R.color.text_color_number_picker_not_selected))
                dialogBinding.highQualityText.setTextColor(
                    mContext.resources.getColor(R.color.text_color_number_picker_not_selected))
                dialogBinding.originalQualityText.setTextColor(
                    mContext.resources.getColor(R.color.text_color_number_picker_selected))
            }

            // Confirming saves the working code, then pushes it to the host screen. `mContext`
            // must be an `ImageMultiSelectActivity` for this cast. If the dialog is closed any
            // other way, the stored preference stays unchanged.
            dialogBinding.selectText.setOnClickListener {
                BizPref.Config.setImageQuality(mContext, quality)
                (mContext as ImageMultiSelectActivity).updateQualityText(quality)
                this.dismiss()
            }
        } catch (e: Exception) {
            PrintLog.printException(e)
        }
    }

}
