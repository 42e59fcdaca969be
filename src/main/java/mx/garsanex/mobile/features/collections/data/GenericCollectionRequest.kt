/*
 * Input for fetchDepartmentsCollection: token, visitor id, collection id, zip code, filter text
 * and page number.
 */
package mx.garsanex.mobile.features.collections.data

data class GenericCollectionRequest(
    val authToken: String,
    val anonymousId: String,
    val collectionId: String,
    val zipCode: String,
    val filter: String,
    val page: Int,
)
