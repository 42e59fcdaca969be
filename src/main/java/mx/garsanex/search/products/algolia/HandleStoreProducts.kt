/*
 * Hands the products and level-1 categories to searchSuccess, without filtering or changing either
 * list.
 */
package mx.garsanex.search.products.algolia

import mx.garsanex.storage.categories.domain.model.Category
import mx.garsanex.storage.products.domain.Product

internal fun ProductsViewModel.handleStoreProducts(
    products: List<Product>,
    categoriesLvl1: List<Category>
) {
    searchSuccess(
        products = products,
        categoriesLvl1 = categoriesLvl1
    )
}
