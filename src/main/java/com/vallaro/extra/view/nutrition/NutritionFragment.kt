/*
 * Shows either a nutrition or an allergen document inside a WebView, chosen by a serializable TYPE
 * argument. onViewCreated builds an embedded-viewer URL from the manual config and passes it to
 * the view model, whose live data then drives WebView loading once observed. Two inner client
 * classes show and advance the progress bar as pages load, and the lifecycle overrides pause,
 * resume, stop and finally detach and destroy the WebView. The toolbar reads the same argument to
 * pick its title, and it wires back navigation and the cart button to the host's listener.
 */
package com.vallaro.extra.view.nutrition

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.navigation.fragment.NavHostFragment
import com.vallaro.common.listener.OnViewCartListener
import com.vallaro.core.base.BaseFragment
import com.vallaro.extra.R
import com.vallaro.extra.databinding.FragmentNutritionWebviewBinding
import java.io.Serializable
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber
import unnamed.NavigationUtils
import unnamed.SafeClickUtils
import unnamed.ToolbarBuilder
import unnamed.ViewExtensions

class NutritionFragment : BaseFragment<FragmentNutritionWebviewBinding, NutritionViewModel>() {

    companion object {
        const val NUTRITION_TYPE_KEY = "NUTRITION_TYPE_KEY"
    }

    /**
     * Set only when the host context implements OnViewCartListener; it stays null otherwise, so a
     * cart click then only runs the safe-click call.
     */
    private var onViewCartListener: OnViewCartListener? = null

    override val layoutId: Int
        get() = R.layout.fragment_nutrition_webview

    override val viewModel: NutritionViewModel by viewModel()

    /**
     * Observing with viewLifecycleOwner ties updates to the view's lifetime; each new URL value
     * reloads the WebView.
     */
    private fun observerLiveData() {
        viewModel.urlLiveData.observe(viewLifecycleOwner) { url ->
            viewBinding.webview.loadUrl(url)
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun setUpWebView() {
        viewBinding.webview.settings?.apply {
            javaScriptEnabled = true
            builtInZoomControls = true
        }
        // Both clients drive the same progress bar: a page start shows it, each progress update
        // shows it and sets its value, and a page finish hides it.
        viewBinding.webview.webViewClient = MyWebViewClient()
        viewBinding.webview.webChromeClient = CustomChromeClient()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is OnViewCartListener) {
            onViewCartListener = context
        }
    }

    /**
     * The WebView is removed from its container and cleared of child views before destroy, so the
     * destroyed view is no longer attached to the layout.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        val webview = viewBinding.webview
        viewBinding.webViewContainer.removeView(webview)
        webview.removeAllViews()
        webview.destroy()
    }

    /**
     * The WebView pauses before the fragment's own pause, and it resumes after the fragment's
     * resume.
     */
    override fun onPause() {
        viewBinding.webview.onPause()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        viewBinding.webview.onResume()
    }

    /**
     * Stopping pauses the WebView again and cancels any load still in progress before the fragment
     * stops.
     */
    override fun onStop() {
        viewBinding.webview.apply {
            onPause()
            stopLoading()
        }
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The argument must hold a TYPE, because the non-null cast throws if it is absent; ALLERGY
        // reaches the else branch.
        val type = arguments?.getSerializable(NUTRITION_TYPE_KEY) as TYPE
        when (type) {
            TYPE.NUTRITION -> {
                // The configured file URL is appended unencoded as the viewer's url query
                // parameter.
                viewModel.setUrl("https://docs.google.com/gview?embedded=true&url=${viewModel.configUseCase.getManualConfig()?.nutritionFileUrl}")
            }
            else -> {
                viewModel.setUrl("https://docs.google.com/gview?embedded=true&url=${viewModel.configUseCase.getManualConfig()?.allergensFileUrl}")
            }
        }
        observerLiveData()
        setUpWebView()
    }

    override fun setUpToolbar() {
        super.setUpToolbar()
        // Defaults to false when there are no arguments, and ToolbarBuilder receives it.
        val isFromLeftMenu = arguments?.getBoolean("is_open_from_left_menu") ?: false
        val options = ToolbarBuilder(requireContext(), viewBinding.toolbar, isFromLeftMenu)
        val type: TYPE =
            arguments?.getSerializable(NUTRITION_TYPE_KEY) as TYPE
        // NUTRITION gets the nutrition title, and ALLERGY falls to else for the allergen title.
        options.setTitle(
            when (type) {
                TYPE.NUTRITION -> {
                    getString(R.string.txt_nutrition_information)
                }
                else -> {
                    getString(R.string.txt_food_allergen_info)
                }
            }
        )
        options.setOnBackClickListener { NavigationUtils.navigateUp(NavHostFragment.findNavController(this)) }
        options.setOnCartClickListener {
            SafeClickUtils.enableSafeClickItem(view)
            onViewCartListener?.resetOriginalCartFlow()
        }
        options.build()
    }

    /**
     * Serializable so it can travel in the arguments bundle and be read back with getSerializable
     * under NUTRITION_TYPE_KEY.
     */
    enum class TYPE : Serializable {
        NUTRITION,
        ALLERGY
    }

    inner class MyWebViewClient : WebViewClient() {
        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            viewBinding.progressBar?.let { ViewExtensions.hide(it) }
        }

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            viewBinding.progressBar?.let { ViewExtensions.show(it) }
        }
    }

    inner class CustomChromeClient : WebChromeClient() {
        override fun onProgressChanged(view: WebView, newProgress: Int) {
            super.onProgressChanged(view, newProgress)
            viewBinding.progressBar?.let { ViewExtensions.show(it) }
            viewBinding.progressBar?.progress = newProgress
        }

        override fun onReceivedTitle(view: WebView, title: String) {
            // Logs each page title at error level, but only when at least one Timber tree is
            // planted.
            if (Timber.treeCount > 0) {
                Timber.e(null as Throwable?, "onReceivedTitle: $title")
            }
            super.onReceivedTitle(view, title)
        }
    }
}
