/*
 * Describes a voucher notification: its type, text and color strings.
 */
package mx.garsanex.storage.checkout.domain

data class VoucherNotification(
    val notificationType: NotificationType,
    val title: String,
    val body: String,
    val backgroundColor: String,
    val textColor: String
)
