/*
 * Wraps the product that maturation UI state is built from.
 */
package mx.garsanex.android.maturation

import mx.garsanex.storage.products.domain.Product

data class MaturationUi(
    val product: Product
)
