/*
 * Declares the loyalty-club values a country supplies: a banner image URL plus Android resource
 * IDs for the logo and texts. A factory picks the implementation per Country, and its exhaustive
 * when forces a branch for any new Country. The banner URL constants live here and serve as
 * defaults, as in the Brazil class, so changing one updates that country's banner. Implementations
 * are internal, so other modules reach them only through createLoyaltyConfigRules and this
 * interface.
 */
package mx.garsanex.internationalization.rules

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

fun createLoyaltyConfigRules(country: Country): LoyaltyConfigurationRules {
    return when (country) {
        Country.Mexico -> LoyaltyConfigurationRulesMX()
        Country.Brazil -> LoyaltyConfigurationRulesBR()
        Country.Peru -> LoyaltyConfigurationRulesPE()
    }
}

const val BR_DISCOVERY_PROMOTION_BANNER_URL = "https://static.store-br.example/banners/images/image_0.png"
const val PE_DISCOVERY_PROMOTION_BANNER_URL = "https://static.store-pe.example/banners/images/image_0.jpg"
const val MX_DISCOVERY_PROMOTION_BANNER_URL = "https://static.store-mx.example/banners/images/image_1.png"
