package com.vallaro.core.repository;

import com.google.gson.reflect.TypeToken;
import com.vallaro.core.data.model.ErrorMessage;

import java.lang.reflect.Type;
import java.util.Collections;
import java.util.List;

import io.reactivex.Observable;

/** Core's backend data. */
public class CoreRepository {
    private static final Type ERROR_MESSAGES = new TypeToken<List<ErrorMessage>>() { }.getType();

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
            return messages != null ? messages : Collections.<ErrorMessage>emptyList();
        });
    }
}
