/*
 * Lists the four loyalty club states, each paired with a lowercase string key.
 */
package mx.garsanex.styling.widget.loyalty

enum class LoyaltyClubStateUi(val state: String) {
    LOYALTY_CLUB_JOINED("loyalty"),
    LOYALTY_CLUB_ELIGIBLE("eligible"),
    LOYALTY_CLUB_NOT_ELIGIBLE("not_eligible"),
    LOYALTY_CLUB_PAUSED("paused")
}
