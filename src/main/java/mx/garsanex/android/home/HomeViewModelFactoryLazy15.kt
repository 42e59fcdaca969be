/*
 * Supplies a view-model factory for a lazily resolved owner. It uses the owner's default factory
 * when the owner provides one, and the fragment's default factory otherwise.
 */
package mx.garsanex.android.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/**
 * The owner is a Lazy, so it is resolved on the first invoke and reused on later calls.
 */
@Suppress("unused")
internal class HomeViewModelFactoryLazy15(
    private val fragment: Fragment,
    private val owner: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    // Uses the owner's default factory when it has one, otherwise the fragment's.
    override fun invoke(): ViewModelProvider.Factory =
        (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
}
