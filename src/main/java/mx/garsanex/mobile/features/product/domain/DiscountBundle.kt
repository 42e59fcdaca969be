/*
 * Pairs a numeric price with its formatted text, a minimum quantity and a label.
 */
package mx.garsanex.mobile.features.product.domain

data class DiscountBundle(
        val priceAmount: Double,
        val priceLocalized: String,
        val minQuantity: Int,
        val label: String
)
