/*
 * Input the places contract puts into its launch intent as extras.
 */
package mx.garsanex.shopping.address.places

import mx.garsanex.core.navigation.PlacesEntryPoint

data class PlacesContractExtra(
    val placesEntryPoint: PlacesEntryPoint,
    val checkoutId: String
)
