/*
 * Declares the repository contract that the use case is given, exposing the same suspending
 * configuration fetch as the remote source.
 */
package mx.garsanex.mobile.features.configuration.data

import mx.garsanex.mobile.core.result.Result
import mx.garsanex.mobile.features.configuration.domain.CountriesConfiguration

interface IConfigurationRepository {

    suspend fun fetchCountryConfiguration(): Result<CountriesConfiguration>
}
