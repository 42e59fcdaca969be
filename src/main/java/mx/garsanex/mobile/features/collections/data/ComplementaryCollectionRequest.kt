/*
 * Groups the token, ids and zip code for one complementary-collection request.
 */
package mx.garsanex.mobile.features.collections.data

data class ComplementaryCollectionRequest(
    val authToken: String,
    val anonymousId: String,
    val zipCode: String,
    val productId: String,
)
