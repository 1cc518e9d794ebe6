package com.vallaro.controller

import com.vallaro.core.R
import com.vallaro.core.base.BaseActivity

/**
 * The main page: hosts the app's screens in the navigation host of activity_base.
 */
class MainActivity : BaseActivity() {

    override fun getLayout(): Int = R.layout.activity_base
}
