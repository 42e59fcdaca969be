/*
 * Contract for a remote source that fetches one product's detail using an auth token, an anonymous
 * id and a zip code, and returns it wrapped in Result.
 */
package mx.garsanex.mobile.features.product.data

import mx.garsanex.mobile.core.result.Result
import mx.garsanex.mobile.features.product.domain.ProductDetail

interface IProductDetailRemoteDataSource {
    suspend fun fetchProductDetail(
        authToken: String,
        anonymousId: String,
        zipCode: String,
        productId: String
    ): Result<ProductDetail>
}
