/*
 * Checks two form widgets under Robolectric: the disposition chooser with its delivery, collection
 * and selected cards, and the required text input. shown() puts each view alone in the activity's
 * content and idles the main looper so layout and posted work finish before any assertion. The
 * disposition test wires each card to a recorder and checks the clicks arrive in order. The
 * require-input test walks one field through hint styling, the length limit, clearing, validation
 * on focus loss, state saving, disabling and a new hint.
 */
package com.vallaro.core.widgets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Bundle;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.fullstory.FS;
import com.vallaro.core.R;
import com.vallaro.core.databinding.ViewDispositionBinding;
import com.vallaro.core.widgets.disposition.DispositionView;
import com.vallaro.core.widgets.input.RequireInputView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** A plain Application: the app's start (Koin, the error-message sync) is not what these tests check. */
@RunWith(RobolectricTestRunner.class)
public class DispositionAndRequireInputTest {
    private final AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();

    /**
     * Generic so the caller gets the concrete view type back without a cast.
     */
    private <V extends View> V shown(V view) {
        FrameLayout root = new FrameLayout(activity);
        root.addView(view);
        activity.setContentView(root);
        shadowOf(Looper.getMainLooper()).idle();
        return view;
    }

    /**
     * Builds a Kotlin no-argument callback that appends the name to the shared list, so the order
     * of clicks can be asserted.
     */
    private static Function0<Unit> record(List<String> clicks, String name) {
        return () -> {
            clicks.add(name);
            return Unit.INSTANCE;
        };
    }

    @Test
    public void dispositionCardsReachTheirCallbacks() {
        List<String> clicks = new ArrayList<>();
        DispositionView view = shown(new DispositionView(activity, null));
        view.setOnClickDelivery(record(clicks, "delivery"));
        view.setOnClickCollection(record(clicks, "collection"));
        view.setOnClickChange(record(clicks, "change"));
        ViewDispositionBinding binding = view.getViewBinding();

        // With no disposition chosen, both choice cards show and the selected card stays gone.
        assertEquals(View.VISIBLE, binding.cvDelivery.getVisibility());
        assertEquals(View.VISIBLE, binding.cvCollection.getVisibility());
        assertEquals(View.GONE, binding.cvSelected.getVisibility());
        // Robolectric's drawable shadow tells which resource each animated image was created from.
        assertEquals(R.drawable.delivery_bike_gif, shadowOf(binding.ivDelivery.getDrawable()).getCreatedFromResId());
        assertEquals(R.drawable.collection_gif, shadowOf(binding.ivCollection.getDrawable()).getCreatedFromResId());
        // The disposition's root view is recorded in FS.masked with FALSE.
        assertEquals(Boolean.FALSE, FS.masked.get(binding.getRoot()));

        binding.cvDelivery.performClick();
        binding.cvCollection.performClick();
        // Each card invokes only its own callback, in the order the cards were tapped.
        binding.cvSelected.performClick();
        assertEquals(List.of("delivery", "collection", "change"), clicks);
    }

    @Test
    public void requireInputMarksTheHintAndChecksTheTextOnFocusLoss() {
        // The attribute set supplies the hint and a five-character length limit through the
        // standard android attributes.
        RequireInputView view = shown(new RequireInputView(activity, Robolectric.buildAttributeSet()
                .addAttribute(android.R.attr.hint, "Street*")
                .addAttribute(android.R.attr.maxLength, "5")
                .build()));
        Spanned hint = (Spanned) view.getEdtInput().getHint();
        assertEquals("Street*", hint.toString());
        // The coloured span starts at index 6, the asterisk after "Street", so only the required
        // mark is coloured.
        assertEquals(6, hint.getSpanStart(hint.getSpans(0, hint.length(), ForegroundColorSpan.class)[0]));

        view.getEdtInput().requestFocus();
        // The eleven-character text is cut to its first five characters, "High ", by the length
        // limit.
        view.setText("High Street");
        assertEquals("High ", view.getText());
        // While focused with text, the validator icon carries the cancel drawable's id as its tag,
        // and tapping it empties the field.
        assertEquals(R.drawable.ic_cancel_gray, view.getIconValidator().getTag());
        view.getIconValidator().performClick();
        assertEquals("", view.getText());

        // Losing focus while empty marks the field invalid and gives the group the red border;
        // valid text later brings the default border back.
        view.getEdtInput().clearFocus();
        assertFalse(view.isInputValid());
        assertEquals(R.drawable.corner_border_red, shadowOf(view.getGroupEdit().getBackground()).getCreatedFromResId());
        view.setText("Quay");
        assertTrue(view.isInputValid());
        assertEquals(R.drawable.corner_border_default, shadowOf(view.getGroupEdit().getBackground()).getCreatedFromResId());

        Bundle state = new Bundle();
        view.saveState(state);
        // The saved key joins "edit:" with the hint text, so two fields with the same hint would
        // write to the same key.
        assertEquals("Quay", state.getString("edit:Street*"));

        view.setDisabled(true);
        // Disabling and then re-enabling leaves the required group visible.
        view.setDisabled(false);
        assertEquals(View.VISIBLE, view.findViewById(R.id.groupRequired).getVisibility());
        view.setHint("Town");
        assertEquals("Town", view.getEdtInput().getHint().toString());
    }
}
