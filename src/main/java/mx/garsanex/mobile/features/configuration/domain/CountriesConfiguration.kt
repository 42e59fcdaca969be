/*
 * Wraps the list of per-country configurations returned by the configuration use case.
 */
package mx.garsanex.mobile.features.configuration.domain

data class CountriesConfiguration(
  val configurations: List<Configuration>,
)
