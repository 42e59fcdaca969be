/*
 * Bundles a country with its image, brand, GraphQL and REST gateway strings.
 */
package mx.garsanex.mobile.features.configuration.domain

data class Configuration(
  val country: Country,
  val image: String,
  val brand: String,
  val gatewayGraphql: String,
  val gatewayRest: String,
)
