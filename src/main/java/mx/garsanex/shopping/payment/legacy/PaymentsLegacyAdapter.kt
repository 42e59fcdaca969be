/*
 * Shows a payment list as header, saved payment method and payment gateway rows, and tracks the
 * one selected row. getItemViewType maps each PaymentTypeUi subtype to a view type,
 * onCreateViewHolder inflates the matching binding and holder, and onBindViewHolder passes the
 * item's model to it. Selection lives in the models' isSelected flags plus lastItemSelected. set
 * seeds the selection from the first default method, and updatePaymentMethod moves it.
 */
package mx.garsanex.shopping.payment.legacy

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import mx.garsanex.shopping.databinding.ItemPaymentGatewayViewLegacyBinding
import mx.garsanex.shopping.databinding.ItemPaymentHeaderLegacyBinding
import mx.garsanex.shopping.databinding.ItemPaymentViewLegacyBinding
import mx.garsanex.shopping.payment.PaymentTypeUi
import mx.garsanex.shopping.payment.isAddPaymentMethod
import mx.garsanex.shopping.payment.isManualPaymentMethod
import mx.garsanex.storage.account.payment.domain.PaymentMethod
import mx.garsanex.styling.extension.layoutInflater
import mx.garsanex.styling.widget.RecyclerAdapter

class PaymentsLegacyAdapter: RecyclerAdapter<PaymentTypeUi, RecyclerView.ViewHolder>() {
    companion object {
        const val PAYMENTS_HEADER = 0
        const val PAYMENTS_METHOD = 1
        const val PAYMENTS_GATEWAY = 2

        private const val FULL_WIDTH_SPAN_SIZE = 2
        private const val HALF_WIDTH_SPAN_SIZE = 1

        const val INDEX_UNINITIALIZED = -1
    }

    /**
     * Both listeners are read when a holder is created and passed to its constructor, so assign
     * them before the list first lays out; existing holders keep the lambda they got.
     */
    var onPaymentGatewayClickListener: ((PaymentMethod, Int) -> Unit)? = null
    var onPaymentClickListener: ((PaymentMethod, Int) -> Unit)? = null
    /**
     * Position of the selected row, or INDEX_UNINITIALIZED when none; updatePaymentMethod compares
     * against it to skip repeat taps.
     */
    private var lastItemSelected = INDEX_UNINITIALIZED

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = parent.layoutInflater
        // getItemViewType returns only these three constants, so the else branch needs a view type
        // from elsewhere.
        return when (viewType) {
            PAYMENTS_HEADER -> createPaymentHeaderViewHolder(layoutInflater, parent)
            PAYMENTS_METHOD -> createPaymentViewHolder(layoutInflater, parent)
            PAYMENTS_GATEWAY -> createPaymentGatewayViewHolder(layoutInflater, parent)
            else -> throw IllegalArgumentException("Unsupported view type: $viewType")
        }
    }

    private fun createPaymentHeaderViewHolder(layoutInflater: LayoutInflater, parent: ViewGroup):
            PaymentHeaderLegacyViewHolder
        = ItemPaymentHeaderLegacyBinding.inflate(layoutInflater, parent, false).run {
        PaymentHeaderLegacyViewHolder(this)
    }

    private fun createPaymentViewHolder(layoutInflater: LayoutInflater, parent: ViewGroup):
            PaymentLegacyViewHolder
        = ItemPaymentViewLegacyBinding.inflate(layoutInflater, parent, false).run {
        PaymentLegacyViewHolder(this, onPaymentClickListener)
    }

    private fun createPaymentGatewayViewHolder(layoutInflater: LayoutInflater, parent: ViewGroup):
            PaymentGatewayLegacyViewHolder
        = ItemPaymentGatewayViewLegacyBinding.inflate(layoutInflater, parent, false).run {
        PaymentGatewayLegacyViewHolder(this, onPaymentGatewayClickListener)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = item(position)
        // An item and holder of different kinds match no branch, and the row stays unbound.
        when {
            item is PaymentTypeUi.PaymentHeaderUi && holder is PaymentHeaderLegacyViewHolder ->
                holder.bind(item.title)

            item is PaymentTypeUi.PaymentMethodUi && holder is PaymentLegacyViewHolder ->
                holder.bind(item.userPaymentUiModel)

            item is PaymentTypeUi.PaymentGatewayUi && holder is PaymentGatewayLegacyViewHolder ->
                holder.bind(item.gatewayPaymentUiModel)
        }
    }

    val spanSizeLookUp: GridLayoutManager.SpanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
        // Gives HALF_WIDTH_SPAN_SIZE only to a gateway whose isFullWidth is false and
        // FULL_WIDTH_SPAN_SIZE to all else; e.g. two half-width gateways take 1 + 1 = 2 spans,
        // like one header.
        override fun getSpanSize(position: Int): Int
            = if (item(position) is PaymentTypeUi.PaymentGatewayUi)
            (item(position) as PaymentTypeUi.PaymentGatewayUi).takeIf { !it.isFullWidth }?.let {
                HALF_WIDTH_SPAN_SIZE
            } ?: FULL_WIDTH_SPAN_SIZE else FULL_WIDTH_SPAN_SIZE
    }

    /**
     * Any item that is neither a header nor a payment method is treated as a gateway.
     */
    override fun getItemViewType(position: Int): Int
        = when (item(position)) {
        is PaymentTypeUi.PaymentHeaderUi -> PAYMENTS_HEADER
        is PaymentTypeUi.PaymentMethodUi -> PAYMENTS_METHOD
        else -> PAYMENTS_GATEWAY
    }

    override fun set(items: List<PaymentTypeUi>) {
        super.set(items)

        // indexOfFirst yields -1 when no method is default, which equals INDEX_UNINITIALIZED, so
        // nothing gets selected.
        lastItemSelected = items.indexOfFirst {
            it is PaymentTypeUi.PaymentMethodUi && it.userPaymentUiModel.isDefault
        }

        if (lastItemSelected != INDEX_UNINITIALIZED) {
            updateSelectedPaymentTypeUi(lastItemSelected, true)
        }
    }

    /**
     * With row 2 selected, a tap on row 4 clears row 2, selects row 4 and stores 4; tapping row 4
     * again changes nothing. Items for which isAddPaymentMethod() is true are never selected.
     */
    fun updatePaymentMethod(position: Int) {
        if (item(position).isAddPaymentMethod()) {
            return
        }

        if (lastItemSelected != position) {
            if (lastItemSelected != INDEX_UNINITIALIZED) {
                updateSelectedPaymentTypeUi(lastItemSelected, false)
            }

            updateSelectedPaymentTypeUi(position, true)
            lastItemSelected = position
        }
    }

    /**
     * Writes the flag into the model in place and notifies the row with the item as payload;
     * headers are skipped.
     */
    private fun updateSelectedPaymentTypeUi(position: Int, isSelected: Boolean) {
        val item = item(position)
        if (item is PaymentTypeUi.PaymentMethodUi) {
            item.userPaymentUiModel.isSelected = isSelected
            notifyItemChanged(position, item)
        } else if (item is PaymentTypeUi.PaymentGatewayUi) {
            item.gatewayPaymentUiModel.isSelected = isSelected
            notifyItemChanged(position, item)
        }
    }

    /**
     * Calls back once, synchronously, with the first item for which isManualPaymentMethod() is
     * true and its index; if none exists or it is not a PaymentMethodUi, it passes null and
     * INDEX_UNINITIALIZED.
     */
    fun getManualPaymentMethod(callback: (paymentMethod: PaymentMethod?, position: Int) -> Unit) {
        val item = items().find {
            it.isManualPaymentMethod()
        } as? PaymentTypeUi.PaymentMethodUi

        val position = item?.let { items().indexOf(it) } ?: INDEX_UNINITIALIZED
        val paymentMethod = item?.userPaymentUiModel?.paymentMethod

        callback(paymentMethod, position)
    }
}
