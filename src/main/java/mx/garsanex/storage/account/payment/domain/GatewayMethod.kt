/*
 * Holds a gateway method's display name and icon URL as plain strings.
 */
package mx.garsanex.storage.account.payment.domain

data class GatewayMethod(
    val name: String,
    val iconUrl: String,
)
