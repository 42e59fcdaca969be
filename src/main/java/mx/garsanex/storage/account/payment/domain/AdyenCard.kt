/*
 * Data holder for a card's holder, number, expiry, CVV, BIN and voucher gateway.
 */
package mx.garsanex.storage.account.payment.domain

data class AdyenCard(
    val name: String,
    val number: String,
    val cardBin: String,
    val expirationMonth: String,
    val expirationYear: String,
    val cvv: String,
    val voucherGateway: String
)
