/*
 * Returns one Feature on every call: the one passed in, or a new default made at construction.
 */
package unnamed

import com.vallaro.core.helpers.Feature

/** The order menu's market feature (the plain one: no market adds to the menu). */
class MenuFeatureProvider(private val feature: Feature = Feature()) {
    fun getFeature(): Feature = feature
}
