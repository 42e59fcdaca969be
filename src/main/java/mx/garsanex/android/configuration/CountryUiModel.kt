/*
 * Turns core Configuration entries into unchecked CountryUi rows, keeping their order.
 */
package mx.garsanex.android.configuration

import mx.garsanex.core.configuration.Configuration

fun List<Configuration>.toCountryUiList() = map { it.toCountryUi() }

private fun Configuration.toCountryUi() =
  CountryUi(
    countryCode = countryCode,
    flag = countryImage,
    name = country,
    brand = countryBrand,
  )
