/*
 * Sets the subclass's layout as the content view in onCreate and carries a dataStore slot for its
 * screens.
 */
package com.vallaro.core.base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.vallaro.core.helpers.DataStore

/**
 * Base of the app's activities: the content is the layout the subclass names.
 */
abstract class BaseActivity : AppCompatActivity() {

    /** What the activity's screens share for its life (the wallet client). */
    var dataStore: DataStore? = null

    abstract fun getLayout(): Int

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A subclass's views exist only once super.onCreate has returned.
        setContentView(getLayout())
    }
}
