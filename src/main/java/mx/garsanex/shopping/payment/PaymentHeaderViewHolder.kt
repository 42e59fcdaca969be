/*
 * Binds a header row by resolving its Text against the row's own context and putting the result in
 * the title view.
 */
package mx.garsanex.shopping.payment

import androidx.recyclerview.widget.RecyclerView

import mx.garsanex.core.extensions.Text
import mx.garsanex.core.extensions.getString
import mx.garsanex.shopping.databinding.ItemPaymentHeaderBinding

class PaymentHeaderViewHolder(
    private val binding: ItemPaymentHeaderBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(title: Text) {
        binding.titleHeaderTextView.text = title.getString(itemView.context)
    }
}
