/*
 * Holds the values the authentication screens pass to each other as MutableLiveData, most of them
 * under two names. Each alias getter returns the very same LiveData object, so a write through
 * either name reaches observers of both. verificationType reads and writes
 * verificationTypeLiveData's value directly, and setOtpType is one more way to set it.
 */
package com.vallaro.auth.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.vallaro.auth.model.request.RegisterRequest
import com.vallaro.auth.model.request.UpdateUserProfileRequest
import com.vallaro.core.data.model.user.User

/**
 * What the authentication activity's screens hand each other (one per activity): one LiveData per
 * value, read and written under the names the screens use.
 */
class SharedAuthenticationViewModel : ViewModel() {
    /** The user a social sign-in brought, for the profile form. */
    val user = MutableLiveData<User>()
    val socialLoginData get() = user

    /** The social account's type (LoginMethod.type). */
    val loginMethod = MutableLiveData<String>()
    val socialType get() = loginMethod

    /** What a code confirms on the OTP screen (OTPVerificationType.type). */
    val verificationTypeLiveData = MutableLiveData<Int>()
    var verificationType: Int?
        get() = verificationTypeLiveData.value
        set(value) {
            // Setting a LiveData's value must happen on the main thread; a call from another
            // thread throws.
            verificationTypeLiveData.value = value
        }

    fun setOtpType(type: Int) {
        verificationType = type
    }

    val registerRequestLiveData = MutableLiveData<RegisterRequest>()
    val registerRequest get() = registerRequestLiveData

    val profileRequestLiveData = MutableLiveData<UpdateUserProfileRequest>()
    val request get() = profileRequestLiveData

    /** The user as the profile update left it. */
    val updatedUserLiveData = MutableLiveData<User>()
}
