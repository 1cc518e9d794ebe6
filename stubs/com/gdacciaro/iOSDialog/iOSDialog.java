// Stand-in for the iOS-style dialog library (com.gdacciaro:iOSDialog, not served by any registry):
// a plain dialog with a title, a message and one or two buttons, with only what the app calls.
package com.gdacciaro.iOSDialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import kotlin.jvm.functions.Function0;

public class iOSDialog extends Dialog {
    public final TextView title;
    public final TextView message;
    public final Button positive;
    public final Button negative;

    public iOSDialog(Context context, String title, String message, String positive, Function0<?> onPositive) {
        this(context, title, message, positive, onPositive, null, null);
    }

    /** With a negative button too, when negative is not null. */
    public iOSDialog(Context context, String title, String message, String positive, Function0<?> onPositive,
            String negative, Function0<?> onNegative) {
        super(context);
        int padding = Math.round(16 * context.getResources().getDisplayMetrics().density);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setGravity(Gravity.CENTER_HORIZONTAL);
        content.setBackgroundColor(Color.WHITE);
        content.setPadding(padding, padding, padding, padding);
        this.title = text(context, title, 17);
        this.title.setTypeface(Typeface.DEFAULT_BOLD);
        this.message = text(context, message, 14);
        this.positive = new Button(context);
        this.positive.setText(positive);
        this.positive.setOnClickListener(v -> {
            dismiss();
            onPositive.invoke();
        });
        content.addView(this.title);
        content.addView(this.message);
        content.addView(this.positive);
        this.negative = negative == null ? null : new Button(context);
        if (this.negative != null) {
            this.negative.setText(negative);
            this.negative.setOnClickListener(v -> {
                dismiss();
                onNegative.invoke();
            });
            content.addView(this.negative);
        }
        setContentView(content);
    }

    private static TextView text(Context context, String value, int sp) {
        TextView view = new TextView(context);
        view.setText(value);
        view.setTextSize(sp);
        view.setTextColor(Color.BLACK);
        view.setGravity(Gravity.CENTER);
        return view;
    }
}
