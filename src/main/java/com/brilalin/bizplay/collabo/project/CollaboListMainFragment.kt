/*
 * Hosts the collabo list and a per-category sub list in one child container, swapping them through
 * the child fragment manager. On view creation it adds CollaboListFragment to R.id.contents if
 * that container is still empty. A "KEY_CLICK_CATEGORY" fragment result replaces the list with a
 * ProjectSubListFragment built from the result bundle and records a back stack entry. A
 * "KEY_CATEGORY_BACK_PRESS" result pops that entry to bring the list back. The lifecycle overrides
 * only call through to the base class.
 */
package com.brilalin.bizplay.collabo.project

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.comm.ui.BaseBindingFragment
import com.brilalin.bizplay.collabo.databinding.MainCollaboListFragmentBinding

class CollaboListMainFragment : BaseBindingFragment<MainCollaboListFragmentBinding>() {
    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onStop() {
        super.onStop()
    }

    override fun getLayoutResId(): Int {
        return R.layout.main_collabo_list_fragment
    }

    /**
     * Does nothing for this fragment; the sub list is removed through the
     * "KEY_CATEGORY_BACK_PRESS" result listener below.
     */
    override fun onBackPressed2() {
    }

    override fun getContentFragment(): Fragment {
        return this
    }

    override fun onViewCreated(
        view: View, savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        /** 콜라보 리스트 **/
        if (childFragmentManager.findFragmentById(R.id.contents) == null) {
            childFragmentManager.beginTransaction()
                .setReorderingAllowed(true)
                .add(R.id.contents, CollaboListFragment(), "CollaboListFragment")
                .commit()
        }
        /** 서브 리스트 **/
        childFragmentManager.setFragmentResultListener(
            "KEY_CLICK_CATEGORY",
            viewLifecycleOwner
        ) { _, bundle ->
            childFragmentManager.beginTransaction().addToBackStack(null).replace(
                R.id.contents, ProjectSubListFragment().apply {
                    // The result bundle becomes the sub list's arguments unchanged.
                    arguments = bundle
                },
                "ProjectSubListFragment")
                .commit()
        }
        /** 메인 리스트 **/
        childFragmentManager.setFragmentResultListener(
            "KEY_CATEGORY_BACK_PRESS",
            viewLifecycleOwner
        ) { _, _ ->
            childFragmentManager.popBackStack()
        }
    }

    override fun isIntentObserved(): Boolean {
        return false
    }

    override fun getFragmentTag(): String {
        return TAG
    }

    companion object {
        const val TAG: String = "CollaboListMainFragment"
    }
}
