/*
 * Converts raw club-state strings to LoyaltyClubState and adds predicates on those states, plus a
 * lookup of a counter by state.
 */
package mx.garsanex.storage.loyalty.domain

/**
 * Null, empty or unrecognised strings fall back to LOYALTY_CLUB_NOT_ELIGIBLE, so the result is
 * never null.
 */
fun String?.toLoyaltyClubState(): LoyaltyClubState = when (this.orEmpty()) {
    LoyaltyClubState.LOYALTY_CLUB_JOINED.state -> LoyaltyClubState.LOYALTY_CLUB_JOINED
    LoyaltyClubState.LOYALTY_CLUB_ELIGIBLE.state -> LoyaltyClubState.LOYALTY_CLUB_ELIGIBLE
    LoyaltyClubState.LOYALTY_CLUB_PAUSED.state -> LoyaltyClubState.LOYALTY_CLUB_PAUSED
    LoyaltyClubState.LOYALTY_CLUB_NOT_ELIGIBLE.state -> LoyaltyClubState.LOYALTY_CLUB_NOT_ELIGIBLE
    else -> LoyaltyClubState.LOYALTY_CLUB_NOT_ELIGIBLE
}

fun UserLoyaltyClub.isLoyaltyClubJoined(): Boolean =
    loyaltyClubState.isLoyaltyClubJoined()

fun LoyaltyClubState.isLoyaltyClubJoined(): Boolean =
    this == LoyaltyClubState.LOYALTY_CLUB_JOINED

fun LoyaltyClubState.isLoyaltyClubEligible(): Boolean =
    this == LoyaltyClubState.LOYALTY_CLUB_ELIGIBLE

fun LoyaltyClubState.isLoyaltyClubNotEligible(): Boolean =
    this == LoyaltyClubState.LOYALTY_CLUB_NOT_ELIGIBLE

fun LoyaltyClubState.isLoyaltyClubPaused(): Boolean =
    this == LoyaltyClubState.LOYALTY_CLUB_PAUSED

/**
 * Any state except LOYALTY_CLUB_NOT_ELIGIBLE counts, so joined and paused also return true.
 */
fun LoyaltyClubState.isWithinLoyaltyClubEligibleStates(): Boolean =
    !isLoyaltyClubNotEligible()

/**
 * Returns the first counter with a matching state. A null argument matches only counters whose
 * state is null, and no match gives null.
 */
fun List<LoyaltyCounter>.findLoyaltyCounterBy(
    loyaltyClubState: LoyaltyClubState?
): LoyaltyCounter? = firstOrNull { it.loyaltyClubState == loyaltyClubState  }
