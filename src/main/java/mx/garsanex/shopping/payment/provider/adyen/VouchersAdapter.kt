/*
 * Lists voucher chips and keeps one selection across clicks. Each holder's click goes through an
 * internal callback that clears the previously selected position, records the new one, then
 * forwards the voucher to onSelectVoucherListener. set seeds the remembered position from the
 * incoming items, and getVoucherGatewaySelected reads the outcome.
 */
package mx.garsanex.shopping.payment.provider.adyen

import android.view.LayoutInflater
import android.view.ViewGroup

import mx.garsanex.shopping.databinding.ItemVoucherBinding
import mx.garsanex.styling.widget.RecyclerAdapter

class VouchersAdapter : RecyclerAdapter<VoucherUiModel, VoucherViewHolder>() {

    var onSelectVoucherListener: ((voucherUiModel : VoucherUiModel) -> Unit)? = null
    /**
     * Handed to every view holder. The old selection is cleared before the outer listener runs, so
     * the listener sees the new state.
     */
    private val _onSelectShoppingListListener =
        fun(voucherUiModel: VoucherUiModel, position: Int) {
            updateSelectedLastVoucher(position)
            onSelectVoucherListener?.invoke(voucherUiModel)
        }
    private var lastPositionSelected = -1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        VoucherViewHolder(
            ItemVoucherBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ),
            _onSelectShoppingListListener
        )

    override fun onBindViewHolder(holder: VoucherViewHolder, position: Int) =
        item(position)?.let {
            holder.bind(it)
        } ?: Unit

    override fun getItemCount(): Int = size()

    // Remembers which voucher arrives already selected, -1 if none
    override fun set(items: List<VoucherUiModel>) {
        super.set(items)
        lastPositionSelected = items.indexOfFirst { it.selected }
    }

    private fun updateSelectedLastVoucher(position: Int) {
        // Clicking the voucher that is already selected changes nothing. For example, with 2
        // stored and a click on 5, item 2 is unselected and redrawn, then 5 is stored.
        if (lastPositionSelected != position) {
            unSelectLastVoucher()
            lastPositionSelected = position
        }
    }

    private fun unSelectLastVoucher() {
        // -1 means nothing is selected yet, so there is nothing to clear or redraw.
        if (lastPositionSelected > -1) {
            val voucherUiModel = item(lastPositionSelected)
            voucherUiModel?.selected = false
            notifyItemChanged(lastPositionSelected)
        }
    }

    /**
     * Returns an empty string when no voucher is selected. If several are flagged, the first in
     * list order wins.
     */
    fun getVoucherGatewaySelected() =
        items().find { it.selected }?.voucherMethod?.gateway ?: ""
}
