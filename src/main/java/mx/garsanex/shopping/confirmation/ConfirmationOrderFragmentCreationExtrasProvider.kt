/*
 * Resolves the CreationExtras used for a ViewModel lookup. It tries the optional producer first,
 * then the lazily resolved owner's default extras, and finally CreationExtras.Empty when the owner
 * has no defaults.
 */
package mx.garsanex.shopping.confirmation

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

internal class ConfirmationOrderFragmentCreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> CreationExtras {

    override fun invoke(): CreationExtras {
        val extrasProducer = this@ConfirmationOrderFragmentCreationExtrasProvider.extrasProducer
        // Produced extras win; otherwise fall back to the owner's defaults
        val extras = extrasProducer?.invoke()
        if (extras != null) {
            return extras
        }
        // The owner is resolved only when the producer is missing or returns null, so the lazy
        // delegate stays untouched otherwise.
        val owner = ownerDelegate.value
        return if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }
    }
}
