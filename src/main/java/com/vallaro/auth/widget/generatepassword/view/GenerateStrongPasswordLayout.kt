/*
 * Password input layout that adds a generate button to its end components and counts as valid only
 * when a password validator and an optional strong-password rule component both pass. Pressing
 * generate builds a shuffled password, sets it as the text, hides the keyboard and clicks the
 * first clickable end component. Text changes go to the rule component first and then to the base
 * layout, and validator errors are mapped to displayable messages.
 */
package com.vallaro.auth.widget.generatepassword.view

import android.content.Context
import android.text.InputFilter
import android.util.AttributeSet
import androidx.core.view.children
import com.vallaro.auth.widget.generatepassword.component.GenerateComponent
import com.vallaro.auth.widget.generatepassword.component.GenerateStrongPasswordComponent
import com.vallaro.auth.widget.generatepassword.component.StrongPasswordRuleComponent
import com.vallaro.core.R
import com.vallaro.core.data.model.InputError
import com.vallaro.core.helpers.ViewUtils
import com.vallaro.core.helpers.pickRandom
import com.vallaro.core.helpers.validation.PasswordValidator
import com.vallaro.core.helpers.validation.Validator
import com.vallaro.core.widgets.component.common.component.ClickableComponent
import com.vallaro.core.widgets.component.common.component.ViewComponent
import com.vallaro.core.widgets.component.password.view.BaseInputPasswordLayout
import com.vallaro.core.widgets.component.password.view.PasswordFilters
import java.security.SecureRandom
import unnamed.LengthRangeError
import unnamed.RequiredError

class GenerateStrongPasswordLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : BaseInputPasswordLayout(context, attrs, defStyleAttr), GenerateStrongPasswordComponent {

    /**
     * Set from outside through setStrongPasswordRule; while it is null, isValid returns false and
     * text changes reach only the base layout.
     */
    private var strongPasswordRuleComponent: StrongPasswordRuleComponent? = null

    private fun getGenerateComponent(): GenerateComponent =
        GenerateView(context).apply {
            setOnGenerateClickListener {
                this@GenerateStrongPasswordLayout.setText(generateStrongPassword())
                ViewUtils.hideKeyboard(this@apply)
                // Reveal the generated password via the first clickable end component
                this@GenerateStrongPasswordLayout.viewBinding?.endContainer
                    ?.children
                    ?.filterIsInstance<ClickableComponent>()
                    ?.firstOrNull()
                    ?.click()
            }
        }

    /**
     * Built anew on each call, so it checks the current password value.
     */
    private fun getValidator(): Validator<*> =
        PasswordValidator(password)

    private fun generateStrongPassword(): String {
        val lower = ('a'..'z').toList().toTypedArray()
        val upper = ('A'..'Z').toList().toTypedArray()
        val digit = (0..9).toList().toTypedArray()
        val special = "`~!@$%^&*_+\\\\|\\[{\\]}:,./?".toList().toTypedArray()
        // Requests 4 lowercase, 1 uppercase, 2 digits and 1 special character; digits are Ints and
        // become text only in joinToString.
        val password = (lower.pickRandom(4) +
                upper.pickRandom(1) +
                digit.pickRandom(2) +
                special.pickRandom(1)).toMutableList()
        // Random again
        val ras = SecureRandom.getInstance("SHA1PRNG")
        // Each position is swapped with a random index, so the fixed group order above does not
        // show in the result.
        for (i in 0 until password.size) {
            val j = ras.nextInt(password.size)
            val tmp = password[i]
            password[i] = password[j]
            password[j] = tmp
        }

        return password.joinToString("")
    }

    /**
     * Both checks must pass; a null rule component makes this false even for a password the
     * validator accepts.
     */
    override fun isValid(): Boolean =
        getValidator().isValid() && strongPasswordRuleComponent?.isRuleValid() == true

    override fun getEndInputComponents(): List<ViewComponent>? {
        // Copies the base list into a mutable one to append the generate button; if the base
        // returns null, no button is added.
        return super.getEndInputComponents()?.toMutableList()?.apply {
            add(getGenerateComponent())
        }
    }

    override fun getInputError(): InputError? {
        // Only missing and length-range errors give a message; any other error, or none, returns
        // null.
        return when (val result = getValidator().error) {
            is RequiredError -> {
                InputError(context.resources.getString(R.string.msg_required))
            }
            is LengthRangeError -> {
                InputError(
                    context.resources.getString(R.string.txt_wrong_format),
                    context.resources.getString(R.string.msg_strong_password_error_length)
                )
            }
            else -> null
        }
    }

    override fun filterInput(): Array<InputFilter> =
        arrayOf(
            PasswordFilters.allowedCharacters,
            PasswordFilters.lengthLimit,
            PasswordFilters.noWhitespaceFilter
        )

    override fun setStrongPasswordRule(strongPasswordRuleComponent: StrongPasswordRuleComponent?) {
        this.strongPasswordRuleComponent = strongPasswordRuleComponent
    }

    override fun onTextChanged(text: String) {
        // The rule component sees the new text before the base layout handles it.
        strongPasswordRuleComponent?.onTextChanged(text)
        super.onTextChanged(text)

    }
}
