/*
 * Runs CheckErrorEditText under Robolectric: field() builds one from an attribute set carrying an
 * input type and a title, makes it the activity's content, and records the listener's text, error
 * and success callbacks into events in the order they fire. check() sets the text, forces
 * checkError() and returns what the error views show, so assertions compare the rendered message
 * while events shows what reached the listener. The other tests drive the inner EditText directly
 * to exercise the input filters, the password eye, the clear icon and edit mode.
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
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.vallaro.core.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.NzPhoneValidator;

/** A plain Application: the app's start (Koin, the error-message sync) is not what these tests check. */
@RunWith(RobolectricTestRunner.class)
public class CheckErrorEditTextTest {
    /**
     * JUnit makes a new instance for each test method, so each test gets its own activity and an
     * empty events list.
     */
    private final AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    private final List<String> events = new ArrayList<>();

    /**
     * inputType is passed in its string form, such as "textEmailAddress" or "phone"; each call
     * replaces the activity's content, so only the newest field is attached.
     */
    private CheckErrorEditText field(String inputType) {
        CheckErrorEditText field = new CheckErrorEditText(activity, Robolectric.buildAttributeSet()
                .addAttribute(android.R.attr.inputType, inputType)
                .addAttribute(R.attr.title, "Label")
                .build());
        FrameLayout root = new FrameLayout(activity);
        root.addView(field);
        activity.setContentView(root);
        // The focus callbacks are left empty, so events holds only the text checked, each error
        // message and each success.
        field.setListener(new CheckErrorEditText.OnTextChangeListener() {
            public void onCheckError(String text, View view) {
                events.add("text " + text);
            }

            public void onEditTextFocusing(View view) {
            }

            public void onEditTextLostFocusing(View view) {
            }

            public void onValidationError(View view, String error) {
                events.add("error " + error);
            }

            public void onValidationSuccess(View view) {
                events.add("valid");
            }
        });
        return field;
    }

    /** "message | description" as shown, or "" when no message shows. */
    private static String shown(CheckErrorEditText field) {
        TextView message = field.findViewById(R.id.tvErrorMessage);
        TextView description = field.findViewById(R.id.tvErrorDescription);
        // A hidden message gives "" even if it still holds text, and the description is added only
        // while it is visible too.
        if (message.getVisibility() != View.VISIBLE) {
            return "";
        }
        return message.getText() + (description.getVisibility() == View.VISIBLE ? " | " + description.getText() : "");
    }

    private static String check(CheckErrorEditText field, String text) {
        field.setText(text);
        field.checkError();
        return shown(field);
    }

    @Test
    public void requiredEmailAndPasswordRules() {
        CheckErrorEditText email = field("textEmailAddress");
        assertEquals("Label", ((TextView) email.findViewById(R.id.tvLabel)).getText().toString());
        // Two blanks count as empty, so the required rule fires before any format rule.
        assertEquals("This field is required", check(email, "  "));
        assertEquals("Wrong format", check(email, "someone@"));
        assertEquals("", check(email, "someone@example.com"));
        assertTrue(email.isValidField);

        CheckErrorEditText password = field("textPassword");
        // The view shows both a message and a description, but the listener gets only the message:
        // events records "error Wrong format" for this call.
        assertEquals("Wrong format | Password must be at least 6 characters", check(password, "abc"));
        assertFalse(password.isValidField);
        assertEquals("", check(password, "abcdef"));
        // The login filter drops the blanks, so the first text is empty.
        assertEquals(List.of("text ", "error This field is required", "text someone@", "error Wrong format",
                "text someone@example.com", "valid", "text abc", "error Wrong format", "text abcdef", "valid"), events);
    }

    @Test
    public void phoneGoesThroughValidatorsOrTheCallersValidator() {
        CheckErrorEditText phone = field("phone");
        assertEquals(View.VISIBLE, phone.findViewById(R.id.viewDialingCode).getVisibility());
        // Five digits is below the 8-to-15 range; the next number has ten digits after the plus
        // and passes.
        assertEquals("Wrong format | Phone number must have 8 to 15 digits", check(phone, "12345"));
        assertEquals("", check(phone, "+6421234567"));
        // The constructor reference supplies a validator, and the same text that passed now fails
        // with that validator's message, so the caller's validator takes over from the built-in
        // rule.
        phone.setOnRequestValidatorListener(NzPhoneValidator::new);
        assertEquals("Wrong format | Phone number can contain numbers only", check(phone, "+6421234567"));
    }

    @Test
    public void filtersDropWhatTheFieldDoesNotTake() {
        EditText name = field("textPersonName").getInput();
        // A chunk with any refused character is dropped whole: "a$" and "b1" add nothing, while
        // "e" is kept, giving "Anne".
        name.setText("Ann");
        name.append("a$");
        name.append("b1");
        name.append("e");
        assertEquals("Anne", name.getText().toString());

        EditText phone = field("phone").getInput();
        phone.setText("+64");
        // "21+3" is refused as one chunk and "21" is kept; the plus inserted at the start is
        // refused, leaving "+6421".
        phone.append("21+3");
        phone.append("21");
        phone.getText().insert(0, "+");
        assertEquals("+6421", phone.getText().toString());

        EditText password = field("textPassword").getInput();
        password.setText("pass");
        // "word 1", with its space, and the escaped pair are each dropped, so only "42" joins
        // "pass".
        password.append("word 1");
        password.append("\uD83D\uDE00");
        password.append("42");
        assertEquals("pass42", password.getText().toString());
    }

    @Test
    public void passwordEyeShowsAndHidesTheText() {
        CheckErrorEditText password = field("textPassword");
        password.setText("secret1");
        View eye = password.findViewById(R.id.ivEndInput);
        assertEquals(View.VISIBLE, eye.getVisibility());
        assertTrue(password.getInput().getTransformationMethod() instanceof PasswordTransformationMethod);
        eye.performClick();
        assertFalse(password.getInput().getTransformationMethod() instanceof PasswordTransformationMethod);
        // Showing the text puts the cursor at the end: 7 is the length of "secret1".
        assertEquals(7, password.getInput().getSelectionStart());
        eye.performClick();
        assertTrue(password.getInput().getTransformationMethod() instanceof PasswordTransformationMethod);
    }

    @Test
    public void clearIconShowsWhileFocusedWithTextAndEmptiesTheField() {
        CheckErrorEditText email = field("textEmailAddress");
        View clear = email.findViewById(R.id.ivClearText);
        email.getInput().requestFocus();
        // The clear icon stays hidden while the focused field is empty, and appears once it has
        // text.
        assertEquals(View.GONE, clear.getVisibility());
        email.getInput().setText("a@b.co");
        assertEquals(View.VISIBLE, clear.getVisibility());
        clear.performClick();
        assertEquals("", email.getText());
        assertEquals(View.GONE, clear.getVisibility());

        // Disabling and then re-enabling the field must restore the normal text colour.
        email.setEnable(false);
        email.setEnable(true);
        assertEquals(activity.getColor(R.color.blackSoft), email.getInput().getCurrentTextColor());
    }

    @Test
    public void leavingEditModeWhileFocusedOnAnEmptyFieldLeavesItValidWithNoError() {
        CheckErrorEditText email = field("textEmailAddress");
        email.getInput().requestFocus();
        // Leaving edit mode on a focused, empty field must not raise the required error.
        email.setEditMode(false);
        assertEquals("", shown(email));
        assertTrue(email.isValidField);
        assertEquals(null, email.getInputError());
    }
}
