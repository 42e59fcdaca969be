/*
 * Builds fixed collection UI models. The screen model nests the products model, which wraps
 * givenProductUiList() with no next page.
 */
package mx.garsanex.search.collections.data

import mx.garsanex.core.extensions.default_
import mx.garsanex.search.collections.ui.CollectionDataUiModel
import mx.garsanex.search.collections.ui.CollectionProductsUi
import mx.garsanex.search.collections.ui.CollectionUiModel
import mx.garsanex.search.fakeData.givenProductUiList

fun givenCollectionsUi() = CollectionProductsUi(
    initialProductUiList = givenProductUiList(),
    initialCurrentPage = Int.default_(),
    initialHasNextPage = false,
)

/**
 * Idle state: no progress, no refresh and no exception, so only the product list applies.
 */
fun givenCollectionsUiModel() = CollectionUiModel(
    showProgress = false,
    showRefresh = false,
    collectionProductsUi = givenCollectionsUi(),
    exception = null,
)

fun givenCollectionDataUiModel() = CollectionDataUiModel(
    collectionId = "11",
    collectionName = "Departamentos",
    collectionBanner = "https://media.example/collection-backgrounds/BANNER_KICKER_VYL_A69286_1.png",
)
