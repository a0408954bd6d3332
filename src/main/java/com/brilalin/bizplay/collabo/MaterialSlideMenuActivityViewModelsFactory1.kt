/*
 * Supplier for a viewModels delegate: each call returns the activity's default
 * ViewModelProvider.Factory, so view models are created with the activity's standard factory.
 */
package com.brilalin.bizplay.collabo

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

/**
 * viewModels 위임에 전달할 ViewModelProvider.Factory 공급자
 */
class MaterialSlideMenuActivityViewModelsFactory1(
    private val activity : ComponentActivity,
) : () -> ViewModelProvider.Factory{
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
