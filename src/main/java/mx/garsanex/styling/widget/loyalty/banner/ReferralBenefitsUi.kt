/*
 * Holds two display strings, a title label and an amount label, as one value.
 */
package mx.garsanex.styling.widget.loyalty.banner

data class ReferralBenefitsUi(
    val titleLabel: String,
    val amountLabel: String,
)
