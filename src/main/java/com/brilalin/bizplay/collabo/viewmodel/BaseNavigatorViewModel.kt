/*
 * A base view model that holds its navigator only through a WeakReference, so getNavigator returns
 * null before setNavigator is called or after the navigator is collected.
 */
package com.brilalin.bizplay.collabo.viewmodel

import java.lang.ref.WeakReference

open class BaseNavigatorViewModel<N> : BaseViewModel() {

    private var navigator: WeakReference<N>? = null

    fun getNavigator(): N? = navigator?.get()

    fun setNavigator(navigator: N) {
        this.navigator = WeakReference<N>(navigator)
    }

}
