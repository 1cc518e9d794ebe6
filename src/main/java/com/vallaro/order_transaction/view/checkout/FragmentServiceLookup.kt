package com.vallaro.order_transaction.view.checkout

import androidx.fragment.app.Fragment

import org.koin.core.qualifier.Qualifier
import kotlin.jvm.internal.Lambda
import org.koin.androidx.viewmodel.ext.android.getViewModel
import com.vallaro.core.viewmodel.CoreViewModel

/**
 * Lazily resolves the fragment's CoreViewModel.
 * The qualifier and parameters passed in are not kept; the lookup always uses none.
 */
class FragmentServiceLookup(
    private val fragment: Fragment,
    qualifier: Qualifier?,
    parameters: (() -> Nothing)?
) : Lambda<CoreViewModel?>(0), () -> CoreViewModel? {
    /**
     * This field hides the constructor argument of the same name, so any passed qualifier is
     * dropped.
     */
    private val qualifier: Qualifier? = null
    private val parameters: (() -> Nothing)? = null

    /**
     * The lookup goes through the fragment rather than a ComponentCallbacks host and may return
     * null.
     */
    override fun invoke(): CoreViewModel? =
        fragment.getViewModel<CoreViewModel>(
            qualifier,
            parameters = parameters
        )
}
