/*
 * Inflates the sign-type layout with data binding and hands its root back as the fragment's view.
 * The view-created hook does nothing beyond the base call.
 */
package com.brilalin.bizplay.collabo.sign

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.comm.ui.BaseFragment
import com.brilalin.bizplay.collabo.databinding.BoraworkSignTypeFragmentBinding

class BoraworkSignTypeFragment : BaseFragment() {
    /**
     * Set in onCreateView, so any use must come after view creation or it throws.
     */
    private lateinit var binding : BoraworkSignTypeFragmentBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Passing false leaves attaching the root to the container to the fragment manager.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.borawork_sign_type_fragment,
            container,
            false
        )

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

    }

    companion object {
        const val TAG = "BoraworkSignTypeFragment"
    }
}
