/*
 * A sealed set of checkout actions, so a `when` over it can be exhaustive. Two of them carry data:
 * the payment method that needs a CVV, and the card extras.
 */
package mx.garsanex.shopping.payment

import mx.garsanex.android.navigation.card.CardContractExtra
import mx.garsanex.storage.account.payment.domain.PaymentMethod

sealed interface PaymentCheckoutActions {
    object ContainsAlcohol : PaymentCheckoutActions

    data class RequireCvv(val candidatePaymentMethod: PaymentMethod) : PaymentCheckoutActions

    data class AddCardPayment(val cardContractExtra: CardContractExtra) : PaymentCheckoutActions
}
