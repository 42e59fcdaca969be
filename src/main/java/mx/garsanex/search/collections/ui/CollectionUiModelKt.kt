/*
 * Converts a domain Collection into UI models, with toCollectionUi reusing toCollectionProductsUi
 * so the full screen and the product section share one mapping of initial products and pagination.
 */
@file:JvmName("CollectionUiModelKt")

package mx.garsanex.search.collections.ui

import mx.garsanex.android.home.adapter.product.toProductUiList
import mx.garsanex.mobile.features.collections.domain.Collection
import mx.garsanex.search.categories.ui.toCategoryChipUiList
import mx.garsanex.storage.products.domain.toProducts

fun Collection.toCollectionUi(): CollectionUi = CollectionUi(
    imageUrl = this.banner.imageUrl,
    categoryChipUiList = this.subCollections.toCategoryChipUiList(),
    collectionProductsUi = this.toCollectionProductsUi()
)

fun Collection.toCollectionProductsUi(): CollectionProductsUi = CollectionProductsUi(
    initialProductUiList = this.products.toProducts().toProductUiList(),
    initialCurrentPage = this.pagination.currentPage,
    initialHasNextPage = this.pagination.nextPage.isNotEmpty()
)
