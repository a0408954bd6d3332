/*
 * Supplier for a viewModels delegate that returns the activity's own ViewModelStore, so view
 * models are scoped to that activity.
 */
package com.brilalin.bizplay.collabo

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

/**
 * viewModels 위임에 전달할 ViewModelStore 공급자
 */
class MaterialSlideMenuActivityViewModelsStore6(
    private val activity : ComponentActivity,
) : () -> ViewModelStore{
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
