/*
 * Stores a toolbar's settings through its setters and writes them all to the IncludeToolbarBinding
 * in build, so nothing shows until build runs and a setter called afterwards needs another build.
 * showLogo chooses between title and logo, and build ends with executePendingBindings so the bound
 * title and back click apply at once rather than on the next frame.
 */
package unnamed

import android.content.Context
import android.view.View
import com.vallaro.core.databinding.IncludeToolbarBinding

/** How a toolbar built by [ToolbarBuilder] shows its header. */
enum class ToolbarStyle {
    /** The title text. */
    TITLE
}

/** The toolbar's start button, by what it shows. */
enum class ToolbarIcon(val textRes: Int) {
    /** The back button ("back"). */
    BACK(com.vallaro.core.R.string.txt_toolbar_back)
}

/**
 * Fills a screen's toolbar (core's include_toolbar): the title, or the logo when [showLogo]; the
 * back action; and the cart button, which shows on the pages opened from the left menu.
 */
class ToolbarBuilder(
    private val context: Context,
    private val toolbar: IncludeToolbarBinding,
    private val isOpenFromLeftMenu: Boolean
) {
    /**
     * Context comes from the toolbar's root view and isOpenFromLeftMenu is false, so the cart
     * button stays hidden.
     */
    constructor(toolbar: IncludeToolbarBinding, style: ToolbarStyle) : this(toolbar.root.context, toolbar, false)

    @JvmField
    var showLogo: Boolean = false

    @JvmField
    var logoResId: Int = 0

    /** The title, read when the toolbar is built. */
    @JvmField
    var title: (() -> String)? = null

    private var icon: ToolbarIcon? = null

    private var onBack: (() -> Unit)? = null
    private var onCart: (() -> Unit)? = null

    fun setTitle(text: String) {
        title = { text }
    }

    /** What the start button shows (it shows while a back action is set). */
    fun setIcon(icon: ToolbarIcon) {
        this.icon = icon
    }

    fun setOnBackClickListener(action: () -> Unit) {
        onBack = action
    }

    fun setOnBackClick(action: () -> Unit) = setOnBackClickListener(action)

    fun setOnCartClickListener(action: () -> Unit) {
        onCart = action
    }

    fun build() {
        toolbar.setTitle(if (showLogo) null else title?.invoke())
        toolbar.tvTitle.visibility = if (showLogo) View.GONE else View.VISIBLE
        toolbar.ivLogo.visibility = if (showLogo) View.VISIBLE else View.GONE
        // logoResId must name a drawable before build whenever showLogo is true.
        if (showLogo) toolbar.ivLogo.setImageDrawable(context.getDrawable(logoResId))
        // With no icon set, the button's text is left as it was.
        icon?.let { toolbar.btnBack.setText(it.textRes) }
        // Null when no back action is set, which replaces any listener given to the binding
        // earlier.
        toolbar.setOnBackClick(onBack?.let { action -> View.OnClickListener { action() } })
        val cart = onCart
        // Both conditions are needed: a left-menu page with no cart action keeps the button gone.
        toolbar.btnCart.visibility = if (isOpenFromLeftMenu && cart != null) View.VISIBLE else View.GONE
        toolbar.btnCart.setOnClickListener(cart?.let { action -> View.OnClickListener { action() } })
        toolbar.executePendingBindings()
    }
}
