/*
 * Groups a user's loyalty state, counter and discover promotion, each nullable so any may be
 * absent.
 */
package mx.garsanex.storage.loyalty.domain

import mx.garsanex.storage.account.user.domain.LoyaltyUserState

data class LoyaltyUserCounter(
    val loyaltyUserState: LoyaltyUserState?,
    val loyaltyCounter: LoyaltyCounter?,
    val loyaltyDiscoverPromotion: LoyaltyDiscoverPromotion?,
)
