/*
 * Exposes configuration loading as a suspend call that passes the repository's Result straight
 * through, with no mapping or extra error handling.
 */
package mx.garsanex.storage.configuration.domain

import javax.inject.Inject
import mx.garsanex.core.configuration.Configuration
import mx.garsanex.core.flow.Result
import mx.garsanex.storage.configuration.data.ConfigurationRepository

class GetConfigurationUseCase @Inject constructor(
    private val configurationRepository: ConfigurationRepository
) {

    suspend fun fetchConfiguration(): Result<List<Configuration>> {
        return configurationRepository.fetchConfiguration()
    }
}
