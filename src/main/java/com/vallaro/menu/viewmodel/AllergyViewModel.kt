/*
 * Two view models that each hold only the sku of the product whose allergy or nutrition details
 * are shown, empty until a screen sets it.
 */
package com.vallaro.menu.viewmodel

import com.vallaro.core.base.AbstractViewModel

/** The allergy screen's product: the sku the product screens pass (the screen itself is not in the first commit). */
class AllergyViewModel : AbstractViewModel() {
    @JvmField var sku: String = ""
}

/** The nutrition screen's product: the sku the product screens pass. */
class NutritionViewModel : AbstractViewModel() {
    @JvmField var sku: String = ""
}
