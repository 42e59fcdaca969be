/*
 * Exposes a product identifier as the analytics property "product_id", with an Int value.
 */
package mx.garsanex.analytics.domain.properties

import mx.garsanex.core.extensions.digitDecode

data class PropertyProductId(private val productId: String) : AnalyticsPropertyValue {
    override fun getName(): String {
        return "product_id"
    }

    override fun getValue(): Int {
        // String.toInt throws NumberFormatException when the decoded text is not a valid Int.
        return productId.digitDecode().toInt()
    }
}
