/*
 * Resolves each format argument through the label's own Context, fills it into the label's current
 * text, and then wraps the result in one of two title formatters.
 */
package com.vallaro.core.formatter;

import android.widget.TextView;

import unnamed.AppConfig;
import unnamed.PlainTitleFormatter;
import unnamed.RequiredTitleFormatter;

/**
 * Formats a label in place: with the required star when the app shows stars on titles.
 */
public class TitleFormatter {
    /** [formatArgs]: string resources to fill into the label (none: the label as it is). */
    public void formatLabel(TextView label, int[] formatArgs) {
        String text = label.getText().toString();
        // With no arguments String.format is skipped, so a bare % in the label text is never read
        // as a format specifier and cannot throw.
        if (formatArgs.length > 0) {
            Object[] args = new Object[formatArgs.length];
            for (int i = 0; i < formatArgs.length; i++) {
                args[i] = label.getContext().getString(formatArgs[i]);
            }
            // The specifiers take the resolved strings in order; more specifiers than arguments
            // throws MissingFormatArgumentException.
            text = String.format(text, args);
        }
        // The AppConfig flag is read again on each call, so a label formatted later follows the
        // current setting.
        label.setText((AppConfig.INSTANCE.getShowStarIconOnTitle() ? new RequiredTitleFormatter() : new PlainTitleFormatter()).format(text));
    }
}
