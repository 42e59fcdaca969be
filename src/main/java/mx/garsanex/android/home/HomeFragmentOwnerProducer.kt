package mx.garsanex.android.home

import androidx.lifecycle.ViewModelStoreOwner

/**
 * Return the ViewModelStoreOwner given by ownerProducer
 * @return the ViewModelStoreOwner given by ownerProducer
 */
public class HomeFragmentOwnerProducer(private val ownerProducer: () -> ViewModelStoreOwner) : () -> ViewModelStoreOwner{
    override fun invoke(): ViewModelStoreOwner {
        // Calls the producer on every invocation; unlike a Lazy, nothing is cached.
        return ownerProducer()
    }
}
