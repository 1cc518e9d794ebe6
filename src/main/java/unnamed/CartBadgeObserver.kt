/*
 * Redraws the home toolbar's cart button and badge each time the observed count changes. A null
 * count counts as zero, and hide overrides the count for both views. For example, a count of 3
 * with hide false shows the button and a badge reading "3", while a count of 0 leaves the button
 * shown and the badge gone.
 */
package unnamed

import android.view.View
import androidx.lifecycle.Observer
import com.vallaro.extra.databinding.IncludeToolbarHomeBinding

/**
 * Shows the cart's item count on the home toolbar's badge (hidden for an empty cart). With [hide] the cart
 * button and its badge are hidden.
 */
class CartBadgeObserver(private val toolbar: IncludeToolbarHomeBinding, private val hide: Boolean) : Observer<Int> {
    override fun onChanged(count: Int?) {
        val items = count ?: 0
        toolbar.btnCart.visibility = if (hide) View.GONE else View.VISIBLE
        toolbar.tvCartBadge.text = items.toString()
        toolbar.tvCartBadge.visibility = if (!hide && items > 0) View.VISIBLE else View.GONE
    }
}
