/*
 * Calls ownerProducer on every invoke, so the owner is never cached here.
 */
package mx.garsanex.search.products.legacy

import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelsOwnerProvider(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {
    override operator fun invoke(): ViewModelStoreOwner = ownerProducer()
}
