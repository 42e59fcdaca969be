/*
 * Presentation model of a banner linking to one product collection.
 */
package mx.garsanex.shopping.cart

data class BannerCartUi(
    val collectionId: String,
    val collectionName: String,
    val imageUrl: String
)
