/*
 * Actions the payment-method screen can emit: add a method, delete one by identifier, or open the
 * screen.
 */
package mx.garsanex.account.user.payment

import mx.garsanex.storage.account.payment.domain.PaymentMethod

sealed class PaymentMethodActions {

    data class AddPaymentMethod(val paymentMethod: PaymentMethod) : PaymentMethodActions()

    /**
     * Carries only the identifier, the same value the adapter matches when removing a row.
     */
    data class DeletePaymentMethod(val id: String) : PaymentMethodActions()

    object OpenPaymentMethod: PaymentMethodActions()
}
