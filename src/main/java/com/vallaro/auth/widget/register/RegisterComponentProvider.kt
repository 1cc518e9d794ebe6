/*
 * Builds a new set of sign-up parts on each call; the list order is the order of the column, and
 * the handler adds the submit button below the last part.
 */
package com.vallaro.auth.widget.register

import android.content.Context
import com.vallaro.auth.widget.component.view.CheckBoxPromosAndNewsView
import com.vallaro.auth.widget.component.view.CheckBoxTermOfUseView
import com.vallaro.auth.widget.component.view.GenderSelectorView
import com.vallaro.auth.widget.component.view.InputBirthdayView
import com.vallaro.auth.widget.component.view.InputEmailView
import com.vallaro.auth.widget.component.view.InputNameView
import com.vallaro.auth.widget.component.view.InputPhoneView
import com.vallaro.auth.widget.generatepassword.view.GenerateStrongPasswordLayout
import com.vallaro.auth.widget.generatepassword.view.StrongPasswordRuleView
import com.vallaro.core.widgets.component.common.ComponentProvider
import com.vallaro.core.widgets.component.common.component.ViewComponent

/** The sign-up form: name, birthday, gender, e-mail, phone, a strong password with its rule, terms, ads mail. */
class RegisterComponentProvider : ComponentProvider {
    override fun getComponents(context: Context): List<ViewComponent> {
        val rule = StrongPasswordRuleView(context)
        // One rule view instance is both handed to the password layout and placed in the list, so
        // the rule shown on screen is the one the layout was given; it sits directly below the
        // password part.
        val password = GenerateStrongPasswordLayout(context).apply { setStrongPasswordRule(rule) }
        return listOf(
            InputNameView(context), InputBirthdayView(context), GenderSelectorView(context), InputEmailView(context),
            InputPhoneView(context), password, rule, CheckBoxTermOfUseView(context), CheckBoxPromosAndNewsView(context)
        )
    }
}

