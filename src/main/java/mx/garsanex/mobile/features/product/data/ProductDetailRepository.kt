/*
 * Delegates product-detail fetches unchanged to the injected remote data source, returning its
 * Success or Error result as is, with no caching or extra mapping.
 */
package mx.garsanex.mobile.features.product.data

import mx.garsanex.mobile.core.result.Result
import mx.garsanex.mobile.features.product.domain.ProductDetail

internal class ProductDetailRepository(
    private val productDetailRemoteDataSource: IProductDetailRemoteDataSource,
) : IProductDetailRepository {
    /**
     * Each argument is forwarded by name, one-to-one.
     */
    override suspend fun fetchProductDetail(
        authToken: String,
        anonymousId: String,
        zipCode: String,
        productId: String,
    ): Result<ProductDetail> =
        productDetailRemoteDataSource.fetchProductDetail(
            authToken = authToken,
            anonymousId = anonymousId,
            zipCode = zipCode,
            productId = productId,
        )
}
