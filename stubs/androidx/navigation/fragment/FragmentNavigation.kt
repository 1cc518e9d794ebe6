// Stand-in for androidx.navigation:navigation-fragment-ktx (not served by the registry): its one extension the
// code imports, Fragment.findNavController(), the NavController of the NavHostFragment holding the fragment.
@file:JvmName("FragmentKt")

package androidx.navigation.fragment

import androidx.fragment.app.Fragment
import androidx.navigation.NavController

fun Fragment.findNavController(): NavController = NavHostFragment.findNavController(this)
