/*
 * Prices each crust of the form's size for the form's item, compares it with the price of the
 * form's current crust, and lists the dearer ones in an AlertDialog. The outcome comes back only
 * through callbacks: the pick callback given to showIfNeeded, and the cancel listener. The cancel
 * listener is read when the cancel happens, so it may be set before or after the dialog is shown.
 */
package com.vallaro.menu.view.dialog

import android.content.Context
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import com.vallaro.menu.R
import com.vallaro.menu.model.topping.PizzaForm
import unnamed.ICrust

/**
 * Before a pizza goes to the cart: offers the crusts of its size that cost more than the picked one, dearest
 * first. A pick runs the callback with that crust; "no thanks" or a cancel runs the cancel listener.
 */
class UpSaleCrustDialog(private val context: Context, private val fragment: Fragment) {
    private var onCancel: () -> Unit = {}

    fun setOnCancelListener(listener: () -> Unit) {
        onCancel = listener
    }

    /** Shows the offer when the size has a dearer crust; false when there is none (nothing shown). */
    fun showIfNeeded(form: PizzaForm, onCrustPicked: (ICrust) -> Unit): Boolean {
        // With no current crust there is no price to compare against, so nothing is offered.
        val current = form.layer.crust?.getPrice(form.item) ?: return false
        // E.g. a current crust at 10 and size crusts at 8, 12 and 15 give [15, 12]; a missing size
        // gives an empty list.
        val dearer = form.layer.size?.crusts.orEmpty()
            .filter { it.getPrice(form.item) > current }
            .sortedByDescending { it.getPrice(form.item) }
        // A fragment that is no longer added gets no dialog, and the false result lets the caller
        // go on as if nothing had been offered.
        if (dearer.isEmpty() || !fragment.isAdded) return false
        // No thanks calls cancel rather than dismiss, so it reaches the same listener as a back
        // press; a row pick only dismisses, so onCancel does not run for it.
        AlertDialog.Builder(context)
            .setTitle(R.string.txt_upsale_crust_title)
            .setItems(dearer.map { it.name }.toTypedArray()) { _, which -> onCrustPicked(dearer[which]) }
            .setNegativeButton(R.string.txt_upsale_crust_no_thanks) { dialog, _ -> dialog.cancel() }
            .setOnCancelListener { onCancel() }
            .show()
        return true
    }
}
