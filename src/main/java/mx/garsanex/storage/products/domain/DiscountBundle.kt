/*
 * Quantity-based discount tier; empty() uses the core default() values for numbers and empty
 * strings.
 */
package mx.garsanex.storage.products.domain

import mx.garsanex.core.extensions.default
import mx.garsanex.core.extensions.empty

data class DiscountBundle(
	val priceAmount: Double,
	val priceLocalized: String,
	val minQuantity: Int,
	val label: String
) {
	companion object {
		fun empty() =
				DiscountBundle(Double.default(), String.empty(), Int.default(), String.empty())
	}
}
