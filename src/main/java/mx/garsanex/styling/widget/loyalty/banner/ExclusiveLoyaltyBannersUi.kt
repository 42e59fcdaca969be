/*
 * A titled section holding a list of exclusive loyalty banners.
 */
package mx.garsanex.styling.widget.loyalty.banner

data class ExclusiveLoyaltyBannersUi(
    val title: String,
    val exclusiveLoyaltyBannersUi: List<ExclusiveLoyaltyBannerUi>
)
