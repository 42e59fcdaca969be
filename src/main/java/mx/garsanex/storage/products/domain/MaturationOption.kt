/*
 * Describes a maturation choice; quantity can change while initialQuantity stays as constructed.
 */
package mx.garsanex.storage.products.domain

import mx.garsanex.core.extensions.default

data class MaturationOption(
    val name: String,
    val description: String,
    val type: String,
    var quantity: Int = Int.default(),
    val initialQuantity: Int = Int.default()
)
