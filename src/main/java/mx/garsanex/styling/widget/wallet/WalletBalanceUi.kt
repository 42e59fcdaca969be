/*
 * Holds the values WalletBalanceView shows: title, amount, description, logo resource, loyalty
 * state for the card colour, and the link URL.
 */
package mx.garsanex.styling.widget.wallet

import mx.garsanex.core.extensions.Text
import mx.garsanex.styling.widget.loyalty.LoyaltyClubStateUi

data class WalletBalanceUi(
  val walletBalanceText: Text,
  val amountCurrency: String,
  val description: Text,
  val loyaltyClubStateUi: LoyaltyClubStateUi,
  val logoClubJusto: Int,
  val redirectUrl: String,
)
