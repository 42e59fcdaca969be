package mx.garsanex.shopping.confirmation

import androidx.lifecycle.ViewModelStoreOwner

// Resolves the view model store owner from the given producer.
private class StoreOwnerGetter(private val ownerProducer: () -> ViewModelStoreOwner) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        // The producer is called on each invocation. Nothing is cached here.
        return ownerProducer()
    }
}
