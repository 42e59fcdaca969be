/*
 * Carries checkout data that CardContract copies into intent extras; only checkoutId and
 * cardEntryPoint have no defaults.
 */
package mx.garsanex.android.navigation.card

import mx.garsanex.core.extensions.default_
import mx.garsanex.core.extensions.empty
import mx.garsanex.core.navigation.CardEntryPoint

data class CardContractExtra (
    val checkoutId: String,
    val checkoutShippingMethod: String = String.empty(),
    val cardMode: CardMode = CardMode.CREDIT_DEBIT,
    val totalAmount: Double = Double.default_(),
    val cardEntryPoint: CardEntryPoint
)
