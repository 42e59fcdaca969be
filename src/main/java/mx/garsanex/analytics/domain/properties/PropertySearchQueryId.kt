/*
 * Carries a search query identifier under "queryID", which is camel case, unlike the snake case
 * names beside it.
 */
package mx.garsanex.analytics.domain.properties

data class PropertySearchQueryId(private val queryId: String) : AnalyticsPropertyValue {
    override fun getName(): String {
        return "queryID"
    }

    override fun getValue(): String {
        return queryId
    }
}
