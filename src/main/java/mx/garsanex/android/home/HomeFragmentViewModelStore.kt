package mx.garsanex.android.home

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

/**
 * Return the ViewModelStore of the ViewModelStoreOwner
 * @return the ViewModelStore of the ViewModelStoreOwner
 */
public class HomeFragmentViewModelStore (
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        // The lazy owner is resolved on first use here, not at construction.
        return ownerDelegate.value.viewModelStore
    }
}
