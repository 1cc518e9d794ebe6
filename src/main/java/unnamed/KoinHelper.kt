/*
 * Ties Koin to Android lifecycles. bindScope closes a scope when its owner reaches ON_DESTROY.
 * getViewModel keeps the view model in the fragment's own store and casts its owner to Fragment,
 * so any other owner throws ClassCastException. getSharedViewModel keeps the view model in the
 * host activity's store, so fragments of one activity get the same instance. requireActivity
 * throws if the fragment is detached. Both getters go through resolve, which builds Koin's factory
 * from the fragment's Koin scope.
 */
@file:JvmName("KoinHelper")

package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import org.koin.androidx.viewmodel.ViewModelOwner
import androidx.lifecycle.ViewModelProvider
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.getViewModelFactory
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope
import kotlin.reflect.KClass

/** Closes [scope] when this owner is destroyed (Koin 3.1 has no bindScope). */
fun LifecycleOwner.bindScope(scope: Scope) {
    // The scope is closed on ON_DESTROY and on no other event, so it stays open through stop and
    // pause.
    lifecycle.addObserver(LifecycleEventObserver { _, event ->
        if (event == Lifecycle.Event.ON_DESTROY) scope.close()
    })
}

/** The view model [clazz] of [owner] (a fragment) from Koin, kept in the fragment (as Koin's `viewModel()`). */
fun <T : ViewModel> getViewModel(
    owner: ViewModelStoreOwner, clazz: KClass<T>, qualifier: Qualifier?, parameters: Function0<ParametersHolder>?,
): T = resolve(owner as Fragment, ViewModelOwner.from(owner), clazz, qualifier, parameters)

/** The view model [clazz] shared by [owner]'s activity, from Koin (as Koin's `sharedViewModel()`). */
fun <T : ViewModel> getSharedViewModel(
    owner: Fragment, clazz: KClass<T>, qualifier: Qualifier?, parameters: Function0<ParametersHolder>?,
): T = resolve(owner, ViewModelOwner.from(owner.requireActivity(), owner.requireActivity()), clazz, qualifier, parameters)

/**
 * getViewModelFactory is Koin internal API, so calling it needs this opt-in.
 */
@OptIn(org.koin.core.annotation.KoinInternalApi::class)
private fun <T : ViewModel> resolve(
    fragment: Fragment, owner: ViewModelOwner, clazz: KClass<T>, qualifier: Qualifier?,
    parameters: Function0<ParametersHolder>?,
): T {
    val factory = getViewModelFactory({ owner }, clazz, qualifier, parameters, null, fragment.getKoinScope())
    // ViewModelProvider returns an instance already in the store before it asks the factory. The
    // store is keyed by class only, so a second call for the same class with another qualifier or
    // other parameters gets the first instance.
    return ViewModelProvider(owner.storeOwner, factory).get(clazz.java)
}
