/*
 * Brazil's loyalty-club values: the banner from BR_DISCOVERY_PROMOTION_BANNER_URL and br_-prefixed
 * drawable and string resource IDs. Overrides are matched by name, so their order here need not
 * follow the interface. As a data class, two instances holding the same values compare equal.
 */
package mx.garsanex.internationalization.rules

import mx.garsanex.internationalization.R

internal data class LoyaltyConfigurationRulesBR(
    override val discoveryPromotionBanner: String = BR_DISCOVERY_PROMOTION_BANNER_URL,
    override val loyaltyFormLogo: Int = R.drawable.ic_br_club_justo,
    override val loyaltyClubName: Int = R.string.br_club_justo,
    override val loyaltyClubSendFree: Int = R.string.br_loyalty_club_send_free,
    override val ordersRemainingToJoinClub: Int = R.string.br_orders_remaining_to_join_club,
    override val ordersAccumulatedToJoinClub: Int = R.string.br_orders_accumulated_to_join_club,
    override val loyaltyClubAlwaysSendFree: Int = R.string.br_loyalty_club_always_send_free,
    override val loyaltyClubMember: Int = R.string.br_member_loyalty,
    override val loyaltyClubConfirm: Int = R.string.br_confirm_button,
    override val availableLoyaltyClub: Int = R.string.br_available_loyalty_club,
) : LoyaltyConfigurationRules
