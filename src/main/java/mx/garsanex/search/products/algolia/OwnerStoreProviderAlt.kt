/*
 * Gives the store of the owner behind the Lazy, resolving that owner only when the store is first
 * requested.
 */
package mx.garsanex.search.products.algolia

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

public class OwnerStoreProviderAlt(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore =
        ownerDelegate.value.viewModelStore
}
