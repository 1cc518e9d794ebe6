/*
 * Reads registration form values from a list of view components. For each value it finds the first
 * component of the needed type and asks that component for its value. Every getter scans the list
 * again, so results reflect the components' state at call time, and later components of the same
 * type are ignored. Subclasses only pass the list through.
 */
package com.vallaro.auth.model.requestbuilder;

import com.vallaro.auth.model.param.NameParam;
import com.vallaro.auth.widget.component.InputBirthdayComponent;
import com.vallaro.core.widgets.component.common.component.ViewComponent;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

import unnamed.CheckBoxComponent;
import unnamed.EmailComponent;
import unnamed.FirstNameComponent;
import unnamed.HutLoverComponent;
import unnamed.InputNameComponent;
import unnamed.PhoneNumberComponent;

public abstract class BaseRegisterComponentRequestBuilder {

    public final List<ViewComponent> viewComponents;

    public BaseRegisterComponentRequestBuilder(List<? extends ViewComponent> viewComponents) {
        // The cast is unchecked, and the caller's list object is kept as is, so later changes to
        // that list are seen by every getter.
        this.viewComponents = (List<ViewComponent>) viewComponents;
    }

    public final String getFirstName() {
        String f0;
        List<Object> components = new ArrayList<>();
        for (Object component : this.viewComponents) {
            if (component instanceof FirstNameComponent) {
                components.add(component);
            }
        }
        FirstNameComponent firstName = (FirstNameComponent) CollectionsKt.firstOrNull(components);
        // Unlike the other getters, this one returns an empty string rather than null when there
        // is no first-name component or the component has no value.
        return (firstName == null || (f0 = firstName.getFirstName()) == null) ? "" : f0;
    }

    public final String getBirthDay() {
        List<Object> birthdayComponents = new ArrayList<>();
        for (Object component : this.viewComponents) {
            if (component instanceof InputBirthdayComponent) {
                birthdayComponents.add(component);
            }
        }
        InputBirthdayComponent birthdayComponent = (InputBirthdayComponent) CollectionsKt.firstOrNull(birthdayComponents);
        // The birthday input takes priority. HutLoverComponent is consulted only when there is no
        // InputBirthdayComponent or it returns null, so the result can still be null.
        String formattedBirthday = birthdayComponent != null ? birthdayComponent.getFormattedBirthday() : null;
        if (formattedBirthday != null) {
            return formattedBirthday;
        }
        List<Object> hutLoverComponents = new ArrayList<>();
        for (Object component : this.viewComponents) {
            if (component instanceof HutLoverComponent) {
                hutLoverComponents.add(component);
            }
        }
        HutLoverComponent hutLover = (HutLoverComponent) CollectionsKt.firstOrNull(hutLoverComponents);
        return hutLover != null ? hutLover.getFormattedBirthday() : null;
    }

    public final String getEmail() {
        List<Object> components = new ArrayList<>();
        for (Object component : this.viewComponents) {
            if (component instanceof EmailComponent) {
                components.add(component);
            }
        }
        EmailComponent email = (EmailComponent) CollectionsKt.firstOrNull(components);
        return email != null ? email.getEmail() : null;
    }

    public final NameParam getNameParam() {
        List<Object> components = new ArrayList<>();
        for (Object component : this.viewComponents) {
            if (component instanceof InputNameComponent) {
                components.add(component);
            }
        }
        // Like the email and phone getters, this returns null when the list holds no component of
        // the matching type.
        InputNameComponent inputNameComponent = (InputNameComponent) CollectionsKt.firstOrNull(components);
        if (inputNameComponent != null) {
            return inputNameComponent.getNameParam();
        }
        return null;
    }

    public final String getPhoneNumber() {
        List<Object> components = new ArrayList<>();
        for (Object component : this.viewComponents) {
            if (component instanceof PhoneNumberComponent) {
                components.add(component);
            }
        }
        PhoneNumberComponent phoneNumber = (PhoneNumberComponent) CollectionsKt.firstOrNull(components);
        if (phoneNumber != null) {
            return phoneNumber.getPhoneNumber();
        }
        return null;
    }

    public final String getGender() {
        List<Object> components = new ArrayList<>();
        for (Object component : this.viewComponents) {
            if (component instanceof HutLoverComponent) {
                components.add(component);
            }
        }
        // Gender comes from the same HutLoverComponent type that serves as the birthday fallback,
        // so a form without one yields null for both.
        HutLoverComponent hutLover = (HutLoverComponent) CollectionsKt.firstOrNull(components);
        if (hutLover != null) {
            return hutLover.getGender();
        }
        return null;
    }

    public final int getReceiveAdsMail() {
        List<Object> components = new ArrayList<>();
        for (Object component : this.viewComponents) {
            if (component instanceof CheckBoxComponent) {
                components.add(component);
            }
        }
        CheckBoxComponent receiveAds = (CheckBoxComponent) CollectionsKt.firstOrNull(components);
        // The result is 1 only when a checkbox exists and is checked; a missing or unchecked
        // checkbox gives 0. Only the first CheckBoxComponent in the list counts, so when several
        // are present the list order decides.
        return (receiveAds != null ? Boolean.valueOf(receiveAds.isChecked()) : null) == Boolean.valueOf(true) ? 1 : 0;
    }
}
