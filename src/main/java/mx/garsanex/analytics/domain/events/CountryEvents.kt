/*
 * Defines the country selection event. Its properties come only from the selected country
 * property, and the exhaustive when over the sealed subtypes forces any new subtype to supply a
 * name and properties.
 */
package mx.garsanex.analytics.domain.events

import mx.garsanex.analytics.domain.properties.PropertyCountry
import mx.garsanex.analytics.domain.properties.values

sealed class CountryEvents : AnalyticsEventsValue {
    data class CountrySelectionClicked(
        val propertyCountry: PropertyCountry
    ) : CountryEvents()

    override fun getName() = when (this) {
        is CountrySelectionClicked -> "Country Selection Clicked"
    }

    override fun getProperties(): HashMap<String, Any> = when (this) {
        is CountrySelectionClicked -> propertyCountry.values()
    }
}
