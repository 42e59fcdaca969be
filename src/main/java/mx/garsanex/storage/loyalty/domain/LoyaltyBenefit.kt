/*
 * Describes one benefit by image URL, title and subtitle, compared by value.
 */
package mx.garsanex.storage.loyalty.domain

data class LoyaltyBenefit(
    val imageUrl: String,
    val title: String,
    val subtitle: String
)
