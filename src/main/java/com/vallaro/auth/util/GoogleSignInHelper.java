package com.vallaro.auth.util;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.tasks.TaskCompletionSource;

import kotlin.jvm.internal.DefaultConstructorMarker;
import androidx.lifecycle.LifecycleOwner;
import kotlin.Metadata;

@Metadata(d1 = "\u00000\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0003\u0018\0 \u000f2\u00020\u0001:\u0001\u000fB\u001f\b\u0002\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\u0006\u0010\u0004\u001a\u00020\u0005\u0012\u0006\u0010\u0006\u001a\u00020\u0007\u00a2\u0006\u0002\u0010\bJ\f\u0010\t\u001a\b\u0012\u0004\u0012\u00020\u000b0\nJ\n\u0010\f\u001a\u0004\u0018\u00010\rH\u0002J\f\u0010\u000e\u001a\b\u0012\u0004\u0012\u00020\u000b0\nR\u000e\u0010\u0004\u001a\u00020\u0005X\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\u0010", d2 = {"Lcom/vallaro/auth/util/GoogleSignInHelper;",
        "Lcom/vallaro/auth/util/GoogleApiHelper;", "activity", "Landroidx/fragment/app/FragmentActivity;", "builder",
        "Lcom/google/android/gms/common/api/GoogleApiClient$Builder;", "lifecycleOwner",
        "Landroidx/lifecycle/LifecycleOwner;",
        "(Landroidx/fragment/app/FragmentActivity;Lcom/google/android/gms/common/api/GoogleApiClient$Builder;Landroidx/lifecycle/LifecycleOwner;)V",
        "disableAutoSignIn", "Lcom/google/android/gms/tasks/Task;", "Lcom/google/android/gms/common/api/Status;",
        "googleClient", "Lcom/google/android/gms/common/api/GoogleApiClient;", "signOut", "Companion",
        "ph-auth_release"}, mv = {1, 7, 1}, xi = 48)
public final class GoogleSignInHelper extends com.vallaro.auth.util.GoogleApiHelper {
    public final com.google.android.gms.common.api.GoogleApiClient.Builder clientBuilder;

    public GoogleSignInHelper(FragmentActivity activity, GoogleApiClient.Builder builder, LifecycleOwner lifecycleOwner, DefaultConstructorMarker marker) {
        super(activity, builder, lifecycleOwner);
        this.clientBuilder = builder;
    }

    // Disables auto sign-in through the available client and completes statusTask with the result
    public static final void requestDisableAutoSignIn(GoogleSignInHelper helper, TaskCompletionSource statusTask, Bundle bundle) {
        GoogleApiClient client = helper.getGoogleClient();
        if (client != null) {
            Auth.CredentialsApi.disableAutoSignIn(client).setResultCallback(new GoogleApiHelper.ResultTaskCallback(statusTask));
        }
    }

    // Signs out through the available client and completes statusTask with the result
    public static final void requestSignOut(GoogleSignInHelper helper, TaskCompletionSource statusTask, Bundle bundle) {
        GoogleApiClient client = helper.getGoogleClient();
        if (client != null) {
            Auth.GoogleSignInApi.signOut(client).setResultCallback(new GoogleApiHelper.ResultTaskCallback(statusTask));
        }
    }

    // Falls back to a freshly built client when the current one is missing or not connected: it becomes the
    // helper's client (released on pause), and the calls made on it wait for its connection
    public final com.google.android.gms.common.api.GoogleApiClient getGoogleClient() {
        GoogleApiClient client = this.googleClient;
        return client != null && client.isConnected() ? this.googleClient : (this.googleClient = clientBuilder.build());
    }
}
