/*
 * Passes each call to the wrapped owner producer and caches nothing, so every invoke runs that
 * producer again.
 */
package mx.garsanex.android.home

import androidx.lifecycle.ViewModelStoreOwner

@Suppress("unused")
internal class HomeViewModelOwnerProducer2(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
