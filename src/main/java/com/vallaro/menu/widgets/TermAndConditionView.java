/*
 * Builds its title and content TextViews in code, stacked vertically, and stays GONE until
 * showContent fills and reveals them.
 */
package com.vallaro.menu.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.StringRes;

/**
 * The long text of a product (detail, terms) under its title, shown when asked.
 */
public class TermAndConditionView extends LinearLayout {
    public final TextView title;
    public final TextView content;

    /**
     * The only constructor takes attributes, so the view comes from layout XML or from explicit
     * attrs.
     */
    public TermAndConditionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        title = new TextView(context);
        content = new TextView(context);
        addView(title);
        addView(content);
        // Nothing in this class hides the view again once showContent has run.
        setVisibility(GONE);
    }

    public void showContent(@StringRes int titleRes, String text) {
        title.setText(titleRes);
        content.setText(text);
        setVisibility(VISIBLE);
    }
}
