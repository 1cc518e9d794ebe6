/*
 * Interfaces for the strong-password field: a generate button that reports taps, a field that is
 * given the rule it is checked against, and the rule itself, which is fed the typed text and
 * answers whether it is met.
 */
package com.vallaro.auth.widget.generatepassword.component

import android.view.View
import com.vallaro.core.widgets.component.common.component.ViewComponent

/** The generate button at the end of a password field. */
interface GenerateComponent : ViewComponent {
    fun setOnGenerateClickListener(listener: () -> Unit)
}

/** A password field held to a strong-password rule; the field is the form part itself. */
interface GenerateStrongPasswordComponent : ViewComponent {
    fun setStrongPasswordRule(strongPasswordRuleComponent: StrongPasswordRuleComponent?)

    override fun getView(): View = this as View
}

/** The strong-password rule a password field is checked against as it is typed. */
interface StrongPasswordRuleComponent : ViewComponent {
    fun isRuleValid(): Boolean

    fun onTextChanged(text: String)
}
