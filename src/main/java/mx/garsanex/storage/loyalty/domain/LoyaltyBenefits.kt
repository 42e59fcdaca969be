/*
 * Holds a title and a LoyaltyBenefit list; redirectUrl falls back to String.empty() when a caller
 * omits it.
 */
package mx.garsanex.storage.loyalty.domain

import mx.garsanex.core.extensions.empty

data class LoyaltyBenefits(
    val title: String,
    val redirectUrl: String = String.empty(),
    val loyaltyBenefits: List<LoyaltyBenefit>
)
