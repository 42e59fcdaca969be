/*
 * Builds the "products" property by turning each ProductAnalytic into a raw map through
 * toRawObject, keeping list order.
 */
package mx.garsanex.analytics.domain.properties

class PropertyProducts(private val products: List<ProductAnalytic>) : AnalyticsPropertyValue {
    override fun getName(): String {
        return "products"
    }

    override fun getValue(): List<HashMap<String, Any>> {
        return products.map { it.toRawObject() }
    }
}
