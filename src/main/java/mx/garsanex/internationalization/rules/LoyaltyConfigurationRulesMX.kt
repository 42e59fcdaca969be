/*
 * Supplies the Mexican values for the LoyaltyConfigurationRules contract: a discovery banner URL
 * constant plus Android drawable and string resource IDs, which callers resolve against the app's
 * resources before they show anything.
 */
package mx.garsanex.internationalization.rules

import mx.garsanex.internationalization.R

/**
 * Each property has a default, so the no-argument constructor gives the full Mexican set, and as a
 * data class its copy() can replace one resource while keeping the others.
 */
internal data class LoyaltyConfigurationRulesMX(
    override val discoveryPromotionBanner: String = MX_DISCOVERY_PROMOTION_BANNER_URL,
    override val loyaltyFormLogo: Int = R.drawable.ic_mx_club_justo,
    override val loyaltyClubName: Int = R.string.mx_club_justo,
    override val loyaltyClubSendFree: Int = R.string.mx_loyalty_club_send_free,
    override val ordersRemainingToJoinClub: Int = R.string.mx_orders_remaining_to_join_club,
    override val ordersAccumulatedToJoinClub: Int = R.string.mx_orders_accumulated_to_join_club,
    override val loyaltyClubAlwaysSendFree: Int = R.string.mx_loyalty_club_always_send_free,
    override val loyaltyClubMember: Int = R.string.mx_member_loyalty,
    override val loyaltyClubConfirm: Int = R.string.mx_confirm_button,
    override val availableLoyaltyClub: Int = R.string.mx_available_loyalty_club
) : LoyaltyConfigurationRules
