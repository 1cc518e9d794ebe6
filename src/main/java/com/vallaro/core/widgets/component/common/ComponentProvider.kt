/*
 * Supplies a form's parts, built from a Context, as ViewComponents in the order the form displays
 * them.
 */
package com.vallaro.core.widgets.component.common

import android.content.Context
import com.vallaro.core.widgets.component.common.component.ViewComponent

/** The parts of a form, in the order the form shows them. */
interface ComponentProvider {
    fun getComponents(context: Context): List<ViewComponent>
}
