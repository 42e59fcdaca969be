/*
 * Repository contract with the same parameters and return type as the remote data source, so an
 * implementation can pass each product-detail request straight through.
 */
package mx.garsanex.mobile.features.product.data

import mx.garsanex.mobile.core.result.Result
import mx.garsanex.mobile.features.product.domain.ProductDetail

interface IProductDetailRepository {
    suspend fun fetchProductDetail(
        authToken: String,
        anonymousId: String,
        zipCode: String,
        productId: String
    ): Result<ProductDetail>
}
