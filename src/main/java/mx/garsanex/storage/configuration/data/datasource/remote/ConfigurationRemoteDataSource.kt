/*
 * Loads configurations through the Retrofit service, maps the API response into the domain
 * configuration list and wraps the outcome in a Result.
 */
package mx.garsanex.storage.configuration.data.datasource.remote

import mx.garsanex.core.configuration.Configuration
import mx.garsanex.core.exceptions.RestExceptionHandler
import mx.garsanex.core.flow.Result
import mx.garsanex.storage.configuration.data.model.toConfiguration

class ConfigurationRemoteDataSource(
    private val configurationServiceRetrofit: ConfigurationServiceRetrofit,
    private val restExceptionHandler: RestExceptionHandler
) {
    suspend fun fetchConfiguration(): Result<List<Configuration>> =
        try {
            Result.Success(
                configurationServiceRetrofit
                    .fetchConfiguration()
                    .toConfiguration()
            )
        } catch (e: Exception) {
            // Exceptions from either the request or the mapping are turned into an error by the
            // handler instead of propagating.
            Result.Error(restExceptionHandler.cause(e))
        }
}
