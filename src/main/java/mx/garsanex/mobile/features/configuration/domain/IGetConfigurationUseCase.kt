/*
 * Contract for the suspending retrieval of all country configurations, wrapped in a Result.
 */
package mx.garsanex.mobile.features.configuration.domain

import mx.garsanex.mobile.core.result.Result

interface IGetConfigurationUseCase {
  suspend fun fetchCountryConfiguration(): Result<CountriesConfiguration>
}
