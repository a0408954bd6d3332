package com.brilalin.bizplay.collabo.config

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View

import com.brilalin.bizplay.collabo.databinding.NotificationPopupDialogBinding

/**
 * 알림 팝업 표시 방식 선택 창: 항상 / 화면이 꺼져 있을 때 / 사용 안 함. 고른 항목의 view id 를 넘기고 닫는다.
 */
class NotificationPopupDialog(
    private val context: Context,
    private val onSelected: (Int) -> Unit
) {

    fun showPopup() {
        val binding = NotificationPopupDialogBinding.inflate(LayoutInflater.from(context))
        val dialog = Dialog(context)
        dialog.setContentView(binding.root)
        val listener = View.OnClickListener { view ->
            onSelected(view.id)
            dialog.dismiss()
        }
        binding.alwaysText.setOnClickListener(listener)
        binding.screenOffText.setOnClickListener(listener)
        binding.disableText.setOnClickListener(listener)
        dialog.show()
    }
}
