/*
 * Binds one voucher card into its inflated layout and hands its two button taps to callbacks
 * supplied by the adapter. bind applies the header background color, writes all the texts, and
 * gives one shared header text color to five labels. The details tap reports the card's URL, its
 * type and its adapter position. The confirm tap reports the card itself with its position. An
 * applied card passes false to enableButton, and its confirm label becomes a fixed string resource
 * instead of the card's own text.
 */
package mx.garsanex.android.vouchers.list

import androidx.recyclerview.widget.RecyclerView
import mx.garsanex.android.R
import mx.garsanex.android.databinding.ItemVoucherCardBinding
import mx.garsanex.android.vouchers.VoucherCardUi
import mx.garsanex.styling.extension.parseColor
import mx.garsanex.styling.extension.setOnSingleClickListener

class VoucherViewHolder(
    private val binding: ItemVoucherCardBinding,
    private val onDetailsListener: ((String, Int, String) -> Unit)?,
    private val onStoreVoucherListener: ((VoucherCardUi, Int) -> Unit)?
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(voucherCardUi: VoucherCardUi) {
        binding.headerLinearLayout.setBackgroundColor(voucherCardUi.backgroundColor.parseColor())
        binding.titleTextView.text = voucherCardUi.title
        binding.titleTextView.setTextColor(voucherCardUi.headerTextColor.parseColor())
        binding.subtitleTextView.text = voucherCardUi.subtitle
        binding.subtitleTextView.setTextColor(voucherCardUi.headerTextColor.parseColor())
        binding.descriptionTextView.text = voucherCardUi.description
        binding.descriptionTextView.setTextColor(voucherCardUi.headerTextColor.parseColor())
        binding.expirationTextView.text = voucherCardUi.expiration
        binding.expirationTextView.setTextColor(voucherCardUi.headerTextColor.parseColor())
        binding.voucherCodeTextView.text = voucherCardUi.voucherName
        binding.voucherCodeTextView.setTextColor(voucherCardUi.headerTextColor.parseColor())
        binding.conditionsTextView.text = voucherCardUi.conditions
        binding.detailsButton.text = voucherCardUi.detailsButtonText
        // absoluteAdapterPosition is read when the tap happens, not at bind time, so it reflects
        // moves since binding and can be RecyclerView.NO_POSITION if the holder is being removed.
        binding.detailsButton.setOnSingleClickListener {
            onDetailsListener?.invoke(
                voucherCardUi.detailsButtonUrl,
                absoluteAdapterPosition,
                voucherCardUi.type
            )
        }
        binding.confirmButton.text = getConfirmButtonText(voucherCardUi)
        binding.confirmButton.enableButton(!voucherCardUi.isApplied)
        binding.confirmButton.setOnClickListener {
            onStoreVoucherListener?.invoke(voucherCardUi, absoluteAdapterPosition)
        }
    }

    /**
     * The !! throws a NullPointerException only when the card is not applied and its
     * confirmButtonText is null; the string resource branch is never null.
     */
    private fun getConfirmButtonText(voucherCardUi: VoucherCardUi): String = (if (voucherCardUi.isApplied){
        binding.root.context.getString(R.string.voucher_activated)
    } else {
        voucherCardUi.confirmButtonText
    })!!

}
