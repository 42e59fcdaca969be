/*
 * Holds a PIX payment's QR code and its expiration date, both as plain strings.
 */
package mx.garsanex.storage.orders.domain

data class PixPayment(
    val qrCode: String,
    val expirationDate: String,
)
