/*
 * A closed set of share actions, each carrying its text, so a when-expression over them can be
 * exhaustive.
 */
package mx.garsanex.styling.widget.referral

sealed class ReferralPromotionActions {
    data class Whatsapp(val sharedText: String) : ReferralPromotionActions()

    data class Default(val sharedText: String) : ReferralPromotionActions()
}
