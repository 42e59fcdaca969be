/*
 * Holds the inputs for one user-information call: credentials, zip code and requested fields.
 */
package mx.garsanex.mobile.features.user.information.data

data class UserInformationRequest(
  val authToken: String,
  val anonymousId: String,
  val zipCode: String,
  val fields: List<String>,
)
