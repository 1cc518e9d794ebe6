/*
 * A single callback that the sign-in screens invoke on their host once authentication succeeds.
 */
package com.vallaro.auth.view;

/** The authentication activity, told by its screens that the user is signed in. */
public interface AuthenCallback {
    void authenSuccess();
}
