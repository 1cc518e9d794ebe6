/*
 * One process-wide switch that is true unless a caller sets it to false.
 */
package unnamed

/** Whether the product header offers the allergy and nutrition button. */
object NutritionConfig {
    var showAllegriAndNutrition: Boolean = true
}
