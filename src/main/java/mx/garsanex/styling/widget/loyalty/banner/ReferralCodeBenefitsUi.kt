package mx.garsanex.styling.widget.loyalty.banner

/**
 * Data class that represents the benefits of a Referral code. Contains two different texts, a
 * title and a subtitle that describe, in short, these benefits.
 */
data class ReferralCodeBenefitsUi(val title: String, val subtitle: String)
