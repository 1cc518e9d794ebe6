/*
 * Wraps each authentication endpoint of the backend as a deferred RxJava Single. Every call runs
 * inside Single.fromCallable, through post or ApiClient.get, so no request is made until something
 * subscribes, and it runs on whichever scheduler the subscriber chooses. Bodies are either plain
 * maps or the request classes, whose Gson SerializedName annotations name their fields. Answers
 * are parsed into the small response classes declared alongside. Anything ApiClient throws reaches
 * the subscriber as the Single's error.
 */
package com.vallaro.auth.repository

import com.google.gson.annotations.SerializedName
import com.vallaro.auth.model.request.OTPRequest
import com.vallaro.auth.model.request.OTPVerificationRequest
import com.vallaro.auth.model.request.RegisterRequest
import com.vallaro.auth.model.request.ResetPasswordRequest
import com.vallaro.auth.model.request.UpdateUserProfileRequest
import com.vallaro.core.data.model.user.User
import com.vallaro.core.repository.ApiClient
import io.reactivex.Single
import java.net.URLEncoder

/** A sign-in's answer: the user and their token, or why there is none yet. */
data class AuthResponse(
    @SerializedName("user") val user: User? = null,
    @SerializedName("token") val token: String? = null,
    /** The stored password no longer passes the strong-password rule. */
    @SerializedName("weak_password") val weakPassword: Boolean = false,
    /** A social account linked to no user: the profile form comes first. */
    @SerializedName("profile_needed") val profileNeeded: Boolean = false
)

/**
 * The id the backend gives a sent code; OTPVerificationRequest sends it back with the typed code,
 * so the check is made against that code.
 */
data class OtpResponse(@SerializedName("request_id") val requestId: String? = null)

/**
 * The backend's status for a code check, kept as a raw string; nothing here interprets its values.
 */
data class OtpVerificationResponse(@SerializedName("status") val status: String? = null)

/** A page of the sign-up forms (terms, privacy, allergen): its HTML and where it is published. */
data class ContentResponse(
    @SerializedName("type") val type: String? = null,
    @SerializedName("html") val html: String? = null,
    @SerializedName("url") val url: String? = null
)

data class EmailExistsResponse(@SerializedName("exists") val exists: Boolean = false)

/**
 * The e-mail address the backend returns for a reset request.
 */
data class ResetPasswordResponse(@SerializedName("email") val email: String? = null)

/**
 * The authentication calls to the backend. A refused call fails with ApiException (status and the
 * backend's message).
 */
class AuthRepository(private val api: ApiClient) {

    fun login(email: String, password: String): Single<AuthResponse> =
        post("auth/login", mapOf("email" to email, "password" to password))

    /**
     * email is nullable and goes into the map even when it is null.
     */
    fun socialLogin(type: String, socialId: String, email: String?): Single<AuthResponse> =
        post("auth/social-login", mapOf("type" to type, "social_id" to socialId, "email" to email))

    fun register(request: RegisterRequest): Single<AuthResponse> = post("auth/register", request)

    fun sendOtp(request: OTPRequest): Single<OtpResponse> = post("auth/otp", request)

    fun verifyOtp(request: OTPVerificationRequest): Single<OtpVerificationResponse> = post("auth/otp/verify", request)

    fun resetPassword(request: ResetPasswordRequest): Single<ResetPasswordResponse> =
        post("auth/reset-password", request)

    /**
     * The token from the confirmation link; the answer is a full sign-in, with a user and a token.
     */
    fun confirmEmail(token: String): Single<AuthResponse> = post("auth/confirm-email", mapOf("token" to token))

    /**
     * Updates the profile of the user of [token], or with no token links the social account
     * ([socialType], [socialId]) to the user the profile names; the request carries a verified code's id.
     */
    fun updateProfile(
        request: UpdateUserProfileRequest, token: String?, socialType: String?, socialId: String?
    ): Single<AuthResponse> = post(
        "profile", ProfileBody(request, token, socialType, socialId)
    )

    /** A page of the sign-up forms by its type (terms, privacy, allergen). */
    fun getContent(type: String): Single<ContentResponse> =
        Single.fromCallable { api.get<ContentResponse>("content?type=$type", ContentResponse::class.java) }

    /** Whether an account has [email]. */
    fun emailExists(email: String): Single<Boolean> = Single.fromCallable {
        api.get<EmailExistsResponse>("auth/email-exists?email=" + URLEncoder.encode(email, "UTF-8"), EmailExistsResponse::class.java).exists
    }

    /**
     * Nests the profile under a profile key beside the token and social account, so updateProfile
     * sends one JSON object with four fields.
     */
    private class ProfileBody(
        @SerializedName("profile") val profile: UpdateUserProfileRequest,
        @SerializedName("token") val token: String?,
        @SerializedName("social_type") val socialType: String?,
        @SerializedName("social_id") val socialId: String?
    )

    /**
     * reified T lets each caller's return type choose the class the answer is parsed into; login's
     * Single<AuthResponse> passes AuthResponse::class.java.
     */
    private inline fun <reified T : Any> post(path: String, body: Any): Single<T> =
        Single.fromCallable { api.post<T>(path, body, T::class.java) }
}
