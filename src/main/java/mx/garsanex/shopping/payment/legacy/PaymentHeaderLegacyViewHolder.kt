/*
 * Binds a section header row of the legacy payment list, turning the Text title into a string with
 * the item view's context.
 */
package mx.garsanex.shopping.payment.legacy

import androidx.recyclerview.widget.RecyclerView
import mx.garsanex.core.extensions.Text
import mx.garsanex.core.extensions.getString
import mx.garsanex.shopping.databinding.ItemPaymentHeaderLegacyBinding

class PaymentHeaderLegacyViewHolder(
    private val binding: ItemPaymentHeaderLegacyBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(title: Text) {
        binding.titleHeaderTextView.text = title.getString(itemView.context)
    }
}
