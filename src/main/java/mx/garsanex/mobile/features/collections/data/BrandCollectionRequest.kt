/*
 * Bundles the auth token, anonymous id, collection, zip code and page for one fetch.
 */
package mx.garsanex.mobile.features.collections.data

data class BrandCollectionRequest(
    val authToken: String,
    val anonymousId: String,
    val collectionId: String,
    val zipCode: String,
    val page: Int,
)
