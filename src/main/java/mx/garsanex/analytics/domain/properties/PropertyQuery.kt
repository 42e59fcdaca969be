/*
 * Carries search text unchanged as the analytics property "query".
 */
package mx.garsanex.analytics.domain.properties

data class PropertyQuery(private val query: String) : AnalyticsPropertyValue {
    override fun getName(): String {
        return "query"
    }

    override fun getValue(): String {
        return query
    }
}
