/*
 * A text view that re-checks on each onTextChanged whether the text keeps the strong-password
 * rule, keeps the answer for isRuleValid and turns green or grey by it.
 */
package com.vallaro.auth.widget.generatepassword.view

import android.content.Context
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.vallaro.auth.R
import com.vallaro.auth.widget.generatepassword.component.StrongPasswordRuleComponent

/**
 * The strong-password rule under the password field: at least 8 characters with a lower-case and an
 * upper-case letter, a digit and a special character. It turns from grey to green once the typed
 * password keeps it.
 */
class StrongPasswordRuleView(context: Context) : AppCompatTextView(context), StrongPasswordRuleComponent {
    private var ruleValid = false

    init {
        setText(R.string.txt_strong_password_rule)
        // Checks the empty text, so the view starts grey and isRuleValid is false before any
        // input.
        onTextChanged("")
    }

    override fun isRuleValid(): Boolean = ruleValid

    override fun onTextChanged(text: String) {
        // Anything that is not a letter or digit counts as special, a space too: "Abcdef1 " has 8
        // characters, a lower, an upper, a digit and a space, so it passes.
        ruleValid = text.length >= 8 && text.any { it.isLowerCase() } && text.any { it.isUpperCase() } &&
            text.any { it.isDigit() } && text.any { !it.isLetterOrDigit() }
        setTextColor(ContextCompat.getColor(context, if (ruleValid) R.color.green else R.color.graySilver))
    }

    override fun getView(): View = this

}
