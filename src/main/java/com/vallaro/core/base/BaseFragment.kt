/*
 * Runs each screen's view lifecycle. onCreateView inflates the data-binding layout, and
 * onViewCreated binds it to the view's lifecycle, pads under the status bar if asked, sets up the
 * toolbar and starts observing the screen's view model. addViewModel adds more models to observe:
 * their connection events show a dialog and their errorEvent goes to handleError. onDestroyView
 * removes the progress indicator and forgets the observed models and cached views, so the next
 * view starts afresh.
 */
package com.vallaro.core.base

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.gdacciaro.iOSDialog.iOSDialog
import com.vallaro.core.R
import com.vallaro.core.repository.ApiException

/**
 * Base of the app's screens: inflates [layoutId] into [viewBinding], bound to the view's
 * lifecycle, with the screen's [viewModel].
 */
abstract class BaseFragment<VB : ViewDataBinding, VM : AbstractViewModel> : Fragment() {

    abstract val layoutId: Int

    abstract val viewModel: VM

    /**
     * Set in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var viewBinding: VB

    /** Pads the screen's top by the status bar's height, for screens drawn under it. */
    open var hasPaddingTopToolbar: Boolean = false

    /** Other view models whose connection errors this screen shows (see [addViewModel]). */
    private val viewModels = mutableListOf<AbstractViewModel>()

    private var loadingView: View? = null

    /**
     * Views by id for the current view only; cleared in onDestroyView so views of a destroyed view
     * are not handed out.
     */
    private val findViewCache = HashMap<Int, View>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToParent is false because the fragment manager adds the root to its container
        // itself.
        viewBinding = DataBindingUtil.inflate(inflater, layoutId, container, false)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // LiveData bound in the layout then updates while the view lives and stops with it.
        viewBinding.lifecycleOwner = viewLifecycleOwner
        if (hasPaddingTopToolbar) {
            val id = resources.getIdentifier("status_bar_height", "dimen", "android")
            // getIdentifier gives 0 when the dimension is not found, and the top padding is then
            // 0.
            val top = if (id > 0) resources.getDimensionPixelSize(id) else 0
            view.setPadding(view.paddingLeft, top, view.paddingRight, view.paddingBottom)
        }
        setUpToolbar()
        observeInternetError(viewModel)
    }

    override fun onDestroyView() {
        // The indicator sits in the activity's content, not in this view, so it would outlive the
        // screen if it were not removed here.
        handleLoading(false)
        // The observers end with viewLifecycleOwner; clearing the list lets addViewModel observe
        // the same models again on the next view.
        viewModels.clear()
        `_$_clearFindViewByIdCache`()
        super.onDestroyView()
    }

    /** Sets up the screen's toolbar; runs when the view is created. */
    open fun setUpToolbar() {
    }

    /** Shows the connection-lost dialog for [model] as well, for as long as the view lives. */
    fun addViewModel(model: AbstractViewModel) {
        // A model added twice is observed once per view, so each event shows one dialog.
        if (model !in viewModels) {
            viewModels.add(model)
            observeInternetError(model)
        }
    }

    /** Shows the no-connection dialog each time [model] reports a lost connection. */
    protected open fun observeInternetError(model: AbstractViewModel) {
        // Reading viewLifecycleOwner needs a live view, so call this only between onCreateView and
        // onDestroyView.
        model.snackBarInternetErrorEvent.observe(viewLifecycleOwner) { shouldShow ->
            if (shouldShow) {
                // Shown once: the flag is put back, so a recreated view does not show it again.
                model.snackBarInternetErrorEvent.value = false
                showIOSDialogWithPositive(
                    getString(R.string.error_title),
                    getString(R.string.error_no_internet_connection),
                    getString(R.string.msg_ok)
                ) {}
            }
        }
        model.errorEvent.observe(viewLifecycleOwner) { error ->
            if (error != null) {
                // Cleared before showing, so an observer on a recreated view is not handed the
                // same failure again.
                model.errorEvent.value = null
                handleError(error)
            }
        }
    }

    /**
     * Tells the user of a failure: an expired or unknown token goes to the host activity
     * ([BaseFragmentCallback.onInvalidToken]), anything else shows its message in a dialog, whose button runs
     * [onRetryTask].
     */
    @JvmOverloads
    fun handleError(error: Throwable, onRetryTask: () -> Unit = {}) {
        // An invalid-token ApiException never shows a dialog; if the host activity is not a
        // BaseFragmentCallback, nothing happens at all.
        if (error is ApiException && error.isInvalidToken) {
            (activity as? BaseFragmentCallback)?.onInvalidToken()
            return
        }
        // A null message shows an empty body.
        showIOSDialogWithPositive(getString(R.string.error_title), error.message.orEmpty(), getString(R.string.msg_ok), onRetryTask)
    }

    /** A failure raised by the app's own work (not an answer of the backend): told as [handleError] tells it. */
    fun handleThrowable(throwable: Throwable) = handleError(throwable)

    /** The activity that hosts the screens, told when the user's token is no longer taken. */
    interface BaseFragmentCallback {
        fun onInvalidToken()
    }

    /** Shows a progress indicator over the screen while [isLoading]. */
    fun handleLoading(isLoading: Boolean) {
        // With no activity or no content view, the call does nothing and loadingView stays as it
        // was.
        val content = activity?.findViewById<ViewGroup>(android.R.id.content) ?: return
        // A second true while the indicator shows adds no second one; false with none shown only
        // resets the field.
        if (isLoading && loadingView == null) {
            loadingView = ProgressBar(requireContext()).also {
                content.addView(it, FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER))
            }
        } else if (!isLoading) {
            loadingView?.let { content.removeView(it) }
            loadingView = null
        }
    }

    /** A dialog with one button; the button closes it and runs [positiveCallback]. */
    fun showIOSDialogWithPositive(
        title: String,
        message: String,
        positive: String,
        positiveCallback: () -> Unit
    ): iOSDialog {
        // Returned already shown, so the caller can dismiss it early.
        val dialog = iOSDialog(requireContext(), title, message, positive, positiveCallback)
        dialog.show()
        return dialog
    }

    /** A dialog with two buttons; each closes it and runs its callback. */
    fun showIOSDialogWithNegative(
        title: String,
        message: String,
        positive: String,
        negative: String,
        positiveCallback: () -> Unit,
        negativeCallback: () -> Unit
    ): iOSDialog {
        val dialog = iOSDialog(requireContext(), title, message, positive, positiveCallback, negative, negativeCallback)
        dialog.show()
        return dialog
    }

    /** The view with [id] in this screen's view, looked up once while the view lives. */
    open fun `_$_findCachedViewById`(id: Int): View? =
        findViewCache[id] ?: view?.findViewById<View>(id)?.also { findViewCache[id] = it }

    open fun `_$_clearFindViewByIdCache`() {
        findViewCache.clear()
    }
}
