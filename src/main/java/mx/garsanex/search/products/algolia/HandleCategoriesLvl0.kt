/*
 * Routes the level-0 categories result by its Result case: success passes the category list on,
 * and an error passes its exception on.
 */
package mx.garsanex.search.products.algolia

import mx.garsanex.core.flow.Result
import mx.garsanex.storage.categories.domain.model.Category

internal fun ProductsViewModel.handleCategoriesLvl0(result: Result<List<Category>>) {
    when (result) {
        is Result.Success -> getCategoriesLvl0Success(result.data)
        is Result.Error -> getCategoriesLvl0Error(result.exception)
    }
}
