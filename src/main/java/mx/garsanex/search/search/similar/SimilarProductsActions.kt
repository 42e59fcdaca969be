/*
 * Actions the similar-products screen can emit: open authentication, or close while reporting
 * whether the cart changed.
 */
package mx.garsanex.search.search.similar

sealed class SimilarProductsActions {
    data object OpenAuth : SimilarProductsActions()
    data class CloseSimilarProducts(val anyCartChanges: Boolean) : SimilarProductsActions()
}
