/*
 * Extends the shared user-info view model with the session and e-mail managers, plus LiveData for
 * analytics events and sheet visibility; the form's actions run through runAction.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import com.vallaro.analytics.model.user_events.UserEvent
import com.vallaro.auth.repository.AuthRepository
import com.vallaro.core.helpers.session.SessionManager

/**
 * The registration form's view model: runs the form's actions (register, e-mail check, the web
 * pages), one per register scope.
 */
class RegisterViewModel(
    repository: AuthRepository,
    val sessionManager: SessionManager,
    val emarsysManager: EmarsysManager
) :
    UpdateUserInfoViewModel(repository) {

    /** Analytics events of the form. */
    val userEvent = MutableLiveData<UserEvent>()

    /** A web page sheet is open. */
    val isDialogShown = MutableLiveData<Boolean>()

    fun runAction(action: Runnable) {
        // Runs the action at once on the calling thread; any background work happens inside the
        // action.
        action.run()
    }
}
