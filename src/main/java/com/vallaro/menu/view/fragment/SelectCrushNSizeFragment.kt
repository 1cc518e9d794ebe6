/*
 * Lets the user choose a crust and size for a half-and-half combo, and previews the chosen left
 * and right halves. The view model comes from a named Koin scope. The scope is created on first
 * access in onCreate and closed when the fragment is destroyed. onCreate passes the params to the
 * view model, onViewCreated wires the widgets, and onActivityCreated observes the view model's
 * live data. Choosing a different crust clears both halves. The unavailable flag either shows a
 * warning or moves on through the menu navigator.
 */
package com.vallaro.menu.view.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.vallaro.core.data.model.menu.ComboHalfHalfMenuItem
import com.vallaro.core.databinding.IncludeToolbarBinding
import com.vallaro.core.helpers.FragmentParams
import com.vallaro.core.helpers.ImageUrlHelper
import com.vallaro.menu.R
import com.vallaro.menu.databinding.FragmentSelectCrustSizeBinding
import com.vallaro.menu.model.curstnsize.CrustAndSize
import com.vallaro.menu.viewmodel.SelectCrustNSizeViewModel
import com.vallaro.menu.widgets.halfhalf.HalfHalfPickerView
import com.vallaro.menu.widgets.topping.CrustNSizeView
import org.koin.android.ext.android.getKoin
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

class SelectCrushNSizeFragment : BaseCustomMenuFragment<FragmentSelectCrustSizeBinding, SelectCrustNSizeViewModel>() {

    override val layoutId = R.layout.fragment_select_crust_size

    /**
     * This is lazy, so the first read in onCreate runs the initializer. The true argument ties the
     * scope's lifetime to this fragment.
     */
    override val viewModel: SelectCrustNSizeViewModel by lazy(
        ScopedViewModelInitializer(
            this, "half_half_scope", true
        )
    )

    override fun getToolBar(): IncludeToolbarBinding
        = viewBinding.includeToolbar

    /**
     * This is assigned in onCreate, and onViewCreated reads lunch() from it, so it must be set
     * before the view exists.
     */
    internal lateinit var mParams: SelectCrushNSizeParams

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel.selectedCrustSize.observe(viewLifecycleOwner) {
            requireView().requireViewById<CrustNSizeView>(R.id.viewCrustNSize).setLayerSelected(it)
        }

        viewModel.showHalfHalfUnavailable.observe(viewLifecycleOwner) {
            // A true value shows the unavailable warning and leaves the screen in place; only
            // false moves on through the menu navigator.
            if (it) {
                showIOSDialogWithPositive(
                    getString(R.string.txt_warning),
                    getString(R.string.txt_half_half_is_not_available),
                    getString(R.string.msg_ok),
                    positiveCallback = NoOpAction
                )
            } else {
                menuNavigator.navigate(null)
            }
        }

        // The list goes to both the view and its adapter, and then the whole adapter is redrawn.
        viewModel.items.observe(viewLifecycleOwner) {
            requireView().requireViewById<CrustNSizeView>(R.id.viewCrustNSize).also { crustNSizeView ->
                crustNSizeView.items = it
                crustNSizeView.crustNSizeAdapter.run {
                    items = it
                    notifyDataSetChanged()
                }
            }
        }

        viewModel.leftForm.observe(viewLifecycleOwner) {
            // A form cleared by a crust change gives a null image path here.
            viewBinding.halfHalfPicker.setLeft(ImageUrlHelper.getImageUrl(it?.item?.image?.mobileDetail))
        }

        viewModel.rightForm.observe(viewLifecycleOwner) {
            viewBinding.halfHalfPicker.setRight(ImageUrlHelper.getImageUrl(it?.item?.image?.mobileDetail))
        }
    }

    /**
     * This is the OK action for the unavailable warning, so closing the dialog keeps the user on
     * this screen.
     */
    object NoOpAction : () -> Unit {
        override fun invoke() {
            // DO NOTHING
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mParams = FragmentParams.COMPANION.requireParams(arguments)
        // If the combo item is not a ComboHalfHalfMenuItem, the safe cast passes null.
        viewModel.setParams(mParams, dataViewModel.comboMenuItem as? ComboHalfHalfMenuItem)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().requireViewById<HalfHalfPickerView>(R.id.viewHalfHalfPicker)
            .apply {
                setLunch(mParams.lunch())
            }


        requireView().requireViewById<CrustNSizeView>(R.id.viewCrustNSize).apply {
            // The isEnd flag is ignored. Picking the crust that is already selected keeps both
            // halves. Picking a different one sets both halves to null first, and only then stores
            // the new selection.
            setOnItemSelectedListener(object : (CrustAndSize, Boolean) -> Unit {
                override fun invoke(crustNSize: CrustAndSize, isEnd: Boolean) {
                    viewModel.apply {
                        if (crustNSize != selectedCrustSize.value) {
                            leftForm.value = null
                            rightForm.value = null
                        }
                        selectedCrustSize.value = crustNSize
                    }
                }

            })
        }
    }

    // Resolves the view model from a named Koin scope, optionally closing the scope when the owner is destroyed.
    class ScopedViewModelInitializer(
        private val owner: Fragment,
        private val scopeName: String,
        private val bindToLifecycle: Boolean
    ) : () -> SelectCrustNSizeViewModel {
        override fun invoke(): SelectCrustNSizeViewModel {
            // The scope name is used as both the scope id and its qualifier, and scope.get()
            // resolves the view model inside that scope.
            val scope = owner.getKoin().createScope(scopeName, named(scopeName))
            if (bindToLifecycle) {
                owner.lifecycle.addObserver(ScopedLifecycleObserver(scope))
            }
            return scope.get()
        }
    }

    class ScopedLifecycleObserver(
        private val scope: Scope
    ) : LifecycleObserver {
        /**
         * On ON_DESTROY the scope is closed, so the next lazy access on a new fragment builds a
         * fresh scope.
         */
        @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        fun onEvent() {
            scope.close()
        }
    }

    /**
     * This only calls the parent implementation.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }
}
