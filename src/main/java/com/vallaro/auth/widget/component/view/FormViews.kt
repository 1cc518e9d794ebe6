/*
 * Small form views. Each one inflates its layout into itself, implements the component interface
 * the sign-up forms use, and returns itself from getView. The name and phone views read and write
 * through CheckErrorEditText, validate with its validateInputData, and call the validating
 * listener after every text change. The gender selector maps its radio buttons to male and female;
 * the two check-box views only expose their box and links.
 */
package com.vallaro.auth.widget.component.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.RadioGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.core.view.ViewCompat
import androidx.core.widget.doAfterTextChanged
import com.vallaro.auth.R
import com.vallaro.auth.model.param.NameParam
import com.vallaro.core.widgets.CheckErrorEditText
import com.vallaro.core.widgets.component.common.component.ViewComponent
import unnamed.CheckBoxComponent
import unnamed.HutLoverComponent
import unnamed.InputNameComponent
import unnamed.PhoneNumberComponent

/** First and last name (view_input_name). */
class InputNameView(context: Context) : LinearLayout(context), InputNameComponent {
    private val etFirstName: CheckErrorEditText
    private val etLastName: CheckErrorEditText

    init {
        LayoutInflater.from(context).inflate(R.layout.view_input_name, this, true)
        // requireViewById throws during construction if the layout lacks the id, rather than
        // leaving the field null.
        etFirstName = ViewCompat.requireViewById<CheckErrorEditText>(this, R.id.etFirstName)
        etLastName = ViewCompat.requireViewById<CheckErrorEditText>(this, R.id.etLastName)
    }

    override fun getNameParam(): NameParam = NameParam(etFirstName.text, etLastName.text)

    override fun setNameParam(name: NameParam) {
        etFirstName.performSetText(name.firstName)
        etLastName.performSetText(name.lastName)
    }

    /**
     * && stops at the first failure, so validateInputData is not run on the last name when the
     * first name fails.
     */
    override fun isValid(): Boolean = etFirstName.validateInputData() && etLastName.validateInputData()

    override fun setOnValidatingListener(onValidatingListener: () -> Unit) {
        // A change in either field triggers the same callback, so the form can re-check both.
        etFirstName.editTextInput.doAfterTextChanged { onValidatingListener() }
        etLastName.editTextInput.doAfterTextChanged { onValidatingListener() }
    }

    override fun getView(): View = this
}

/**
 * Male / female (view_gender_selector). The form's gender part: a HutLoverComponent without a
 * birthday of its own, so the birthday field's date is the one sent.
 */
class GenderSelectorView(context: Context) : LinearLayout(context), HutLoverComponent {
    private val rgGender: RadioGroup

    init {
        LayoutInflater.from(context).inflate(R.layout.view_gender_selector, this, true)
        rgGender = ViewCompat.requireViewById<RadioGroup>(this, R.id.rgGender)
    }

    /**
     * If no button is checked, or another button is checked, the result is null.
     */
    override fun getGender(): String? = when (rgGender.checkedRadioButtonId) {
        R.id.rbMale -> MALE
        R.id.rbFemale -> FEMALE
        else -> null
    }

    /**
     * Anything other than the two constants, including null, clears the selection; "Male" with a
     * capital letter does not match.
     */
    override fun setGender(gender: String?) = when (gender) {
        MALE -> rgGender.check(R.id.rbMale)
        FEMALE -> rgGender.check(R.id.rbFemale)
        else -> rgGender.clearCheck()
    }

    override fun getFormattedBirthday(): String? = null

    override fun getView(): View = this

    companion object {
        /**
         * The exact strings that getGender returns and setGender matches.
         */
        const val MALE = "male"
        const val FEMALE = "female"
    }
}

/** The phone number, checked by the market's phone rule (view_input_phone_register). */
class InputPhoneView(context: Context) : LinearLayout(context), PhoneNumberComponent {
    private val etPhone: CheckErrorEditText

    init {
        LayoutInflater.from(context).inflate(R.layout.view_input_phone_register, this, true)
        etPhone = ViewCompat.requireViewById<CheckErrorEditText>(this, R.id.etPhone)
    }

    override fun getPhoneNumber(): String? = etPhone.text

    override fun setPhoneNumber(phone: String?) = etPhone.performSetText(phone)

    override fun isValid(): Boolean = etPhone.validateInputData()

    override fun setOnValidatingListener(onValidatingListener: () -> Unit) {
        etPhone.editTextInput.doAfterTextChanged { onValidatingListener() }
    }

    override fun getView(): View = this
}

/**
 * The terms box (view_check_box_term_of_use): accepting the terms of use and the privacy policy, with
 * links to them and to the nutrition information.
 */
class CheckBoxTermOfUseView(context: Context) : LinearLayout(context), ViewComponent {
    /**
     * Exposed so the owning form can read the box and attach actions to the three links.
     */
    val cbTermOfUse: CheckBox
    val tvTermOfUse: TextView
    val tvPrivacyPolicy: TextView
    val tvNutritionInformation: TextView

    init {
        // The layout's children are added to this LinearLayout and stack vertically.
        orientation = VERTICAL
        LayoutInflater.from(context).inflate(R.layout.view_check_box_term_of_use, this, true)
        cbTermOfUse = ViewCompat.requireViewById<CheckBox>(this, R.id.cbTermOfUse)
        tvTermOfUse = ViewCompat.requireViewById<TextView>(this, R.id.tvTermOfUse)
        tvPrivacyPolicy = ViewCompat.requireViewById<TextView>(this, R.id.tvPrivacyPolicy)
        tvNutritionInformation = ViewCompat.requireViewById<TextView>(this, R.id.tvNutritionInformation)
    }

    override fun getView(): View = this
}

/** The ads-mail box: news and offers by e-mail. */
class CheckBoxPromosAndNewsView(context: Context) : AppCompatCheckBox(context), CheckBoxComponent {
    init {
        // The box's own text serves as its label, so no layout is inflated.
        setText(R.string.txt_receive_ads_mail)
    }

    override fun getView(): View = this
}
