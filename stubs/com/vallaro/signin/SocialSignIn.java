/*
 * STAND-IN for the Facebook and Google sign-in SDKs (they need their services on a device): one plain
 * sign-in for both providers. It answers "declined" (no account) unless a test has set the account
 * the provider gives with setAccount; the answer comes on the main thread, as the SDKs' callbacks do.
 */
package com.vallaro.signin;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

public final class SocialSignIn {
    /** The account a provider signs in with. */
    public static final class Account {
        public final String id;
        public final String email;
        public final String firstName;
        public final String lastName;

        public Account(String id, String email, String firstName, String lastName) {
            this.id = id;
            this.email = email;
            this.firstName = firstName;
            this.lastName = lastName;
        }
    }

    public interface Callback {
        /** The account signed in with, or null when the user declined. */
        void onResult(Account account);
    }

    private static final Map<String, Account> accounts = new HashMap<>();

    private SocialSignIn() {
    }

    /** The account the provider ("FACEBOOK", "GOOGLE") gives from now on; null: it declines. */
    public static synchronized void setAccount(String provider, Account account) {
        accounts.put(provider, account);
    }

    /**
     * The activity is ignored and no sign-in screen opens, unlike the Facebook and Google SDKs,
     * which launch their own sign-in UI from it.
     */
    public static void signIn(Activity activity, String provider, Callback callback) {
        Account account;
        synchronized (SocialSignIn.class) {
            account = accounts.get(provider);
        }
        new Handler(Looper.getMainLooper()).post(() -> callback.onResult(account));
    }
}
