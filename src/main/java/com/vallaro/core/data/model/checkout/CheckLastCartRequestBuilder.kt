package com.vallaro.core.data.model.checkout

import com.vallaro.core.data.model.disposition.Disposition

/** What a last-cart check is made of: the last cart, the chosen order time and the disposition. */
class CheckLastCartRequestBuilder(val cartUuid: String, val selectedOrderTime: Long?, val disposition: Disposition?)
