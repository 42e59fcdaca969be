/*
 * Payment states of an order. Only FAILURE makes isCompleted return false.
 */
package mx.garsanex.storage.orders.domain

enum class OrderPaymentStatus {

    PAID,
    PENDING_PIX_PAYMENT,
    FAILURE,
    COMPLETED,
    NOT_CHARGED,

    UNKNOWN
}
