@file:JvmName("KoinHelper")

package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import org.koin.core.scope.Scope

/** Closes [scope] when this owner is destroyed (Koin 3.1 has no bindScope). */
fun LifecycleOwner.bindScope(scope: Scope) {
    lifecycle.addObserver(LifecycleEventObserver { _, event ->
        if (event == Lifecycle.Event.ON_DESTROY) scope.close()
    })
}
