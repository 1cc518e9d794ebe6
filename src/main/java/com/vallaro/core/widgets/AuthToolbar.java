/*
 * Builds a toolbar in code as a horizontal row of three TextViews. From start to end they are a
 * back label, a title that takes the remaining width, and a close label. The back label calls the
 * hosting activity's back handling. The close label stays hidden until a screen gives it a click
 * listener.
 */
package com.vallaro.core.widgets;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.vallaro.core.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A screen's toolbar: a back button (the activity's back), the title, and an end icon (the close action the screen names
 * by its action code).
 */
public class AuthToolbar extends LinearLayout {
    public final TextView btnBack;
    public final TextView tvTitle;
    public final TextView btnEnd;

    public AuthToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // Children are added in display order. The title's weight of 1 lets it fill the space
        // between the two buttons.
        btnBack = add(context.getString(R.string.txt_back), 0);
        tvTitle = add(null, 1);
        btnEnd = add(context.getString(R.string.txt_close), 0);
        // The end button stays hidden until setOnClickEndIconListener shows it.
        btnEnd.setVisibility(GONE);
        btnBack.setOnClickListener(v -> {
            // If the view's context is not an Activity itself, the back tap does nothing.
            if (context instanceof Activity) {
                ((Activity) context).onBackPressed();
            }
        });
    }

    private TextView add(String text, int weight) {
        TextView view = new TextView(getContext());
        view.setText(text);
        // The padding is 24 raw pixels on each side, not dp, so it looks smaller on screens with
        // higher density.
        view.setPadding(24, 24, 24, 24);
        // Weight 0 means the view wraps its text. Any other weight sets the width to 0 so that the
        // weight alone decides it, which is the usual LinearLayout pattern.
        addView(view, new LayoutParams(weight == 0 ? LayoutParams.WRAP_CONTENT : 0, LayoutParams.WRAP_CONTENT, weight));
        return view;
    }

    public void setTitle(String title) {
        tvTitle.setText(title);
    }

    public void showBackButton(boolean show) {
        btnBack.setVisibility(show ? VISIBLE : GONE);
    }

    /** Shows the end icon of [action] and runs [listener] on its tap. */
    public void setOnClickEndIconListener(int action, Function0<Unit> listener) {
        // Each call shows the end button and replaces its previous click listener.
        btnEnd.setVisibility(VISIBLE);
        btnEnd.setOnClickListener(v -> listener.invoke());
    }

}
