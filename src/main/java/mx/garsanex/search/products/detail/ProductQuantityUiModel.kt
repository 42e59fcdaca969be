/*
 * Groups checkout and product quantities, either of which may be null, with a required initial
 * quantity.
 */
package mx.garsanex.search.products.detail

data class ProductQuantityUiModel(
    val checkoutQuantity: Int?,
    val productQuantity: Int?,
    val productInitialQuantity: Int
)
