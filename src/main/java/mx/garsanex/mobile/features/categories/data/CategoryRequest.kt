/*
 * Groups authentication, location and category identifiers with a main-category flag into one
 * immutable value.
 */
package mx.garsanex.mobile.features.categories.data

data class CategoryRequest(
    val authToken: String,
    val anonymousId: String,
    val zipCode: String,
    val categoryId: String,
    val isMainCategory: Boolean
)
