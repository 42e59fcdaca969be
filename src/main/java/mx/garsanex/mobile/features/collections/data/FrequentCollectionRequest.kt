/*
 * Bundles the token, visitor and user ids, zip code and store id for fetchFrequentCollection.
 */
package mx.garsanex.mobile.features.collections.data

data class FrequentCollectionRequest(
    val authToken: String,
    val anonymousId: String,
    val userId: String,
    val zipCode: String,
    val storeId: String
)
