/*
 * Reads every field straight from the session preferences on each access, so values survive
 * restarts and nothing but the badge LiveData is held in memory. login and logout compare the
 * logged-in state before and after writing, and post to LoginChangedEvent only on a real change.
 * OrderTransactionManager writes cartData whenever its current cart changes.
 */
package com.vallaro.core.helpers.session

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.vallaro.core.data.model.user.User
import com.vallaro.core.event.LoginChangedEvent

/**
 * The stored login: the customer id, the token and the user, kept in the app's preferences. The
 * user is logged in while a customer id is stored; each change is told through [LoginChangedEvent].
 */
class SessionManager(context: Context, private val loginChangedEvent: LoginChangedEvent) {
    private val preferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)
    private val gson = Gson()

    /** The number of items in the current cart (the toolbar's badge). */
    val cartData = MutableLiveData<Int>()

    val customerId: String?
        get() = preferences.getString(KEY_CUSTOMER_ID, null)

    val token: String?
        get() = preferences.getString(KEY_TOKEN, null)

    fun isUserLoggedIn(): Boolean = customerId != null

    /**
     * The user is parsed from JSON on every call, so getGender and hasLoyalty each parse anew;
     * with no stored user they give null and false.
     */
    fun getUser(): User? = preferences.getString(KEY_USER, null)?.let { gson.fromJson(it, User::class.java) }

    fun getGender(): String? = getUser()?.gender

    fun hasLoyalty(): Boolean = getUser()?.loyalty ?: false

    /** Stores a login; the user is then logged in. */
    fun login(customerId: String, token: String?, user: User?) {
        // Read before the write: a second login while already logged in posts nothing, even with
        // another customer id.
        val wasLoggedIn = isUserLoggedIn()
        preferences.edit().putString(KEY_CUSTOMER_ID, customerId).putString(KEY_TOKEN, token)
            .putString(KEY_USER, user?.let { gson.toJson(it) }).apply()
        if (!wasLoggedIn) loginChangedEvent.post(true)
    }

    /** Keeps the latest copy of the logged-in user. */
    fun saveUser(user: User) {
        preferences.edit().putString(KEY_USER, gson.toJson(user)).apply()
    }

    fun logout() {
        val wasLoggedIn = isUserLoggedIn()
        // clear empties the whole session file, customer id, token and user alike.
        preferences.edit().clear().apply()
        // This is setValue, not postValue, so logout must run on the main thread; the badge drops
        // to 0 with the session.
        cartData.value = 0
        if (wasLoggedIn) loginChangedEvent.post(false)
    }

    private companion object {
        const val PREFERENCES = "session"
        const val KEY_CUSTOMER_ID = "customer_id"
        const val KEY_TOKEN = "token"
        const val KEY_USER = "user"
    }
}
