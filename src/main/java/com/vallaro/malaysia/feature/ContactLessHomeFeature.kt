/*
 * Shows a contactless section on the home screen: it inflates a layout into the home fragment's
 * container and makes its learn-more button open ContactLessActivity.
 */
package com.vallaro.malaysia.feature

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.annotation.Keep
import com.vallaro.core.helpers.Feature
import com.vallaro.core.helpers.inflateInto
import com.vallaro.extra.view.home.HomeFragment
import com.vallaro.malaysia.R

@Keep
class ContactLessHomeFeature : Feature() {
    /**
     * The fragment is cast to HomeFragment on every read, so any other host throws
     * ClassCastException.
     */
    private val viewContainer
        get() = (fragment as HomeFragment)
            .viewBinding.containerContactLess

    override fun onViewCreated(view: View) {
        block(viewContainer) {
            super.onViewCreated(view)
            inflateInto(R.layout.layout_contact_less)
            findViewById<TextView>(R.id.btnLearnMore).setOnClickListener(::onLearnMoreClicked)
        }
    }

    private fun onLearnMoreClicked(view: View) {
        fragment.startActivity(Intent(fragment.requireContext(), ContactLessActivity::class.java))
    }
}
