// Stand-in for the iOS-style dialog library (com.gdacciaro:iOSDialog, not served by any registry):
// a plain dialog with a title, a message and one button, with only what the app calls.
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

    public iOSDialog(Context context, String title, String message, String positive, Function0<?> onPositive) {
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
