/*
 * Supplies the hosting activity's default ViewModel factory, resolved on each invoke, so the
 * fragment must be attached by then or requireActivity throws.
 */
package com.brilalin.bizplay.collabo.project

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class CollaboListActivityViewModelFactorySupplier(
    private val fragment: Fragment
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
