/*
 * STAND-IN for the app's backend server, which cannot be had: the sign-in paths, /profile and
 * /devices, one Endpoint class per path over the shared AuthStore (see BackendServer).
 */
package com.vallaro.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

/** The paths that answer from the accounts; each holds the store, which tests read through it. */
public abstract class AuthEndpoints extends Endpoint {
    public final AuthStore store;
    private final String path;

    AuthEndpoints(String path, AuthStore store) {
        this.path = path;
        this.store = store;
    }

    @Override
    public String path() {
        return path;
    }

    @Override
    public final Object post(Map<String, String> query, JsonElement body) throws HttpError {
        return answer(body.getAsJsonObject());
    }

    abstract Object answer(JsonObject body) throws HttpError;

    /** POST {email, password}: the user and a token (weak_password when it fails the strong rule); 401, 403 unconfirmed. */
    static final class Login extends AuthEndpoints {
        Login(AuthStore store) {
            super("/auth/login", store);
        }

        @Override
        Object answer(JsonObject body) throws HttpError {
            return store.login(AuthStore.string(body, "email"), String.valueOf(AuthStore.string(body, "password")));
        }
    }

    /** POST {type, social_id}: a linked account's user and token, else profile_needed. */
    static final class SocialLogin extends AuthEndpoints {
        SocialLogin(AuthStore store) {
            super("/auth/social-login", store);
        }

        @Override
        Object answer(JsonObject body) {
            return store.socialLogin(AuthStore.string(body, "type"), AuthStore.string(body, "social_id"));
        }
    }

    /** POST the sign-up form: 409 for a taken e-mail; a matching otp and request_id confirm it (user and token), else a confirm link is mailed. */
    static final class Register extends AuthEndpoints {
        Register(AuthStore store) {
            super("/auth/register", store);
        }

        @Override
        Object answer(JsonObject body) throws HttpError {
            return store.register(body);
        }
    }

    /** POST {email, phone}: sends a 4-digit code, answers its request_id. */
    static final class Otp extends AuthEndpoints {
        Otp(AuthStore store) {
            super("/auth/otp", store);
        }

        @Override
        Object answer(JsonObject body) throws HttpError {
            return Map.of("request_id", store.sendCode(AuthStore.string(body, "email"), AuthStore.string(body, "phone")));
        }
    }

    /** POST {request_id, otp}: MATCH or NOT_MATCH. */
    static final class OtpVerify extends AuthEndpoints {
        OtpVerify(AuthStore store) {
            super("/auth/otp/verify", store);
        }

        @Override
        Object answer(JsonObject body) {
            return Map.of("status", store.verify(AuthStore.string(body, "request_id"), AuthStore.string(body, "otp")));
        }
    }

    /** POST {email}: mails a reset link; 404 for an unknown e-mail. */
    static final class ResetPassword extends AuthEndpoints {
        ResetPassword(AuthStore store) {
            super("/auth/reset-password", store);
        }

        @Override
        Object answer(JsonObject body) throws HttpError {
            String email = AuthStore.string(body, "email");
            store.resetPassword(email);
            return Map.of("email", email);
        }
    }

    /** POST {token}: a mailed confirm token confirms the user (user and token). */
    static final class ConfirmEmail extends AuthEndpoints {
        ConfirmEmail(AuthStore store) {
            super("/auth/confirm-email", store);
        }

        @Override
        Object answer(JsonObject body) throws HttpError {
            return store.confirmEmail(String.valueOf(AuthStore.string(body, "token")));
        }
    }

    /** POST {profile, token | social_type + social_id}: updates the profile (a verified code needed), or links the social account. */
    static final class Profile extends AuthEndpoints {
        Profile(AuthStore store) {
            super("/profile", store);
        }

        @Override
        Object answer(JsonObject body) throws HttpError {
            return store.updateProfile(body);
        }
    }

    /** POST {install_id, token}: registers the device of the token's user. */
    static final class Devices extends AuthEndpoints {
        Devices(AuthStore store) {
            super("/devices", store);
        }

        @Override
        Object answer(JsonObject body) throws HttpError {
            store.registerDevice(AuthStore.string(body, "install_id"), AuthStore.string(body, "token"));
            return Map.of();
        }
    }
}
