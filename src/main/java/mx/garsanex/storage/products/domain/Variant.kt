/*
 * Product variant with id, sku, name, piece flag and numeric amount; currency and price default
 * through String.empty().
 */
package mx.garsanex.storage.products.domain

import mx.garsanex.core.extensions.default
import mx.garsanex.core.extensions.empty

data class Variant (
    val id: String,
    val sku: String,
    val name: String,
    val isPiece: Boolean,
    val amount: Double,
    val currency: String = String.empty(),
    val price: String = String.empty(),
    var quantity: Int = Int.default(),
    var isSelected: Boolean = Boolean.default(),
)
