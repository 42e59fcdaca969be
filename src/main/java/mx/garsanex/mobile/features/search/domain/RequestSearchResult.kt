/*
 * Holds optional search filters and turns them into Ktor query parameters. Each non-null field
 * becomes one parameter, with numbers and booleans written through toString, while null fields are
 * left out.
 */
package mx.garsanex.mobile.features.search.domain

import io.ktor.http.Parameters
import io.ktor.http.parameters

private const val QUERY_PARAM: String = "query"

private const val HAS_DISCOUNT_PARAM: String = "hasDiscount"

private const val NEW_PRODUCT_PARAM: String = "newProducts"

private const val CATEGORY_IDS_PARAM: String = "categoryIds"

private const val BRANDS_PARAM: String = "brands"

private const val FROM_PRICE_PARAM: String = "fromPrice"

private const val UNTIL_PRICE_PARAM: String = "untilPrice"

data class RequestSearchResult(
    val page: Int? = null,
    val query: String? = null,
    val zipCode: String? = null,
    val hasDiscount: Boolean? = null,
    val newProducts: Boolean? = null,
    val categoryIds: String? = null,
    val brands: String? = null,
    val fromPrice: Int? = null,
    val untilPrice: Int? = null
) {
    companion object {
        /**
         * As an extension declared inside the companion, this must be brought into scope through
         * the companion. The this@getParameters qualifier reaches the request because the
         * parameters builder lambda has its own receiver.
         */
        fun RequestSearchResult.getParameters(): Parameters {
            return parameters {
                this@getParameters.zipCode
                    ?.let { append("zipCode", it) }
                this@getParameters.page?.toString()
                    ?.let { append("page", it) }
                this@getParameters.query
                    ?.let { append(QUERY_PARAM, it) }
                this@getParameters.hasDiscount?.toString()
                    ?.let { append(HAS_DISCOUNT_PARAM, it) }
                this@getParameters.newProducts?.toString()
                    ?.let { append(NEW_PRODUCT_PARAM, it) }
                this@getParameters.categoryIds
                    ?.let { append(CATEGORY_IDS_PARAM, it) }
                this@getParameters.brands
                    ?.let { append(BRANDS_PARAM, it) }
                this@getParameters.fromPrice?.toString()
                    ?.let { append(FROM_PRICE_PARAM, it) }
                this@getParameters.untilPrice?.toString()
                    ?.let { append(UNTIL_PRICE_PARAM, it) }
                // Added unconditionally, so a request with page 2 and query "rice" yields page=2,
                // query=rice, pageSize=20.
                append("pageSize", "20")
            }
        }
    }
}
