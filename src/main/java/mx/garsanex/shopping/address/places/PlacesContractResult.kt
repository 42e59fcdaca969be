/*
 * Output of the places contract, holding only the activity result code.
 */
package mx.garsanex.shopping.address.places

data class PlacesContractResult(val resultCode: Int)
