/*
 * Wraps only the activity result code returned to PaymentsContract callers.
 */
package mx.garsanex.shopping.payment

data class PaymentsContractResult(
    val resultCode: Int
)
