/*
 * Holds a voucher's name, gateway and message as immutable values.
 */
package mx.garsanex.storage.account.payment.domain

data class VoucherMethod(
    val name: String,
    val gateway: String,
    val message: String,
)
