/*
 * Holds the address in a MutableLiveData exposed read-only. setUrl assigns value directly, so it
 * must run on the main thread.
 */
package com.vallaro.extra.view.nutrition

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.vallaro.core.base.AbstractViewModel
import com.vallaro.core.repository.ConfigRepository

/** The nutrition and allergen documents: the address to show, from the backend's settings. */
class NutritionViewModel(val configUseCase: ConfigRepository) : AbstractViewModel() {
    private val url = MutableLiveData<String>()

    val urlLiveData: LiveData<String> = url

    fun setUrl(value: String) {
        url.value = value
    }
}
