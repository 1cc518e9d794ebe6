/*
 * Caches one object per string key; a key holding null counts as absent, so create runs again.
 */
package com.vallaro.core.helpers

/** Objects kept for the life of an activity, one per key, made on first use. */
class DataStore {
    private val values = HashMap<String, Any?>()

    @Suppress("UNCHECKED_CAST")
    fun <T> get(key: String, create: () -> T): T = values.getOrPut(key) { create() } as T
}
