/*
 * Describes a country by code and name, and whether it is enabled.
 */
package mx.garsanex.mobile.features.configuration.domain

data class Country(
  val countryCode: String,
  val countryName: String,
  val isEnabled: Boolean,
)
