/*
 * Builds fixed sample data for the brands screen. It holds the product list from
 * givenProductUiList on the default page with no next page, wrapped in a BrandsUiModel.
 */
package mx.garsanex.search.brands.data

import mx.garsanex.core.extensions.default_
import mx.garsanex.search.brands.ui.BrandsProductsUi
import mx.garsanex.search.brands.ui.BrandsUiModel
import mx.garsanex.search.fakeData.givenProductUiList

const val ANY_BRAND_NAME = "Alpura"

fun givenBrandsUi() = BrandsProductsUi(
    initialProductUiList = givenProductUiList(),
    initialCurrentPage = Int.default_(),
    initialHasNextPage = false
)

fun givenBrandsUiModel() = BrandsUiModel(
    false,
    false,
    givenBrandsUi(),
    null,
)
