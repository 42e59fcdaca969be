/*
 * Holds all loyalty club screen content as one immutable value.
 */
package mx.garsanex.storage.loyalty.domain

import mx.garsanex.storage.account.wallet.domain.WalletBalance

/**
 * Steps, banners, benefits and questions are always present; club state, counter, wallet and
 * collection are nullable, so readers must handle their absence.
 */
data class LoyaltyClubData (
    val loyaltySteps: List<LoyaltyStep>,
    val loyaltyBannersClub: LoyaltyBannersClub,
    val loyaltyBenefits: List<LoyaltyBenefit>,
    val loyaltyQuestions: List<LoyaltyQuestion>,
    val loyaltyClubState: LoyaltyClubState?,
    val loyaltyCounter: LoyaltyCounter?,
    val loyaltyWallet: WalletBalance?,
    val loyaltyCollection: LoyaltyDiscoverPromotion?
)
