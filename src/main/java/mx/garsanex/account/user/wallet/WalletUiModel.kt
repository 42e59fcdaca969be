package mx.garsanex.account.user.wallet

import mx.garsanex.android.loyalty.toLoyaltyClubStateUi
import mx.garsanex.core.configuration.Configuration
import mx.garsanex.core.extensions.Text
import mx.garsanex.internationalization.rules.accountConfigRules
import mx.garsanex.internationalization.rules.walletConfigRules
import mx.garsanex.storage.account.wallet.domain.UserWallet
import mx.garsanex.styling.widget.wallet.WalletBalanceUi

/**
 * Transactions pass through unchanged; only the balance is mapped.
 */
fun UserWallet.toUserWalletUi(configuration: Configuration): UserWalletUi {
    return UserWalletUi(
        walletBalanceUi = this.toWalletBalanceUi(configuration),
        walletTransactions = this.wallet.walletTransactions
    )
}

/**
 * Texts, logo and FAQ link come from the configuration rules; the amount uses the wallet's
 * localized balance.
 */
private fun UserWallet.toWalletBalanceUi(configuration: Configuration): WalletBalanceUi {
    return WalletBalanceUi(
        walletBalanceText = Text.StringResource(configuration.accountConfigRules().walletBalanceText),
        amountCurrency = this.wallet.walletBalance.localized,
        description = Text.StringResource(configuration.walletConfigRules().descriptionRes),
        loyaltyClubStateUi = this.loyaltyUserInfo.loyaltyClubState.toLoyaltyClubStateUi(),
        logoClubJusto = configuration.walletConfigRules().logoClubJustoRes,
        redirectUrl = configuration.walletConfigRules().faqsUrl
    )
}
