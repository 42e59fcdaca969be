/*
 * Fetches configurations by handing the call to the remote data source and returning its success
 * or error result unchanged.
 */
package mx.garsanex.storage.configuration.data

import mx.garsanex.core.configuration.Configuration
import mx.garsanex.core.flow.Result
import mx.garsanex.storage.configuration.data.datasource.remote.ConfigurationRemoteDataSource

class ConfigurationRepository(
    private val configurationRemoteDataSource: ConfigurationRemoteDataSource
) {
    suspend fun fetchConfiguration(): Result<List<Configuration>> = configurationRemoteDataSource.fetchConfiguration()
}
