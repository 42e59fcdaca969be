/*
 * One banner's image address and the collection id passed on click.
 */
package mx.garsanex.styling.widget.loyalty.banner

data class ExclusiveLoyaltyBannerUi(
    val imageUrl: String,
    val collectionId: String
)
