@file:JvmName("KoinHelper")

package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.getStateViewModel
import org.koin.androidx.viewmodel.scope.emptyState
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope
import kotlin.reflect.KClass

/** Closes [scope] when this owner is destroyed (Koin 3.1 has no bindScope). */
fun LifecycleOwner.bindScope(scope: Scope) {
    lifecycle.addObserver(LifecycleEventObserver { _, event ->
        if (event == Lifecycle.Event.ON_DESTROY) scope.close()
    })
}

/** The view model [clazz] of [owner] (a fragment) from Koin, kept in the fragment. */
fun <T : ViewModel> getViewModel(
    owner: ViewModelStoreOwner, clazz: KClass<T>, qualifier: Qualifier?, parameters: Function0<ParametersHolder>?,
): T = (owner as Fragment).getStateViewModel(qualifier, clazz, emptyState(), { ViewModelOwner.from(owner) }, parameters)

/** The view model [clazz] shared by [owner]'s activity, from Koin. */
fun <T : ViewModel> getSharedViewModel(
    owner: Fragment, clazz: KClass<T>, qualifier: Qualifier?, parameters: Function0<ParametersHolder>?,
): T = owner.getStateViewModel(
    qualifier, clazz, emptyState(), { ViewModelOwner.from(owner.requireActivity(), owner.requireActivity()) }, parameters
)
