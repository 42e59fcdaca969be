/*
 * Pairs a title label with an amount label for referral benefits.
 */
package mx.garsanex.storage.loyalty.domain

data class ReferralBenefits(
    val titleLabel: String,
    val amountLabel: String,
)
