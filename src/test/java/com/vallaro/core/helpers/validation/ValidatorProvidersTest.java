/*
 * Checks the phone rules of each country provider, and of the default provider, by running a
 * provider's phone validator and turning its error into the InputError text shown to the user. The
 * message helper joins the title and the description, so each assertion fixes both strings. Each
 * country test goes through its rules in order: empty input, then the first digit or the allowed
 * characters, then the length, then a valid number.
 */
package com.vallaro.core.helpers.validation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import com.vallaro.core.data.model.InputError;
import com.vallaro.core.helpers.validation.validator.DefaultValidatorProvider;
import com.vallaro.core.helpers.validation.validator.ValidatorProvider;
import com.vallaro.core.helpers.validation.validatorprovider.ValidatorJpProvider;
import com.vallaro.core.helpers.validation.validatorprovider.ValidatorKwProvider;
import com.vallaro.core.helpers.validation.validatorprovider.ValidatorNzProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.Validators;

/** A plain Application: the app's start (Koin, the error-message sync) is not what these tests check. */
@RunWith(RobolectricTestRunner.class)
public class ValidatorProvidersTest {
    /**
     * The context is used only to resolve the error strings in getInputError.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    /** "title | description" of the message the provider gives for the phone, or null when it is valid. */
    private String message(ValidatorProvider provider, String phone) {
        // The phone is bound into the validator when it is built, so isValid and getError need no
        // argument.
        Validator<String> validator = provider.phone(phone);
        if (validator.isValid()) {
            return null;
        }
        // getInputError turns the validator's error into resource text through the context.
        InputError error = provider.getInputError(context, validator.getError());
        // String concatenation prints a missing description as "null", and that is what the
        // required-field assertions expect.
        return error.name + " | " + error.description;
    }

    @Test
    public void japanNeedsALeadingZeroAndTenOrElevenDigits() {
        ValidatorProvider jp = new ValidatorJpProvider();
        assertEquals("This field is required | null", message(jp, ""));
        // "9012345678" has ten digits but no leading 0, so the prefix rule fails first. The next
        // case, "0901234", has the 0 but only seven digits.
        assertEquals("Wrong format | Phone number must start with 0", message(jp, "9012345678"));
        assertEquals("Wrong format | JP phone number must have 10 or 11 digits", message(jp, "0901234"));
        assertNull(message(jp, "09012345678"));
    }

    @Test
    public void kuwaitNeedsEightDigitsWithAKnownFirstDigit() {
        ValidatorProvider kw = new ValidatorKwProvider();
        // A single blank counts as empty for the required rule.
        assertEquals("This field is required | null", message(kw, " "));
        // "12345678" has eight digits but starts with 1. The next case, "5123456", starts with a
        // valid digit but has only seven digits.
        assertEquals("Wrong format | Phone number must start with 2, 5, 6 or 9", message(kw, "12345678"));
        assertEquals("Wrong format | Phone number must have 8 digits", message(kw, "5123456"));
        assertNull(message(kw, "51234567"));
    }

    @Test
    public void newZealandNeedsEightToElevenDigitsOnly() {
        ValidatorProvider nz = new ValidatorNzProvider();
        assertEquals("This field is required | null", message(nz, ""));
        // The hyphen fails the digits-only rule before any length check. The next case, "0212", is
        // all digits but only four of them.
        assertEquals("Wrong format | Phone number can contain numbers only", message(nz, "021-234567"));
        assertEquals("Wrong format | NZ phone number must have 8 to 11 digits", message(nz, "0212"));
        assertNull(message(nz, "0212345678"));
    }

    @Test
    public void theDefaultProviderChecksTheNumberItIsGiven() {
        // Validators.INSTANCE serves here as a provider. The leading + is accepted, and the ten
        // digits after it fall within 8 to 15.
        assertTrue(Validators.INSTANCE.phone("+6421234567").isValid());
        // Five digits is below the minimum of eight.
        assertEquals("Wrong format | Phone number must have 8 to 15 digits", message(Validators.INSTANCE, "12345"));
        // A fresh DefaultValidatorProvider reports the letter in "12a45678" through the
        // digits-only rule.
        assertEquals("Wrong format | Phone number can contain numbers only", message(new DefaultValidatorProvider(), "12a45678"));
    }

    @Test
    public void aPasswordIsRequiredAndHasSixCharacters() {
        // Empty and five-character passwords fail while six characters pass, so the six-character
        // minimum is inclusive.
        assertFalse(new PasswordValidator("").isValid());
        assertFalse(new PasswordValidator("abc12").isValid());
        assertTrue(new PasswordValidator("abc123").isValid());
    }
}
