@file:JvmName("ScopeHelper")

package unnamed

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoin
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

/** The Koin scope [scopeId] of the scope definition named [qualifier], made on first use. */
fun ComponentCallbacks.getOrCreateScope(scopeId: String, qualifier: String): Scope =
    getKoin().getOrCreateScope(scopeId, named(qualifier))
