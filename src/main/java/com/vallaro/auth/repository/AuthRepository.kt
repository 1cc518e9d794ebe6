package com.vallaro.auth.repository

import com.google.gson.annotations.SerializedName
import com.vallaro.auth.model.request.RegisterRequest
import com.vallaro.auth.model.request.UpdateUserProfileRequest
import com.vallaro.core.data.model.user.User
import com.vallaro.core.repository.ApiClient
import io.reactivex.Single
import java.net.URLEncoder

/** TEMPORARY (helper R): the register form's calls, to move into the auth repository when it lands. */
class AuthRepository(private val client: ApiClient) {

    /** GET /content?type=: a page of the sign-up forms (terms, privacy, allergen). */
    fun getContent(type: String): Single<Content> =
        Single.fromCallable { client.get<Content>("content?type=$type", Content::class.java) }

    /** GET /auth/email-exists?email=: whether an account has [email]. */
    fun emailExists(email: String): Single<Boolean> = Single.fromCallable {
        client.get<EmailExists>("auth/email-exists?email=" + URLEncoder.encode(email, "UTF-8"), EmailExists::class.java).exists
    }

    // S's calls (stopgap copies of their shape)
    fun register(request: RegisterRequest): Single<AuthResponse> =
        Single.fromCallable { client.post<AuthResponse>("auth/register", request, AuthResponse::class.java) }

    fun updateProfile(request: UpdateUserProfileRequest, token: String?, socialType: String?, socialId: String?): Single<AuthResponse> =
        Single.fromCallable { client.post<AuthResponse>("profile", request, AuthResponse::class.java) }

    data class Content(
        @SerializedName("type") val type: String? = null,
        @SerializedName("html") val html: String? = null,
        @SerializedName("url") val url: String? = null
    )

    data class EmailExists(@SerializedName("exists") val exists: Boolean = false)
}

data class AuthResponse(@SerializedName("user") val user: User? = null, @SerializedName("token") val token: String? = null)
