/*
 * Bundles the auth token, anonymous id and zip code that fetchLoyaltyCollection receives.
 */
package mx.garsanex.mobile.features.collections.data

data class LoyaltyCollectionRequest(
    val authToken: String,
    val anonymousId: String,
    val zipCode: String
)
