@file:JvmName("BrandsUiModelKt")

package mx.garsanex.search.brands.ui

import mx.garsanex.android.home.adapter.product.toProductUiList
import mx.garsanex.mobile.features.collections.domain.Collection
import mx.garsanex.storage.products.domain.toProducts

/**
 * hasNextPage is true only when pagination.nextPage is a non-empty string.
 */
fun Collection.toBrandsProductsUi() = BrandsProductsUi(
    productsUi = this.products.toProducts().toProductUiList(),
    currentPage = this.pagination.currentPage,
    hasNextPage = this.pagination.nextPage.isNotEmpty(),
)
