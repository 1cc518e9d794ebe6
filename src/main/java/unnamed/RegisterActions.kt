/*
 * Each register-form action is a Runnable over a RegisterViewModel. It hands a repository call to
 * the view model's run along with a success block that writes the answer into the model's
 * LiveData. The three content actions share loadContent and differ only in the type string.
 * Registering either signs the user in or signals that a verification e-mail was sent, and the
 * e-mail check stores the address before reporting it.
 */
package unnamed

import com.vallaro.auth.model.request.RegisterRequest
import com.vallaro.auth.view.register.RegisterFragment

/** The register form's actions, each run by [RegisterViewModel.runAction]. */

/** Loads the allergen information into the open sheet. */
class AllergenInformationAction(private val viewModel: RegisterViewModel) : Runnable {
    override fun run() = loadContent(viewModel, "allergen")
}

/** Loads the privacy policy into the open sheet. */
class PrivacyPolicyAction(private val viewModel: RegisterViewModel) : Runnable {
    override fun run() = loadContent(viewModel, "privacy")
}

/** Loads the terms of use into the open sheet. */
class TermOfUseAction(private val viewModel: RegisterViewModel) : Runnable {
    override fun run() = loadContent(viewModel, "terms")
}

/**
 * The type string picks the page; the returned html goes to webViewContent for the open sheet.
 */
private fun loadContent(viewModel: RegisterViewModel, type: String) =
    viewModel.run(viewModel.repository.getContent(type)) { viewModel.webViewContent.value = it.html }

/**
 * Registers without a code: the account waits for its confirmation e-mail (emailVerificationSent);
 * an account the backend confirms at once (it answers a token) signs the user in (userLiveData).
 */
class RegisterAction(private val viewModel: RegisterViewModel, private val request: RegisterRequest) : Runnable {
    override fun run() = viewModel.run(viewModel.repository.register(request)) { result ->
        val user = result.user
        // The token and the user must both be present to sign in; if either is missing, the e-mail
        // path runs.
        if (result.token != null && user != null) {
            // The user's id is passed as text alongside the token and the user.
            viewModel.sessionManager.login(user.id.toString(), result.token, user)
            viewModel.userLiveData.value = user
        } else {
            viewModel.emailVerificationSent.value = Unit
        }
    }
}

/** Asks whether [email] is taken; the answer goes to emailExistsStatus. */
class VerifyEmailAction(private val viewModel: RegisterViewModel, private val email: String) : Runnable {
    override fun run() = viewModel.run(viewModel.repository.emailExists(email)) { exists ->
        viewModel.email = email
        viewModel.emailExistsStatus.value = exists
    }
}

/** The verification e-mail notice's OK: back to the login screen, which takes the e-mail's link. */
class EmailVerificationOkAction(private val fragment: RegisterFragment) : () -> Unit {
    override fun invoke() = fragment.navigateUp()
}
