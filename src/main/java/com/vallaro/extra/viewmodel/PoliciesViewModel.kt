/*
 * Declares, without implementing, the LiveData a policy screen observes; a concrete subclass must
 * supply the loading flag and both page texts.
 */
package com.vallaro.extra.viewmodel

import androidx.lifecycle.LiveData
import com.vallaro.core.base.AbstractViewModel

/** The policy pages: their HTML, and whether one is loading. */
abstract class PoliciesViewModel : AbstractViewModel() {
    abstract val loading: LiveData<Boolean>
    abstract val privacyPolicy: LiveData<String>
    abstract val termsAndConditions: LiveData<String>
}
