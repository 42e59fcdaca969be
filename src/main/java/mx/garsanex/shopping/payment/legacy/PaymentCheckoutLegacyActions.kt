/*
 * One-off events of the legacy checkout payment: add a card, flag alcohol, or ask for the CVV of a
 * candidate method. The interface is sealed, so a when over these events is exhaustive.
 */
package mx.garsanex.shopping.payment.legacy

import mx.garsanex.android.navigation.card.CardContractExtra
import mx.garsanex.storage.account.payment.domain.PaymentMethod

sealed interface PaymentCheckoutLegacyActions {
    data class AddCardPaymentLegacy(val cardContractExtra: CardContractExtra) : PaymentCheckoutLegacyActions

    object ContainsAlcohol : PaymentCheckoutLegacyActions

    data class RequireCvv(val candidatePaymentMethod: PaymentMethod) : PaymentCheckoutLegacyActions
}
