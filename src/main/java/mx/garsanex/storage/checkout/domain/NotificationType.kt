/*
 * Five notification categories, including the MISC and UNKNOWN cases.
 */
package mx.garsanex.storage.checkout.domain

enum class NotificationType {
    INFO,
    OFFER,
    ERROR,
    MISC,
    UNKNOWN
}
