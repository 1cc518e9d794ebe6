/*
 * Checks two text-input layouts that share one input binding: a clearable field whose end
 * container holds a clear button, and a password field with strength messages and a visibility
 * toggle. Each test shows its layout alone in the activity and drives the EditText directly. It
 * then reads the binding's views to see how visibility, messages and the transformation method
 * respond.
 */
package com.vallaro.core.widgets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.fullstory.FS;
import com.vallaro.core.databinding.ViewInputLayoutBinding;
import com.vallaro.core.widgets.component.common.clearable.InputClearableLayout;
import com.vallaro.core.widgets.component.password.view.SimpleInputPasswordLayout;
import com.vallaro.core.widgets.component.password.view.TogglePasswordView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import kotlin.Unit;

/** A plain Application: the app's start (Koin, the error-message sync) is not what these tests check. */
@RunWith(RobolectricTestRunner.class)
public class InputLayoutsTest {
    private final AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();

    private <V extends View> V shown(V view) {
        FrameLayout root = new FrameLayout(activity);
        root.addView(view);
        activity.setContentView(root);
        return view;
    }

    @Test
    public void clearableInputShowsItsClearButtonWhileFocusedWithText() {
        // An empty anonymous subclass is instantiated; the test adds no behaviour of its own.
        InputClearableLayout layout = shown(new InputClearableLayout(activity) {
        });
        ViewInputLayoutBinding binding = layout.getViewBinding();
        // The end container's first child is taken as the clear button.
        View clear = binding.endContainer.getChildAt(0);
        assertEquals(View.GONE, clear.getVisibility());
        assertEquals(View.GONE, binding.subTitleLayout.getVisibility());

        // The button shows only while the field has both focus and text; clicking it empties the
        // field and hides it again.
        binding.editText.requestFocus();
        binding.editText.setText("Flat 4");
        assertEquals(View.VISIBLE, clear.getVisibility());
        clear.performClick();
        assertEquals("", layout.getText());
        assertEquals(View.GONE, clear.getVisibility());

        // Whitespace-only text counts as empty, so the button stays hidden.
        layout.setText("  ");
        assertEquals(View.GONE, clear.getVisibility());
    }

    @Test
    public void passwordLayoutChecksStrengthAndTogglesVisibility() {
        SimpleInputPasswordLayout layout = shown(new SimpleInputPasswordLayout(activity));
        ViewInputLayoutBinding binding = layout.getViewBinding();
        EditText field = binding.editText;
        // A one-element array lets the lambda increment a count the test can read afterwards.
        int[] checks = {0};
        layout.setOnValidatingListener(() -> {
            checks[0]++;
            return Unit.INSTANCE;
        });
        assertEquals("Your password", field.getHint().toString());
        // The password layout is recorded in FS.masked with TRUE.
        assertEquals(Boolean.TRUE, FS.masked.get(layout));

        // Three characters fail the six-character minimum, which gives the format message and the
        // length description.
        field.setText("abc");
        assertEquals(View.VISIBLE, binding.tvErrorMessage.getVisibility());
        assertEquals("Wrong format", binding.tvErrorMessage.getText().toString());
        assertEquals("Password must be at least 6 characters", binding.tvErrorDescription.getText().toString());

        // Empty text switches to the required message and hides the description.
        field.setText("");
        assertEquals("This field is required", binding.tvErrorMessage.getText().toString());
        assertEquals(View.GONE, binding.tvErrorDescription.getVisibility());

        layout.setPassword("abc123");
        assertTrue(layout.isValid());
        assertEquals(View.GONE, binding.tvErrorMessage.getVisibility());
        // The listener ran once for each of the three text changes: "abc", "" and "abc123".
        assertEquals(3, checks[0]);
        // Of these three appends only "def" is kept; the space and the escaped character do not
        // reach the password.
        field.append(" d");
        field.append("\uD83D\uDE00");
        field.append("def");
        assertEquals("abc123def", layout.getPassword());

        // The eye is the end container's first child; each click flips the field between the
        // password transformation and plain text.
        TogglePasswordView eye = (TogglePasswordView) binding.endContainer.getChildAt(0);
        assertTrue(field.getTransformationMethod() instanceof PasswordTransformationMethod);
        eye.performClick();
        assertFalse(field.getTransformationMethod() instanceof PasswordTransformationMethod);
        // After the text is revealed the cursor sits at index 9, the end of the nine-character
        // password.
        assertEquals(9, field.getSelectionStart());
        eye.performClick();
        assertTrue(field.getTransformationMethod() instanceof PasswordTransformationMethod);
    }
}
