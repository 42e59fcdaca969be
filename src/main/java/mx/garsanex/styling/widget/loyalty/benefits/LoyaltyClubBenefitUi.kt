/*
 * Holds the image URL and the two texts for one benefit row.
 */
package mx.garsanex.styling.widget.loyalty.benefits

data class LoyaltyClubBenefitUi (
  val imageUrl: String,
  val title: String,
  val subtitle: String,
)
