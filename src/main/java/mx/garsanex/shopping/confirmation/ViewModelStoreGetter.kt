package mx.garsanex.shopping.confirmation

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

// Returns the view model store of the lazily resolved owner
private class ViewModelStoreGetter(private val ownerDelegate: Lazy<ViewModelStoreOwner>) :
        () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        // Reading value resolves the owner on first use and reuses it afterwards.
        return ownerDelegate.value.viewModelStore
    }
}
