/*
 * Wraps the LoopView inflated from view_date_time_loop and keeps the original objects beside their
 * labels, so an index from the wheel maps back to an item. setItems stores the objects and hands
 * labelOf's strings to the wheel. The wheel's selections are forwarded to the listener set here.
 * That listener can be set or replaced after construction, because the inner callback reads the
 * field on each call.
 */
package com.vallaro.core.widgets.picker;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.vallaro.core.R;
import com.vallaro.core.widgets.loopview.LoopView;

import java.util.ArrayList;
import java.util.List;

/**
 * The picker's wheel: shows the items (an IText gives its own label) and tells which one is selected.
 */
public class DateTimeLoopView extends FrameLayout {

    private final List<Object> items = new ArrayList<>();
    private final LoopView loopView;
    private LoopView.OnItemSelectedListener listener;

    public DateTimeLoopView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.view_date_time_loop, this);
        loopView = findViewById(R.id.loopView);
        loopView.setListener(index -> {
            if (listener != null) {
                listener.onItemSelected(index);
            }
        });
    }

    public void setItems(List<?> choices) {
        items.clear();
        // items and the wheel's labels are filled in the same order and share indexes, which
        // getItemSelected relies on.
        items.addAll(choices);
        List<String> labels = new ArrayList<>();
        for (Object item : choices) {
            labels.add(labelOf(getContext(), item));
        }
        loopView.setItems(labels);
    }

    /** Shows the items with the one at [selected] in the selection band (-1: the first). */
    public void setItems(List<?> choices, int selected) {
        setItems(choices);
        loopView.setSelectedIndex(selected);
    }

    /** The item in the selection band, null while there are none. */
    public Object getItemSelected() {
        // The wheel clamps its index to the label list on every change, so this lookup stays in
        // range while items is not empty.
        return items.isEmpty() ? null : items.get(loopView.getSelectedIndex());
    }

    public void setListener(LoopView.OnItemSelectedListener listener) {
        this.listener = listener;
    }

    static String labelOf(Context context, Object item) {
        // Items that are not IText go through String.valueOf, so a null item shows as the text
        // "null".
        return item instanceof IText ? ((IText) item).toString(context) : String.valueOf(item);
    }
}
