/*
 * Connects the login screen's inputs to its behavior. The listeners turn the login button, the
 * keyboard's done key and the other buttons into calls on the fragment's view models or its
 * navigator. EnterPasswordDialog offers to go on with a weak password or to reset it. The holders
 * check the e-mail and password fields on every change, and observeValidation joins them so one
 * callback hears whether the whole form is valid. SocialLoginViewModel runs a provider sign-in and
 * reports the account, or the failure, through LiveData.
 */
package unnamed

import android.os.Bundle
import android.util.Patterns
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.MutableLiveData
import com.vallaro.auth.R
import com.vallaro.auth.databinding.DialogWeekPasswordBinding
import com.vallaro.auth.model.enumtype.LoginMethod
import com.vallaro.auth.view.LoginFragment
import com.vallaro.core.base.AbstractViewModel
import com.vallaro.core.helpers.ViewUtils
import com.vallaro.signin.SocialSignIn

/** Submits the login form, from the login button or the password field's done key. */
class LoginSubmitListener(private val fragment: LoginFragment) : View.OnClickListener, TextView.OnEditorActionListener {
    /**
     * Both entry points share submit, so the button and the keyboard follow the same rules.
     */
    override fun onClick(view: View?) = submit()

    override fun onEditorAction(view: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        // Any other action returns false and is left to the default handling. Done is consumed
        // even when submit declines.
        if (actionId != EditorInfo.IME_ACTION_DONE) return false
        submit()
        return true
    }

    private fun submit() {
        val binding = fragment.viewBinding
        // The keyboard's done key bypasses the button, so this check keeps it from logging in
        // while the form is still invalid.
        if (!binding.btnLogin.isEnabled) return
        ViewUtils.hideKeyboard(binding.root)
        // The e-mail is trimmed and the password is not, so spaces in a password are kept.
        fragment.viewModel.login(binding.etEmail.text.toString().trim(), binding.etPassword.text.toString())
    }
}

class ForgotPasswordClickListener(private val fragment: LoginFragment) : View.OnClickListener {
    override fun onClick(view: View?) = fragment.authenticationNavigator.openForgotPassword()
}

/**
 * onClick runs first, then the register screen opens.
 */
class SignUpClickListener(private val fragment: LoginFragment, private val onClick: () -> Unit) : View.OnClickListener {
    override fun onClick(view: View?) {
        onClick()
        fragment.authenticationNavigator.openRegister()
    }
}

class FacebookLoginClickListener(private val fragment: LoginFragment) : View.OnClickListener {
    override fun onClick(view: View?) = fragment.socialViewModel.signIn(fragment.requireActivity(), LoginMethod.FACEBOOK.type)
}

class GoogleLoginClickListener(private val fragment: LoginFragment) : View.OnClickListener {
    override fun onClick(view: View?) = fragment.socialViewModel.signIn(fragment.requireActivity(), LoginMethod.GOOGLE.type)
}

/** The weak-password prompt's "continue": signs in with the password after all. */
class ProceedWithLatestPasswordAction(private val fragment: LoginFragment) : () -> Unit {
    /**
     * Throws ClassCastException if the fragment's view model is of another type.
     */
    override fun invoke() {
        (fragment.viewModel as DefaultAuthenticationViewModel).proceedWithLatestPassword()
    }
}

/** The weak-password prompt's "forgot password". */
class ForgetPasswordAction(private val fragment: LoginFragment) : () -> Unit {
    override fun invoke() = fragment.authenticationNavigator.openForgotPassword()
}

/** Asks a user whose password is no longer strong to go on with it or reset it. */
class EnterPasswordDialog : DialogFragment() {
    /**
     * These are plain fields, not saved in the fragment's arguments, so they are null again after
     * the system recreates the dialog, and the buttons then only dismiss it.
     */
    var proceedWithLatestPasswordClicked: (() -> Unit)? = null
    var forgetPasswordClicked: (() -> Unit)? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the DialogFragment adds the returned view itself.
        val binding = DataBindingUtil.inflate<DialogWeekPasswordBinding>(inflater, R.layout.dialog_week_password, container, false)
        binding.btnProceed.setOnClickListener {
            // The dialog closes before the callback runs, so a callback that opens another screen
            // does not leave this one on top.
            dismiss()
            proceedWithLatestPasswordClicked?.invoke()
        }
        binding.btnForgetPassword.setOnClickListener {
            dismiss()
            forgetPasswordClicked?.invoke()
        }
        return binding.root
    }

    companion object {
        /**
         * Callers set both callbacks on the new instance before showing it.
         */
        fun newInstance() = EnterPasswordDialog()
    }
}

/** A form field with its error text: valid when its rule passes. */
abstract class InputHolder(val editText: EditText, private val errorView: TextView) {
    var onValidationChanged: (() -> Unit)? = null
    /**
     * False until the first text change, since the watcher, not the constructor, first runs
     * validate.
     */
    var isValid = false
        private set

    init {
        editText.addTextChangedListener(object : android.text.TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // A null Editable is treated as empty text.
            override fun afterTextChanged(s: android.text.Editable?) = validate(s?.toString().orEmpty())
        })
    }

    protected abstract fun isValid(text: String): Boolean

    protected open fun validate(text: String) {
        isValid = isValid(text)
        // An empty field is invalid but shows no error, so a form not yet typed into shows no red
        // text.
        errorView.visibility = if (isValid || text.isEmpty()) View.GONE else View.VISIBLE
        // The error text is set on every check, so it overrides any text the layout gave the view.
        errorView.setText(R.string.txt_wrong_format)
        // Runs after isValid is updated, so a listener that reads isValid sees the new state.
        onValidationChanged?.invoke()
    }
}

/** The e-mail field; [onInputStarted] runs at the first character typed. */
class EditEmailHolder(editText: EditText, errorView: TextView) : InputHolder(editText, errorView) {
    var onInputStarted: (() -> Unit)? = null
    /**
     * Never reset, so onInputStarted fires once for each holder, even after reset empties the
     * field.
     */
    private var started = false

    override fun isValid(text: String) = Patterns.EMAIL_ADDRESS.matcher(text.trim()).matches()

    override fun validate(text: String) {
        if (!started && text.isNotEmpty()) {
            started = true
            // Runs before super.validate, so it runs before the validity listener hears of the
            // same change.
            onInputStarted?.invoke()
        }
        super.validate(text)
    }
}

class EditPasswordHolder(editText: EditText, errorView: TextView) : InputHolder(editText, errorView) {
    /**
     * Any non-empty text passes, even a single space.
     */
    override fun isValid(text: String) = text.isNotEmpty()
}

/** Empties the field. */
fun InputHolder.reset() {
    // Setting the text fires the watcher, so the field is checked again: it turns invalid with its
    // error hidden, and onValidationChanged runs.
    editText.setText("")
}

/** Runs [onChange] with whether every field is valid, each time one changes. */
fun Array<out InputHolder>.observeValidation(onChange: (Boolean) -> Unit) {
    // Each holder has one listener, so a second call replaces the first. Example: valid e-mail and
    // empty password make onChange(false), and typing a password then makes onChange(true).
    forEach { holder -> holder.onValidationChanged = { onChange(all { it.isValid }) } }
    // Reports the state at once, so a button can start disabled before any typing.
    onChange(all { it.isValid })
}

/** A social account signed in with, for the backend's social sign-in. */
data class SocialUser(
    val type: String,
    val socialId: String,
    val email: String?,
    val firstName: String?,
    val lastName: String?,
    val resettedPassword: Boolean = false
)

/** Signs in with Facebook or Google (the sign-in stand-in) and hands on the account. */
class SocialLoginViewModel : AbstractViewModel() {
    /**
     * True from the start of a sign-in until its callback returns.
     */
    val isLoading = MutableLiveData<Boolean>()
    /**
     * Fires when the provider returns no account.
     */
    val loginFailed = EventLiveData<Unit>()
    val socialUser = EventLiveData<SocialUser>()

    /** The provider (LoginMethod.type) of the last sign-in. */
    var loginType: String = ""

    fun signIn(activity: android.app.Activity, type: String) {
        // Recorded before the sign-in starts, so loginType names the provider even while the
        // callback is pending.
        loginType = type
        isLoading.value = true
        SocialSignIn.signIn(activity, type) { account ->
            isLoading.value = false
            if (account == null) {
                // A null account is reported as a failure with no reason.
                loginFailed.value = Unit
            } else {
                // resettedPassword keeps its default false here. Names and e-mail may be null, as
                // the provider gave them.
                socialUser.value = SocialUser(type, account.id, account.email, account.firstName, account.lastName)
            }
        }
    }
}
