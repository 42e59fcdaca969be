/*
 * Pairs the card screen's result code with the payment method built from it.
 */
package mx.garsanex.android.navigation.card

import mx.garsanex.storage.account.payment.domain.PaymentMethod

data class CardContractResult (
    val resultCode: Int,
    val paymentMethod: PaymentMethod,
)
