package mx.garsanex.android.home

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy

/**
 * Return a new CreationExtras based on the arguments CreationExtras and delegate.value (ViewModelStoreOwner)
 * @return a new CreationExtras based on the arguments CreationExtras and delegate.value (ViewModelStoreOwner)
 */
public class HomeFragmentCreationExtras(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // A supplied producer always wins; the lazy owner is resolved only when no producer is
        // given.
        return extrasProducer?.invoke() ?: run {
            val owner = ownerDelegate.value
            if (owner is HasDefaultViewModelProviderFactory) {
                owner.defaultViewModelCreationExtras
            } else {
                // Owners without a default factory contribute no extras, so callers get an empty
                // set, never null.
                CreationExtras.Empty
            }
        }
    }
}
