/*
 * Exposes a GoogleApiClient's connection outcome as a Task that a subclass can wait on. The
 * constructor builds the client with this helper as both the auto-manage failure listener and the
 * connection listener, then observes the lifecycle owner so that pausing stops auto-management and
 * disconnects. The first connect or failure settles connectionTask, and later callbacks are
 * ignored. The nested classes pass library callbacks into a TaskCompletionSource.
 */
package com.vallaro.auth.util;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.net.ConnectException;
import java.util.concurrent.atomic.AtomicInteger;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

public abstract class GoogleApiHelper implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener, LifecycleObserver {

	public GoogleApiClient googleClient;
	public FragmentActivity activity;
	public TaskCompletionSource<Bundle> connectionTask;
	/**
	 * Shared by every instance, so each helper takes a distinct auto-manage id, for example 10 for
	 * the first and 11 for the second. AtomicInteger keeps that true across threads.
	 */
	public static final AtomicInteger requestCodeCounter = new AtomicInteger(10);

	public GoogleApiHelper(FragmentActivity activityParam, @NonNull GoogleApiClient.Builder builder, @NonNull LifecycleOwner lifecycleOwner) {
		connectionTask = new TaskCompletionSource<>();
		activity = activityParam;

		// This auto-manage id must be unique per activity, which is why it comes from the shared
		// counter and not from a constant.
		builder.enableAutoManage(activity, requestCodeCounter.getAndIncrement(), this);
		builder.addConnectionCallbacks(this);

		googleClient = builder.build();

		// Registering the observer last means onPause can only run once googleClient is built.
		lifecycleOwner.getLifecycle().addObserver(this);
	}

	@OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
	public void onPause() {
		if (googleClient != null && activity != null) {
			googleClient.stopAutoManage(activity);
			googleClient.disconnect();
		}
	}

	@Override
	public void onConnected(@Nullable Bundle bundle) {
		// trySetResult does nothing if the task has already settled, so a reconnect after pause
		// cannot throw. The bundle may be null.
		connectionTask.trySetResult(bundle);
	}

	@Override
	public void onConnectionSuspended(int i) {

	}

	@Override
	public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
		// The ConnectionResult's text becomes the exception message, so callers can see why the
		// connection failed.
		connectionTask.trySetException(new ConnectException(connectionResult.toString()));
	}

	/************Utility classes**********/

	public static final class ResultTaskCallback<R extends Result> implements ResultCallback<R> {
		public TaskCompletionSource<R> completionSource;

		public ResultTaskCallback(TaskCompletionSource<R> completionSource) {
			this.completionSource = completionSource;
		}

		@Override
		public void onResult(R result) {
			// setResult throws if the source has already completed, so each callback needs its own
			// fresh source and a single result.
			completionSource.setResult(result);
		}
	}

	public static class TaskCompleteForwarder<TResult> implements OnCompleteListener<TResult> {
		public TaskCompletionSource completionSource;
		public OnSuccessListener<TResult> successListener;

		public TaskCompleteForwarder(TaskCompletionSource completionSource, OnSuccessListener<TResult> successListener) {
			this.completionSource = completionSource;
			this.successListener = successListener;
		}

		@Override
		public void onComplete(@NonNull Task<TResult> task) {
			// On success the result goes only to successListener, and completionSource is left
			// pending for the listener to complete.
			if (task.isSuccessful()) {
				successListener.onSuccess(task.getResult());
			} else {
				completionSource.setException(task.getException());
			}

		}
	}

}
