/*
 * Callbacks the channel notification screen implements to go back or open settings.
 */
package com.brilalin.bizplay.collabo.config.viewmodel

interface ChannelNotificationNavigator {
    fun goBack()
    fun openSettings()
}
