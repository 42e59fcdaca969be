/*
 * Holds the wallet title and amount as Text values, resolved with a Context when shown, plus the
 * club state.
 */
package mx.garsanex.styling.widget.loyalty.balance

import mx.garsanex.core.extensions.Text
import mx.garsanex.styling.widget.loyalty.LoyaltyClubStateUi

data class LoyaltyBalanceUi(
    val walletBalanceText: Text,
    val balanceAmount: Text,
    val loyaltyClubStateUi: LoyaltyClubStateUi,
)
