/*
 * Carries the title and subtitle text describing referral code benefits.
 */
package mx.garsanex.storage.loyalty.domain

data class ReferralCodeBenefits(
    val title: String,
    val subtitle: String,
)
