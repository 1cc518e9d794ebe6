/*
 * Serves the menu's pages from a list the caller fills. Apart from that list, the adapter keeps
 * only the index of the last shown page.
 */
package unnamed

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

/** The order menu's pages (one per category); the page shown is told by setUserVisibleHint. */
@Suppress("DEPRECATION")
class MenuViewPagerAdapter(fragmentManager: FragmentManager) : FragmentStatePagerAdapter(fragmentManager) {
    /**
     * getCount and getItem both read this list, so they always agree. getItem returns the stored
     * instance, not a new fragment.
     */
    @JvmField val menuFragments: MutableList<Fragment> = ArrayList()

    /** The page last shown, kept while the menu's view is made again. */
    @JvmField var lastFragmentIndex: Int = 0

    override fun getCount(): Int = menuFragments.size

    override fun getItem(position: Int): Fragment = menuFragments[position]
}
