/*
 * Carries auth, user, zip code, category, subcategory and page values for one subcategory request.
 */
package mx.garsanex.mobile.features.categories.data

data class SubcategoryRequest(
    val authToken: String,
    val anonymousId: String,
    val zipCode: String,
    val categoryId: String,
    val subcategoryId: String,
    val subcategoryType: String,
    val page: Int,
)
