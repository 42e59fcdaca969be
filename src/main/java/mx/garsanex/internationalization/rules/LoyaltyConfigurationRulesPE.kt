/*
 * Supplies the Peruvian values for LoyaltyConfigurationRules: every text and logo is an Android
 * resource ID with a "pe_" prefix, and the banner points at its own URL constant.
 */
package mx.garsanex.internationalization.rules

import mx.garsanex.internationalization.R

/**
 * Being internal, code outside this module can reach it only through the interface, and since
 * every argument has a default, calling the constructor with no arguments yields the Peruvian
 * setup.
 */
internal data class LoyaltyConfigurationRulesPE(
    override val discoveryPromotionBanner: String = PE_DISCOVERY_PROMOTION_BANNER_URL,
    override val loyaltyFormLogo : Int = R.drawable.ic_pe_club_fresh,
    override val loyaltyClubName: Int = R.string.pe_club_fresh,
    override val loyaltyClubSendFree: Int = R.string.pe_loyalty_club_send_free,
    override val ordersRemainingToJoinClub: Int = R.string.pe_orders_remaining_to_join_club,
    override val ordersAccumulatedToJoinClub: Int = R.string.pe_orders_accumulated_to_join_club,
    override val loyaltyClubAlwaysSendFree: Int = R.string.pe_loyalty_club_always_send_free,
    override val loyaltyClubMember: Int = R.string.pe_member_loyalty,
    override val loyaltyClubConfirm: Int = R.string.pe_confirm_button,
    override val availableLoyaltyClub: Int = R.string.pe_available_loyalty_club
) : LoyaltyConfigurationRules
