/*
 * Carries what the account header needs: name, email, club state, a logo image resource id and a
 * balance model.
 */
package mx.garsanex.styling.widget.loyalty.account

import mx.garsanex.styling.widget.loyalty.LoyaltyClubStateUi
import mx.garsanex.styling.widget.loyalty.balance.LoyaltyBalanceUi

data class AccountLoyaltyUi(
    val name: String,
    val email: String,
    val loyaltyClubStateUi: LoyaltyClubStateUi,
    val logoClubJusto: Int,
    val loyaltyBalanceUi: LoyaltyBalanceUi
)
