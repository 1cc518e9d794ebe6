/*
 * Top message bar created per fragment and tied to its view lifecycle; show stores the text,
 * re-attaches the bar to its parent when needed and then displays it.
 */
package com.vallaro.common.custom.topmessage

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.fragment.app.Fragment

class CartMessageSnackBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
): MessageTopBar(context, attrs, defStyleAttr) {

    private var mText: String = ""


    companion object {
        /**
         * Initialize the topBar instance for fragment
         *
         * @return TopBar <b>instance</b>
         */
        fun forFragment(fragment: Fragment): CartMessageSnackBar {
            // Throws instead of building the bar when the fragment has no activity yet.
            if (fragment.activity != null) {
                val topBar = CartMessageSnackBar(fragment.activity!!)

                return topBar.withLifecycle(fragment.viewLifecycleOwner)
            } else {
                throw RuntimeException("Fragment not attach to activity yet!")
            }
        }

        /**
         * Close the <b>TopBar</b>
         */
        fun onCloseClick(snackBar: CartMessageSnackBar, item: View) {
            // The clicked view is not used; only the bar is dismissed.
            snackBar.dismiss()
        }
    }

    fun show(text: String) {
        mText = text
        // A state other than 0 means the bar is not attached yet
        if (state != 0) {
            parentView?.addView(this)
            // Setting state to 0 after adding keeps a later show from adding the view again.
            state = 0
        }
        doShow()
    }
}
