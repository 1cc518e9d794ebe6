/*
 * Each data method reads the customer id from the session and returns without a request for a
 * guest. It loads on the io scheduler and writes the result into a LiveData on the main thread.
 * Every subscription goes into one CompositeDisposable, which is cleared in onCleared. The
 * tracking methods each build a map of string keys and hand it to the analytics tracker; the map's
 * values are strings except the menu index.
 */
package com.vallaro.core.viewmodel

import androidx.lifecycle.MutableLiveData
import com.vallaro.core.base.AbstractViewModel
import com.vallaro.core.data.model.HutReward
import com.vallaro.core.data.model.user.User
import com.vallaro.core.helpers.session.SessionManager
import com.vallaro.core.repository.CoreRepository
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import unnamed.AnalyticsTracker

/**
 * The data the main page's screens share (one per activity): the logged-in user, the game-ticket count, and
 * the screens' tracking.
 */
class CoreViewModel(
    private val sessionManager: SessionManager,
    private val repository: CoreRepository,
    private val tracker: AnalyticsTracker
) : AbstractViewModel() {

    /** The logged-in user (null for a guest). */
    val user = MutableLiveData<User?>()

    /** The customer's game tickets. */
    val gameTicketCount = MutableLiveData<Int>()

    /** The logged-in customer's reward balance, once [hutLogin] loaded it. */
    val hutReward = MutableLiveData<HutReward>()

    /**
     * Holds the pending backend calls so that onCleared can cancel them all at once.
     */
    private val disposables = CompositeDisposable()

    /** Loads the logged-in customer's reward balance into [hutReward]; a guest has none. */
    fun hutLogin() {
        // The customer id is null for a guest, so the method stops here with no request and
        // hutReward keeps its previous value.
        val customerId = sessionManager.customerId ?: return
        disposables.add(
            repository.getHutReward(customerId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ hutReward.value = it }, ::handleError)
        )
    }

    /** Publishes the stored user at once, before the backend answers. */
    fun loadInitialData() {
        // This read is synchronous from the session, so the screen shows a user before
        // fetchLoggedInData's request comes back.
        user.value = sessionManager.getUser()
    }

    /** Back on a screen: after a logout done elsewhere, a guest has no tickets. */
    fun refreshOnResume() {
        // The count is only reset here, not reloaded. A logged-in user keeps whatever
        // fetchGameTicket last published.
        if (!sessionManager.isUserLoggedIn()) gameTicketCount.value = 0
    }

    /** Back on a screen that shows the reward balance: the balance again, and what [refreshOnResume] does. */
    fun refreshData() {
        refreshOnResume()
        // The reset runs first, and then a new balance request is made for a logged-in customer.
        hutLogin()
    }

    /** Loads the logged-in user (with their loyalty) and keeps it in the session. */
    fun fetchLoggedInData() {
        // A guest has no customer id, so neither the session nor user is touched.
        val customerId = sessionManager.customerId ?: return
        disposables.add(
            repository.getUser(customerId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ loaded ->
                    sessionManager.saveUser(loaded)
                    user.value = loaded
                }, ::handleError)
        )
    }

    /**
     * Publishes the logged-in customer's ticket count into gameTicketCount; a guest gets no
     * request.
     */
    fun fetchGameTicket() {
        val customerId = sessionManager.customerId ?: return
        disposables.add(
            repository.getGameTicketCount(customerId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ gameTicketCount.value = it }, ::handleError)
        )
    }

    fun trackScreenView(screenName: String, section: String) =
        tracker.logEvent(mapOf("event" to "screen_view", "screen_name" to screenName, "section" to section))

    /** A screen's event (a map of its fields) in a section. */
    fun track(event: Map<String, String>, section: String) = tracker.logEvent(event + ("section" to section))

    /** The real-time feed's request for a screen, in a section. */
    fun trackRealTime(request: Map<String, String>, section: String) =
        tracker.logEvent(request + ("event" to "realtime") + ("section" to section))

    fun trackEvent(action: String, label: String, screenName: String, section: String) = tracker.logEvent(
        mapOf("event" to action, "label" to label, "screen_name" to screenName, "section" to section)
    )

    /**
     * The short form without a screen or section, for events that belong to none.
     */
    fun trackEvent(action: String, label: String) = tracker.logEvent(mapOf("event" to action, "label" to label))

    /** A call-to-action tapped: its category and label, on the screen it is on. */
    fun trackCta(category: String, label: String, screenName: String, section: String) = tracker.logEvent(
        mapOf("event" to "cta", "category" to category, "label" to label, "screen_name" to screenName, "section" to section)
    )

    /**
     * Builds the same map as the four-argument trackEvent; only the order of the arguments
     * differs.
     */
    fun trackFirebaseEvent(screenName: String, section: String, action: String, label: String) = tracker.logEvent(
        mapOf("event" to action, "label" to label, "screen_name" to screenName, "section" to section)
    )

    /** A tap on [label] of the screen [screenName]. */
    fun trackScreenClick(screenName: String, label: String) =
        tracker.logEvent(mapOf("event" to "screen_click", "screen_name" to screenName, "label" to label))

    /** An [action] of the [category] on the screen [screenName] of [section]. */
    fun trackScreenEvent(category: String, action: String, screenName: String, section: String) = tracker.logEvent(
        mapOf("event" to action, "category" to category, "screen_name" to screenName, "section" to section)
    )

    fun trackDisposition(event: String, disposition: String) =
        tracker.logEvent(mapOf("event" to event, "disposition" to disposition))

    /**
     * The index goes in as an Int, which is the one value in these maps that is not a string.
     */
    fun trackMenuNavigation(event: String, category: String, index: Int) =
        tracker.logEvent(mapOf("event" to event, "category" to category, "index" to index))

    /** A topping added or taken off ([action]) on a product screen. */
    fun trackToppingEvent(screenName: String, section: String, action: String, topping: String?) = tracker.logEvent(
        mapOf("event" to action, "topping" to topping.orEmpty(), "screen_name" to screenName, "section" to section)
    )

    /**
     * Disposes the pending calls so that no result is written to the LiveData after the view model
     * is gone.
     */
    override fun onCleared() {
        disposables.clear()
    }
}
