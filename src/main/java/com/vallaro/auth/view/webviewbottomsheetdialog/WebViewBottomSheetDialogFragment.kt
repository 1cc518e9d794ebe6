/*
 * A DialogFragment pinned full-width to the bottom of the window, showing a title from its
 * arguments above a WebView. The caller creates it with newInstance and, once the view exists,
 * fills it through setContent or setUrl. Both do nothing while binding is null, which is the case
 * before onCreateView and after onDestroyView.
 */
package com.vallaro.auth.view.webviewbottomsheetdialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.vallaro.auth.R
import com.vallaro.auth.databinding.FragmentDialogBottomSheetWebviewBinding

/**
 * A sheet at the bottom of the screen showing a web page (terms, privacy policy, allergen
 * information) under its title. The page comes later, through [setContent] (HTML) or [setUrl].
 */
class WebViewBottomSheetDialogFragment : DialogFragment() {

    private var binding: FragmentDialogBottomSheetWebviewBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val viewBinding: FragmentDialogBottomSheetWebviewBinding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_dialog_bottom_sheet_webview, container, false)
        // requireArguments throws if the fragment was created without arguments, for example not
        // through newInstance.
        viewBinding.tvTitle.text = requireArguments().getString(ARG_TITLE)
        viewBinding.btnClose.setOnClickListener { dismiss() }
        binding = viewBinding
        return viewBinding.root
    }

    override fun onStart() {
        super.onStart()
        // Done in onStart because the dialog's window exists by then; the dialog spans the full
        // width and is only as tall as its content.
        dialog?.window?.run {
            setGravity(Gravity.BOTTOM)
            setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        }
    }

    override fun onDestroyView() {
        // Released so the fragment does not keep the destroyed views alive.
        binding = null
        super.onDestroyView()
    }

    /** Shows [content], a page's HTML. */
    fun setContent(content: String?) {
        // A null content loads an empty page; with a null base URL, relative links in the HTML
        // have nothing to resolve against.
        binding?.webView?.loadDataWithBaseURL(null, content.orEmpty(), "text/html", "utf-8", null)
    }

    /** Loads the page at [url]. */
    fun setUrl(url: String?) {
        url?.let { binding?.webView?.loadUrl(it) }
    }

    companion object {
        private const val ARG_TITLE = "arg_title"

        @JvmStatic
        fun newInstance(title: String): WebViewBottomSheetDialogFragment =
            WebViewBottomSheetDialogFragment().apply { arguments = Bundle().apply { putString(ARG_TITLE, title) } }
    }
}
