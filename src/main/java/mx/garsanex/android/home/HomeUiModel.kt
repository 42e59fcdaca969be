/*
 * Holds the home screen state and maps domain Category trees to CategoryUi trees, recursing
 * through child categories so one call converts the whole hierarchy.
 */
package mx.garsanex.android.home

import mx.garsanex.storage.categories.domain.model.Category
import mx.garsanex.storage.products.domain.CollectionType
import mx.garsanex.styling.livedata.Event
import mx.garsanex.styling.widget.categories.CategoryUi

data class HomeUiModel(
    val showProgress: Boolean,
    val showError: Event<Exception>?,
    val collections: List<CollectionType>?,
    val isRefreshing: Boolean
)

internal const val HOME = "Home"

internal const val CATEGORIES = "Departments"

internal const val CART = "Cart"

internal const val LOYALTY_CLUB = "Club Justo"

internal const val VOUCHERS = "Vouchers"

internal const val ACCOUNT = "Account"

/**
 * One root with two leaf children yields one CategoryUi whose childCategories holds two CategoryUi
 * with empty child lists.
 */
internal fun List<Category>.toCategoryCollectionUi() =
    map { category -> category.toCategoryUi() }

private fun Category.toCategoryUi() = CategoryUi(
    id = id,
    name = name,
    backgroundImage = backgroundImage,
    recommendImage = recommendImage,
    childCategories = childCategories.toCategoryListUi()
)

private fun List<Category>.toCategoryListUi(): List<CategoryUi> =
    map { category -> category.toCategoryUi() }
