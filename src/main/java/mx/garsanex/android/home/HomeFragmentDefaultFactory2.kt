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
public class HomeFragmentDefaultFactory2(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        val owner = ownerDelegate.value
        return if (owner is HasDefaultViewModelProviderFactory)
            owner.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
        else {
            fragment.defaultViewModelProviderFactory
        }
    }
}
