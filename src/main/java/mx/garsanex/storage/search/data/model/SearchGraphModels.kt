/*
 * Turns a paged GraphQL search response into the product domain model. It keeps the paging state
 * and skips any edge whose node or product fragment is missing.
 */
package mx.garsanex.storage.search.data.model

import mx.garsanex.storage.products.data.model.toProduct
import mx.garsanex.storage.products.domain.ProductInfo
import mx.garsanex.storage.search.SearchQuery

fun SearchQuery.Products.toProductInfo(isLoyaltyUser: Boolean): ProductInfo =
    ProductInfo(
        hasNextPage = pageInfo().hasNextPage(),
        endCursor = pageInfo().endCursor().orEmpty(),
        queryId = queryId().orEmpty(),
        products = edges()
            .mapNotNull { edge ->
                edge.node()
                    ?.fragments()
                    ?.productFragment()
                    ?.toProduct(isLoyalty = isLoyaltyUser)
            },
    )
