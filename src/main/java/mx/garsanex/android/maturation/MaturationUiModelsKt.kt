/*
 * Builds maturation UI state from a copy of the product whose maturation options are each copied
 * too, so quantities changed later on the copies leave the original product's options untouched.
 */
@file:JvmName("MaturationUiModelsKt")

package mx.garsanex.android.maturation

import mx.garsanex.storage.products.domain.MaturationOption
import mx.garsanex.storage.products.domain.Product

fun Product.toMaturationUi() = MaturationUi(
    product = productMaturationOptionsCopy(product = this)
)

private fun productMaturationOptionsCopy(
    product: Product
) = product.copy(
    maturationOptions = maturationOptionsCopy(product.maturationOptions)
)

private fun maturationOptionsCopy(
    maturationOptions: List<MaturationOption>
) = maturationOptions.map(MaturationOption::copy)
