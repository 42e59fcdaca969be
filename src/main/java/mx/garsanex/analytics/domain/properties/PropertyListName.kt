/*
 * Passes a list name through unchanged as the "list_name" analytics property.
 */
package mx.garsanex.analytics.domain.properties

class PropertyListName(private val listName: String) : AnalyticsPropertyValue {
    override fun getName() = "list_name"
    override fun getValue() = listName
}
