/*
 * Exercises the date-time picker as a sliding sheet shared by two drop-down holders under
 * Robolectric. open() puts both holders and the picker in one vertical layout, fills the wheel
 * with four times and links the picker to both holders. It also records every done callback as
 * "time X" or "day X". Each test then taps holders or buttons, drags the wheel with synthetic
 * touches and runs the main looper with settle() so the slide animations end before the picker's
 * translation is checked; a translationY equal to the measured height means hidden below, zero
 * means shown.
 */
package com.vallaro.core.widgets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.vallaro.core.R;
import com.vallaro.core.widgets.loopview.LoopView;
import com.vallaro.core.widgets.picker.DateTimeLoopView;
import com.vallaro.core.widgets.picker.DateTimePickerView;
import com.vallaro.core.widgets.picker.DropDownHolder;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import kotlin.Unit;

/** A plain Application: the app's start (Koin, the error-message sync) is not what these tests check. */
@RunWith(RobolectricTestRunner.class)
public class DateTimePickerViewTest {
    private final AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    private final DropDownHolder day = new DropDownHolder(activity);
    private final DropDownHolder time = new DropDownHolder(activity);
    private final DateTimePickerView picker = new DateTimePickerView(activity, null);
    private final List<String> done = new ArrayList<>();

    /**
     * Runs the paused main looper one simulated second ahead, long enough for the picker's show
     * and hide animations in these tests to finish.
     */
    private void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /**
     * Sends a down, a move and an up at x=10, starting from y=150 and 50 ms apart, so the wheel
     * sees one drag of dy pixels; a negative dy moves the finger upward.
     */
    private void drag(LoopView wheel, float dy) {
        long now = SystemClock.uptimeMillis();
        wheel.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 150, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_MOVE, 10, 150 + dy, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_UP, 10, 150 + dy, 0));
    }

    private void open() {
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(day);
        root.addView(time);
        root.addView(picker);
        activity.setContentView(root);
        ((DateTimeLoopView) picker.findViewById(R.id.viewDateTimeLoop)).setItems(List.of("10:00", "10:15", "10:30", "10:45"));
        // Links both holders to the picker, so tapping either one opens it and the done listener
        // is told which holder the choice belongs to.
        picker.setupShowWith(day, time);
        picker.setOnDoneListener(holder -> {
            // Holders are told apart by reference; each entry pairs the holder's name with the
            // data it holds when the callback runs.
            done.add((holder == time ? "time " : "day ") + holder.data);
            return Unit.INSTANCE;
        });
        settle();
    }

    @Test
    public void tappingAHolderShowsThePickerAndDonePicksTheWheelsItem() {
        open();
        // Before any tap the picker sits its full measured height below its place, that is, out of
        // sight.
        assertEquals(picker.getMeasuredHeight(), picker.getTranslationY(), 0.5f);

        day.performClick();
        // Tapping the second holder after the first moves the selection, so only the time holder
        // stays selected and the picker is fully shown.
        time.performClick();
        settle();
        assertTrue(time.selected);
        assertFalse(day.selected);
        assertEquals(0f, picker.getTranslationY(), 0.5f);

        LoopView wheel = picker.findViewById(R.id.loopView);
        // One row's height is taken as the distance between the wheel's first and second line
        // positions.
        float itemHeight = wheel.getSecondLineY() - wheel.getFirstLineY();
        // Dragging up by two rows moves from index 0 to 2, 10:00 to 10:30; the callback fires and
        // the holder's text changes from the drag alone, before any Done tap.
        drag(wheel, -2 * itemHeight);
        assertEquals(List.of("time 10:30"), done);
        assertEquals("10:30", time.getText().toString());

        // Dragging down one row lands on 10:15 and reports it; Done then reports 10:15 a second
        // time, which is why the list ends with two equal entries, and the picker slides back down
        // and deselects the holder.
        drag(wheel, itemHeight);
        picker.findViewById(R.id.btnDone).performClick();
        settle();
        assertEquals(List.of("time 10:30", "time 10:15", "time 10:15"), done);
        assertFalse(time.selected);
        assertEquals("10:15", time.getText().toString());
        assertEquals(picker.getMeasuredHeight(), picker.getTranslationY(), 0.5f);
    }

    @Test
    public void cancelLeavesTheHolderAsItWas() {
        open();
        day.performClick();
        settle();
        picker.findViewById(R.id.btnCancel).performClick();
        settle();
        assertFalse(day.selected);
        assertTrue(done.isEmpty());
        assertEquals(picker.getMeasuredHeight(), picker.getTranslationY(), 0.5f);

        // Draws the hidden picker into a 400-pixel-wide bitmap; the test passes as long as drawing
        // does not throw.
        Bitmap bitmap = Bitmap.createBitmap(400, picker.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
        picker.draw(new Canvas(bitmap));
    }

    /**
     * Native graphics mode gives real text measurements, which the width checks below rely on.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aLabelWiderThanTheWheelIsDrawnWhole() {
        open();
        String message = "The outlet can't serve your order at the time you chose. Please pick another time.";
        ((DateTimeLoopView) picker.findViewById(R.id.viewDateTimeLoop)).setItems(List.of(message, "10:00"));
        LoopView wheel = picker.findViewById(R.id.loopView);
        List<Float> widths = new ArrayList<>();
        // The canvas subclass records the measured width of every string the wheel draws before
        // drawing it; the first recorded width is taken as the long message's.
        wheel.draw(new Canvas(Bitmap.createBitmap(wheel.getWidth(), wheel.getHeight(), Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawText(String text, float x, float y, Paint paint) {
                widths.add(paint.measureText(text));
                super.drawText(text, x, y, paint);
            }
        });
        // The first drawn string fits inside the wheel's width yet fills more than half of it.
        assertTrue(widths.get(0) <= wheel.getWidth());
        assertTrue(widths.get(0) > wheel.getWidth() / 2f);
    }
}
