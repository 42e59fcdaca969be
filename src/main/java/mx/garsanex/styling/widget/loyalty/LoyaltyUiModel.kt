/*
 * Gives each loyalty club state a yes-or-no check by plain enum equality; the views in this
 * package call only the joined check.
 */
package mx.garsanex.styling.widget.loyalty

fun LoyaltyClubStateUi.isLoyaltyClubJoined(): Boolean {
    return this == LoyaltyClubStateUi.LOYALTY_CLUB_JOINED
}

fun LoyaltyClubStateUi.isLoyaltyClubEligible(): Boolean {
    return this == LoyaltyClubStateUi.LOYALTY_CLUB_ELIGIBLE
}

fun LoyaltyClubStateUi.isLoyaltyClubNotEligible(): Boolean {
    return this == LoyaltyClubStateUi.LOYALTY_CLUB_NOT_ELIGIBLE
}

fun LoyaltyClubStateUi.isLoyaltyClubPaused(): Boolean {
    return this == LoyaltyClubStateUi.LOYALTY_CLUB_PAUSED
}
