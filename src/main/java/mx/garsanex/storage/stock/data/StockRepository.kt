package mx.garsanex.storage.stock.data

import mx.garsanex.core.flow.Result
import mx.garsanex.storage.products.domain.Product
import mx.garsanex.storage.stock.data.datasource.StockRemoteDataSource

class StockRepository(
    private val stockRemoteDataSource: StockRemoteDataSource,
) {

    /**
     * Passes the token, zip code and product list straight through; nothing is checked or rejected
     * here.
     */
    suspend fun fetchUnavailableProducts(
        authToken: String,
        zipCode: String,
        products: List<Product>,
    ): Result<List<Product>> {
        return stockRemoteDataSource.fetchUnavailableProducts(
            authToken = authToken,
            zipCode = zipCode,
            productsInput = products,
        )
    }

}
