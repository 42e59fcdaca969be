/*
 * Builds a fixed list of three country configurations (Mexico, Brazil, Peru) and hands them to
 * toCountryUiList to get UI country models. Every configuration shares the same image, brand and
 * environment constants, so only the country name and code tell them apart. givenCountries is the
 * only public entry point, and the private builders exist only to feed givenConfigurations.
 */
package mx.garsanex.onboarding.auth.data

import mx.garsanex.android.configuration.CountryUi
import mx.garsanex.android.configuration.toCountryUiList
import mx.garsanex.core.configuration.Configuration

/**
 * Mexico's values; Brazil and Peru below reuse ANY_IMAGE, ANY_BRAND and both environment
 * constants, and ANY_IMAGE and ANY_BRAND hold the same string.
 */
private const val ANY_COUNTRY = "Mexico"
private const val ANY_COUNTRY_CODE = "mx"
private const val ANY_IMAGE = "http://serever.image.png"
private const val ANY_BRAND = "http://serever.image.png"
/**
 * Fills both production GraphQL and REST environments; the staging value likewise fills both
 * staging fields.
 */
private const val ANY_PROD_ENVIRONMENT = "prod.com"
private const val ANY_STAGING_ENVIRONMENT = "stagging.com"

private const val ANY_BR_COUNTRY = "Brasil"
private const val ANY_BR_COUNTRY_CODE = "br"

private const val ANY_PE_COUNTRY = "Peru"
private const val ANY_PE_COUNTRY_CODE = "pe"

/**
 * Any mapping, filtering or ordering of the resulting UI list is decided by toCountryUiList, not
 * here.
 */
fun givenCountries(): List<CountryUi> {
    return givenConfigurations().toCountryUiList()
}

/**
 * The input order is Mexico, Brazil, Peru, and each builder differs only in its country and
 * countryCode arguments.
 */
private fun givenConfigurations() = listOf(
    givenMXConfiguration(),
    givenBRConfiguration(),
    givenPEConfiguration()
)

private fun givenMXConfiguration() = Configuration(
    country = ANY_COUNTRY,
    countryCode = ANY_COUNTRY_CODE,
    countryImage = ANY_IMAGE,
    countryBrand = ANY_BRAND,
    prodEnvironment = ANY_PROD_ENVIRONMENT,
    stagingEnvironment = ANY_STAGING_ENVIRONMENT,
    prodRestEnvironment = ANY_PROD_ENVIRONMENT,
    stagingRestEnvironment = ANY_STAGING_ENVIRONMENT
)

private fun givenBRConfiguration() = Configuration(
    country = ANY_BR_COUNTRY,
    countryCode = ANY_BR_COUNTRY_CODE,
    countryImage = ANY_IMAGE,
    countryBrand = ANY_BRAND,
    prodEnvironment = ANY_PROD_ENVIRONMENT,
    stagingEnvironment = ANY_STAGING_ENVIRONMENT,
    prodRestEnvironment = ANY_PROD_ENVIRONMENT,
    stagingRestEnvironment = ANY_STAGING_ENVIRONMENT
)

private fun givenPEConfiguration() = Configuration(
    country = ANY_PE_COUNTRY,
    countryCode = ANY_PE_COUNTRY_CODE,
    countryImage = ANY_IMAGE,
    countryBrand = ANY_BRAND,
    prodEnvironment = ANY_PROD_ENVIRONMENT,
    stagingEnvironment = ANY_STAGING_ENVIRONMENT,
    prodRestEnvironment = ANY_PROD_ENVIRONMENT,
    stagingRestEnvironment = ANY_STAGING_ENVIRONMENT
)
