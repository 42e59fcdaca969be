package mx.garsanex.storage.products.data.model

import mx.garsanex.storage.categories.domain.model.Category
import mx.garsanex.storage.products.domain.Product
import mx.garsanex.storage.search.domain.ProductBanner

/** Representa la respuesta de obtención de una colección. */
data class CollectionResult(
    val productBanner: ProductBanner?,
    val products: List<Product>,
    val categoriesLvl1: List<Category>?,
    val hasNextPage: Boolean,
    val queryId: String?,
)
