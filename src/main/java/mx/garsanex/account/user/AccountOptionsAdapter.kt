/*
 * Adapts the filtered menu list to rows and gives each holder the listener set on the adapter.
 */
package mx.garsanex.account.user

import android.view.LayoutInflater
import android.view.ViewGroup

import mx.garsanex.account.databinding.ItemAccountOptionBinding
import mx.garsanex.styling.widget.RecyclerAdapter

class AccountOptionsAdapter : RecyclerAdapter<AccountMenu, AccountOptionViewHolder>() {
    var onAccountOptionListener: ((AccountMenu) -> Unit)? = null

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): AccountOptionViewHolder {
        val binding = ItemAccountOptionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // Each holder copies the listener when it is created, so onAccountOptionListener must be
        // set before the list is laid out.
        return AccountOptionViewHolder(
            binding = binding,
            onAccountOptionListener = onAccountOptionListener
        )
    }

    override fun onBindViewHolder(holder: AccountOptionViewHolder, position: Int) {
        // Positions with no item are left unbound.
        item(position)?.let {
            holder.bind(it)
        }
    }

    /**
     * Clears the listener handed to holders created after this call.
     */
    fun removeListeners() {
        onAccountOptionListener = null
    }
}
