/*
 * The sign-up variant of the form handler: on a valid submit it reads the parts through
 * RegisterComponentRequestBuilder, adds the password and the terms flag, and hands one
 * RegisterRequest to the submit listener. It also relays e-mail availability checks between the
 * e-mail part and the screen, keeping the field's loading state in step.
 */
package com.vallaro.auth.widget.register

import com.vallaro.auth.R
import com.vallaro.auth.model.request.RegisterRequest
import com.vallaro.auth.model.requestbuilder.RegisterComponentRequestBuilder

/** The sign-up form's handler: its request, and the check whether the e-mail is taken. */
class RegisterComponentHandler : BaseRegisterComponentHandler() {
    private var onSubmit: ((RegisterRequest) -> Unit)? = null

    fun setOnSubmitListener(listener: (RegisterRequest) -> Unit) {
        onSubmit = listener
    }

    override fun submitRequest() {
        // Built on each submit, so it reads the values the parts hold at that moment.
        val builder = RegisterComponentRequestBuilder(components)
        val name = builder.nameParam
        // With no submit listener set, the request is built and then dropped.
        onSubmit?.invoke(
            RegisterRequest(
                email = builder.email,
                phone = builder.phoneNumber,
                firstName = name?.firstName,
                lastName = name?.lastName,
                birthDate = builder.birthDay,
                gender = builder.gender,
                password = password?.password,
                termConditions = termConditions(),
                receiveAdsMail = builder.receiveAdsMail
            )
        )
    }

    /** A valid, changed e-mail is sent to the listener while the field shows it is being checked. */
    fun setOnVerifyEmailListener(listener: (String) -> Unit) {
        email?.setOnVerifyEmailListener {
            email?.setEmailLoading(true)
            listener(it)
        }
    }

    /** The answer for [checkedEmail]; ignored when the field holds another e-mail by now. */
    fun checkEmailExists(exists: Boolean?, checkedEmail: String?) {
        val email = email ?: return
        if (checkedEmail != email.email) return
        email.setEmailLoading(false)
        // A false or null answer only clears the spinner and re-checks the form; it does not mark
        // the e-mail verified.
        if (exists == true) {
            email.setVerifyStatus(false, email.getView().context.getString(R.string.msg_email_exists))
        }
        notifyDataChanged()
    }

    fun setEmailVerified(verified: Boolean) {
        email?.setVerifyStatus(verified, null)
        notifyDataChanged()
    }
}
