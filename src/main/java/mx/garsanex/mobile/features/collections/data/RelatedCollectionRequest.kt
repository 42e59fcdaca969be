/*
 * Holds the credentials, zip code and product id that one related-collection request needs.
 */
package mx.garsanex.mobile.features.collections.data

data class RelatedCollectionRequest(
    val authToken: String,
    val anonymousId: String,
    val zipCode: String,
    val productId: String
)
