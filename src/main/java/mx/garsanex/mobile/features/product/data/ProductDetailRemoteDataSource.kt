/*
 * Fetches one product's detail over HTTP, decodes the JSON body and maps it into a domain
 * ProductDetail, returning a Success or Error result instead of throwing.
 */
package mx.garsanex.mobile.features.product.data

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.http.appendPathSegments
import kotlinx.coroutines.coroutineScope
import mx.garsanex.mobile.core.network.handleRestException
import mx.garsanex.mobile.core.network.setAuthHeaders
import mx.garsanex.mobile.core.result.Result
import mx.garsanex.mobile.features.product.domain.ProductDetail

internal class ProductDetailRemoteDataSource(
    private val httpClient: HttpClient,
) : IProductDetailRemoteDataSource {
    override suspend fun fetchProductDetail(
        authToken: String,
        anonymousId: String,
        zipCode: String,
        productId: String,
    ): Result<ProductDetail> =
        coroutineScope {
            try {
                val response =
                    httpClient
                        .get {
                            // Attaches auth headers derived from the caller's token and anonymous
                            // id.
                            setAuthHeaders(authToken = authToken, anonymousId = anonymousId)
                            url {
                                // For example, productId "123" and zipCode "01000" give path
                                // segments v1/products/123 with query zipCode=01000.
                                appendPathSegments("v1", "products", productId)
                                parameters.append("zipCode", zipCode)
                            }
                        }.body<ProductDetailApiResponse>()
                Result.Success(response.toProductDetail())
            } catch (e: Exception) {
                // Any exception from the request, body decoding or mapping is converted by
                // handleRestException into an Error result.
                Result.Error(e.handleRestException())
            }
        }
}
