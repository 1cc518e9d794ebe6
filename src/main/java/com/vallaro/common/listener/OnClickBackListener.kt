/*
 * MainActivity implements it as a plain system back press.
 */
package com.vallaro.common.listener

/** The host that handles a screen's back button. */
interface OnClickBackListener {
    fun onClickBack()
}
