package mx.garsanex.android.products.detail

/**
 * Interface that represent the navigation between
 * products detail view and other
 */
sealed interface ProductDetailActions {
    /**
     * Actions without data are data objects, so each is one shared instance.
     */
    data object Close : ProductDetailActions
    data object OpenAuth : ProductDetailActions
    data class OpenSimilarProducts(val productId: String) : ProductDetailActions

}
