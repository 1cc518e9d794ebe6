/*
 * Fetches the signed-in customer's saved cards as a deferred Single, reading the session when the
 * Single is subscribed, not when the repository is built.
 */
package com.vallaro.payment.repository

import com.google.gson.reflect.TypeToken
import com.vallaro.core.helpers.session.SessionManager
import com.vallaro.core.repository.ApiClient
import com.vallaro.payment.data.model.TokenizedCard
import io.reactivex.Single

/** The signed-in user's saved cards (GET /tokenized-cards?customer_id=); none when nobody is signed in. */
class TokenizedCardRepository(private val api: ApiClient, private val session: SessionManager) {
    fun tokenizedCards(): Single<List<TokenizedCard>> = Single.fromCallable {
        // A null customer id returns an empty list without calling the API, so subscribers see a
        // success, not an error.
        val customerId = session.customerId ?: return@fromCallable emptyList<TokenizedCard>()
        // The TypeToken keeps the list's element type, which a class literal would lose to
        // erasure, so Gson builds TokenizedCard items.
        api.get<List<TokenizedCard>>("tokenized-cards?customer_id=$customerId", object : TypeToken<List<TokenizedCard>>() {}.type)
    }
}
