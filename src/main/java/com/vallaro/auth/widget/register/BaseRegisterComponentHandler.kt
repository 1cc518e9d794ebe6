/*
 * Drives a column of form parts, and initComponents must run first: it stores the list, adds the
 * views and a submit button, and wires the parts' listeners. Before that call, the button setters
 * and checks find no parts and do nothing. Parts are looked up by type on every access, so a type
 * missing from the list makes its setter a no-op and lets its check pass. Each field change goes
 * through onFieldChanged, which fires the edit-mode callback once and then re-evaluates
 * isFormValid to enable or disable the button. A submit checks again before calling the subclass's
 * submitRequest.
 */
package com.vallaro.auth.widget.register

import android.content.Context
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import com.vallaro.auth.R
import com.vallaro.auth.model.param.NameParam
import com.vallaro.auth.widget.component.InputBirthdayComponent
import com.vallaro.auth.widget.component.view.CheckBoxTermOfUseView
import com.vallaro.core.widgets.component.common.component.InputEmailComponent
import com.vallaro.core.widgets.component.common.component.ViewComponent
import com.vallaro.core.widgets.component.password.view.BaseInputPasswordLayout
import java.util.Date
import unnamed.CheckBoxComponent
import unnamed.HutLoverComponent
import unnamed.InputNameComponent
import unnamed.PhoneNumberComponent

/**
 * Lays a form's parts out in a column with a submit button under them, passes their taps on to the
 * screen, fills them, and on submit checks them and hands the request over. The button is enabled
 * while every required part holds a valid value (name, birthday, e-mail, phone, password where the
 * form has one, the terms box).
 */
abstract class BaseRegisterComponentHandler {
    /**
     * Replaced on each initComponents; subclasses hand it to their request builders.
     */
    protected var components: List<ViewComponent> = emptyList()
    /**
     * Null until initComponents, so setEnabled, setButtonText and notifyDataChanged change nothing
     * before it.
     */
    private var submitButton: Button? = null
    /**
     * Set once and never reset, so the edit-mode callback fires on the first field change only,
     * even after another initComponents.
     */
    private var editStarted = false

    /**
     * Read when the event happens, not when it is wired, so a listener set after initComponents
     * still receives the taps.
     */
    private var onClickEditMode: (() -> Unit)? = null
    private var onClickDatePicker: (() -> Unit)? = null
    private var onClickTermOfUse: (() -> Unit)? = null
    private var onClickPrivatePolicy: (() -> Unit)? = null
    private var onClickNutritionInformation: (() -> Unit)? = null
    private var onCheckTermPrivacy: ((Boolean) -> Unit)? = null

    /**
     * Filters the whole list on each call; with two parts of one type only the first is used.
     */
    private inline fun <reified T> component(): T? = components.filterIsInstance<T>().firstOrNull()

    protected val email: InputEmailComponent? get() = component()
    private val termOfUse: CheckBoxTermOfUseView? get() = component()
    protected val password: BaseInputPasswordLayout? get() = component()

    fun initComponents(context: Context, container: ViewGroup, components: List<ViewComponent>) {
        this.components = components
        // Clears the container first, so a second call does not stack old views above the new
        // ones.
        container.removeAllViews()
        components.forEach { container.addView(it.getView(), it.getLinearLayoutParams(context)) }
        submitButton = Button(context).apply {
            setText(R.string.txt_submit)
            setOnClickListener { submit() }
        }
        // Added after the parts, so the button is always the last row of the column.
        container.addView(submitButton, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))

        // The birthday part gets no validating listener, so a new date re-checks the form only
        // when it is set through setBirthday.
        component<InputBirthdayComponent>()?.setOnClickDatePickerListener { onClickDatePicker?.invoke() }
        component<InputNameComponent>()?.setOnValidatingListener(::onFieldChanged)
        email?.setOnValidatingListener(::onFieldChanged)
        component<PhoneNumberComponent>()?.setOnValidatingListener(::onFieldChanged)
        password?.setOnValidatingListener(::onFieldChanged)
        termOfUse?.run {
            // Toggling the terms box informs the screen and re-checks the form, but does not start
            // edit mode.
            cbTermOfUse.setOnCheckedChangeListener { _, checked ->
                onCheckTermPrivacy?.invoke(checked)
                notifyDataChanged()
            }
            tvTermOfUse.setOnClickListener { onClickTermOfUse?.invoke() }
            tvPrivacyPolicy.setOnClickListener { onClickPrivatePolicy?.invoke() }
            tvNutritionInformation.setOnClickListener { onClickNutritionInformation?.invoke() }
        }
        // Gives the button its first enabled state from the values the parts hold before any
        // change.
        notifyDataChanged()
    }

    /** The first change to a field starts the edit mode; each change re-checks the form. */
    private fun onFieldChanged() {
        if (!editStarted) {
            editStarted = true
            onClickEditMode?.invoke()
        }
        notifyDataChanged()
    }

    /**
     * The != false test lets a missing part count as valid, since null != false is true. For
     * example, a form without a password part gets null from password?.isValid(), and that term
     * passes. The birthday only has to be non-null.
     */
    fun isFormValid(): Boolean =
        component<InputNameComponent>()?.isValid() != false &&
            component<InputBirthdayComponent>().let { it == null || it.birthday != null } &&
            email?.isValid() != false &&
            component<PhoneNumberComponent>()?.isValid() != false &&
            password?.isValid() != false &&
            termOfUse?.cbTermOfUse?.isChecked != false

    /** Re-checks the form after its values changed, enabling the submit button when it is valid. */
    fun notifyDataChanged() {
        submitButton?.isEnabled = isFormValid()
    }

    /**
     * Holds only until the next notifyDataChanged, which any field change, terms toggle or
     * setBirthday triggers.
     */
    fun setEnabled(enabled: Boolean) {
        submitButton?.isEnabled = enabled
    }

    fun setButtonText(text: String) {
        submitButton?.text = text
    }

    private fun submit() {
        // Checks again because setEnabled can enable the button while the form is invalid.
        if (isFormValid()) submitRequest()
    }

    /** Builds the request from the parts and hands it to the submit listener. */
    protected abstract fun submitRequest()

    fun getBirthday(): Date? = component<InputBirthdayComponent>()?.birthday

    fun setBirthday(date: Date) {
        component<InputBirthdayComponent>()?.birthday = date
        notifyDataChanged()
    }

    /**
     * These setters do not re-check the form themselves; call notifyDataChanged after filling the
     * parts if the button must reflect the values.
     */
    fun setName(name: NameParam) {
        component<InputNameComponent>()?.nameParam = name
    }

    fun setGender(gender: String?) {
        component<HutLoverComponent>()?.setGender(gender)
    }

    fun setEmail(email: String?) {
        this.email?.setEmail(email)
    }

    fun setPhoneNumber(phone: String?) {
        component<PhoneNumberComponent>()?.phoneNumber = phone
    }

    fun setPassword(password: String?) {
        this.password?.setPassword(password)
    }

    fun setTermConditions(accepted: Boolean) {
        // The checked-change listener fires when the state really changes, so the screen's terms
        // callback and a re-check follow.
        termOfUse?.cbTermOfUse?.isChecked = accepted
    }

    fun setReceiveAdsMail(receive: Boolean) {
        component<CheckBoxComponent>()?.isChecked = receive
    }

    fun setOnClickEditModeListener(listener: () -> Unit) {
        onClickEditMode = listener
    }

    fun setOnClickDatePickerListener(listener: () -> Unit) {
        onClickDatePicker = listener
    }

    fun setOnClickTermOfUseListener(listener: () -> Unit) {
        onClickTermOfUse = listener
    }

    fun setOnClickPrivatePolicyListener(listener: () -> Unit) {
        onClickPrivatePolicy = listener
    }

    fun setOnClickNutritionInformationListener(listener: () -> Unit) {
        onClickNutritionInformation = listener
    }

    fun setOnCheckTermPrivacyListener(listener: (Boolean) -> Unit) {
        onCheckTermPrivacy = listener
    }

    /**
     * The request carries the terms as 1 for checked and 0 otherwise, which includes a form
     * without a terms box.
     */
    protected fun termConditions(): Int = if (termOfUse?.cbTermOfUse?.isChecked == true) 1 else 0
}
