/*
 * Holds one loyalty benefit's image, title and subtitle as strings.
 */
package mx.garsanex.mobile.features.user.loyalty.domain

data class LoyaltyBenefit(
    val image: String,
    val title: String,
    val subtitle: String
)
