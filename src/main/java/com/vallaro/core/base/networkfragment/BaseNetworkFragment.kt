package com.vallaro.core.base.networkfragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.vallaro.core.R
import com.vallaro.core.base.AbstractViewModel
import com.vallaro.core.base.BaseFragment
import com.vallaro.core.databinding.FragmentBaseNetworkBinding
import com.vallaro.core.databinding.IncludeToolbarBinding
import com.vallaro.core.widgets.NetworkErrorView
import unnamed.AutoClearedDelegates

/**
 * The `BaseNetworkFragment` is an abstract fragment class that provides support for handling network-related UI elements,
 * such as a toolbar and network error views. It is intended to be extended by fragments that require these features.
 *
 * @param viewBinding The type of the view binding used in the fragment.
 *
 * @constructor Creates a new instance of the `BaseNetworkFragment` fragment class.
 */
abstract class BaseNetworkFragment<viewBinding : ViewDataBinding, viewModel : AbstractViewModel> :
    BaseFragment<viewBinding, viewModel>() {

    /**
     * Auto-cleared so the wrapper binding does not outlive the fragment's view; reading it outside
     * the view lifecycle is not valid.
     */
    private var parentViewBinding: FragmentBaseNetworkBinding by AutoClearedDelegates.autoCleared(this)

    /**
     * Initializes the toolbar.
     * @param view The root view of the fragment.
     */
    abstract fun initToolBarView(view: View)

    /**
     * Initializes the view binding.
     * @param view The root view of the fragment.
     */
    abstract fun initBindingView(view: View)

    /**
     * Returns the toolbar view binding associated with this fragment.
     * @return The toolbar view binding.
     */
    protected fun getToolbar(): IncludeToolbarBinding = parentViewBinding.toolbar

    private fun handleSnackBarInternetError() {
        showIOSDialogWithPositive(
            getString(R.string.error_title),
            requireContext().getString(R.string.error_no_internet_connection),
            getString(R.string.msg_ok)
        ) {}
    }

    abstract fun observeViewModel()
    abstract fun onRetry()

    private fun observeBaseViewModel() {
        viewModel.apply {
            retryInternetErrorEvent.observe(viewLifecycleOwner) { shouldShow ->
                if (shouldShow) showRetryInternetError()
            }
            snackBarInternetErrorEvent.observe(viewLifecycleOwner) { shouldShow ->
                if (shouldShow) handleSnackBarInternetError()
            }
        }
    }

    /** This screen's own view model is shown by [observeBaseViewModel]; the base shows the added ones. */
    override fun observeInternetError(model: AbstractViewModel) {
        if (model !== viewModel) super.observeInternetError(model)
    }

    private fun showRetryInternetError() {
        parentViewBinding.showNetworkError = true

        // The listener is set again on every error show; each call replaces the previous one, so
        // retry runs onRetry once.
        parentViewBinding.errorView.setOnNetworkErrorListener(object : NetworkErrorView.OnNetworkErrorListener {
            override fun onNetworkRetry() {
                onRetry()
            }
        })
    }

    /**
     * Hides the error view.
     */
    protected fun hideErrorView() {
        parentViewBinding.showNetworkError = false
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        parentViewBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_base_network,
            container,
            false
        )
        // The screen layout is inflated straight into the wrapper's content frame (attach true),
        // so the network error view and toolbar sit around every subclass layout without each one
        // declaring them.
        val contentView: viewBinding = DataBindingUtil.inflate(
            inflater,
            layoutId,
            parentViewBinding.flContent,
            true
        )
        viewBinding = contentView
        // The wrapper root is returned, not the content root, so the toolbar and error view are
        // part of the hierarchy.
        return parentViewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The subclass hooks run after super so base setup is done first; observers use
        // viewLifecycleOwner, which exists only from onCreateView on.
        super.onViewCreated(view, savedInstanceState)
        initToolBarView(view)
        initBindingView(view)
        // Base observers are registered before subclass ones, so shared network errors are handled
        // even if a subclass observes nothing.
        observeBaseViewModel()
        observeViewModel()
    }
}
