/*
 * Fetches one product over GraphQL through Apollo, filtered by postal code, and maps the response
 * fragment into a domain Product. The auth token travels in an Authorization header, while the
 * loyalty flag only shapes the mapping.
 */
package mx.garsanex.storage.products.data.datasource.remote

import com.apollographql.apollo3.ApolloClient
import mx.garsanex.core.extensions.fetch
import mx.garsanex.core.flow.Result
import mx.garsanex.core.flow.error
import mx.garsanex.core.flow.success
import mx.garsanex.storage.products.FetchProductQuery
import mx.garsanex.storage.products.data.model.toProduct
import mx.garsanex.storage.products.domain.Product
import mx.garsanex.storage.type.ProductFilterInput

class ProductsRemoteDataSource(private val apolloClient: ApolloClient) {

  suspend fun fetchProduct(
      authToken: String,
      id: String,
      zipCode: String,
      isLoyaltyUser: Boolean
  ): Result<Product> {
    val query = createFetchProductQuery(id, zipCode)
    // The token is sent exactly as given, with no scheme prefix added here.
    val headers = mutableMapOf("Authorization" to authToken)
    val apolloResponse = apolloClient.fetch(query, headers)
    // A null payload ends in the error branch below.
    val response = apolloResponse.success()
    val fragment = response?.product?.productFragment
    // A missing response, product or fragment leaves product null.
    val product = fragment?.toProduct(isLoyalty = isLoyaltyUser)

    return if (product != null) {
      Result.Success(product)
    } else {
      // A call that returns no usable product also lands here, carrying whatever error() reports
      // for that response.
      Result.Error(apolloResponse.error())
    }
  }

  /**
   * The query carries the product id and a filter holding only the postal code.
   */
  private fun createFetchProductQuery(id: String, zipCode: String): FetchProductQuery =
      FetchProductQuery.builder().id(id).filter(createProductFilterInput(zipCode)).build()

  private fun createProductFilterInput(zipCode: String): ProductFilterInput =
      ProductFilterInput.builder().postalCode(zipCode).build()
}
