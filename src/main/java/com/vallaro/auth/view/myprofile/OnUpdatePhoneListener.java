/*
 * One callback for when a phone-number change is left unfinished.
 */
package com.vallaro.auth.view.myprofile;

/** Told when the user leaves a phone change unfinished. */
public interface OnUpdatePhoneListener {
    void onUpdatePhoneCanceled();
}
