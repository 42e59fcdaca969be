/*
 * Holds one maturation option; quantity is a var that can change after construction, while
 * initialQuantity stays fixed.
 */
package mx.garsanex.mobile.features.product.domain

import mx.garsanex.mobile.core.extensions.default

data class MaturationOption(
    val name: String,
    val maturationDescription: String,
    val type: String,
    var quantity: Int = Int.default(),
    val initialQuantity: Int = Int.default()
)
