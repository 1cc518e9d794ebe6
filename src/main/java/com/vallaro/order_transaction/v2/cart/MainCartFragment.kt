/*
 * Concrete cart screen: plugs a Koin-provided BaseMainCartViewModel and a new
 * MainCartAdapterProvider into the base fragment, gives the navigator this screen's NavController,
 * and passes each view-model error to handleError once.
 */
package com.vallaro.order_transaction.v2.cart

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import com.vallaro.order_transaction.v2.cart.adapter.MainCartAdapterProvider
import com.vallaro.order_transaction.v2.cart.base.BaseMainCartFragment
import com.vallaro.order_transaction.v2.cart.base.BaseMainCartViewModel
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.viewModel

/** The cart screen of the main page (destination mainCartFragment). */
class MainCartFragment : BaseMainCartFragment<BaseMainCartViewModel, MainCartAdapterProvider>() {
    override val viewModel: BaseMainCartViewModel by viewModel()

    override val mainCartAdapterProvider = MainCartAdapterProvider()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Set before super.onViewCreated, so the navigator already holds this controller while the
        // base class sets up the view.
        get<MainCartNavigator>().navController = findNavController()
        super.onViewCreated(view, savedInstanceState)
        viewModel.errorEvent.observe(viewLifecycleOwner) { error ->
            if (error != null) {
                // Cleared before handling, so the same error is not shown again when LiveData
                // redelivers its latest value to a new view's observer; the null check skips that
                // cleared value.
                viewModel.errorEvent.value = null
                handleError(error)
            }
        }
    }
}
