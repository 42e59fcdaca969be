/*
 * Forwards each call to the wrapped owner producer, so the owner is produced afresh on every
 * invoke with no caching.
 */
package mx.garsanex.search.products.algolia

import androidx.lifecycle.ViewModelStoreOwner

public class OwnerProducer(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {

    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer.invoke()
    }
}
