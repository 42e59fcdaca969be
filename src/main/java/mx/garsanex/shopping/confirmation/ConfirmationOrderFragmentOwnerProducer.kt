/*
 * Turns an untyped owner producer into a ViewModelStoreOwner supplier; a result that is not an
 * owner throws ClassCastException.
 */
package mx.garsanex.shopping.confirmation

import androidx.lifecycle.ViewModelStoreOwner

internal class ConfirmationOrderFragmentOwnerProducer(
    private val ownerProducer: () -> Any,
) : () -> ViewModelStoreOwner {

    override fun invoke(): ViewModelStoreOwner = ownerProducer() as ViewModelStoreOwner
}
