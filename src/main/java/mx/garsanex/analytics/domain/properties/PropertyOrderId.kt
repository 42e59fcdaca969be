/*
 * Reports an order id under "order_id", converted first by the core digitDecode extension.
 */
package mx.garsanex.analytics.domain.properties

import mx.garsanex.core.extensions.digitDecode

class PropertyOrderId(private val orderId: String) : AnalyticsPropertyValue {
    override fun getName() = "order_id"
    override fun getValue() = orderId.digitDecode()
}
