/*
 * Builds the clear icon in code as an image with 8 dp of padding on each side. It exposes itself
 * as a ClearableComponent view so that an input layout can add it at the end of the field.
 */
package com.vallaro.core.widgets.component.common.clearable;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.vallaro.core.R;
import com.vallaro.core.widgets.component.common.component.ClearableComponent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The "x" at the end of a clearable input; a tap calls the clear listener. */
public class ClearableView extends AppCompatImageView implements ClearableComponent {

    public ClearableView(Context context) {
        super(context);
        setImageResource(R.drawable.ic_cancel_gray);
        // Converts 8 dp to pixels: at a density of 2.0 that gives 16 px, and at 2.625 it gives 21
        // px.
        int padding = Math.round(8 * context.getResources().getDisplayMetrics().density);
        setPadding(padding, padding, padding, padding);
    }

    public void setOnClearClickListener(Function0<Unit> listener) {
        // Each call replaces the previous click listener.
        setOnClickListener(view -> listener.invoke());
    }

    @Override
    public View getView() {
        return this;
    }
}
