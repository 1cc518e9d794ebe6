/*
 * Draws a visibility icon that keeps its own shown/hidden flag. Each tap, whether from a user or
 * from click(), flips the flag, swaps the icon and passes the new value to a single replaceable
 * listener. It starts hidden.
 */
package com.vallaro.core.widgets.component.password.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.vallaro.core.R;
import com.vallaro.core.widgets.component.common.component.ClickableComponent;
import com.vallaro.core.widgets.component.common.component.TogglePasswordComponent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The eye at the end of a password field: each tap flips shown/hidden and tells the listener. */
public class TogglePasswordView extends AppCompatImageView implements TogglePasswordComponent, ClickableComponent {
    /**
     * False at first, which matches the unseen icon set in the constructor.
     */
    private boolean isShow;
    private Function1<? super Boolean, Unit> listener;

    public TogglePasswordView(Context context) {
        this(context, null);
    }

    public TogglePasswordView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TogglePasswordView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The padding is 8 dp converted to whole pixels, so at a density of 3.0 it is 24 px.
        int padding = Math.round(8 * context.getResources().getDisplayMetrics().density);
        setPadding(padding, padding, padding, padding);
        setImageResource(R.drawable.ic_unseen);
        setOnClickListener(view -> {
            // The flag is flipped before the icon and the listener are updated, so both see the
            // new state.
            isShow = !isShow;
            setImageResource(isShow ? R.drawable.ic_seen : R.drawable.ic_unseen);
            // With no listener, only the flag and the icon change.
            if (listener != null) {
                listener.invoke(isShow);
            }
        });
    }

    /**
     * A new listener replaces the old one, and null stops the notifications.
     */
    public void setOnTogglePasswordChangeListener(Function1<? super Boolean, Unit> listener) {
        this.listener = listener;
    }

    /** A tap from code: flips shown/hidden as a user's tap does. */
    @Override
    public void click() {
        // Goes through the view's click handling, so the same listener runs as for a touch and
        // accessibility sees the click.
        performClick();
    }

    @Override
    public View getView() {
        return this;
    }
}
