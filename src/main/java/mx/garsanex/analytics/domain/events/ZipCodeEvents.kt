/*
 * Models the zip-code analytics events as a closed set of four cases, each giving a fixed event
 * name and a property map. getProperties builds each map from the values() maps of the case's
 * properties. When it merges several maps, a later property's key replaces an equal key from an
 * earlier one.
 */
package mx.garsanex.analytics.domain.events

import mx.garsanex.analytics.domain.properties.PropertyOldZipCode
import mx.garsanex.analytics.domain.properties.PropertyPostalCodeNew
import mx.garsanex.analytics.domain.properties.PropertyUserId
import mx.garsanex.analytics.domain.properties.PropertyZipCode
import mx.garsanex.analytics.domain.properties.PropertyZipCodeSource
import mx.garsanex.analytics.domain.properties.values

sealed class ZipCodeEvents: AnalyticsEventsValue{
    data class ZipCodeUpdated(
        val userId: PropertyUserId,
        val newZipCode: PropertyPostalCodeNew,
        val oldZipCode: PropertyOldZipCode?
    ): ZipCodeEvents()

    data class ZipCodeNoCoverage(
        val zipCode: PropertyZipCode
    ): ZipCodeEvents()

    data class ZipCodeViewed(
        val userId: PropertyUserId,
        val source: PropertyZipCodeSource
    ): ZipCodeEvents()

    data class ZipCodeClicked(
        val zipCode: PropertyZipCode,
    ): ZipCodeEvents()

    override fun getName(): String = when(this){
        is ZipCodeUpdated -> "Zip Code Updated"
        is ZipCodeNoCoverage -> "No Coverage Selected"
        is ZipCodeViewed -> "Zip Code Viewed"
        is ZipCodeClicked -> "Zip Code Clicked"
    }

    override fun getProperties(): HashMap<String, Any> = when(this){
        is ZipCodeUpdated -> {
            // The map returned by userId.values() serves as the accumulator and is changed in
            // place; newZipCode's and oldZipCode's entries are merged into it, in that order.
            val props = userId.values()
            props.putAll(newZipCode.values())
            // A null old zip code merges an empty map, so its keys are left out rather than set to
            // null.
            props.putAll(oldZipCode?.values() ?: hashMapOf())
            props
        }
        is ZipCodeNoCoverage -> zipCode.values()
        is ZipCodeViewed -> {
            val props = userId.values()
            props.putAll(source.values())
            props
        }
        is ZipCodeClicked -> zipCode.values()
    }

}
