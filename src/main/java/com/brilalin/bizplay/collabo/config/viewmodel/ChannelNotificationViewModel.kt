/*
 * Forwards the settings click to the attached navigator, and does nothing when no navigator is
 * attached.
 */
package com.brilalin.bizplay.collabo.config.viewmodel

import com.brilalin.bizplay.collabo.viewmodel.BaseNavigatorViewModel

class ChannelNotificationViewModel : BaseNavigatorViewModel<ChannelNotificationNavigator>() {

    fun onSettingsClick() {
        getNavigator()?.openSettings()
    }
}
