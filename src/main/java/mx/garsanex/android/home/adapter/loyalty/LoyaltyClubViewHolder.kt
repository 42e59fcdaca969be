/*
 * Binds loyalty data into one recycler row that has a club banner view, an order counter view and
 * a wallet balance view. bind shows the banner when there is one, and otherwise the counter taken
 * from the user counter. It adds the balance view only when user state, balance and wallet text
 * are all supplied. Each private binder converts domain data to a UI model, gives the holder's
 * nullable callback to its view and makes that view visible.
 */
package mx.garsanex.android.home.adapter.loyalty

import androidx.recyclerview.widget.RecyclerView
import mx.garsanex.android.databinding.ItemLoyaltyClubBinding
import mx.garsanex.android.loyalty.toLoyaltyBalanceUi
import mx.garsanex.android.loyalty.toLoyaltyClubStateUi
import mx.garsanex.android.loyalty.toLoyaltyClubUi
import mx.garsanex.android.loyalty.toLoyaltyOrderCounterUi
import mx.garsanex.core.extensions.Text
import mx.garsanex.storage.loyalty.domain.LoyaltyBalance
import mx.garsanex.storage.loyalty.domain.LoyaltyBanner
import mx.garsanex.storage.loyalty.domain.LoyaltyClubState
import mx.garsanex.storage.loyalty.domain.LoyaltyUserCounter
import mx.garsanex.styling.extension.visible
import mx.garsanex.styling.widget.loyalty.counter.LoyaltyOrderCounterUi

class LoyaltyClubViewHolder(
    private val binding: ItemLoyaltyClubBinding,
    private val onLoyaltyClubListener: ((landingPath: String) -> Unit)?,
    private val onLoyaltyOrderCounterListener: ((accumulateOrdersPath: String) -> Unit)?,
    private val onLoyaltyClubWalletListener: (() -> Unit)?
) : RecyclerView.ViewHolder(binding.root) {
    fun bind(
        loyaltyBanner: LoyaltyBanner?,
        loyaltyBalance: LoyaltyBalance?,
        loyaltyUserCounter: LoyaltyUserCounter?,
        walletBalanceText: Text?
    ) {
        val loyaltyUserState = loyaltyUserCounter?.loyaltyUserState
        // let returns the Unit result of bindLoyaltyClubView, which is non-null, so the elvis
        // branch runs only when loyaltyBanner itself is null. When both a banner and a counter
        // arrive, only the banner is shown.
        loyaltyBanner?.let {
            bindLoyaltyClubView(it)
        } ?: loyaltyUserCounter?.loyaltyCounter?.let {
            bindLoyaltyOrderCounterView(loyaltyOrderCounterUi = it.toLoyaltyOrderCounterUi())
        }

        // For example, a counter with user state but a null walletBalanceText skips the balance
        // view entirely.
        if (loyaltyUserState != null && loyaltyBalance != null && walletBalanceText != null) {
            bindLoyaltyBalanceView(
                loyaltyClubState = loyaltyUserState.loyaltyUserInfo.loyaltyClubState,
                loyaltyBalance = loyaltyBalance,
                walletBalanceText = walletBalanceText
            )
        }
    }

    private fun bindLoyaltyClubView(loyaltyBanner: LoyaltyBanner) {
        binding.loyaltyClubView.run {
            setLoyaltyClub(loyaltyClubUi = loyaltyBanner.toLoyaltyClubUi())
            // The explicit receivers are needed because the view's property and the holder's field
            // share a name.
            this.onLoyaltyClubListener = this@LoyaltyClubViewHolder.onLoyaltyClubListener
            visible()
        }
    }

    private fun bindLoyaltyOrderCounterView(loyaltyOrderCounterUi: LoyaltyOrderCounterUi) {
        binding.loyaltyOrderCounterView.run {
            setLoyaltyOrderCounterUi(loyaltyOrderCounterUi = loyaltyOrderCounterUi, shouldDisplayChevron = true)
            onActionButtonListener = onLoyaltyOrderCounterListener
            visible()
        }
    }

    private fun bindLoyaltyBalanceView(
        loyaltyClubState: LoyaltyClubState,
        loyaltyBalance: LoyaltyBalance,
        walletBalanceText: Text
    ) {
        val loyaltyBalanceUi =
            loyaltyClubState.toLoyaltyClubStateUi().toLoyaltyBalanceUi(walletBalanceText, loyaltyBalance.balanceAmount)
        binding.loyaltyBalanceView.run {
            setLoyaltyBalanceAmount(loyaltyBalanceUi)
            // The wrapper is set even when the holder's listener is null, and invoking it then
            // does nothing.
            onLoyaltyClubWalletListener = { this@LoyaltyClubViewHolder.onLoyaltyClubWalletListener?.invoke() }
            visible()
        }
    }
}
