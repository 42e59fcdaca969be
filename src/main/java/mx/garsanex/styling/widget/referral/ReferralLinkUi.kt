/*
 * Holds the message text that the referral card passes to its WhatsApp and copy listeners.
 */
package mx.garsanex.styling.widget.referral

data class ReferralLinkUi(
    val shareMessage: String
)
