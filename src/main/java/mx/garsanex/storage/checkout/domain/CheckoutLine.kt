/*
 * One line to check out: a variant, its quantity and maturation options, which default to none.
 */
package mx.garsanex.storage.checkout.domain

import mx.garsanex.storage.products.domain.MaturationOption

data class CheckoutLine(
    val quantity: Int,
    val variantId: String,
    val maturationOptions: List<MaturationOption> = emptyList(),
)
