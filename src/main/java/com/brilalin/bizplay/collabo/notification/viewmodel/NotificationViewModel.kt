/*
 * Holds notification-screen state that observers share: a refresh signal, the selected item and
 * extra notification data. Each of these is written into a private MutableLiveData and exposed
 * read-only through a getter. Dismissal is sent out as a separate event object. The setters assign
 * `.value` directly, so callers must invoke them on the main thread.
 */
package com.brilalin.bizplay.collabo.notification.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.brilalin.bizplay.collabo.adapter.item.CollaboNotificationItem
import com.brilalin.bizplay.collabo.comm.extras.Extra_Notification
import com.brilalin.bizplay.collabo.viewmodel.SingleLiveEvent

class NotificationViewModel: ViewModel() {
    private val mutableRefreshTrigger = MutableLiveData<Unit>()
    private val mutableSelectedItem = MutableLiveData<CollaboNotificationItem>()
    val dismissEvent = SingleLiveEvent<Unit>()
    private val mutableExtraNotification = MutableLiveData<Extra_Notification>()

    fun refresh(){
        // Assigning Unit again still notifies observers, because LiveData dispatches on every
        // setValue even when the value is equal.
        mutableRefreshTrigger.value = Unit
    }

    fun dismiss(){
        // `dismissEvent` is public, so observers subscribe to it directly rather than through a
        // getter like the other streams.
        dismissEvent.dispatchEmpty()
    }

    fun getRefreshTrigger(): LiveData<Unit> {
        return mutableRefreshTrigger
    }

    fun getExtraNotification(): LiveData<Extra_Notification> {
        return mutableExtraNotification
    }

    fun getSelectedItem(): LiveData<CollaboNotificationItem> {
        return mutableSelectedItem
    }

    fun setSelectedItem(notificationItem: CollaboNotificationItem) {
        mutableSelectedItem.value = notificationItem
    }

    fun setExtraNotification(extraNotification: Extra_Notification){
        mutableExtraNotification.value = extraNotification
    }
}
