/*
 * Wraps the blocking ApiClient calls for notifications in RxJava Singles built with fromCallable.
 * No request is sent until something subscribes, and the subscriber chooses the thread.
 */
package unnamed

import com.vallaro.core.repository.ApiClient
import com.vallaro.notification.model.DeleteNotificationRequest
import com.vallaro.notification.model.ItemNotification
import io.reactivex.Single

/** The user's notifications on the backend (/notifications). The calls run when subscribed. */
class NotificationRepository(apiClient: ApiClient) {
    @JvmField
    val api = Api(apiClient)

    /** GET /notifications?id=: the notification [id]. */
    fun loadNotification(id: Long): Single<ItemNotification> =
        Single.fromCallable { api.client.get<ItemNotification>("notifications?id=$id", ItemNotification::class.java) }

    /**
     * The nested Api holds the client. The delete call uses it, and loadNotification reaches the
     * same client through it.
     */
    class Api(internal val client: ApiClient) {
        /** DELETE /notifications with the ids in the body; fails when none of them is held. */
        fun deleteNotifications(request: DeleteNotificationRequest): Single<Any> =
            Single.fromCallable { client.delete<Any>("notifications", request, Any::class.java) }
    }
}
