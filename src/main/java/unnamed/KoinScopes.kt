package unnamed

import androidx.fragment.app.Fragment
import org.koin.android.ext.android.getKoin
import org.koin.core.scope.Scope

/** The Koin scope of id [scopeId] (the host activity's), null when it is not open. */
fun Fragment.findScope(scopeId: String): Scope? = getKoin().getScopeOrNull(scopeId)
