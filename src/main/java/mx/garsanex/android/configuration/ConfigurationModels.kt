/*
 * Maps a domain countries configuration into core Configuration entries, one per entry in the same
 * order, and finds the name of the enabled country.
 */
package mx.garsanex.android.configuration

import mx.garsanex.core.configuration.Configuration
import mx.garsanex.mobile.features.configuration.domain.CountriesConfiguration
import mx.garsanex.mobile.features.configuration.domain.Configuration as DomainConfiguration

fun CountriesConfiguration.toConfigurationList() =
  configurations.map { it.toConfiguration() }

/**
 * The GraphQL gateway fills both the prod and staging GraphQL fields, and the REST gateway fills
 * both REST fields, so both environments get the same addresses.
 */
private fun DomainConfiguration.toConfiguration() =
  Configuration(
    country = country.countryName,
    countryCode = country.countryCode,
    countryImage = image,
    countryBrand = brand,
    prodEnvironment = gatewayGraphql,
    stagingEnvironment = gatewayGraphql,
    prodRestEnvironment = gatewayRest,
    stagingRestEnvironment = gatewayRest,
  )

/**
 * Gives the name of the first enabled country, or an empty string when the list is empty or no
 * country is enabled.
 */
fun CountriesConfiguration.getCurrentCountry() =
  configurations.firstOrNull { it.country.isEnabled }?.country?.countryName ?: ""
