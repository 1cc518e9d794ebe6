/*
 * Inflates the network-error layout into this frame and forwards taps on its Retry button to one
 * replaceable listener. The listener is read at tap time, so it can be set or changed after
 * construction.
 */
package com.vallaro.core.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import com.vallaro.core.R;
import com.vallaro.core.databinding.ViewNetworkErrorBinding;

/** The full-screen "no internet connection" view with a Retry button. */
public class NetworkErrorView extends FrameLayout {
    private final ViewNetworkErrorBinding binding;
    private OnNetworkErrorListener onNetworkErrorListener;

    public NetworkErrorView(Context context) {
        this(context, null);
    }

    public NetworkErrorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NetworkErrorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_network_error, this, true);
        // With no listener set, a Retry tap does nothing.
        binding.btnRetry.setOnClickListener(view -> {
            if (onNetworkErrorListener != null) {
                onNetworkErrorListener.onNetworkRetry();
            }
        });
    }

    /** The listener the Retry button calls; a new one replaces the previous one. */
    public void setOnNetworkErrorListener(OnNetworkErrorListener listener) {
        // Passing null clears the listener, and Retry taps are then ignored.
        onNetworkErrorListener = listener;
    }

    public interface OnNetworkErrorListener {
        void onNetworkRetry();
    }
}
