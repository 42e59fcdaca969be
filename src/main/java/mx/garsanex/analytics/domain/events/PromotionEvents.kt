/*
 * Models promotion analytics events as a sealed hierarchy: each subclass supplies an event name
 * and a property map through AnalyticsEventsValue. Typed variants build their map from property
 * wrappers, each flattened by the values() extension. Generic variants carry a map the caller has
 * already built. Several variants share each event name, so the name alone does not tell which
 * variant built the properties.
 */
package mx.garsanex.analytics.domain.events

import mx.garsanex.analytics.domain.properties.PropertyBannerId
import mx.garsanex.analytics.domain.properties.PropertyDepartment
import mx.garsanex.analytics.domain.properties.PropertyName
import mx.garsanex.analytics.domain.properties.PropertyPromotionPosition
import mx.garsanex.analytics.domain.properties.PropertyPromotionSource
import mx.garsanex.analytics.domain.properties.PropertyPromotionType
import mx.garsanex.analytics.domain.properties.PropertyQuery
import mx.garsanex.analytics.domain.properties.values

sealed class PromotionEvents : AnalyticsEventsValue {
    companion object {
        const val PROMOTION_VIEWED_HOME = "main_home"
        const val PROMOTION_VIEWED_PRE_SEARCH = "pre_search"
    }

    /**
     * Both when expressions cover every sealed subclass. A new subclass will not compile until it
     * is added here and in getProperties.
     */
    override fun getName(): String = when (this){
            is PromotionClicked, is SearchPromotionClicked, is GenericPromotionClicked -> "Promotion Clicked"
            is PromotionViewed, is GenericPromotionViewed -> "Promotion Viewed"
        }

    override fun getProperties(): Map<String, Any> = when (this) {
            is PromotionClicked -> {
                // Optional properties are only added when present
                val map = this.propertyPromotionPosition.values()
                this.propertyBannerId?.let { map.putAll(it.values()) }
                map.putAll(this.propertyPromotionSource.values())
                map.putAll(this.propertyName.values())
                this.propertyDepartment?.let { map.putAll(it.values()) }
                map
            }
            is PromotionViewed -> {
                val map = this.propertyPromotionPosition.values()
                map.putAll(this.propertyPromotionSource.values())
                map.putAll(this.propertyName.values())
                this.propertyDepartment?.let { map.putAll(it.values()) }
                map
            }
            is SearchPromotionClicked -> {
                // Search clicks carry only source, type and query, with no position, name or
                // department.
                val map = this.propertyPromotionSource.values()
                map.putAll(this.propertyPromotionType.values())
                map.putAll(this.propertyQuery.values())
                map
            }
            is GenericPromotionClicked -> {
                // Generic variants return the caller's map unchanged, and its keys are not checked
                // here.
                this.values
            }
            is GenericPromotionViewed -> {
                this.values
            }
        }

    data class PromotionClicked(
            val propertyPromotionPosition: PropertyPromotionPosition,
            val propertyBannerId: PropertyBannerId? = null,
            val propertyPromotionSource: PropertyPromotionSource,
            val propertyName: PropertyName,
            val propertyDepartment: PropertyDepartment? = null,
    ) : PromotionEvents()

    data class PromotionViewed(
            val propertyPromotionPosition: PropertyPromotionPosition,
            val propertyPromotionSource: PropertyPromotionSource,
            val propertyName: PropertyName,
            val propertyDepartment: PropertyDepartment? = null
    ) : PromotionEvents()

    /**
     * Lets callers send any property map under the shared click or view name.
     */
    data class GenericPromotionClicked(val values: Map<String, Any>) : PromotionEvents()

    data class GenericPromotionViewed(val values: Map<String, Any>) : PromotionEvents()


    data class SearchPromotionClicked(
            val propertyPromotionSource: PropertyPromotionSource,
            val propertyPromotionType: PropertyPromotionType,
            val propertyQuery: PropertyQuery
    ) : PromotionEvents()
}
