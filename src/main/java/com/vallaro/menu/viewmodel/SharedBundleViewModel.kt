/*
 * One mutable field, exposed to Java as a plain field by @JvmField, and null until set.
 */
package com.vallaro.menu.viewmodel

import androidx.lifecycle.ViewModel
import com.vallaro.core.data.model.order_time.OpeningMenuParam

/** What the order menu was opened on, shared by the menu and its pages (one per activity). */
class SharedBundleViewModel : ViewModel() {
    @JvmField var openingMenuParam: OpeningMenuParam? = null
}
