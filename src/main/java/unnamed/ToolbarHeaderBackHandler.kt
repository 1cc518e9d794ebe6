package unnamed

import android.view.View
import com.vallaro.extra.databinding.IncludeToolbarHomeBinding

/** What the header of a home-style toolbar shows. */
enum class ToolBarType {
    /** The app's logo. */
    LOGO
}

/** Sets up the home toolbar's header (include_toolbar_home) for its [type]. */
class ToolbarHeaderBackHandler(private val toolbar: IncludeToolbarHomeBinding, private val type: ToolBarType) {
    private var onLogoClick: (() -> Unit)? = null

    fun setLogoClickListener(listener: () -> Unit) {
        onLogoClick = listener
    }

    /** Shows the header for the type, with the click set so far. */
    fun applyState() {
        when (type) {
            ToolBarType.LOGO -> {
                toolbar.tvLogo.visibility = View.VISIBLE
                toolbar.tvLogo.setOnClickListener { onLogoClick?.invoke() }
            }
        }
    }
}
