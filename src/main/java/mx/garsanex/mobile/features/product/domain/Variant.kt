/*
 * Represents a product variant whose quantity and isSelected are var, so they can change after
 * construction while the other fields stay fixed.
 */
package mx.garsanex.mobile.features.product.domain

import mx.garsanex.mobile.core.extensions.default
import mx.garsanex.mobile.core.extensions.empty

/**
 * Currency and price default to String.empty(); quantity and isSelected start from default().
 */
data class Variant (
    val id: String,
    val sku: String,
    val name: String,
    val isPiece: Boolean,
    val amount: Double,
    val currency: String = String.empty(),
    val price: String = String.empty(),
    var quantity: Int = Int.default(),
    var isSelected: Boolean = Boolean.default()
)
