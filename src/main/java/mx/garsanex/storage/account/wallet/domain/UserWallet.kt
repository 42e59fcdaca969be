/*
 * Pairs the user's loyalty info with their wallet, as built by toUserWallet.
 */
package mx.garsanex.storage.account.wallet.domain

import mx.garsanex.storage.account.user.domain.LoyaltyUserInfo

data class UserWallet(
    val loyaltyUserInfo: LoyaltyUserInfo,
    val wallet: Wallet
)
