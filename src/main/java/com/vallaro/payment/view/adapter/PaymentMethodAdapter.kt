/*
 * Shows the payment methods as radio rows and tracks one selection across them. submitList
 * replaces the rows. Each Holder handles taps and reports a pick through onSelected, and
 * disabledMethodCodes lets the host grey rows out by code. The cash-with-change and saved-card
 * rows also write into their model objects: the change field sets changeForValue, and the card
 * label opens onOpenTokenizedCards, after which setTokenizedCard puts the chosen card back into
 * the row.
 */
package com.vallaro.payment.view.adapter

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.vallaro.payment.R
import com.vallaro.payment.data.model.CashPaymentChangeFor
import com.vallaro.payment.data.model.ItemPayment
import com.vallaro.payment.data.model.ItemPaymentMethod
import com.vallaro.payment.data.model.OnlinePaymentMethodWebViewHasTokenizeCard
import com.vallaro.payment.data.model.TokenizedCard

/**
 * The picker's rows: one radio row per method (disabled when its code is in [disabledMethodCodes]); the cash row
 * with change takes the note's amount, the saved-card row shows its card and opens the cards on a tap.
 */
class PaymentMethodAdapter(
    private val onSelected: (ItemPayment) -> Unit,
    private val onOpenTokenizedCards: (List<TokenizedCard>, Int) -> Unit
) : RecyclerView.Adapter<PaymentMethodAdapter.Holder>() {
    private var items: List<ItemPayment> = emptyList()
    private var selected: ItemPayment? = null
    val disabledMethodCodes = HashSet<String>()

    fun submitList(list: List<ItemPayment>?) {
        items = list.orEmpty()
        // Clears the selection when its object is not in the new list. The model classes do not
        // override equals, so a rebuilt list of new instances clears it.
        if (selected !in items) selected = null
        // Refreshes the whole list, because any row and its checked state may have changed.
        notifyDataSetChanged()
    }

    /**
     * A selected row whose code was disabled later reads as no selection: if eftpos is picked and
     * then disabled, this returns null, while the row's radio stays checked.
     */
    fun selectedPayment(): ItemPayment? = selected?.takeIf { !isDisabled(it) }

    fun getItem(position: Int): ItemPayment = items[position]

    /** The saved-card row at [position] takes [card]. */
    fun setTokenizedCard(position: Int, card: TokenizedCard) {
        (items.getOrNull(position) as? OnlinePaymentMethodWebViewHasTokenizeCard ?: return).selectedCard = card
        // Only this row rebinds, to show the new card label. A position that holds no saved-card
        // row has already returned above.
        notifyItemChanged(position)
    }

    /**
     * Items that are not an ItemPaymentMethod give null, which is never in the set, so such items
     * are never disabled.
     */
    private fun isDisabled(item: ItemPayment) = (item as? ItemPaymentMethod)?.getItemType() in disabledMethodCodes

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_payment_method, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) = holder.bind(items[position])

    inner class Holder(view: View) : RecyclerView.ViewHolder(view) {
        private val radio: RadioButton = view.requireViewById(R.id.rbPaymentMethod)
        private val card: TextView = view.requireViewById(R.id.tvTokenizedCard)
        private val changeFor: EditText = view.requireViewById(R.id.edtChangeFor)
        // The model this holder shows, set in bind. The listeners made once in init read it, so
        // they follow the holder when it is reused for another row.
        private var item: ItemPayment? = null

        init {
            radio.setOnClickListener { select() }
            card.setOnClickListener {
                val row = item as? OnlinePaymentMethodWebViewHasTokenizeCard ?: return@setOnClickListener
                // The position lets the chosen card come back to this row through
                // setTokenizedCard. While the list is changing the position can be NO_POSITION
                // (-1), and getOrNull in setTokenizedCard then ignores it.
                onOpenTokenizedCards(row.tokenizedCards, bindingAdapterPosition)
            }
            changeFor.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    val cash = item as? CashPaymentChangeFor ?: return
                    // Stores the raw text, which may be empty. A setText in bind also lands here
                    // and writes the same value again.
                    cash.changeForValue = s?.toString()
                    // Reports the pick again so the host sees the new amount; a cash row that is
                    // not selected only stores the amount.
                    if (selected === cash) onSelected(cash)
                }
            })
        }

        private fun select() {
            val current = item ?: return
            selected = current
            // A full refresh, so that the row checked before is unchecked.
            notifyDataSetChanged()
            onSelected(current)
        }

        fun bind(payment: ItemPayment) {
            item = payment
            radio.setText(payment.getTitle())
            // An identity check, matching the rule submitList uses.
            radio.isChecked = payment === selected
            radio.isEnabled = !isDisabled(payment)
            val cards = payment as? OnlinePaymentMethodWebViewHasTokenizeCard
            card.visibility = if (cards?.selectedCard != null) View.VISIBLE else View.GONE
            card.text = cards?.selectedCard?.let { "${it.brand} ${it.maskedNumber}" }
            val cash = payment as? CashPaymentChangeFor
            changeFor.visibility = if (cash != null) View.VISIBLE else View.GONE
            // Writes only when the text differs, because setText moves the cursor and fires the
            // watcher again. Example: a field showing "50" for a value of "50" is left alone,
            // while a reused field showing "" for "50" gets "50".
            if (cash != null && changeFor.text.toString() != cash.changeForValue.orEmpty()) changeFor.setText(cash.changeForValue)
        }
    }
}
