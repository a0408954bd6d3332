/*
 * Handles choosing how a collaboration's detail view is shown and saves the choice on the server.
 * onCreate binds the layout, reads Extra_DetailView while setting up the toolbar, starts observing
 * the view model and then seeds its flag from the passed viewType. selectViewMode updates the flag
 * and sends the request, and a "0000" result on viewType triggers a broadcast with the request's
 * API_KEY and the colaboSrno.
 */
package com.brilalin.bizplay.collabo.content

import android.os.Bundle
import android.text.TextUtils
import androidx.databinding.DataBindingUtil
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.comm.extras.Extra_DetailView
import com.brilalin.bizplay.collabo.comm.ui.BaseActivity
import com.brilalin.bizplay.collabo.databinding.ActivitySettingViewModeBinding
import com.brilalin.bizplay.collabo.retrofit.flow.data.REQUEST_FLOW_VIEW_TYPE_U001

class DetailViewModeSelect : BaseActivity() {

    private lateinit var binding: ActivitySettingViewModeBinding

    private lateinit var extraDetailView: Extra_DetailView

    /**
     * Created directly with the activity rather than through a ViewModel provider, so a recreated
     * activity starts with a fresh instance and no flag.
     */
    private val viewModel = DetailViewModeSelectViewModel()

    private fun loadViewType() {
        val param = extraDetailView.param
        viewModel.updateFlag(param.viewType)
    }

    private fun observeResult() {
        viewModel.viewType.observe(this, { type->
            if (type.isNotEmpty()) {
                if (type == "0000") { //2. 상세보기 타입 설정에 성공한경우만 broadcast 발송
                    this.sendCollaboDataBroadcast(this, REQUEST_FLOW_VIEW_TYPE_U001().API_KEY,
                            extraDetailView.param.colaboSrno)
                }
            }
        })
    }

    private fun setupToolbar() {

        extraDetailView = Extra_DetailView(this, intent)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)//뒤로가기 버튼, 디폴트로 true만해도 백버튼이 생김
            setTitle(R.string.PRJINFO_A_047)//상세화면 설정

            if(!TextUtils.isEmpty(extraDetailView.param.getColaboName())){
                subtitle = extraDetailView.param.getColaboName()
            }

            applyToolbarTheme(binding.toolbar)
        }
    }

    /**
     * Public, and the activity is bound into the layout as detailViewModeSelect; the flag changes
     * at once, before and regardless of the server answer.
     */
    fun selectViewMode(type: String) {

        viewModel.updateFlag(type)

        val srno = extraDetailView.param.colaboSrno

        //0. viewType 설정
        viewModel.requestViewType(this, srno, type)

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // binding must be assigned here before setupToolbar, which reads binding.toolbar and
        // initializes extraDetailView; loadViewType reads that lateinit, so moving setupToolbar
        // later would throw.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_setting_view_mode)

        binding.detailViewModeSelect = this

        binding.lifecycleOwner = this

        binding.detailViewModeSelectViewModel = viewModel

        //1-0. setting toolbar
        setupToolbar()

        //1. observe data
        observeResult()

        //2. flag 설정
        loadViewType()
    }
}
