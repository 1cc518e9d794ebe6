/*
 * Builds the sign-up form outside any screen. The handler and the register component list come
 * from Koin, the handler lays the components into a LinearLayout, and a listener records each
 * request the form submits. Tests set values through the handler and tap the last child as the
 * submit button. They then compare the recorded requests or the button's enabled state. The
 * generator test reads the password components at their fixed places in the list.
 */
package com.vallaro.auth.widget.register;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.text.method.HideReturnsTransformationMethod;
import android.widget.Button;
import android.widget.LinearLayout;

import com.vallaro.auth.model.param.NameParam;
import com.vallaro.auth.model.request.RegisterRequest;
import com.vallaro.auth.widget.generatepassword.view.GenerateStrongPasswordLayout;
import com.vallaro.auth.widget.generatepassword.view.GenerateView;
import com.vallaro.auth.widget.generatepassword.view.StrongPasswordRuleView;
import com.vallaro.controller.AppProcess;
import com.vallaro.controller.MainActivity;
import com.vallaro.controller.VallaroApplication;
import com.vallaro.core.widgets.component.common.ComponentProvider;
import com.vallaro.core.widgets.component.common.component.ViewComponent;

import java.util.ArrayList;
import java.util.GregorianCalendar;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.internal.Reflection;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;

import static org.koin.core.qualifier.QualifierKt.named;

/** The sign-up form as the register screen gets it from Koin: filled, generated, submitted. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(application = VallaroApplication.class)
public class RegisterFormTest {
    private RegisterComponentHandler handler;
    private List<ViewComponent> components;
    private Button submit;
    /**
     * Each submit that passes validation appends one request, in click order.
     */
    private final List<RegisterRequest> submitted = new ArrayList<>();

    @Before
    public void buildForm() throws Exception {
        AppProcess.startBackend();
        // The main page gives the components an activity context to inflate in.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        handler = KoinJavaComponent.get(RegisterComponentHandler.class);
        // The register components live in the authentication scope, so the scope is opened by its
        // id and the provider is fetched by its qualifier; getOrCreateScope returns the existing
        // scope if one is already open.
        ComponentProvider provider = KoinJavaComponent.getKoin()
                .getOrCreateScope("authentication_scope_id", named("authentication_scope"), null)
                .get(Reflection.getOrCreateKotlinClass(ComponentProvider.class), named("qualifier_name_register_components"), null);
        components = provider.getComponents(activity);
        LinearLayout column = new LinearLayout(activity);
        handler.initComponents(activity, column, components);
        // initComponents adds the submit button after the components, so it is the column's last
        // child.
        submit = (Button) column.getChildAt(column.getChildCount() - 1);
        handler.setOnSubmitListener(request -> {
            submitted.add(request);
            // The listener is a Kotlin function that returns Unit, so the Java lambda must return
            // Unit.INSTANCE.
            return Unit.INSTANCE;
        });
    }

    @After
    public void endApp() throws Exception {
        AppProcess.end();
    }

    private GenerateStrongPasswordLayout password() {
        // In the provider's list, index 5 is the password field and index 6 is its rule view;
        // these tests rely on that order.
        return (GenerateStrongPasswordLayout) components.get(5);
    }

    private void fill() {
        handler.setName(new NameParam("Ann", "Lee"));
        handler.setBirthday(new GregorianCalendar(1990, 4, 1).getTime());
        handler.setGender("female");
        handler.setEmail("ann@example.com");
        handler.setPhoneNumber("0212345678");
        handler.setPassword("Vallaro#2026");
        handler.setTermConditions(true);
    }

    @Test
    public void filledFormHandsItsValuesToSubmit() {
        fill();
        handler.setReceiveAdsMail(true);
        // The same form is submitted twice, and the ad flag is read at each click, so the requests
        // carry 1 and then 0.
        submit.performClick();
        handler.setReceiveAdsMail(false);
        submit.performClick();

        // The birthday goes out as year-month-day text, so month index 4 from fill becomes 05.
        assertEquals(new RegisterRequest("ann@example.com", "0212345678", null, null, "Ann", "Lee", "1990-05-01",
                "female", "Vallaro#2026", 1, 1), submitted.get(0));
        assertEquals(0, submitted.get(1).getReceiveAdsMail());
    }

    @Test
    public void generatorFillsAStrongPasswordAndShowsIt() {
        GenerateView generate = (GenerateView) password().getViewBinding().endContainer.getChildAt(1);
        generate.performClick();

        String generated = password().getPassword();
        // Four lowercase letters, one uppercase letter and two digits make seven of the eight
        // characters, so one character is none of these kinds.
        assertEquals(8, generated.length());
        assertEquals(4, generated.chars().filter(Character::isLowerCase).count());
        assertEquals(1, generated.chars().filter(Character::isUpperCase).count());
        assertEquals(2, generated.chars().filter(Character::isDigit).count());
        assertTrue(((StrongPasswordRuleView) components.get(6)).isRuleValid());
        assertTrue(password().isValid());
        // HideReturnsTransformationMethod leaves the text unmasked, so the generated password is
        // visible.
        assertTrue(password().getViewBinding().editText.getTransformationMethod() instanceof HideReturnsTransformationMethod);
    }

    @Test
    public void missingOrInvalidValuesBlockSubmit() {
        fill();
        assertTrue(submit.isEnabled());

        // Unticking the terms disables the button, so the click that follows submits nothing.
        handler.setTermConditions(false);
        submit.performClick();
        assertFalse(submit.isEnabled());
        handler.setTermConditions(true);
        // Each invalid value is tried while the others are valid, so each block comes from that
        // value alone.
        handler.setEmail("ann@");
        submit.performClick();
        handler.setEmail("ann@example.com");
        handler.setPassword("weakpassword");
        submit.performClick();

        assertTrue(submitted.isEmpty());
        assertFalse(submit.isEnabled());
    }
}
