/*
 * Recycler adapter that shows each payment method either as an add-payment row or as a selectable
 * row, chosen from the item's gateway. lastItemSelected tracks the index of the default method.
 * set fills it from the isDefault flags, and addOrReplaceFirstPaymentMethod shifts it after
 * inserting at the top. updatePaymentMethod clears the previous default's flag and redraws that
 * row. Assign listeners and label resources before holders are created; clean drops the listeners.
 */
package mx.garsanex.shopping.payment.legacy

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import mx.garsanex.core.extensions.default_
import mx.garsanex.shopping.databinding.ItemAddPaymentLegacyBinding
import mx.garsanex.shopping.databinding.ItemCheckoutPaymentLegacyBinding
import mx.garsanex.storage.account.payment.domain.PaymentMethod
import mx.garsanex.styling.widget.RecyclerAdapter

class CheckoutPaymentLegacyAdapter : RecyclerAdapter<Any?, RecyclerView.ViewHolder>() {

    companion object {
        private const val INDEX_ZERO = 0
        private const val INDEX_UNINITIALIZED = -1
        private const val OFFSET_1 = 1

        private const val ITEM_ADD_PAYMENT_TYPE = 0
        private const val ITEM_PAYMENT_TYPE = 1
    }

    var onAddPaymentMethodListener: ((String) -> Unit)? = null
    var onPaymentMethodSelectedListener: ((PaymentMethod, Int?) -> Unit)? = null

    /**
     * Index of the current default item, or -1 when none is known; it must be kept in step with
     * insertions or it points at the wrong row.
     */
    private var lastItemSelected: Int = INDEX_UNINITIALIZED

    var addNewCardText: Int = Int.default_()
    var mercadoPagoText: Int = Int.default_()

    /**
     * Each holder captures the labels and the add-payment listener when it is created, so later
     * changes to them do not reach holders already built.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            ITEM_ADD_PAYMENT_TYPE -> {
                val binding = ItemAddPaymentLegacyBinding.inflate(inflater, parent, false)
                CheckoutAddPaymentLegacyViewHolder(binding, addNewCardText, onAddPaymentMethodListener)
            }
            ITEM_PAYMENT_TYPE -> {
                val binding = ItemCheckoutPaymentLegacyBinding.inflate(inflater, parent, false)
                CheckoutPaymentLegacyViewHolder(binding, mercadoPagoText)
            }
            else -> throw IllegalArgumentException("Unsupported view type: $viewType")
        }
    }

    /**
     * A null item leaves the holder unbound; the selection listener is passed on every bind,
     * unlike the add-payment listener.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is CheckoutAddPaymentLegacyViewHolder -> {
                val paymentMethod = item(position) as PaymentMethod?
                paymentMethod?.let { holder.bind(it) }
            }
            is CheckoutPaymentLegacyViewHolder -> {
                val paymentMethod = item(position) as PaymentMethod?
                paymentMethod?.let { holder.bind(it, onPaymentMethodSelectedListener) }
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        val paymentMethod = item(position) as PaymentMethod?
        // Card and voucher gateways are rendered as "add payment" rows
        val isPaymentMethod =
            paymentMethod?.gateway == "card_payment" ||
            paymentMethod?.gateway == "voucher_payment"

        return if (isPaymentMethod) ITEM_ADD_PAYMENT_TYPE else ITEM_PAYMENT_TYPE
    }

    override fun getItemCount() = size()

    override fun set(items: List<Any?>) {
        super.set(items)
        // indexOfFirst returns -1 when no item is default, which equals INDEX_UNINITIALIZED.
        lastItemSelected = items.indexOfFirst { (it as PaymentMethod?)?.isDefault == true }
    }

    fun addOrReplaceFirstPaymentMethod(paymentMethod: PaymentMethod) {
        add(paymentMethod, INDEX_ZERO)
        // Inserting at index 0 moves every existing row down one, so a default at index 2 becomes
        // 3 before it is cleared.
        if (lastItemSelected != INDEX_UNINITIALIZED) {
            lastItemSelected += OFFSET_1
        }
        updatePaymentMethod(INDEX_ZERO)
    }

    /**
     * Does nothing when position is already selected; otherwise only the old item's flag is
     * cleared and redrawn, and the item at position is neither marked nor redrawn here.
     */
    fun updatePaymentMethod(position: Int) {
        if (lastItemSelected != position) {
            if (lastItemSelected != INDEX_UNINITIALIZED) {
                (item(lastItemSelected) as PaymentMethod?)?.isDefault = false
                notifyItemChanged(lastItemSelected)
            }
            lastItemSelected = position
        }
    }

    fun clean() {
        onAddPaymentMethodListener = null
        onPaymentMethodSelectedListener = null
    }
}
