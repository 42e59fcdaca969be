/*
 * Holds one CheckoutPaymentModal as a data class value, and that value may be null.
 */
package mx.garsanex.shopping

import mx.garsanex.storage.account.payment.domain.CheckoutPaymentModal

data class CheckoutModalErrorsUiModel(
    val checkoutPaymentModal: CheckoutPaymentModal?
)
