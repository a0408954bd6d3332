/*
 * Shows a notice dialog with a close icon and a detail button. Both controls cancel the dialog,
 * and the detail button first opens a store page in the browser. Nothing appears until
 * setupAndShow is called.
 */
package com.brilalin.bizplay.collabo.comm.ui.customDialog

import android.app.Dialog
import android.content.Context
import android.view.View

import androidx.databinding.DataBindingUtil

import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.comm.util.CommonUtil
import com.brilalin.bizplay.collabo.databinding.CustomMaterialDialogBinding

/**
 * 닫기 버튼과 자세히보기 버튼이 있는 안내 다이얼로그
 */
internal class CustomMaterialDialog(context: Context) : Dialog(context) {

    private var binding : CustomMaterialDialogBinding? = null

    fun setupAndShow() {
        binding = DataBindingUtil.bind( View.inflate(context , R.layout.custom_material_dialog , null) )

        binding?.let {
            setContentView(it.root)
            // x 닫기 클릭
            it.ivClose.setOnClickListener{
                this.cancel()
            }
            // 자세히보기 클릭
            it.btnShowDetail.setOnClickListener{
                CommonUtil.openBrowser(context , "https://store.example/")
                this.cancel()
            }
        }

        // Each call inflates and binds a fresh layout before showing it.
        show()
    }

}
