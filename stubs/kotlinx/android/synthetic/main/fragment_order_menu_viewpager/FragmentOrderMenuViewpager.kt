/*
 * STAND-IN for the removed Kotlin Android Extensions plugin (kotlinx.android.synthetic): the views of
 * layout fragment_order_menu_viewpager that the code imports, looked up by id in the fragment's view.
 */
package kotlinx.android.synthetic.main.fragment_order_menu_viewpager

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.vallaro.menu.R

/**
 * Throws when there is no view; the plugin gives null.
 */
val Fragment.rvPartySize: RecyclerView
    get() = requireView().findViewById<RecyclerView>(R.id.rvPartySize) as RecyclerView
