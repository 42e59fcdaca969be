/*
 * Models address analytics events with fixed names; getProperties returns an empty map for both
 * cases, so neither event carries properties.
 */
package mx.garsanex.analytics.domain.events

sealed class PlacesEvents: AnalyticsEventsValue {

    object AddressDeleted: PlacesEvents()
    object AddressCreated: PlacesEvents()

    override fun getName(): String = when (this) {
            is AddressDeleted -> "Address Deleted"
            is AddressCreated -> "Address Created"
        }

    override fun getProperties(): Map<String, Any> = emptyMap()
}
