/*
 * Carries the auth, identity, location and page number used to request one page of recommended
 * collections.
 */
package mx.garsanex.mobile.features.collections.data

data class RecommendedCollectionRequest(
    val authToken: String,
    val anonymousId: String,
    val userName: String,
    val userId: String,
    val countryCode: String,
    val zipCode: String,
    val page: Int
)
