/*
 * Repository that forwards configuration requests straight to the remote source, with no caching
 * or change to the returned Result.
 */
package mx.garsanex.mobile.features.configuration.data

import mx.garsanex.mobile.core.result.Result
import mx.garsanex.mobile.features.configuration.domain.CountriesConfiguration

class ConfigurationRepository(
    private val remoteDataSource: IConfigurationRemoteDataSource,
) : IConfigurationRepository {

    override suspend fun fetchCountryConfiguration(): Result<CountriesConfiguration> {
        return remoteDataSource.fetchCountryConfiguration()
    }
}
