/*
 * Asks the backend, through the FetchUnavailableVariants GraphQL mutation, which of the given
 * products cannot be supplied at a postal code, and maps the returned modified variants back into
 * Product values. Each product becomes one checkout line, those lines and the postal code form the
 * mutation input, and the auth token travels as a request header.
 */
package mx.garsanex.storage.stock.data.datasource

import com.apollographql.apollo3.ApolloClient
import mx.garsanex.core.extensions.orDefaultDouble
import mx.garsanex.core.extensions.perform
import mx.garsanex.core.flow.Result
import mx.garsanex.core.flow.error
import mx.garsanex.core.flow.success
import mx.garsanex.storage.checkout.domain.toMaturationOptionsJson
import mx.garsanex.storage.products.domain.Product
import mx.garsanex.storage.products.domain.getSelectedVariant
import mx.garsanex.storage.products.domain.getSelectedVariantId
import mx.garsanex.storage.stock.FetchUnavailableVariantsMutation
import mx.garsanex.storage.stock.data.model.toProducts
import mx.garsanex.storage.type.CheckoutLineInput
import mx.garsanex.storage.type.LinesCheckInput

class StockRemoteDataSource(
    private val apolloClient: ApolloClient
) {
    /**
     * Succeeds only when the payload carries modified variants and its error list is empty or
     * absent; anything else becomes an Error.
     */
    suspend fun fetchUnavailableProducts(
        authToken: String,
        zipCode: String,
        productsInput: List<Product>
    ): Result<List<Product>> {
        val apiRequest = createFetchUnavailableVariantsMutation(productsInput, zipCode)
        // The token is used as the header value unchanged; no scheme prefix is added here.
        val customHeaders = mutableMapOf(
            "Authorization" to authToken
        )
        val response = apolloClient.perform(apiRequest, customHeaders)
        val modifiedVariants = response.success()?.removeUnavailableVariants?.modifiedVariants
        val errors = response.success()?.removeUnavailableVariants?.errors

        val products = modifiedVariants?.toProducts()

        // A failed request yields no products and is reported as an error as well
        return if (!errors.isNullOrEmpty() || products == null) {
            // The first error's message is passed on. When errors is null or empty, as when only
            // the variants are missing, the message is null.
            Result.Error(response.error(errors?.firstOrNull()?.message))
        } else {
            Result.Success(products ?: listOf())
        }
    }

    private fun createFetchUnavailableVariantsMutation(products: List<Product>, zipCode: String): FetchUnavailableVariantsMutation {
        return FetchUnavailableVariantsMutation(
            LinesCheckInput.builder()
                .lines(createCheckoutLineInput(products))
                .postalCode(zipCode)
                .build()
        )
    }

    private fun createCheckoutLineInput(products: List<Product>): List<CheckoutLineInput> {
        return products.map {
            CheckoutLineInput.builder()
                .quantity(it.quantity)
                .variantId(it.getSelectedVariantId())
                .price(it.getSelectedVariant()?.amount.orDefaultDouble())
                .maturationOptions(it.maturationOptions.toMaturationOptionsJson())
                .build()
        }
    }
}
