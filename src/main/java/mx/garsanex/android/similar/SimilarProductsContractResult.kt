/*
 * Holds the result code, the returned product id and the cart-change flag read by
 * SimilarProductsContract.
 */
package mx.garsanex.android.similar

data class SimilarProductsContractResult(
    val resultCode: Int,
    val similarProductId: String,
    val anyCartChanges: Boolean
)
