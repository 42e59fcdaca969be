/*
 * Defines the remote source contract: one suspending fetch that returns the countries
 * configuration wrapped in the project's Result type.
 */
package mx.garsanex.mobile.features.configuration.data

import mx.garsanex.mobile.core.result.Result
import mx.garsanex.mobile.features.configuration.domain.CountriesConfiguration

interface IConfigurationRemoteDataSource {
    suspend fun fetchCountryConfiguration(): Result<CountriesConfiguration>
}
