package com.vallaro.core.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.gdacciaro.iOSDialog.iOSDialog

/**
 * Base of the app's screens: inflates [layoutId] into [viewBinding], bound to the view's
 * lifecycle, with the screen's [viewModel].
 */
abstract class BaseFragment<VB : ViewDataBinding, VM : AbstractViewModel> : Fragment() {

    abstract val layoutId: Int

    abstract val viewModel: VM

    lateinit var viewBinding: VB

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        viewBinding = DataBindingUtil.inflate(inflater, layoutId, container, false)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.lifecycleOwner = viewLifecycleOwner
    }

    /** A dialog with one button; the button closes it and runs [positiveCallback]. */
    fun showIOSDialogWithPositive(
        title: String,
        message: String,
        positive: String,
        positiveCallback: () -> Unit
    ): iOSDialog {
        val dialog = iOSDialog(requireContext(), title, message, positive, positiveCallback)
        dialog.show()
        return dialog
    }
}
