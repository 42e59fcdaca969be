/*
 * Plain holder of the six values one paged department collection request carries, with no
 * validation.
 */
package mx.garsanex.mobile.features.categories.departments.data

data class DepartmentsCollectionRequest(
    val authToken: String,
    val anonymousId: String,
    val zipCode: String,
    val collectionId: String,
    val filter: String,
    val page: Int,
)
