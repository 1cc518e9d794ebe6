/*
 * STAND-IN for the removed Kotlin Android Extensions plugin (kotlinx.android.synthetic): the views of
 * layout fragment_login that the code imports, looked up by id in the fragment's view.
 */
package kotlinx.android.synthetic.main.fragment_login

import android.widget.Space
import androidx.fragment.app.Fragment
import com.vallaro.auth.R

/**
 * Throws when there is no view; the plugin gives null.
 */
val Fragment.space_between_fb_google: Space
    get() = requireView().findViewById<Space>(R.id.space_between_fb_google) as Space
