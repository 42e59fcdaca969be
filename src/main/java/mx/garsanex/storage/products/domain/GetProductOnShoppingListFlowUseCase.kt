/*
 * Turns the cached product stream for one id into a stream of whether that product is already on
 * the shopping list, then passes it through distinctUntilChanged and dropEmission.
 */
package mx.garsanex.storage.products.domain

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import mx.garsanex.core.extensions.dropEmission
import mx.garsanex.storage.products.data.ProductsRepository

class GetProductOnShoppingListFlowUseCase @Inject constructor(
    private val productsRepository: ProductsRepository,
) {
    fun getProductOnShoppingListFlow(
        id: String,
    ): Flow<Boolean> {
        // A null cached product maps to false, and repeated values such as true, true collapse
        // into a single true before dropEmission runs.
        return productsRepository.getCacheProductFlow(id)
            .map { it?.alreadyOnShoppingList ?: false }
            .distinctUntilChanged()
            .dropEmission()
    }
}
