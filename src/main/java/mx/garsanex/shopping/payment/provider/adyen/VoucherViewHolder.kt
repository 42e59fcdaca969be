/*
 * Shows one voucher as a checkable chip that is bold and checked when selected. A click marks the
 * model selected and reports it with its adapter position to the listener.
 */
package mx.garsanex.shopping.payment.provider.adyen

import android.graphics.Typeface

import androidx.recyclerview.widget.RecyclerView

import mx.garsanex.shopping.databinding.ItemVoucherBinding

class VoucherViewHolder(
    private val binding: ItemVoucherBinding,
    private val onSelectVoucherListener: ((voucherUiModel: VoucherUiModel, position: Int) -> Unit)?
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(voucherUiModel: VoucherUiModel) = with(binding) {
        voucherChip.text = voucherUiModel.voucherMethod.name
        voucherChip.typeface = if (voucherUiModel.selected) Typeface.DEFAULT_BOLD
        else Typeface.DEFAULT
        voucherChip.isChecked = voucherUiModel.selected
        // A click only selects. The model and chip are updated here directly, and clearing any
        // earlier choice is left to the listener, which also gets the current
        // bindingAdapterPosition.
        voucherChip.setOnClickListener {
            voucherUiModel.selected = true
            voucherChip.isChecked = true
            voucherChip.typeface = Typeface.DEFAULT_BOLD
            onSelectVoucherListener?.invoke(voucherUiModel, bindingAdapterPosition)
        }
    }
}
