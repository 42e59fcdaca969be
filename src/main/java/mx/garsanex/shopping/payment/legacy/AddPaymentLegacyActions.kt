/*
 * Sealed set of events that the legacy add-payment flow emits, each carrying the checkout or
 * payment method it needs; ContainsAlcohol carries no data.
 */
package mx.garsanex.shopping.payment.legacy

import mx.garsanex.storage.account.payment.domain.PaymentMethod
import mx.garsanex.storage.checkout.domain.Checkout

sealed class AddPaymentLegacyActions {
    data class AddCardPayment(val checkout: Checkout) : AddPaymentLegacyActions()

    data class AddVoucherPayment(val checkout: Checkout) : AddPaymentLegacyActions()

    data class RequireCvv(val paymentMethod: PaymentMethod) : AddPaymentLegacyActions()

    object ContainsAlcohol : AddPaymentLegacyActions()
}
