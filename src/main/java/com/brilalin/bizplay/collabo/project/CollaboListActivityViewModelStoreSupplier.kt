/*
 * Supplies the hosting activity's ViewModelStore, read only when invoked, so the fragment must
 * already be attached to an activity.
 */
package com.brilalin.bizplay.collabo.project

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class CollaboListActivityViewModelStoreSupplier(
    private val fragment: Fragment
) : () -> ViewModelStore {
    override fun invoke() : ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
