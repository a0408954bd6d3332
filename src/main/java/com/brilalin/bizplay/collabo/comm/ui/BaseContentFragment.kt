/*
 * Base for content fragments that share a simple toolbar: subclasses supply the toolbar binding
 * and a ToolbarInfo. onViewCreated then shows either the titled row or the search row, wires the
 * back and search-clear buttons and applies the theme. On tablets it also shows a fold button that
 * toggles mainViewModel's fold state and swaps its icon as that state's LiveData changes.
 */
package com.brilalin.bizplay.collabo.comm.ui

import android.os.Bundle
import android.view.View

import androidx.annotation.CallSuper
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer

import com.brilalin.bizplay.collabo.Collabo
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.databinding.SimpleToolbarBinding

@Suppress("LeakingThis")
abstract class BaseContentFragment<VDB : ViewDataBinding> : BaseBindingFragment<VDB>() {

    enum class ToolbarType {
        Normal, Search
    }

    /**
     * Read during onViewCreated, so it must be available by then.
     */
    abstract val binding2 : SimpleToolbarBinding

    // Subclasses read the toolbar binding under this name too
    open val simpleToolbar: SimpleToolbarBinding get() = binding2

    abstract val toolbarInfo: ToolbarInfo

    data class ToolbarInfo(val type: ToolbarType, val title:String, val subText:String = "")


    private fun observeOpenState() {
        if (Collabo.isPhone) {
            return
        }
        /**
         * Tied to viewLifecycleOwner, so the observer is removed when the fragment's view is
         * destroyed.
         */
        mainViewModel.foldState().openedLiveData().observe(
            viewLifecycleOwner,
            object : Observer<Boolean> {
                override fun onChanged(opened: Boolean) {
                    if(opened) {
                        binding2.ivFoldFragment.setImageResource(R.drawable.btn_reduce_screen)
                    } else {
                        binding2.ivFoldFragment.setImageResource(R.drawable.btn_expand_screen)
                    }
                }
            }
        )
    }
    /**
     * The icon starts as expand until the LiveData reports otherwise; a click toggles the fold
     * state, then passes the new state to onFoldChanged. The host activity must be a BaseActivity
     * whenever it is an AppCompatActivity, since that cast is unchecked.
     */
    private fun setupToolbar() {
        binding2.rlFold.visibility = View.VISIBLE
        binding2.ivFoldFragment.setImageResource(R.drawable.btn_expand_screen)
        binding2.rlFold.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                mainViewModel.foldState().toggle()

                onFoldChanged(mainViewModel.foldState().isOpened())
            }
        })

        (requireActivity() as? AppCompatActivity)?.let {
            (requireActivity() as BaseActivity).setSupportActionBar(binding2.toolbar)
        }
    }

    /**
     * Hook run after every fold toggle; does nothing by default.
     */
    protected open fun onFoldChanged(opened:Boolean) {

    }
    @CallSuper
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A clickable root consumes touches on empty areas so they do not fall through to views
        // beneath.
        binding.root.isClickable = true

        if (Collabo.isTablet) {
            this.setupToolbar()
            this.observeOpenState()
        }

        when(toolbarInfo.type) {
            ToolbarType.Normal -> {
                binding2.llSearch.visibility = View.GONE
                binding2.rlNormal.visibility = View.VISIBLE

                binding2.tvToolbarTitle.text = toolbarInfo.title
                // A blank subText leaves tvSubtitle with whatever text the layout already gives
                // it.
                if(toolbarInfo.subText.isNotBlank()) {
                    binding2.tvSubtitle.text = toolbarInfo.subText
                }
            }
            ToolbarType.Search -> {
                binding2.rlNormal.visibility = View.GONE
                binding2.llSearch.visibility = View.VISIBLE
            }
        }

        binding2.rlBack.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                removeContentFragment()
            }
        })

        binding2.ivSearchCancel.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                // Clearing only empties the search field; the search row stays visible.
                binding2.etSearch.setText("")
            }
        })

        applyToolbarTheme(binding2.toolbar)
        applyTextViewTheme(binding2.tvToolbarTitle)
        applyTextViewTheme(binding2.tvSubtitle)
    }

    private fun Int.isZero() = this == 0
}
