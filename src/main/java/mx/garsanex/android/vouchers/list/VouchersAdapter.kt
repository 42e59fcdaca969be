/*
 * Feeds a header row plus a list of voucher cards to a RecyclerView and keeps at most one card
 * marked as applied. set records the applied index, and updateState moves that mark, clearing the
 * old card and refreshing both rows with the card as payload. The header's look is held in
 * voucherHeaderState, and each display method replaces it and refreshes position 0. The callback
 * fields are copied into view holders when those holders are created.
 */
package mx.garsanex.android.vouchers.list

import android.view.LayoutInflater
import android.view.ViewGroup
import mx.garsanex.android.databinding.ItemVoucherCardBinding
import mx.garsanex.android.databinding.ItemVoucherHeaderBinding
import mx.garsanex.android.vouchers.VoucherCardUi
import mx.garsanex.core.extensions.default_
import mx.garsanex.core.extensions.empty
import mx.garsanex.core.navigation.VouchersEntryPoint
import mx.garsanex.mobile.features.shopping.voucher.domain.VoucherStatus
import mx.garsanex.styling.widget.RecyclerAdapterHeader

class VouchersAdapter : RecyclerAdapterHeader<VoucherCardUi, VoucherHeaderViewHolder, VoucherViewHolder>() {

    companion object {
        private const val HEADER_ITEM_POSITION = 0
        private const val DEFAULT_ITEM_POSITION = -1
    }

    /**
     * The initial header state captures these values when the adapter is constructed, so that
     * state holds empty strings. Later display calls read the current values.
     */
    var sectionTitle: String = String.empty()
    var sectionSubtitle: String = String.empty()
    /**
     * The listeners are passed to holders at creation time, so they must be assigned before the
     * list inflates rows. Reassigning them later does not reach holders that already exist.
     */
    var onApplyDiscountListener: ((String) -> Unit)? = null
    var onDisplayVouchersListener: (() -> Unit)? = null
    var onDetailsListener: ((String, Int, String) -> Unit)? = null
    var onStoreVoucherListener: ((VoucherCardUi, Int) -> Unit)? = null

    private var voucherHeaderState: VoucherHeaderState =
        VoucherHeaderState.Default(sectionTitle, sectionSubtitle)
    private var lastVoucherApplied: Int = Int.default_()

    override fun bindViewHolderHeader(holder: VoucherHeaderViewHolder) {
        holder.bind(
            voucherHeaderState,
        )
    }

    override fun bindViewHolderDefault(holder: VoucherViewHolder, position: Int) {
        // If there is no item at this position, binding is skipped and the holder keeps whatever
        // it showed last.
        holder.bind(item(position) ?: return)
    }

    override fun createViewHolderHeader(parent: ViewGroup): VoucherHeaderViewHolder {
        val binding =
            ItemVoucherHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return VoucherHeaderViewHolder(binding, onApplyDiscountListener, onDisplayVouchersListener)
    }

    override fun createViewHolderDefault(
        parent: ViewGroup,
        viewType: Int,
    ): VoucherViewHolder {
        val binding =
            ItemVoucherCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return VoucherViewHolder(binding, onDetailsListener, onStoreVoucherListener)
    }

    override fun set(items: List<VoucherCardUi>) {
        super.set(items)
        // indexOfFirst gives -1 when no card is applied, which marks "none" for updateState and
        // getLastVoucherApplied.
        lastVoucherApplied = items.indexOfFirst { it.isApplied }
    }

    fun updateState(code: String) {
        // An unknown code leaves everything unchanged.
        val indexVoucherSelected = items().indexOfFirst { it.code == code }.takeIf { it != -1 } ?: return
        // Selecting the already applied card does nothing, so no rows are refreshed.
        if (lastVoucherApplied == indexVoucherSelected) return
        // For example, if index 1 is applied and the code matches index 3, then card 1 is cleared
        // and refreshed, card 3 is set and refreshed, and lastVoucherApplied becomes 3.
        if (lastVoucherApplied > -1) {
            val voucherApplied = item(lastVoucherApplied)
            if (voucherApplied != null) {
                voucherApplied.isApplied = false
                // List indices are shifted to adapter positions by realFirstItemPosition. For
                // example, list index 2 refreshes adapter position 2 plus that offset. The card is
                // passed as the payload.
                notifyItemChanged(lastVoucherApplied+realFirstItemPosition, voucherApplied)
            }
        }
        val currentVoucherSelected = item(indexVoucherSelected)
        if (currentVoucherSelected != null) {
            currentVoucherSelected.isApplied = true
            notifyItemChanged(indexVoucherSelected+realFirstItemPosition, currentVoucherSelected)
        }
        lastVoucherApplied = indexVoucherSelected
    }

    fun getLastVoucherApplied(): VoucherCardUi? = if (lastVoucherApplied > -1) {
        item(lastVoucherApplied)
    } else {
        null
    }

    /**
     * SPLASH and HOME share the home header, and CHECKOUT and SINGLE_CHECKOUT share the checkout
     * header.
     */
    fun displayVouchersState(vouchersEntryPoint: VouchersEntryPoint){
        when(vouchersEntryPoint){
            VouchersEntryPoint.SPLASH ,
            VouchersEntryPoint.HOME -> displayHomeState()
            VouchersEntryPoint.CHECKOUT ,
            VouchersEntryPoint.SINGLE_CHECKOUT -> displayCheckoutState()
            VouchersEntryPoint.CHECKOUT_ALL -> displayCheckoutAllState()
        }
    }

    private fun displayHomeState(){
        voucherHeaderState = VoucherHeaderState.HomeState(
            sectionTitle,
            sectionSubtitle
        )
        // The header is always adapter position 0, and the new state is sent as the change
        // payload.
        notifyItemChanged(HEADER_ITEM_POSITION , voucherHeaderState)
    }

    private fun displayCheckoutState(){
        voucherHeaderState = VoucherHeaderState.CheckoutState(
            sectionTitle,
            sectionSubtitle
        )
        notifyItemChanged(HEADER_ITEM_POSITION , voucherHeaderState)
    }
    /**
     * This is public, unlike the entry point variants, so callers can show the empty header with a
     * specific VoucherStatus.
     */
    fun displayCheckoutVouchersEmptyState(voucherStatus: VoucherStatus){
        voucherHeaderState = VoucherHeaderState.CheckoutVouchersEmptyState(
            sectionTitle,
            sectionSubtitle,
            voucherStatus
        )
        notifyItemChanged(HEADER_ITEM_POSITION , voucherHeaderState)
    }
    /**
     * The message is carried in the header state for the header holder to display.
     */
    fun displayManualCodeErrorState(message: String) {
        voucherHeaderState = VoucherHeaderState.ManualCodeErrorState(
            sectionTitle,
            sectionSubtitle,
            message
        )
        notifyItemChanged(HEADER_ITEM_POSITION , voucherHeaderState)
    }

    private fun displayCheckoutAllState(){
        voucherHeaderState = VoucherHeaderState.CheckoutAllState(
            sectionTitle,
            sectionSubtitle
        )
        notifyItemChanged(HEADER_ITEM_POSITION , voucherHeaderState)
    }

}
