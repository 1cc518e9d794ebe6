/*
 * An abstract holder of the detail screen's LiveData, exposed to Java as plain fields by
 * @JvmField. No value is set here, and a subclass supplies loadNotification.
 */
package com.vallaro.notification.viewmodel

import androidx.lifecycle.MutableLiveData
import com.vallaro.core.base.AbstractViewModel
import com.vallaro.notification.model.ItemNotification
import unnamed.EventLiveData

/** The notification detail screen's state: the notification shown, and the event that closes the screen. */
abstract class NotificationViewModel : AbstractViewModel() {
    @JvmField
    val notification = MutableLiveData<ItemNotification>()

    /** Set once the notification is deleted: the screen goes back. */
    @JvmField
    val closeEvent = EventLiveData<Unit>()

    /** Loads the notification [id] from the backend into [notification]. */
    abstract fun loadNotification(id: Long)
}
