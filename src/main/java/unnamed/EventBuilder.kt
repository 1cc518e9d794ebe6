package unnamed

import android.os.Bundle
import com.vallaro.analytics.model.user_events.UserEvent

/** Builds a user event from what is set on it (nothing is: the event has no name and no values). */
class EventBuilder {
    fun build(): UserEvent = object : UserEvent {
        override fun getEventName(): String? = null

        override fun getBundle(): Bundle = Bundle()
    }
}
