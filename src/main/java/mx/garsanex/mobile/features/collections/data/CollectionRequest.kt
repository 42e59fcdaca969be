/*
 * Groups an auth token, several identifiers, a zip code and a page number, and every field is
 * required and non-null.
 */
package mx.garsanex.mobile.features.collections.data

data class CollectionRequest(
    val authToken: String,
    val anonymousId: String,
    val zipCode: String,
    val collectionId: String,
    val subCollectionId: String,
    val subCollectionType: String,
    val page: Int
)
