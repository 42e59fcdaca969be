/*
 * Builds the "products" property from product events, turning each event into its property map in
 * list order; an empty list gives an empty value list.
 */
package mx.garsanex.analytics.domain.properties

import mx.garsanex.analytics.domain.events.ProductsEvents

class PropertyProductList(private val products: List<ProductsEvents>) : AnalyticsPropertyValue {
    override fun getName(): String {
        return "products"
    }

    override fun getValue(): List<Map<String, Any>> {
        return products.map { it.getProperties() }
    }
}
