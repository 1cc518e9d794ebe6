/*
 * Turns backend GET calls into RxJava sources that are lazy and cold. No request is made until
 * something subscribes, and it runs on the subscriber's thread. Every customer or outlet id is
 * URL-encoded before it goes into the query string. The JSON is parsed into the model by the
 * ApiClient, using either a class or a generic Type.
 */
package com.vallaro.core.repository;

import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.vallaro.core.data.model.ErrorMessage;
import com.vallaro.core.data.model.HutReward;
import com.vallaro.core.data.model.order_time.OpeningTimeV2;
import com.vallaro.core.data.model.user.User;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Type;
import java.net.URLEncoder;
import java.util.Collections;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.Single;

/** Core's backend data. */
public class CoreRepository {
    /**
     * Anonymous TypeToken subclasses keep the generic element type, so the parser builds
     * ErrorMessage and OpeningTimeV2 objects instead of raw maps.
     */
    private static final Type ERROR_MESSAGES = new TypeToken<List<ErrorMessage>>() { }.getType();
    private static final Type OPENING_TIMES = new TypeToken<List<OpeningTimeV2>>() { }.getType();

    private final ApiClient api;

    public CoreRepository(ApiClient api) {
        this.api = api;
    }

    /**
     * The server's error messages changed after lastTimestamp (milliseconds since the epoch; 0 gives all), in one
     * list. The call is made when subscribed, on the subscriber's thread.
     */
    public Observable<List<ErrorMessage>> getAllErrorMessages(long lastTimestamp) {
        return Observable.fromCallable(() -> {
            List<ErrorMessage> messages = api.get("error-messages?updated_after=" + lastTimestamp, ERROR_MESSAGES);
            // In RxJava 2, fromCallable errors when the callable returns null, so an absent body
            // becomes an empty list instead of a failed stream.
            return messages != null ? messages : Collections.<ErrorMessage>emptyList();
        });
    }

    /** The customer's user (with their loyalty). The call is made when subscribed, on the subscriber's thread. */
    public Single<User> getUser(String customerId) {
        return Single.fromCallable(() -> api.get("users?id=" + encode(customerId), User.class));
    }

    /** The number of the customer's game tickets. The call is made when subscribed, on the subscriber's thread. */
    public Single<Integer> getGameTicketCount(String customerId) {
        return Single.fromCallable(() -> {
            JsonObject tickets = api.get("game-tickets?customer_id=" + encode(customerId), JsonObject.class);
            // The reply is an object whose "count" field holds the number, and it is read as an
            // int.
            return tickets.get("count").getAsInt();
        });
    }

    /** The customer's reward balance. The call is made when subscribed, on the subscriber's thread. */
    public Single<HutReward> getHutReward(String customerId) {
        return Single.fromCallable(() -> api.get("hut-rewards?customer_id=" + encode(customerId), HutReward.class));
    }

    /**
     * The store's opening days as the API gives them (its wall clock: DateTimeFormatter.orderTimes reads them). The
     * call is made when subscribed, on the subscriber's thread.
     */
    public Single<List<OpeningTimeV2>> getOpeningTimes(String outletCode) {
        return Single.fromCallable(() -> api.get("opening-times?outlet_code=" + encode(outletCode), OPENING_TIMES));
    }

    /**
     * Encodes a value for a query string, which keeps characters like '&' from splitting the
     * parameter: "a b&c" becomes "a+b%26c". UTF-8 is always supported, so the checked exception is
     * declared but never thrown in practice.
     */
    private static String encode(String value) throws UnsupportedEncodingException {
        return URLEncoder.encode(value, "UTF-8");
    }
}
