/*
 * Implements the configuration use case by delegating straight to the injected repository, adding
 * no logic of its own.
 */
package mx.garsanex.mobile.features.configuration.domain

import mx.garsanex.mobile.core.result.Result
import mx.garsanex.mobile.features.configuration.data.IConfigurationRepository

class GetConfigurationUseCase(
  private val configurationRepository: IConfigurationRepository,
) : IGetConfigurationUseCase {
  override suspend fun fetchCountryConfiguration(): Result<CountriesConfiguration> {
    // The repository's Result, success or error, is returned unchanged.
    return configurationRepository.fetchCountryConfiguration()
  }
}
