/*
 * Binds one menu entry to a row, showing its title and icon and reporting taps to the listener
 * passed in by the adapter.
 */
package mx.garsanex.account.user

import androidx.recyclerview.widget.RecyclerView

import mx.garsanex.account.databinding.ItemAccountOptionBinding
import mx.garsanex.styling.extension.setOnSingleClickListener

class AccountOptionViewHolder(
    private val binding: ItemAccountOptionBinding,
    private val onAccountOptionListener: ((AccountMenu) -> Unit)?
) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Runs again when a row is recycled, so the click handler is replaced on each bind to report
     * the current entry.
     */
    fun bind(accountAction: AccountMenu) {
        binding.accountOptionTitle.text = itemView.context.getString(accountAction.titleResource)
        binding.accountOptionImage.setImageResource(accountAction.imageResource)
        binding
            .root
            .setOnSingleClickListener {
                // With no listener, taps are ignored.
                onAccountOptionListener?.invoke(accountAction)
            }
    }
}
