/*
 * Lays out payment choices as headers, saved user methods and gateways, choosing a view holder for
 * each item type and binding the matching model. It also keeps a single selection. set() marks the
 * first default user method, and updatePaymentMethod() moves the selection by flipping isSelected
 * on the models in place and notifying both rows. Each holder keeps the click callback it was
 * given when created, so the callbacks must be assigned before the first rows are built.
 */
package mx.garsanex.shopping.payment

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import mx.garsanex.shopping.databinding.ItemPaymentGatewayViewBinding
import mx.garsanex.shopping.databinding.ItemPaymentHeaderBinding
import mx.garsanex.shopping.databinding.ItemPaymentViewBinding
import mx.garsanex.storage.account.payment.domain.PaymentMethod
import mx.garsanex.styling.extension.layoutInflater
import mx.garsanex.styling.widget.RecyclerAdapter

class PaymentsAdapter : RecyclerAdapter<PaymentTypeUi, RecyclerView.ViewHolder>() {

    /**
     * These are read only in onCreateViewHolder. Assigning a new callback later does not reach
     * holders that already exist.
     */
    var onPaymentClickListener: ((PaymentMethod, Int) -> Unit)? = null
    var onPaymentGatewayClickListener: ((PaymentMethod, Int) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = parent.layoutInflater
        return when (viewType) {
            PAYMENTS_HEADER -> createPaymentHeaderViewHolder(layoutInflater, parent)
            PAYMENTS_METHOD -> createPaymentViewHolder(layoutInflater, parent)
            PAYMENTS_GATEWAY -> createPaymentGatewayViewHolder(layoutInflater, parent)
            else -> throw IllegalArgumentException("Unsupported view type: $viewType")
        }
    }

    private fun createPaymentHeaderViewHolder(
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ): PaymentHeaderViewHolder {
        return PaymentHeaderViewHolder(ItemPaymentHeaderBinding.inflate(layoutInflater, parent, false))
    }

    private fun createPaymentViewHolder(
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ): PaymentViewHolder {
        return PaymentViewHolder(
            ItemPaymentViewBinding.inflate(layoutInflater, parent, false),
            onPaymentClickListener
        )
    }

    private fun createPaymentGatewayViewHolder(
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ): PaymentGatewayViewHolder {
        return PaymentGatewayViewHolder(
            ItemPaymentGatewayViewBinding.inflate(layoutInflater, parent, false),
            onPaymentGatewayClickListener
        )
    }

    /**
     * If an item and a recycled holder do not match in type, nothing is bound. getItemViewType
     * keeps them matched.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val paymentUi = item(position)
        if (paymentUi is PaymentTypeUi.PaymentHeaderUi && holder is PaymentHeaderViewHolder) {
            holder.bind(paymentUi.title)
        } else if (paymentUi is PaymentTypeUi.PaymentMethodUi && holder is PaymentViewHolder) {
            holder.bind(paymentUi.userPaymentUiModel)
        } else if (paymentUi is PaymentTypeUi.PaymentGatewayUi && holder is PaymentGatewayViewHolder) {
            holder.bind(paymentUi.gatewayPaymentUiModel)
        }
    }

    /**
     * Any item that is neither a header nor a user method is treated as a gateway.
     */
    override fun getItemViewType(position: Int): Int {
        val paymentUi = item(position)
        return if (paymentUi is PaymentTypeUi.PaymentHeaderUi) PAYMENTS_HEADER
        else if (paymentUi is PaymentTypeUi.PaymentMethodUi) PAYMENTS_METHOD
        else PAYMENTS_GATEWAY
    }

    /**
     * Index of the currently selected row, or -1 when nothing is selected.
     */
    private var lastItemSelected = INDEX_UNINITIALIZED

    /**
     * The selection is applied after super.set because item(position) reads the new list. For
     * example, with [header, visa, default mastercard], the index is 2 and row 2 is marked
     * selected.
     */
    override fun set(items: List<PaymentTypeUi>) {
        super.set(items)
        // indexOfFirst returns -1 when no default exists, which equals INDEX_UNINITIALIZED, so
        // nothing gets selected.
        lastItemSelected = items.indexOfFirst {
            it is PaymentTypeUi.PaymentMethodUi && it.userPaymentUiModel.isDefault
        }
        if (lastItemSelected != INDEX_UNINITIALIZED) {
            updateSelectedPaymentTypeUi(lastItemSelected, true)
        }
    }

    // Gateways that aren't full width take half a row; everything else spans the whole row.
    val spanSizeLookUp = object : GridLayoutManager.SpanSizeLookup() {
        override fun getSpanSize(position: Int): Int {
            val item = item(position)
            return if (item is PaymentTypeUi.PaymentGatewayUi && !item.isFullWidth) HALF_WIDTH_SPAN_SIZE else FULL_WIDTH_SPAN_SIZE
        }
    }

    /**
     * Rows whose isAddPaymentMethod() is true never take the selection. Example: with 2 selected,
     * tapping 4 deselects 2, selects 4 and stores 4. Tapping 4 again changes nothing.
     */
    fun updatePaymentMethod(position: Int) {
        if (item(position).isAddPaymentMethod()) {
            return
        }

        if (lastItemSelected != position) {
            with(lastItemSelected) {
                if (this != INDEX_UNINITIALIZED) {
                    updateSelectedPaymentTypeUi(this, false)
                }
            }
            updateSelectedPaymentTypeUi(position, true)
            lastItemSelected = position
        }
    }

    /**
     * Only user methods and gateways carry isSelected, so headers are left untouched. The item
     * itself is passed as the change payload for a partial rebind.
     */
    private fun updateSelectedPaymentTypeUi(position: Int, isSelected: Boolean) {
        val paymentTypeItem = item(position)
        if (paymentTypeItem is PaymentTypeUi.PaymentMethodUi) {
            paymentTypeItem.userPaymentUiModel.isSelected = isSelected
            notifyItemChanged(position, paymentTypeItem)
        } else if (paymentTypeItem is PaymentTypeUi.PaymentGatewayUi) {
            paymentTypeItem.gatewayPaymentUiModel.isSelected = isSelected
            notifyItemChanged(position, paymentTypeItem)
        }
    }

    /**
     * The result is delivered through the callback rather than returned. The callback receives
     * (null, -1) when no manual method exists.
     */
    fun getManualPaymentMethod(callback: (PaymentMethod?, Int) -> Unit) {
        //Note: se utiliza el casteo de seguridad para evaluar si el tipo de dato no es null
        val paymentMethodUiModel = items().firstOrNull {
            // Only the first manual match is taken. If that match is not a user method, the cast
            // gives null even when a later item would qualify.
            it.isManualPaymentMethod()
        } as? PaymentTypeUi.PaymentMethodUi

        // indexOf finds the first item equal to the match, which gives the position passed to the
        // callback.
        val indexPayment = if (paymentMethodUiModel != null) items().indexOf(paymentMethodUiModel) else INDEX_UNINITIALIZED

        callback.invoke(
            paymentMethodUiModel?.userPaymentUiModel?.paymentMethod,
            indexPayment)
    }

    companion object {
        const val PAYMENTS_HEADER = 0
        const val PAYMENTS_METHOD = 1
        const val PAYMENTS_GATEWAY = 2

        const val INDEX_UNINITIALIZED = -1
        /**
         * A half-width gateway fills half a row only when the grid's span count is 2, matching the
         * full-width size.
         */
        private const val HALF_WIDTH_SPAN_SIZE = 1
        private const val FULL_WIDTH_SPAN_SIZE = 2
    }
}
