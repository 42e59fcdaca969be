/*
 * Contract for loading one product's detail, where zipCode is optional and defaults to null.
 */
package mx.garsanex.mobile.features.product.domain

import mx.garsanex.mobile.core.result.Result

interface IGetProductDetailUseCase {
    suspend fun fetchProductDetail(productId: String, zipCode: String? = null): Result<ProductDetail>
}
