/*
 * Reports a cart id under cart_id, passing it through charDecode unless it came from a product
 * event.
 */
package mx.garsanex.analytics.domain.properties

import mx.garsanex.core.extensions.charDecode

data class PropertyCartId(
    private val cartId: String,
    private val isFromProductEvent: Boolean = false
) : AnalyticsPropertyValue {

    override fun getName(): String = "cart_id"

    override fun getValue(): String = if (isFromProductEvent) cartId else cartId.charDecode()
}
