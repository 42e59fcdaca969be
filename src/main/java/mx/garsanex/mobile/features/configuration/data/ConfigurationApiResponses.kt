/*
 * Converts deserialized API models into domain types: the public entry point maps each country
 * entry, keeping list order, and the private helpers split one entry into a Country plus its
 * settings.
 */
package mx.garsanex.mobile.features.configuration.data

import mx.garsanex.mobile.features.configuration.domain.Configuration
import mx.garsanex.mobile.features.configuration.domain.CountriesConfiguration
import mx.garsanex.mobile.features.configuration.domain.Country

fun CountriesConfigurationApiResponse.toCountriesConfiguration(): CountriesConfiguration {
    return CountriesConfiguration(
        this.configurations.map { it.toConfiguration() }
    )
}

/**
 * Flattens the nested configuration object, so the domain Configuration holds the country and its
 * settings side by side.
 */
private fun CountryConfigurationApiResponse.toConfiguration(): Configuration {
    return Configuration(
        country = this.toCountry(),
        image = this.configuration.image,
        brand = this.configuration.brand,
        gatewayGraphql = this.configuration.gatewayGraphql,
        gatewayRest = this.configuration.gatewayRest
    )
}

private fun CountryConfigurationApiResponse.toCountry(): Country {
    return Country(
        countryCode = this.code,
        countryName = this.name,
        isEnabled = this.isEnabled
    )
}
