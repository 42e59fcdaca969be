@file:JvmName("CollectionUiModelKt")

package mx.garsanex.search.collections.ui

import mx.garsanex.android.home.adapter.product.toProductUiList
import mx.garsanex.mobile.features.collections.domain.Collection
import mx.garsanex.search.categories.ui.toCategoryChipUiList
import mx.garsanex.storage.products.domain.toProducts

/**
 * Products come through toCollectionProductsUi, so pagination travels with the list.
 */
fun Collection.toCollectionUi(): CollectionUi = CollectionUi(
    bannerImageUrl = this.banner.imageUrl,
    collectionsCategories = this.subCollections.toCategoryChipUiList(),
    collectionProducts = this.toCollectionProductsUi()
)

fun Collection.toCollectionProductsUi(): CollectionProductsUi = CollectionProductsUi(
    collectionProductList = this.products.toProducts().toProductUiList(),
    currentPage = this.pagination.currentPage,
    canLoadMore = this.pagination.nextPage.isNotEmpty()
)
