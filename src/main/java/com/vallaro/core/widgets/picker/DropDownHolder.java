/*
 * A click marks the field selected, which also refreshes its text from data, and then passes the
 * field itself to selectionListener. setSelected keeps the public selected flag in step with the
 * view's own selected state. Setting data alone changes nothing on screen until the next
 * setSelected call.
 */
package com.vallaro.core.widgets.picker;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A field the date-time picker fills: a tap selects it and tells the picker; it shows the label of
 * the picked data.
 */
public class DropDownHolder extends AppCompatTextView {
    public boolean selected;
    public Object data;
    public Function1<? super DropDownHolder, Unit> selectionListener;

    public DropDownHolder(Context context) {
        this(context, null);
    }

    public DropDownHolder(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(view -> {
            setSelected(true);
            if (selectionListener != null) {
                selectionListener.invoke(this);
            }
        });
    }

    @Override
    public void setSelected(boolean selected) {
        this.selected = selected;
        super.setSelected(selected);
        if (data != null) {
            // The label comes from DateTimeLoopView.labelOf, so it matches what the wheel shows
            // for the same object.
            setText(DateTimeLoopView.labelOf(getContext(), data));
        }
    }
}
