/*
 * Bundles the auth token, loyalty info and wallet balance of a loyalty user. empty() combines the
 * empty form of each part, so it carries the not-eligible club state from LoyaltyUserInfo.empty().
 */
package mx.garsanex.storage.account.user.domain

import mx.garsanex.core.extensions.empty
import mx.garsanex.storage.account.wallet.domain.WalletBalance

data class LoyaltyUserState(
    val authToken: String,
    val loyaltyUserInfo: LoyaltyUserInfo,
    val walletBalance: WalletBalance,
) {
    companion object {
        fun empty(): LoyaltyUserState {
            return LoyaltyUserState(
                authToken = String.empty(),
                loyaltyUserInfo = LoyaltyUserInfo.empty(),
                walletBalance = WalletBalance.empty(),
            )
        }
    }
}
