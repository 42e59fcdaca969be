/*
 * Display data for one country row. The checked flag changes in place.
 */
package mx.garsanex.android.configuration

data class CountryUi(
  val countryCode: String,
  val flag: String,
  val name: String,
  val brand: String,
  var checked: Boolean = false,
)
