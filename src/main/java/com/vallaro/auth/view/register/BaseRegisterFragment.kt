/*
 * Common base of the sign-up screens. The view model comes from the Koin scope with id
 * register_scope_id, so the screens in that scope share one RegisterViewModel, while CoreViewModel
 * and SharedAuthenticationViewModel are activity-wide. onViewCreated runs initView and then
 * observeViewModel; subclasses supply the form, its observers and the birthday hooks. The host
 * becomes the AuthenCallback when it implements that interface.
 */
package com.vallaro.auth.view.register

import android.app.DatePickerDialog
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import com.vallaro.auth.view.AuthenCallback
import com.vallaro.auth.viewmodel.SharedAuthenticationViewModel
import com.vallaro.auth.widget.register.BaseRegisterComponentHandler
import com.vallaro.core.base.BaseFragment
import com.vallaro.core.viewmodel.CoreViewModel
import java.util.Calendar
import java.util.Date
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import androidx.navigation.fragment.NavHostFragment
import unnamed.AuthenticationNavigator
import unnamed.NavigationUtils
import unnamed.RegisterViewModel
import unnamed.UpdateUserInfoViewModel
import unnamed.findScope

/**
 * Base of the sign-up forms (register, and completing a social account's profile): a form of
 * components held by [handler], with a birthday picker, on the register scope's view model. The
 * loading flag of the view model is shown by the screen (its failures by BaseFragment).
 */
abstract class BaseRegisterFragment<B : ViewDataBinding> : BaseFragment<B, UpdateUserInfoViewModel>() {

    /**
     * lazy, so the scope is looked up on first use; requireNotNull throws IllegalArgumentException
     * if no scope with that id exists at that moment.
     */
    override val viewModel: UpdateUserInfoViewModel by lazy {
        requireNotNull(findScope("register_scope_id")).get<RegisterViewModel>()
    }

    val coreViewModel: CoreViewModel by sharedViewModel()

    private val sharedAuthenticationViewModel: SharedAuthenticationViewModel by sharedViewModel()

    private val navigator: AuthenticationNavigator by inject()

    /** The host, told when the user is signed in. */
    var authenticationCallback: AuthenCallback? = null

    abstract val handler: BaseRegisterComponentHandler?

    /** Builds the form and its listeners. */
    abstract fun initView()

    protected abstract fun observeViewModel()

    /** The date picked in the birthday picker. */
    abstract fun datePickerOnDone(date: Date)

    /** The form's birthday, where the picker opens. */
    abstract fun getBirthday(): Date?

    fun getSharedViewModel(): SharedAuthenticationViewModel = sharedAuthenticationViewModel

    fun getAuthenticationNavigator(): AuthenticationNavigator = navigator

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // as? leaves the callback null, instead of throwing, when the host does not implement
        // AuthenCallback.
        authenticationCallback = context as? AuthenCallback
    }

    override fun onDetach() {
        // Cleared before detaching so the fragment keeps no reference to the activity it leaves.
        authenticationCallback = null
        super.onDetach()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initView runs before observeViewModel, so observers can rely on a form that is already
        // built.
        initView()
        observeViewModel()
        // A null loading value counts as not loading.
        viewModel.isLoading.observe(viewLifecycleOwner) { handleLoading(it == true) }
    }

    /** Back to the previous screen of the authentication graph. */
    fun navigateUp() = NavigationUtils.navigateUp(NavHostFragment.findNavController(this))

    /** The birthday picker, on the form's birthday (today when none); its date goes to [datePickerOnDone]. */
    fun openDatePickerDialog() {
        val calendar = Calendar.getInstance()
        getBirthday()?.let { calendar.time = it }
        // DatePickerDialog numbers months from 0, as Calendar does, so they pass straight through.
        // clear() drops the time of day, so year 1990, month 4, day 12 gives 12 May 1990 at 00:00.
        DatePickerDialog(requireContext(), { _, year, month, day ->
            datePickerOnDone(Calendar.getInstance().apply { clear(); set(year, month, day) }.time)
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show()
    }
}
