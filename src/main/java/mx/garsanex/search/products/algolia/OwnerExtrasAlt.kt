/*
 * Yields ViewModel creation extras, preferring the supplied producer and falling back to the
 * lazily resolved owner's default extras, or to CreationExtras.Empty for owners without
 * default-factory support.
 */
package mx.garsanex.search.products.algolia

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

public class OwnerExtrasAlt(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {

    /**
     * ownerDelegate.value is touched only when extrasProducer is null, so a given producer keeps
     * the owner unresolved.
     */
    override fun invoke(): CreationExtras =
        extrasProducer?.invoke()
            ?: ownerDelegate.value.let { owner ->
                when (owner) {
                    is HasDefaultViewModelProviderFactory -> owner.defaultViewModelCreationExtras
                    else -> CreationExtras.Empty
                }
            }
}
