/*
 * Profile-update form: the provider supplies the sign-up parts without the password and its rule.
 * The handler turns a valid submit into an UpdateUserProfileRequest for its submit listener. With
 * no password part in the list, the base handler's password getter is null, so that term of
 * isFormValid passes and the request carries no password.
 */
package com.vallaro.auth.widget.updatinguserinfo

import android.content.Context
import com.vallaro.auth.model.request.UpdateUserProfileRequest
import com.vallaro.auth.model.requestbuilder.UpdateUserInfoComponentRequestBuilder
import com.vallaro.auth.widget.component.view.CheckBoxPromosAndNewsView
import com.vallaro.auth.widget.component.view.CheckBoxTermOfUseView
import com.vallaro.auth.widget.component.view.GenderSelectorView
import com.vallaro.auth.widget.component.view.InputBirthdayView
import com.vallaro.auth.widget.component.view.InputEmailView
import com.vallaro.auth.widget.component.view.InputNameView
import com.vallaro.auth.widget.component.view.InputPhoneView
import com.vallaro.auth.widget.register.BaseRegisterComponentHandler
import com.vallaro.core.widgets.component.common.ComponentProvider
import com.vallaro.core.widgets.component.common.component.ViewComponent

/** The profile form's handler (after a social sign-in): its request. */
class UpdateUserInfoComponentHandler : BaseRegisterComponentHandler() {
    private var onSubmit: ((UpdateUserProfileRequest) -> Unit)? = null

    fun setOnSubmitListener(listener: (UpdateUserProfileRequest) -> Unit) {
        onSubmit = listener
    }

    override fun submitRequest() {
        // Built on each submit from the current parts; the fields match the sign-up request except
        // the password.
        val builder = UpdateUserInfoComponentRequestBuilder(components)
        val name = builder.nameParam
        // With no submit listener set, the request is built and dropped.
        onSubmit?.invoke(
            UpdateUserProfileRequest(
                email = builder.email,
                phone = builder.phoneNumber,
                firstName = name?.firstName,
                lastName = name?.lastName,
                birthDate = builder.birthDay,
                gender = builder.gender,
                termConditions = termConditions(),
                receiveAdsMail = builder.receiveAdsMail
            )
        )
    }
}

/** The profile form after a social sign-in: the sign-up form without the password. */
class UpdateUserInfoComponentProvider : ComponentProvider {
    /**
     * The terms box stays in the list, so the button stays disabled until it is checked, as on
     * sign-up.
     */
    override fun getComponents(context: Context): List<ViewComponent> = listOf(
        InputNameView(context), InputBirthdayView(context), GenderSelectorView(context), InputEmailView(context),
        InputPhoneView(context), CheckBoxTermOfUseView(context), CheckBoxPromosAndNewsView(context)
    )
}
