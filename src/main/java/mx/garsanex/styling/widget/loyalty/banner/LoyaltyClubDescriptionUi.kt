/*
 * Text, colors and image addresses describing the loyalty club, all kept as strings.
 */
package mx.garsanex.styling.widget.loyalty.banner

data class LoyaltyClubDescriptionUi(
    val title: String,
    val titleColor: String,
    val subtitle: String,
    val subtitleColor: String,
    val url: String,
    val logoUrl: String,
    val imageUrl: String
)
