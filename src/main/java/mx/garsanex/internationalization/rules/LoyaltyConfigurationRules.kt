package mx.garsanex.internationalization.rules

/**
 * The Int members are Android resource ids; discoveryPromotionBanner alone is a String URL.
 */
interface LoyaltyConfigurationRules {
    val discoveryPromotionBanner: String
    val loyaltyFormLogo: Int
    val loyaltyClubName: Int
    val loyaltyClubSendFree: Int
    val loyaltyClubAlwaysSendFree: Int
    val loyaltyClubMember: Int
    val ordersRemainingToJoinClub: Int
    val ordersAccumulatedToJoinClub: Int
    val loyaltyClubConfirm: Int
    val availableLoyaltyClub: Int
}
