/*
 * Pairs a balance amount, held as Text, with its club state.
 */
package mx.garsanex.storage.loyalty.domain

import mx.garsanex.core.extensions.Text

data class LoyaltyBalance(
    val balanceAmount: Text,
    val loyaltyClubState: LoyaltyClubState
)
