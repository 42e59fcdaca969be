/*
 * Events the checkout payment screen can emit. Two carry data (a card contract extra, or the card
 * brand whose CVV is needed), and the other four are argument-free singletons.
 */
package mx.garsanex.shopping.payment

import mx.garsanex.android.navigation.card.CardContractExtra

sealed interface CheckoutPaymentActions {

    data class AddCardPayment(val cardContractExtra: CardContractExtra) : CheckoutPaymentActions
    data class OpenRequireCvv(val brandCard: String) : CheckoutPaymentActions

    data object CompletePaymentMethod : CheckoutPaymentActions
    data object OnDeliveryPayment : CheckoutPaymentActions
    data object GoBack: CheckoutPaymentActions
    data object OpenCart : CheckoutPaymentActions
}
