/*
 * Converts the deserialized configuration response into core Configuration objects. The public
 * mapper walks the list and hands each entry to the private per-entry mapper, which turns null
 * fields into empty strings.
 */
package mx.garsanex.storage.configuration.data.model

import mx.garsanex.core.configuration.Configuration

/**
 * Mapper calls
 */

fun ConfigurationsApiResponse.toConfiguration(): List<Configuration> {
    val configurations = mutableListOf<Configuration>()
    // A null "config" list produces an empty list instead of an error.
    configurationsApiResponse?.forEach { configuration ->
        configurations.add(configuration.toConfiguration())
    }
    return configurations
}

private fun ConfigurationApiResponse.toConfiguration(): Configuration {
    // Each URL comes from the first environment that has a non-blank value for it
    val prod = environments?.firstOrNull { !it.prod.isNullOrBlank() }?.prod.orEmpty()
    val staging = environments?.firstOrNull { !it.staging.isNullOrBlank() }?.staging.orEmpty()
    val prodRest = environments?.firstOrNull { !it.prodRest.isNullOrBlank() }?.prodRest.orEmpty()
    val stagingRest = environments?.firstOrNull { !it.stagingRest.isNullOrBlank() }?.stagingRest.orEmpty()
    return Configuration(
        country = name.orEmpty(),
        countryCode = country.orEmpty(),
        countryImage = image.orEmpty(),
        countryBrand = brand.orEmpty(),
        prodEnvironment = prod,
        stagingEnvironment = staging,
        prodRestEnvironment = prodRest,
        stagingRestEnvironment = stagingRest
    )
}
