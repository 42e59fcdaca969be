/*
 * Maps a Collection into the brands screen's starting product list and pagination state.
 */
@file:JvmName("BrandsUiModelKt")

package mx.garsanex.search.brands.ui

import mx.garsanex.android.home.adapter.product.toProductUiList
import mx.garsanex.mobile.features.collections.domain.Collection
import mx.garsanex.storage.products.domain.toProducts

/**
 * A non-empty nextPage string means another page exists, and an empty one ends paging.
 */
fun Collection.toBrandsProductsUi() = BrandsProductsUi(
    initialProductUiList = this.products.toProducts().toProductUiList(),
    initialCurrentPage = this.pagination.currentPage,
    initialHasNextPage = this.pagination.nextPage.isNotEmpty(),
)
