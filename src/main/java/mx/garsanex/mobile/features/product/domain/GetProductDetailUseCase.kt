/*
 * Collects the auth token, the anonymous id and a zip code from other use cases, then asks the
 * repository for one product's detail and returns its Result unchanged.
 */
package mx.garsanex.mobile.features.product.domain

import mx.garsanex.mobile.core.result.Result
import mx.garsanex.mobile.features.location.IGetZipCodeUseCase
import mx.garsanex.mobile.features.product.data.IProductDetailRepository
import mx.garsanex.mobile.features.user.IGetAuthTokenUseCase

class GetProductDetailUseCase(
        private val getAuthTokenUseCase: IGetAuthTokenUseCase,
        private val getZipCodeUseCase: IGetZipCodeUseCase,
        private val productDetailRepository: IProductDetailRepository
) : IGetProductDetailUseCase {

    override suspend fun fetchProductDetail(productId: String, zipCode: String?): Result<ProductDetail> {
        val authToken = getAuthTokenUseCase.getAuthToken()
        val anonymousId = getAuthTokenUseCase.getAnonymousId()
        // A passed zipCode takes priority, and getZipCode() is called only when it is null.
        val zip = zipCode ?: getZipCodeUseCase.getZipCode()
        return productDetailRepository.fetchProductDetail(
                authToken, anonymousId, zip, productId
        )
    }
}
