/*
 * Draws a vertical list of labels centred on the selected one and turns a vertical drag into a new
 * selection. Touch moves add up in dragOffset, which onDraw adds to every row's position so the
 * list follows the finger. On lift or cancel the offset is rounded to whole rows, clamped to the
 * list and reset to zero, and the listener hears only of a real change. setItems and
 * setSelectedIndex both clamp the index, so callers may pass any value, but neither of them
 * notifies the listener.
 */
package com.vallaro.core.widgets.loopview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * A wheel of text items: the selected item sits in the band between getFirstLineY() and
 * getSecondLineY(); dragging up or down moves the selection by whole items when the finger lifts.
 */
public class LoopView extends View {

    public interface OnItemSelectedListener {
        void onItemSelected(int index);
    }

    private static final int VISIBLE_ITEMS = 5;

    private final List<String> items = new ArrayList<>();
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint selectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fitPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * One row's height in pixels (40dp). It sets the row spacing, the height of the selection band
     * and the preferred height of five rows.
     */
    private final float itemHeight;
    private int selectedIndex;
    private float dragOffset;
    private float lastY;
    private OnItemSelectedListener listener;

    public LoopView(Context context) {
        this(context, null);
    }

    public LoopView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        itemHeight = 40 * density;
        textPaint.setTextSize(16 * density);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setColor(Color.GRAY);
        // This copy is taken after textPaint is configured, so the selected row shares its size
        // and centring and differs only in colour.
        selectedPaint.set(textPaint);
        selectedPaint.setColor(Color.BLACK);
    }

    public void setItems(List<String> labels) {
        items.clear();
        items.addAll(labels);
        // Keeps the old selection where it still fits. For example, selection 7 and a new list of
        // 3 gives 2. With an empty list, size() - 1 is -1 and the clamp yields 0.
        selectedIndex = Math.max(0, Math.min(selectedIndex, items.size() - 1));
        invalidate();
    }

    public void setSelectedIndex(int index) {
        selectedIndex = Math.max(0, Math.min(index, items.size() - 1));
        invalidate();
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    public void setListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    public float getFirstLineY() {
        return (getHeight() - itemHeight) / 2f;
    }

    public float getSecondLineY() {
        return (getHeight() + itemHeight) / 2f;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Asks for five rows (400 px at density 2). An exact spec overrides this, and an at-most
        // spec caps it.
        int height = resolveSize((int) (itemHeight * VISIBLE_ITEMS), heightMeasureSpec);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float centre = getHeight() / 2f;
        // ascent is negative, so this is the offset from the baseline to the text's vertical
        // middle. Subtracting it when drawing centres each label on its row's y.
        float baseline = (textPaint.descent() + textPaint.ascent()) / 2f;
        for (int i = 0; i < items.size(); i++) {
            // Example: with height 400, itemHeight 80, selection 2 and no drag, centre is 200.
            // Item 3 then sits at 280 and item 0 at 40.
            float y = centre + (i - selectedIndex) * itemHeight + dragOffset;
            // Rows lying more than one row's height outside the view are skipped. Rows that are
            // partly visible are still drawn.
            if (y > -itemHeight && y < getHeight() + itemHeight) {
                canvas.drawText(items.get(i), getWidth() / 2f, y - baseline, fit(items.get(i), i == selectedIndex ? selectedPaint : textPaint));
            }
        }
    }

    /** The paint, its text made smaller where [label] is wider than the view, so that all of it shows. */
    private Paint fit(String label, Paint paint) {
        float width = paint.measureText(label);
        // Example: a view 200 px wide gives room 190, so a label measuring 380 is drawn at half
        // the text size.
        float room = getWidth() * 0.95f;
        // A zero width, before layout, keeps the paint as it is rather than scaling the text down
        // to nothing.
        if (width <= room || getWidth() == 0) {
            return paint;
        }
        // fitPaint is a single instance reused on every call. drawText uses it before the next
        // row's call overwrites it.
        fitPaint.set(paint);
        fitPaint.setTextSize(paint.getTextSize() * room / width);
        return fitPaint;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Returning true on down is what lets the view receive the move and up events that
                // follow.
                lastY = event.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                // Adds the finger's movement since the last event. Dragging down gives a positive
                // offset, which pushes rows down and brings earlier items into the band.
                dragOffset += event.getY() - lastY;
                lastY = event.getY();
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Dragging down by one row lowers the index by one. Example: with itemHeight 80,
                // selection 4 and dragOffset 100, 4 - 1.25 = 2.75, which rounds to 3.
                int target = Math.round(selectedIndex - dragOffset / itemHeight);
                // Clamped to the list's ends, so a drag past either end stops at the first or last
                // item.
                target = Math.max(0, Math.min(target, items.size() - 1));
                // The offset is cleared on every lift, whether the selection changed or not, so
                // the wheel comes to rest on whole rows.
                dragOffset = 0;
                invalidate();
                // The empty check stops an empty list from reporting index 0.
                if (target != selectedIndex && !items.isEmpty()) {
                    selectedIndex = target;
                    if (listener != null) {
                        listener.onItemSelected(target);
                    }
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
