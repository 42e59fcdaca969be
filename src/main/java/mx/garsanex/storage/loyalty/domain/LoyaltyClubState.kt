/*
 * Names the four loyalty club statuses, each paired with a fixed string code.
 */
package mx.garsanex.storage.loyalty.domain

enum class LoyaltyClubState(val state: String) {
    LOYALTY_CLUB_JOINED("loyalty"),
    LOYALTY_CLUB_ELIGIBLE("eligible"),
    LOYALTY_CLUB_NOT_ELIGIBLE("not_eligible"),
    LOYALTY_CLUB_PAUSED("paused"),
}
