package mx.garsanex.android.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

/**
 * Return the default ViewModelProvider.Factory from the fragment,
 * if the ViewModelStoreOwner implements the interface HasDefaultViewModelProviderFactory
 * return the default ViewModelProvider.Factory from the owner
 * @return the default ViewModelProvider.Factory from the fragment
 */
public class HomeFragmentDefaultFactory(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // Reading the value initializes the lazy owner on the first call; later calls reuse it.
        val owner = ownerDelegate.value
        return if (owner is HasDefaultViewModelProviderFactory)
            // The owner's factory is preferred; the fragment's default covers owners lacking the
            // interface, so a factory is always returned.
            owner.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
        else {
            fragment.defaultViewModelProviderFactory
        }
    }
}
