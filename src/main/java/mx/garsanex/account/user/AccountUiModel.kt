/*
 * Builds the account header's display model from the user's first name and email, preformatted
 * balance texts, a logo resource and the loyalty club state.
 */
package mx.garsanex.account.user

import mx.garsanex.android.loyalty.toLoyaltyClubStateUi
import mx.garsanex.core.extensions.Text
import mx.garsanex.storage.account.user.domain.LoyaltyUserState
import mx.garsanex.storage.account.user.domain.User
import mx.garsanex.styling.widget.loyalty.account.AccountLoyaltyUi
import mx.garsanex.styling.widget.loyalty.balance.LoyaltyBalanceUi

/**
 * Screen state: a progress flag, an optional loyalty header and an optional error.
 */
data class AccountUiModel(
    val showProgress: Boolean,
    val accountLoyaltyUi: AccountLoyaltyUi?,
    val exception: Exception?
)

fun User.toAccountLoyaltyUi(
    walletBalanceText: Text,
    amountBalanceText: Text,
    logoClubJusto: Int,
    loyaltyUserState: LoyaltyUserState
): AccountLoyaltyUi {
    /**
     * Converted once and shared by the header and its nested balance model, so both show the same
     * club state.
     */
    val loyaltyState = loyaltyUserState
        .loyaltyUserInfo
        .loyaltyClubState
        .toLoyaltyClubStateUi()

    val loyaltyBalanceUi = LoyaltyBalanceUi(
        walletBalanceText = walletBalanceText,
        balanceAmount = amountBalanceText,
        loyaltyClubStateUi = loyaltyState
    )

    return AccountLoyaltyUi(
        name = this.firstName,
        email = this.email,
        loyaltyClubStateUi = loyaltyState,
        logoClubJusto = logoClubJusto,
        loyaltyBalanceUi = loyaltyBalanceUi

    )
}
