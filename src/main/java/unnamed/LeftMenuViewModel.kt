/*
 * Holds the left drawer's entries in LiveData for the drawer to observe. Subclasses supply the
 * entries through buildMenuList, and nothing in this class posts that list into menuList.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import com.vallaro.core.base.AbstractViewModel
import com.vallaro.extra.view.leftmenu.LeftMenuItem

/** The left menu's entries: [buildMenuList] makes them, [menuList] holds what the drawer shows. */
abstract class LeftMenuViewModel : AbstractViewModel() {
    /**
     * Exposed as a plain public field, so Java code and layouts read it with no getter.
     */
    @JvmField
    val menuList = MutableLiveData<List<LeftMenuItem>>()

    abstract fun buildMenuList(): List<LeftMenuItem>
}
