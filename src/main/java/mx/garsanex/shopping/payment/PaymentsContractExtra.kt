/*
 * Input for PaymentsContract: which entry point, which checkout, and its total amount.
 */
package mx.garsanex.shopping.payment

import mx.garsanex.core.navigation.PaymentsEntryPoint

data class PaymentsContractExtra(
    val paymentsEntryPoint: PaymentsEntryPoint,
    val checkoutId: String,
    val totalAmount: Double
)
