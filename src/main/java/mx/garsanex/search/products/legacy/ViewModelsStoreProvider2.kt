/*
 * Returns the ViewModelStore of the lazily resolved owner, and the first call triggers that
 * owner's resolution.
 */
package mx.garsanex.search.products.legacy

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelsStoreProvider2(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {

    override operator fun invoke() = ownerDelegate.value.viewModelStore

}
